/*
 * Loads and shows Audience Network ads of four kinds, and drives a looping image rotation for a
 * promo dialog. Each ad method initializes the SDK once through the shared adsInitialized flag,
 * builds a load config with a listener, and starts an asynchronous load, so results arrive only
 * through the listener callbacks. nextImage and previousImage share the static imageView, images,
 * index and maxIndex, which the caller must set before the first call. They hand control back and
 * forth once a second to sweep the images forward and then back.
 */
package app.ads.promo;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.NativeBannerAdView;
import com.soltalio.starutsavguide21.starutsavlivetv21.R;

public class AdManager {

    /**
     * Shared rotation state: imageView, images and maxIndex are set by the caller before nextImage
     * runs, and index is read and moved by both rotation methods. Assigning a new imageView also
     * ends any older rotation chain.
     */
    public static ImageView imageView;
    public static int index = 0;
    public static int maxIndex;
    public static int[] images;

    /**
     * Holds the loading dialog of the latest interstitial request; each call replaces it, and the
     * listeners read this field rather than a local, so they act on whichever dialog is newest.
     */
    public static ProgressDialog progressDialog;

    /**
     * Becomes true after the first AudienceNetworkAds.initialize call, so later ad requests skip
     * initialization.
     */
    public static boolean adsInitialized = false;

    /**
     * Shows a non-cancelable loading dialog, loads an interstitial, and starts intent once the ad
     * is dismissed or the load fails; a null intent keeps the user on the current screen. The ad
     * is shown from onAdLoaded, so the dialog stays up for the whole load.
     */
    public static void showInterstitial(final Context context, final Intent intent, String placementId) {

        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Ads Loading Please Wait....");
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        final InterstitialAd interstitialAd;


        if(!adsInitialized){
            AudienceNetworkAds.initialize(context);
            adsInitialized = true;
        }

        // Any non-null active network counts as online; with none, the dialog is not shown but the
        // load is still attempted.
        boolean isNetworkAvailable = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo() != null;

        if(isNetworkAvailable){
            progressDialog.show();
        }

        interstitialAd = new InterstitialAd(context, placementId);

        final InterstitialAd.InterstitialLoadAdConfig loadAdConfig = interstitialAd.buildLoadAdConfig()
                .withAdListener(new InterstitialAdListener() {
                    @Override
                    public void onInterstitialDisplayed(Ad ad) {

                    }

                    @Override
                    public void onInterstitialDismissed(Ad ad) {

                        // Guarded because the dialog may already be dismissed in onAdLoaded, or
                        // never shown when offline.
                        if(progressDialog.isShowing()){
                            progressDialog.dismiss();
                        }

                        if(intent != null) {
                            context.startActivity(intent);
                        }
                    }

                    @Override
                    public void onError(Ad ad, AdError adError) {
                        // A failure takes the same path as a dismissal, so the user reaches the
                        // next screen with or without an ad.
                        if(progressDialog.isShowing()){
                            progressDialog.dismiss();
                        }

                        if(intent != null) {
                            context.startActivity(intent);
                        }
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {

                        // The dialog is dismissed only after show() is called, so the loading
                        // screen stays until the interstitial is asked to appear.
                        interstitialAd.show();

                        if(progressDialog.isShowing()){
                            progressDialog.dismiss();
                        }

                    }

                    @Override
                    public void onAdClicked(Ad ad) {

                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {

                    }
                }).build();

        interstitialAd.loadAd(loadAdConfig);
    }

    /**
     * Adds a 50-high banner to container at once and makes container visible only when an ad
     * loads; on error the container keeps whatever visibility it had.
     */
    public static void showBannerAd(Context context, final LinearLayout container, String placementId) {

        if(!adsInitialized){
            AudienceNetworkAds.initialize(context);
            adsInitialized = true;
        }

        final AdView adView = new AdView(context, placementId, AdSize.BANNER_HEIGHT_50);
        container.addView(adView);

        AdView.AdViewLoadConfig loadAdConfig = adView.buildLoadAdConfig()
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdClicked(Ad ad) {

                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {

                    }

                    @Override
                    public void onError(Ad ad, AdError adError) {

                    }

                    @Override
                    public void onAdLoaded(Ad ad) {

                        container.setVisibility(View.VISIBLE);

                    }
                }).build();

        adView.loadAd(loadAdConfig);
    }

    /**
     * Loads a native banner and, on success, renders it with the SDK's 100-height template and
     * appends it to container; nothing is added on error.
     */
    public static void showNativeBannerAd(final Context context, String placementId, final LinearLayout container) {

        if(!adsInitialized){
            AudienceNetworkAds.initialize(context);
            adsInitialized = true;
        }

        final NativeBannerAd nativeBannerAd = new NativeBannerAd(context, placementId);


        NativeAdBase.NativeLoadAdConfig loadAdConfig = nativeBannerAd.buildLoadAdConfig()
                .withAdListener(new NativeAdListener() {
                    @Override
                    public void onMediaDownloaded(Ad ad) {

                    }

                    @Override
                    public void onError(Ad ad, AdError adError) {

                    }

                    @Override
                    public void onAdLoaded(Ad ad) {

                        // Only render the ad this listener was created for
                        if (nativeBannerAd == null || nativeBannerAd != ad) {
                            return;
                        }
                        // Inflate Native Banner Ad into Container

                        View adView = NativeBannerAdView.render(context, nativeBannerAd, NativeBannerAdView.Type.HEIGHT_100);
                        container.addView(adView);
                    }

                    @Override
                    public void onAdClicked(Ad ad) {

                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {

                    }
                }).build();

        nativeBannerAd.loadAd(loadAdConfig);
    }

    /**
     * Same flow as showNativeBannerAd but with a full native ad and the 300-height template; the
     * view is added only after a load, so a failed load leaves container unchanged.
     */
    public static void showNativeAd(final Context context, String placementId, final LinearLayout container) {

        if(!adsInitialized){
            AudienceNetworkAds.initialize(context);
            adsInitialized = true;
        }

        // Instantiate a NativeAd object.
        final NativeAd nativeAd = new NativeAd(context, placementId);


        NativeAdBase.NativeLoadAdConfig loadAdConfig = nativeAd.buildLoadAdConfig()
                .withAdListener(new NativeAdListener() {
                    @Override
                    public void onMediaDownloaded(Ad ad) {
                    }

                    @Override
                    public void onError(Ad ad, AdError adError) {

                    }

                    @Override
                    public void onAdLoaded(Ad ad) {

                        // Only render once the ad has finished loading
                        if (nativeAd == null || !nativeAd.isAdLoaded()) {
                            return;
                        }

                        // Inflate Native Ad into Container

                        View adView = NativeAdView.render(context, nativeAd, NativeAdView.Type.HEIGHT_300);
                        container.addView(adView);
                    }

                    @Override
                    public void onAdClicked(Ad ad) {

                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {

                    }
                }).build();

        nativeAd.loadAd(loadAdConfig);
    }

    /**
     * Shows images[index] with the blink animation, advances index, and one second later either
     * continues forward or, once index passes maxIndex, steps it back and hands over to
     * previousImage. With five images and maxIndex 4: images 0 to 4 are shown, index becomes 5,
     * the next step resets it to 4 and previousImage shows image 4 again, so each end image stays
     * for two ticks.
     */
    public static void nextImage(final Context context) {

        final ImageView view = imageView;
        imageView.setImageResource(images[index]);
        imageView.startAnimation(AnimationUtils.loadAnimation(context, R.anim.blink));
        index++;
        // Each step posts the next on the current thread's Looper. The chain stops once its dialog
        // is gone or a newer dialog has taken over imageView.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (view != imageView || !view.isAttachedToWindow())
                    return;
                if (index > maxIndex) {
                    index--;
                    previousImage(context);
                } else
                    nextImage(context);
            }
        }, 1000);
    }

    /**
     * Mirror of nextImage walking down: it shows images[index] and decrements; when index reaches
     * -1 it is restored to 0 and nextImage shows image 0 a second time before climbing again.
     */
    public static void previousImage(final Context context) {

        final ImageView view = imageView;
        imageView.setImageResource(images[index]);
        imageView.startAnimation(AnimationUtils.loadAnimation(context, R.anim.blink));
        index--;
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (view != imageView || !view.isAttachedToWindow())
                    return;
                if (index < 0) {
                    index++;
                    nextImage(context);
                } else
                    previousImage(context);
            }
        }, 1000);
    }
}
