// Stand-in for the ad SDK's banner: an ad network with fill. loadAd answers later on the main looper
// with a plain placeholder view (a blue bar saying "Banner ad"; a tap closes it), or with onAdFailed
// for an empty position id.
package com.vivo.mobilead.unified.banner;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

public class UnifiedVivoBannerAd {
    private final Activity activity;
    private final AdParams params;
    private final UnifiedVivoBannerAdListener listener;

    public UnifiedVivoBannerAd(Activity activity, AdParams params, UnifiedVivoBannerAdListener listener) {
        this.activity = activity;
        this.params = params;
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (params.getPositionId().isEmpty()) {
                listener.onAdFailed(new VivoAdError(40218, "empty position id"));
                return;
            }
            TextView view = new TextView(activity);
            view.setText("Banner ad");
            view.setTextColor(Color.WHITE);
            view.setBackgroundColor(Color.rgb(30, 90, 200));
            view.setPadding(40, 20, 40, 20);
            view.setOnClickListener(v -> {
                ((ViewGroup) v.getParent()).removeView(v);
                listener.onAdClose();
            });
            listener.onAdReady(view);
            listener.onAdShow();
        });
    }
}
