/*
 * Logs union SDK messages at error level under one tag, which the tests count.
 */
package com.unity3d.player.protocol;

import android.util.Log;

public class Tools {
	public static final String TAG = "UnionSDK";

	public static void printUnionSDK(String msg) {
		Log.e(TAG, msg);
	}
}
