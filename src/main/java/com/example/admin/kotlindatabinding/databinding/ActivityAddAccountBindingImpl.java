/*
 * Binds the inflated add-account layout, whose views mapBindings places into 82 slots using the
 * two static tables; the constructor then casts those slots for the parent class, clears the
 * binding tags and calls invalidateAll. Two variables, the base feature view and the click target,
 * arrive through setVariable or the typed setters, and each setter marks a bit in mDirtyFlags and
 * requests a rebind. executeBindings takes and clears those bits under the lock, passes the
 * feature view to the included title binding, sets the two click listeners on a full pass and then
 * runs the included binding. Clicks on the two rows come back through _internalCallbackOnClick.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the click Listener so that both OnClickListener objects created in the constructor
 * report back here, each with its own source id, 1 or 2.
 */
public class ActivityAddAccountBindingImpl extends ActivityAddAccountBinding implements com.example.admin.kotlindatabinding.generated.callback.OnClickListener.Listener {

    /**
     * Tells mapBindings which included layouts to bind and where to store their bindings; 82 is
     * the total slot count and must match the 82 passed to mapBindings in the public constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to the slot of the bindings array that will hold that view; slots 4
     * through 81 are filled this way.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(82);
        // Inside slot 0, the root LinearLayout, the include named view_title goes to slot 3 and is
        // bound as its own layout, so bindings[3] later holds a ViewTitleBinding rather than a
        // plain View.
        sIncludes.setIncludes(0, 
            new String[] {"view_title"},
            new int[] {3},
            new int[] {com.example.admin.kotlindatabinding.R.layout.view_title});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 and 2 get no id entry here; they are found through the binding tags on their
        // views, which the constructor clears afterwards.
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.ll_tabLayout, 4);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_initiate_submission, 5);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.v_initiate_submission, 6);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_view_data, 7);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.v_view_data, 8);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.rl_collection_type, 9);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_collection_type, 10);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_collection_type_value, 11);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_payee, 12);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_payee_value, 13);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.ll_view1, 14);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.rl_phone, 15);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_phone, 16);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_phone_value, 17);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.v_line_phone, 18);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.rl_bank_number1, 19);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_bank_number1, 20);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_bank_number_value1, 21);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.rl_bank1, 22);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_bank1, 23);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.img_add1, 24);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.v_line_bank_number1, 25);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.rl_bank_name1, 26);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_bank_name1, 27);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_bank_name_value1, 28);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.v_line_bank_name1, 29);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.rl_wx_account1, 30);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_wx_account1, 31);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_wx_account1_value1, 32);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.v_line_wx_account1, 33);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.rl_zfb_account1, 34);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_zfb_account1, 35);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_zfb_account1_value1, 36);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.v_line_zfb_account1, 37);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.rl_qt_account1, 38);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_qt_account1, 39);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_qt_account1_value1, 40);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.v_line_qt_account1, 41);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.rl_remark1, 42);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_remark1, 43);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_remark_value1, 44);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.v_line_remark1, 45);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_set_default_account, 46);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.sb_set_default_account, 47);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.v_line_set_default_account, 48);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.ll_view2, 49);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.rl_bank_number2, 50);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_bank_number2, 51);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_bank_number_value2, 52);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.rl_bank2, 53);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_bank2, 54);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.img_add2, 55);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.v_line_bank_number2, 56);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.rl_bank_name2, 57);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_bank_name2, 58);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_bank_name_value2, 59);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.v_line_bank_name2, 60);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.rl_wx_account2, 61);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_wx_account2, 62);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_wx_account1_value2, 63);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.v_line_wx_account2, 64);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.rl_zfb_account2, 65);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_zfb_account2, 66);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_zfb_account1_value2, 67);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.v_line_zfb_account2, 68);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.rl_qt_account2, 69);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_qt_account2, 70);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_qt_account1_value2, 71);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.v_line_qt_account2, 72);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.rl_remark2, 73);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_remark2, 74);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_remark_value2, 75);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.v_line_remark2, 76);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_set_public_account, 77);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.sb_set_public_account, 78);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.LLyout, 79);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_cancel, 80);
        // Slot 81 is the highest index used, one below the 82-slot size, so every mapped view fits
        // in the array.
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_submit, 81);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback56;
    @Nullable
    private final android.view.View.OnClickListener mCallback57;

    /**
     * mapBindings walks the root view and returns the 82-element array that the private
     * constructor casts into typed fields.
     */
    public ActivityAddAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 82, sIncludes, sViewsWithIds));
    }
    private ActivityAddAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed to super is the number of observed local fields; only includeTitle is
        // observed, as local field 0 in onFieldChange. Each cast must match the view class
        // actually placed in that slot, or construction fails with a ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[79]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[55]
            , (com.example.admin.kotlindatabinding.databinding.ViewTitleBinding) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[22]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[53]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[26]
            , (android.widget.RelativeLayout) bindings[57]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[19]
            , (android.widget.RelativeLayout) bindings[50]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[38]
            , (android.widget.RelativeLayout) bindings[69]
            , (android.widget.RelativeLayout) bindings[42]
            , (android.widget.RelativeLayout) bindings[73]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[30]
            , (android.widget.RelativeLayout) bindings[61]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[65]
            , (androidx.appcompat.widget.SwitchCompat) bindings[47]
            , (androidx.appcompat.widget.SwitchCompat) bindings[78]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[58]
            , (android.widget.EditText) bindings[28]
            , (android.widget.EditText) bindings[59]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[51]
            , (android.widget.EditText) bindings[21]
            , (android.widget.EditText) bindings[52]
            , (android.widget.TextView) bindings[80]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.EditText) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.EditText) bindings[17]
            , (android.widget.TextView) bindings[39]
            , (android.widget.EditText) bindings[40]
            , (android.widget.EditText) bindings[71]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[74]
            , (android.widget.EditText) bindings[44]
            , (android.widget.EditText) bindings[75]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[81]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[31]
            , (android.widget.EditText) bindings[32]
            , (android.widget.EditText) bindings[63]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[35]
            , (android.widget.EditText) bindings[36]
            , (android.widget.EditText) bindings[67]
            , (android.widget.TextView) bindings[66]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[60]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[56]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[41]
            , (android.view.View) bindings[72]
            , (android.view.View) bindings[45]
            , (android.view.View) bindings[76]
            , (android.view.View) bindings[48]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[64]
            , (android.view.View) bindings[37]
            , (android.view.View) bindings[68]
            , (android.view.View) bindings[8]
            );
        // Registers the included title binding as a child, so its changes reach onFieldChange with
        // local field id 0.
        setContainedBinding(this.includeTitle);
        // The binding tags of the two clickable rows and the root were only needed to locate them
        // during mapping, so they are cleared once the views are in the slots.
        this.llInitiateSubmission.setTag(null);
        this.llViewData.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback56 = new com.example.admin.kotlindatabinding.generated.callback.OnClickListener(this, 1);
        // Source ids 1 and 2 are the case labels in _internalCallbackOnClick: 1 calls
        // initiateSubmission and 2 calls viewData.
        mCallback57 = new com.example.admin.kotlindatabinding.generated.callback.OnClickListener(this, 2);
        // The mDirtyFlags initializer has already run after super returned, so this call replaces
        // its all-ones value with 0x8; that bit makes the first executeBindings install the two
        // row listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping any bits set earlier; 0x8 alone still passes
                // the 0xa mask in executeBindings, so the feature view is pushed to the title
                // again on the next pass.
                mDirtyFlags = 0x8L;
        }
        // The included title binding keeps its own flags, so it must be invalidated separately or
        // it would not redraw.
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters and executeBindings use.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as well, because executeBindings runs it.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the same id setBaseFeatureView passes to notifyPropertyChanged, and 14 matches
        // setViewonclik. An unknown id returns false and leaves both variables untouched; a value
        // of the wrong type fails the cast with a ClassCastException.
        if (2 == variableId) {
            setBaseFeatureView((com.example.admin.kotlindatabinding.common.base.IBaseFeatureView) variable);
        }
        else if (14 == variableId) {
            setViewonclik((com.example.admin.kotlindatabinding.modules.mvvm.forApproval.view.AddBillPage) variable);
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
            // Bit 0x2 is caught by the 0xa mask in executeBindings, which passes the value on to
            // the included title binding; a null value is passed on as null.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that variable 2 changed, before the rebind is scheduled.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewonclik(@Nullable com.example.admin.kotlindatabinding.modules.mvvm.forApproval.view.AddBillPage Viewonclik) {
        this.mViewonclik = Viewonclik;
        synchronized(this) {
            // Bit 0x4 is set, but executeBindings has no step for it: the click handlers read
            // mViewonclik at click time, so a new value takes effect on the next click without any
            // rebind work.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner so anything it observes follows the same
        // lifecycle as this binding.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included title binding registered by setContainedBinding; any other
        // id returns false, meaning nothing here was invalidated.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.example.admin.kotlindatabinding.databinding.ViewTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.example.admin.kotlindatabinding.databinding.ViewTitleBinding IncludeTitle, int fieldId) {
        // Only field id 0 from the included binding dirties this one, through bit 0x1; returning
        // true asks for a rebind, while other field ids return false and are ignored.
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
        // Copies and clears the flags in one locked step, so a setter that runs during this pass
        // sets fresh bits that lead to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals so every step below uses the same values even
        // if a setter runs meanwhile.
        com.example.admin.kotlindatabinding.common.base.IBaseFeatureView baseFeatureView = mBaseFeatureView;
        com.example.admin.kotlindatabinding.modules.mvvm.forApproval.view.AddBillPage viewonclik = mViewonclik;
        // 0xa is 0x2 | 0x8, so the feature view is forwarded when it changed or after a full
        // invalidate; for example the constructor's 0x8 gives 0x8 & 0xa = 0x8, which is nonzero,
        // so the first pass forwards it.
        if ((dirtyFlags & 0xaL) != 0) {
            this.includeTitle.setBaseFeatureView(baseFeatureView);
        }
        // Listeners are set only on a full invalidate, because the two listener objects are final
        // and never change after construction.
        if ((dirtyFlags & 0x8L) != 0) {
            this.llInitiateSubmission.setOnClickListener(mCallback56);
            this.llViewData.setOnClickListener(mCallback57);
        }
        // Runs the included binding last, after it has received the feature view above, so its
        // views show the new value in the same pass.
        executeBindingsOn(includeTitle);
    }
    /**
     * Both row listeners call in here with the id given at construction; the click target is read
     * once so the null check and the call use the same object.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.example.admin.kotlindatabinding.modules.mvvm.forApproval.view.AddBillPage viewonclik = mViewonclik;
        // viewonclik != null
        boolean viewonclikJavaLangObjectNull = false;



        // Any source id other than 1 or 2 matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // viewonclik != null
                viewonclikJavaLangObjectNull = (viewonclik) != (null);
                // With no click target set the click is dropped without effect.
                if (viewonclikJavaLangObjectNull) {


                    // Reached from the llInitiateSubmission row, whose listener was created with
                    // id 1.
                    viewonclik.initiateSubmission();
                }
                break;
            }
            case 2: {
                // viewonclik != null
                viewonclikJavaLangObjectNull = (viewonclik) != (null);
                if (viewonclikJavaLangObjectNull) {


                    // Reached from the llViewData row, whose listener was created with id 2.
                    viewonclik.viewData();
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
