/*
 * Binds an IBaseFeatureView to the search title layout: it takes the title as a string resource id
 * from the variable, and routes clicks on iftvBack and iftvFeature to the variable's killSelf and
 * executeFunction. Two dirty bits drive executeBindings: 0x2, set by invalidateAll, attaches both
 * click listeners and refreshes the title, while 0x1, set by setBaseFeatureView, refreshes only
 * the title. Clicks arrive through _internalCallbackOnClick, which reads the variable at click
 * time rather than at bind time.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.admin.kotlindatabinding.R;

public class ViewSearchTitleBindingImpl extends ViewSearchTitleBinding implements com.example.admin.kotlindatabinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the EditText is found by id; slots 1 to 3 have no entry here and are filled from
        // their binding tags.
        sViewsWithIds.put(R.id.ed_content, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Created once in the constructor and attached on each full invalidation; the number each one
     * is built with is the source id the click switch tests.
     */
    private final android.view.View.OnClickListener mCallback98;
    private final android.view.View.OnClickListener mCallback97;

    public ViewSearchTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root, three tagged views, and the search box at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewSearchTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags these views were located by, leaving them free for the app.
        this.iftvBack.setTag(null);
        this.iftvFeature.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Source ids 2 and 1 must match the cases in _internalCallbackOnClick: 2 for iftvFeature,
        // 1 for iftvBack.
        mCallback98 = new com.example.admin.kotlindatabinding.generated.callback.OnClickListener(this, 2);
        mCallback97 = new com.example.admin.kotlindatabinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed: a full invalidation drops any pending 0x1, because
                // 0x2 already covers the title.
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
        // 2 is the same id setBaseFeatureView passes to notifyPropertyChanged; any other id
        // returns false, so a caller can tell the variable was not handled.
        if (2 == variableId) {
            setBaseFeatureView((com.example.admin.kotlindatabinding.common.base.IBaseFeatureView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBaseFeatureView(@Nullable com.example.admin.kotlindatabinding.common.base.IBaseFeatureView BaseFeatureView) {
        this.mBaseFeatureView = BaseFeatureView;
        synchronized(this) {
            // ORed so a pending 0x2 survives until the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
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
            // Taking and clearing the flags under the lock means a setBaseFeatureView during this
            // pass sets a bit the next pass still sees.
            mDirtyFlags = 0;
        }
        com.example.admin.kotlindatabinding.common.base.IBaseFeatureView baseFeatureView = mBaseFeatureView;
        int baseFeatureViewSetTitleInt = 0;

        // Either bit refreshes the title; a null feature view leaves the resource id at 0.
        if ((dirtyFlags & 0x3L) != 0) {



                if (baseFeatureView != null) {
                    baseFeatureViewSetTitleInt = baseFeatureView.setTitle();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Only on 0x2: the listeners look up mBaseFeatureView when clicked, so changing the
            // variable needs no reattachment.
            this.iftvBack.setOnClickListener(mCallback97);
            this.iftvFeature.setOnClickListener(mCallback98);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // setText(int) takes a string resource id, so 0 is treated as no title and the
            // existing text stays, for example after the feature view is set to null.
            if (baseFeatureViewSetTitleInt != 0) {
                this.tvTitle.setText(baseFeatureViewSetTitleInt);
            }
        }
    }

    // sourceId 1 is the back button, 2 the feature button
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A null feature view makes both clicks no-ops.
        switch (sourceId) {
            case 2: {
                com.example.admin.kotlindatabinding.common.base.IBaseFeatureView baseFeatureView = mBaseFeatureView;
                boolean baseFeatureViewJavaLangObjectNull = false;



                baseFeatureViewJavaLangObjectNull = (baseFeatureView) != (null);
                if (baseFeatureViewJavaLangObjectNull) {




                        baseFeatureView.executeFunction();
                }
                break;
            }
            case 1: {
                com.example.admin.kotlindatabinding.common.base.IBaseFeatureView baseFeatureView = mBaseFeatureView;
                boolean baseFeatureViewJavaLangObjectNull = false;



                baseFeatureViewJavaLangObjectNull = (baseFeatureView) != (null);
                if (baseFeatureViewJavaLangObjectNull) {


                    baseFeatureView.killSelf();
                }
                break;
            }
        }
    }
    /**
     * All ones until the constructor's invalidateAll sets 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
