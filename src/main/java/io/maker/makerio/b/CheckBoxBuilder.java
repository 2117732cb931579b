/*
 * Creates a check box with a fresh id and adds it to the given layout at once. setText can be
 * chained before build sets wrap-content params and returns the box.
 */
package io.maker.makerio.b;

import android.content.Context;
import android.support.v7.widget.AppCompatCheckBox;
import android.widget.LinearLayout;

public class CheckBoxBuilder {
	LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
			LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
	AppCompatCheckBox checkBox;

	public CheckBoxBuilder(Context context, LinearLayout layout) {
		this.checkBox = new AppCompatCheckBox(context);
		this.checkBox.setId(ViewIdGenerator.next());

		layout.addView(this.checkBox);

	}

	public AppCompatCheckBox build() {
		this.checkBox.setLayoutParams(layoutParams);
		return this.checkBox;
	}

	public CheckBoxBuilder setText(String text) {
		this.checkBox.setText(text);
		return this;
	}
}
