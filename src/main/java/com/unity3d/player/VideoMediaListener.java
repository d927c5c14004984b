/*
 * Media callbacks for the rewarded video built in ShowViveo; every event is only written to the
 * error log under the activity's TAG, so none changes state or reaches Unity, and the reward
 * itself comes through RewardVideoAdListener.
 */
package com.unity3d.player;

import android.util.Log;

import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;

class VideoMediaListener implements MediaListener {
    final UnityPlayerActivity activity;

    VideoMediaListener(UnityPlayerActivity activity) {
        this.activity= activity;
    }

    public void onVideoCached() {
        Log.e(this.activity.TAG, "onVideoCached: ");
    }

    public void onVideoCompletion() {
        Log.e(this.activity.TAG, "onVideoCompletion: ");
    }

    public void onVideoError(VivoAdError vivoAdError) {
        Log.e(this.activity.TAG, "onVideoError: " + vivoAdError);
    }

    public void onVideoPause() {
        Log.e(this.activity.TAG, "onVideoPause: ");
    }

    public void onVideoPlay() {
        Log.e(this.activity.TAG, "onVideoPlay: ");
    }

    public void onVideoStart() {
        Log.e(this.activity.TAG, "onVideoStart: ");
    }
}
