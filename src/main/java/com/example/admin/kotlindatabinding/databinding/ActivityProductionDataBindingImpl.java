/*
 * Binds the activity_production_data view tree and forwards the feature view into its nested
 * view_title binding. The constructor maps the inflated tree into a twenty-slot bindings array,
 * passes the id-bearing views and the include to the parent, and keeps the two container views
 * that have no id as private fields. Binding state is one dirty-flag word: 0x1 for a change
 * reported by the title binding, 0x2 for a new feature view and 0x4 for a full invalidation.
 * Setters set bits and request a rebind, and executeBindings swaps the word for zero under a lock
 * and applies only what the bits require.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.admin.kotlindatabinding.R;

public class ActivityProductionDataBindingImpl extends ActivityProductionDataBinding {

        @Nullable
        private static final ViewDataBinding.IncludedLayouts sIncludes;
        @Nullable
        private static final SparseIntArray sViewsWithIds;

        static {
                // Twenty slots; the entry for slot 1 says that the LinearLayout in slot 1 contains
                // the view_title include, whose binding is stored in slot 4.
                sIncludes = new ViewDataBinding.IncludedLayouts(
                20);
                sIncludes.setIncludes(1,
                new String[]
                {"view_title"},
                new int[]
                {4}, new int[]
                {R.layout.view_title});
                // Id-to-slot map covering slots 3 and 5 to 19; with slots 0, 1 and 2 (root,
                // include container, FrameLayout) and slot 4 (the include), every one of the
                // twenty slots is filled.
                sViewsWithIds = new SparseIntArray();
                sViewsWithIds.put(R.id.empty_view, 3);
                sViewsWithIds.put(R.id.et_number, 5);
                sViewsWithIds.put(R.id.ll_search_layout, 6);
                sViewsWithIds.put(R.id.LL_time_start, 7);
                sViewsWithIds.put(R.id.tv_tab_name_end, 8);
                sViewsWithIds.put(R.id.rL_license_number, 9);
                sViewsWithIds.put(R.id.tv_license_number, 10);
                sViewsWithIds.put(R.id.rL_pouring_method, 11);
                sViewsWithIds.put(R.id.tv_pouring_method, 12);
                sViewsWithIds.put(R.id.rL_site, 13);
                sViewsWithIds.put(R.id.tv_site, 14);
                sViewsWithIds.put(R.id.bar_line, 15);
                sViewsWithIds.put(R.id.refreshLayout, 16);
                sViewsWithIds.put(R.id.recyclerView, 17);
                sViewsWithIds.put(R.id.tv_total, 18);
                sViewsWithIds.put(R.id.tv_generate_purchase_receipt_doc, 19);
        }

        // views
        @NonNull
        private final android.widget.LinearLayout mboundView1;
        @NonNull
        private final android.widget.FrameLayout mboundView2;

        public ActivityProductionDataBindingImpl(@Nullable DataBindingComponent bindingComponent,
        @NonNull View root) {
                this(bindingComponent, root, mapBindings(bindingComponent, root, 20,
                sIncludes, sViewsWithIds));
        }

        private ActivityProductionDataBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
                // Slot 0 is the root RelativeLayout and reaches the parent as rlView; the other
                // casts follow the parent constructor's parameter order, not slot order.
                super(bindingComponent, root, 1
                        , (android.widget.RelativeLayout) bindings[7]
                        , (android.view.View) bindings[15]
                        , (android.view.View) bindings[3]
                        , (android.widget.EditText) bindings[5]
                        , (com.example.admin.kotlindatabinding.databinding.ViewTitleBinding) bindings[4]
                        , (android.widget.LinearLayout) bindings[6]
                        , (android.widget.RelativeLayout) bindings[9]
                        , (android.widget.RelativeLayout) bindings[11]
                        , (android.widget.RelativeLayout) bindings[13]
                        , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[17]
                        , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[16]
                        , (android.widget.RelativeLayout) bindings[0]
                        , (android.widget.TextView) bindings[19]
                        , (android.widget.TextView) bindings[10]
                        , (android.widget.TextView) bindings[12]
                        , (android.widget.TextView) bindings[14]
                        , (android.widget.TextView) bindings[8]
                        , (android.widget.TextView) bindings[18]
                        );
                // Registers the title binding as contained by this binding.
                setContainedBinding(this.includeTitle);
                this.mboundView1 = (android.widget.LinearLayout) bindings[1];
                // Slots 0, 1 and 2 have no entry in sViewsWithIds, so mapping found them through
                // their view tags; those tags are cleared here.
                this.mboundView1.setTag(null);
                this.mboundView2 = (android.widget.FrameLayout) bindings[2];
                this.mboundView2.setTag(null);
                this.rlView.setTag(null);
                setRootTag(root);
                // Turns the all-ones starting flags into 0x4, so the first pass pushes the feature
                // view, still null then, into the title binding.
                invalidateAll();
        }

        @Override
        public void invalidateAll() {
                synchronized(this) {
                        // Overwrites any pending bits, since a full invalidation redoes all the
                        // work they stand for.
                        mDirtyFlags = 0x4L;
                }
                // The title binding is invalidated too, so both layouts refresh together.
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
                // Pending work in the title binding counts as pending here, even when this
                // binding's own flags are zero.
                if (includeTitle.hasPendingBindings()) {
                        return true;
                }
                return false;
        }

        @Override
        public boolean setVariable(int variableId, @Nullable Object variable)  {
                boolean variableSet = true;
                // Only variable id 2 is accepted; other ids return false and leave the binding
                // untouched.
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
                        mDirtyFlags |= 0x2L;
                }
                // Notifies listeners with the same id 2 that setVariable checks.
                notifyPropertyChanged(2);
                super.requestRebind();
        }

        @Override
        public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
                super.setLifecycleOwner(lifecycleOwner);
                // Passes the same owner to the title binding so both observe with one lifecycle.
                includeTitle.setLifecycleOwner(lifecycleOwner);
        }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
                // Only local field 0, the title binding, is tracked, which matches the local field
                // count of 1 given to the parent.
                switch (localFieldId) {
                        case 0 :
                                return onChangeIncludeTitle((com.example.admin.kotlindatabinding.databinding.ViewTitleBinding) object, fieldId);
                }
                return false;
        }
        private boolean onChangeIncludeTitle(com.example.admin.kotlindatabinding.databinding.ViewTitleBinding IncludeTitle, int fieldId) {
                // Field id 0 is the only change that marks the include dirty.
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
                // Taking and zeroing the flags together means a setter that runs mid-bind leaves
                // its bit for the next pass.
                synchronized(this) {
                        dirtyFlags = mDirtyFlags;
                        mDirtyFlags = 0;
                }
                com.example.admin.kotlindatabinding.common.base.IBaseFeatureView baseFeatureView = mBaseFeatureView;
                // A new feature view sets 0x2, and 0x2 & 0x6 = 0x2, so the view is pushed; a
                // change flagged only 0x1 gives 0, so no push.
                if ((dirtyFlags & 0x6L) != 0) {

                        this.includeTitle.setBaseFeatureView(baseFeatureView);
                }
                // Runs the title binding's pending work on every pass, even when no bits were set.
                executeBindingsOn(includeTitle);
        }
        // dirty flag
        private  long mDirtyFlags = 0xffffffffffffffffL;
}
