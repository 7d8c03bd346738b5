/*
 * Builds AppCompat dialogs from a content view plus window settings gathered in a fluent Builder.
 * The Builder collects size, gravity, animation and cancel flags, and create turns them into one
 * BaseDialog whose window is made transparent and sized from those settings. Later create, show,
 * dismiss and isShowing calls all act on that same cached dialog. The Builder's self-typed
 * parameter lets subclass builders keep their own type through chained setters.
 */
package com.example.admin.kotlindatabinding.common.base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;
import androidx.appcompat.app.AppCompatDialog;
import androidx.core.content.ContextCompat;

import com.example.admin.kotlindatabinding.R;

/**
 * 对话框基类：由 Builder 设置内容布局、动画、位置后创建
 */
public class BaseDialog extends AppCompatDialog {

    public BaseDialog(Context context) {
        this(context, R.style.BaseDialogStyle);
    }

    public BaseDialog(Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }

    /**
     * 取对话框所在的 Activity
     */
    public Activity getActivity() {
        // Unwraps nested ContextWrapper layers until an Activity appears; returns null when the
        // chain ends without reaching one.
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * B is the concrete builder type; each setter casts this to B, so a subclass builder keeps
     * returning its own type through a chain of setters.
     */
    @SuppressWarnings("unchecked")
    public static class Builder<B extends Builder<?>> {

        private final Context mContext;
        private BaseDialog mDialog;
        private View mContentView;

        /**
         * -1 means no animation was chosen, so create leaves the theme's window animation
         * untouched.
         */
        private int mAnimStyle = -1;
        private int mGravity = Gravity.CENTER;
        private int mWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int mHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
        private boolean mCancelable = true;

        public Builder(Context context) {
            mContext = context;
        }

        public B setContentView(@LayoutRes int id) {
            // A throwaway FrameLayout is passed as parent with attachToRoot false so the root's
            // layout_width and layout_height become real LayoutParams without attaching the view
            // anywhere.
            return setContentView(LayoutInflater.from(mContext).inflate(id, new android.widget.FrameLayout(mContext), false));
        }

        public B setContentView(View view) {
            mContentView = view;
            ViewGroup.LayoutParams params = view.getLayoutParams();
            // Sizes from the layout apply only while width and height are both still WRAP_CONTENT,
            // so setWidth or setHeight called before setContentView wins. Example: a root with
            // layout_width match_parent gives params.width -1, making the window full width;
            // calling setWidth(600) first keeps 600 and ignores the layout.
            if (params != null && mWidth == ViewGroup.LayoutParams.WRAP_CONTENT && mHeight == ViewGroup.LayoutParams.WRAP_CONTENT) {
                mWidth = params.width;
                mHeight = params.height;
            }
            return (B) this;
        }

        public View getContentView() {
            return mContentView;
        }

        /**
         * 窗口动画样式
         */
        public B setAnimStyle(@StyleRes int id) {
            mAnimStyle = id;
            return (B) this;
        }

        public B setGravity(int gravity) {
            mGravity = gravity;
            return (B) this;
        }

        public B setWidth(int width) {
            mWidth = width;
            return (B) this;
        }

        public B setHeight(int height) {
            mHeight = height;
            return (B) this;
        }

        public B setCancelable(boolean cancel) {
            mCancelable = cancel;
            return (B) this;
        }

        public boolean isCancelable() {
            return mCancelable;
        }

        public Context getContext() {
            return mContext;
        }

        public Resources getResources() {
            return mContext.getResources();
        }

        public String getString(@StringRes int id) {
            return mContext.getString(id);
        }

        public Drawable getDrawable(@DrawableRes int id) {
            return ContextCompat.getDrawable(mContext, id);
        }

        public int getColor(@ColorRes int id) {
            return ContextCompat.getColor(mContext, id);
        }

        public <V extends View> V findViewById(@IdRes int id) {
            if (mContentView == null) {
                // Throws until a content view exists, which is why subclass constructors call
                // setContentView before looking up their views.
                throw new IllegalStateException("setContentView first");
            }
            return mContentView.findViewById(id);
        }

        /**
         * 创建对话框（只创建一次）
         */
        public BaseDialog create() {
            if (mContentView == null) {
                throw new IllegalArgumentException("Dialog layout cannot be empty");
            }
            // Only the first call builds the dialog; setters called afterwards change the
            // Builder's fields but not the window that was already created.
            if (mDialog == null) {
                mDialog = createDialog(mContext);
                mDialog.setContentView(mContentView);
                mDialog.setCancelable(mCancelable);
                mDialog.setCanceledOnTouchOutside(mCancelable);
                Window window = mDialog.getWindow();
                if (window != null) {
                    // ColorDrawable(0) is fully transparent, so only the content view's own
                    // background shows.
                    window.setBackgroundDrawable(new ColorDrawable(0));
                    WindowManager.LayoutParams params = window.getAttributes();
                    params.width = mWidth;
                    params.height = mHeight;
                    params.gravity = mGravity;
                    if (mAnimStyle != -1) params.windowAnimations = mAnimStyle;
                    window.setAttributes(params);
                }
            }
            return mDialog;
        }

        /**
         * Override point for builders that need a BaseDialog subclass; create calls it only once.
         */
        protected BaseDialog createDialog(Context context) {
            return new BaseDialog(context);
        }

        public BaseDialog show() {
            BaseDialog dialog = create();
            dialog.show();
            return dialog;
        }

        public void dismiss() {
            // Does nothing when create has never run.
            if (mDialog != null) mDialog.dismiss();
        }

        public boolean isShowing() {
            return mDialog != null && mDialog.isShowing();
        }

        public BaseDialog getDialog() {
            return mDialog;
        }
    }
}
