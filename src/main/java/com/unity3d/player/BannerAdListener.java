/*
 * Receives banner ad events for UnityPlayerActivity and keeps its isBananer flag in step: set when
 * a banner view arrives, cleared on close or failure, so ShowBanner skips loading while one is up.
 * Click and show only log.
 */
package com.unity3d.player;

import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAdListener;
import com.vivo.mobilead.unified.base.VivoAdError;

class BannerAdListener implements UnifiedVivoBannerAdListener {
    final UnityPlayerActivity activity;

    BannerAdListener(UnityPlayerActivity activity) {
        this.activity = activity;
    }

    public void onAdClick() {
        Log.e(this.activity.TAG, "onAdClick: ");
    }

    public void onAdClose() {
        Log.e(this.activity.TAG, "onAdClose: ");
        this.activity.isBananer = false;
    }

    public void onAdFailed(VivoAdError vivoAdError) {
        Log.e(this.activity.TAG, "onAdFailed: " + vivoAdError);
        this.activity.isBananer = false;
    }

    public void onAdReady(View adView) {
        Log.e(this.activity.TAG, "onAdReady: ");
        this.activity.isBananer = true;
        // The ready view is laid over the existing content, wrapped to its own size and pinned to
        // the top centre of the screen.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        // Each ready event adds its view as a new content child on top of whatever is already
        // there.
        this.activity.addContentView(adView, layoutParams);
    }

    public void onAdShow() {
        Log.e(this.activity.TAG, "onAdShow: ");
    }
}
