/*
 * Links the AddQuote layout's clickable views to AddQuote.onViewClicked. The constructor finds
 * each required view in the inflated source, keeps it in a field, and gives it a debouncing
 * listener that forwards the clicked view. unbind detaches each listener and drops the references,
 * and may run only once.
 */
package com.obdetro.maintainpadcontractor.fragment.quotes;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdetro.maintainpadcontractor.R;

public class AddQuote_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which is how a second unbind is detected.
   */
  private AddQuote target;

  /**
   * Each of the eight view fields holds one bound view so unbind can remove its listener later.
   */
  private View view7f0901ef;

  private View view7f090143;

  private View view7f090034;

  private View view7f0901e6;

  private View view7f090035;

  private View view7f090049;

  private View view7f0900e3;

  private View view7f09002f;

  public AddQuote_ViewBinding(AddQuote target, View source) {
    this.target = target;

    View view;
    // The string names the bound method in the error raised when the id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.quoteImage, "method 'onViewClicked'");
    view7f0901ef = view;
    // The debouncing listener drops a second click that arrives in quick succession, so a double
    // tap cannot, for example, save twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.landlord, "method 'onViewClicked'");
    view7f090143 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_landlord, "method 'onViewClicked'");
    view7f090034 = view;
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
    view = Utils.findRequiredView(source, R.id.add_property, "method 'onViewClicked'");
    view7f090035 = view;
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
    view = Utils.findRequiredView(source, R.id.es_wo_start_date, "method 'onViewClicked'");
    view7f0900e3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addQuoteBtn, "method 'onViewClicked'");
    view7f09002f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Throws on a second call instead of touching views already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Clearing each listener and nulling each field stops the views from keeping the fragment
    // reachable after its view is destroyed.
    view7f0901ef.setOnClickListener(null);
    view7f0901ef = null;
    view7f090143.setOnClickListener(null);
    view7f090143 = null;
    view7f090034.setOnClickListener(null);
    view7f090034 = null;
    view7f0901e6.setOnClickListener(null);
    view7f0901e6 = null;
    view7f090035.setOnClickListener(null);
    view7f090035 = null;
    view7f090049.setOnClickListener(null);
    view7f090049 = null;
    view7f0900e3.setOnClickListener(null);
    view7f0900e3 = null;
    view7f09002f.setOnClickListener(null);
    view7f09002f = null;
  }
}
