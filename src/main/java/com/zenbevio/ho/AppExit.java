package com.zenbevio.ho;

import android.content.Context;

public class AppExit {


    public static void exit(Context cnt) {
    }

    /**
     * Running this task ends the whole process with exit status zero.
     */
    final static class AppExitTask implements Runnable {
        public void run() {
            System.exit(0);
        }
    }
}
