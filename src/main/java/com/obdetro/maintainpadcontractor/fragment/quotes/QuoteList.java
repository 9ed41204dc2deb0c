/*
 * Shows the quote list from the view model and refreshes the local store from the server.
 * onCreateView creates the view model, then config wires the views, starts observing the view
 * model's list and calls getQuotes. A successful fetch passes the server data to
 * DatabaseData.getQuote, and the screen changes only when the observed list emits. populateList
 * switches between the recycler and the two empty-state views, builds a new QuoteAdapter for each
 * non-empty list and rebinds the search box to that adapter. Item taps and the add button open
 * other fragments through HomeActivity.showFragment.
 */
package com.obdetro.maintainpadcontractor.fragment.quotes;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.reflect.TypeToken;
import com.obdetro.maintainpadcontractor.R;
import com.obdetro.maintainpadcontractor.activities.HomeActivity;
import com.obdetro.maintainpadcontractor.activities.UserAuth.LoginActivity;
import com.obdetro.maintainpadcontractor.adapter.QuoteAdapter;
import com.obdetro.maintainpadcontractor.fragment.BaseFragment;
import com.obdetro.maintainpadcontractor.model.Quote;
import com.obdetro.maintainpadcontractor.model.Quotes;
import com.obdetro.maintainpadcontractor.network.ServiceError;
import com.obdetro.maintainpadcontractor.network.ServiceManager;
import com.obdetro.maintainpadcontractor.network.ServiceManagerCallbacks;
import com.obdetro.maintainpadcontractor.sync.DatabaseData;
import com.obdetro.maintainpadcontractor.utils.AppPrefrences;
import com.obdetro.maintainpadcontractor.viewModel.QuoteViewModel;

import java.util.HashMap;
import java.util.List;

public class QuoteList extends BaseFragment implements View.OnClickListener {

    /**
     * Set in config by casting the host activity, so this fragment must be hosted by HomeActivity
     * or the cast throws ClassCastException.
     */
    private HomeActivity activity;
    private View view;

    QuoteViewModel mViewModel;

    private TextView parentLayout;
    private TextView noRecordText;
    private RecyclerView quoteList;
    private EditText searchEditText;
    private DatabaseData data;
    /**
     * The watcher currently attached to searchEditText, kept so searchQuotes can detach it before
     * attaching one for a newer adapter.
     */
    private TextWatcher searchWatcher;

    public QuoteList() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_quote_list, container, false);
        // Scoped to this fragment, so the same view model is returned when the view is recreated
        // while the fragment lives.
        mViewModel = ViewModelProviders.of(this).get(QuoteViewModel.class);
        config();
        return view;
    }

    private void config() {
        activity = (HomeActivity) getActivity();
        data = new DatabaseData();
        // getArguments must be non-null here; the returned tag is not kept.
        getArguments().getString("tag", "Quotes");
        // initUI must run before getDataFromDB, because an observer may call populateList, which
        // uses the views found in initUI.
        initUI();
        getDataFromDB();
        getQuotes();
    }

    public void getDataFromDB() {
        // The fragment's view lifecycle is the lifecycle owner. Each call registers one more
        // observer, and every registered observer runs populateList on each change.
        mViewModel.getList().observe(getViewLifecycleOwner(), quotes -> populateList(quotes));
    }

    private void initUI(){
        quoteList = view.findViewById(R.id.quoteList);
        searchEditText = view.findViewById(R.id.quoteSearchText);
        FloatingActionButton add_btn = view.findViewById(R.id.addQuoteBtn);
        parentLayout = view.findViewById(R.id.empty_view);
        noRecordText = view.findViewById(R.id.empty_view1);



        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(activity);
        quoteList.setLayoutManager(layoutManager);

        quoteList.setItemAnimator(new DefaultItemAnimator());

        add_btn.setOnClickListener(this);

    }

    /**
     * Runs for every emitted list. The parameter shadows the RecyclerView field, which is reached
     * as this.quoteList. An empty list shows the empty state and hides the recycler, leaving its
     * previous adapter attached but not visible.
     */
    private void populateList(List<Quote> quoteList){
        if (quoteList.size() > 0) {
            parentLayout.setVisibility(View.GONE);
            noRecordText.setVisibility(View.GONE);
            this.quoteList.setVisibility(View.VISIBLE);
            QuoteAdapter quoteAdapter = new QuoteAdapter(activity, quoteList, clickListener);
            this.quoteList.setAdapter(quoteAdapter);
            // Without rebinding, typed text would keep filtering the adapter from an earlier
            // emission instead of the one now shown.
            searchQuotes(quoteAdapter);
        } else {
            parentLayout.setVisibility(View.VISIBLE);
            noRecordText.setVisibility(View.VISIBLE);
            this.quoteList.setVisibility(View.GONE);
        }
    }

    /**
     * Searches quotes from List through Search Bar
     * @param quoteAdapter
     */
    private void searchQuotes(QuoteAdapter quoteAdapter) {
        // Removing the old watcher first means only one watcher, for the current adapter, reacts
        // to typing.
        if (searchWatcher != null) {
            searchEditText.removeTextChangedListener(searchWatcher);
        }
        searchWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Filters with the whole current text of the box on every change, not just the
                // typed characters.
                quoteAdapter.filter(charSequence);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        };
        searchEditText.addTextChangedListener(searchWatcher);
    }

    /**
     * Sends the tapped quote to QuoteDetail as the Parcelable under the key "quoteDetail".
     */
    private QuoteAdapter.QuoteItemClickListener clickListener = new QuoteAdapter.QuoteItemClickListener() {
        @Override
        public void onQuoteItemClick(Quote quote) {
            Bundle b = new Bundle();
            b.putParcelable("quoteDetail", quote);
            activity.showFragment(new QuoteDetail(), b);
        }
    };


    @Override
    public void onClick(View view) {
        // Only the add button is handled; any other id does nothing.
        switch (view.getId()) {
            case R.id.addQuoteBtn:
                activity.showFragment(new AddQuote(), new Bundle());
                break;
        }
    }

    public void getQuotes() {
        // authToken is always sent; userID is added only when the stored admin flag is not "1", so
        // an admin's request carries no userID.
        HashMap<String, String> map = new HashMap<>();
        map.put("authToken", AppPrefrences.authToken);
        if(!AppPrefrences.admin.equals("1")){
            map.put("userID", AppPrefrences.userId);
        }

        // The anonymous TypeToken subclass keeps the Quotes type for Gson, which parses the
        // response into that type.
        ServiceManager.fetchObject("/apis/GetQuotes", map, new TypeToken<Quotes>() {
        }.getType(), activity, new ServiceManagerCallbacks() {
            @Override
            public void onSuccess(Object responseBean) {
                Quotes quotes = (Quotes) responseBean;
               data.getQuote(quotes.getData());
            }

            @Override
            public void onError(ServiceError error) {
                // getView is null after the view is destroyed, and getViewLifecycleOwner would
                // throw then, so re-observing is skipped.
                if (getView() != null) {
                    getDataFromDB();
                }
                // A domain of "Access Denied!" clears the stored user, opens LoginActivity and
                // finishes HomeActivity; any other error only shows a toast.
                if(error.getDomain().equals("Access Denied!")){
                    AppPrefrences.deleteUser(activity);
                    startActivity(new Intent(activity, LoginActivity.class));
                    activity.finish();
                }else{
                    Toast.makeText(activity, "Record not found.", Toast.LENGTH_SHORT).show();
                }

            }
        });
    }
}
