/*
 * Binds the bill screen layout: a root LinearLayout, an ImageView at slot 1, the tv_bitmap
 * ImageView handed to the base class, and an included title layout binding. Each setter ORs a bit
 * into mDirtyFlags and requests a rebind. executeBindings later takes those bits and clears them.
 * It attaches the click listener only on a full invalidation, and it passes the feature view to
 * the included binding when that view or the full-invalidation bit changes. Clicks on the slot-1
 * ImageView go through mCallback98 to _internalCallbackOnClick, which calls the click handler only
 * when one is set.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView;
import com.example.admin.kotlindatabinding.generated.callback.OnClickListener;
import com.example.admin.kotlindatabinding.modules.mvvm.mvvmvclick.Bill_Click;

public class ActivityBillBindingImpl extends ActivityBillBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four binding slots: 0 is the root LinearLayout, 1 is the clickable ImageView, 2 is the
        // included title binding and 3 is tv_bitmap.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Marks the view in slot 0 as including layout_back_title_feature, and stores that
        // layout's binding in slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"layout_back_title_feature"},
            new int[] {2},
            new int[] {R.layout.layout_back_title_feature});
        sViewsWithIds = new SparseIntArray();
        // tv_bitmap is found by its id rather than a binding tag and goes in slot 3, so the
        // constructor can pass it to the base class.
        sViewsWithIds.put(R.id.tv_bitmap, 3);
    }
    // views
    @NonNull
    private final LayoutBackTitleFeatureBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    @NonNull
    private final ImageView mboundView1;
    // listeners
    private final View.OnClickListener mCallback98;

    public ActivityBillBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills a four-element array from sIncludes and
        // sViewsWithIds. The private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityBillBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so onFieldChange below has nothing to react to.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            );
        this.mboundView0 = (LayoutBackTitleFeatureBinding) bindings[2];
        // Registering the included binding makes it follow this binding's rebind and lifecycle
        // handling.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        // Clears the marker tag that mapBindings used to find this view.
        this.mboundView01.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        // Tags the root with this binding so a later bind() on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback98 = new OnClickListener(this, 1);
        // Sets the full-invalidation bit so the first executeBindings attaches the listener and
        // pushes the feature view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs 0x4. The 0x5 mask in executeBindings still matches 0x4,
                // so a full invalidation also pushes the feature view even though bits 0x1 and 0x2
                // are cleared.
                mDirtyFlags = 0x4L;
        }
        // The included binding has its own dirty flags, so it must be invalidated separately.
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
        // Pending work in the included binding counts as pending here too, because executeBindings
        // runs it.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 is the feature view and id 6 is the click handler. Any other id returns false,
        // which tells the caller this layout has no such variable.
        if (4 == variableId) {
            setFeatureView((IBaseFeatureView) variable);
        }
        else if (6 == variableId) {
            setFeatureViewonc((Bill_Click) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFeatureView(@Nullable IBaseFeatureView FeatureView) {
        this.mFeatureView = FeatureView;
        synchronized(this) {
            // ORing keeps bits already set by other setters for the same pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setFeatureViewonc(@Nullable Bill_Click Featureviewonc) {
        this.mFeatureViewonc = Featureviewonc;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Changing the handler sets 0x2, which no executeBindings branch tests. The listener reads
        // mFeatureViewonc when the click happens, so a new handler takes effect without rebinding.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner so it observes on the same lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags under the lock, so a setter running at the same time sets
            // its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IBaseFeatureView featureView = mFeatureView;
        Bill_Click featureViewonc = mFeatureViewonc;

        // Only a full invalidation reattaches the listener. The next branch uses mask 0x5: for
        // example, setFeatureView leaves flags at 0x1, so 0x1&0x4=0 skips this branch and
        // 0x1&0x5=1 forwards the view.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(mCallback98);
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            this.mboundView0.setBaseFeatureView(featureView);
        }
        // Runs the included binding's pending work now, so the title updates in the same frame.
        executeBindingsOn(mboundView0);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // featureViewonc != null
        boolean featureViewoncJavaLangObjectNull = false;
        // featureViewonc
        Bill_Click featureViewonc = mFeatureViewonc;



        // Reads the field once into a local. A null handler makes the click do nothing, and
        // sourceId is ignored because only callback 1 exists.
        featureViewoncJavaLangObjectNull = (featureViewonc) != (null);
        if (featureViewoncJavaLangObjectNull) {
            featureViewonc.onUponclick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): featureView
        flag 1 (0x2L): featureViewonc
        flag 2 (0x4L): null
    flag mapping end*/
}
