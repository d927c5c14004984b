/*
 * Runnable that showBanner posts to the UI thread so ShowBanner's view work runs there; it logs
 * first.
 */
package com.unity3d.player;

import android.util.Log;

class ShowBannerTask implements Runnable {
    final UnityPlayerActivity activity;

    ShowBannerTask(UnityPlayerActivity activity) {
        this.activity = activity;
    }

    public void run() {
        Log.e(this.activity.TAG, "showBanner----->>>");
        this.activity.ShowBanner();
    }
}
