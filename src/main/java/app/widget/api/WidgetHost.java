/*
 * Contract for binding a widget id to a provider component and listing names.
 */
package app.widget.api;

import android.content.ComponentName;
import android.content.Context;

import java.util.List;

public interface WidgetHost {
    void bindWidget(Context context, ComponentName componentName, int appWidgetId) throws WidgetBindException;
    List<String> getNames();
}
