/*
 * Shows a question's image attachments as a list of thumbnails, each with a close button that
 * reports its position to a listener set by the owning screen. The constructor reverses the given
 * list in place and keeps that same list, so the positions it reports index directly into the
 * caller's list. Each row shows its attachment path through Utilities, or a placeholder when the
 * path is null or empty.
 */
package com.obdetro.maintainpadcontractor.activities.ChecklistV2.Attachments;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.obdetro.maintainpadcontractor.R;
import com.obdetro.maintainpadcontractor.model.Checklist.MDCommentAttachment;
import com.obdetro.maintainpadcontractor.utils.Utilities;

import java.util.Collections;
import java.util.List;

public class AdapterQuestionAttachments extends RecyclerView.Adapter<AdapterQuestionAttachments.ViewHolder> {
    private List<MDCommentAttachment> data;
    Context context;
    private OnItemClickListener listener;

    public AdapterQuestionAttachments(List<MDCommentAttachment> data, Context context) {
        this.data = data;
        // Collections.reverse changes the caller's list itself, so later adds and removes the
        // caller makes on that list stay in step with the rows shown here.
        Collections.reverse(this.data);
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_question_image_attachments, null, false);
        return new ViewHolder(view);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView image, closeBtn;

        public ViewHolder(View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.imageView);
            closeBtn = (ImageView) itemView.findViewById(R.id.closeIV);
        }

    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        if (data.get(position).getAttachment() != null && !data.get(position).getAttachment().equalsIgnoreCase(""))
            Utilities.getInstance().setImage(context, data.get(position).getAttachment(), holder.image);
        else {
            // Clearing the drawable keeps a recycled row from showing the previous item's image
            // over the placeholder.
            holder.image.setImageDrawable(null);
            holder.image.setBackgroundResource(R.drawable.img_placeholder);
        }

        holder.closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is the value captured when the row was bound; the owner calls
                // notifyDataSetChanged after each removal, so every row is bound again with its
                // current position.
                listener.onClick(position);
            }
        });
    }


    @Override
    public int getItemCount() {
        return data.size();
    }

    public void setOnClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onClick(int position);
    }
}
