/*
 * Connects the add button (R.id.addWorkRequest) in a WorkRequestList layout to that activity's
 * onViewClicked method, and removes that link on unbind. The one-argument constructor searches the
 * activity window's decor view. The button is looked up as a required view, and clicks go through
 * a debouncing listener.
 */
package com.obdetro.maintainpadcontractor.activities.Listing;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdetro.maintainpadcontractor.R;

public class WorkRequestList_ViewBinding implements Unbinder {
  private WorkRequestList target;

  private View view7f090032;

  @UiThread
  public WorkRequestList_ViewBinding(WorkRequestList target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkRequestList_ViewBinding(final WorkRequestList target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.addWorkRequest, "method 'onViewClicked'");
    view7f090032 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // Calling unbind a second time throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the click listener stops later taps from reaching the released activity.
    view7f090032.setOnClickListener(null);
    view7f090032 = null;
  }
}
