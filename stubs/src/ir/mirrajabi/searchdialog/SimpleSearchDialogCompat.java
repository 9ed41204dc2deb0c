/*
 * Stand-in, written from this app's callers, for SimpleSearchDialogCompat of the third-party
 * search dialog library (ir.mirrajabi.searchdialog), which is not part of this build. Its views are
 * built in code.
 */
package ir.mirrajabi.searchdialog;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import ir.mirrajabi.searchdialog.core.BaseSearchDialogCompat;
import ir.mirrajabi.searchdialog.core.Searchable;

/**
 * Dialog with a title, a search box and the items' titles. Typing narrows the list to the titles
 * containing the text, ignoring case; tapping a row calls the listener.
 */
public class SimpleSearchDialogCompat<T extends Searchable> extends BaseSearchDialogCompat<T> {

    private final EditText searchBox;

    /**
     * @param filter every caller passes null; it is not used
     */
    public SimpleSearchDialogCompat(Context context, String title, String searchHint, String filter,
                                    ArrayList<T> items,
                                    ir.mirrajabi.searchdialog.core.SearchResultListener<T> listener) {
        super(context);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);

        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setTextSize(18);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);

        searchBox = new EditText(context);
        searchBox.setHint(searchHint);
        searchBox.setSingleLine(true);

        // positions holds, for each shown row, the item's index in items.
        List<Integer> positions = new ArrayList<>();
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, new ArrayList<>());
        ListView listView = new ListView(context);
        listView.setAdapter(adapter);
        // Callers use the position as an index into the list they passed, so it is the item's
        // index there, not the row's.
        listView.setOnItemClickListener((parent, view, row, id) ->
                listener.onSelected(this, items.get(positions.get(row)), positions.get(row)));

        searchBox.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                narrow(items, s.toString(), positions, adapter);
            }
        });
        narrow(items, "", positions, adapter);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);
        root.addView(titleView);
        root.addView(searchBox);
        root.addView(listView);
        setContentView(root);
    }

    public EditText getSearchBox() {
        return searchBox;
    }

    /**
     * Lists the items whose title contains the query, ignoring case; an untitled item shows as an
     * empty row.
     */
    private void narrow(List<T> items, String query, List<Integer> positions, ArrayAdapter<String> adapter) {
        String lowerQuery = query.toLowerCase();
        positions.clear();
        adapter.clear();
        for (int i = 0; i < items.size(); i++) {
            String itemTitle = items.get(i).getTitle() == null ? "" : items.get(i).getTitle();
            if (itemTitle.toLowerCase().contains(lowerQuery)) {
                positions.add(i);
                adapter.add(itemTitle);
            }
        }
    }
}
