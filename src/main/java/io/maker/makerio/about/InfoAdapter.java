package io.maker.makerio.about;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.dv;
import android.support.v7.widget.eu;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import io.maker.makerio.R;

import java.util.List;

/**
 * Shows InfoItem cards. Every list element must be an InfoItem, or bindItem's cast throws.
 */
public class InfoAdapter extends dv{
    List items;

    InfoAdapter(List itemList) {
        // Keeps the caller's list itself rather than a copy. A null list makes the size call
        // throw.
        this.items = itemList;
    }

    @Override
    public int a() {
        return items.size();
    }

    @Override
    public eu a(ViewGroup viewGroup, int i) {

        return createViewHolder(viewGroup, i);
    }

    @Override
    public void a(RecyclerView recyclerView) {
        super.a(recyclerView);
    }

    @Override
    public void a(eu viewHolder, int i) {
        bindItem((InfoViewHolder) viewHolder, i);
    }

    public void bindItem(InfoViewHolder holder, int position) {
        holder.titleView.setText(((InfoItem) items.get(position)).title);
        holder.contentView.setText(((InfoItem) items.get(position)).content);
    }

    public InfoViewHolder createViewHolder(ViewGroup viewGroup, int i) {
        // The parent is passed for layout params, but the view is not attached, since the caller
        // adds it.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.cardview_item, viewGroup, false);
        InfoViewHolder pvh = new InfoViewHolder(v);
        return pvh;
    }

}
