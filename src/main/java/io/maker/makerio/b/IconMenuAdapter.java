/*
 * List adapter for a menu whose rows show a label and an icon, both chosen from the row's string
 * in items.
 */
package io.maker.makerio.b;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import io.maker.makerio.R;

public class IconMenuAdapter extends ArrayAdapter {

    private final Context context;
    private final String[] items;

    public IconMenuAdapter(Context context, String[] items) {
        super(context, R.layout.listview_icon_menu, items);
        this.context = context;
        this.items = items;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Each call inflates a fresh row and never reuses convertView.
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View rowView = inflater
                .inflate(R.layout.listview_icon_menu, parent, false);

        TextView txtTitle = (TextView) rowView.findViewById(R.id.label);
        ImageView imageView = (ImageView) rowView.findViewById(R.id.logo);

        txtTitle.setText( items[position]);

        String label = items[position];
        // Icons are matched on the exact label text, so only "Home", "Electronics" and "About" get
        // one here. Any other label, or one in different case, gets no image from this code.
        if (label.equals("Home")) {
            imageView.setImageResource(R.drawable.ic_action_action_home);
        }else if (label.equals("Electronics")) {
            imageView.setImageResource(R.drawable.ic_action_hardware_memory);
        }else if (label.equals("About")) {
            imageView.setImageResource(R.drawable.ic_action_action_perm_device_info);
        }
        return rowView;
    }
}
