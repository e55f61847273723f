/*
 * Inflates the simple_view layout, then asks the shared navigation engine to start GPS-mode
 * guidance. The boolean that startNavi returns is not checked.
 */
package com.norlevik.platform.activity;

import android.app.Activity;
import android.os.Bundle;

import com.amap.api.navi.AMapNavi;
import com.norlevik.m.nmclw.R;

/**
 * 导航界面：在已规划的路线上开始 GPS 导航
 */
public class SimpleViewActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.simple_view);
		AMapNavi.getInstance(this).startNavi(AMapNavi.GPSNaviMode);
	}
}
