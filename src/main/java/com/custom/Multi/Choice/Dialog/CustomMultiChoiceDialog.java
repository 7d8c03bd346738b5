package com.custom.Multi.Choice.Dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import net.renvonia.common.R;

/**
 * Dialog whose whole body comes from dialog_multichoice_layout. Instances are normally built by
 * Builder.create(), which uses the R.style.Dialog theme.
 */
public class CustomMultiChoiceDialog extends Dialog {

	public CustomMultiChoiceDialog(Context context) {
		super(context);
	}

	/**
	 * theme is a style resource id passed straight to Dialog.
	 */
	public CustomMultiChoiceDialog(Context context, int theme) {
		super(context, theme);
	}

	/**
	 * Helper class for creating a custom dialog
	 */
	public static class Builder {

		private Context mContext;
		private String mTitle;
		private String mMessage;
		private String mPositiveButtonText;
		private String mNegativeButtonText;

		private OnClickListener mPositiveButtonClickListener;
		private OnClickListener mNegativeButtonClickListener;

		private String[] mItems;
		private boolean mIsMultiChoice = false;
		private boolean mShowSelectAll;

		private ListView mListView;

		private AdapterView.OnItemClickListener mOnItemClickListener;

		private boolean[] mCheckedItems;

		private View mContentView;

		public Builder(Context context) {
			this.mContext = context;
		}

		/**
		 * Set the Dialog message from String
		 *
		 * @param message
		 * @return
		 */
		public Builder setMessage(String message) {
			// create() only tests this for null. Any non-null message keeps a custom content view
			// out of the body.
			this.mMessage = message;
			return this;
		}

		public ListView getListView(){
			return mListView;
		}

		/**
		 * Before create() this returns the array given to setMultiChoiceItems. After create() it
		 * returns the list adapter's current check state.
		 */
		public boolean[] getCheckedItems(){
			if (mListView != null){
				CheckAdapter adapter = (CheckAdapter) mListView.getAdapter();
				mCheckedItems = adapter.getCheckedItem();
			}
			return mCheckedItems;
		}

		/**
		 * Set the Dialog message from resource
		 *
		 * @param message
		 * @return
		 */
		public Builder setMessage(int message) {
			this.mMessage = (String) mContext.getText(message);
			return this;
		}

		/**
		 * Set the Dialog title from resource
		 *
		 * @param title
		 * @return
		 */
		public Builder setTitle(int title) {
			this.mTitle = (String) mContext.getText(title);
			return this;
		}

		/**
		 * Set the Dialog title from String
		 *
		 * @param title
		 * @return
		 */

		public Builder setTitle(String title) {
			this.mTitle = title;
			return this;
		}

		/**
		 * Set a custom content view for the Dialog. If a message is set, the
		 * contentView is not added to the Dialog...
		 *
		 * @param v
		 * @return
		 */
		public Builder setContentView(View v) {
			// Used only when no message is set. It then replaces everything inside the layout's
			// content container.
			this.mContentView = v;
			return this;
		}

		/**
		 * Set the positive button resource and it's listener
		 *
		 * @param positiveButtonText
		 * @param listener
		 * @return
		 */
		public Builder setPositiveButton(int positiveButtonText,
										 OnClickListener listener) {
			this.mPositiveButtonText = (String) mContext
					.getText(positiveButtonText);
			this.mPositiveButtonClickListener = listener;
			return this;
		}

		/**
		 * Set the positive button text and it's listener
		 *
		 * @param positiveButtonText
		 * @param listener
		 * @return
		 */
		public Builder setPositiveButton(String positiveButtonText,
										 OnClickListener listener) {
			this.mPositiveButtonText = positiveButtonText;
			this.mPositiveButtonClickListener = listener;
			return this;
		}

		/**
		 * Set the negative button resource and it's listener
		 *
		 * @param negativeButtonText
		 * @param listener
		 * @return
		 */
		public Builder setNegativeButton(int negativeButtonText,
										 OnClickListener listener) {
			this.mNegativeButtonText = (String) mContext
					.getText(negativeButtonText);
			this.mNegativeButtonClickListener = listener;
			return this;
		}

		/**
		 * Set the negative button text and it's listener
		 *
		 * @param negativeButtonText
		 * @param listener
		 * @return
		 */
		public Builder setNegativeButton(String negativeButtonText,
										 OnClickListener listener) {
			this.mNegativeButtonText = negativeButtonText;
			this.mNegativeButtonClickListener = listener;
			return this;
		}


		/**
		 * Set MutiChoice
		 *
		 * @param items
		 * @param checkedItems
		 * @param showSelectAll
		 * @param onItemClickListener
		 * @return
		 */
		public Builder setMultiChoiceItems(String [] items, boolean[] checkedItems, boolean showSelectAll, AdapterView.OnItemClickListener onItemClickListener) {
			// Turns on multi-choice mode for create(). Without this call the list gets no adapter
			// and the select-all box stays hidden. The arrays are stored by reference, not copied.
			this.mIsMultiChoice = true;
			this.mItems = items;
			this.mCheckedItems = checkedItems;
			this.mOnItemClickListener = onItemClickListener;
			this.mShowSelectAll = showSelectAll;
			return this;
		}

		/**
		 * Create the custom dialog
		 */
		public CustomMultiChoiceDialog create() {
			LayoutInflater inflater = (LayoutInflater) mContext
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			final CustomMultiChoiceDialog dialog = new CustomMultiChoiceDialog(
					mContext, R.style.Dialog);
			// Inflated without a parent, so the layout's root params are ignored. The views are
			// attached to the dialog below.
			View layout = inflater.inflate(R.layout.dialog_multichoice_layout, null);
			((TextView) layout.findViewById(R.id.multichoic_title)).setText(mTitle);

			CheckBox chk_selectall = (CheckBox) layout.findViewById(R.id.chk_selectall);
			// set the confirm button
			final Button positiveButton = (Button) layout
					.findViewById(R.id.positiveButton);
			// set the cancel button
			final Button negativeButton = (Button) layout
					.findViewById(R.id.negativeButton);
			// set the MutiChoice ListView
			mListView = (ListView) layout.findViewById(R.id.multichoiceList);

			// The layout is attached here and set again as the content at the end of create(),
			// once the body is final.
			dialog.addContentView(layout, new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
			// if positive button is set
			if (mPositiveButtonText != null) {
				positiveButton.setText(mPositiveButtonText);
				if (mPositiveButtonClickListener != null) {
					positiveButton
							.setOnClickListener(new android.view.View.OnClickListener() {
								@Override
								public void onClick(View v) {
									// The caller's listener runs before dismiss, with the dialog
									// and BUTTON_POSITIVE as arguments.
									mPositiveButtonClickListener.onClick(dialog,
											DialogInterface.BUTTON_POSITIVE);
									dialog.dismiss();
								}
							});
				} else {
					positiveButton.setOnClickListener(new android.view.View.OnClickListener() {
						@Override
						public void onClick(View v) {
							dialog.dismiss();
						}
					});
				}
			} else {
				positiveButton.setVisibility(View.GONE);
			}
			// set the cancel button
			if (mNegativeButtonText != null) {
				negativeButton.setText(mNegativeButtonText);
				if (mNegativeButtonClickListener != null) {
					negativeButton
							.setOnClickListener(new android.view.View.OnClickListener() {
								@Override
								public void onClick(View v) {
									// Same order as the positive button, but passes
									// BUTTON_NEGATIVE.
									mNegativeButtonClickListener.onClick(dialog,
											DialogInterface.BUTTON_NEGATIVE);
									dialog.dismiss();
								}
							});
				} else {
					negativeButton.setOnClickListener(new android.view.View.OnClickListener() {
						@Override
						public void onClick(View v) {
							dialog.dismiss();
						}
					});
				}
			} else {
				negativeButton.setVisibility(View.GONE);
			}

			// set the MutiChoice ListView
			if (mIsMultiChoice) {
				CheckAdapter checkAdapter = new CheckAdapter(mContext, mItems, mCheckedItems);
				mListView.setAdapter(checkAdapter);
				// Lets the row's child views, such as its checkbox, take focus.
				mListView.setItemsCanFocus(true);
				// A caller's listener replaces the default toggle entirely. If rows should still
				// toggle on click, that listener must do it.
				if (mOnItemClickListener!=null){
					mListView.setOnItemClickListener(mOnItemClickListener);
				}else{
					mListView.setOnItemClickListener(new OnMultiItemClick());
				}
				// The select-all box shows only when multi-choice items were set with
				// showSelectAll true.
				if(mShowSelectAll) {
					chk_selectall.setVisibility(View.VISIBLE);
					chk_selectall.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
						@Override
						public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
							// An empty list makes either branch do nothing.
							int size = mListView.getAdapter().getCount();
							boolean[] checked = ((CheckAdapter) mListView.getAdapter()).getCheckedItem();
							if(isChecked) {
								if (size > 0) {
									for (int i = 0; i < size; i++) {
										checked[i] = true;
									}
									for (int i = 0; i < mListView.getChildCount(); i++) {
										View itemView = mListView.getChildAt(i);
										CheckBox checkBox = (CheckBox) itemView.findViewById(R.id.chk_selectone);
										checkBox.setChecked(true);
									}
								}
							} else {
								if (size > 0) {
									for (int i = 0; i < size; i++) {
										checked[i] = false;
									}
									for (int i = 0; i < mListView.getChildCount(); i++) {
										View itemView = mListView.getChildAt(i);
										CheckBox checkBox = (CheckBox) itemView.findViewById(R.id.chk_selectone);
										checkBox.setChecked(false);
									}
								}
							}
						}
					});
				} else {
					chk_selectall.setVisibility(View.GONE);
				}
			} else {
				chk_selectall.setVisibility(View.GONE);
			}
			
			// if no message set, add the contentView to the dialog body
			if (mMessage == null && mContentView != null) {
				((LinearLayout) layout.findViewById(R.id.content))
						.removeAllViews();
				((LinearLayout) layout.findViewById(R.id.content))
						.addView(mContentView, new ViewGroup.LayoutParams(
								ViewGroup.LayoutParams.WRAP_CONTENT,
								ViewGroup.LayoutParams.WRAP_CONTENT));
			}
			dialog.setContentView(layout);
			return dialog;
		}

		/**
		 * Default row click handler. It flips the checkbox in the clicked row, so each row layout
		 * must contain chk_selectone.
		 */
		class OnMultiItemClick implements AdapterView.OnItemClickListener {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				CheckBox checkBox = (CheckBox) view.findViewById(R.id.chk_selectone);
				if (checkBox.isChecked()) {
					checkBox.setChecked(false);
				} else {
					checkBox.setChecked(true);
				}
			}
		}
	}

}
