package com.unity3d.player;

import android.app.Application;

public class AdSampleApplication extends Application {
	/**
	 * False: the application starts no SDK, so UnityPlayerActivity sets up the union SDK itself.
	 */
	public static boolean isStartSDK = false;
}
