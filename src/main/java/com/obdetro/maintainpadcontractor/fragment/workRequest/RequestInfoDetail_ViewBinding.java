/*
 * Connects four RequestInfoDetail views (completion date, maintenance area, maintenance issue and
 * property) to its single onViewClicked method, which switches on the view id. The constructor
 * finds each required view and attaches a DebouncingOnClickListener that forwards the click.
 * unbind clears the target, then removes each listener and view reference. A second call throws
 * instead.
 */
package com.obdetro.maintainpadcontractor.fragment.workRequest;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdetro.maintainpadcontractor.R;

public class RequestInfoDetail_ViewBinding implements Unbinder {
  private RequestInfoDetail target;

  private View view2131296791;

  private View view2131296327;

  private View view2131296623;

  private View view2131296742;

  public RequestInfoDetail_ViewBinding(final RequestInfoDetail target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if any of these ids is missing from the layout, so every id in the
    // @OnClick list must exist in fragment_request_info_detail.
    view = Utils.findRequiredView(source, R.id.required_completion_date, "method 'onViewClicked'");
    view2131296791 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.area_of_maintenance, "method 'onViewClicked'");
    view2131296327 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.maintenance_issue, "method 'onViewClicked'");
    view2131296623 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.property, "method 'onViewClicked'");
    view2131296742 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is cleared first, so a repeated unbind fails here before any view is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131296791.setOnClickListener(null);
    view2131296791 = null;
    view2131296327.setOnClickListener(null);
    view2131296327 = null;
    view2131296623.setOnClickListener(null);
    view2131296623 = null;
    view2131296742.setOnClickListener(null);
    view2131296742 = null;
  }
}
