/*
 * Static helpers for visibility. hide uses GONE, so the view also gives up its layout space; show
 * and showAll set VISIBLE.
 */
package io.maker.makerio.b;

import android.view.View;

/**
 * 
 *         Show's/hides views in a comfortable way
 */
public class ViewVisibility {

	public static void hide(View view) {
		view.setVisibility(View.GONE);
	}

	public static void showAll(View[] views) {
		for (View view : views) {
			view.setVisibility(View.VISIBLE);
		}
	}

	public static void show(View view) {
		view.setVisibility(View.VISIBLE);
	}
}
