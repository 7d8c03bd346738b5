/*
 * Feeds a list widget one checkbox row per item string. The constructor sizes a private flag array
 * to the items, getView reads that array and writes into it, and getCheckedItem returns it.
 */
package com.custom.Multi.Choice.Dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;

import net.renvonia.common.R;

/**
 * Rows of a checkbox per item. Each box writes its state into the checked array, so
 * getCheckedItem always gives what the boxes show, also for rows made off screen.
 */
public class CheckAdapter extends BaseAdapter {
	private Context mContext;
	private String[] mItems;
	private boolean[] mCheckedItems;

	public CheckAdapter(Context context, String[] items, boolean[] checkedItems) {
		mContext = context;
		// A null items array becomes an empty one, so getCount returns 0 and the flag array has
		// length 0.
		mItems = items == null ? new String[0] : items;
		mCheckedItems = new boolean[mItems.length];
		if (checkedItems != null) {
			// Copies at most as many flags as there are items. With 3 items and 5 given flags only
			// the first 3 are kept; with 2 given flags the third stays false. The caller's array
			// is never written to.
			System.arraycopy(checkedItems, 0, mCheckedItems, 0, Math.min(checkedItems.length, mCheckedItems.length));
		}
	}

	/**
	 * Returns the live array itself, so a reference taken earlier still sees later checkbox
	 * changes.
	 */
	public boolean[] getCheckedItem() {
		return mCheckedItems;
	}

	@Override
	public int getCount() {
		return mItems.length;
	}

	@Override
	public Object getItem(int position) {
		return mItems[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		View view = convertView;
		if (view == null) {
			view = LayoutInflater.from(mContext).inflate(R.layout.item_multichoice, parent, false);
		}
		CheckBox checkBox = (CheckBox) view.findViewById(R.id.chk_selectone);
		// Clearing the listener before setChecked stops a recycled view's old listener from
		// writing this row's value into the slot of the position it showed before.
		checkBox.setOnCheckedChangeListener(null);
		checkBox.setText(mItems[position]);
		checkBox.setChecked(mCheckedItems[position]);
		// position is captured per bind, so each listener writes only the slot of the row it was
		// bound for.
		checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> mCheckedItems[position] = isChecked);
		return view;
	}
}
