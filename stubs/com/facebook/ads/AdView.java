// Stand-in for the ad network SDK, which can't be had here; see Network for how ads "load".
package com.facebook.ads;

import android.content.Context;
import android.widget.TextView;

/** A banner: a view of its size's height. */
public class AdView extends TextView implements Ad {

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        // The box shows at once, even if the load later fails; the real AdView stays empty until
        // an ad loads.
        Network.show(this, adSize.height);
    }

    public AdViewLoadConfig buildLoadAdConfig() {
        return new AdViewLoadConfig();
    }

    public void loadAd() {
        Network.load(getContext(), this, null, null);
    }

    public void loadAd(AdViewLoadConfig config) {
        Network.load(getContext(), this, config.listener, null);
    }

    public static class AdViewLoadConfig {
        AdListener listener;

        public AdViewLoadConfig withAdListener(AdListener listener) {
            this.listener = listener;
            return this;
        }

        public AdViewLoadConfig build() {
            return this;
        }
    }
}
