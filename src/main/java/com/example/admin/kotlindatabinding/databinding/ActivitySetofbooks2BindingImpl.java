/*
 * Binds the set-of-books screen to two variables, a feature-view host and a click handler, and
 * routes taps on five views to them. The constructor maps the inflated view tree into a 74-slot
 * array and hands most slots to the parent binding's fields. It then creates five click listeners,
 * each carrying a source id, and calls invalidateAll. The first executeBindings pass attaches
 * those listeners, and after that no view state depends on the variables. When a view is tapped,
 * _internalCallbackOnClick reads the current variables and switches on the source id, so a
 * replaced variable takes effect on the next tap without a rebind.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySetofbooks2BindingImpl extends ActivitySetofbooks2Binding implements com.example.admin.kotlindatabinding.generated.callback.OnClickListener.Listener {

    /**
     * No included sub-layouts are declared, so null is passed to mapBindings for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a layout view id to the slot where mapBindings stores that view. Slots 0 to 5 are
     * absent because mapBindings finds those views by their binding tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots start at 6 and run to 73, which is why the constructor asks mapBindings for 74
        // slots. A new id entry needs an unused slot and a matching rise in that count.
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tvTitle, 6);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_finance, 7);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.ll_finance_view, 8);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.rv_finance, 9);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_settlement, 10);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.ll_settlement_view, 11);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.rv_settlement, 12);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_advance_payment_form, 13);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_payment_order, 14);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_advance_receipt, 15);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_receipt_order, 16);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_purchase_title, 17);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.ll_purchase_view, 18);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.rv_purchase, 19);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_purchase_order, 20);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_supplier_management, 21);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_supplier_statement, 22);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_purchase_invoice, 23);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_purchase_unit_price, 24);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_production_txt, 25);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.ll_production_view, 26);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.rv_production, 27);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_processing_order, 28);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_work_order, 29);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_material_requirements, 30);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_material_return_sheet, 31);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_replenishment_list, 32);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_acceptance_certificate, 33);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_outsourcing_document, 34);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_process_schedule, 35);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_daily_production_report, 36);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_summary_manufactured_goods, 37);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_task_management, 38);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_production_sales_statistics, 39);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_recipe_management, 40);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_weighing_data, 41);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_production_data, 42);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_vehicle_cost_management, 43);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_dispatching_management, 44);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_laboratory_management, 45);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_kyle_recipe_management, 46);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_sales, 47);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.ll_sales_view, 48);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.rv_sales_order, 49);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_sales_order, 50);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_customer_management, 51);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_customer_statement, 52);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_sales_invoice, 53);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_inventory, 54);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.rv_inventory, 55);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_icon_stock_in_order_number, 56);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_icon_stock_in_order, 57);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_inventory_sheet, 58);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_inventory_sheet_record, 59);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_inventory_adjustment_sheet, 60);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_document_stay_issued, 61);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_stay_warehoused_doc, 62);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_icon_summary_number, 63);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.ll_dcx, 64);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_icon_summary, 65);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_approval, 66);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.rv_approval, 67);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.ll_approval, 68);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_for_approval, 69);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_statistics, 70);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_punch_clock, 71);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.itemView, 72);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_msg, 73);
    }
    /**
     * The root LinearLayout from slot 0 and the TextView from slot 3 are held privately rather
     * than as parent fields.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The slot 3 view receives mCallback117, so tapping it reaches source id 3 and
     * voucher.ReportForm.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * The numbers in these names do not match the source ids. The ids are the second constructor
     * argument: 115 is 1, 116 is 2, 117 is 3, 118 is 4 and 119 is 5.
     */
    private final android.view.View.OnClickListener mCallback116;
    private final android.view.View.OnClickListener mCallback117;
    private final android.view.View.OnClickListener mCallback118;
    private final android.view.View.OnClickListener mCallback115;
    private final android.view.View.OnClickListener mCallback119;

    /**
     * mapBindings walks root and fills a 74-entry array with the views it finds by tag or by the
     * id table. The private constructor then consumes that array.
     */
    public ActivitySetofbooks2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 74, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 as the local field count because no observable fields are watched. Each slot is
     * cast to its view type and passed in the parent's parameter order, so a view of a different
     * type in that slot would fail the cast here.
     */
    private ActivitySetofbooks2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[72]
            , (android.widget.LinearLayout) bindings[68]
            , (android.widget.LinearLayout) bindings[64]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[67]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[55]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[49]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the binding marker tags that mapBindings used to locate these views, once mapping
        // is done.
        this.iftvBack.setTag(null);
        this.iftvFeature.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvCashier.setTag(null);
        this.tvWorkshop.setTag(null);
        // Tags the root with this binding so a later lookup of the binding from the same root view
        // can find it.
        setRootTag(root);
        // listeners
        mCallback116 = new com.example.admin.kotlindatabinding.generated.callback.OnClickListener(this, 2);
        mCallback117 = new com.example.admin.kotlindatabinding.generated.callback.OnClickListener(this, 3);
        mCallback118 = new com.example.admin.kotlindatabinding.generated.callback.OnClickListener(this, 4);
        mCallback115 = new com.example.admin.kotlindatabinding.generated.callback.OnClickListener(this, 1);
        mCallback119 = new com.example.admin.kotlindatabinding.generated.callback.OnClickListener(this, 5);
        // Must run after the listeners are created, because the bind it schedules is the one that
        // attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings rather than running it on the spot.
        requestRebind();
    }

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
        boolean variableSet = true;
        if (2 == variableId) {
            setBaseFeatureView((com.example.admin.kotlindatabinding.common.base.IBaseFeatureView) variable);
        }
        else if (15 == variableId) {
            setVoucher((com.example.admin.kotlindatabinding.modules.mvvm.mvvmvclick.SetOfBooksOnClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBaseFeatureView(@Nullable com.example.admin.kotlindatabinding.common.base.IBaseFeatureView BaseFeatureView) {
        this.mBaseFeatureView = BaseFeatureView;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setVoucher(@Nullable com.example.admin.kotlindatabinding.modules.mvvm.mvvmvclick.SetOfBooksOnClick Voucher) {
        this.mVoucher = Voucher;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.admin.kotlindatabinding.common.base.IBaseFeatureView baseFeatureView = mBaseFeatureView;
        com.example.admin.kotlindatabinding.modules.mvvm.mvvmvclick.SetOfBooksOnClick voucher = mVoucher;
        if ((dirtyFlags & 0x4L) != 0) {

            // Listener order maps views to source ids: iftvBack is 1, iftvFeature 2, the slot 3
            // view 3, tvCashier 4 and tvWorkshop 5.
            this.iftvBack.setOnClickListener(mCallback115);
            this.iftvFeature.setOnClickListener(mCallback116);
            this.mboundView3.setOnClickListener(mCallback117);
            this.tvCashier.setOnClickListener(mCallback118);
            this.tvWorkshop.setOnClickListener(mCallback119);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // baseFeatureView
        com.example.admin.kotlindatabinding.common.base.IBaseFeatureView baseFeatureView = mBaseFeatureView;
        // voucher
        com.example.admin.kotlindatabinding.modules.mvvm.mvvmvclick.SetOfBooksOnClick voucher = mVoucher;
        // baseFeatureView != null
        boolean baseFeatureViewJavaLangObjectNull = false;
        // voucher != null
        boolean voucherJavaLangObjectNull = false;



        // Both variables were copied into locals above, so a setter on another thread cannot null
        // them between the check and the call. A null variable makes the tap do nothing, as does
        // any source id outside 1 to 5.
        switch(sourceId) {
            case 1: {
                // baseFeatureView != null
                baseFeatureViewJavaLangObjectNull = (baseFeatureView) != (null);
                if (baseFeatureViewJavaLangObjectNull) {




                    // Source 1, from iftvBack, calls killSelf on the host.
                    baseFeatureView.killSelf();
                }
                break;
            }
            case 2: {
                // baseFeatureView != null
                baseFeatureViewJavaLangObjectNull = (baseFeatureView) != (null);
                if (baseFeatureViewJavaLangObjectNull) {




                    // Source 2, from iftvFeature, calls executeFunction on the host.
                    baseFeatureView.executeFunction();
                }
                break;
            }
            case 3: {
                // voucher != null
                voucherJavaLangObjectNull = (voucher) != (null);
                if (voucherJavaLangObjectNull) {




                    // Source 3, from the slot 3 view, calls ReportForm; source 5 below calls the
                    // same method.
                    voucher.ReportForm();
                }
                break;
            }
            case 4: {
                // voucher != null
                voucherJavaLangObjectNull = (voucher) != (null);
                if (voucherJavaLangObjectNull) {




                    // Source 4, from tvCashier, is the only case that calls cashier on the
                    // handler.
                    voucher.cashier();
                }
                break;
            }
            case 5: {
                // voucher != null
                voucherJavaLangObjectNull = (voucher) != (null);
                if (voucherJavaLangObjectNull) {




                    // Source 5, from tvWorkshop, runs ReportForm exactly as source 3 does.
                    voucher.ReportForm();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): baseFeatureView
        flag 1 (0x2L): voucher
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
