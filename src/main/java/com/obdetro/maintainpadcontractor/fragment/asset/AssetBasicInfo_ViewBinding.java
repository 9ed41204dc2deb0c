/*
 * Wires debounced click listeners on the asset_category and related_property views of an
 * AssetBasicInfo layout, and each listener forwards the clicked view to onViewClicked. The views
 * are kept so that unbind can detach the listeners later.
 */
package com.obdetro.maintainpadcontractor.fragment.asset;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdetro.maintainpadcontractor.R;

public class AssetBasicInfo_ViewBinding implements Unbinder {
  private AssetBasicInfo target;

  private View viewAssetCategory;

  private View viewRelatedProperty;

  public AssetBasicInfo_ViewBinding(AssetBasicInfo target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this view, and its message names onViewClicked
    // as the binding that needed it.
    view = Utils.findRequiredView(source, R.id.asset_category, "method 'onViewClicked'");
    viewAssetCategory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.related_property, "method 'onViewClicked'");
    viewRelatedProperty = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, because the first unbind clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewAssetCategory.setOnClickListener(null);
    viewAssetCategory = null;
    viewRelatedProperty.setOnClickListener(null);
    viewRelatedProperty = null;
  }
}
