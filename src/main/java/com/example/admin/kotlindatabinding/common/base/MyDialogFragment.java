/*
 * Hosts a BaseDialog inside a DialogFragment so the fragment manager shows and removes it along
 * with the activity. The Builder creates the dialog, hands it to a single fragment it keeps, and
 * routes dismiss through that fragment while it is added.
 */
package com.example.admin.kotlindatabinding.common.base;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

/**
 * 以 DialogFragment 显示的对话框，随宿主 Activity 的生命周期关闭
 */
public class MyDialogFragment extends DialogFragment {

    private static final String TAG = MyDialogFragment.class.getName();

    /**
     * Set only by Builder.show; a fragment the framework recreates with the activity starts with
     * this null.
     */
    private BaseDialog mDialog;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        if (mDialog == null) {
            // 重建后没有 Builder，不再显示
            setShowsDialog(false);
            dismissAllowingStateLoss();
            return super.onCreateDialog(savedInstanceState);
        }
        return mDialog;
    }

    @SuppressWarnings("unchecked")
    public static class Builder<B extends Builder<?>> extends BaseDialog.Builder<B> {

        private final FragmentActivity mActivity;
        private MyDialogFragment mFragment;

        public Builder(FragmentActivity activity) {
            super(activity);
            mActivity = activity;
        }

        public FragmentActivity getActivity() {
            return mActivity;
        }

        @Override
        public BaseDialog show() {
            BaseDialog dialog = create();
            if (mFragment == null) {
                mFragment = new MyDialogFragment();
                mFragment.mDialog = dialog;
                // Cancelability is copied once, on the first show; later setCancelable calls on
                // the builder do not reach the fragment.
                mFragment.setCancelable(isCancelable());
            }
            // Skips showing when the fragment is already added or the activity is finishing, so
            // repeated show calls do not add it twice.
            if (!mFragment.isAdded() && !mActivity.isFinishing()) {
                mFragment.show(mActivity.getSupportFragmentManager(), TAG);
            }
            return dialog;
        }

        @Override
        public void dismiss() {
            // While the fragment is attached, dismissing it removes both fragment and dialog;
            // dismissAllowingStateLoss still commits after the activity has saved its state.
            if (mFragment != null && mFragment.isAdded()) {
                mFragment.dismissAllowingStateLoss();
            } else {
                super.dismiss();
            }
        }
    }
}
