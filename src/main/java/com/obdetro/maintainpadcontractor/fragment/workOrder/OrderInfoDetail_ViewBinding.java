/*
 * Attaches the single handler OrderInfoDetail.onViewClicked to seven views of that fragment's
 * layout: area of maintenance, asset, property, related assets, work order type, checklist and
 * maintenance issue. Each view is kept in its own field so that unbind can later detach its
 * listener, while the handler tells the views apart by id. The constructor runs once per inflated
 * view, and unbind may run only once after it.
 */
package com.obdetro.maintainpadcontractor.fragment.workOrder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdetro.maintainpadcontractor.R;

public class OrderInfoDetail_ViewBinding implements Unbinder {
  private OrderInfoDetail target;

  private View view7f090047;

  private View view7f090049;

  private View view7f0901e6;

  private View view7f090212;

  private View view7f0902f2;

  private View view7f0902df;

  private View view7f0902e5;

  /**
   * Each lookup throws if its id is absent, so the layout must contain all seven views.
   */
  public OrderInfoDetail_ViewBinding(final OrderInfoDetail target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.area_of_maintenance, "method 'onViewClicked'");
    view7f090047 = view;
    // The debouncing listener drops any tap, on any debounced view, that arrives before the
    // re-enable posted by the previous accepted tap has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.asset, "method 'onViewClicked'");
    view7f090049 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.property, "method 'onViewClicked'");
    view7f0901e6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.related_assets, "method 'onViewClicked'");
    view7f090212 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtWorkOrderType, "method 'onViewClicked'");
    view7f0902f2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtChecklist, "method 'onViewClicked'");
    view7f0902df = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtMaintenanceIssue, "method 'onViewClicked'");
    view7f0902e5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Nulling target is what makes a second unbind fail the check above; the listeners are then
    // removed so the views stop calling the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f090047.setOnClickListener(null);
    view7f090047 = null;
    view7f090049.setOnClickListener(null);
    view7f090049 = null;
    view7f0901e6.setOnClickListener(null);
    view7f0901e6 = null;
    view7f090212.setOnClickListener(null);
    view7f090212 = null;
    view7f0902f2.setOnClickListener(null);
    view7f0902f2 = null;
    view7f0902df.setOnClickListener(null);
    view7f0902df = null;
    view7f0902e5.setOnClickListener(null);
    view7f0902e5 = null;
  }
}
