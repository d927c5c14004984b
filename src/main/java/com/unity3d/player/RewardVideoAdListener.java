/*
 * Drives a rewarded video from load to payout: once ready the ad is shown at once on the activity,
 * and when the SDK verifies the reward, Unity's ShowADManager object gets a RewardCallBack message
 * with an empty argument. Click, close, show and failure only log.
 */
package com.unity3d.player;

import android.util.Log;

import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAdListener;

class RewardVideoAdListener implements UnifiedVivoRewardVideoAdListener {
    final UnityPlayerActivity activity;

    RewardVideoAdListener(UnityPlayerActivity activity) {
        this.activity = activity;
    }

    public void onAdClick() {
        Log.e(activity.TAG, "onAdClick");
    }

    public void onAdClose() {
        Log.e(this.activity.TAG, "onAdClose");
    }

    public void onAdFailed(VivoAdError vivoAdError) {
        Log.e(this.activity.TAG, "onAdFailed: " + vivoAdError.toString());
    }

    public void onAdReady() {
        // vivoRewardVideoAd is the instance ShowViveo assigned before calling loadAd, so the video
        // plays as soon as it loads.
        this.activity.vivoRewardVideoAd.showAd(this.activity.mActiviyt);
        Log.d(this.activity.TAG, "onAdReady");
    }

    public void onAdShow() {
        Log.e(this.activity.TAG, "onAdShow");
    }

    public void onRewardVerify() {
        Log.e(this.activity.TAG, "onRewardVerify");
        this.activity.mUnityPlayer.UnitySendMessage("ShowADManager", "RewardCallBack", "");
        //reward ok
    }
}
