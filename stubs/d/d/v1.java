// Stand-in for the push-notification SDK's entry point (shrunk name d.d.v1). The push service
// can't be had here: init only keeps the settings it was given and records that it ran.
package d.d;

import android.content.Context;

public class v1 {
    /** The builder whose init ran last, or null while init has not run. */
    public static f_2 initialized;

    public static f_2 F(Context context) {
        return new f_2(context);
    }

    /** How a notification shows while the app is in front. */
    public enum m {
        Notification
    }

    public static class f_2 {
        public final Context context;
        public m display;
        public boolean unsubscribeWhenNotificationsAreDisabled;

        f_2(Context context) {
            this.context = context;
        }

        public f_2 a(m display) {
            this.display = display;
            return this;
        }

        public f_2 c(boolean unsubscribe) {
            unsubscribeWhenNotificationsAreDisabled = unsubscribe;
            return this;
        }

        public void b() {
            initialized = this;
        }
    }
}
