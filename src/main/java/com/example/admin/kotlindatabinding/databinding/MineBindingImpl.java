/*
 * Binds four clickable views of this layout to a MineOnClick handler. The constructor gathers
 * twelve views through mapBindings, clears the binding tags of the four clickable views and
 * creates four click callbacks, each holding its own source id from 1 to 4. The first
 * executeBindings, scheduled by invalidateAll, attaches those callbacks. A click lands in
 * _internalCallbackOnClick, which reads the current handler at that moment and dispatches by
 * source id, so setMineOnClik may be called before or after binding and a new handler takes effect
 * on the next click without re-attaching listeners. The dirty flags are shared state guarded by
 * synchronized(this).
 */
package com.example.admin.kotlindatabinding.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.admin.kotlindatabinding.generated.callback.OnClickListener;

public class MineBindingImpl extends MineBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views referenced only by id get a fixed slot in the bindings array from this table; the
        // slots missing here (3, 4, 6 and 9) belong to the views that carry binding tags, which
        // mapBindings finds by tag instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.item_about_us, 1);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.item_check_notification, 2);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.item_yinsi, 5);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.ry_head, 7);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_account, 8);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.tv_user_data, 10);
        sViewsWithIds.put(com.example.admin.kotlindatabinding.R.id.view_title, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public MineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots cover index 0 for the root plus indices 1 to 11; mapBindings fills the
        // array by walking the inflated tree before the private constructor runs, so every cast
        // below reads a view that has already been located.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private MineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means this binding observes no Observable or LiveData fields, which
        // is why onFieldChange has no case to handle. Each cast must match the real view class in
        // the layout, or construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (com.example.admin.kotlindatabinding.common.view.SettingBar) bindings[1]
            , (com.example.admin.kotlindatabinding.common.view.SettingBar) bindings[2]
            , (com.example.admin.kotlindatabinding.common.view.SettingBar) bindings[3]
            , (com.example.admin.kotlindatabinding.common.view.SettingBar) bindings[4]
            , (com.example.admin.kotlindatabinding.common.view.SettingBar) bindings[5]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (com.hjq.bar.TitleBar) bindings[11]
            );
        // Clearing the binding tags the layout put on these views keeps them from being read as
        // tags later; setRootTag then marks the root so this binding can be looked up from its
        // root view.
        this.itemClearCache.setTag(null);
        this.itemCheckUpdate.setTag(null);
        this.ivHead.setTag(null);
        this.tvNickName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.example.admin.kotlindatabinding.generated.callback.OnClickListener(this, 1);
        // Together with mCallback1, each listener forwards its fixed source id; the pairing with
        // views is made in executeBindings and the pairing with handler methods in
        // _internalCallbackOnClick, so both places must change together.
        mCallback2 = new com.example.admin.kotlindatabinding.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.example.admin.kotlindatabinding.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.example.admin.kotlindatabinding.generated.callback.OnClickListener(this, 4);
        // Must run after the callbacks exist, because the pass it schedules attaches them to the
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1, the one-time listener bit; flag 0 is not needed here because
                // clicks read the handler field directly when they happen.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings for a later frame rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, means executeBindings has not yet
            // consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 8, the same id notifyPropertyChanged reports in setMineOnClik, is
        // accepted; a value of another type fails the cast with ClassCastException, and any other
        // id returns false so the caller learns the layout has no such variable.
        if (8 == variableId) {
            setMineOnClik((com.example.admin.kotlindatabinding.modules.mvvm.pagefragem.minefragment.MineOnClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMineOnClik(@Nullable com.example.admin.kotlindatabinding.modules.mvvm.pagefragem.minefragment.MineOnClick MineOnClik) {
        this.mMineOnClik = MineOnClik;
        synchronized(this) {
            // Bit 0 marks the handler as changed, yet executeBindings acts only on bit 1; for
            // example, setting a handler after the first pass leaves mDirtyFlags at 0x1, and the
            // next pass clears it without touching the listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // No LiveData is bound, so the owner only affects how the base class schedules rebinds.
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is no local field id to match, and returning false asks
        // for no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock so a setter running during the pass sets bits for the
            // next pass instead of having them wiped afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Flag 1 is set only by invalidateAll, so listeners are attached on the first pass and
        // again only after another invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.itemClearCache.setOnClickListener(mCallback1);
            this.itemCheckUpdate.setOnClickListener(mCallback2);
            this.ivHead.setOnClickListener(mCallback3);
            this.tvNickName.setOnClickListener(mCallback4);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source id 1 comes from mCallback1, attached to itemClearCache.
            case 1: {
                // localize variables for thread safety
                // mineOnClik
                com.example.admin.kotlindatabinding.modules.mvvm.pagefragem.minefragment.MineOnClick mineOnClik = mMineOnClik;
                // mineOnClik != null
                boolean mineOnClikJavaLangObjectNull = false;


                // Reading mMineOnClik into a local once means a concurrent setMineOnClik cannot
                // make the checked reference null between the test and the call; with no handler
                // set, the click is ignored.
                mineOnClikJavaLangObjectNull = (mineOnClik) != (null);
                if (mineOnClikJavaLangObjectNull) {


                    mineOnClik.cleanUp();
                }
                break;
            }
            // Source id 2 comes from mCallback2, attached to itemCheckUpdate; same null rule as
            // above.
            case 2: {
                // localize variables for thread safety
                // mineOnClik
                com.example.admin.kotlindatabinding.modules.mvvm.pagefragem.minefragment.MineOnClick mineOnClik = mMineOnClik;
                // mineOnClik != null
                boolean mineOnClikJavaLangObjectNull = false;


                mineOnClikJavaLangObjectNull = (mineOnClik) != (null);
                if (mineOnClikJavaLangObjectNull) {


                    mineOnClik.upgrade();
                }
                break;
            }
            // Source id 3 comes from mCallback3, attached to ivHead.
            case 3: {
                // localize variables for thread safety
                // mineOnClik
                com.example.admin.kotlindatabinding.modules.mvvm.pagefragem.minefragment.MineOnClick mineOnClik = mMineOnClik;
                // mineOnClik != null
                boolean mineOnClikJavaLangObjectNull = false;


                mineOnClikJavaLangObjectNull = (mineOnClik) != (null);
                if (mineOnClikJavaLangObjectNull) {


                    mineOnClik.headOnClick();
                }
                break;
            }
            // Source id 4 comes from mCallback4, attached to tvNickName.
            case 4: {
                // localize variables for thread safety
                // mineOnClik
                com.example.admin.kotlindatabinding.modules.mvvm.pagefragem.minefragment.MineOnClick mineOnClik = mMineOnClik;
                // mineOnClik != null
                boolean mineOnClikJavaLangObjectNull = false;


                mineOnClikJavaLangObjectNull = (mineOnClik) != (null);
                if (mineOnClikJavaLangObjectNull) {


                    mineOnClik.loginRegisterOnClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mineOnClik
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
