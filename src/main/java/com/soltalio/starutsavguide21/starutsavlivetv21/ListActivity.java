/*
 * Shows the topic list and forwards a choice to DetailsActivity. Each of the handlers btn1 to
 * btn13 plays the button_push animation, writes N − 1 into the static selectedIndex, and gives
 * AdManager.showInterstitial an extra-free Intent for DetailsActivity with the Interstitial2
 * placement id. The index must be written first because DetailsActivity reads it in onCreate.
 * onCreate fills native, native-banner and banner containers through AdManager and adds a
 * com.facebook.ads AdView to the mediumrectangle layout, while play and QurekaPredChamp open the
 * url and predchampurl resources.
 */
package com.soltalio.starutsavguide21.starutsavlivetv21;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import app.ads.promo.AdManager;

import c.b.c.h;
import c.d.a.d_2;
import c.i.c.a;

import com.facebook.ads.AdSize;

public class ListActivity extends h {
    /**
     * Static so DetailsActivity can read it without an Intent extra. It holds whatever the last
     * tapped button stored, or 0 in a fresh process. DetailsActivity reads it, modulo 8, as the index
     * into its string arrays.
     */
    public static int selectedIndex;
    /**
     * Set to this activity in onCreate. The btn handlers pass it to AdManager, so it is only valid
     * once onCreate has run.
     */
    public Context context;

    /**
     * Launches predchampurl. A throwaway d_2 lends its a_4 Intent for the PendingIntent given to
     * builder.c. A second d_2, built from the configured builder, carries the same URL and is the
     * one started, with no options bundle.
     */
    public void QurekaPredChamp(View view) {
        d_2.a builder = new d_2.a();
        builder.f(a.a(this, R.color.purple_500));
        builder.a();
        d_2 customTabsIntent = new d_2.a().b();
        Bitmap icon = BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher_background);
        Intent actionIntent = customTabsIntent.a_4;
        actionIntent.setData( Uri.parse(getResources().getString(R.string.predchampurl)));
        // Request code 100 with FLAG_UPDATE_CURRENT reuses a matching PendingIntent and replaces
        // its extras. Intents with different data URLs do not match, so each target keeps its own
        // PendingIntent.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 100, actionIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        builder.c(icon, "Android", pendingIntent, true);
        builder.e(true);
        d_2 customTabsIntent2 = builder.b();
        customTabsIntent2.a_4.setData(Uri.parse(getResources().getString(R.string.predchampurl)));
        startActivity(customTabsIntent2.a_4, null);
    }

    /**
     * Same sequence as QurekaPredChamp but for the url resource, after starting the button_push
     * animation on the tapped view. The launch does not wait for the animation to finish.
     */
    public void play(View view) {
        Animation anim= AnimationUtils.loadAnimation(getApplicationContext(),R.anim.button_push);
        view.startAnimation(anim);
        d_2.a builder = new d_2.a();
        builder.f(a.a(this, R.color.purple_500));
        builder.a();
        d_2 customTabsIntent = new d_2.a().b();
        Bitmap icon = BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher_background);
        Intent actionIntent = customTabsIntent.a_4;
        actionIntent.setData( Uri.parse(getResources().getString(R.string.url)));
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 100, actionIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        builder.c(icon, "Android", pendingIntent, true);
        builder.e(true);
        d_2 customTabsIntent2 = builder.b();
        customTabsIntent2.a_4.setData(Uri.parse(getResources().getString(R.string.url)));
        startActivity(customTabsIntent2.a_4, null);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        context=this;

        // ListActivity.this and context name the same activity here, so all three ad calls target
        // this screen's containers from activity_list.
        AdManager.showNativeAd(ListActivity.this, getString(R.string.FB_Native_id), findViewById(R.id.native_ad_container));
        AdManager.showNativeBannerAd(context, getString(R.string.FB_NativeBanner_id), findViewById(R.id.native_banner_ad_container));
        AdManager.showBannerAd(context, findViewById(R.id.banner_container), getString(R.string.FB_Banner_id));



        RelativeLayout mediumRectangleLayout = findViewById(R.id.mediumrectangle);
        // The placement id comes from the medium_rectangle string and the size is the 250-high
        // rectangle. The view is added to mediumrectangle before loadAd is called, so whatever it
        // loads appears inside that layout.
        com.facebook.ads.AdView mediumRectangleAdView = new com.facebook.ads.AdView(this, getResources().getString(R.string.medium_rectangle), AdSize.RECTANGLE_HEIGHT_250);
        mediumRectangleLayout.addView(mediumRectangleAdView);
        mediumRectangleAdView.loadAd();

    }

    /**
     * selectedIndex is set before the Intent is built, so DetailsActivity sees 0 and shows the
     * first topic. This method never calls startActivity itself; the Intent goes only to
     * AdManager.showInterstitial.
     */
    public void btn1(View view) {
        Animation anim= AnimationUtils.loadAnimation(getApplicationContext(),R.anim.button_push);
        view.startAnimation(anim);
        selectedIndex=0;
        Intent intent=new Intent(this, DetailsActivity.class);
        AdManager.showInterstitial(context, intent,getString(R.string.FB_Interstitial2_id));
    }

    /**
     * Stores 1, shown by DetailsActivity as Details2 and Title2.
     */
    public void btn2(View view) {
        Animation anim= AnimationUtils.loadAnimation(getApplicationContext(),R.anim.button_push);
        view.startAnimation(anim);
        selectedIndex=1;
        Intent intent=new Intent(this, DetailsActivity.class);
        AdManager.showInterstitial(context, intent,getString(R.string.FB_Interstitial2_id));
    }

    public void btn3(View view) {
        Animation anim= AnimationUtils.loadAnimation(getApplicationContext(),R.anim.button_push);
        view.startAnimation(anim);
        selectedIndex=2;
        Intent intent=new Intent(this, DetailsActivity.class);
        AdManager.showInterstitial(context, intent,getString(R.string.FB_Interstitial2_id));
    }

    public void btn4(View view) {
        Animation anim= AnimationUtils.loadAnimation(getApplicationContext(),R.anim.button_push);
        view.startAnimation(anim);
        selectedIndex=3;
        Intent intent=new Intent(this, DetailsActivity.class);
        AdManager.showInterstitial(context, intent,getString(R.string.FB_Interstitial2_id));
    }

    public void btn5(View view) {
        Animation anim= AnimationUtils.loadAnimation(getApplicationContext(),R.anim.button_push);
        view.startAnimation(anim);
        selectedIndex=4;
        Intent intent=new Intent(this, DetailsActivity.class);
        AdManager.showInterstitial(context, intent,getString(R.string.FB_Interstitial2_id));
    }

    public void btn6(View view) {
        Animation anim= AnimationUtils.loadAnimation(getApplicationContext(),R.anim.button_push);
        view.startAnimation(anim);
        selectedIndex=5;
        Intent intent=new Intent(this, DetailsActivity.class);
        AdManager.showInterstitial(context, intent,getString(R.string.FB_Interstitial2_id));
    }

    public void btn7(View view) {
        Animation anim= AnimationUtils.loadAnimation(getApplicationContext(),R.anim.button_push);
        view.startAnimation(anim);
        selectedIndex=6;
        Intent intent=new Intent(this, DetailsActivity.class);
        AdManager.showInterstitial(context, intent,getString(R.string.FB_Interstitial2_id));
    }
    /**
     * Stores 7, the last index that maps to a topic without wrapping.
     */
    public void btn8(View view) {
        Animation anim= AnimationUtils.loadAnimation(getApplicationContext(),R.anim.button_push);
        view.startAnimation(anim);
        selectedIndex=7;
        Intent intent=new Intent(this, DetailsActivity.class);
        AdManager.showInterstitial(context, intent,getString(R.string.FB_Interstitial2_id));
    }
    /**
     * Stores 8; DetailsActivity computes 8 % 8 = 0, so this opens the same topic as btn1.
     */
    public void btn9(View view) {
        Animation anim= AnimationUtils.loadAnimation(getApplicationContext(),R.anim.button_push);
        view.startAnimation(anim);
        selectedIndex=8;
        Intent intent=new Intent(this, DetailsActivity.class);
        AdManager.showInterstitial(context, intent,getString(R.string.FB_Interstitial2_id));
    }
    /**
     * Stores 9, which wraps to 9 % 8 = 1, the topic btn2 opens.
     */
    public void btn10(View view) {
        Animation anim= AnimationUtils.loadAnimation(getApplicationContext(),R.anim.button_push);
        view.startAnimation(anim);
        selectedIndex=9;
        Intent intent=new Intent(this, DetailsActivity.class);
        AdManager.showInterstitial(context, intent,getString(R.string.FB_Interstitial2_id));
    }
    /**
     * Stores 10, wrapping to index 2 like btn3.
     */
    public void btn11(View view) {
        Animation anim= AnimationUtils.loadAnimation(getApplicationContext(),R.anim.button_push);
        view.startAnimation(anim);
        selectedIndex=10;
        Intent intent=new Intent(this, DetailsActivity.class);
        AdManager.showInterstitial(context, intent,getString(R.string.FB_Interstitial2_id));
    }

    /**
     * Stores 11, wrapping to index 3 like btn4.
     */
    public void btn12(View view) {
        Animation anim= AnimationUtils.loadAnimation(getApplicationContext(),R.anim.button_push);
        view.startAnimation(anim);
        selectedIndex=11;
        Intent intent=new Intent(this, DetailsActivity.class);
        AdManager.showInterstitial(context, intent,getString(R.string.FB_Interstitial2_id));
    }

    /**
     * Stores 12, the highest value any button writes; 12 % 8 = 4 gives the topic of btn5.
     */
    public void btn13(View view) {
        Animation anim= AnimationUtils.loadAnimation(getApplicationContext(),R.anim.button_push);
        view.startAnimation(anim);
        selectedIndex=12;
        Intent intent=new Intent(this, DetailsActivity.class);
        AdManager.showInterstitial(context, intent,getString(R.string.FB_Interstitial2_id));
    }

}
