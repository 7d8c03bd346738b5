/*
 * Implements the personal center binding. It locates 15 view slots, holds the included view_title
 * layout as a child ViewTitleBinding, and forwards the bound IBaseFeatureView into that child.
 * Invalidation, pending checks, the lifecycle owner and execution are all passed down to the
 * child, so the title bar rebinds in the same pass as this layout. Dirty bits in a synchronized
 * long decide when executeBindings pushes the view to the child.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView;

public class ActivityPersonalCenterBindingImpl extends ActivityPersonalCenterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for the 15 slots. The setIncludes call says the view in slot 0 contains one
        // include, named view_title, whose binding goes in slot 1 and whose layout is
        // R.layout.view_title.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"view_title"},
            new int[] {1},
            new int[] {R.layout.view_title});
        // Maps views with ids to slots 2 through 14. Slot 0 is the tagged root and slot 1 is the
        // include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.user_head, 2);
        sViewsWithIds.put(R.id.update_nick_name, 3);
        sViewsWithIds.put(R.id.item_phone, 4);
        sViewsWithIds.put(R.id.LL_cond, 5);
        sViewsWithIds.put(R.id.et_cond, 6);
        sViewsWithIds.put(R.id.tv_code, 7);
        sViewsWithIds.put(R.id.setBar, 8);
        sViewsWithIds.put(R.id.item_sex, 9);
        sViewsWithIds.put(R.id.item_region, 10);
        sViewsWithIds.put(R.id.item_address, 11);
        sViewsWithIds.put(R.id.ed_address, 12);
        sViewsWithIds.put(R.id.item_update_pass, 13);
        sViewsWithIds.put(R.id.btn_save, 14);
    }
    // views
    @NonNull
    private final com.example.admin.kotlindatabinding.databinding.ViewTitleBinding mboundView0;

    public ActivityPersonalCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the slot count, one past the highest index, 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityPersonalCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.Button) bindings[14]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[6]
            , (com.example.admin.kotlindatabinding.common.view.SettingBar) bindings[11]
            , (android.widget.EditText) bindings[4]
            , (com.example.admin.kotlindatabinding.common.view.SettingBar) bindings[10]
            , (com.example.admin.kotlindatabinding.common.view.SettingBar) bindings[9]
            , (com.example.admin.kotlindatabinding.common.view.SettingBar) bindings[13]
            , (android.widget.LinearLayout) bindings[0]
            , (com.example.admin.kotlindatabinding.common.view.SettingBar) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (com.example.admin.kotlindatabinding.common.view.SettingBar) bindings[3]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            );
        // lyHeader is slot 0, the tagged root; its tag is cleared once it has been found.
        this.lyHeader.setTag(null);
        // Despite its name, this field holds the included title binding from slot 1, not a plain
        // view.
        this.mboundView0 = (com.example.admin.kotlindatabinding.databinding.ViewTitleBinding) bindings[1];
        // Registers the title binding as a child of this one, so its rebinds are driven through
        // this binding.
        setContainedBinding(this.mboundView0);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full refresh also redoes the title.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts even when this binding's own flags are clear.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setBaseFeatureView((IBaseFeatureView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBaseFeatureView(@Nullable IBaseFeatureView BaseFeatureView) {
        this.mBaseFeatureView = BaseFeatureView;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same owner to the included binding so both observe under one lifecycle.
        this.mboundView0.setLifecycleOwner(lifecycleOwner);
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
            mDirtyFlags = 0;
        }
        IBaseFeatureView baseFeatureView = mBaseFeatureView;

        // The 0x3 mask reacts to either bit. For example, flags of 0x1 from setBaseFeatureView
        // give 0x1 & 0x3 = 1, so the new view, or null, is passed on to the title.
        if ((dirtyFlags & 0x3L) != 0) {
                this.mboundView0.setBaseFeatureView(baseFeatureView);
        }
        // Runs the child's pending bindings now, so the title shows the new view in this same pass
        // instead of waiting for its own scheduled rebind.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): baseFeatureView
        flag 1 (0x2L): null
    */
    //end
}
