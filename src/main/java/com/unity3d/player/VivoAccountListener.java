/*
 * Account callback registered by AdsActivity.initVivoUnionSDK. A successful login only logs; a
 * cancelled login or a logout schedules another VivoLogin one second later, so the login prompt
 * keeps returning until the player signs in.
 */
package com.unity3d.player;

import android.os.Handler;

import com.unity3d.player.protocol.Tools;
import com.vivo.unionsdk.open.VivoAccountCallback;

class VivoAccountListener implements VivoAccountCallback {
    final AdsActivity activity;

    VivoAccountListener(AdsActivity activity) {
        this.activity = activity;
    }

    public void onVivoAccountLogin(String name, String openId, String authToken)
    {
        Tools.printUnionSDK("Vivo Union SDK：用户登录成功");

    }

    public void onVivoAccountLoginCancel()
    {
        Tools.printUnionSDK("Vivo Union SDK：用户取消登陆");
        // A no-argument Handler binds to the calling thread's looper, so the retry runs on that
        // thread.
        new Handler().postDelayed(new Runnable()
        {
            public void run() {
                activity.VivoLogin();
            }
        }, 1000L);
    }

    public void onVivoAccountLogout(int code)
    {
        Tools.printUnionSDK("Vivo Union SDK：用户退出登陆");
        new Handler().postDelayed(new Runnable()
        {
            public void run() {
                activity.VivoLogin();
            }
        }, 1000L);
    }
}
