/*
 * Opens one SMS text in ActivityShowSMS after an ad from the GoogleAd singleton. Each instance
 * keeps the adapter and the row position fixed at bind time. The activity is started inside the
 * ad-close callback, which reads the text at that position from the adapter's current list and
 * passes it as the "SMS" extra.
 */
package app.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.bravifen.videostatus.shortvideo.Activity.ActivityShowSMS;
import com.bravifen.videostatus.shortvideo.Admanager.GoogleAd;

public class SmsItemClickListener implements View.OnClickListener {
    public final SmsListAdapter adapter;
    public final int position;

    public SmsItemClickListener(SmsListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        GoogleAd.getInstance().showAd(this.adapter.activity, new GoogleAd.AdCloseListener() {
            @Override
            public void onAdClosed() {
                Activity activity = SmsItemClickListener.this.adapter.activity;
                Intent intent = new Intent(SmsItemClickListener.this.adapter.activity, ActivityShowSMS.class);
                activity.startActivity(intent.putExtra("SMS", SmsItemClickListener.this.adapter.smsList.get(SmsItemClickListener.this.position)));
            }
        });
    }
}
