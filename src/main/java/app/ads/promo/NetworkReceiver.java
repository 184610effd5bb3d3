/*
 * Reacts to broadcasts by showing a blocking no-connection alert while no active network exists.
 * The alert cannot be dismissed by back or an outside touch; its OK button goes through
 * RetryClickListener, which re-checks and may open a fresh alert.
 */
package app.ads.promo;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;

import com.soltalio.starutsavguide21.starutsavlivetv21.R;

public class NetworkReceiver extends BroadcastReceiver {
    public void showNoInternetDialog(final Context context) {
        boolean isNetworkAvailable = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo() != null;

        if (!isNetworkAvailable) {

            new AlertDialog.Builder(context)
                    .setTitle("Error")
                    .setMessage("No Internet Connection Please Try Again....!!")
                    .setCancelable(false)
                    .setPositiveButton(context.getString(R.string.text_ok), new RetryClickListener(this, context))
                    .show();
        }
    }

    @Override
    public void onReceive(final Context context, final Intent intent) {
        Bundle extras = intent.getExtras();
        // Broadcasts without extras are ignored; with extras, the alert appears only if the device
        // is offline.
        if (extras != null) {
            showNoInternetDialog(context);
        }
    }
}
