/*
 * Receives the number the value dialogs produce when set is pressed.
 */
package io.maker.makerio.b;

public interface OnValueSetListener {
	public void onValueSet(double value);
}
