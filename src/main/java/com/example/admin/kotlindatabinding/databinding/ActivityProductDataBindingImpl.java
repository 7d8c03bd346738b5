/*
 * Binds the activity_product_data view tree and keeps its included title binding in step by
 * pushing the feature view into it. The constructor maps the inflated tree into a five-slot
 * bindings array and hands typed views to the parent. All binding state lives in mDirtyFlags: bit
 * 0x1 marks a change reported by the title binding, 0x2 a new feature view, and 0x4 a full
 * invalidation. Setters and invalidateAll set bits and request a rebind, and executeBindings later
 * takes and clears the bits under the same lock and applies what they call for.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.admin.kotlindatabinding.R;

public class ActivityProductDataBindingImpl extends ActivityProductDataBinding {

        @Nullable
        private static final ViewDataBinding.IncludedLayouts sIncludes;
        @Nullable
        private static final SparseIntArray sViewsWithIds;

        static {
                // Five slots, one for each bound index from 0 to 4; the entry for slot 0 says that
                // the root holds the layout_back_title_feature include, whose binding goes in slot
                // 1.
                sIncludes = new ViewDataBinding.IncludedLayouts(
                5);
                sIncludes.setIncludes(0,
                new String[]
                {"layout_back_title_feature"},
                new int[]
                {1}, new int[]
                {R.layout.layout_back_title_feature});
                // Maps each view id to its slot in the bindings array; slots 2 to 4 are the
                // id-bearing views passed to the parent constructor.
                sViewsWithIds = new SparseIntArray();
                sViewsWithIds.put(R.id.tv_data, 2);
                sViewsWithIds.put(R.id.tv_data_msg, 3);
                sViewsWithIds.put(R.id.refreshView_content, 4);
        }

        // views
        @NonNull
        private final android.widget.LinearLayout mboundView0;

        public ActivityProductDataBindingImpl(@Nullable DataBindingComponent bindingComponent,
        @NonNull View root) {
                this(bindingComponent, root, mapBindings(bindingComponent, root, 5,
                sIncludes, sViewsWithIds));
        }

        private ActivityProductDataBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
                // A local field count of 1 reserves field 0 for the included title, which
                // onFieldChange handles.
                super(bindingComponent, root, 1
                        , (com.example.admin.kotlindatabinding.databinding.LayoutBackTitleFeatureBinding) bindings[1]
                        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                        , (android.widget.TextView) bindings[2]
                        , (android.widget.TextView) bindings[3]
                        );
                // Registers the included binding as contained by this one.
                setContainedBinding(this.includeTitle);
                this.mboundView0 = (android.widget.LinearLayout) bindings[0];
                this.mboundView0.setTag(null);
                setRootTag(root);
                // Replaces the all-ones starting flags with 0x4, so the first executeBindings
                // pushes the feature view, still null at that point, into the title binding.
                invalidateAll();
        }

        @Override
        public void invalidateAll() {
                synchronized(this) {
                        // Assigns rather than ORs, because a full invalidation redoes everything
                        // and makes any other pending bit redundant.
                        mDirtyFlags = 0x4L;
                }
                // Cascades the invalidation so the included layout also rebinds.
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
                // Only variable id 4 is accepted; any other id returns false so the caller knows
                // it was ignored.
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
                        mDirtyFlags |= 0x2L;
                }
                // Uses the same id 4 that setVariable accepts.
                notifyPropertyChanged(4);
                super.requestRebind();
        }

        @Override
        public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
                super.setLifecycleOwner(lifecycleOwner);
                includeTitle.setLifecycleOwner(lifecycleOwner);
        }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
                switch (localFieldId) {
                        case 0 :
                                return onChangeIncludeTitle((com.example.admin.kotlindatabinding.databinding.LayoutBackTitleFeatureBinding) object, fieldId);
                }
                return false;
        }
        private boolean onChangeIncludeTitle(com.example.admin.kotlindatabinding.databinding.LayoutBackTitleFeatureBinding IncludeTitle, int fieldId) {
                // Only field id 0 marks the include dirty; other ids report no change.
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
                // Reading and clearing under one lock means a setter that runs during binding
                // leaves its bit for the next pass instead of losing it.
                synchronized(this) {
                        dirtyFlags = mDirtyFlags;
                        mDirtyFlags = 0;
                }
                com.example.admin.kotlindatabinding.common.base.IBaseFeatureView featureView = mFeatureView;
                // 0x6 matches a new feature view (0x2) or a full invalidation (0x4); flags of 0x1
                // alone, from the include, give 0x1 & 0x6 = 0, so the feature view is not pushed
                // again.
                if ((dirtyFlags & 0x6L) != 0) {

                        this.includeTitle.setBaseFeatureView(featureView);
                }
                // Runs the included binding's pending work on every pass, whatever bits were set.
                executeBindingsOn(includeTitle);
        }
        // dirty flag
        private  long mDirtyFlags = 0xffffffffffffffffL;
}
