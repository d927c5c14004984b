// Stand-in for the ad SDK's native express ad view: a plain orange square saying "Ad".
package com.vivo.mobilead.unified.nativead;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import com.vivo.mobilead.unified.base.callback.MediaListener;

public class VivoNativeExpressView extends TextView {
    VivoNativeExpressView(Context context) {
        super(context);
        setText("Ad");
        setGravity(Gravity.CENTER);
        setTextColor(Color.BLACK);
        setBackgroundColor(Color.rgb(250, 160, 40));
        setWidth(300);
        setHeight(300);
    }

    public void setMediaListener(MediaListener mediaListener) {
    }
}
