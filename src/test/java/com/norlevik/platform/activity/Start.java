/*
 * Drives GdNaviLocation under Robolectric the way a host would. launch fakes the phone's last
 * network location and starts the activity with the location and city extras. It then runs the
 * main looper so that the callbacks the stubs post there are delivered. startNext builds the
 * screen the activity asked to open. The start test takes its inputs from system properties and
 * prints the opened screen, the latest toast and every spoken line.
 */
package com.norlevik.platform.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * 启动（宿主 Robolectric 的那部分，不是测试）：给手机位置，启动 GdNaviLocation 和它打开的界面，打印提示与语音。
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	// 手机位置为 lat、lng（lat 为 null 时没有位置），带 location、city 启动 GdNaviLocation，运行主线程
	static GdNaviLocation launch(String location, String city, String lat, String lng) {
		Application app = RuntimeEnvironment.getApplication();
		Location here = null;
		// If lat is null, here stays null and the location stub reports a fix with a non-zero
		// error code. lng is parsed only when lat is given, and parseDouble throws if lng is null
		// at that point.
		if (lat != null) {
			here = new Location(LocationManager.NETWORK_PROVIDER);
			here.setLatitude(Double.parseDouble(lat));
			here.setLongitude(Double.parseDouble(lng));
		}
		// This is set even when here is null, so a location left by an earlier launch in the same
		// test is replaced.
		shadowOf(app.getSystemService(LocationManager.class)).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, here);
		Intent intent = new Intent(app, GdNaviLocation.class).putExtra("location", location).putExtra("city", city);
		GdNaviLocation navi = Robolectric.buildActivity(GdNaviLocation.class, intent).setup().get();
		// idle also runs tasks that are posted while it is running, so the whole chain of
		// location, geocode and route callbacks finishes before launch returns.
		shadowOf(Looper.getMainLooper()).idle();
		return navi;
	}

	// 像宿主一样启动 GdNaviLocation 打开的界面；返回它的 Intent，没有时为 null
	static Intent startNext(GdNaviLocation navi) {
		Intent next = shadowOf(navi).getNextStartedActivity();
		if (next != null) {
			// setup runs SimpleViewActivity.onCreate, which starts guidance on the shared engine;
			// that is what produces the spoken text.
			Robolectric.buildActivity(SimpleViewActivity.class, next).setup();
		}
		return next;
	}

	@Test
	public void start() {
		Intent next = startNext(launch(System.getProperty("location"), System.getProperty("city"),
				System.getProperty("lat"), System.getProperty("lng")));
		if (next != null) {
			System.out.println("打开界面: " + next.getComponent().getClassName());
		}
		if (ShadowToast.shownToastCount() > 0) {
			System.out.println("提示: " + ShadowToast.getTextOfLatestToast());
		}
		// Prints every line spoken through the shared TTSController, not only the latest one.
		for (String text : shadowOf(TTSController.getInstance(RuntimeEnvironment.getApplication()).tts).getSpokenTextList()) {
			System.out.println("语音: " + text);
		}
	}
}
