/*
 * Shows one text message passed in the "SMS" extra, with a banner ad and buttons to share it as
 * plain text or copy it to the clipboard. Back handling goes through SmsBackHandler, which this
 * screen registers itself with in onCreate.
 */
package com.bravifen.videostatus.shortvideo.Activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import androidx.appcompat.app.AppCompatActivity;

import com.bravifen.videostatus.shortvideo.Admanager.GoogleAd;
import com.bravifen.videostatus.shortvideo.R;

public class ActivityShowSMS extends AppCompatActivity implements View.OnClickListener {

    public CardView shareCard ,copyCard ;
    public String smsText ;
    public Context context ;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.show_sms);
        context = ActivityShowSMS.this;
        // SmsBackHandler keeps a static reference to this screen so its handle method can act on
        // it.
        SmsBackHandler.activity = this;
        copyCard =  findViewById(R.id.cvCopy);
        shareCard =  findViewById(R.id.cvShare);
        smsText = getIntent().getStringExtra("SMS");

        copyCard.setOnClickListener(this);
        shareCard.setOnClickListener(this);
        LinearLayout bannerContainer = findViewById(R.id.rl_adview);
        // The banner container is cleared before GoogleAd adds its banner, so the container holds
        // only that banner.
        bannerContainer.removeAllViews();
        GoogleAd.getInstance().showBanner(this,bannerContainer );
        ((TextView) findViewById(R.id.tvSMS)).setText(smsText);



        findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


    }

    /**
     * Back, including the on-screen back button, calls SmsBackHandler.handle(), which finishes this screen.
     */
    @Override
    public void onBackPressed() {
            SmsBackHandler.handle();

    }

    @Override
    public void onClick(View v) {
        // The clicked view is compared by identity with the two cards this activity registered
        // itself on.
        if (v == shareCard) {
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
             sharingIntent.putExtra(Intent.EXTRA_TEXT, smsText);
            startActivity(Intent.createChooser(sharingIntent,getResources().getString(R.string.app_name)));
        } else if (v == copyCard) {
            // The clip label is the app name; the clip content is the text from the intent extra.
            ClipboardManager clipboard = (ClipboardManager) getSystemService("clipboard");
            ClipData clip = ClipData.newPlainText(getString(R.string.app_name), smsText);
            clipboard.setPrimaryClip(clip);
            Toast.makeText(context, "SMS Copied successfully", Toast.LENGTH_SHORT).show();
        }
    }
}
