/*
 * Generic base adapter: getView gets a reusable CustomHoldView from CustomHoldView.get with the
 * fixed item layout id, then hands it to the subclass's convert together with the item and its
 * position. The caller's list is held as is and changed in place by addMore, deletePosition, Clear
 * and resetData. Each of these notifies the view only when it actually changed something.
 */
package com.example.wangqiuhui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.example.wangqiuhui.utils.CustomHoldView;

import java.util.List;

public abstract class CustomAdapter<T> extends BaseAdapter{

	protected Context mContext;
	protected LayoutInflater mInflater;
	List<T> mDatas;
	protected final int mItemLayoutId;
	
	public CustomAdapter(Context context, List<T> mDatas, int itemLayoutId) {
		this.mContext = context;
		this.mInflater = LayoutInflater.from(mContext);
		this.mDatas = mDatas;
		this.mItemLayoutId = itemLayoutId;
	}

	@Override
	public int getCount() {
		return mDatas.size();
	}

	@Override
	public T getItem(int position) {
		return mDatas.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final CustomHoldView viewHolder = getViewHolder(position, convertView,
				parent);
		// convert runs on every getView call, so a subclass must set every view of the row,
		// including ones it left unchanged for earlier items.
		convert(viewHolder, getItem(position),position);
		return viewHolder.getConvertView();

	}
	private CustomHoldView getViewHolder(int position, View convertView,
			ViewGroup parent) {
		return CustomHoldView.get(mContext, convertView, parent, mItemLayoutId,
				position);
	}
	public  abstract void convert(CustomHoldView viewHolder, T item, int position); 
	public void addMore(List<T> t) {
		if (t!=null && t.size()>0) {
			mDatas.addAll(t);
			notifyDataSetChanged();
		}
	}
	public void deletePosition(int position) {
		// -1 is treated as "no position" and ignored; any other index outside the list makes
		// remove throw.
		if (position!=-1) {
			mDatas.remove(position);
			notifyDataSetChanged();
		}
	}
	public List<T> GetData(){
		return mDatas;
	}
	public void Clear(){
		if (mDatas != null && !mDatas.isEmpty()) {
			mDatas.clear();
			notifyDataSetChanged();
		}
	}
	public List<T> getListContent(){
		return mDatas;
	}
	
	/**
	 * Clears, then inserts the new list. A null list leaves the adapter empty, notified only if it
	 * held items before.
	 */
	public void resetData(List<T> list){
		Clear();
		if (list!=null) {
			mDatas.addAll(0, list);
			notifyDataSetChanged();			
		}
	}
}
