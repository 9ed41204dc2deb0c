/*
 * Shows one quote read-only, taken as a Parcelable from the "quoteDetail" argument. config reads
 * the quote, then initUI finds the views, fills them through setData and wires the clicks. The
 * edit button opens AddQuote with the same quote under the same key, which puts that form in edit
 * mode; tapping the image opens it through Helper.showImage.
 */
package com.obdetro.maintainpadcontractor.fragment.quotes;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.obdetro.maintainpadcontractor.R;
import com.obdetro.maintainpadcontractor.activities.HomeActivity;
import com.obdetro.maintainpadcontractor.fragment.BaseFragment;
import com.obdetro.maintainpadcontractor.model.Quote;
import com.obdetro.maintainpadcontractor.utils.Helper;
import com.obdetro.maintainpadcontractor.utils.Utilities;

public class QuoteDetail extends BaseFragment implements View.OnClickListener {
    private HomeActivity activity;

    private ImageView quoteImage;
    private TextView siteName, title, dateTime, desc, issueType, price,startDate;

    private Quote quote;
    private View view;

    public QuoteDetail() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_quote_detail, container, false);
        config();
        return view;
    }

    private void config() {
        // The host activity must be a HomeActivity, or this cast throws.
        activity = (HomeActivity) getActivity();

        // The fragment must be created with an arguments Bundle; with none, b is null and the next
        // call throws.
        Bundle b = getArguments();
        b.getString("tag", "Quotes");

        quote = b.getParcelable("quoteDetail");

        // initUI runs after the quote is read because setData uses it.
        initUI();
    }

    private void initUI() {

        quoteImage = view.findViewById(R.id.quoteImage);
        siteName = view.findViewById(R.id.siteName);
        title = view.findViewById(R.id.quoteTitle);
        issueType = view.findViewById(R.id.issueType);
        dateTime = view.findViewById(R.id.dateTime);
        price = view.findViewById(R.id.price);
        startDate = view.findViewById(R.id.startDate);
        desc = view.findViewById(R.id.descText);
        ImageButton edit = view.findViewById(R.id.editQuote);
        edit.setOnClickListener(this);
        setData();
        quoteImage.setOnClickListener(this);
    }

    private void setData() {
        // Any exception, such as a null quote, is shown as a toast of its text and leaves the
        // later fields unset.
        try {
            Utilities.getInstance().setImage(activity, quote.getImage(), quoteImage);
            siteName.setText(quote.getProperty());
            title.setText(quote.getTitle());
            issueType.setText(quote.getMaintenanceType());
            dateTime.setText(quote.getQuoteDate());
            // The price gets a pound sign and a space in front, so "12.50" shows as "£ 12.50".
            price.setText("£ " + quote.getPrice());
            startDate.setText(quote.getEstimatedDate());
            desc.setText(quote.getDescription());
        } catch (Exception e) {
            Helper.ShowShortToast(activity, e.toString());
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.editQuote:
                Bundle b = new Bundle();
                // Same key AddQuote reads, so the form fills from this quote and saving updates it
                // by its qid.
                b.putParcelable("quoteDetail", quote);
                activity.showFragment(new AddQuote(), b);
                break;
            case R.id.quoteImage:
                Helper.showImage(quote.getImage(), activity);
                break;
        }
    }

    @Override
    public boolean onBackPressed() {
        // getFragmentManager is null once the fragment is detached, so nothing is popped then;
        // returning true reports the back press as handled.
        if (getFragmentManager() != null)
            getFragmentManager().popBackStack();
        return true;
    }
}
