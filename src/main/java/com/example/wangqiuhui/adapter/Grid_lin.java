/*
 * A GridView subclass that adds only a constructor taking a Context and no behaviour of its own.
 */
package com.example.wangqiuhui.adapter;

import android.content.Context;
import android.widget.GridView;

public class Grid_lin extends GridView {

	public Grid_lin(Context context) {
		super(context);
	}

}
