package com.unity3d.player;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAdListener;
import com.vivo.mobilead.unified.base.VivoAdError;

/**
 * isBananer is true only between a banner being ready and it closing or failing.
 */
class BannerAdListener implements UnifiedVivoBannerAdListener {
    final UnityPlayerActivity activity;

    BannerAdListener(UnityPlayerActivity paramUnityPlayerActivity) {
        this.activity = paramUnityPlayerActivity;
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

    public void onAdReady(View paramView) {
        Log.e(this.activity.TAG, "onAdReady: ");
        this.activity.isBananer = true;
        // -2 is WRAP_CONTENT, and gravity 49 is TOP (48) combined with CENTER_HORIZONTAL (1),
        // which pins the banner to the top centre.
        FrameLayout.LayoutParams localLayoutParams = new FrameLayout.LayoutParams(-2, -2);
        localLayoutParams.gravity = 49;
        this.activity.addContentView(paramView, localLayoutParams);
    }

    public void onAdShow() {
        Log.e(this.activity.TAG, "onAdShow: ");
    }
}
