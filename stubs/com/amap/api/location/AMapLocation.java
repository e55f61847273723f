// 替身：高德定位 SDK 1.x 的 AMapLocation，只有被调用的成员。
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
	private final AMapException exception;

	public AMapLocation(Location location, int errorCode) {
		super(location);
		exception = new AMapException(errorCode);
	}

	public AMapException getAMapException() {
		return exception;
	}

	// 定位的错误信息，错误码 0 表示定位成功
	public static class AMapException {
		private final int errorCode;

		AMapException(int errorCode) {
			this.errorCode = errorCode;
		}

		public int getErrorCode() {
			return errorCode;
		}
	}
}
