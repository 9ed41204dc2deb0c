/*
 * Stand-in, written from this app's callers, for ActionSheet of the third-party iOS-style action
 * sheet library (package android.actionsheet.demo.com.khoiron.actionsheetiosforandroid), which is
 * not part of this build. It is shown as an AlertDialog list.
 */
package android.actionsheet.demo.com.khoiron.actionsheetiosforandroid;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;

/**
 * List of options with a title and a cancel button; the chosen option is reported to the callback.
 */
public class ActionSheet {

    private final Context context;
    private final ArrayList<String> data;
    private String title;
    private String cancelTitle;
    private int colorTitle;
    private int colorTitleCancel;
    private int colorData;
    private int colorSelected;

    public interface ActionSheetCallBack {
        void data(String data, int position);
    }

    public ActionSheet(Context context, ArrayList<String> data) {
        this.context = context;
        this.data = data;
    }

    public ActionSheet setTitle(String title) {
        this.title = title;
        return this;
    }

    public ActionSheet setCancelTitle(String cancelTitle) {
        this.cancelTitle = cancelTitle;
        return this;
    }

    public ActionSheet setColorTitle(int colorTitle) {
        this.colorTitle = colorTitle;
        return this;
    }

    public ActionSheet setColorTitleCancel(int colorTitleCancel) {
        this.colorTitleCancel = colorTitleCancel;
        return this;
    }

    public ActionSheet setColorData(int colorData) {
        this.colorData = colorData;
        return this;
    }

    /**
     * Colour of an option while it is pressed.
     */
    public ActionSheet setColorSelected(int colorSelected) {
        this.colorSelected = colorSelected;
        return this;
    }

    /**
     * Shows the sheet. A tapped option closes it and is passed with its index; Cancel just closes.
     */
    public void create(ActionSheetCallBack callBack) {
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setTextColor(colorTitle);
        titleView.setGravity(Gravity.CENTER);
        titleView.setPadding(padding, padding, padding, padding);

        ColorStateList optionColors = new ColorStateList(
                new int[][]{{android.R.attr.state_pressed}, {}}, new int[]{colorSelected, colorData});
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, data) {
            @NonNull
            @Override
            public View getView(int position, View convertView, @NonNull ViewGroup parent) {
                TextView option = (TextView) super.getView(position, convertView, parent);
                option.setTextColor(optionColors);
                option.setGravity(Gravity.CENTER);
                return option;
            }
        };

        AlertDialog dialog = new AlertDialog.Builder(context)
                .setCustomTitle(titleView)
                .setAdapter(adapter, (d, which) -> callBack.data(data.get(which), which))
                .setNegativeButton(cancelTitle, null)
                .show();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(colorTitleCancel);
    }
}
