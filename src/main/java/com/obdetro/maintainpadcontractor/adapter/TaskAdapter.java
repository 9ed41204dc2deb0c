/*
 * Shows a list of Task objects in a RecyclerView, with one item_quick_note row per task. The
 * adapter keeps the caller's list as it was passed. onBindViewHolder fills four text views from
 * the task at each position. Each holder sends taps to the TaskItemClickListener given to the
 * constructor, along with the task at the holder's current adapter position.
 */
package com.obdetro.maintainpadcontractor.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obdetro.maintainpadcontractor.R;
import com.obdetro.maintainpadcontractor.model.Task;
import com.obdetro.maintainpadcontractor.utils.Utilities;

import java.util.List;

public class TaskAdapter extends RecyclerView.Adapter<TaskAdapter.MyViewHolder> {
    private List<Task> tasks;
    private TaskItemClickListener clickListener;

    /**
     * The list is kept by reference, so when the caller changes it the rows only update after the
     * caller notifies the adapter.
     */
    public TaskAdapter(List<Task> tasks, TaskItemClickListener clickListener) {
        this.tasks = tasks;
        this.clickListener = clickListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_quick_note, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        Task data = tasks.get(position);
        holder.title.setText(data.getTitle());
        // The view named site shows the work-order title and the view named issue shows the
        // assigned user, so the view names do not match their content.
        holder.site.setText(data.getWotitle());
        holder.issue.setText(data.getAssignedUser());
        holder.date.setText(Utilities.getInstance().getDateString(data.getCompletedDate()));
        // The listener reaches the holder only on bind; an unbound holder has a null listener and
        // ignores taps.
        holder.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are shown.
        if (tasks != null) {
            return tasks.size();
        } else {
            return 0;
        }
    }

    class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView title, site, issue, date;
        TaskItemClickListener clickListener;
        MyViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.quotetitle);
            site = itemView.findViewById(R.id.siteName);
            issue = itemView.findViewById(R.id.issueType);
            date = itemView.findViewById(R.id.date);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (clickListener != null)
                clickListener.onTaskItemClick(tasks.get(getAdapterPosition()));
        }
    }

    public interface TaskItemClickListener{
        void onTaskItemClick(Task task);
    }
}
