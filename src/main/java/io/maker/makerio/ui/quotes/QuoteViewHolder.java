/*
 * Holds a quote card and its two text views, looked up once when the row is created so binding
 * only sets text.
 */
package io.maker.makerio.ui.quotes;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import io.maker.makerio.R;

public class QuoteViewHolder extends RecyclerView.ViewHolder{

    CardView cardView;
    TextView quoteSentence;
    TextView quoteAuthor;
    QuoteViewHolder(View view){
        super(view);
        cardView = (CardView)view.findViewById(R.id.cv);
        quoteSentence = (TextView)view.findViewById(R.id.quote_sentence);
        // The author text goes into the view with this id.
        quoteAuthor = (TextView)view.findViewById(R.id.tv_cardViewContent);

    }
}
