/*
 * Entry screen of the app. onCreate registers a NetworkReceiver for connectivity broadcasts, which
 * onDestroy unregisters. It also schedules a PromoDialog to run two seconds later, fills two
 * native ad containers, and wires the start, share, rate and privacy images. Start hands an Intent
 * for ListActivity to AdManager.showInterstitial, while share, rate and privacy start system
 * Intents built from the package name or the privacy string. Several public View methods launch
 * the url or predchampurl resources, and Back opens an exit dialog instead of closing the screen.
 */
package com.soltalio.starutsavguide21.starutsavlivetv21;

import android.app.Dialog;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import app.ads.promo.AdManager;
import app.ads.promo.NetworkReceiver;
import app.ads.promo.PromoDialog;

import c.b.c.h;
import c.d.a.d_2;
import c.i.c.a;

public class MainActivity extends h {
    public Context context;
    /**
     * Rebuilt on every start tap and read back by the same listener, so it only holds the latest
     * ListActivity Intent.
     */
    public Intent startIntent;
    public ImageView startButton;
    public ImageView shareButton;
    public ImageView rateButton;
    /**
     * Kept so onDestroy can unregister the exact instance registered in onCreate.
     */
    public NetworkReceiver connectivityReceiver;

    /**
     * A throwaway d_2 lends the a_4 Intent for the PendingIntent given to builder.c. The d_2 built
     * from the configured builder is then started with predchampurl as data.
     */
    public void QurekaPredChamp(View view) {
        d_2.a builder = new d_2.a();
        builder.f(a.a(this, R.color.purple_500));
        builder.a();
        d_2 customTabsIntent = new d_2.a().b();
        Bitmap icon = BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher_background);
        Intent actionIntent = customTabsIntent.a_4;
        actionIntent.setData( Uri.parse(getResources().getString(R.string.predchampurl)));
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 100, actionIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        builder.c(icon, "Android", pendingIntent, true);
        builder.e(true);
        d_2 customTabsIntent2 = builder.b();
        customTabsIntent2.a_4.setData(Uri.parse(getResources().getString(R.string.predchampurl)));
        startActivity(customTabsIntent2.a_4, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        context=this;

        connectivityReceiver=new NetworkReceiver();
        // Registered at runtime for CONNECTIVITY_ACTION. Each onCreate registers a new receiver
        // and the matching onDestroy unregisters it, so the two calls must stay paired.
        registerReceiver(connectivityReceiver,new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        // The no-argument Handler binds to the calling thread's Looper, the main thread here, so
        // PromoDialog runs there 2000 ms after onCreate.
        new Handler().postDelayed(new PromoDialog(context), 2000L);

        // Only native and native-banner ads load on this screen; there is no showBannerAd call
        // here.
        AdManager.showNativeAd(this, getString(R.string.FB_Native_id), findViewById(R.id.native_ad_container));
        AdManager.showNativeBannerAd(this, getString(R.string.FB_NativeBanner_id), findViewById(R.id.native_banner_ad_container));

        startButton=findViewById(R.id.start);
        shareButton=findViewById(R.id.share);
        rateButton=findViewById(R.id.rate);

        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startIntent=new Intent(MainActivity.this,ListActivity.class);
                // AdManager receives the intent and decides when the topic list is opened.
                AdManager.showInterstitial(MainActivity.this.context, MainActivity.this.startIntent,getString(R.string.FB_Interstitial_id));

            }
        });
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shares a plain-text store link built from getPackageName(), so the link follows
                // the application id the app is installed under. createChooser shows a picker
                // every time instead of a remembered default.
                Intent sendIntent=new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_SUBJECT,"Credit Tips");
                sendIntent.putExtra(Intent.EXTRA_TEXT,"https://play.google.com/store/apps/details?id="+getPackageName());
                startActivity(Intent.createChooser(sendIntent,"This Application Share with"));

            }
        });
        rateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String packageName = getPackageName();
                try {
                    // The market scheme is tried first. If no installed app handles it,
                    // startActivity throws ActivityNotFoundException and the catch opens the same
                    // listing as an https page.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
                }
            }
        });

        ImageView privacyButton=findViewById(R.id.privacy);
        privacyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                // CATEGORY_BROWSABLE limits the match to activities that accept links from a
                // browser.
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setData(Uri.parse(getString(R.string.privacy)));
                startActivity(intent);
            }
        });

    }
    /**
     * qureka1, qurekabanner1, qureka21, qurekabanner and qurekabanner10 have identical bodies.
     * Each launches the url resource with the same d_2 sequence and request code 100, and none
     * plays the button animation.
     */
    public void qureka1(View view) {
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
    public void qurekabanner1(View view) {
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
    public void qureka21(View view) {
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
    public void qurekabanner(View view) {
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
    public void qurekabanner10(View view) {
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
    public void onDestroy() {
        // Unregistered before super.onDestroy, balancing the registerReceiver call in onCreate for
        // this same instance.
        unregisterReceiver(connectivityReceiver);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // A new Dialog is built on every Back press, so the native ad below is requested again
        // each time.
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_exit);
        // The transparent window background lets only the dialog_exit layout's own drawing show.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        // The container is found with dialog.findViewById inside the dialog's views, while the ad
        // call still gets the activity context.
        AdManager.showNativeAd(context, getString(R.string.FB_Native_id), dialog.findViewById(R.id.native_ad_container));

        dialog.findViewById(R.id.tv_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only closes the dialog; the activity stays open.
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.tv_yesh).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finishAffinity finishes this activity and those below it in the task with the
                // same affinity, so Yes closes the app's screens rather than just this one.
                finishAffinity();
            }
        });
        dialog.show();
    }
}
