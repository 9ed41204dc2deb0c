/*
 * Connects the fragment's five date fields and its submit button to
 * AssetWarrantyInfo.onViewClicked, and undoes that on unbind. The constructor finds each view with
 * Utils.findRequiredView, keeps it in a field and sets a DebouncingOnClickListener that forwards
 * the click. unbind works once: it drops the target, clears each listener and nulls each view
 * field.
 */
package com.obdetro.maintainpadcontractor.fragment.asset;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdetro.maintainpadcontractor.R;

public class AssetWarrantyInfo_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind; null means the bindings are already cleared.
     */
    private AssetWarrantyInfo target;
    /**
     * Each view field holds one bound view so that unbind can remove its listener.
     */
    private View view7f0901ea;
    private View view7f090307;
    private View view7f090306;
    private View view7f090253;
    private View view7f09012f;
    private View view7f090071;

    public AssetWarrantyInfo_ViewBinding(final AssetWarrantyInfo target, View source) {
        this.target = target;

        View view;
        // The description names the bound method and appears in the exception thrown when the
        // layout has no such view.
        view = Utils.findRequiredView(source, R.id.purchase_date, "method 'onViewClicked'");
        view7f0901ea = view;
        // DebouncingOnClickListener drops a click that follows too soon after one it has just
        // passed on, so a quick double tap runs onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.warranty_start, "method 'onViewClicked'");
        view7f090307 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.warranty_end, "method 'onViewClicked'");
        view7f090306 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.service_due_date, "method 'onViewClicked'");
        view7f090253 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.insurance_due_date, "method 'onViewClicked'");
        view7f09012f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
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
        // A second unbind fails here instead of dereferencing fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Removing the listeners stops clicks from reaching the fragment after its view is
        // destroyed.
        view7f0901ea.setOnClickListener(null);
        view7f0901ea = null;
        view7f090307.setOnClickListener(null);
        view7f090307 = null;
        view7f090306.setOnClickListener(null);
        view7f090306 = null;
        view7f090253.setOnClickListener(null);
        view7f090253 = null;
        view7f09012f.setOnClickListener(null);
        view7f09012f = null;
        view7f090071.setOnClickListener(null);
        view7f090071 = null;
    }
}
