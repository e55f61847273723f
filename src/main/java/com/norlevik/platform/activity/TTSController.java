/*
 * Speaks the navigation engine's guidance text aloud through Android's TextToSpeech. A single
 * shared instance, built on the application context, owns the speech engine. Nothing is spoken
 * until startSpeaking registers that instance as a listener on the shared AMapNavi; from then on,
 * every onGetNavigationText call is queued for speech. All the other engine callbacks are empty.
 */
package com.norlevik.platform.activity;

import android.content.Context;
import android.speech.tts.TextToSpeech;

import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviListener;
import com.amap.api.navi.model.AMapNaviInfo;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.NaviInfo;

/**
 * 语音播报：用 Android 的 TextToSpeech 朗读导航引擎给出的导航文字
 */
public class TTSController implements AMapNaviListener {

	/**
	 * Created on the first getInstance call and reused after that; the Context passed to later
	 * calls is ignored.
	 */
	private static TTSController instance;
	private final Context context;
	/**
	 * Package-private. The tests in this package read what was spoken from this field through
	 * Robolectric's shadow.
	 */
	final TextToSpeech tts;

	private TTSController(Context context) {
		this.context = context;
		tts = new TextToSpeech(context, null);
	}

	public static synchronized TTSController getInstance(Context context) {
		if (instance == null) {
			// The application context is stored instead of the caller's, so the singleton does not
			// keep an Activity alive.
			instance = new TTSController(context.getApplicationContext());
		}
		return instance;
	}

	/**
	 * 开启语音播报：监听导航引擎的导航文字
	 */
	public void startSpeaking() {
		AMapNavi.getInstance(context).setAMapNaviListener(this);
	}

	@Override
	public void onGetNavigationText(int type, String text) {
		// QUEUE_ADD puts each text after anything still being spoken, so back-to-back instructions
		// are not cut off.
		tts.speak(text, TextToSpeech.QUEUE_ADD, null, null);
	}

	@Override
	public void onInitNaviFailure() {}
	@Override
	public void onInitNaviSuccess() {}
	@Override
	public void onStartNavi(int type) {}
	@Override
	public void onTrafficStatusUpdate() {}
	@Override
	public void onLocationChange(AMapNaviLocation location) {}
	@Override
	public void onEndEmulatorNavi() {}
	@Override
	public void onArriveDestination() {}
	@Override
	public void onCalculateRouteSuccess() {}
	@Override
	public void onCalculateRouteFailure(int error) {}
	@Override
	public void onReCalculateRouteForYaw() {}
	@Override
	public void onReCalculateRouteForTrafficJam() {}
	@Override
	public void onArrivedWayPoint(int index) {}
	@Override
	public void onGpsOpenStatus(boolean enabled) {}
	@Override
	public void onNaviInfoUpdate(NaviInfo info) {}
	@Override
	public void onNaviInfoUpdated(AMapNaviInfo info) {}
}
