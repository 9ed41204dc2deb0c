/*
 * Declares the data-access operations for Quote records: insert, update, bulk and filtered
 * deletes, an observable LiveData list, and list or single-record lookups by a string key.
 */
package com.obdetro.maintainpadcontractor.dao;

import androidx.lifecycle.LiveData;

import com.obdetro.maintainpadcontractor.model.Quote;

import java.util.List;

public interface QuoteDao {

    void insert(Quote quote);

    int deleteAll(List<Quote> quote);

    int deleteSyncedDataQuote();

    void update(Quote quote);

    void deleteQuote();

    LiveData<List<Quote>> getQuote();

    List<Quote> toSyncQuote();

    Quote getQuote(String qid);

    List<Quote> getAssignedQuotes(String assignedTo);
}
