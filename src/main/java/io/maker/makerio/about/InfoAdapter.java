/*
 * Shows each InfoItem as a card inflated from cardview_item, filling its title and content text
 * views. It keeps the list reference it is given and reads it on each bind.
 */
package io.maker.makerio.about;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.RecyclerView.Adapter;
import android.support.v7.widget.RecyclerView.ViewHolder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import io.maker.makerio.R;

import java.util.List;

public class InfoAdapter extends Adapter{
    List items;

    InfoAdapter(List itemList) {
        this.items = itemList;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * There is only one view type, so the type argument is passed through unused.
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        return createInfoHolder(viewGroup, i);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    /**
     * The cast holds because every holder comes from createInfoHolder.
     */
    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        bindItem((InfoViewHolder) viewHolder, i);
    }

    public void bindItem(InfoViewHolder holder, int position) {
        holder.titleView.setText(((InfoItem) items.get(position)).title);
        holder.contentView.setText(((InfoItem) items.get(position)).content);
    }

    public InfoViewHolder createInfoHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the view itself.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.cardview_item, viewGroup, false);
        return new InfoViewHolder(v);
    }

}
