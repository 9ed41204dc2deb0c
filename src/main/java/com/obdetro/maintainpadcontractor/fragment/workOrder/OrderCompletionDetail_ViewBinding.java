/*
 * Wires the submit button of OrderCompletionDetail's view to its onViewClicked through a
 * debouncing click listener; unbind clears that listener and both references, and throws
 * IllegalStateException if called again.
 */
package com.obdetro.maintainpadcontractor.fragment.workOrder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdetro.maintainpadcontractor.R;

public class OrderCompletionDetail_ViewBinding implements Unbinder {
  private OrderCompletionDetail target;

  private View view7f090071;

  public OrderCompletionDetail_ViewBinding(final OrderCompletionDetail target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the layout has no btn_submit, naming onViewClicked in the
    // message.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
    view7f090071 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f090071.setOnClickListener(null);
    view7f090071 = null;
  }
}
