/*
 * Looks up the card, title and content views once per inflated cardview_item, so
 * InfoAdapter.bindItem only has to set text; any id missing from that layout leaves its field
 * null.
 */
package io.maker.makerio.about;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView.ViewHolder;
import android.view.View;
import android.widget.TextView;

import io.maker.makerio.R;

public class InfoViewHolder extends ViewHolder {
    CardView cardView;
    TextView titleView;
    TextView contentView;

    InfoViewHolder(View itemView) {
        super(itemView);
        cardView = (CardView) itemView.findViewById(R.id.cv);
        titleView = (TextView) itemView.findViewById(R.id.tv_cardViewTitle);
        contentView = (TextView) itemView.findViewById(R.id.tv_cardViewContent);

    }
}
