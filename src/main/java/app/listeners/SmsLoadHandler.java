/*
 * Turns a JSON text-status response into the rows of the SMS screen's list and closes the loading
 * dialog. On a JSON object it empties the activity's items list, appends each entry's text_status
 * string, then builds a fresh adapter and attaches it to the list view. Every failure callback and
 * the parse-error path dismiss the dialog, while a top-level JSON array is ignored and leaves the
 * dialog as it is.
 */
package app.listeners;

import android.app.ProgressDialog;

import com.bravifen.videostatus.shortvideo.Activity.ActivitySMS;
import com.loopj.android.http.JsonHttpResponseHandler;

import app.adapter.SmsListAdapter;

import cz.msebera.android.httpclient.Header;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * SmsLoadHandler — handles the text status response of ActivitySMS.
 * Same pattern as VideoListLoadHandler.
 *
 * Collects every "text_status" of the "VideoData" array and shows them in the list.
 */
public class SmsLoadHandler extends JsonHttpResponseHandler {

    private final ActivitySMS sms;
    private final ProgressDialog dialog;

    public SmsLoadHandler(ActivitySMS sms, ProgressDialog dialog) {
        this.sms    = sms;
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONArray response) {
        // unused — server returns JSONObject
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONArray errorResponse) {
        super.onFailure(statusCode, headers, throwable, errorResponse);
        dialog.dismiss();
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        // Dismissing first means the dialog closes even when parsing throws something other than
        // JSONException and the later calls are skipped.
        dialog.dismiss();

        try {
            // Items are cleared before parsing, so a missing VideoData key or text_status field
            // leaves the list holding only the strings read before the error, and no new adapter
            // is built.
            sms.items.clear();
            JSONArray jsonArray = response.getJSONArray("VideoData");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject temp = jsonArray.getJSONObject(i);
                sms.items.add(temp.getString("text_status"));
            }
            sms.adapter = new SmsListAdapter(sms, sms.items);
            sms.wallpaperList.setAdapter(sms.adapter);
        } catch (JSONException excep) {
            excep.printStackTrace();
            dialog.dismiss();
        }

        dialog.dismiss();
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        super.onFailure(statusCode, headers, responseString, throwable);
        dialog.dismiss();
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        super.onFailure(statusCode, headers, throwable, errorResponse);
        dialog.dismiss();
    }
}
