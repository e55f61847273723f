/*
 * Runs GdNaviLocation end to end under Robolectric through the Start helpers. When the address is
 * found and a phone location exists, it opens SimpleViewActivity and speaks the route length. A
 * missing location, an unknown address, or a location off the earth each shows its own toast
 * instead.
 */
package com.norlevik.platform.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GdNaviLocationTest {

	@Test
	public void opensNavigationAndSpeaksGuidance() {
		Intent next = Start.startNext(Start.launch("天安门", "北京", "39.99", "116.31"));
		assertEquals(SimpleViewActivity.class.getName(), next.getComponent().getClassName());
		// The distance is the stub engine's straight-line length between the first and last points
		// of the planned route.
		assertEquals("开始导航，全程约11.7公里", shadowOf(TTSController.getInstance(RuntimeEnvironment.getApplication()).tts).getLastSpokenText());
	}

	@Test
	public void errorPathsShowTheirToast() {
		Start.launch("天安门", "北京", null, null);
		assertEquals("定位出现异常,无法导航", ShadowToast.getTextOfLatestToast());
		Start.launch("火星基地", "北京", "39.99", "116.31");
		assertEquals("抱歉，此地址无法导航", ShadowToast.getTextOfLatestToast());
		// Latitude 95 is outside ±90, so the stub engine's route planning fails with error code 3.
		Start.launch("天安门", "北京", "95", "116.31");
		assertEquals("规划失败,错误码3", ShadowToast.getTextOfLatestToast());
	}
}
