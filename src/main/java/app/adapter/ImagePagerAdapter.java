/*
 * Shows image paths as ViewPager pages, each with the full image over a low-resolution background
 * and two buttons. instantiateItem inflates and adds one page per position. Both buttons take the
 * bitmap currently shown and pass it to saveImage, which writes a JPEG to the public Pictures
 * folder and then either opens a share chooser or confirms the save in a toast. destroyItem and
 * isViewFromObject treat the inflated root view itself as the page key.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.content.FileProvider;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bravifen.videostatus.shortvideo.R;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ImagePagerAdapter extends PagerAdapter {

    public Activity activity;
    /**
     * Holds the caller's list itself, not a copy, and getCount reads its current size.
     */
    public List<String> imagePaths = new ArrayList<>();

    public LayoutInflater inflater;

    public ImagePagerAdapter(Activity activity, List<String> paths) {
        this.activity = activity;
        inflater = (LayoutInflater) this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        imagePaths = paths;
    }

    @Override
    public int getCount() {
        return this.imagePaths.size();
    }

    @Override
    public Object instantiateItem(final ViewGroup container, int position) {
        // The view is not attached here because addView below adds it, and this same view is
        // returned as the page key.
        View viewLayout = inflater.inflate(R.layout.pager_item, container, false);
        ImageView ivBg = (ImageView) viewLayout.findViewById(R.id.imgMainBG);
        final ImageView imgDisplay = (ImageView) viewLayout.findViewById(R.id.ivImage);
        CardView btnShare = viewLayout.findViewById(R.id.btnShare);
        CardView btnHart =  viewLayout.findViewById(R.id.btnHart);

        Glide.with(this.activity).load(imagePaths.get(position)).into(imgDisplay);



        // override(2, 2) decodes the image at 2×2 pixels, so the background shows only its broad
        // colours.
        Glide.with(this.activity).load(imagePaths.get(position)).apply(new RequestOptions().override(2, 2).placeholder(R.drawable.ic_place_holder))
                .into(ivBg);
        container.addView(viewLayout);


        btnShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast needs imgDisplay to hold a BitmapDrawable, so it relies on Glide having
                // already set the loaded image; the Download button relies on the same.
                Bitmap bitmap = ((BitmapDrawable) ((ImageView) imgDisplay).getDrawable()).getBitmap();

                saveImage(bitmap, "share");

            }
        });



        btnHart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bitmap bitmap = ((BitmapDrawable) ((ImageView) imgDisplay).getDrawable()).getBitmap();

                saveImage(bitmap, "Download");
            }
        });
        return viewLayout;
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The cast requires pager_item's root to be a LinearLayout, because that root is the
        // object instantiateItem returned.
        container.removeView((LinearLayout) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == ((LinearLayout) object);
    }


    /**
     * Writes the bitmap as a quality-100 JPEG into Pictures/<app_name>/ and registers it with the
     * media store. It then opens a share chooser or shows a toast. Any exception is printed and
     * shown in a toast.
     */
    public void saveImage(Bitmap finalBitmap, String type) {
        try {

            String path = android.os.Environment.getExternalStoragePublicDirectory(
                    android.os.Environment.DIRECTORY_PICTURES) + "/" + activity.getString(R.string.app_name);
            SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
            File file = new File(path);
            try {
                // mkdirs returns false rather than throwing when it fails, so this catch sees only
                // runtime exceptions.
                file.mkdirs();
            } catch (Exception ee) {

                Toast.makeText(activity.getBaseContext(), "error: " + ee.getMessage(), Toast.LENGTH_LONG).show();

            }
            // The name is app_name plus the millisecond timestamp and .jpg, so saves made at
            // different milliseconds produce different files.
            File file2 = new File(android.os.Environment.getExternalStoragePublicDirectory(
                    android.os.Environment.DIRECTORY_PICTURES) + "/" + activity.getString(R.string.app_name), activity.getString(R.string.app_name) + s.format(new Date()) + ".jpg");
            // The stream is closed even when compress or flush throws.
            try (FileOutputStream fileOutputStream = new FileOutputStream(file2)) {
                finalBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                fileOutputStream.flush();
            }
            // Runs after the stream is closed, so the file is complete when it is registered.
            MediaStore.Images.Media.insertImage(activity.getContentResolver(), file2.getAbsolutePath(), file2.getName(), file2.getName());

            if (type.equals("share")) {
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("image/jpeg");
                share.putExtra(Intent.EXTRA_STREAM,
                        FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", file2));
                // Lets the app picked in the chooser read the content URI.
                share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                activity.startActivity(Intent.createChooser(share, "Share Image"));
            } else {
                Toast.makeText(activity.getApplicationContext(), "File is Saved in  " + file2, Toast.LENGTH_LONG).show();
            }

        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(activity.getBaseContext(), "error: " + e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }


}
