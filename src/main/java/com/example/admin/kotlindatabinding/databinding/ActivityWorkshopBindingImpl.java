/*
 * Concrete binding for the workshop screen. It maps 35 view slots, wires twelve click listeners
 * and shows one title text. Every listener wraps this object with its own source id from 1 to 12,
 * so every click lands in _internalCallbackOnClick, which reads the current feature view or click
 * target and calls the matching method. The setters store a variable, set a dirty bit and request
 * a rebind. executeBindings takes and clears the bits under the lock, attaches the listeners only
 * on a full invalidation, and refreshes the title text when the feature view changes. There are no
 * observed fields, so onFieldChange never reports a change.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityWorkshopBindingImpl extends ActivityWorkshopBinding implements com.example.admin.kotlindatabinding.generated.callback.OnClickListener.Listener {

    /**
     * This layout has no includes, so the include table is null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Plain id lookups fill slots 14 to 34. Slots 0 to 13 are the views carrying click or text
        // expressions, which mapBindings locates through their layout tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_title, 14);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_data_data, 15);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_data_msg, 16);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_subctName, 17);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.Iv_next, 18);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_abstract, 19);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.id_switch, 20);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.Iv_next_data, 21);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_data, 22);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_className, 23);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.Rl_type, 24);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_title_abstractid, 25);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.Rl_choiceid, 26);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_abstractid, 27);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_title_account, 28);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.et_account, 29);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.et_number, 30);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.et_money, 31);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_beizhu, 32);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.et_Remarks, 33);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.Rl_operation, 34);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The views in these mboundView fields take part in bindings but have no public field in the
     * superclass, so they are kept privately by slot number.
     */
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    @NonNull
    private final android.widget.RelativeLayout mboundView7;
    @NonNull
    private final android.widget.RelativeLayout mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback106;
    @Nullable
    private final android.view.View.OnClickListener mCallback104;
    @Nullable
    private final android.view.View.OnClickListener mCallback102;
    @Nullable
    private final android.view.View.OnClickListener mCallback100;
    @Nullable
    private final android.view.View.OnClickListener mCallback99;
    @Nullable
    private final android.view.View.OnClickListener mCallback110;
    @Nullable
    private final android.view.View.OnClickListener mCallback108;
    @Nullable
    private final android.view.View.OnClickListener mCallback107;
    @Nullable
    private final android.view.View.OnClickListener mCallback105;
    @Nullable
    private final android.view.View.OnClickListener mCallback103;
    @Nullable
    private final android.view.View.OnClickListener mCallback101;
    @Nullable
    private final android.view.View.OnClickListener mCallback109;

    public ActivityWorkshopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 is the slot count. It covers the highest slot index used, 34.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ActivityWorkshopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing in this layout is observed, which is why onFieldChange has
        // no cases.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[29]
            , (android.widget.EditText) bindings[31]
            , (android.widget.EditText) bindings[30]
            , (android.widget.EditText) bindings[33]
            , (android.widget.Switch) bindings[20]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tags that marked bound views for mapBindings, now that each view has been
        // captured.
        this.RlAbstract.setTag(null);
        this.RlChoice.setTag(null);
        this.RlData.setTag(null);
        this.iftvBack.setTag(null);
        this.iftvFeature.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.tvEnclosure.setTag(null);
        this.tvSave.setTag(null);
        this.tvType.setTag(null);
        setRootTag(root);
        // listeners
        mCallback106 = new com.example.admin.kotlindatabinding.generated.callback.OnClickListener(this, 8);
        mCallback104 = new com.example.admin.kotlindatabinding.generated.callback.OnClickListener(this, 6);
        mCallback102 = new com.example.admin.kotlindatabinding.generated.callback.OnClickListener(this, 4);
        mCallback100 = new com.example.admin.kotlindatabinding.generated.callback.OnClickListener(this, 2);
        mCallback99 = new com.example.admin.kotlindatabinding.generated.callback.OnClickListener(this, 1);
        mCallback110 = new com.example.admin.kotlindatabinding.generated.callback.OnClickListener(this, 12);
        mCallback108 = new com.example.admin.kotlindatabinding.generated.callback.OnClickListener(this, 10);
        mCallback107 = new com.example.admin.kotlindatabinding.generated.callback.OnClickListener(this, 9);
        mCallback105 = new com.example.admin.kotlindatabinding.generated.callback.OnClickListener(this, 7);
        mCallback103 = new com.example.admin.kotlindatabinding.generated.callback.OnClickListener(this, 5);
        mCallback101 = new com.example.admin.kotlindatabinding.generated.callback.OnClickListener(this, 3);
        mCallback109 = new com.example.admin.kotlindatabinding.generated.callback.OnClickListener(this, 11);
        // Called after all views and listeners exist, so that the first pass can safely attach the
        // listeners and set the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the invalidate-all bit is left set. The next executeBindings therefore
                // reattaches the listeners and recomputes the title.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // With no included layouts, pending work depends only on this binding's own flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 5 is the click target and id 2 is the feature view, matching the ids used in
        // notifyPropertyChanged. Unknown ids return false.
        if (5 == variableId) {
            setFeatureViewon((com.example.admin.kotlindatabinding.modules.mvvm.mvvmvclick.WorkShopOnClick) variable);
        }
        else if (2 == variableId) {
            setBaseFeatureView((com.example.admin.kotlindatabinding.common.base.IBaseFeatureView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFeatureViewon(@Nullable com.example.admin.kotlindatabinding.modules.mvvm.mvvmvclick.WorkShopOnClick FeatureViewon) {
        // executeBindings has no step that depends on bit 0x1 alone. The click callbacks read
        // mFeatureViewon at click time, so a new target takes effect without reattaching any
        // listener.
        this.mFeatureViewon = FeatureViewon;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setBaseFeatureView(@Nullable com.example.admin.kotlindatabinding.common.base.IBaseFeatureView BaseFeatureView) {
        // Bit 0x2 falls inside the 0x6 mask, so the next pass recomputes the title from this
        // object.
        this.mBaseFeatureView = BaseFeatureView;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because no fields are observed, so every call returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are snapshotted and cleared under the lock, so that setters running mid-pass
        // queue their bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.admin.kotlindatabinding.modules.mvvm.mvvmvclick.WorkShopOnClick featureViewon = mFeatureViewon;
        com.example.admin.kotlindatabinding.common.base.IBaseFeatureView baseFeatureView = mBaseFeatureView;
        // Stays 0 when the feature view is null or its bit is clear. The text is only pushed when
        // a 0x6 bit is set.
        int baseFeatureViewTitle = 0;

        // The mask 0x6 is the feature-view bit 0x2 or the invalidate-all bit 0x4. For example,
        // after only setFeatureViewon the flags are 0x1, 0x1 & 0x6 = 0, and the title is left
        // alone.
        if ((dirtyFlags & 0x6L) != 0) {

            if (baseFeatureView != null) {
                // read baseFeatureView.title
                baseFeatureViewTitle = baseFeatureView.setTitle();
            }
        }
        // Listeners are attached only on a full invalidation (bit 0x4), such as the first pass.
        // They never change afterwards, so setter-triggered passes skip this block.
        if ((dirtyFlags & 0x4L) != 0) {

            // RlAbstract gets source id 4, which calls onClickAccount. RlChoice gets id 9
            // (onClickOtherPartyAccount), and RlData gets id 5 (timeData).
            this.RlAbstract.setOnClickListener(mCallback102);
            this.RlChoice.setOnClickListener(mCallback107);
            this.RlData.setOnClickListener(mCallback103);
            // The back icon gets source id 1, which calls killSelf on the feature view. The
            // feature icon gets id 2, which calls executeFunction.
            this.iftvBack.setOnClickListener(mCallback99);
            this.iftvFeature.setOnClickListener(mCallback100);
            // mboundView13 gets id 12 (onAddNew) and mboundView4 gets id 3 (tvOnClick).
            // mboundView7 and mboundView9 get ids 6 and 8, and both of those call onClickAbstract.
            this.mboundView13.setOnClickListener(mCallback110);
            this.mboundView4.setOnClickListener(mCallback101);
            this.mboundView7.setOnClickListener(mCallback104);
            this.mboundView9.setOnClickListener(mCallback106);
            // tvEnclosure gets id 10 (onClickEnclosure), tvSave gets id 11 (onClickSave), and
            // tvType gets id 7 (onClickOther).
            this.tvEnclosure.setOnClickListener(mCallback108);
            this.tvSave.setOnClickListener(mCallback109);
            this.tvType.setOnClickListener(mCallback105);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The int goes to TextView.setText(int), which takes it as a string resource id, not
            // as literal text.
            this.mboundView2.setText(baseFeatureViewTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids 1 and 2 dispatch to the feature view, and ids 3 to 12 dispatch to the click target.
        // An id outside 1 to 12 matches no case and the click does nothing.
        switch(sourceId) {
            // Back icon click. When no feature view is set, the click is silently ignored.
            case 1: {
                // localize variables for thread safety
                // baseFeatureView
                com.example.admin.kotlindatabinding.common.base.IBaseFeatureView baseFeatureView = mBaseFeatureView;
                // baseFeatureView != null
                boolean baseFeatureViewJavaLangObjectNull = false;



                baseFeatureViewJavaLangObjectNull = (baseFeatureView) != (null);
                if (baseFeatureViewJavaLangObjectNull) {
                    baseFeatureView.killSelf();
                }
                break;
            }
            // Feature icon click. It is ignored in the same way when no feature view is set.
            case 2: {
                // localize variables for thread safety
                // baseFeatureView
                com.example.admin.kotlindatabinding.common.base.IBaseFeatureView baseFeatureView = mBaseFeatureView;
                // baseFeatureView != null
                boolean baseFeatureViewJavaLangObjectNull = false;



                baseFeatureViewJavaLangObjectNull = (baseFeatureView) != (null);
                if (baseFeatureViewJavaLangObjectNull) {
                    baseFeatureView.executeFunction();
                }
                break;
            }
            // Click on mboundView4. From here on, every case reads mFeatureViewon and skips the
            // call when no click target is set.
            case 3: {
                // localize variables for thread safety
                // featureViewon
                com.example.admin.kotlindatabinding.modules.mvvm.mvvmvclick.WorkShopOnClick featureViewon = mFeatureViewon;
                // featureViewon != null
                boolean featureViewonJavaLangObjectNull = false;



                featureViewonJavaLangObjectNull = (featureViewon) != (null);
                if (featureViewonJavaLangObjectNull) {
                    featureViewon.tvOnClick();
                }
                break;
            }
            // Click on RlAbstract, which calls onClickAccount.
            case 4: {
                // localize variables for thread safety
                // featureViewon
                com.example.admin.kotlindatabinding.modules.mvvm.mvvmvclick.WorkShopOnClick featureViewon = mFeatureViewon;
                // featureViewon != null
                boolean featureViewonJavaLangObjectNull = false;



                featureViewonJavaLangObjectNull = (featureViewon) != (null);
                if (featureViewonJavaLangObjectNull) {
                    featureViewon.onClickAccount();
                }
                break;
            }
            // Click on RlData.
            case 5: {
                // localize variables for thread safety
                // featureViewon
                com.example.admin.kotlindatabinding.modules.mvvm.mvvmvclick.WorkShopOnClick featureViewon = mFeatureViewon;
                // featureViewon != null
                boolean featureViewonJavaLangObjectNull = false;



                featureViewonJavaLangObjectNull = (featureViewon) != (null);
                if (featureViewonJavaLangObjectNull) {
                    featureViewon.timeData();
                }
                break;
            }
            // Click on mboundView7. It calls the same method as case 8.
            case 6: {
                // localize variables for thread safety
                // featureViewon
                com.example.admin.kotlindatabinding.modules.mvvm.mvvmvclick.WorkShopOnClick featureViewon = mFeatureViewon;
                // featureViewon != null
                boolean featureViewonJavaLangObjectNull = false;



                featureViewonJavaLangObjectNull = (featureViewon) != (null);
                if (featureViewonJavaLangObjectNull) {
                    featureViewon.onClickAbstract();
                }
                break;
            }
            // Click on tvType.
            case 7: {
                // localize variables for thread safety
                // featureViewon
                com.example.admin.kotlindatabinding.modules.mvvm.mvvmvclick.WorkShopOnClick featureViewon = mFeatureViewon;
                // featureViewon != null
                boolean featureViewonJavaLangObjectNull = false;



                featureViewonJavaLangObjectNull = (featureViewon) != (null);
                if (featureViewonJavaLangObjectNull) {
                    featureViewon.onClickOther();
                }
                break;
            }
            // Click on mboundView9. It calls onClickAbstract just like case 6, so the two views
            // behave the same.
            case 8: {
                // localize variables for thread safety
                // featureViewon
                com.example.admin.kotlindatabinding.modules.mvvm.mvvmvclick.WorkShopOnClick featureViewon = mFeatureViewon;
                // featureViewon != null
                boolean featureViewonJavaLangObjectNull = false;



                featureViewonJavaLangObjectNull = (featureViewon) != (null);
                if (featureViewonJavaLangObjectNull) {
                    featureViewon.onClickAbstract();
                }
                break;
            }
            // Click on RlChoice.
            case 9: {
                // localize variables for thread safety
                // featureViewon
                com.example.admin.kotlindatabinding.modules.mvvm.mvvmvclick.WorkShopOnClick featureViewon = mFeatureViewon;
                // featureViewon != null
                boolean featureViewonJavaLangObjectNull = false;



                featureViewonJavaLangObjectNull = (featureViewon) != (null);
                if (featureViewonJavaLangObjectNull) {
                    featureViewon.onClickOtherPartyAccount();
                }
                break;
            }
            // Click on tvEnclosure.
            case 10: {
                // localize variables for thread safety
                // featureViewon
                com.example.admin.kotlindatabinding.modules.mvvm.mvvmvclick.WorkShopOnClick featureViewon = mFeatureViewon;
                // featureViewon != null
                boolean featureViewonJavaLangObjectNull = false;



                featureViewonJavaLangObjectNull = (featureViewon) != (null);
                if (featureViewonJavaLangObjectNull) {
                    featureViewon.onClickEnclosure();
                }
                break;
            }
            // Click on tvSave.
            case 11: {
                // localize variables for thread safety
                // featureViewon
                com.example.admin.kotlindatabinding.modules.mvvm.mvvmvclick.WorkShopOnClick featureViewon = mFeatureViewon;
                // featureViewon != null
                boolean featureViewonJavaLangObjectNull = false;



                featureViewonJavaLangObjectNull = (featureViewon) != (null);
                if (featureViewonJavaLangObjectNull) {
                    featureViewon.onClickSave();
                }
                break;
            }
            // Click on mboundView13, the highest source id in use.
            case 12: {
                // localize variables for thread safety
                // featureViewon
                com.example.admin.kotlindatabinding.modules.mvvm.mvvmvclick.WorkShopOnClick featureViewon = mFeatureViewon;
                // featureViewon != null
                boolean featureViewonJavaLangObjectNull = false;



                featureViewonJavaLangObjectNull = (featureViewon) != (null);
                if (featureViewonJavaLangObjectNull) {
                    featureViewon.onAddNew();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): featureViewon
        flag 1 (0x2L): baseFeatureView
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
