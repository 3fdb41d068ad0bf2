/*
 * Checks under Robolectric that DataBindingUtil binds row_layout_category_list by its layout tag
 * and refuses other views. It also checks that the category screen shows its list through its
 * binding and closes from the back button.
 */
package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bravifen.videostatus.shortvideo.Activity.ActivityCategoryWiseVideoList;
import com.bravifen.videostatus.shortvideo.Model.VideoCategoryData;
import com.bravifen.videostatus.shortvideo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {
    final LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());

    @Test
    public void mapperBindsByLayoutAndTag() {
        RowLayoutCategoryListBinding row = DataBindingUtil.inflate(inflater, R.layout.row_layout_category_list, null, false);
        // The row's root view is itself the itemLayout field, and nameText is the view found by id
        // inside it.
        assertSame(row.getRoot(), row.itemLayout);
        assertSame(row.nameText, row.getRoot().findViewById(R.id.name_text));

        View other = inflater.inflate(R.layout.activity_splash, null);
        try {
            // A view carrying activity_splash's tag must be refused with a message naming both
            // layouts.
            DataBindingUtil.bind(null, other, R.layout.row_layout_category_list);
            fail("another layout's tag");
        } catch (IllegalArgumentException e) {
            assertEquals("The tag for row_layout_category_list is invalid. Received: layout/activity_splash_0", e.getMessage());
        }
        try {
            // A plain View has no tag at all, which gives a separate error.
            DataBindingUtil.bind(null, new View(RuntimeEnvironment.getApplication()), R.layout.activity_splash);
            fail("no tag");
        } catch (RuntimeException e) {
            assertEquals("view must have a tag", e.getMessage());
        }
        // Binding row_sms yields null rather than an error.
        assertNull(DataBindingUtil.bind(null, inflater.inflate(R.layout.row_sms, null), R.layout.row_sms));
    }

    @Test
    public void categoryScreenIsBound() {
        ArrayList<VideoCategoryData> list = new ArrayList<>();
        list.add(new VideoCategoryData(1, "music", 0, ""));
        list.add(new VideoCategoryData(2, "love", 0, ""));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityCategoryWiseVideoList.class)
                .putExtra("categoryList", list);
        // setup runs create, start and resume with the two categories in the categoryList extra.
        ActivityCategoryWiseVideoList activity = Robolectric.buildActivity(ActivityCategoryWiseVideoList.class, intent).setup().get();

        RecyclerView rv = activity.binding.content.recyclerView;
        assertSame(rv, activity.findViewById(R.id.recycler_view));
        // Measuring and laying out at 1000 by 1000 makes both rows exist as children.
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 1000);
        assertEquals(2, rv.getChildCount());
        RowLayoutCategoryListBinding first = ((app.adapter.CategoryAdapter.CategoryViewHolder) rv.findViewHolderForAdapterPosition(0)).binding;
        assertEquals("music", first.nameText.getText().toString());
        // The initial text is the name's first letter in upper case: music gives M.
        assertEquals("M", first.initialText.getText().toString());

        // Clicking the bound back button must finish the screen.
        activity.binding.backButton.performClick();
        assertTrue(activity.isFinishing());
    }
}
