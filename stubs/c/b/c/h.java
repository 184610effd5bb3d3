// Stand-in for the app-compat activity base class (shrunk name c.b.c.h) of the app's screens.
package c.b.c;

import android.app.Activity;

public class h extends Activity {
}
