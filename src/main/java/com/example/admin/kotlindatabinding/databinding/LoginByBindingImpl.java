/*
 * Connects the five tappable text views of the login_by layout to a LoginView listener and keeps
 * the binding's dirty state. The constructor maps 18 views and clears the tags on the root and the
 * five clickable TextViews. It then builds five click wrappers, each holding this binding and a
 * number from 1 to 5. The first executeBindings pass, triggered by the 0x4 bit from invalidateAll,
 * attaches those wrappers. After that, a click reaches _internalCallbackOnClick with its number,
 * which reads mOnListener at that moment and calls the matching method. The setters, invalidateAll
 * and executeBindings share mDirtyFlags and change it under the binding's lock.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.admin.kotlindatabinding.R;

public class LoginByBindingImpl extends LoginByBinding implements com.example.admin.kotlindatabinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slots 1 to 5 are missing from this table. The constructor reads them as tvNumber,
        // tvPassword, tvCode, tvForgetone and tvLogo, which are the views that get click handlers.
        sViewsWithIds.put(R.id.image_logo, 6);
        sViewsWithIds.put(R.id.app_name, 7);
        sViewsWithIds.put(R.id.et_phone, 8);
        sViewsWithIds.put(R.id.et_password, 9);
        sViewsWithIds.put(R.id.is_show_pwd, 10);
        sViewsWithIds.put(R.id.rl_code, 11);
        sViewsWithIds.put(R.id.et_code, 12);
        sViewsWithIds.put(R.id.view_lien, 13);
        sViewsWithIds.put(R.id.view_liengo, 14);
        sViewsWithIds.put(R.id.tv_forgettwo, 15);
        sViewsWithIds.put(R.id.tv_xy_checked, 16);
        sViewsWithIds.put(R.id.tv_Agreement, 17);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback65;
    @Nullable
    private final android.view.View.OnClickListener mCallback64;
    @Nullable
    private final android.view.View.OnClickListener mCallback62;
    @Nullable
    private final android.view.View.OnClickListener mCallback63;
    @Nullable
    private final android.view.View.OnClickListener mCallback61;

    public LoginByBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: 0 is the root FrameLayout, 1 to 5 are the clickable views, and 6 to 17 come
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private LoginByBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order rather than slot order. For example,
        // appName gets bindings[7] (app_name) and tvNumber gets bindings[1].
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags that located the five clickable views, the same way as for the root.
        this.tvCode.setTag(null);
        this.tvForgetone.setTag(null);
        this.tvLogo.setTag(null);
        this.tvNumber.setTag(null);
        this.tvPassword.setTag(null);
        setRootTag(root);
        // listeners
        mCallback65 = new com.example.admin.kotlindatabinding.generated.callback.OnClickListener(this, 5);
        // Each wrapper gets this binding and a source id equal to the last digit of its field
        // name, from 5 for mCallback65 down to 1 for mCallback61; _internalCallbackOnClick
        // switches on that id.
        mCallback64 = new com.example.admin.kotlindatabinding.generated.callback.OnClickListener(this, 4);
        mCallback62 = new com.example.admin.kotlindatabinding.generated.callback.OnClickListener(this, 2);
        mCallback63 = new com.example.admin.kotlindatabinding.generated.callback.OnClickListener(this, 3);
        mCallback61 = new com.example.admin.kotlindatabinding.generated.callback.OnClickListener(this, 1);
        // Comes after the wrappers are built, because the pass it schedules hands them to
        // setOnClickListener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit executeBindings tests before attaching click listeners;
                // setOnListener uses 0x2 instead.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // For example, after setOnListener the 0x2 bit keeps this true until the next pass
            // clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 goes to setFeatureView and id 10 to setOnListener. Any other id returns false,
        // telling the caller the variable was not taken.
        if (4 == variableId) {
            setFeatureView((com.example.admin.kotlindatabinding.common.base.IBaseFeatureView) variable);
        }
        else if (10 == variableId) {
            setOnListener((com.example.admin.kotlindatabinding.modules.mvvm.mvvmvclick.LoginView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFeatureView(@Nullable com.example.admin.kotlindatabinding.common.base.IBaseFeatureView FeatureView) {
        // Only stores the reference. No dirty bit or rebind follows, and executeBindings reads
        // nothing from it.
        this.mFeatureView = FeatureView;
    }

    public void setOnListener(@Nullable com.example.admin.kotlindatabinding.modules.mvvm.mvvmvclick.LoginView OnListener) {
        // Stores the listener, marks 0x2 under the lock, then notifies property id 10, the same id
        // setVariable maps to this setter.
        this.mOnListener = OnListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        // The rebind clears 0x2 without reattaching anything, because the wrappers look up
        // mOnListener only when clicked.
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
            // Copying and resetting under the lock means a setter that runs during this pass
            // re-marks its bit for a later pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.admin.kotlindatabinding.modules.mvvm.mvvmvclick.LoginView onListener = mOnListener;
        // Only the invalidateAll bit attaches listeners. The first pass sees exactly 0x4 and sets
        // all five, while a pass with only 0x2 skips this block.
        if ((dirtyFlags & 0x4L) != 0) {
            this.tvCode.setOnClickListener(mCallback63);
            this.tvForgetone.setOnClickListener(mCallback64);
            this.tvLogo.setOnClickListener(mCallback65);
            this.tvNumber.setOnClickListener(mCallback61);
            this.tvPassword.setOnClickListener(mCallback62);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to the wrapper in the constructor: 1 tvNumber, 2
        // tvPassword, 3 tvCode, 4 tvForgetone, 5 tvLogo. Any other id matches no case and calls
        // nothing.
        switch(sourceId) {
            case 5: {
                // localize variables for thread safety
                com.example.admin.kotlindatabinding.modules.mvvm.mvvmvclick.LoginView onListener = mOnListener;
                // onListener != null
                boolean onListenerJavaLangObjectNull = false;



                // A tap before setOnListener has run, or after it was given null, does nothing.
                onListenerJavaLangObjectNull = (onListener) != (null);
                if (onListenerJavaLangObjectNull) {




                    // Reached by a tap on tvLogo, source id 5.
                    onListener.doLogin();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.example.admin.kotlindatabinding.modules.mvvm.mvvmvclick.LoginView onListener = mOnListener;
                // onListener != null
                boolean onListenerJavaLangObjectNull = false;



                onListenerJavaLangObjectNull = (onListener) != (null);
                if (onListenerJavaLangObjectNull) {




                    // Reached by a tap on tvForgetone, source id 4.
                    onListener.doforget();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.example.admin.kotlindatabinding.modules.mvvm.mvvmvclick.LoginView onListener = mOnListener;
                // onListener != null
                boolean onListenerJavaLangObjectNull = false;



                onListenerJavaLangObjectNull = (onListener) != (null);
                if (onListenerJavaLangObjectNull) {




                    // Reached by a tap on tvPassword, source id 2.
                    onListener.dopassword();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.example.admin.kotlindatabinding.modules.mvvm.mvvmvclick.LoginView onListener = mOnListener;
                // onListener != null
                boolean onListenerJavaLangObjectNull = false;



                onListenerJavaLangObjectNull = (onListener) != (null);
                if (onListenerJavaLangObjectNull) {




                    // Reached by a tap on tvCode, source id 3.
                    onListener.doGetCode();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                com.example.admin.kotlindatabinding.modules.mvvm.mvvmvclick.LoginView onListener = mOnListener;
                // onListener != null
                boolean onListenerJavaLangObjectNull = false;



                onListenerJavaLangObjectNull = (onListener) != (null);
                if (onListenerJavaLangObjectNull) {




                    // Reached by a tap on tvNumber, source id 1.
                    onListener.doppasswordmode();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
