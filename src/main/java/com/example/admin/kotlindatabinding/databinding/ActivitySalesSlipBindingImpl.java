/*
 * Connects the sales-slip layout to two bound objects: a base feature view and an ASalesSlip click
 * handler. The constructor casts a seven-slot view array into the superclass fields, creates four
 * click callbacks with source ids 1 to 4, and calls invalidateAll, which schedules executeBindings
 * to attach those callbacks. Each click goes through _internalCallbackOnClick, which reads the
 * current field value at click time. Because of that, the two setters only store the value, raise
 * a dirty bit and notify, and never touch a view. The dirty-flag word is shared between the
 * setters and executeBindings under synchronized(this).
 */
package com.example.admin.kotlindatabinding.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.generated.callback.OnClickListener;

public class ActivitySalesSlipBindingImpl extends ActivitySalesSlipBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only slots 5 and 6 are located by view id; slots 0 to 4 are filled by mapBindings from
        // the views' own binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ly_title, 5);
        sViewsWithIds.put(R.id.ViewPagerLayout, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Each of the four listeners sends clicks back to this binding with the integer it was built
     * with, which becomes the sourceId in _internalCallbackOnClick: mCallback35 is 1, 36 is 2, 37
     * is 3 and 38 is 4.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback38;
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    @Nullable
    private final android.view.View.OnClickListener mCallback37;
    @Nullable
    private final android.view.View.OnClickListener mCallback35;

    public ActivitySalesSlipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots are requested because the highest index used, in sViewsWithIds and in the
        // casts below, is 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySalesSlipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 registers no observable local fields, which matches onFieldChange always returning
        // false.
        super(bindingComponent, root, 0
            , (com.example.admin.kotlindatabinding.common.view.CustomViewPager) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing these tags removes the markers mapBindings used to find the views; setRootTag
        // stores this binding on the root so the root can be mapped back to it.
        this.iftvBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.viewpager1.setTag(null);
        this.viewpager2.setTag(null);
        this.viewpager3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback38 = new com.example.admin.kotlindatabinding.generated.callback.OnClickListener(this, 4);
        mCallback36 = new com.example.admin.kotlindatabinding.generated.callback.OnClickListener(this, 2);
        mCallback37 = new com.example.admin.kotlindatabinding.generated.callback.OnClickListener(this, 3);
        mCallback35 = new com.example.admin.kotlindatabinding.generated.callback.OnClickListener(this, 1);
        // This runs only after all four callbacks exist, so the executeBindings it requests
        // attaches non-null listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than ORed, so only 0x4 is left set; 0x4 is the bit
                // that attaches the listeners, and bits 0x1 and 0x2 drive nothing in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true while any bit waits for executeBindings, which zeroes the word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id changes nothing and returns false. A value of the wrong type for id 2 or 14
        // fails at the cast.
        if (2 == variableId) {
            setBaseFeatureView((com.example.admin.kotlindatabinding.common.base.IBaseFeatureView) variable);
        }
        else if (14 == variableId) {
            setViewonclik((com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmvclick.ASalesSlip) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBaseFeatureView(@Nullable com.example.admin.kotlindatabinding.common.base.IBaseFeatureView BaseFeatureView) {
        this.mBaseFeatureView = BaseFeatureView;
        // The field is written before the flag, and clicks read the field directly, so the new
        // value applies to the next click without a rebind.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 2 is the same id setVariable routes to this setter; property-change listeners on this
        // binding receive it.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewonclik(@Nullable com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmvclick.ASalesSlip Viewonclik) {
        this.mViewonclik = Viewonclik;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Id 14 matches the setVariable branch for the ASalesSlip handler.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The word is read and cleared under the lock. A setter that runs during this pass sets
        // its bit on the fresh word and gets a later pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.admin.kotlindatabinding.common.base.IBaseFeatureView baseFeatureView = mBaseFeatureView;
        com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmvclick.ASalesSlip viewonclik = mViewonclik;
        // Only invalidateAll sets 0x4. For example, after setViewonclik alone dirtyFlags is 0x2,
        // and 0x2 & 0x4 is 0, so the listeners are not re-attached.
        if ((dirtyFlags & 0x4L) != 0) {

            this.iftvBack.setOnClickListener(mCallback35);
            this.viewpager1.setOnClickListener(mCallback36);
            this.viewpager2.setOnClickListener(mCallback37);
            this.viewpager3.setOnClickListener(mCallback38);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 1 is iftvBack; sources 2, 3 and 4 are viewpager1, viewpager2 and viewpager3, as
        // wired in executeBindings.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // baseFeatureView
                com.example.admin.kotlindatabinding.common.base.IBaseFeatureView baseFeatureView = mBaseFeatureView;
                // baseFeatureView != null
                boolean baseFeatureViewJavaLangObjectNull = false;



                // The field is copied to a local first, so the null check and the call see the
                // same object even if a setter runs between them. While the field is null, a click
                // does nothing.
                baseFeatureViewJavaLangObjectNull = (baseFeatureView) != (null);
                if (baseFeatureViewJavaLangObjectNull) {



                    baseFeatureView.killSelf();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewonclik != null
                boolean viewonclikJavaLangObjectNull = false;
                // viewonclik
                com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmvclick.ASalesSlip viewonclik = mViewonclik;



                // This uses the same local copy and null guard as case 1, here on the ASalesSlip
                // handler; cases 3 and 4 repeat the pattern for its other two actions.
                viewonclikJavaLangObjectNull = (viewonclik) != (null);
                if (viewonclikJavaLangObjectNull) {



                    viewonclik.doSalesSlip();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewonclik
                com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmvclick.ASalesSlip viewonclik = mViewonclik;
                // viewonclik != null
                boolean viewonclikJavaLangObjectNull = false;



                viewonclikJavaLangObjectNull = (viewonclik) != (null);
                if (viewonclikJavaLangObjectNull) {



                    viewonclik.doSalesSlipRecord();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewonclik
                com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmvclick.ASalesSlip viewonclik = mViewonclik;
                // viewonclik != null
                boolean viewonclikJavaLangObjectNull = false;



                viewonclikJavaLangObjectNull = (viewonclik) != (null);
                if (viewonclikJavaLangObjectNull) {



                    viewonclik.doReturnGoodsList();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): baseFeatureView
        flag 1 (0x2L): viewonclik
        flag 2 (0x4L): null
    flag mapping end*/
}
