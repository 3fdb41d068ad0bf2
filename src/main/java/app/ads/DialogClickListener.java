/*
 * Takes a GoogleAd without keeping it, and a dialog click on it does nothing.
 */
package app.ads;

import android.content.DialogInterface;

import com.bravifen.videostatus.shortvideo.Admanager.GoogleAd;

public class DialogClickListener implements DialogInterface.OnClickListener {
    public DialogClickListener(GoogleAd ad) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
