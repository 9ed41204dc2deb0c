/*
 * Wires a click on the activity's beforeWorkImage view to onViewClicked through a debouncing
 * listener, keeping the target and view so unbind can detach them.
 */
package com.obdetro.maintainpadcontractor.activities.Add;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdetro.maintainpadcontractor.R;

public class AddWorkRequestActivity_ViewBinding implements Unbinder {
    private AddWorkRequestActivity target;

    private View beforeWorkImageView;

    public AddWorkRequestActivity_ViewBinding(AddWorkRequestActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AddWorkRequestActivity_ViewBinding(final AddWorkRequestActivity target, View source) {
        this.target = target;

        View view;
        // Fails with an error naming onViewClicked if the layout lacks this view.
        view = Utils.findRequiredView(source, R.id.beforeWorkImage, "method 'onViewClicked'");
        beforeWorkImageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind call throws, since the target is already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        beforeWorkImageView.setOnClickListener(null);
        beforeWorkImageView = null;
    }
}
