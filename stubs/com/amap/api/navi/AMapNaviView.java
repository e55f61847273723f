// 替身：高德导航 SDK 1.x 的 AMapNaviView（地图渲染器），只显示一种纯色。
package com.amap.api.navi;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

public class AMapNaviView extends View {
	public AMapNaviView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setBackgroundColor(Color.rgb(0x3a, 0x7d, 0x5c));
	}
}
