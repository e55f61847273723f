// 替身：高德导航 SDK 1.x 的 NaviInfo（GdNaviLocation 只在回调中收到它）。
package com.amap.api.navi.model;

public class NaviInfo {
}
