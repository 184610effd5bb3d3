// Stand-in for the custom-tabs intent (shrunk name c.d.a.d_2): a_4 is the ACTION_VIEW Intent that
// opens a link, carrying the builder's settings as extras for the browser that shows the tab.
package c.d.a;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

public class d_2 {
    public static final String EXTRA_TOOLBAR_COLOR = "custom_tab.toolbar_color";
    public static final String EXTRA_SHARE_ITEM = "custom_tab.share_item";
    public static final String EXTRA_ACTION_ICON = "custom_tab.action_icon";
    public static final String EXTRA_ACTION_DESCRIPTION = "custom_tab.action_description";
    public static final String EXTRA_ACTION_INTENT = "custom_tab.action_intent";
    public static final String EXTRA_ACTION_TINT = "custom_tab.action_tint";
    public static final String EXTRA_SHOW_TITLE = "custom_tab.show_title";

    public final Intent a_4;

    d_2(Intent intent) {
        a_4 = intent;
    }

    /** Opens uri in a tab from context. */
    public void a(Context context, Uri uri) {
        a_4.setData(uri);
        context.startActivity(a_4);
    }

    /** Builder of a d_2. */
    public static class a {
        private final Intent intent = new Intent(Intent.ACTION_VIEW);

        /** Toolbar colour. */
        public a f(int color) {
            intent.putExtra(EXTRA_TOOLBAR_COLOR, color);
            return this;
        }

        /** Adds the default share item to the menu. */
        public a a() {
            intent.putExtra(EXTRA_SHARE_ITEM, true);
            return this;
        }

        /** The toolbar's action button. */
        public a c(Bitmap icon, String description, PendingIntent pendingIntent, boolean tint) {
            intent.putExtra(EXTRA_ACTION_ICON, icon);
            intent.putExtra(EXTRA_ACTION_DESCRIPTION, description);
            intent.putExtra(EXTRA_ACTION_INTENT, pendingIntent);
            intent.putExtra(EXTRA_ACTION_TINT, tint);
            return this;
        }

        /** Whether the page title shows in the toolbar. */
        public a e(boolean showTitle) {
            intent.putExtra(EXTRA_SHOW_TITLE, showTitle);
            return this;
        }

        public d_2 b() {
            return new d_2(new Intent(intent));
        }
    }
}
