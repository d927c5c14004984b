/*
 * Ends the process via System.exit(0), posted to the context's main looper instead of the calling
 * thread.
 */
package com.zenbevio.ho;

import android.content.Context;
import android.os.Handler;

public class AppExit {


    public static void exit(Context cnt) {
        new Handler(cnt.getMainLooper()).post(new AppExitTask());
    }

    final static class AppExitTask implements Runnable {
        public void run() {
            System.exit(0);
        }
    }
}
