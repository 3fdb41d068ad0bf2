/*
 * Shows short videos as cards with a large thumbnail, a small round image and the uploader's name,
 * all loaded from the videoinfo fields on each bind. The card background cycles through ten fixed
 * colours by position. A tap goes to VideoListClickListener with the bind-time position; that
 * listener casts the callback to ShortListItemHolder and calls GoogleAd's showInterstitial.
 */
package app.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bravifen.videostatus.shortvideo.Model.videoinfo;
import com.bravifen.videostatus.shortvideo.R;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class VideoListAdapter extends RecyclerView.Adapter {
    public Activity activity;
    /**
     * This is overwritten on every bind with the item being bound, so it holds only the most
     * recently bound video, not the one on screen or the one tapped.
     */
    public videoinfo currentVideo = null;
    /**
     * VideoListClickListener casts this field to ShortListItemHolder, so it must be that type.
     */
    public VideoListCallback listener = null;
    /**
     * The constructor replaces this empty default with its argument, which may be null;
     * getItemCount then returns 0.
     */
    public ArrayList<videoinfo> videos = new ArrayList<>();

    public VideoListAdapter(Activity activity, VideoListCallback videoListCallback, ArrayList<videoinfo> arrayList) {
        this.activity = activity;
        listener = videoListCallback;
        videos = arrayList;
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService("layout_inflater");
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new VideoListViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.videolistitem, null));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        VideoListViewHolder videoListViewHolder = (VideoListViewHolder) viewHolder;
        currentVideo = videos.get(i);
        // thumbnail_original fills the large image and thumbnail fills the round one.
        Glide.with(activity).load(currentVideo.thumbnail_original).into(videoListViewHolder.thumbnail);
        Glide.with(activity).load(currentVideo.thumbnail).into(videoListViewHolder.circle);
        videoListViewHolder.username.setText(currentVideo.user);
        // Position modulo 10 picks one of ten colours, so neighbouring cards differ and the
        // pattern repeats every ten rows. For example, position 23 gives 3 and position 40 gives
        // 0. Because i is never negative, every remainder lands in one of the branches below.
        int i2 = i % 10;
        if (i2 == 0) {
            videoListViewHolder.card.setCardBackgroundColor(Color.parseColor("#FFCCCC"));
        } else if (i2 == 1) {
            videoListViewHolder.card.setCardBackgroundColor(Color.parseColor("#FFE5CC"));
        } else if (i2 == 2) {
            videoListViewHolder.card.setCardBackgroundColor(Color.parseColor("#FFFFCC"));
        } else if (i2 == 3) {
            videoListViewHolder.card.setCardBackgroundColor(Color.parseColor("#E5FFCC"));
        } else if (i2 == 4) {
            videoListViewHolder.card.setCardBackgroundColor(Color.parseColor("#CCFFCC"));
        } else if (i2 == 5) {
            videoListViewHolder.card.setCardBackgroundColor(Color.parseColor("#CCFFFF"));
        } else if (i2 == 6) {
            videoListViewHolder.card.setCardBackgroundColor(Color.parseColor("#CCCCFF"));
        } else if (i2 == 7) {
            videoListViewHolder.card.setCardBackgroundColor(Color.parseColor("#E5CCFF"));
        } else if (i2 == 8) {
            videoListViewHolder.card.setCardBackgroundColor(Color.parseColor("#FFCCE5"));
        } else if (i2 == 9) {
            videoListViewHolder.card.setCardBackgroundColor(Color.parseColor("#CCFFE5"));
        }
        // The bind-time position is captured here; the listener does not read it again from the
        // holder.
        videoListViewHolder.card.setOnClickListener(new VideoListClickListener(this, i));
    }

    @Override
    public int getItemCount() {
        ArrayList<videoinfo> arrayList = videos;
        if (arrayList != null) {
            return arrayList.size();
        }
        return 0;
    }

    public interface VideoListCallback {
    }

    public class VideoListViewHolder extends RecyclerView.ViewHolder {
        public CardView card;
        public ImageView circle;
        public ImageView thumbnail;
        public TextView username;

        public VideoListViewHolder(View view) {
            super(view);
            thumbnail = (ImageView) view.findViewById(R.id.thumbimage);
            card = (CardView) view.findViewById(R.id.card_view);
            circle = (ImageView) view.findViewById(R.id.imgcircle);
            username = (TextView) view.findViewById(R.id.username);
        }
    }
}
