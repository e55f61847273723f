// 替身：高德定位 SDK 1.x 的 AMapLocationListener。
package com.amap.api.location;

import android.location.LocationListener;

public interface AMapLocationListener extends LocationListener {
	void onLocationChanged(AMapLocation location);
}
