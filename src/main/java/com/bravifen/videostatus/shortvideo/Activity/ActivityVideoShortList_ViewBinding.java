/*
 * Binds ActivityVideoShortList's seven @BindView fields by looking up each id under the given root
 * view, and unbind sets them back to null. Utils.findRequiredViewAsType fails if a view is missing
 * or has the wrong type, and uses the field description string in its error. unbind works once per
 * instance: a second call finds target null and throws IllegalStateException.
 */
package com.bravifen.videostatus.shortvideo.Activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.bravifen.videostatus.shortvideo.R;

public class ActivityVideoShortList_ViewBinding implements Unbinder {
  public ActivityVideoShortList target;

  public ActivityVideoShortList_ViewBinding(ActivityVideoShortList paramActivityVideoShortList, View paramView) {
    this.target = paramActivityVideoShortList;
    paramActivityVideoShortList.RvVideoList = Utils.findRequiredViewAsType(paramView, R.id.RvVideoList, "field 'RvVideoList'", RecyclerView.class);
    paramActivityVideoShortList.trending = Utils.findRequiredViewAsType(paramView, R.id.trending, "field 'trending'", LinearLayout.class);
    paramActivityVideoShortList.allvideo = Utils.findRequiredViewAsType(paramView, R.id.allvideo, "field 'allvideo'", LinearLayout.class);
    paramActivityVideoShortList.popular = Utils.findRequiredViewAsType(paramView, R.id.popular, "field 'popular'", LinearLayout.class);
    paramActivityVideoShortList.tab1 = Utils.findRequiredViewAsType(paramView, R.id.tab1, "field 'tab1'", TextView.class);
    paramActivityVideoShortList.tab2 = Utils.findRequiredViewAsType(paramView, R.id.tab2, "field 'tab2'", TextView.class);
    paramActivityVideoShortList.tab3 = Utils.findRequiredViewAsType(paramView, R.id.tab3, "field 'tab3'", TextView.class);
  }

  @Override
  public void unbind() {
    ActivityVideoShortList activityVideoShortList = this.target;
    // target is cleared before the fields, which is what makes a second unbind call detectable.
    if (activityVideoShortList != null) {
      this.target = null;
      activityVideoShortList.RvVideoList = null;
      activityVideoShortList.trending = null;
      activityVideoShortList.allvideo = null;
      activityVideoShortList.popular = null;
      activityVideoShortList.tab1 = null;
      activityVideoShortList.tab2 = null;
      activityVideoShortList.tab3 = null;
      return;
    }
    throw new IllegalStateException("Bindings already cleared.");
  }
}
