/*
 * Stand-in, written from this app's callers, for ShimmerRecyclerView of the third-party shimmer
 * library (com.cooltechworks.views.shimmer), which is not part of this build. The loading rows are
 * plain grey bars without animation.
 */
package com.cooltechworks.views.shimmer;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView that can show placeholder rows while its data loads.
 */
public class ShimmerRecyclerView extends RecyclerView {

    private static final int PLACEHOLDER_ROWS = 6;

    private Adapter adapter;
    private boolean shimmering;

    public ShimmerRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Swaps in the placeholder rows, keeping the current adapter for hideShimmerAdapter().
     */
    public void showShimmerAdapter() {
        if (!shimmering) {
            adapter = getAdapter();
            shimmering = true;
        }
        setAdapter(new PlaceholderAdapter());
    }

    /**
     * Puts back the adapter the list had before showShimmerAdapter(); does nothing if the
     * placeholder is not shown.
     */
    public void hideShimmerAdapter() {
        if (shimmering) {
            shimmering = false;
            setAdapter(adapter);
            adapter = null;
        }
    }

    private static class PlaceholderAdapter extends Adapter<ViewHolder> {

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            float density = parent.getResources().getDisplayMetrics().density;
            View bar = new View(parent.getContext());
            bar.setBackgroundColor(Color.rgb(0xE0, 0xE0, 0xE0));
            LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (72 * density));
            int margin = (int) (8 * density);
            params.setMargins(margin, margin, margin, margin);
            bar.setLayoutParams(params);
            return new ViewHolder(bar) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return PLACEHOLDER_ROWS;
        }
    }
}
