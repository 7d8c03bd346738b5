/*
 * Binds the setofbooks layout. The constructor maps seventeen views, fills the parent fields and
 * creates twelve OnClickListener objects, each tagged with a source id from 1 to 12. The first
 * executeBindings after invalidateAll attaches those listeners to the clickable views. A later
 * click calls back into _internalCallbackOnClick, which switches on the source id and invokes the
 * matching method on the current baseFeatureView or voucher. Because the handlers read these
 * fields at click time, replacing a variable takes effect without reattaching listeners. A long of
 * dirty flags, guarded by synchronized(this), records what changed since the last rebind.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView;
import com.example.admin.kotlindatabinding.modules.mvvm.mvvmvclick.SetOfBooksOnClick;

public class ActivitySetofbooksBindingImpl extends ActivitySetofbooksBinding implements com.example.admin.kotlindatabinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views referenced only by id get slots 13 to 16; slots 0 to 12 belong to views tagged for
        // bindings, which the constructor also reaches by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ly_title, 13);
        sViewsWithIds.put(R.id.tvTitle, 14);
        sViewsWithIds.put(R.id.LL_one, 15);
        sViewsWithIds.put(R.id.refreshView, 16);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slots 10 and 11 have no public field, but they still receive click listeners in
     * executeBindings.
     */
    @Nullable
    private final android.widget.LinearLayout mboundView10;
    @Nullable
    private final android.widget.LinearLayout mboundView11;
    /**
     * Each listener forwards to _internalCallbackOnClick with its own source id. The number in the
     * field name differs from that id; for example, mCallback217 carries id 12.
     */
    private final View.OnClickListener mCallback217;
    private final View.OnClickListener mCallback215;
    private final View.OnClickListener mCallback213;
    private final View.OnClickListener mCallback211;
    private final View.OnClickListener mCallback209;
    private final View.OnClickListener mCallback207;
    private final View.OnClickListener mCallback216;
    private final View.OnClickListener mCallback206;
    private final View.OnClickListener mCallback214;
    private final View.OnClickListener mCallback212;
    private final View.OnClickListener mCallback210;
    private final View.OnClickListener mCallback208;

    public ActivitySetofbooksBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots: indexes 0 to 12 for tagged views and 13 to 16 for the ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivitySetofbooksBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not the index order: LLOne is slot 15,
        // iftvBack slot 1, tvMore slot 12 and tvTitle slot 14.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            );
        // Tags are cleared on each view that was found by tag, now that mapping is done; the views
        // found only by id, in slots 13 to 16, are not touched here.
        this.iftvBack.setTag(null);
        this.iftvFeature.setTag(null);
        this.ivBossData.setTag(null);
        this.ivCashier.setTag(null);
        this.ivDetailed.setTag(null);
        this.ivReportForm.setTag(null);
        this.ivStock.setTag(null);
        this.ivVoucher.setTag(null);
        this.ivWorkshop.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.tvMore.setTag(null);
        // Stores this binding on the root so that a later bind on the same view returns it.
        setRootTag(root);
        // listeners
        mCallback217 = new com.example.admin.kotlindatabinding.generated.callback.OnClickListener(this, 12);
        mCallback215 = new com.example.admin.kotlindatabinding.generated.callback.OnClickListener(this, 10);
        mCallback213 = new com.example.admin.kotlindatabinding.generated.callback.OnClickListener(this, 8);
        mCallback211 = new com.example.admin.kotlindatabinding.generated.callback.OnClickListener(this, 6);
        mCallback209 = new com.example.admin.kotlindatabinding.generated.callback.OnClickListener(this, 4);
        mCallback207 = new com.example.admin.kotlindatabinding.generated.callback.OnClickListener(this, 2);
        mCallback216 = new com.example.admin.kotlindatabinding.generated.callback.OnClickListener(this, 11);
        mCallback206 = new com.example.admin.kotlindatabinding.generated.callback.OnClickListener(this, 1);
        mCallback214 = new com.example.admin.kotlindatabinding.generated.callback.OnClickListener(this, 9);
        mCallback212 = new com.example.admin.kotlindatabinding.generated.callback.OnClickListener(this, 7);
        mCallback210 = new com.example.admin.kotlindatabinding.generated.callback.OnClickListener(this, 5);
        mCallback208 = new com.example.admin.kotlindatabinding.generated.callback.OnClickListener(this, 3);
        // The listeners are created before invalidateAll, so the rebind it schedules can attach
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 0x4, the catch-all bit that executeBindings tests before
                // attaching listeners; the variable bits 0x1 and 0x2 stay clear.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock as the setters, so a bit set from another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 2 and 16 are the library's ids for baseFeatureView and voucher, matching the
        // notifyPropertyChanged calls in the setters; any other id returns false.
        if (2 == variableId) {
            setBaseFeatureView((IBaseFeatureView) variable);
        }
        else if (16 == variableId) {
            setVoucher((SetOfBooksOnClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBaseFeatureView(@Nullable IBaseFeatureView BaseFeatureView) {
        // The field is written before the flag and the rebind request, so the rebind and any later
        // click read the new value.
        this.mBaseFeatureView = BaseFeatureView;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property id 2, then schedules a rebind. executeBindings does
        // nothing for bit 0x1 alone, because the click handlers read the field when a click
        // happens.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setVoucher(@Nullable SetOfBooksOnClick Voucher) {
        this.mVoucher = Voucher;
        synchronized(this) {
            // Bit 0x2 marks voucher as changed; like 0x1, it triggers no view update in
            // executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so setter calls made during the rebind set
        // bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.admin.kotlindatabinding.common.base.IBaseFeatureView baseFeatureView = mBaseFeatureView;
        com.example.admin.kotlindatabinding.modules.mvvm.mvvmvclick.SetOfBooksOnClick voucher = mVoucher;
        // Listeners are attached only when the catch-all bit 0x4 is set, which happens through
        // invalidateAll; a change to either variable alone leaves the listeners as they are.
        if ((dirtyFlags & 0x4L) != 0) {
            // Source ids by view: iftvBack 1, iftvFeature 2, ivVoucher 3, ivWorkshop 4, ivCashier
            // 5, ivDetailed 6, ivReportForm 7, ivBossData 8, ivStock 9, mboundView10 10,
            // mboundView11 11, tvMore 12.
            this.iftvBack.setOnClickListener(mCallback206);
            this.iftvFeature.setOnClickListener(mCallback207);
            this.ivBossData.setOnClickListener(mCallback213);
            this.ivCashier.setOnClickListener(mCallback210);
            this.ivDetailed.setOnClickListener(mCallback211);
            this.ivReportForm.setOnClickListener(mCallback212);
            this.ivStock.setOnClickListener(mCallback214);
            this.ivVoucher.setOnClickListener(mCallback208);
            this.ivWorkshop.setOnClickListener(mCallback209);
            this.mboundView10.setOnClickListener(mCallback215);
            this.mboundView11.setOnClickListener(mCallback216);
            this.tvMore.setOnClickListener(mCallback217);
        }
    }

    // dispatches a click by the source id given to its OnClickListener
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Source id n calls _internalCallbackOnClick with suffix 205 plus n; for example, id 12
        // from tvMore runs _internalCallbackOnClick217. An id outside 1 to 12 is ignored.
        switch(sourceId) {
            case 1: {
                _internalCallbackOnClick206(sourceId, callbackArg_0);
                break;
            }
            case 2: {
                _internalCallbackOnClick207(sourceId, callbackArg_0);
                break;
            }
            case 3: {
                _internalCallbackOnClick208(sourceId, callbackArg_0);
                break;
            }
            case 4: {
                _internalCallbackOnClick209(sourceId, callbackArg_0);
                break;
            }
            case 5: {
                _internalCallbackOnClick210(sourceId, callbackArg_0);
                break;
            }
            case 6: {
                _internalCallbackOnClick211(sourceId, callbackArg_0);
                break;
            }
            case 7: {
                _internalCallbackOnClick212(sourceId, callbackArg_0);
                break;
            }
            case 8: {
                _internalCallbackOnClick213(sourceId, callbackArg_0);
                break;
            }
            case 9: {
                _internalCallbackOnClick214(sourceId, callbackArg_0);
                break;
            }
            case 10: {
                _internalCallbackOnClick215(sourceId, callbackArg_0);
                break;
            }
            case 11: {
                _internalCallbackOnClick216(sourceId, callbackArg_0);
                break;
            }
            case 12: {
                _internalCallbackOnClick217(sourceId, callbackArg_0);
                break;
            }
            default:
                break;
        }
    }
    // callback impls
    private final void _internalCallbackOnClick217(int id, android.view.View callbackArg_0) {
        // Reads the field into a local at click time, so the null check and the call use the same
        // reference even if setVoucher runs between them.
        com.example.admin.kotlindatabinding.modules.mvvm.mvvmvclick.SetOfBooksOnClick voucher = mVoucher;
        // voucher != null
        boolean voucherJavaLangObjectNull = (voucher) != (null);
        // With no voucher set, the click is dropped without effect.
        if (voucherJavaLangObjectNull) {
            voucher.tvMore();
        }
    }
    /**
     * Reached from mboundView11 (id 11); calls financeMore on the voucher.
     */
    private final void _internalCallbackOnClick216(int id, android.view.View callbackArg_0) {
        com.example.admin.kotlindatabinding.modules.mvvm.mvvmvclick.SetOfBooksOnClick voucher = mVoucher;
        // voucher != null
        boolean voucherJavaLangObjectNull = (voucher) != (null);
        if (voucherJavaLangObjectNull) {
            voucher.financeMore();
        }
    }
    /**
     * Reached from mboundView10 (id 10); calls bossData, the same method as handler 213.
     */
    private final void _internalCallbackOnClick215(int id, android.view.View callbackArg_0) {
        com.example.admin.kotlindatabinding.modules.mvvm.mvvmvclick.SetOfBooksOnClick voucher = mVoucher;
        // voucher != null
        boolean voucherJavaLangObjectNull = (voucher) != (null);
        if (voucherJavaLangObjectNull) {
            voucher.bossData();
        }
    }
    /**
     * Reached from ivStock (id 9); calls stock on the voucher.
     */
    private final void _internalCallbackOnClick214(int id, android.view.View callbackArg_0) {
        com.example.admin.kotlindatabinding.modules.mvvm.mvvmvclick.SetOfBooksOnClick voucher = mVoucher;
        // voucher != null
        boolean voucherJavaLangObjectNull = (voucher) != (null);
        if (voucherJavaLangObjectNull) {
            voucher.stock();
        }
    }
    /**
     * Reached from ivBossData (id 8); calls bossData, the same method as handler 215.
     */
    private final void _internalCallbackOnClick213(int id, android.view.View callbackArg_0) {
        com.example.admin.kotlindatabinding.modules.mvvm.mvvmvclick.SetOfBooksOnClick voucher = mVoucher;
        // voucher != null
        boolean voucherJavaLangObjectNull = (voucher) != (null);
        if (voucherJavaLangObjectNull) {
            voucher.bossData();
        }
    }
    /**
     * Reached from ivReportForm (id 7); calls reportForm with a lowercase r.
     */
    private final void _internalCallbackOnClick212(int id, android.view.View callbackArg_0) {
        com.example.admin.kotlindatabinding.modules.mvvm.mvvmvclick.SetOfBooksOnClick voucher = mVoucher;
        // voucher != null
        boolean voucherJavaLangObjectNull = (voucher) != (null);
        if (voucherJavaLangObjectNull) {
            voucher.reportForm();
        }
    }
    /**
     * Reached from ivDetailed (id 6); calls subsidiaryLedger on the voucher.
     */
    private final void _internalCallbackOnClick211(int id, android.view.View callbackArg_0) {
        com.example.admin.kotlindatabinding.modules.mvvm.mvvmvclick.SetOfBooksOnClick voucher = mVoucher;
        // voucher != null
        boolean voucherJavaLangObjectNull = (voucher) != (null);
        if (voucherJavaLangObjectNull) {
            voucher.subsidiaryLedger();
        }
    }
    /**
     * Reached from ivCashier (id 5); calls cashier on the voucher.
     */
    private final void _internalCallbackOnClick210(int id, android.view.View callbackArg_0) {
        com.example.admin.kotlindatabinding.modules.mvvm.mvvmvclick.SetOfBooksOnClick voucher = mVoucher;
        // voucher != null
        boolean voucherJavaLangObjectNull = (voucher) != (null);
        if (voucherJavaLangObjectNull) {
            voucher.cashier();
        }
    }
    /**
     * Reached from ivWorkshop (id 4); calls ReportForm, a separate method from the reportForm used
     * by handler 212.
     */
    private final void _internalCallbackOnClick209(int id, android.view.View callbackArg_0) {
        com.example.admin.kotlindatabinding.modules.mvvm.mvvmvclick.SetOfBooksOnClick voucher = mVoucher;
        // voucher != null
        boolean voucherJavaLangObjectNull = (voucher) != (null);
        if (voucherJavaLangObjectNull) {
            voucher.ReportForm();
        }
    }
    /**
     * Reached from ivVoucher (id 3); calls accountBook on the voucher.
     */
    private final void _internalCallbackOnClick208(int id, android.view.View callbackArg_0) {
        com.example.admin.kotlindatabinding.modules.mvvm.mvvmvclick.SetOfBooksOnClick voucher = mVoucher;
        // voucher != null
        boolean voucherJavaLangObjectNull = (voucher) != (null);
        if (voucherJavaLangObjectNull) {
            voucher.accountBook();
        }
    }
    /**
     * Reached from iftvFeature (id 2); uses baseFeatureView rather than voucher and calls
     * executeFunction.
     */
    private final void _internalCallbackOnClick207(int id, android.view.View callbackArg_0) {
        com.example.admin.kotlindatabinding.common.base.IBaseFeatureView baseFeatureView = mBaseFeatureView;
        // baseFeatureView != null
        boolean baseFeatureViewJavaLangObjectNull = (baseFeatureView) != (null);
        if (baseFeatureViewJavaLangObjectNull) {
            baseFeatureView.executeFunction();
        }
    }
    /**
     * Reached from iftvBack (id 1); calls killSelf on baseFeatureView when one is set.
     */
    private final void _internalCallbackOnClick206(int id, android.view.View callbackArg_0) {
        com.example.admin.kotlindatabinding.common.base.IBaseFeatureView baseFeatureView = mBaseFeatureView;
        // baseFeatureView != null
        boolean baseFeatureViewJavaLangObjectNull = (baseFeatureView) != (null);
        if (baseFeatureViewJavaLangObjectNull) {
            baseFeatureView.killSelf();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): baseFeatureView
        flag 1 (0x2L): Voucher
        flag 2 (0x4L): null
    flag mapping end*/
}
