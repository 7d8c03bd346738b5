/*
 * Finds every id'd view and the included title binding of activity_attendance_rules in one walk of
 * the tree, then keeps the include's feature view in step with its own. Changes are tracked in a
 * dirty-bit mask. Setters and change callbacks set bits and request a rebind. executeBindings
 * later reads and clears the mask and pushes the feature view into the include when the
 * feature-view bit or the invalidate bit is set. Invalidation, pending checks and the lifecycle
 * owner are all forwarded to the include, so both bindings refresh together.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.admin.kotlindatabinding.R;

public class ActivityAttendanceRulesBindingImpl extends ActivityAttendanceRulesBinding  {

    /**
     * Within the view at slot 0, the layout_back_title_feature include lands at slot 1 of the
     * bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 19 is the bindings array size: slot 0 is the root LinearLayout, slot 1 the include,
        // slots 2 to 18 the id'd views below.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"layout_back_title_feature"},
            new int[] {1},
            new int[] {R.layout.layout_back_title_feature});
        // Maps each view id to its array slot. The constructor reads slots by these same numbers,
        // so a changed index here must change there too.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_log, 2);
        sViewsWithIds.put(R.id.iv_user_log, 3);
        sViewsWithIds.put(R.id.tv_user_name, 4);
        sViewsWithIds.put(R.id.tv_gz_left, 5);
        sViewsWithIds.put(R.id.tv_sxbsj_title, 6);
        sViewsWithIds.put(R.id.tv_sxbsj_context, 7);
        sViewsWithIds.put(R.id.tv_cdgz_title, 8);
        sViewsWithIds.put(R.id.tv_cdgz_context, 9);
        sViewsWithIds.put(R.id.rl_bkgz, 10);
        sViewsWithIds.put(R.id.iv_bkgz_state, 11);
        sViewsWithIds.put(R.id.rl_bkgz_layout, 12);
        sViewsWithIds.put(R.id.tv_bkgz_title, 13);
        sViewsWithIds.put(R.id.tv_bkgz_context, 14);
        sViewsWithIds.put(R.id.tv_kqfw_title, 15);
        sViewsWithIds.put(R.id.rl_address, 16);
        sViewsWithIds.put(R.id.tv_wifi_title, 17);
        sViewsWithIds.put(R.id.rl_wifi, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAttendanceRulesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills a 19-slot array guided by sIncludes and
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityAttendanceRulesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed local field: includeTitle, with local id 0, which matches case 0 in
        // onFieldChange. Each cast reads the slot given in sViewsWithIds; for example ivBkgzState
        // comes from slot 11.
        super(bindingComponent, root, 1
            , (com.example.admin.kotlindatabinding.databinding.LayoutBackTitleFeatureBinding) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[17]
            );
        // Registers the include as a child of this binding, so its rebinds are driven from here.
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later bind on the same root can find it.
        setRootTag(root);
        // The field starts with all bits set, but this overwrites it with 0x4. That is enough for
        // the first executeBindings to push the still-null feature view into the include.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning replaces any other set bits. 0x4 alone still passes the 0x6 test in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        // The include is invalidated too, so its own views refresh in the same pass.
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work here or inside the include both count.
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
        // 4 is the variable id this layout gives featureView, the same id passed to
        // notifyPropertyChanged. Any other id returns false, so a caller can tell the variable
        // does not belong to this layout.
        if (4 == variableId) {
            setFeatureView((com.example.admin.kotlindatabinding.common.base.IBaseFeatureView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFeatureView(@Nullable com.example.admin.kotlindatabinding.common.base.IBaseFeatureView FeatureView) {
        this.mFeatureView = FeatureView;
        synchronized(this) {
            // Bit 0x2 marks featureView changed. Listeners are then told, and requestRebind
            // schedules executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so anything it observes follows the same lifecycle.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the include, is observed. In onChangeIncludeTitle, field id 0 sets
        // bit 0x1 and returns true to request a rebind; other field ids are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.example.admin.kotlindatabinding.databinding.LayoutBackTitleFeatureBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.example.admin.kotlindatabinding.databinding.LayoutBackTitleFeatureBinding IncludeTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is read and cleared under the lock. A change that arrives during binding then
        // sets fresh bits for a later pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.admin.kotlindatabinding.common.base.IBaseFeatureView featureView = mFeatureView;
        // 0x6 is featureView's 0x2 combined with invalidate's 0x4. After setFeatureView the mask
        // is 0x2, and 0x2 & 0x6 = 2, so the include is updated. After only an include change the
        // mask is 0x1, and 0x1 & 0x6 = 0, so the setter call is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            includeTitle.setBaseFeatureView(featureView);
        }
        // Runs the include's pending bindings now, in the same pass, rather than on its own
        // schedule.
        executeBindingsOn(includeTitle);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): featureView
        flag 2 (0x4L): null
    flag mapping end*/
}
