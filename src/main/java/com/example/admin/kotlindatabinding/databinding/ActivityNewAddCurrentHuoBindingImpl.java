/*
 * Implements the current-huo binding: the public constructor walks the inflated tree once,
 * collecting the root, the included title binding and fourteen id-tagged views into a 16-slot
 * array that feeds the parent constructor. Pending work is kept as bits in mDirtyFlags;
 * setBaseFeatureView, invalidateAll and changes reported by the title set bits and request a
 * rebind. executeBindings later reads and clears the bits, hands the feature view to the title
 * when its bits call for it, then runs the title's own pending bindings.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView;

public class ActivityNewAddCurrentHuoBindingImpl extends ActivityNewAddCurrentHuoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, holds one include of view_title whose binding lands in slot 1; 16
        // slots cover the highest index in sViewsWithIds, 15, plus one.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"view_title"},
            new int[] {1},
            new int[] {R.layout.view_title});
        // Maps each view id to its slot in the bindings array; the private constructor reads the
        // same indices, so changing one side alone puts the wrong view in a field or fails a cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iftvBackMsg, 2);
        sViewsWithIds.put(R.id.tvTitle_msg, 3);
        sViewsWithIds.put(R.id.tv_save_msg, 4);
        sViewsWithIds.put(R.id.tv_no, 5);
        sViewsWithIds.put(R.id.ed_no, 6);
        sViewsWithIds.put(R.id.tv_name, 7);
        sViewsWithIds.put(R.id.ed_name, 8);
        sViewsWithIds.put(R.id.view_stock, 9);
        sViewsWithIds.put(R.id.Rl_stock, 10);
        sViewsWithIds.put(R.id.tv_status, 11);
        sViewsWithIds.put(R.id.id_switch, 12);
        sViewsWithIds.put(R.id.LLyout, 13);
        sViewsWithIds.put(R.id.tv_dismiss, 14);
        sViewsWithIds.put(R.id.tv_btn_save, 15);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityNewAddCurrentHuoBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 16-element array from the root using both tables; the private
        // constructor then takes each element by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityNewAddCurrentHuoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; field 0 is the title binding, handled in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Switch) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (com.example.admin.kotlindatabinding.databinding.ViewTitleBinding) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[9]
            );
        // Links the title as a child binding of this one, so its change reports come back through
        // onFieldChange.
        this.setContainedBinding(this.includeTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so a later bind on the same view can return it instead
        // of mapping again.
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x4, so the first pass still hands the feature
        // view to the title, even while it is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 2 is handled; a value of another type throws ClassCastException, and any other
        // id returns false and changes nothing.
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
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only fieldId 0 sets bit 0x1; that bit lies outside the 0x6 mask, so such a change reruns the
     * title's bindings without resending the feature view.
     */
    private boolean onChangeIncludeTitle(ViewTitleBinding IncludeTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((ViewTitleBinding) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock means a setter running during this pass sets bits
        // for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IBaseFeatureView baseFeatureView = mBaseFeatureView;
        // 0x6 covers setBaseFeatureView (0x2) and invalidateAll (0x4): after only a title change
        // the flags are 0x1, 0x1 & 0x6 is 0, and the value is not resent.
        if ((dirtyFlags & 0x6L) != 0) {
            includeTitle.setBaseFeatureView(baseFeatureView);
        }
        executeBindingsOn(includeTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): baseFeatureView
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
