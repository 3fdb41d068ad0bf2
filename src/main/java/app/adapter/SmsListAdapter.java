/*
 * Binds a list of SMS texts to RecyclerView rows that show each text and its 1-based number.
 * Binding attaches a SmsItemClickListener to the text. That listener reads this adapter's activity
 * and list when the ad closes, so both fields must stay set while rows can be clicked.
 */
package app.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravifen.videostatus.shortvideo.R;

import java.util.List;

public class SmsListAdapter extends RecyclerView.Adapter<SmsListAdapter.SmsViewHolder> {

    public Activity activity;
    public List<String> smsList;

    public SmsListAdapter(Activity c, List<String> p) {
        this.smsList = p;
        this.activity = c;

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no rows instead of throwing.
        if (smsList != null) {
            return smsList.size();
        } else
            return 0;
    }

    @Override
    public void onBindViewHolder(SmsViewHolder viewHolder, int i) {

        viewHolder.tvSMS.setText(smsList.get(i));
        // Position 0 shows "1", and position 4 shows "5".
        viewHolder.tvCount.setText("" + (i + 1));
        // A new listener is made on every bind, so a recycled row carries its current position.
        viewHolder.tvSMS.setOnClickListener(new SmsItemClickListener(this, i));
    }

    @Override
    public SmsViewHolder onCreateViewHolder(ViewGroup viewGroup, int j) {
        View itemLayoutView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_sms, null);

        // create ViewHolder

        SmsViewHolder viewHolder = new SmsViewHolder(itemLayoutView);
        return viewHolder;
    }


    public class SmsViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout llBack;
        public TextView tvSMS, tvCount;

        public SmsViewHolder(View itemLayoutView) {
            super(itemLayoutView);

            tvSMS = (TextView) itemLayoutView.findViewById(R.id.tvSMS);
            tvCount = (TextView) itemLayoutView.findViewById(R.id.tvCount);
            llBack = (LinearLayout) itemLayoutView.findViewById(R.id.llBack);

        }
    }
}
