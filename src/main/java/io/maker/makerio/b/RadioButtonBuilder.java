/*
 * Creates a radio button with a fresh id and chainable text. build adds it to the RadioGroup,
 * where checking it unchecks the others, and gives it weight 1.
 */
package io.maker.makerio.b;

import android.content.Context;
import android.support.v7.widget.AppCompatRadioButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

public class RadioButtonBuilder {
	LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
			LinearLayout.LayoutParams.WRAP_CONTENT,
			LinearLayout.LayoutParams.WRAP_CONTENT);
	AppCompatRadioButton radioButton;
	RadioGroup group;

	public RadioButtonBuilder(Context context, android.widget.RadioGroup group) {
		this.radioButton = new AppCompatRadioButton(context);
		this.radioButton.setId(ViewIdGenerator.next());
		this.group = group;

	}

	public AppCompatRadioButton build() {
		// Unlike the other builders, the view joins its parent only in build, so build should run
		// once per builder.
		group.addView(this.radioButton);
		layoutParams.weight = 1.0f;
		this.radioButton.setLayoutParams(layoutParams);

		return this.radioButton;
	}

	public RadioButtonBuilder setText(String text) {
		this.radioButton.setText(text);
		return this;
	}
}
