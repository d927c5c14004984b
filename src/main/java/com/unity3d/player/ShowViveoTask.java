/*
 * Runnable that ShowVideo posts so ShowViveo builds and loads the rewarded ad on the UI thread.
 */
package com.unity3d.player;

class ShowViveoTask implements Runnable {
    final UnityPlayerActivity activity;

    ShowViveoTask(UnityPlayerActivity activity) {
        this.activity = activity;
    }

    public void run() {
        this.activity.ShowViveo();
    }
}
