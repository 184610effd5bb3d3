// Stand-in for the ad network SDK, which can't be had here; see Network for how ads "load".
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

/**
 * What stands in for the ad server: a load answers later on the main looper, with an error when
 * the device has no active network and with the loaded ad otherwise. A loaded ad shows as a plain
 * box with the word "Ad".
 */
class Network {
    static void load(final Context context, final Ad ad, final AdListener listener, final Runnable onLoaded) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                // Only a missing network fails a load here; the real SDK can also fail while
                // online, for example with no fill.
                if (connectivityManager.getActiveNetworkInfo() == null) {
                    if (listener != null) {
                        listener.onError(ad, new AdError());
                    }
                    return;
                }
                if (onLoaded != null) {
                    onLoaded.run();
                }
                if (listener != null) {
                    listener.onAdLoaded(ad);
                }
            }
        });
    }

    static TextView show(TextView view, int heightDp) {
        view.setText("Ad");
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.BLACK);
        view.setBackgroundColor(Color.LTGRAY);
        view.setMinHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, heightDp, view.getResources().getDisplayMetrics()));
        return view;
    }
}
