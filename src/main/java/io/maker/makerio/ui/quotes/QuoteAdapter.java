/*
 * Binds a list of Quote objects to card rows in a RecyclerView: each row inflates a card layout
 * into a QuoteViewHolder and fills its two text views from the Quote at that position.
 */
package io.maker.makerio.ui.quotes;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import io.maker.makerio.R;

import java.util.List;

public class QuoteAdapter extends RecyclerView.Adapter {

    List quotes;
    /**
     * Stores the caller's list reference itself, so later changes to that list show up once the
     * adapter is notified.
     */
    public QuoteAdapter(List quotes){
        this.quotes = quotes;
    }

    @Override
    public int getItemCount() {
        return quotes.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        return createQuoteHolder(viewGroup, i);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder quoteViewHolder, int i) {

        bindQuote((QuoteViewHolder) quoteViewHolder, i);
    }

    public void bindQuote(QuoteViewHolder quoteViewHolder, int i) {

        // Every element must be a Quote, or this cast fails at bind time.
        quoteViewHolder.quoteSentence.setText(((Quote)quotes.get(i)).text);
        quoteViewHolder.quoteAuthor.setText(((Quote)quotes.get(i)).author);


    }

    public QuoteViewHolder createQuoteHolder(ViewGroup viewGroup, int i) {

        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.cardview_quote, viewGroup, false);
        return new QuoteViewHolder(view);
    }
}
