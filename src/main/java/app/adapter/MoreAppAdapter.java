/*
 * Shows a list of other apps. Each row has a scrolling name, a logo that Glide loads with a
 * placeholder, and a tap that opens the app's url through MoreAppClickListener. The holder finds
 * its views with findViewById instead of data binding.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravifen.videostatus.shortvideo.Model.MoreAppModel;
import com.bumptech.glide.Glide;
import com.bravifen.videostatus.shortvideo.R;

import java.util.ArrayList;

public class MoreAppAdapter extends RecyclerView.Adapter {
    /**
     * This may be null; getItemCount then reports zero rows instead of failing.
     */
    public ArrayList<MoreAppModel> apps;
    public Context context;

    public class MoreAppViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public RelativeLayout container;
        public TextView name;

        public MoreAppViewHolder(View view) {
            super(view);
            name = (TextView) view.findViewById(R.id.tvName);
            icon = (ImageView) view.findViewById(R.id.ivSingerName);
            container = (RelativeLayout) view.findViewById(R.id.cvMain);
        }
    }

    public MoreAppAdapter(Context context, ArrayList<MoreAppModel> arrayList) {
        apps = arrayList;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        ArrayList<MoreAppModel> arrayList = apps;
        if (arrayList != null) {
            return arrayList.size();
        }
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The row is inflated with a null parent, so the row root's layout_ attributes are dropped
        // and RecyclerView supplies default layout params.
        return new MoreAppViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_more_app, null));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        MoreAppViewHolder moreAppViewHolder = (MoreAppViewHolder) viewHolder;
        MoreAppModel moreAppModel = apps.get(i);
        moreAppViewHolder.name.setText(moreAppModel.getName());
        // setSelected(true) starts marquee scrolling when the TextView is set up for marquee in
        // its layout.
        moreAppViewHolder.name.setSelected(true);
        Glide.with(context).load(moreAppModel.getLogo()).placeholder(R.drawable.iv_place_holder).into(moreAppViewHolder.icon);
        // The bind-time index i is stored in the listener and used on tap to read the same list
        // entry.
        moreAppViewHolder.container.setOnClickListener(new MoreAppClickListener(this, i));
    }
}
