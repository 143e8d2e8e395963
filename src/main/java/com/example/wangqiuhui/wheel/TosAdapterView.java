package com.example.wangqiuhui.wheel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;

/**
 * A ViewGroup whose children come from an Adapter and of which one item is selected; tells an
 * OnItemSelectedListener when the selection changes.
 */
public abstract class TosAdapterView<T extends Adapter> extends ViewGroup {
	public static final int INVALID_POSITION = -1;

	/**
	 * onNothingSelected is called when the selection becomes INVALID_POSITION, and onItemSelected
	 * for any other position.
	 */
	public interface OnItemSelectedListener {
		void onItemSelected(TosAdapterView<?> parent, View view, int position, long id);

		void onNothingSelected(TosAdapterView<?> parent);
	}

	protected int mSelectedPosition = INVALID_POSITION;
	/**
	 * The position last passed to the listener. reportSelection compares the selection with it, so
	 * each change is reported once.
	 */
	private int mReportedPosition = INVALID_POSITION;
	private OnItemSelectedListener mOnItemSelectedListener;

	public TosAdapterView(Context context) {
		super(context);
	}

	public TosAdapterView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public TosAdapterView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public abstract T getAdapter();

	public abstract void setAdapter(T adapter);

	public abstract void setSelection(int position);

	/**
	 * The child showing the selected item, or null.
	 */
	public abstract View getSelectedView();

	public void setOnItemSelectedListener(OnItemSelectedListener listener) {
		mOnItemSelectedListener = listener;
	}

	public int getSelectedItemPosition() {
		return mSelectedPosition;
	}

	public Object getSelectedItem() {
		T adapter = getAdapter();
		// The selection can lie outside the adapter, for example after setSelection with an
		// out-of-range position.
		if (adapter == null || mSelectedPosition < 0 || mSelectedPosition >= adapter.getCount()) {
			return null;
		}
		return adapter.getItem(mSelectedPosition);
	}

	/**
	 * Takes the current selection as already reported, e.g. after a new adapter reset it.
	 */
	protected void resetSelectionReport() {
		mReportedPosition = mSelectedPosition;
	}

	/**
	 * Tells the listener about the selection if it differs from the one reported last.
	 */
	protected void reportSelection() {
		if (mReportedPosition == mSelectedPosition) {
			return;
		}
		// This is updated even with no listener, so a listener set later is not told of an older
		// change.
		mReportedPosition = mSelectedPosition;
		if (mOnItemSelectedListener == null) {
			return;
		}
		if (mSelectedPosition == INVALID_POSITION) {
			mOnItemSelectedListener.onNothingSelected(this);
		} else {
			// The view passed here may be null, since getSelectedView allows that.
			mOnItemSelectedListener.onItemSelected(this, getSelectedView(), mSelectedPosition,
					getAdapter().getItemId(mSelectedPosition));
		}
	}
}
