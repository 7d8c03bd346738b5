/*
 * Binds the for-approval main screen. It maps the inflated view tree into numbered slots, passes a
 * base feature view into the included title binding, and wires four tab containers to click
 * callbacks that call into a ForApprovalPage. Setters and change callbacks only OR bits into
 * mDirtyFlags under the object lock and then request a rebind. executeBindings later snapshots and
 * clears those bits and applies only the steps whose bits are set. Clicks come back through
 * _internalCallbackOnClick with a source id from 1 to 4, which selects the page method to call.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.admin.kotlindatabinding.R;

/**
 * Implements the callback Listener so each of the four click listeners can route back here with
 * its own source id.
 */
public class ActivityForApprovalMainBindingImpl extends ActivityForApprovalMainBinding implements com.example.admin.kotlindatabinding.generated.callback.OnClickListener.Listener {

    /**
     * Slot 0, the root, contains view_title, and that binding is stored in slot 5 of the 18-slot
     * array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"view_title"},
            new int[] {5},
            new int[] {R.layout.view_title});
        // These views have an id but no binding expression, so they are mapped to fixed slots 6 to
        // 17 for mapBindings to hand to the base constructor; slots 1 to 4 hold the tagged
        // containers that get click listeners.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_number, 6);
        sViewsWithIds.put(R.id.ll_tabLayout, 7);
        sViewsWithIds.put(R.id.tv_initiated, 8);
        sViewsWithIds.put(R.id.v_initiated, 9);
        sViewsWithIds.put(R.id.tv_pending, 10);
        sViewsWithIds.put(R.id.v_pending, 11);
        sViewsWithIds.put(R.id.tv_processed, 12);
        sViewsWithIds.put(R.id.v_processed, 13);
        sViewsWithIds.put(R.id.tv_i_got_it, 14);
        sViewsWithIds.put(R.id.v_i_got_it, 15);
        sViewsWithIds.put(R.id.v_line, 16);
        sViewsWithIds.put(R.id.ViewPagerLayout, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback113;
    private final android.view.View.OnClickListener mCallback114;
    private final android.view.View.OnClickListener mCallback111;
    private final android.view.View.OnClickListener mCallback112;

    /**
     * mapBindings walks the root view and fills an 18-element array laid out by sIncludes and
     * sViewsWithIds, which the private constructor then unpacks.
     */
    public ActivityForApprovalMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityForApprovalMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for includeTitle, matching the only
        // case in onFieldChange; each cast relies on its slot holding the view type the layout
        // declares.
        super(bindingComponent, root, 1
            , (com.example.admin.kotlindatabinding.common.view.CustomViewPager) bindings[17]
            , (android.widget.EditText) bindings[6]
            , (com.example.admin.kotlindatabinding.databinding.ViewTitleBinding) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[13]
            );
        // Makes this the containing binding of includeTitle, so rebind requests from the title are
        // routed through this binding.
        setContainedBinding(this.includeTitle);
        // Clearing the tags that mapBindings used to find these views frees them for other uses;
        // setRootTag then tags the root so the binding can be looked up from it.
        this.llIGotIt.setTag(null);
        this.llInitiated.setTag(null);
        this.llPending.setTag(null);
        this.llProcessed.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback113 = new com.example.admin.kotlindatabinding.generated.callback.OnClickListener(this, 3);
        mCallback114 = new com.example.admin.kotlindatabinding.generated.callback.OnClickListener(this, 4);
        mCallback111 = new com.example.admin.kotlindatabinding.generated.callback.OnClickListener(this, 1);
        mCallback112 = new com.example.admin.kotlindatabinding.generated.callback.OnClickListener(this, 2);
        // Runs after the field initializer has set every bit, replacing that value with 0x8, so
        // the first pass attaches the listeners and hands the feature view (possibly still null)
        // to the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: bit 0x8 alone triggers both steps, because executeBindings
        // tests 0xa for the title and 0x8 for the listeners.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }

    /**
     * Reports work left in either this binding or the included title; the lock covers only the
     * read of this binding's own flags.
     */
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

    /**
     * Variable id 2 is the base feature view and 14 the click page. Any other id returns false so
     * callers can tell this layout lacks it, and an object of the wrong type throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setBaseFeatureView((com.example.admin.kotlindatabinding.common.base.IBaseFeatureView) variable);
        }
        else if (14 == variableId) {
            setViewonclik((com.example.admin.kotlindatabinding.modules.mvvm.forApproval.view.ForApprovalPage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks only 0x2, so the next pass rebinds the title but leaves the listeners alone: 0x2 & 0xa
     * gives 0x2, while 0x2 & 0x8 gives 0.
     */
    public void setBaseFeatureView(@Nullable com.example.admin.kotlindatabinding.common.base.IBaseFeatureView BaseFeatureView) {
        this.mBaseFeatureView = BaseFeatureView;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * The page is not pushed into any view but read at click time. Its bit 0x4 is not tested in
     * executeBindings, so a new page takes effect on the next click.
     */
    public void setViewonclik(@Nullable com.example.admin.kotlindatabinding.modules.mvvm.forApproval.view.ForApprovalPage Viewonclik) {
        this.mViewonclik = Viewonclik;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    /**
     * Forwards the owner so the title binding observes under the same lifecycle as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.example.admin.kotlindatabinding.databinding.ViewTitleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets 0x1 and returns true, which makes the base class request a rebind.
     * executeBindings tests neither 0xa nor 0x8 for it, so that pass only runs
     * executeBindingsOn(includeTitle).
     */
    private boolean onChangeIncludeTitle(com.example.admin.kotlindatabinding.databinding.ViewTitleBinding IncludeTitle, int fieldId) {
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
        // Reading and clearing the flags together under the lock means a setter that runs during
        // this pass sets a fresh bit for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.admin.kotlindatabinding.common.base.IBaseFeatureView baseFeatureView = mBaseFeatureView;
        com.example.admin.kotlindatabinding.modules.mvvm.forApproval.view.ForApprovalPage viewonclik = mViewonclik;
        // 0xa is 0x2 (feature view changed) plus 0x8 (full invalidation).
        if ((dirtyFlags & 0xaL) != 0) {

            this.includeTitle.setBaseFeatureView(baseFeatureView);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.llIGotIt.setOnClickListener(mCallback114);
            this.llInitiated.setOnClickListener(mCallback111);
            this.llPending.setOnClickListener(mCallback112);
            this.llProcessed.setOnClickListener(mCallback113);
        }
        // Runs after the title's variable is set, so the title binds the new value in this same
        // pass.
        executeBindingsOn(includeTitle);
    }
    /**
     * mViewonclik is copied to a local first, so a concurrent setViewonclik cannot clear it
     * between the null check and the call; when no page is set, the click is ignored.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewonclik != null
        boolean viewonclikJavaLangObjectNull = false;
        // viewonclik
        com.example.admin.kotlindatabinding.modules.mvvm.forApproval.view.ForApprovalPage viewonclik = mViewonclik;



        // Source id 1 comes from llInitiated, 2 from llPending, 3 from llProcessed and 4 from
        // llIGotIt, as attached in executeBindings.
        switch(sourceId) {
            case 1: {
                // viewonclik != null
                viewonclikJavaLangObjectNull = (viewonclik) != (null);
                if (viewonclikJavaLangObjectNull) {



                    viewonclik.forapprovalInitiated();
                }
                break;
            }
            case 2: {
                // viewonclik != null
                viewonclikJavaLangObjectNull = (viewonclik) != (null);
                if (viewonclikJavaLangObjectNull) {



                    viewonclik.forapprovalPending();
                }
                break;
            }
            case 3: {
                // viewonclik != null
                viewonclikJavaLangObjectNull = (viewonclik) != (null);
                if (viewonclikJavaLangObjectNull) {



                    viewonclik.forapprovalProcessed();
                }
                break;
            }
            case 4: {
                // viewonclik != null
                viewonclikJavaLangObjectNull = (viewonclik) != (null);
                if (viewonclikJavaLangObjectNull) {



                    viewonclik.forapprovalIgotIt();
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
        flag 2 (0x4L): viewonclik
        flag 3 (0x8L): null
    flag mapping end*/
}
