/*
 * On a tap, opens the url of the app at the stored list position with a VIEW intent through the
 * adapter's context. It skips null or empty urls and shows a toast when no installed app can
 * handle the link.
 */
package app.adapter;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

public class MoreAppClickListener implements View.OnClickListener {
    public final int position;
    public final MoreAppAdapter adapter;

    public MoreAppClickListener(MoreAppAdapter moreAppAdapter, int i) {
        adapter = moreAppAdapter;
        position = i;
    }

    @Override
    public void onClick(View view) {
        String adUrl = adapter.apps.get(position).getUrl();
        if (adUrl != null && !adUrl.equalsIgnoreCase("")) {
            try {
                // Uri.parse accepts any string, so an unsupported link only shows up here as
                // ActivityNotFoundException, which is caught below.
                adapter.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(adapter.apps.get(position).getUrl())));
            } catch (ActivityNotFoundException e) {
                Toast.makeText(adapter.context, "No app found to open this link", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
