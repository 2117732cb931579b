/*
 * Creates a TextView and adds it to the given layout at once, then lets chained setters change
 * size, style, color and margins. build applies 4 dp padding, centering and the fill-with-weight
 * layout params, then returns the view.
 */
package io.maker.makerio.b;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TextViewBuilder {
	LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
			LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1.0f);

	private TextView textView;
	private Context context;

	public TextViewBuilder(Context context, LinearLayout layout) {
		this.context = context;
		this.textView = new TextView(context);
		this.textView.setId(ViewIdGenerator.next());
		this.textView.setTextSize(14);
		layout.addView(this.textView);
	}

	public TextView build() {
		// convert padding automatic dpi to pixel
		int padding_in_dp = 4;
		// applyDimension scales by screen density and the cast truncates; for example, 4 dp at
		// density 1.5 gives 6 px.
		int padding_in_px = (int) TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_DIP, padding_in_dp, context
						.getResources().getDisplayMetrics());
		this.textView.setPadding(padding_in_px, padding_in_px, padding_in_px,
				padding_in_px);
		this.textView.setGravity(Gravity.CENTER);
		this.textView.setLayoutParams(layoutParams);
		return this.textView;
	}

	public TextViewBuilder setTextSize(float size) {
		this.textView.setTextSize(size);
		return this;
	}

	public TextViewBuilder setTextStyle(int style) {
		this.textView.setTypeface(null, style);
		return this;
	}

	/**
	 * Note the order top, bottom, right, left. Values are pixels, stored in layoutParams, which
	 * build attaches.
	 */
	public TextViewBuilder setMargins(int top, int bottom, int right, int left) {
		this.layoutParams.topMargin = top;
		this.layoutParams.bottomMargin = bottom;
		this.layoutParams.rightMargin = right;
		this.layoutParams.leftMargin = left;
		return this;
	}

	/**
	 * Color.parseColor throws IllegalArgumentException for a string it can't read, such as a
	 * misspelt name.
	 */
	public TextViewBuilder setTextColor(String colorString) {
		this.textView.setTextColor(Color.parseColor(colorString));
		return this;
	}
}
