// 替身：高德导航 SDK 1.x 的 AMapNaviViewListener（导航界面的回调）。
package com.amap.api.navi;

public interface AMapNaviViewListener {
	void onLockMap(boolean locked);

	void onNaviCancel();

	void onNaviMapMode(int mode);

	void onNaviSetting();

	void onNaviTurnClick();

	void onNextRoadClick();

	void onScanViewButtonClick();
}
