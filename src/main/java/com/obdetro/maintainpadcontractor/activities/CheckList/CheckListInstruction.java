/*
 * Fills two views from the checklist of the work order passed in the extras: a TextView with the
 * instruction HTML and a WebView that loads the video link. loadHelpData handles each source on
 * its own and hides its view when the value is null or empty, so the screen can show either one,
 * both or neither. onCreate binds both views and sets checkList before it calls loadHelpData,
 * which uses all three.
 */
package com.obdetro.maintainpadcontractor.activities.CheckList;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.obdetro.maintainpadcontractor.R;
import com.obdetro.maintainpadcontractor.model.Checklist.MDCheckList;
import com.obdetro.maintainpadcontractor.model.WorkOrder;

/**
 * Shows the instructions of the checklist of the "checklist" work order extra: the instruction
 * text (HTML) and the help video link, as the help tab of ChecklistTabs does. The title comes
 * from the "tag" extra.
 */
public class CheckListInstruction extends AppCompatActivity {

    TextView txtInstruction;
    WebView webview;
    MDCheckList checkList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_list_instruction);
        Bundle bundle = getIntent().getExtras();
        setTitle(bundle.getString("tag", "Checklist Instructions"));
        WorkOrder workOrder = bundle.getParcelable("checklist");
        // loadHelpData reads this field, so it has to be set before that call below.
        checkList = workOrder.getChecklistObject();
        txtInstruction = findViewById(R.id.txtInstruction);
        webview = findViewById(R.id.webView);
        loadHelpData();
    }

    void loadHelpData() {
        // A null value and an empty string both count as no instruction. equalsIgnoreCase("")
        // matches only the empty string, so a value of spaces still shows.
        if (checkList.getComment() != null && !checkList.getComment().equalsIgnoreCase("")) {
            // From API 24 (N), fromHtml takes a mode flag. Older versions only have the
            // one-argument form used in the else branch.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                txtInstruction.setText(Html.fromHtml(checkList.getComment(), Html.FROM_HTML_MODE_COMPACT));
            } else {
                txtInstruction.setText(Html.fromHtml(checkList.getComment()));
            }
        } else {
            txtInstruction.setVisibility(View.GONE);
        }

        if (checkList.getVideo_link() != null && !checkList.getVideo_link().equalsIgnoreCase("")) {
            // Setting a plain WebViewClient keeps navigation from the loaded page inside this
            // WebView instead of passing it to another app.
            webview.setWebViewClient(new WebViewClient());
            webview.getSettings().setJavaScriptEnabled(true);
            webview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
            webview.getSettings().setPluginState(WebSettings.PluginState.ON);
            // Playback may then start without a tap from the user.
            webview.getSettings().setMediaPlaybackRequiresUserGesture(false);
            webview.setWebChromeClient(new WebChromeClient());
            webview.loadUrl(checkList.getVideo_link());
        } else {
            // GONE removes the view from layout, so the instruction text keeps the space.
            webview.setVisibility(View.GONE);
        }
    }
}
