/*
 * Shows the shared more-app list in a three-column grid and ends with a yes or no answer. tvYes
 * finishes with RESULT_OK and tvNo with RESULT_CANCELED, so a caller that started it for a result
 * can tell which was chosen.
 */
package com.bravifen.videostatus.shortvideo.Activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import com.bravifen.videostatus.shortvideo.R;

import app.adapter.MoreAppAdapter;

public class ActivityExtraApp extends AppCompatActivity {

    public RecyclerView recyclerView;
    public MoreAppAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_exit);

        recyclerView = findViewById(R.id.rvMoreapp);

        GridLayoutManager layoutManager=new GridLayoutManager(ActivityExtraApp.this,3);
        recyclerView.setLayoutManager(layoutManager);

        // The list comes from a static field of ActivityLaunchScreen, not from the intent, so this
        // screen shows whatever that field holds when it is created.
        adapter =  new MoreAppAdapter(ActivityExtraApp.this, ActivityLaunchScreen.moreAppList);
        recyclerView.setAdapter(adapter);

        findViewById(R.id.tvYes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityExtraApp.this.setResult(RESULT_OK);
                ActivityExtraApp.this.finish();
            }
        });

        findViewById(R.id.tvNo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityExtraApp.this.setResult(RESULT_CANCELED);
                ActivityExtraApp.this.finish();
            }
        });

    }


}
