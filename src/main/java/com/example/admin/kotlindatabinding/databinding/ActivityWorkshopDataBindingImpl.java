/*
 * Implements the workshop binding. The constructor has views mapped into a 46-slot array, passes
 * 37 of them to the parent and keeps nine more privately. It also creates eleven click listeners,
 * each tagged with a distinct source id from 1 to 11 and given this object. A long of dirty flags
 * tracks changes: the variable setters set 0x1 or 0x2, invalidateAll sets 0x4, and executeBindings
 * takes and clears the flags under the object's lock. Listeners are attached only when the 0x4 bit
 * is set, and each click reads the current variable inside _internalCallbackOnClick, so swapping a
 * variable needs no rewiring.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.admin.kotlindatabinding.R;

/**
 * Each OnClickListener built in the constructor receives this object and a source id;
 * _internalCallbackOnClick below switches on that id.
 */
public class ActivityWorkshopDataBindingImpl extends ActivityWorkshopDataBinding implements com.example.admin.kotlindatabinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // This layout declares no included layouts, so sIncludes stays null.
        sIncludes = null;
        // Maps each listed view id to a fixed slot, 16 through 45, in the array that mapBindings
        // fills; the constructor reads the views back from those same slots, so each id and its
        // slot must stay paired. Slots 0 to 15 are not listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 16);
        sViewsWithIds.put(R.id.tv_data, 17);
        sViewsWithIds.put(R.id.tv_data_msg, 18);
        sViewsWithIds.put(R.id.tv_workStatistics, 19);
        sViewsWithIds.put(R.id.tv_dataStatistics, 20);
        sViewsWithIds.put(R.id.et_expendNumber, 21);
        sViewsWithIds.put(R.id.et_management, 22);
        sViewsWithIds.put(R.id.refreshView, 23);
        sViewsWithIds.put(R.id.tv_wages, 24);
        sViewsWithIds.put(R.id.et_cost, 25);
        sViewsWithIds.put(R.id.et_department, 26);
        sViewsWithIds.put(R.id.et_Manufacture, 27);
        sViewsWithIds.put(R.id.recyclerView, 28);
        sViewsWithIds.put(R.id.tv_productAll, 29);
        sViewsWithIds.put(R.id.tv_work_name, 30);
        sViewsWithIds.put(R.id.tv_category, 31);
        sViewsWithIds.put(R.id.tv_batchAll, 32);
        sViewsWithIds.put(R.id.rg_status, 33);
        sViewsWithIds.put(R.id.RB_working, 34);
        sViewsWithIds.put(R.id.RB_taiwan, 35);
        sViewsWithIds.put(R.id.et_time, 36);
        sViewsWithIds.put(R.id.et_again_product_number, 37);
        sViewsWithIds.put(R.id.et_complete_product_number, 38);
        sViewsWithIds.put(R.id.et_complete_product_degree, 39);
        sViewsWithIds.put(R.id.et_complete_Putin_degree, 40);
        sViewsWithIds.put(R.id.et_waste_number, 41);
        sViewsWithIds.put(R.id.tv_company, 42);
        sViewsWithIds.put(R.id.et_water, 43);
        sViewsWithIds.put(R.id.et_electric, 44);
        sViewsWithIds.put(R.id.et_gas, 45);
    }
    /**
     * Bound views with no public field; the number in each name is the slot it is read from, for
     * example mboundView10 comes from bindings[10].
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView10;
    @NonNull
    private final android.widget.RelativeLayout mboundView11;
    @NonNull
    private final android.widget.RelativeLayout mboundView12;
    @NonNull
    private final android.widget.RelativeLayout mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    @NonNull
    private final android.widget.RelativeLayout mboundView6;
    @NonNull
    private final android.widget.RelativeLayout mboundView8;
    /**
     * Each callback wraps one source id, and the number in the name is 126 plus that id:
     * mCallback136 carries id 10 and mCallback127 carries id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback136;
    @Nullable
    private final android.view.View.OnClickListener mCallback132;
    @Nullable
    private final android.view.View.OnClickListener mCallback129;
    @Nullable
    private final android.view.View.OnClickListener mCallback137;
    @Nullable
    private final android.view.View.OnClickListener mCallback133;
    @Nullable
    private final android.view.View.OnClickListener mCallback127;
    @Nullable
    private final android.view.View.OnClickListener mCallback134;
    @Nullable
    private final android.view.View.OnClickListener mCallback130;
    @Nullable
    private final android.view.View.OnClickListener mCallback128;
    @Nullable
    private final android.view.View.OnClickListener mCallback135;
    @Nullable
    private final android.view.View.OnClickListener mCallback131;

    /**
     * mapBindings walks root and fills a 46-element array, using sViewsWithIds for slots 16 to 45,
     * before the private constructor reads views from it by index.
     */
    public ActivityWorkshopDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    private ActivityWorkshopDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, which matches onFieldChange never reporting a change. Each
        // cast picks the slot that fits the parent's parameter order; for example, RBTaiwan is
        // slot 35 and RBWorking is slot 34, as sViewsWithIds pairs them.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RadioButton) bindings[35]
            , (android.widget.RadioButton) bindings[34]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.EditText) bindings[37]
            , (android.widget.EditText) bindings[39]
            , (android.widget.EditText) bindings[38]
            , (android.widget.EditText) bindings[40]
            , (android.widget.EditText) bindings[25]
            , (android.widget.EditText) bindings[26]
            , (android.widget.EditText) bindings[44]
            , (android.widget.EditText) bindings[21]
            , (android.widget.EditText) bindings[45]
            , (android.widget.EditText) bindings[22]
            , (android.widget.EditText) bindings[27]
            , (android.widget.EditText) bindings[36]
            , (android.widget.EditText) bindings[41]
            , (android.widget.EditText) bindings[43]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.RadioGroup) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[19]
            );
        // Tags are cleared here and below on every view taken from slots 0 to 15; the views from
        // slots 16 to 45 keep their tags.
        this.LLAuxiliary.setTag(null);
        this.LLStatistics.setTag(null);
        this.LLWages.setTag(null);
        this.LLWarehouse.setTag(null);
        this.RlPopu.setTag(null);
        this.iftvBack.setTag(null);
        this.iftvFeature.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.RelativeLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.RelativeLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.RelativeLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.RelativeLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // listeners
        mCallback136 = new com.example.admin.kotlindatabinding.generated.callback.OnClickListener(this, 10);
        // The listeners are created before invalidateAll runs, so they already exist when
        // executeBindings attaches them.
        mCallback132 = new com.example.admin.kotlindatabinding.generated.callback.OnClickListener(this, 6);
        mCallback129 = new com.example.admin.kotlindatabinding.generated.callback.OnClickListener(this, 3);
        mCallback137 = new com.example.admin.kotlindatabinding.generated.callback.OnClickListener(this, 11);
        mCallback133 = new com.example.admin.kotlindatabinding.generated.callback.OnClickListener(this, 7);
        mCallback127 = new com.example.admin.kotlindatabinding.generated.callback.OnClickListener(this, 1);
        mCallback134 = new com.example.admin.kotlindatabinding.generated.callback.OnClickListener(this, 8);
        mCallback130 = new com.example.admin.kotlindatabinding.generated.callback.OnClickListener(this, 4);
        mCallback128 = new com.example.admin.kotlindatabinding.generated.callback.OnClickListener(this, 2);
        mCallback135 = new com.example.admin.kotlindatabinding.generated.callback.OnClickListener(this, 9);
        mCallback131 = new com.example.admin.kotlindatabinding.generated.callback.OnClickListener(this, 5);
        // Marks everything dirty and requests a rebind, so the first executeBindings attaches all
        // eleven listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites the flags instead of OR-ing into them: 0x4 alone is enough, because the
        // invalidate-all branch is the only one executeBindings acts on.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit is set, including the all-ones starting value; it
     * takes the same lock that executeBindings holds when it clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by variable id: 16 goes to setWorkshopClick and 4 goes to setFeatureView. Any
        // other id returns false, telling the caller this layout has no such variable. A value of
        // the wrong type makes the cast throw ClassCastException.
        boolean variableSet = true;
        if (16 == variableId) {
            setWorkshopClick((com.example.admin.kotlindatabinding.modules.mvvm.mvvmvclick.WorkShopClick) variable);
        }
        else if (4 == variableId) {
            setFeatureView((com.example.admin.kotlindatabinding.common.base.IBaseFeatureView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setWorkshopClick(@Nullable com.example.admin.kotlindatabinding.modules.mvvm.mvvmvclick.WorkShopClick WorkshopClick) {
        // Stores the handler, sets bit 0x1, notifies property 16 and requests a rebind.
        // executeBindings does nothing for 0x1 alone, and clicks read mWorkshopClick when they
        // fire, so a new handler takes effect on the next click.
        this.mWorkshopClick = WorkshopClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    public void setFeatureView(@Nullable com.example.admin.kotlindatabinding.common.base.IBaseFeatureView FeatureView) {
        // Same pattern as setWorkshopClick, using bit 0x2 and property 4; the new featureView is
        // used by the next click on iftvBack.
        this.mFeatureView = FeatureView;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count is 0, so there is never
        // a field change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a setter that runs during binding
        // sets its bit for the next pass and the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.admin.kotlindatabinding.modules.mvvm.mvvmvclick.WorkShopClick workshopClick = mWorkshopClick;
        com.example.admin.kotlindatabinding.common.base.IBaseFeatureView featureView = mFeatureView;
        // Only the invalidate-all bit leads to work, and the constructor's invalidateAll sets it,
        // so the listeners get attached; a later setter sets only 0x1 or 0x2 and attaches nothing.
        if ((dirtyFlags & 0x4L) != 0) {

            // Source ids map to views as follows: 1 iftvBack, 2 iftvFeature, 3 RlPopu, 4 slot 5, 5
            // slot 6, 6 slot 8, 7 slot 10, 8 slot 11, 9 slot 12, 10 slot 14, 11 slot 15.
            this.RlPopu.setOnClickListener(mCallback129);
            this.iftvBack.setOnClickListener(mCallback127);
            this.iftvFeature.setOnClickListener(mCallback128);
            this.mboundView10.setOnClickListener(mCallback133);
            this.mboundView11.setOnClickListener(mCallback134);
            this.mboundView12.setOnClickListener(mCallback135);
            this.mboundView14.setOnClickListener(mCallback136);
            this.mboundView15.setOnClickListener(mCallback137);
            this.mboundView5.setOnClickListener(mCallback130);
            this.mboundView6.setOnClickListener(mCallback131);
            this.mboundView8.setOnClickListener(mCallback132);
        }
    }
    /**
     * Receives the source id of the listener that fired. Each case reads the current variable at
     * click time and calls one handler method only when that variable is non-null, so a click
     * before a variable is set does nothing. The clicked view argument is not passed on.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // There is no default branch, so an id outside 1 to 11 matches no case and is ignored.
        switch(sourceId) {
            // Id 10, the view in slot 14, calls onClickCompany.
            case 10: {
                // workshopClick != null
                boolean workshopClickJavaLangObjectNull = false;
                // workshopClick
                com.example.admin.kotlindatabinding.modules.mvvm.mvvmvclick.WorkShopClick workshopClick = mWorkshopClick;



                workshopClickJavaLangObjectNull = (workshopClick) != (null);
                if (workshopClickJavaLangObjectNull) {



                    workshopClick.onClickCompany();
                }
                break;
            }
            // Id 6, the view in slot 8, calls onClickWages.
            case 6: {
                // workshopClick != null
                boolean workshopClickJavaLangObjectNull = false;
                // workshopClick
                com.example.admin.kotlindatabinding.modules.mvvm.mvvmvclick.WorkShopClick workshopClick = mWorkshopClick;



                workshopClickJavaLangObjectNull = (workshopClick) != (null);
                if (workshopClickJavaLangObjectNull) {




                    workshopClick.onClickWages();
                }
                break;
            }
            // Id 3, RlPopu, calls onClickData.
            case 3: {
                // workshopClick != null
                boolean workshopClickJavaLangObjectNull = false;
                // workshopClick
                com.example.admin.kotlindatabinding.modules.mvvm.mvvmvclick.WorkShopClick workshopClick = mWorkshopClick;


                workshopClickJavaLangObjectNull = (workshopClick) != (null);
                if (workshopClickJavaLangObjectNull) {




                    workshopClick.onClickData();
                }
                break;
            }
            // Id 11, the TextView in slot 15, calls onClickUpData.
            case 11: {
                // workshopClick != null
                boolean workshopClickJavaLangObjectNull = false;
                // workshopClick
                com.example.admin.kotlindatabinding.modules.mvvm.mvvmvclick.WorkShopClick workshopClick = mWorkshopClick;



                workshopClickJavaLangObjectNull = (workshopClick) != (null);
                if (workshopClickJavaLangObjectNull) {



                    workshopClick.onClickUpData();
                }
                break;
            }
            // Id 7, the view in slot 10, calls onClickProductAll.
            case 7: {
                // workshopClick != null
                boolean workshopClickJavaLangObjectNull = false;
                // workshopClick
                com.example.admin.kotlindatabinding.modules.mvvm.mvvmvclick.WorkShopClick workshopClick = mWorkshopClick;



                workshopClickJavaLangObjectNull = (workshopClick) != (null);
                if (workshopClickJavaLangObjectNull) {



                    workshopClick.onClickProductAll();
                }
                break;
            }
            // Id 1, iftvBack, is the only case that uses featureView instead of workshopClick; it
            // calls killSelf.
            case 1: {
                // featureView != null
                boolean featureViewJavaLangObjectNull = false;
                // featureView
                com.example.admin.kotlindatabinding.common.base.IBaseFeatureView featureView = mFeatureView;



                featureViewJavaLangObjectNull = (featureView) != (null);
                if (featureViewJavaLangObjectNull) {


                    featureView.killSelf();
                }
                break;
            }
            // Id 8, the view in slot 11, calls onClickProductBatch.
            case 8: {
                // workshopClick != null
                boolean workshopClickJavaLangObjectNull = false;
                // workshopClick
                com.example.admin.kotlindatabinding.modules.mvvm.mvvmvclick.WorkShopClick workshopClick = mWorkshopClick;



                workshopClickJavaLangObjectNull = (workshopClick) != (null);
                if (workshopClickJavaLangObjectNull) {



                    workshopClick.onClickProductBatch();
                }
                break;
            }
            // Id 4, the view in slot 5, calls onClickWorkData.
            case 4: {
                // workshopClick != null
                boolean workshopClickJavaLangObjectNull = false;
                // workshopClick
                com.example.admin.kotlindatabinding.modules.mvvm.mvvmvclick.WorkShopClick workshopClick = mWorkshopClick;



                workshopClickJavaLangObjectNull = (workshopClick) != (null);
                if (workshopClickJavaLangObjectNull) {




                    workshopClick.onClickWorkData();
                }
                break;
            }
            // Id 2, iftvFeature, calls onclickYes.
            case 2: {
                // workshopClick != null
                boolean workshopClickJavaLangObjectNull = false;
                // workshopClick
                com.example.admin.kotlindatabinding.modules.mvvm.mvvmvclick.WorkShopClick workshopClick = mWorkshopClick;



                workshopClickJavaLangObjectNull = (workshopClick) != (null);
                if (workshopClickJavaLangObjectNull) {




                    workshopClick.onclickYes();
                }
                break;
            }
            // Id 9, the view in slot 12, calls onClickBatchAll.
            case 9: {
                // workshopClick != null
                boolean workshopClickJavaLangObjectNull = false;
                // workshopClick
                com.example.admin.kotlindatabinding.modules.mvvm.mvvmvclick.WorkShopClick workshopClick = mWorkshopClick;



                workshopClickJavaLangObjectNull = (workshopClick) != (null);
                if (workshopClickJavaLangObjectNull) {



                    workshopClick.onClickBatchAll();
                }
                break;
            }
            // Id 5, the view in slot 6, calls onClickMaterial.
            case 5: {
                // workshopClick != null
                boolean workshopClickJavaLangObjectNull = false;
                // workshopClick
                com.example.admin.kotlindatabinding.modules.mvvm.mvvmvclick.WorkShopClick workshopClick = mWorkshopClick;



                workshopClickJavaLangObjectNull = (workshopClick) != (null);
                if (workshopClickJavaLangObjectNull) {




                    workshopClick.onClickMaterial();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): workshopClick
        flag 1 (0x2L): featureView
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
