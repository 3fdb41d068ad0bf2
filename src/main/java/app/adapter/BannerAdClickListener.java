/*
 * Handles a tap on one banner page. It keeps the adapter and the list index fixed when the page
 * was built, and on a tap opens that banner's url with a VIEW intent through the adapter's
 * context.
 */
package app.adapter;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

public class BannerAdClickListener implements View.OnClickListener {

    public final int position;
    public final BannerAdAdapter adapter;

    public BannerAdClickListener(BannerAdAdapter bannerAdAdapter, int i) {
        adapter = bannerAdAdapter;
        position = i;
    }

    @Override
    public void onClick(View view) {
        String adUrl = adapter.banners.get(position).getUrl();
        // A null or empty url makes the tap do nothing; equalsIgnoreCase("") matches only the
        // empty string.
        if (adUrl != null && !adUrl.equalsIgnoreCase("")) {
            try {
                adapter.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(adapter.banners.get(position).getUrl())));
            } catch (ActivityNotFoundException e) {
                // A toast appears only when startActivity finds no installed app that can handle
                // the parsed url.
                Toast.makeText(adapter.context, "No app found to open this link", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
