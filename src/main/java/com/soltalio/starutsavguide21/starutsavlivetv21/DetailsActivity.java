/*
 * Displays one topic picked on the list screen. onCreate reads the static
 * ListActivity.selectedIndex, reduces it modulo the array length, and sets the title and details
 * text from the two parallel string-resource arrays. It then fills three ad containers from this
 * layout through AdManager. The quiz layout's click listener, play and QurekaPredChamp each build
 * a PendingIntent, then launch a d_2 object's a_4 Intent (or call its a method) with the url or
 * predchampurl string resource as data.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ads.promo.AdManager;

import c.b.c.h;
import c.d.a.d_2;
import c.i.c.a;

public class DetailsActivity extends h {
    public Context context;
    public TextView detailsText,titleText;
    /**
     * detailstext and titletext are read with the same index, so both must keep the same length
     * (8) and matching order. ListActivity's buttons past the eighth store 8..12, which wrap round
     * to the first topics.
     */
    public int detailstext[] = {R.string.Details1,R.string.Details2,R.string.Details3,R.string.Details4,R.string.Details5,R.string.Details6,R.string.Details7,R.string.Details8};
    public int titletext[] = {R.string.Title1,R.string.Title2,R.string.Title3,R.string.Title4,R.string.Title5,R.string.Title6,R.string.Title7,R.string.Title8};
    public LinearLayout quizLayout;

    /**
     * Builds two separate d_2 objects. The one from a fresh builder only lends its a_4 Intent,
     * which gets predchampurl as data and is wrapped in the PendingIntent passed to builder.c with
     * the decoded launcher-background bitmap. The second, built from the configured builder, gets
     * the same URL on its own a_4, and that one is started.
     */
    public void QurekaPredChamp(View view) {
        d_2.a builder = new d_2.a();
        builder.f(a.a(this, R.color.purple_500));
        builder.a();
        d_2 customTabsIntent = new d_2.a().b();
        Bitmap icon = BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher_background);
        Intent actionIntent = customTabsIntent.a_4;
        actionIntent.setData( Uri.parse(getResources().getString(R.string.predchampurl)));
        // Request code 100 is shared by every such call in these screens. With FLAG_UPDATE_CURRENT
        // a matching PendingIntent is reused with its extras replaced. Intent matching compares
        // data, so the url and predchampurl targets stay distinct.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 100, actionIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        builder.c(icon, "Android", pendingIntent, true);
        builder.e(true);
        d_2 customTabsIntent2 = builder.b();
        customTabsIntent2.a_4.setData(Uri.parse(getResources().getString(R.string.predchampurl)));
        startActivity(customTabsIntent2.a_4, null);
    }

    /**
     * Same launch sequence as QurekaPredChamp but with the url resource, preceded by the
     * button_push animation on the tapped view. The animation is only started, not awaited, so the
     * launch follows at once.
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
        setContentView(R.layout.activity_details);
        context=this;
        detailsText = findViewById(R.id.txt);
        titleText = findViewById(R.id.ab);
        // If the layout gives this title marquee ellipsizing, it only scrolls while selected.
        titleText.setSelected(true);
        // Example: a stored index of 10 gives 10 % 8 = 2, so Details3 and Title3 are shown.
        detailsText.setText(detailstext[ListActivity.selectedIndex % detailstext.length]);
        titleText.setText(titletext[ListActivity.selectedIndex % titletext.length]);

        // Each AdManager call gets this activity, a placement id from string resources and a
        // container from activity_details. These calls come after setContentView so the lookups
        // can find the views.
        AdManager.showNativeAd(context, getString(R.string.FB_Native_id), findViewById(R.id.native_ad_container));
        AdManager.showNativeBannerAd(context, getString(R.string.FB_NativeBanner_id), findViewById(R.id.native_banner_ad_container));
        AdManager.showBannerAd(context, findViewById(R.id.banner_container), getString(R.string.FB_Banner_id));


        quizLayout = findViewById(R.id.quiz);
        quizLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                d_2.a builder = new d_2.a();
                builder.f(a.a(DetailsActivity.this, R.color.purple_500));
                builder.a();
                d_2 customTabsIntent = new d_2.a().b();
                Bitmap icon = BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher_background);
                Intent actionIntent = customTabsIntent.a_4;
                actionIntent.setData(Uri.parse(getResources().getString(R.string.url)));
                PendingIntent pendingIntent = PendingIntent.getActivity(DetailsActivity.this, 100, actionIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                builder.c(icon, "Android", pendingIntent, true);
                builder.e(true);
                d_2 customTabsIntent2 = builder.b();
                // Unlike play, this handler passes the activity and the URL to customTabsIntent2.a
                // instead of calling startActivity on a_4 itself.
                customTabsIntent2.a(DetailsActivity.this,Uri.parse(getResources().getString(R.string.url)));
            }
        });


    }
}
