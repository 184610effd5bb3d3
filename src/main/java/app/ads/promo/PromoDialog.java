/*
 * Builds and shows a promo dialog whose image cycles through five drawables and opens a configured
 * URL when tapped. As a Runnable it can be posted to a Handler, but run() must execute on a thread
 * with a Looper, because AdManager.nextImage creates a Handler to post its steps. It writes
 * AdManager's shared rotation fields, so opening a new dialog takes the rotation over from any
 * earlier one.
 */
package app.ads.promo;

import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.view.animation.AnimationUtils;

import com.soltalio.starutsavguide21.starutsavlivetv21.R;

public final class PromoDialog implements Runnable {

    public final Context context;

    public PromoDialog(Context context) {
        this.context = context;
    }

    @Override
    public void run() {

        final Dialog dialog = new Dialog(context);
        // Transparent window background so only the layout's own content shows around the image.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialog.setContentView(R.layout.qurekalayout);
        // These must be set before nextImage, which reads imageView and images[index] at once;
        // maxIndex 4 is the last valid slot of the five-entry array.
        AdManager.imageView = dialog.findViewById(R.id.img);
        AdManager.images = new int[5];
        AdManager.images[0] = R.drawable.is1;
        AdManager.images[1] = R.drawable.is2;
        AdManager.images[2] = R.drawable.is3;
        AdManager.images[3] = R.drawable.is4;
        AdManager.images[4] = R.drawable.is5;

        AdManager.maxIndex = 4;

        // An earlier dialog's rotation can leave the index one past either end, so each dialog
        // starts again at the first image.
        AdManager.index = 0;
        AdManager.nextImage(context);
        dialog.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.startAnimation(AnimationUtils.loadAnimation(context, R.anim.button_push));
                dialog.dismiss();
            }
        });

        dialog.findViewById(R.id.img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.startAnimation(AnimationUtils.loadAnimation(context, R.anim.button_push));
                dialog.dismiss();

                // After dismissing, builds an instance from c.d.a.d_2.a with purple_500 passed to
                // f, and gives c the launcher background bitmap plus a PendingIntent (request code
                // 100, FLAG_UPDATE_CURRENT). That PendingIntent wraps the Intent from a second,
                // default-built instance pointed at R.string.url, and the same URL is then passed
                // to tabs.a.
                c.d.a.d_2.a builder = new c.d.a.d_2.a();
                builder.f(c.i.c.a.a(context, R.color.purple_500));
                builder.a();
                c.d.a.d_2 defaultTabs = new c.d.a.d_2.a().b();

                Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_launcher_background);
                Intent intent = defaultTabs.a_4;
                intent.setData(Uri.parse(context.getResources().getString(R.string.url)));

                builder.c(bitmap, "Android", PendingIntent.getActivity(context, 100, intent, PendingIntent.FLAG_UPDATE_CURRENT), true);
                builder.e(true);
                c.d.a.d_2 tabs = builder.b();
                tabs.a(context, Uri.parse(context.getResources().getString(R.string.url)));
            }
        });
        dialog.show();
    }
}
