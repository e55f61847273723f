// 替身：高德定位 SDK 1.x 的 LocationProviderProxy；网络定位即 Android 的网络定位。
package com.amap.api.location;

import android.location.LocationManager;

public class LocationProviderProxy {
	/**
	 * Is "network" here; the AMap SDK's constant is "lbs".
	 */
	public static final String AMapNetwork = LocationManager.NETWORK_PROVIDER;
}
