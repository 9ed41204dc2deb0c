/*
 * Attaches OrderScheduleDetail.onViewClicked to the four date fields and the submit button of that
 * fragment's view, keeping each view in a field so unbind can detach it. Each required lookup
 * throws when its id is missing from the view passed in, and unbind can run only once; a second
 * call throws IllegalStateException.
 */
package com.obdetro.maintainpadcontractor.fragment.workOrder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdetro.maintainpadcontractor.R;

public class OrderScheduleDetail_ViewBinding implements Unbinder {
  private OrderScheduleDetail target;

  private View view7f090217;

  private View view7f09002a;

  private View view7f090029;

  private View view7f090071;

  private View view7f0902e2;

  public OrderScheduleDetail_ViewBinding(final OrderScheduleDetail target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.required_completion_date, "method 'onViewClicked'");
    view7f090217 = view;
    // Debounced: a tap on any debounced view is ignored until the re-enable posted by the previous
    // accepted tap has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.actual_start_date, "method 'onViewClicked'");
    view7f09002a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.actual_completion_date, "method 'onViewClicked'");
    view7f090029 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The same button that initUI stores in the static OrderScheduleDetail.btn_submit; its taps
    // reach addRequestData through onViewClicked.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
    view7f090071 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtExceptedCommpletionDate, "method 'onViewClicked'");
    view7f0902e2 = view;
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
    // Listeners are removed after target is cleared, so a later tap on any of the five views no
    // longer reaches the fragment.
    target = null;

    view7f090217.setOnClickListener(null);
    view7f090217 = null;
    view7f09002a.setOnClickListener(null);
    view7f09002a = null;
    view7f090029.setOnClickListener(null);
    view7f090029 = null;
    view7f090071.setOnClickListener(null);
    view7f090071 = null;
    view7f0902e2.setOnClickListener(null);
    view7f0902e2 = null;
  }
}
