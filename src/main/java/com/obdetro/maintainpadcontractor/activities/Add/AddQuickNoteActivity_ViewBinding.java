/*
 * Connects the related-to, assigned-to and submit views of AddQuickNoteActivity to its
 * onViewClicked handler through ButterKnife's DebouncingOnClickListener, which ignores repeat
 * clicks in quick succession. The constructor finds each view, keeps it in a field and attaches a
 * listener. unbind drops the target, then removes and releases each listener, and may run only
 * once.
 */
package com.obdetro.maintainpadcontractor.activities.Add;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdetro.maintainpadcontractor.R;

public class AddQuickNoteActivity_ViewBinding implements Unbinder {
    private AddQuickNoteActivity target;

    private View view7f090214;

    private View view7f090054;

    private View view7f090071;

    /**
     * Uses the window's decor view as the root, so the views are looked up across the whole
     * activity window.
     */
    public AddQuickNoteActivity_ViewBinding(AddQuickNoteActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AddQuickNoteActivity_ViewBinding(final AddQuickNoteActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails if the view is absent from the layout. The text argument names
        // the bound method for that failure message.
        view = Utils.findRequiredView(source, R.id.related_to, "method 'onViewClicked'");
        view7f090214 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.assigned_to, "method 'onViewClicked'");
        view7f090054 = view;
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
        // A second call throws because target is already null. The listeners are detached so the
        // views no longer call into the activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        view7f090214.setOnClickListener(null);
        view7f090214 = null;
        view7f090054.setOnClickListener(null);
        view7f090054 = null;
        view7f090071.setOnClickListener(null);
        view7f090071 = null;
    }
}
