/*
 * Concrete sale-peoples binding that sets the title text from the feature view and turns taps on
 * iftvBack and iftvFeature into feature-view calls. The constructor maps eight slots and clears
 * the binding tags on the views it writes to. It then creates two click callbacks with source ids
 * 1 and 2 and calls invalidateAll. executeBindings calls setTitle when the feature view is dirty
 * or everything is invalidated, attaches both callbacks on the invalidate bit, and writes the
 * title. Click handling reads mBaseFeatureView at tap time.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView;
import com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmvclick.CustomerNameListClick;

public class ActivitySalePeoplesBindingImpl extends ActivitySalePeoplesBinding implements com.example.admin.kotlindatabinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes, so there are no nested bindings to register or flush.
        sIncludes = null;
        // Id-only views go in slots 4 to 7; slots 0 to 3 are the root and the three views that
        // take expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ed_content, 4);
        sViewsWithIds.put(R.id.refresh, 5);
        sViewsWithIds.put(R.id.refreshView, 6);
        sViewsWithIds.put(R.id.Iv_add, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback201;
    @Nullable
    private final View.OnClickListener mCallback200;

    public ActivitySalePeoplesBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, 0 through 7, matching the highest index unpacked below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySalePeoplesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index pairs a slot with its abstract field, for example slot 7 is IvAdd and slot 2
        // is tvTitle. There are zero local fields because nothing is observed.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding markers only on the views this class writes to.
        this.iftvBack.setTag(null);
        this.iftvFeature.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback201 = new com.example.admin.kotlindatabinding.generated.callback.OnClickListener(this, 2);
        // Source id 1 serves iftvBack and id 2 serves iftvFeature; _internalCallbackOnClick
        // switches on these ids.
        mCallback200 = new com.example.admin.kotlindatabinding.generated.callback.OnClickListener(this, 1);
        // Runs after both callbacks exist, so the first pass can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x4, which executeBindings treats both as a feature-view change and as
                // the signal to attach the listeners.
                mDirtyFlags = 0x4L;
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
        // No includes, so only this binding's own bits decide the result.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false and leaves state untouched.
        boolean variableSet = true;
        // 2: baseFeatureView, 3: customernamelist
        if (2 == variableId) {
            setBaseFeatureView((com.example.admin.kotlindatabinding.common.base.IBaseFeatureView) variable);
        }
        else if (3 == variableId) {
            setCustomernamelist((com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmvclick.CustomerNameListClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBaseFeatureView(@Nullable IBaseFeatureView BaseFeatureView) {
        this.mBaseFeatureView = BaseFeatureView;
        synchronized(this) {
            // Bit 0x1 makes the next pass re-read the title.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setCustomernamelist(@Nullable CustomerNameListClick Customernamelist) {
        this.mCustomernamelist = Customernamelist;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and cleared together under the lock.
            mDirtyFlags = 0;
        }
        com.example.admin.kotlindatabinding.common.base.IBaseFeatureView baseFeatureView = mBaseFeatureView;
        // Stays 0 when baseFeatureView is null.
        int baseFeatureViewSetTitle = 0;

        // 0x5 joins the feature bit 0x1 and the invalidate bit 0x4. After setBaseFeatureView the
        // flags are 0x1, and 0x1 & 0x5 = 1, so setTitle is called.
        if ((dirtyFlags & 0x5L) != 0) {

                    if (baseFeatureView != null) {
                        baseFeatureViewSetTitle = baseFeatureView.setTitle();
                    }
        }
        // Listeners attach only on a full invalidate, because the callback objects are final.
        if ((dirtyFlags & 0x4L) != 0) {

            this.iftvBack.setOnClickListener(mCallback200);
            this.iftvFeature.setOnClickListener(mCallback201);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The int from setTitle goes to TextView.setText(int), which treats it as a string
            // resource id.
            this.tvTitle.setText(baseFeatureViewSetTitle);
        }
    }
    /**
     * Dispatches on the source id fixed when each callback was built; any other id does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            case 1: {
                // baseFeatureView != null
                boolean baseFeatureViewJavaLangObjectNull = false;
                // Read at tap time, so the current feature view is used even if it changed since
                // the last bind.
                com.example.admin.kotlindatabinding.common.base.IBaseFeatureView baseFeatureView = mBaseFeatureView;



                baseFeatureViewJavaLangObjectNull = (baseFeatureView) != (null);
                // With a null feature view the back tap does nothing.
                if (baseFeatureViewJavaLangObjectNull) {




                    baseFeatureView.killSelf();
                }
                break;
            }
            case 2: {
                // baseFeatureView != null
                boolean baseFeatureViewJavaLangObjectNull = false;
                com.example.admin.kotlindatabinding.common.base.IBaseFeatureView baseFeatureView = mBaseFeatureView;



                baseFeatureViewJavaLangObjectNull = (baseFeatureView) != (null);
                // The same null guard applies to the feature tap, which calls executeFunction.
                if (baseFeatureViewJavaLangObjectNull) {




                    baseFeatureView.executeFunction();
                }
                break;
            }
        }
    }
    /**
     * All bits are set until the constructor's invalidateAll leaves only 0x4.
     */
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): baseFeatureView
        flag 1 (0x2L): customernamelist
        flag 2 (0x4L): null
    flag mapping end*/
}
