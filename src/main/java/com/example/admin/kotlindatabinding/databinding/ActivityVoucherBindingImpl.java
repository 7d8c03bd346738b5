/*
 * Implements the activity_voucher binding: it wires six click targets to the two bound variables
 * and sets the title text from the feature view. The constructor resolves views from the bindings
 * array, creates six OnClickListener wrappers whose ids match the cases of
 * _internalCallbackOnClick, and calls invalidateAll. Setters record a bit in mDirtyFlags and
 * request a rebind; executeBindings takes a snapshot of the bits, clears them and updates only the
 * views those bits cover. Click handling reads the variable fields at click time, so replacing the
 * VoucherClick handler needs no view update.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.admin.kotlindatabinding.R;

public class ActivityVoucherBindingImpl extends ActivityVoucherBinding implements com.example.admin.kotlindatabinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // refreshLayout and refreshView_content are found by id, filling slots 9 and 10 of the
        // bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 9);
        sViewsWithIds.put(R.id.refreshView_content, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback49;
    private final android.view.View.OnClickListener mCallback47;
    private final android.view.View.OnClickListener mCallback48;
    private final android.view.View.OnClickListener mCallback45;
    private final android.view.View.OnClickListener mCallback46;
    private final android.view.View.OnClickListener mCallback44;

    /**
     * The 11 passed to mapBindings is the bindings array size, covering slots 0 through 10 read by
     * the private constructor.
     */
    public ActivityVoucherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityVoucherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing here is observed, which is why onFieldChange
        // always returns false. Slots map to the base-class parameters out of order, e.g. slot 9
        // is refreshLayout and slot 3 is tvTitle.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        // Resets the tags on the mapped views now that they are held in fields.
        this.LLDistinguish.setTag(null);
        this.LLManual.setTag(null);
        this.LLPhotograph.setTag(null);
        this.iftvBack.setTag(null);
        this.iftvFeature.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvMore.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback49 = new com.example.admin.kotlindatabinding.generated.callback.OnClickListener(this, 6);
        mCallback47 = new com.example.admin.kotlindatabinding.generated.callback.OnClickListener(this, 4);
        mCallback48 = new com.example.admin.kotlindatabinding.generated.callback.OnClickListener(this, 5);
        mCallback45 = new com.example.admin.kotlindatabinding.generated.callback.OnClickListener(this, 2);
        mCallback46 = new com.example.admin.kotlindatabinding.generated.callback.OnClickListener(this, 3);
        mCallback44 = new com.example.admin.kotlindatabinding.generated.callback.OnClickListener(this, 1);
        // Must come after the callbacks are created, because the pass it schedules attaches them
        // to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x4, the full-refresh bit, rather than OR-ing it in.
                // This also overwrites the all-ones start value, since the field initializer runs
                // before the constructor body. 0x4 alone still passes the 0x5 test in
                // executeBindings, so the title is reread as well.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left counts as pending, including the 0x2 from setFeatureViewonc, which
            // executeBindings never tests; the next pass clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids other than 2 and 6, so the caller can tell the variable is not
        // declared on this layout.
        boolean variableSet = true;
        if (2 == variableId) {
            setBaseFeatureView((com.example.admin.kotlindatabinding.common.base.IBaseFeatureView) variable);
        }
        else if (6 == variableId) {
            setFeatureViewonc((com.example.admin.kotlindatabinding.modules.mvvm.mvvmvclick.VoucherClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Writes the field before flagging 0x1, so the pass that sees the bit reads the new value.
     */
    public void setBaseFeatureView(@Nullable com.example.admin.kotlindatabinding.common.base.IBaseFeatureView BaseFeatureView) {
        this.mBaseFeatureView = BaseFeatureView;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Flags 0x2, yet no mask tested in executeBindings includes that bit. _internalCallbackOnClick
     * reads mFeatureViewonc when a click happens, so the new handler takes effect without any view
     * being touched.
     */
    public void setFeatureViewonc(@Nullable com.example.admin.kotlindatabinding.modules.mvvm.mvvmvclick.VoucherClick FeatureViewonc) {
        this.mFeatureViewonc = FeatureViewonc;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock means a setter running during this pass leaves its
        // bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int baseFeatureViewSetTitle1 = 0;
        com.example.admin.kotlindatabinding.common.base.IBaseFeatureView baseFeatureView = mBaseFeatureView;
        com.example.admin.kotlindatabinding.modules.mvvm.mvvmvclick.VoucherClick featureViewonc = mFeatureViewonc;

        // 0x5 covers the feature-view bit and the full-refresh bit. E.g. after setBaseFeatureView
        // the flags are 0x1, and 0x1 & 0x5 = 1, so setTitle() is read; flags of 0x2 alone give 0
        // and skip it.
        if ((dirtyFlags & 0x5L) != 0) {



                // With no feature view, the title value stays at its default of 0.
                if (baseFeatureView != null) {
                    // read baseFeatureView.setTitle()
                    baseFeatureViewSetTitle1 = baseFeatureView.setTitle();
                }
        }
        // Only the full-refresh bit attaches listeners, so they are set once per invalidateAll and
        // not on every variable change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.LLDistinguish.setOnClickListener(mCallback47);
            this.LLManual.setOnClickListener(mCallback46);
            this.LLPhotograph.setOnClickListener(mCallback48);
            this.iftvBack.setOnClickListener(mCallback44);
            this.iftvFeature.setOnClickListener(mCallback45);
            this.tvMore.setOnClickListener(mCallback49);
        }
        // Uses the same mask as the read above, so setText(int) runs only in passes that computed
        // baseFeatureViewSetTitle1; the int overload treats the value as a resource id.
        if ((dirtyFlags & 0x5L) != 0) {

            this.tvTitle.setText(baseFeatureViewSetTitle1);
        }
    }
    /**
     * Dispatches a click by the id its wrapper was built with: 1 killSelf, 2 executeFunction, 3
     * manual, 4 onclickAutomatic, 5 onclickScan, 6 tvMore. Each case checks a local copy of the
     * variable and does nothing when it is null, so a click before the variable is set is ignored.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // baseFeatureView != null
        boolean baseFeatureViewJavaLangObjectNull = false;
        // baseFeatureView
        com.example.admin.kotlindatabinding.common.base.IBaseFeatureView baseFeatureView = mBaseFeatureView;
        // featureViewonc != null
        boolean featureViewonc_r____android_view_View_javaLangObjectNull = false;
        // featureViewonc
        com.example.admin.kotlindatabinding.modules.mvvm.mvvmvclick.VoucherClick featureViewonc = mFeatureViewonc;
        // featureViewonc != null
        boolean featureViewonc_javaLangObjectNull = false;



        switch(sourceId) {
            case 1: {
                // baseFeatureView != null
                baseFeatureViewJavaLangObjectNull = (baseFeatureView) != (null);
                if (baseFeatureViewJavaLangObjectNull) {


                    baseFeatureView.killSelf();
                }
                break;
            }
            case 2: {
                // baseFeatureView != null
                baseFeatureViewJavaLangObjectNull = (baseFeatureView) != (null);
                if (baseFeatureViewJavaLangObjectNull) {


                    baseFeatureView.executeFunction();
                }
                break;
            }
            case 3: {
                // featureViewonc != null
                featureViewonc_r____android_view_View_javaLangObjectNull = (featureViewonc) != (null);
                if (featureViewonc_r____android_view_View_javaLangObjectNull) {


                    featureViewonc.manual();
                }
                break;
            }
            case 4: {
                // featureViewonc != null
                featureViewonc_javaLangObjectNull = (featureViewonc) != (null);
                if (featureViewonc_javaLangObjectNull) {


                    featureViewonc.onclickAutomatic();
                }
                break;
            }
            case 5: {
                // featureViewonc != null
                featureViewonc_javaLangObjectNull = (featureViewonc) != (null);
                if (featureViewonc_javaLangObjectNull) {


                    featureViewonc.onclickScan();
                }
                break;
            }
            case 6: {
                // featureViewonc != null
                featureViewonc_r____android_view_View_javaLangObjectNull = (featureViewonc) != (null);
                if (featureViewonc_r____android_view_View_javaLangObjectNull) {


                    featureViewonc.tvMore();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): baseFeatureView
        flag 1 (0x2L): featureViewonc
        flag 2 (0x4L): null
    flag mapping end*/
}
