// 替身：高德导航 SDK 1.x 的 AMapNavi（导航引擎），只有被调用的成员。
// 路径规划稍后在主线程回答：各点都在地球上则成功，否则 onCalculateRouteFailure；
// startNavi 通知 onStartNavi，并播报一句由规划路线的直线长度算出的导航文字。
package com.amap.api.navi;

import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.navi.model.NaviLatLng;

import java.util.ArrayList;
import java.util.List;

public class AMapNavi {
	public static final int DrivingDefault = 0;
	public static final int GPSNaviMode = 1;
	// 规划失败的错误码：有点不在地球上
	static final int ERROR_BAD_POINT = 3;

	private static AMapNavi instance;
	private final List<AMapNaviListener> listeners = new ArrayList<>();
	private NaviLatLng start, end;

	public static synchronized AMapNavi getInstance(Context context) {
		if (instance == null) {
			instance = new AMapNavi();
		}
		return instance;
	}

	public void setAMapNaviListener(AMapNaviListener listener) {
		if (!listeners.contains(listener)) {
			listeners.add(listener);
		}
	}

	public void removeAMapNaviListener(AMapNaviListener listener) {
		listeners.remove(listener);
	}

	public boolean calculateDriveRoute(List<NaviLatLng> from, List<NaviLatLng> to, List<NaviLatLng> wayPoints, int strategy) {
		List<NaviLatLng> points = new ArrayList<>(from);
		points.addAll(to);
		if (wayPoints != null) {
			points.addAll(wayPoints);
		}
		boolean onEarth = !from.isEmpty() && !to.isEmpty();
		for (NaviLatLng point : points) {
			// Success here depends only on range checks; the AMap SDK plans a real driving route.
			onEarth &= Math.abs(point.getLatitude()) <= 90 && Math.abs(point.getLongitude()) <= 180;
		}
		boolean success = onEarth;
		start = success ? from.get(0) : null;
		end = success ? to.get(to.size() - 1) : null;
		new Handler(Looper.getMainLooper()).post(() -> {
			for (AMapNaviListener listener : new ArrayList<>(listeners)) {
				if (success) {
					listener.onCalculateRouteSuccess();
				} else {
					listener.onCalculateRouteFailure(ERROR_BAD_POINT);
				}
			}
		});
		return true;
	}

	public boolean startNavi(int naviType) {
		if (start == null) {
			return false;
		}
		float[] meters = new float[1];
		Location.distanceBetween(start.getLatitude(), start.getLongitude(), end.getLatitude(), end.getLongitude(), meters);
		// A single fixed sentence built from straight-line distance; the AMap SDK speaks road
		// guidance as the drive goes on.
		String text = String.format("开始导航，全程约%.1f公里", meters[0] / 1000);
		for (AMapNaviListener listener : new ArrayList<>(listeners)) {
			listener.onStartNavi(naviType);
			listener.onGetNavigationText(naviType, text);
		}
		return true;
	}
}
