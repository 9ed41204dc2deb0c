/*
 * Connects each of KeyDetail's five clickable views to its onViewClicked method and keeps a
 * reference to each view, so unbind can detach the listeners again. The one-argument constructor
 * searches from the activity's decor view. Utils.findRequiredView throws when an id is not found
 * in the layout, and DebouncingOnClickListener ignores rapid repeat clicks before passing a click
 * to doClick.
 */
package com.obdetro.maintainpadcontractor.activities.KeysManagement;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdetro.maintainpadcontractor.R;

public class KeyDetail_ViewBinding implements Unbinder {
  private KeyDetail target;

  private View view7f0901e8;

  private View view7f09002e;

  private View view7f09005c;

  private View view7f090295;

  private View view7f09013f;

  public KeyDetail_ViewBinding(KeyDetail target) {
    this(target, target.getWindow().getDecorView());
  }

  public KeyDetail_ViewBinding(final KeyDetail target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.property_address, "method 'onViewClicked'");
    view7f0901e8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addKeyBtn, "method 'onViewClicked'");
    view7f09002e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.boardET, "method 'onViewClicked'");
    view7f09005c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tagColorET, "method 'onViewClicked'");
    view7f090295 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.key_location, "method 'onViewClicked'");
    view7f09013f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // unbind may only run once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Clearing the listeners and view references lets the activity and its views be released.
    view7f0901e8.setOnClickListener(null);
    view7f0901e8 = null;
    view7f09002e.setOnClickListener(null);
    view7f09002e = null;
    view7f09005c.setOnClickListener(null);
    view7f09005c = null;
    view7f090295.setOnClickListener(null);
    view7f090295 = null;
    view7f09013f.setOnClickListener(null);
    view7f09013f = null;
  }
}
