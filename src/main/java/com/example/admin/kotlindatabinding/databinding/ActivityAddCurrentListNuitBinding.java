/*
 * Declares the typed view handles for the activity_add_current_list_nuit layout, which are nine
 * final references including the included title binding, along with one bindable feature view. A
 * subclass hands the found views to the constructor and implements setBaseFeatureView. The static
 * inflate and bind methods create or attach an instance through ViewDataBinding using that layout
 * id, with the default component unless one is passed in.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView;

public abstract class ActivityAddCurrentListNuitBinding extends ViewDataBinding {
    @NonNull
    public final EditText edContent;
    @NonNull
    public final ImageView iftvBackMsg;
    /**
     * The included title layout, exposed as its own binding and not as a plain view.
     */
    @NonNull
    public final ViewTitleBinding includeTitle;
    @NonNull
    public final ImageView ivAddLog;
    @NonNull
    public final LinearLayout llSearchLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvSaveMsg;
    @NonNull
    public final TextView tvTitleMsg;
    @NonNull
    public final ImageView tvVoice;
    /**
     * Read by getBaseFeatureView; it is written only by a subclass's setBaseFeatureView.
     */
    @Bindable
    protected IBaseFeatureView mBaseFeatureView;

    /**
     * _localFieldCount goes to ViewDataBinding as the number of observable fields that a subclass
     * tracks. Arguments must arrive in this parameter order.
     */
    protected ActivityAddCurrentListNuitBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText edContent,
            ImageView iftvBackMsg, ViewTitleBinding includeTitle, ImageView ivAddLog, LinearLayout llSearchLayout,
            RecyclerView recyclerView, TextView tvSaveMsg, TextView tvTitleMsg, ImageView tvVoice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edContent = edContent;
        this.iftvBackMsg = iftvBackMsg;
        this.includeTitle = includeTitle;
        this.ivAddLog = ivAddLog;
        this.llSearchLayout = llSearchLayout;
        this.recyclerView = recyclerView;
        this.tvSaveMsg = tvSaveMsg;
        this.tvTitleMsg = tvTitleMsg;
        this.tvVoice = tvVoice;
    }

    /**
     * A subclass is expected to store the value and schedule a rebind so that views using it are
     * refreshed.
     */
    public abstract void setBaseFeatureView(@Nullable IBaseFeatureView baseFeatureView);

    @Nullable
    public IBaseFeatureView getBaseFeatureView() {
        return mBaseFeatureView;
    }

    @NonNull
    public static ActivityAddCurrentListNuitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Delegates with the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAddCurrentListNuitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout, optionally attaching it to root, and returns its
        // binding; the cast holds because the layout id resolves to this type.
        return (ActivityAddCurrentListNuitBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_current_list_nuit, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAddCurrentListNuitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAddCurrentListNuitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so no parent layout params are applied.
        return (ActivityAddCurrentListNuitBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_current_list_nuit, null, false, component);
    }

    public static ActivityAddCurrentListNuitBinding bind(@NonNull View view) {
        // For a view already inflated from this layout, with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAddCurrentListNuitBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks the binding up or creates it for the view, keyed by this layout id.
        return (ActivityAddCurrentListNuitBinding)bind(component, view, R.layout.activity_add_current_list_nuit);
    }
}
