/*
 * Shows a collapsible two-level list whose group titles and child rows come from
 * ExpandableListDataPump.getData(), and reports each expand, collapse and child tap in a short
 * toast. The same title list is handed to CustomExpandableListAdapter and read by the three
 * listeners, so a group position means the same title in the view and in the toasts. Group order
 * follows the HashMap key iteration order, not the order in which the data was built.
 */
package com.obdetro.maintainpadcontractor.activities.ChecklistV2.Temp;

import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.obdetro.maintainpadcontractor.R;
import com.obdetro.maintainpadcontractor.model.Checklist.ExpandableListDataPump;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ExpandableActivity extends AppCompatActivity {

    ExpandableListAdapter expandableListAdapter;

    ExpandableListView expandableListView;

    HashMap<String, List<String>> expandableListDetail;

    List<String> expandableListTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_expandable);
        setUpExpandable();
    }

    /**
     * Must run after setContentView, because the list view is looked up in the inflated layout.
     */
    private void setUpExpandable() {
        expandableListView = (ExpandableListView) findViewById(R.id.expandableListView);
        expandableListDetail = ExpandableListDataPump.getData();
        // The key set is copied into a list so that titles can be looked up by group position.
        expandableListTitle = new ArrayList<String>(expandableListDetail.keySet());
        expandableListAdapter = new CustomExpandableListAdapter(this, expandableListTitle, expandableListDetail);
        expandableListView.setAdapter(expandableListAdapter);
        expandableListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {

            @Override
            public void onGroupExpand(int groupPosition) {
                Toast.makeText(getApplicationContext(),
                        expandableListTitle.get(groupPosition) + " List Expanded.",
                        Toast.LENGTH_SHORT).show();
            }
        });

        expandableListView.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {

            @Override
            public void onGroupCollapse(int groupPosition) {
                Toast.makeText(getApplicationContext(),
                        expandableListTitle.get(groupPosition) + " List Collapsed.",
                        Toast.LENGTH_SHORT).show();

            }
        });

        // For group 0 titled "A" and child position 1, the lookup reads the map entry for "A" and
        // takes element 1, giving a toast such as "A -> second row".
        expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {

            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition,
                                        int childPosition, long id) {
                Toast.makeText(
                        getApplicationContext(),
                        expandableListTitle.get(groupPosition)
                                + " -> "
                                + expandableListDetail.get(
                                expandableListTitle.get(groupPosition)).get(
                                childPosition), Toast.LENGTH_SHORT
                ).show();
                // Returning false leaves the click unconsumed, so the list view's default
                // child-click handling still runs.
                return false;
            }
        });
    }


}
