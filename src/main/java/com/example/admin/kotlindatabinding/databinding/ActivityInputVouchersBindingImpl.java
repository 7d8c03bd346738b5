/*
 * Concrete binding for the voucher input screen. Its constructor places the inflated views into
 * slots, exposes them through the base fields, creates ten click listeners and marks everything
 * dirty. Each listener carries a source id and calls _internalCallbackOnClick, which reads the
 * current mFeatureViewon and calls the matching handler method, or does nothing when it is null.
 * mDirtyFlags, guarded by this, is shared state: setters and child changes OR bits into it, and
 * executeBindings takes and clears it. A pass attaches the listeners on a full rebind, hands
 * mBaseFeatureView to includeTitle, then runs includeTitle's own bindings.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implementing Listener lets one method receive the clicks of all ten listener objects, which are
 * told apart by the id each was created with.
 */
public class ActivityInputVouchersBindingImpl extends ActivityInputVouchersBinding implements com.example.admin.kotlindatabinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are twenty slots: 0 for the root LinearLayout, 1 to 10 for the views given click
        // listeners, 11 for the included title, and 12 to 19 for views referenced only by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        // Under the root (slot 0), the layout_back_title_feature include goes to slot 11, where
        // the constructor reads it as a LayoutBackTitleFeatureBinding.
        sIncludes.setIncludes(0, 
            new String[] {"layout_back_title_feature"},
            new int[] {11},
            new int[] {com.example.admin.kotlindatabinding.R.layout.layout_back_title_feature});
        // Maps view ids to slots so mapBindings can place views that have ids but no expressions.
        // For example, R.id.tv_number lands in slot 12, which becomes the tvNumber field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_number, 12);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_data, 13);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.Iv_data, 14);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.refreshView, 15);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.view_lien, 16);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.Rl_enclosure, 17);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.Rl_operation, 18);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.LL_dell, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The views in slots 2, 4, 6, 7 and 9 get listeners but have no id, so they are held privately
     * and named by slot; mboundView0 is the root.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback89;
    /**
     * Each listener field's number minus 80 is the source id it reports, so mCallback89 reports 9
     * and mCallback90 reports 10. The objects are created once in the constructor and never
     * replaced. The handler they finally reach is whatever mFeatureViewon holds when the click
     * arrives.
     */
    private final android.view.View.OnClickListener mCallback87;
    private final android.view.View.OnClickListener mCallback86;
    private final android.view.View.OnClickListener mCallback84;
    private final android.view.View.OnClickListener mCallback82;
    private final android.view.View.OnClickListener mCallback90;
    private final android.view.View.OnClickListener mCallback88;
    private final android.view.View.OnClickListener mCallback85;
    private final android.view.View.OnClickListener mCallback83;
    private final android.view.View.OnClickListener mCallback81;

    /**
     * mapBindings walks the inflated tree once and fills a twenty-element array using the two
     * static tables; the private constructor then casts each slot.
     */
    public ActivityInputVouchersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityInputVouchersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, index 0, for includeTitle. The casts follow the
        // base constructor's parameter order, so IvAdd comes from slot 10 and includeTitle from
        // slot 11. A slot holding a view of another type would throw ClassCastException here.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (com.example.admin.kotlindatabinding.databinding.LayoutBackTitleFeatureBinding) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[16]
            );
        // Clears the tags that mapBindings used to locate the bound views.
        this.IvAdd.setTag(null);
        this.IvFujian.setTag(null);
        this.TvCancel.setTag(null);
        // Links includeTitle to this binding as its container.
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvEnclosure.setTag(null);
        this.tvType.setTag(null);
        // Stores this binding on the root view so that a later lookup on the same view can find
        // it.
        setRootTag(root);
        // listeners
        mCallback89 = new com.example.admin.kotlindatabinding.generated.callback.OnClickListener(this, 9);
        mCallback87 = new com.example.admin.kotlindatabinding.generated.callback.OnClickListener(this, 7);
        mCallback86 = new com.example.admin.kotlindatabinding.generated.callback.OnClickListener(this, 6);
        mCallback84 = new com.example.admin.kotlindatabinding.generated.callback.OnClickListener(this, 4);
        mCallback82 = new com.example.admin.kotlindatabinding.generated.callback.OnClickListener(this, 2);
        mCallback90 = new com.example.admin.kotlindatabinding.generated.callback.OnClickListener(this, 10);
        mCallback88 = new com.example.admin.kotlindatabinding.generated.callback.OnClickListener(this, 8);
        mCallback85 = new com.example.admin.kotlindatabinding.generated.callback.OnClickListener(this, 5);
        mCallback83 = new com.example.admin.kotlindatabinding.generated.callback.OnClickListener(this, 3);
        mCallback81 = new com.example.admin.kotlindatabinding.generated.callback.OnClickListener(this, 1);
        // Sets the full-rebind flag, so the first executeBindings attaches all listeners and
        // pushes baseFeatureView to the title.
        invalidateAll();
    }

    /**
     * Flag bits: 0x1 means includeTitle changed, 0x2 means the handler was set, 0x4 means
     * baseFeatureView was set, and 0x8 means redo everything. The field starts all ones until this
     * call, made at the end of the constructor, replaces it with 0x8. This method assigns rather
     * than ORs because 0x8 alone makes executeBindings redo every step. The child is invalidated
     * too, since its bindings run from here.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding has unapplied flags or the included title has pending work of
     * its own.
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
     * Id 5 and id 2 are the ids the two setters below notify. Any other id returns false, so a
     * caller setting variables generically can tell the value was not taken. A value of the wrong
     * type makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setFeatureViewon((com.example.admin.kotlindatabinding.modules.mvvm.mvvmvclick.InputVoutchersOnClick) variable);
        }
        else if (2 == variableId) {
            setBaseFeatureView((com.example.admin.kotlindatabinding.common.base.IBaseFeatureView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 lies outside both masks that executeBindings tests. The click callbacks read the
     * field when a click arrives, so a new handler takes effect on the next click without any view
     * update.
     */
    public void setFeatureViewon(@Nullable com.example.admin.kotlindatabinding.modules.mvvm.mvvmvclick.InputVoutchersOnClick FeatureViewon) {
        this.mFeatureViewon = FeatureViewon;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /**
     * Bit 0x4 lies inside the 0xc mask in executeBindings, so the next pass hands the new value,
     * null included, to includeTitle.
     */
    public void setBaseFeatureView(@Nullable com.example.admin.kotlindatabinding.common.base.IBaseFeatureView BaseFeatureView) {
        this.mBaseFeatureView = BaseFeatureView;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * The included title gets the same owner, so any lifecycle-aware bindings in it follow this
     * screen's lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is includeTitle, the only observed field; any other id returns false and
     * requests no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.example.admin.kotlindatabinding.databinding.LayoutBackTitleFeatureBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1 and returns true; a change reported under any other id is
     * ignored.
     */
    private boolean onChangeIncludeTitle(com.example.admin.kotlindatabinding.databinding.LayoutBackTitleFeatureBinding IncludeTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copying and zeroing the flags under the lock means a setter that runs during this pass sets
     * fresh bits for the next pass instead of being lost. The fields are read into locals once, so
     * the pass uses one consistent pair of values.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.admin.kotlindatabinding.modules.mvvm.mvvmvclick.InputVoutchersOnClick featureViewon = mFeatureViewon;
        com.example.admin.kotlindatabinding.common.base.IBaseFeatureView baseFeatureView = mBaseFeatureView;

        // Only a full rebind attaches listeners, and once is enough because the listener objects
        // never change. Each view's listener id equals its slot: IvAdd gets 10, IvFujian 3,
        // TvCancel 8, tvEnclosure 5, tvType 1, and mboundView2 gets 2.
        if ((dirtyFlags & 0x8L) != 0) {
            this.IvAdd.setOnClickListener(mCallback90);
            this.IvFujian.setOnClickListener(mCallback83);
            this.TvCancel.setOnClickListener(mCallback88);
            this.mboundView2.setOnClickListener(mCallback82);
            this.mboundView4.setOnClickListener(mCallback84);
            this.mboundView6.setOnClickListener(mCallback86);
            this.mboundView7.setOnClickListener(mCallback87);
            this.mboundView9.setOnClickListener(mCallback89);
            this.tvEnclosure.setOnClickListener(mCallback85);
            this.tvType.setOnClickListener(mCallback81);
        }
        // 0xc is 0x4 or 0x8. After setBaseFeatureView the flags hold 0x4, and 0x4 & 0xc = 4, so
        // the value is pushed. After only setFeatureViewon they hold 0x2, and 0x2 & 0xc = 0, so
        // this step is skipped.
        if ((dirtyFlags & 0xcL) != 0) {
            this.includeTitle.setBaseFeatureView(baseFeatureView);
        }
        // Runs the title's pending bindings on every pass, including any value just handed to it.
        executeBindingsOn(includeTitle);
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The handler is read fresh on each click, and a null handler makes the click do nothing.
        // An id outside 1 to 10 matches no case and is ignored. Ids 3 and 4 both end in the
        // enclosure method.
        switch(sourceId) {
            // Id 1 comes from tvType.
            case 1: {
                // FeatureViewon
                com.example.admin.kotlindatabinding.modules.mvvm.mvvmvclick.InputVoutchersOnClick featureViewon = mFeatureViewon;
                // FeatureViewon != null
                boolean featureViewonJavaLangObjectNull = false;



                featureViewonJavaLangObjectNull = (featureViewon) != (null);
                if (featureViewonJavaLangObjectNull) {



                    featureViewon.onClickType();
                }
                break;
            }
            // Id 8 comes from TvCancel.
            case 8: {
                // FeatureViewon
                com.example.admin.kotlindatabinding.modules.mvvm.mvvmvclick.InputVoutchersOnClick featureViewon = mFeatureViewon;
                // FeatureViewon != null
                boolean featureViewonJavaLangObjectNull = false;



                featureViewonJavaLangObjectNull = (featureViewon) != (null);
                if (featureViewonJavaLangObjectNull) {



                    featureViewon.tvCancel();
                }
                break;
            }
            // Id 4 comes from the unnamed TextView in slot 4.
            case 4: {
                // FeatureViewon
                com.example.admin.kotlindatabinding.modules.mvvm.mvvmvclick.InputVoutchersOnClick featureViewon = mFeatureViewon;
                // FeatureViewon != null
                boolean featureViewonJavaLangObjectNull = false;



                featureViewonJavaLangObjectNull = (featureViewon) != (null);
                if (featureViewonJavaLangObjectNull) {



                    featureViewon.enclosure();
                }
                break;
            }
            // Id 2 comes from the unnamed RelativeLayout in slot 2.
            case 2: {
                // FeatureViewon
                com.example.admin.kotlindatabinding.modules.mvvm.mvvmvclick.InputVoutchersOnClick featureViewon = mFeatureViewon;
                // FeatureViewon != null
                boolean featureViewonJavaLangObjectNull = false;



                featureViewonJavaLangObjectNull = (featureViewon) != (null);
                if (featureViewonJavaLangObjectNull) {



                    featureViewon.timeData();
                }
                break;
            }
            // Id 5 comes from tvEnclosure.
            case 5: {
                // FeatureViewon
                com.example.admin.kotlindatabinding.modules.mvvm.mvvmvclick.InputVoutchersOnClick featureViewon = mFeatureViewon;
                // FeatureViewon != null
                boolean featureViewonJavaLangObjectNull = false;



                featureViewonJavaLangObjectNull = (featureViewon) != (null);
                if (featureViewonJavaLangObjectNull) {



                    featureViewon.onClickEnclosure();
                }
                break;
            }
            // Id 10 comes from IvAdd.
            case 10: {
                // FeatureViewon
                com.example.admin.kotlindatabinding.modules.mvvm.mvvmvclick.InputVoutchersOnClick featureViewon = mFeatureViewon;
                // FeatureViewon != null
                boolean featureViewonJavaLangObjectNull = false;



                featureViewonJavaLangObjectNull = (featureViewon) != (null);
                if (featureViewonJavaLangObjectNull) {



                    featureViewon.onClickAdd();
                }
                break;
            }
            // Id 6 comes from the unnamed TextView in slot 6.
            case 6: {
                // FeatureViewon
                com.example.admin.kotlindatabinding.modules.mvvm.mvvmvclick.InputVoutchersOnClick featureViewon = mFeatureViewon;
                // FeatureViewon != null
                boolean featureViewonJavaLangObjectNull = false;



                featureViewonJavaLangObjectNull = (featureViewon) != (null);
                if (featureViewonJavaLangObjectNull) {



                    featureViewon.onClickSave();
                }
                break;
            }
            // Id 9 comes from the unnamed TextView in slot 9.
            case 9: {
                // FeatureViewon
                com.example.admin.kotlindatabinding.modules.mvvm.mvvmvclick.InputVoutchersOnClick featureViewon = mFeatureViewon;
                // FeatureViewon != null
                boolean featureViewonJavaLangObjectNull = false;



                featureViewonJavaLangObjectNull = (featureViewon) != (null);
                if (featureViewonJavaLangObjectNull) {



                    featureViewon.tvDell();
                }
                break;
            }
            // Id 7 comes from the unnamed TextView in slot 7.
            case 7: {
                // FeatureViewon
                com.example.admin.kotlindatabinding.modules.mvvm.mvvmvclick.InputVoutchersOnClick featureViewon = mFeatureViewon;
                // FeatureViewon != null
                boolean featureViewonJavaLangObjectNull = false;



                featureViewonJavaLangObjectNull = (featureViewon) != (null);
                if (featureViewonJavaLangObjectNull) {



                    featureViewon.onAddNew();
                }
                break;
            }
            // Id 3 comes from IvFujian.
            case 3: {
                // FeatureViewon
                com.example.admin.kotlindatabinding.modules.mvvm.mvvmvclick.InputVoutchersOnClick featureViewon = mFeatureViewon;
                // FeatureViewon != null
                boolean featureViewonJavaLangObjectNull = false;



                featureViewonJavaLangObjectNull = (featureViewon) != (null);
                if (featureViewonJavaLangObjectNull) {



                    featureViewon.enclosure();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
