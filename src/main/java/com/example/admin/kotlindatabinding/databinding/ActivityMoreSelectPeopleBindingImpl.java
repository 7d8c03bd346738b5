/*
 * Concrete binding for the people-selection screen: it locates the views in the inflated tree,
 * wires the back icon and save text to the feature view, and forwards that feature view into the
 * included title binding. Pending work is a set of dirty bits guarded by synchronized(this).
 * Setters and change callbacks set bits, and executeBindings takes and clears them in one step,
 * then applies only what those bits call for. Clicks travel through two listener objects that
 * carry source ids 1 and 2 back to _internalCallbackOnClick, which reads the current feature view
 * at click time.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView;
import com.example.admin.kotlindatabinding.generated.callback.OnClickListener;

public class ActivityMoreSelectPeopleBindingImpl extends ActivityMoreSelectPeopleBinding implements com.example.admin.kotlindatabinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots, matching the count given to mapBindings; the root in slot 0 contains the
        // view_title include, whose binding lands in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"view_title"},
            new int[] {3},
            new int[] {R.layout.view_title});
        // Views found by id fill slots 4 to 12. Slots 1 and 2 are not listed here; those are the
        // two views whose tags are cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.rv_organizational_structure, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.refreshLayout, 7);
        sViewsWithIds.put(R.id.recyclerView2, 8);
        sViewsWithIds.put(R.id.LLyout, 9);
        sViewsWithIds.put(R.id.tv_checked_count, 10);
        sViewsWithIds.put(R.id.tv_checked_txt, 11);
        sViewsWithIds.put(R.id.tv_commit, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback23;
    private final View.OnClickListener mCallback24;

    public ActivityMoreSelectPeopleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityMoreSelectPeopleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: the included title binding is watched as
        // field 0, which onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (com.example.admin.kotlindatabinding.databinding.ViewTitleBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags that marked these views for lookup, now that mapping is done.
        this.iftvBack.setTag(null);
        // Links the included title binding to this one as its container.
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSave.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new OnClickListener(this, 1);
        mCallback24 = new OnClickListener(this, 2);
        // Schedules the first binding pass, so the listeners are set and the feature view reaches
        // the include.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones starting value with only the
                // full-refresh bit. Because 0x4 & 0x6 is nonzero, both branches of executeBindings
                // run on the next pass.
                mDirtyFlags = 0x4L;
        }
        // The include keeps its own flags and is invalidated separately.
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if either this binding or the include has unapplied flags.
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
        // Variable id 2 is the feature view. Any other id is ignored and reported back as false,
        // so the caller can tell it was not set.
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
            // Sets only the feature-view bit, so the next pass updates the include but leaves the
            // click listeners alone (0x2 & 0x4 is zero).
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers with the same id that setVariable accepts, then asks for a rebind.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included title binding; changes to any other field are not handled
        // and return false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.example.admin.kotlindatabinding.databinding.ViewTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.example.admin.kotlindatabinding.databinding.ViewTitleBinding IncludeTitle, int fieldId) {
        // Field 0 of the include sets bit 0x1, which no branch in executeBindings tests. The set
        // bit still makes hasPendingBindings true, and returning true reports the change as
        // handled.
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
            // Snapshots and clears the flags under the lock, so a setter running during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the include receives the same value this pass saw.
        com.example.admin.kotlindatabinding.common.base.IBaseFeatureView baseFeatureView = mBaseFeatureView;

        // The listeners depend on no variable, so they are attached only on full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {

            this.iftvBack.setOnClickListener(mCallback23);
            this.tvSave.setOnClickListener(mCallback24);
        }
        // 0x6 covers a new feature view (0x2) and full invalidation (0x4); a null feature view is
        // passed on as well.
        if ((dirtyFlags & 0x6L) != 0) {

            this.includeTitle.setBaseFeatureView(baseFeatureView);
        }
        // Runs the include's own pending bindings in step with this pass.
        executeBindingsOn(includeTitle);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The feature view is read at click time, so a click before it is set, or after it is set
        // to null, does nothing.
        switch (sourceId) {
            case 1: {
                // back button closes the screen
                IBaseFeatureView baseFeatureView = mBaseFeatureView;
                if (baseFeatureView != null) {
                    baseFeatureView.killSelf();
                }
                break;
            }
            case 2: {
                // save button runs the screen's action
                IBaseFeatureView baseFeatureView = mBaseFeatureView;
                if (baseFeatureView != null) {
                    baseFeatureView.executeFunction();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): baseFeatureView
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
