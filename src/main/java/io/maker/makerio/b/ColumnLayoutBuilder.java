package io.maker.makerio.b;

import android.content.Context;
import android.graphics.Color;
import android.widget.LinearLayout;

public class ColumnLayoutBuilder {
	/**
	 * The linear layout which this builder produces
	 */
	LinearLayout layout;

	/**
	 * Initializes this layout builder
	 * @param context
	 * @param parentLayout the layout which this new layout gets added to
	 */
	public ColumnLayoutBuilder(Context context, LinearLayout parentLayout) {
		// A vertical column added to the parent at once; weight 1 lets sibling columns split the
		// parent's spare space evenly.
		this.layout = new LinearLayout(context);
		this.layout.setOrientation(LinearLayout.VERTICAL);
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		layoutParams.weight = 1f;
		layout.setBackgroundColor(Color.parseColor("#37474f"));
		parentLayout.addView(layout, layoutParams);

	}
	/**
	 * @return the linear layout which this builder produces
	 */
	public LinearLayout getLayout() {
		return layout;
	}
}
