// 替身：高德搜索 SDK 2.x 的 RegeocodeResult（逆地理编码结果，未被使用）。
package com.amap.api.services.geocoder;

public class RegeocodeResult {
}
