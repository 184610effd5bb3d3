/*
 * Handles the OK button of the no-connection alert: it re-runs the receiver's check, which opens a
 * new alert if still offline, then cancels the alert that was tapped.
 */
package app.ads.promo;

import android.content.Context;
import android.content.DialogInterface;

public class RetryClickListener implements DialogInterface.OnClickListener {

    public final NetworkReceiver receiver;
    public final Context context;

    public RetryClickListener(NetworkReceiver receiver, Context context) {
        this.receiver = receiver;
        this.context = context;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        receiver.showNoInternetDialog(context);
        dialogInterface.cancel();
    }
}
