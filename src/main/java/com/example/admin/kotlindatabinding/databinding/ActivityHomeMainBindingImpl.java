/*
 * Implements the home screen binding, sending clicks on five layout views to a HomeMain handler.
 * The constructor maps 18 slots and builds five click callbacks with source ids 1 to 5. It then
 * invalidates, so the first executeBindings attaches those callbacks under bit 0x2. On a click, a
 * callback calls _internalCallbackOnClick with its source id. That method reads the current
 * handler and calls the matching method when the handler is non-null. Because the handler is read
 * at click time, replacing it through setViewonclik needs no listener rewiring.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.admin.kotlindatabinding.R;

public class ActivityHomeMainBindingImpl extends ActivityHomeMainBinding implements com.example.admin.kotlindatabinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout includes no other layouts.
        sIncludes = null;
        // Slots 6 to 17 are found by view id. Slots 0 to 5 are not listed, so mapBindings finds
        // them by their binding tags: the root and the five clickable views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ViewPagerLayout, 6);
        sViewsWithIds.put(R.id.fl_content, 7);
        sViewsWithIds.put(R.id.ll_tabLayout, 8);
        sViewsWithIds.put(R.id.itv_home, 9);
        sViewsWithIds.put(R.id.tv_home, 10);
        sViewsWithIds.put(R.id.itv_Unified, 11);
        sViewsWithIds.put(R.id.tv_Unified, 12);
        sViewsWithIds.put(R.id.itv_Long_range, 13);
        sViewsWithIds.put(R.id.tv_Long_range, 14);
        sViewsWithIds.put(R.id.itv_mine, 15);
        sViewsWithIds.put(R.id.tv_mine, 16);
        sViewsWithIds.put(R.id.tv_apply, 17);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The one clickable view without a public field. It gets callback 5, which calls doapply.
     */
    @Nullable
    private final android.widget.LinearLayout mboundView5;
    // listeners
    private final android.view.View.OnClickListener mCallback21;
    /**
     * Field names do not follow source ids: mCallback18 to mCallback22 carry ids 1 to 5, as set in
     * the constructor.
     */
    private final android.view.View.OnClickListener mCallback22;
    private final android.view.View.OnClickListener mCallback18;
    private final android.view.View.OnClickListener mCallback19;
    private final android.view.View.OnClickListener mCallback20;

    public ActivityHomeMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityHomeMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so nothing is observed and onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (com.example.admin.kotlindatabinding.common.view.CustomViewPager) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the tags that mapBindings used to find these tag-mapped views.
        this.llHome.setTag(null);
        this.llLongRange.setTag(null);
        this.llMine.setTag(null);
        this.llUnified.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new com.example.admin.kotlindatabinding.generated.callback.OnClickListener(this, 4);
        // Each callback routes back to this object with its id. 1 is llHome, 2 is llUnified, 3 is
        // llLongRange, 4 is llMine, and 5 is mboundView5.
        mCallback22 = new com.example.admin.kotlindatabinding.generated.callback.OnClickListener(this, 5);
        mCallback18 = new com.example.admin.kotlindatabinding.generated.callback.OnClickListener(this, 1);
        mCallback19 = new com.example.admin.kotlindatabinding.generated.callback.OnClickListener(this, 2);
        mCallback20 = new com.example.admin.kotlindatabinding.generated.callback.OnClickListener(this, 3);
        // Runs after the callbacks exist, so the first executeBindings can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only bit that executeBindings acts on. Assigning it replaces the
                // all-ones start value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 14 is this layout's id for viewonclik. Other ids return false.
        if (14 == variableId) {
            setViewonclik((com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmvclick.HomeMain) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewonclik(@Nullable com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmvclick.HomeMain Viewonclik) {
        this.mViewonclik = Viewonclik;
        synchronized(this) {
            // Bit 0x1 alone does nothing in executeBindings, since listeners read mViewonclik when
            // a click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmvclick.HomeMain mViewonclik = this.mViewonclik;
        // Examples: after the constructor, flags are 0x2 and all five listeners are set. After
        // only setViewonclik, 0x1 & 0x2 = 0, so nothing is reattached.
        if ((dirtyFlags & 0x2L) != 0) {

            this.llHome.setOnClickListener(mCallback18);
            this.llLongRange.setOnClickListener(mCallback20);
            this.llMine.setOnClickListener(mCallback21);
            this.llUnified.setOnClickListener(mCallback19);
            this.mboundView5.setOnClickListener(mCallback22);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids come from the callbacks built in the constructor. Ids outside 1 to 5 fall
        // through and do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewonclik
                com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmvclick.HomeMain viewonclik = mViewonclik;
                // viewonclik != null
                boolean viewonclikJavaLangObjectNull = false;



                // A null handler turns the click into a no-op instead of throwing. The check and
                // the call use the same single read of the field.
                viewonclikJavaLangObjectNull = (viewonclik) != (null);
                if (viewonclikJavaLangObjectNull) {




                    viewonclik.doHome();
                }
                break;
            }
            // Source 2 is llUnified (mCallback19).
            case 2: {
                // localize variables for thread safety
                // viewonclik != null
                boolean viewonclikJavaLangObjectNull = false;
                // viewonclik
                com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmvclick.HomeMain viewonclik = mViewonclik;



                viewonclikJavaLangObjectNull = (viewonclik) != (null);
                if (viewonclikJavaLangObjectNull) {




                    viewonclik.doUnified();
                }
                break;
            }
            // Source 3 is llLongRange (mCallback20).
            case 3: {
                // localize variables for thread safety
                // viewonclik
                com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmvclick.HomeMain viewonclik = mViewonclik;
                // viewonclik != null
                boolean viewonclikJavaLangObjectNull = false;



                viewonclikJavaLangObjectNull = (viewonclik) != (null);
                if (viewonclikJavaLangObjectNull) {




                    viewonclik.doLongrange();
                }
                break;
            }
            // Source 4 is llMine (mCallback21).
            case 4: {
                // localize variables for thread safety
                // viewonclik
                com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmvclick.HomeMain viewonclik = mViewonclik;
                // viewonclik != null
                boolean viewonclikJavaLangObjectNull = false;



                viewonclikJavaLangObjectNull = (viewonclik) != (null);
                if (viewonclikJavaLangObjectNull) {




                    viewonclik.doMine();
                }
                break;
            }
            // Source 5 is the tag-mapped LinearLayout at slot 5 (mCallback22).
            case 5: {
                // localize variables for thread safety
                // viewonclik
                com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmvclick.HomeMain viewonclik = mViewonclik;
                // viewonclik != null
                boolean viewonclikJavaLangObjectNull = false;



                viewonclikJavaLangObjectNull = (viewonclik) != (null);
                if (viewonclikJavaLangObjectNull) {




                    viewonclik.doapply();
                }
                break;
            }
        }
    }

    /**
     * There are no observed local fields, so no field change can request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewonclik
        flag 1 (0x2L): null
    flag mapping end*/
}
