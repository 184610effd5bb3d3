// Stand-in for the support library's context helper (shrunk name c.i.c.a): reads a colour resource.
package c.i.c;

import android.content.Context;

public class a {
    public static int a(Context context, int id) {
        return context.getResources().getColor(id, context.getTheme());
    }
}
