// 替身：高德搜索 SDK 2.x 的 GeocodeSearch，代替高德的地理编码服务器：
// 在 places.txt（每行：纬度、经度、地址，以 Tab 分隔）中查找城市里的地址，
// 稍后在主线程以 rCode 0 回答所有匹配，没有匹配时为空列表。
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

public class GeocodeSearch {
	public interface OnGeocodeSearchListener {
		void onGeocodeSearched(GeocodeResult result, int rCode);

		void onRegeocodeSearched(RegeocodeResult result, int rCode);
	}

	private OnGeocodeSearchListener listener;

	public GeocodeSearch(Context context) {
	}

	public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
		this.listener = listener;
	}

	public void getFromLocationNameAsyn(GeocodeQuery query) {
		String name = query.locationName, city = query.city;
		List<GeocodeAddress> found = new ArrayList<>();
		// This stub reads and filters the places file on the calling thread and only posts the
		// callback, whereas the real SDK performs the lookup off the caller's thread.
		Scanner places = new Scanner(GeocodeSearch.class.getResourceAsStream("places.txt"), "UTF-8");
		while (places.hasNextLine()) {
			String[] place = places.nextLine().split("\t");
			// 地址以城市开头并含有地名
			if (name != null && !name.isEmpty() && place[2].contains(name) && (city == null || place[2].startsWith(city))) {
				found.add(new GeocodeAddress(new LatLonPoint(Double.parseDouble(place[0]), Double.parseDouble(place[1])), place[2]));
			}
		}
		places.close();
		new Handler(Looper.getMainLooper()).post(() -> listener.onGeocodeSearched(new GeocodeResult(found), 0));
	}
}
