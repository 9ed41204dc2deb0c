/*
 * Connects the before-work and after-work image views of AddWorkOrderActivity to its onViewClicked
 * handler through ButterKnife's debouncing click listener. The constructor finds both views,
 * stores them and attaches listeners; unbind may run only once, clearing the target and then
 * detaching and releasing both listeners.
 */
package com.obdetro.maintainpadcontractor.activities.Add;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdetro.maintainpadcontractor.R;

public class AddWorkOrderActivity_ViewBinding implements Unbinder {
    private AddWorkOrderActivity target;

    private View view7f090059;

    private View view7f09003f;

    /**
     * Searches for both views across the window's decor view.
     */
    public AddWorkOrderActivity_ViewBinding(AddWorkOrderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AddWorkOrderActivity_ViewBinding(final AddWorkOrderActivity target, View source) {
        this.target = target;

        View view;
        // Both image views forward to the same handler, which receives the clicked view so it can
        // tell them apart.
        view = Utils.findRequiredView(source, R.id.beforeWorkImage, "method 'onViewClicked'");
        view7f090059 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.afterWorkImage, "method 'onViewClicked'");
        view7f09003f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Throws on a second call, since target is already null after the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        view7f090059.setOnClickListener(null);
        view7f090059 = null;
        view7f09003f.setOnClickListener(null);
        view7f09003f = null;
    }
}
