/*
 * Wires the daily-paper submission layout to its binding: it maps forty view slots, embeds a
 * layout_back_title_feature binding as includeTitle, and passes the bound IBaseFeatureView down to
 * it. The constructor maps the views, registers includeTitle as contained in this binding, and
 * calls invalidateAll, which dirties both bindings. setFeatureView and includeTitle change reports
 * set bits in mDirtyFlags. executeBindings clears those bits under the lock and forwards
 * featureView only when that variable changed or a full invalidation is pending, then always runs
 * includeTitle's pending bindings. hasPendingBindings, invalidateAll and setLifecycleOwner all
 * reach into includeTitle, so the pair acts as one.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.admin.kotlindatabinding.R;

public class ActivityEditDailyDaperInitiateSubmissionBindingImpl extends ActivityEditDailyDaperInitiateSubmissionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 40 matches the bindings array. setIncludes places the single include under root
        // slot 0, gives it slot 1, and binds it with the layout_back_title_feature layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(40);
        sIncludes.setIncludes(0, 
            new String[] {"layout_back_title_feature"},
            new int[] {1},
            new int[] {R.layout.layout_back_title_feature});
        // Slots 2 to 39 are found by view id; slot 0 (root) and slot 1 (the include) have no entry
        // here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_finish_work, 2);
        sViewsWithIds.put(R.id.tv_finish_work, 3);
        sViewsWithIds.put(R.id.iv_finish_work, 4);
        sViewsWithIds.put(R.id.et_finish_work, 5);
        sViewsWithIds.put(R.id.v_finish_work_line, 6);
        sViewsWithIds.put(R.id.rl_unfinished_work, 7);
        sViewsWithIds.put(R.id.tv_unfinished_work, 8);
        sViewsWithIds.put(R.id.iv_unfinished_work, 9);
        sViewsWithIds.put(R.id.et_unfinished_work, 10);
        sViewsWithIds.put(R.id.v_unfinished_work_line, 11);
        sViewsWithIds.put(R.id.rl_need_coordinate_work, 12);
        sViewsWithIds.put(R.id.tv_need_coordinate_work, 13);
        sViewsWithIds.put(R.id.iv_need_coordinate_work, 14);
        sViewsWithIds.put(R.id.et_need_coordinate_work, 15);
        sViewsWithIds.put(R.id.v_need_coordinate_work_line, 16);
        sViewsWithIds.put(R.id.rl_tomorrow_plan, 17);
        sViewsWithIds.put(R.id.tv_tomorrow_plan, 18);
        sViewsWithIds.put(R.id.iv_tomorrow_plan, 19);
        sViewsWithIds.put(R.id.et_tomorrow_plan, 20);
        sViewsWithIds.put(R.id.v_tomorrow_plan_line, 21);
        sViewsWithIds.put(R.id.rl_remark, 22);
        sViewsWithIds.put(R.id.tv_remark, 23);
        sViewsWithIds.put(R.id.iv_remark, 24);
        sViewsWithIds.put(R.id.et_remark, 25);
        sViewsWithIds.put(R.id.v_remark_line, 26);
        sViewsWithIds.put(R.id.rl_annex, 27);
        sViewsWithIds.put(R.id.tv_annex, 28);
        sViewsWithIds.put(R.id.iv_annex, 29);
        sViewsWithIds.put(R.id.rv_annex, 30);
        sViewsWithIds.put(R.id.v_annex_line, 31);
        sViewsWithIds.put(R.id.rl_sent_person, 32);
        sViewsWithIds.put(R.id.tv_sent_person, 33);
        sViewsWithIds.put(R.id.iv_sent_person, 34);
        sViewsWithIds.put(R.id.rv_sent_person, 35);
        sViewsWithIds.put(R.id.v_sent_person, 36);
        sViewsWithIds.put(R.id.LLyout, 37);
        sViewsWithIds.put(R.id.tv_save, 38);
        sViewsWithIds.put(R.id.tv_submit, 39);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityEditDailyDaperInitiateSubmissionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 40 must equal the size given to sIncludes, so that every slot up to 39 has room.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private ActivityEditDailyDaperInitiateSubmissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves local field 0 for includeTitle. Slot order must match the
        // superclass parameters: for example, slot 37 becomes LLyout, slot 1 becomes includeTitle
        // and slot 2 becomes rlFinishWork.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[25]
            , (android.widget.EditText) bindings[20]
            , (android.widget.EditText) bindings[10]
            , (com.example.admin.kotlindatabinding.databinding.LayoutBackTitleFeatureBinding) bindings[1]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[27]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[11]
            );
        // Registers includeTitle as contained in this binding so the child's rebinds are tied to
        // this parent.
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root LinearLayout's mapping tag; the root has no entry in sViewsWithIds.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The all-ones mDirtyFlags initializer has already run; invalidateAll narrows the flags to
        // 0x4 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; the 0x4 bit alone passes the 0x6 test in
                // executeBindings, so featureView is forwarded anyway.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the child as well, so its views are refreshed on the same pass as this
        // binding's.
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
        // Pending work in includeTitle counts as pending for this binding, even when this
        // binding's own flags are clear.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 4 is accepted; any other id returns false and nothing is stored.
        if (4 == variableId) {
            setFeatureView((com.example.admin.kotlindatabinding.common.base.IBaseFeatureView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFeatureView(@Nullable com.example.admin.kotlindatabinding.common.base.IBaseFeatureView FeatureView) {
        this.mFeatureView = FeatureView;
        synchronized(this) {
            // Sets flag 1; notifyPropertyChanged below uses id 4, the same id that setVariable
            // accepts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to includeTitle so both bindings follow one lifecycle.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, includeTitle, is handled; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((LayoutBackTitleFeatureBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(LayoutBackTitleFeatureBinding IncludeTitle, int fieldId) {
        // Field id 0 sets flag 0 and returns true, which tells the base class a rebind is needed.
        // Any other field id is ignored.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags in one locked step keeps a setter that runs meanwhile
            // from losing its bit.
            mDirtyFlags = 0;
        }
        com.example.admin.kotlindatabinding.common.base.IBaseFeatureView featureView = mFeatureView;

        // The mask 0x6 covers featureView (0x2) and full invalidation (0x4) but not includeTitle
        // (0x1). After setFeatureView the flags are 0x2, and 0x2 & 0x6 is nonzero, so the variable
        // is forwarded. After only an includeTitle change the flags are 0x1, and 0x1 & 0x6 is 0,
        // so it is not forwarded again.
        if ((dirtyFlags & 0x6L) != 0) {
            includeTitle.setBaseFeatureView(featureView);
        }
        // Runs on every pass, even when no bit here was set, so includeTitle's pending work is
        // flushed together with the parent's.
        executeBindingsOn(includeTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): featureView
        flag 2 (0x4L): null
    flag mapping end*/
}
