/*
 * Connects the submit button and the availability field of a TenderDetail to its onViewClicked
 * handler, and can later disconnect them. The constructor looks up both views, keeps references to
 * them and installs debouncing click listeners. unbind clears those listeners and references.
 */
package com.obdetro.maintainpadcontractor.activities.DetailScreen;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdetro.maintainpadcontractor.R;

public class TenderDetail_ViewBinding implements Unbinder {
  private TenderDetail target;

  private View btnSubmitView;
  private View earlyAvailabilityView;

  /**
   * Uses the window's decor view as the root to search, so the activity's content view must
   * already be set.
   */
  public TenderDetail_ViewBinding(TenderDetail target) {
    this(target, target.getWindow().getDecorView());
  }

  public TenderDetail_ViewBinding(final TenderDetail target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the message names the method that needed
    // it.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
    btnSubmitView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.early_availability, "method 'onViewClicked'");
    earlyAvailabilityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // Clearing target first makes a second unbind call throw instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    earlyAvailabilityView.setOnClickListener(null);
    earlyAvailabilityView = null;
  }
}
