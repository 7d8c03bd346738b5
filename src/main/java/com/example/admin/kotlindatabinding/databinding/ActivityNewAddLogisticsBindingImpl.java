/*
 * Implements the logistics binding: the public constructor collects the root, the included title
 * binding and fourteen id-tagged views into a 16-slot array and passes them to the parent by
 * index. mDirtyFlags records pending work; setBaseFeatureView, invalidateAll and change reports
 * from the title set bits and request a rebind. executeBindings clears the bits in one step,
 * forwards the feature view to the title when its bits require it, then executes the title's own
 * pending bindings.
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

public class ActivityNewAddLogisticsBindingImpl extends ActivityNewAddLogisticsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root, slot 0, includes view_title once, and its binding goes to slot 1; the 16 slots
        // reach the highest mapped index, 15.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"view_title"},
            new int[] {1},
            new int[] {R.layout.view_title});
        // Slot numbers here must match the indices the private constructor reads; for example
        // tv_post goes to slot 15, which becomes the tvPost field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.Rl_type, 2);
        sViewsWithIds.put(R.id.tv_company_code, 3);
        sViewsWithIds.put(R.id.ed_company_code, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.ed_name_details, 6);
        sViewsWithIds.put(R.id.tv_phone, 7);
        sViewsWithIds.put(R.id.ed_phone, 8);
        sViewsWithIds.put(R.id.tv_phone_people, 9);
        sViewsWithIds.put(R.id.ed_phone_people, 10);
        sViewsWithIds.put(R.id.tv_remark, 11);
        sViewsWithIds.put(R.id.ed_remark, 12);
        sViewsWithIds.put(R.id.LLyout, 13);
        sViewsWithIds.put(R.id.tv_dismiss, 14);
        sViewsWithIds.put(R.id.tv_post, 15);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityNewAddLogisticsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root with both tables and returns the 16-element array the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityNewAddLogisticsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, index 0, the title binding, whose change reports reach
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[12]
            , (com.example.admin.kotlindatabinding.databinding.ViewTitleBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            );
        // Makes the title a child of this binding so its change reports come back through
        // onFieldChange.
        this.setContainedBinding(this.includeTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so a later bind on that view can reuse it instead of
        // mapping again.
        setRootTag(root);
        // The first pass runs with flags 0x4, so the title receives the feature view even before
        // any setter call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment: 0x4 already passes the 0x6 test in executeBindings, so keeping
                // earlier bits would change nothing.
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
        // The title's own pending work also counts, since executeBindings runs it.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the only one accepted; another id returns false, and a value of the
        // wrong type throws ClassCastException.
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
            // Trace: setVariable(2, v) sets 0x2 here, the requested pass sees 0x2 & 0x6 = 0x2, and
            // includeTitle.setBaseFeatureView(v) runs.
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

    private boolean onChangeIncludeTitle(ViewTitleBinding IncludeTitle, int fieldId) {
        // Other field ids from the title are ignored and return false; fieldId 0 sets 0x1, which
        // alone makes a pass rerun the title without resending the feature view.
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
        // Snapshot and clear happen under the lock, so a setter arriving mid-pass leaves its bit
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IBaseFeatureView baseFeatureView = mBaseFeatureView;
        if ((dirtyFlags & 0x6L) != 0) {
            includeTitle.setBaseFeatureView(baseFeatureView);
        }
        // Runs the title's pending bindings after it may have received a new feature view above.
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
