/*
 * Creates a bold 14 sp button with a fresh id and adds it to the given layout right away. build
 * then gives it weight 1 and an 8 px left margin and returns it.
 */
package io.maker.makerio.b;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatButton;
import android.widget.LinearLayout;

public class ButtonBuilder {
	LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(
			LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
	AppCompatButton button;

	public ButtonBuilder(Context context, LinearLayout layout) {
		this.button = new AppCompatButton(context);
		this.button.setId(ViewIdGenerator.next());
		this.button.setTextSize(14);
		this.button.setTypeface(null, Typeface.BOLD);
		layout.addView(this.button);
	}

	public AppCompatButton build() {

		buttonParams.weight = 1f;
		buttonParams.leftMargin = 8;
		this.button.setLayoutParams(buttonParams);
		// Removing the transformation method shows the text as written instead of in all caps.
		this.button.setTransformationMethod(null);
		return this.button;
	}
}
