/*
 * Hooks a debounced click listener on the asset image view to the activity's onViewClicked, and
 * unbind removes that listener and drops the activity reference.
 */
package com.obdetro.maintainpadcontractor.activities.Add;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdetro.maintainpadcontractor.R;

public class AddAssetActivity_ViewBinding implements Unbinder {
  private AddAssetActivity target;

  private View view7f09004a;

  public AddAssetActivity_ViewBinding(AddAssetActivity target) {
    // Finds views under the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AddAssetActivity_ViewBinding(final AddAssetActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.assetImage, "method 'onViewClicked'");
    view7f09004a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f09004a.setOnClickListener(null);
    view7f09004a = null;
  }
}
