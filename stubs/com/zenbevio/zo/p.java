// Stand-in for an obfuscated helper whose work its one caller does not show: it only logs the call.
package com.zenbevio.zo;

import android.app.Activity;
import android.util.Log;

public class p {
    public static void r(Activity activity) {
        Log.i("p", "r " + activity.getClass().getSimpleName());
    }
}
