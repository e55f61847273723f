// 替身：高德定位 SDK 1.x 的 LocationManagerProxy（设备的定位）。
// 转交 Android 的 LocationManager：取手机最后已知的位置，稍后在主线程报告一次；
// 没有位置时，报告错误码不为 0 的定位。
package com.amap.api.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

public class LocationManagerProxy {
	private final LocationManager manager;

	private LocationManagerProxy(Context context) {
		manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
	}

	public static LocationManagerProxy getInstance(Context context) {
		return new LocationManagerProxy(context);
	}

	/**
	 * Ignores minTime and minDistance and reports only once, unlike the AMap SDK, which keeps
	 * reporting updates.
	 */
	public void requestLocationData(String provider, long minTime, float minDistance, AMapLocationListener listener) {
		Location last = manager.getLastKnownLocation(provider);
		AMapLocation location = last != null ? new AMapLocation(last, 0) : new AMapLocation(new Location(provider), 1);
		new Handler(Looper.getMainLooper()).post(() -> listener.onLocationChanged(location));
	}
}
