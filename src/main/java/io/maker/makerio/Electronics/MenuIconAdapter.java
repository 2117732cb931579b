/*
 * Renders each calculator name as a list row with a text label and a letter icon. getView inflates
 * a new row for every position and writes the label from items. It then picks the drawable by
 * testing the label's first character against a fixed sequence of letters.
 */
package io.maker.makerio.Electronics;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import io.maker.makerio.R;

/**
 * List item that displays an icon picked from the first letter of its label
 */
public class MenuIconAdapter
        extends ArrayAdapter
{
    private final Context context;
    private final String[] items;

    public MenuIconAdapter(Context context, String[] items)
    {
        // Passing items to the super constructor makes the ArrayAdapter count equal items.length,
        // so getView only receives positions inside the array.
        super(context, R.layout.listview_icon_menu, items);
        this.context = context;
        this.items = items;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View row = inflater.inflate(R.layout.listview_icon_menu, parent, false);

        TextView textView = (TextView) row.findViewById(R.id.label);
        ImageView imageView = (ImageView) row.findViewById(R.id.logo);

        textView.setText(this.items[position]);

        String text = items[position];


        // Change icon based on name
        if (text.startsWith("B"))
        {
            imageView.setImageResource(R.drawable.ic_action_b_big_slim);

        }
        else if (text.startsWith("F"))
        {
            imageView.setImageResource(R.drawable.ic_action_f_slim_big);

        }
        else if (text.startsWith("R"))
        {
            imageView.setImageResource(R.drawable.ic_action_r_big_slim);

        }
        else if (text.startsWith("V"))
        {
            imageView.setImageResource(R.drawable.ic_action_v_big_slim);

        }
        else if (text.startsWith("L"))
        {
            imageView.setImageResource(R.drawable.ic_action_l_big_slim);

        }
        else if (text.startsWith("5"))
        {
            imageView.setImageResource(R.drawable.ic_action_5_big_slim);

        }
        else if (text.startsWith("E"))
        {
            imageView.setImageResource(R.drawable.ic_action_e_big_slim);

        }
        else if (text.startsWith("O"))
        {
            imageView.setImageResource(R.drawable.ic_action_o_big_slim);

        } else
        {
            imageView.setImageResource(R.drawable.ic_action_use5527);
        }


        return row;
    }
}
