/*
 * Connects RequestDetail's submit button to its onViewClicked method. The constructor finds
 * btn_submit and attaches a DebouncingOnClickListener that forwards each click. unbind drops the
 * listener and both references, and may only run once.
 */
package com.obdetro.maintainpadcontractor.fragment.workRequest;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdetro.maintainpadcontractor.R;

public class RequestDetail_ViewBinding implements Unbinder {
  private RequestDetail target;

  private View view2131296369;

  public RequestDetail_ViewBinding(final RequestDetail target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if btn_submit is absent from the layout.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
    view2131296369 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws instead of clearing the listener again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131296369.setOnClickListener(null);
    view2131296369 = null;
  }
}
