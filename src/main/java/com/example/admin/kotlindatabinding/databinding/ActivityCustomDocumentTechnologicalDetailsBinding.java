/*
 * Declares the typed handle for the activity_custom_document_technological_details layout:
 * seventeen final view fields plus one bindable IBaseFeatureView variable. Callers obtain an
 * instance through inflate or bind, which pass the layout id to ViewDataBinding's inflateInternal
 * or bind and cast the result to this type. A subclass supplies the constructor arguments and
 * implements setFeatureView. The view fields are fixed at construction; only mFeatureView changes
 * afterwards.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView;

public abstract class ActivityCustomDocumentTechnologicalDetailsBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout LLyout;
    @NonNull
    public final ImageView iftvBack;
    @NonNull
    public final ImageView iftvFeature;
    @NonNull
    public final LinearLayout llView;
    @NonNull
    public final LinearLayout llView2;
    @NonNull
    public final RelativeLayout rlSignView;
    @NonNull
    public final LinearLayout rlView;
    @NonNull
    public final RecyclerView rvSignView;
    @NonNull
    public final TextView tvBtn0;
    @NonNull
    public final TextView tvBtn1;
    @NonNull
    public final TextView tvBtn2;
    @NonNull
    public final TextView tvItemTitle;
    @NonNull
    public final TextView tvState;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final ImageView vReimbursementState;
    @NonNull
    public final ImageView vSignState;
    @NonNull
    public final View viewLine;
    @Bindable
    protected IBaseFeatureView mFeatureView;

    /**
     * Each view argument is stored as is; _localFieldCount tells ViewDataBinding how many
     * observable fields the subclass will watch.
     */
    protected ActivityCustomDocumentTechnologicalDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout LLyout, ImageView iftvBack, ImageView iftvFeature, LinearLayout llView,
        LinearLayout llView2, RelativeLayout rlSignView, LinearLayout rlView, RecyclerView rvSignView,
        TextView tvBtn0, TextView tvBtn1, TextView tvBtn2, TextView tvItemTitle, TextView tvState,
        TextView tvTitle, ImageView vReimbursementState, ImageView vSignState, View viewLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.LLyout = LLyout;
        this.iftvBack = iftvBack;
        this.iftvFeature = iftvFeature;
        this.llView = llView;
        this.llView2 = llView2;
        this.rlSignView = rlSignView;
        this.rlView = rlView;
        this.rvSignView = rvSignView;
        this.tvBtn0 = tvBtn0;
        this.tvBtn1 = tvBtn1;
        this.tvBtn2 = tvBtn2;
        this.tvItemTitle = tvItemTitle;
        this.tvState = tvState;
        this.tvTitle = tvTitle;
        this.vReimbursementState = vReimbursementState;
        this.vSignState = vSignState;
        this.viewLine = viewLine;
    }

    /**
     * Abstract, so how a new feature view reaches the layout's views depends on the subclass that
     * implements it.
     */
    public abstract void setFeatureView(@Nullable IBaseFeatureView featureView);

    @Nullable
    public IBaseFeatureView getFeatureView() {
        return mFeatureView;
    }

    @NonNull
    public static ActivityCustomDocumentTechnologicalDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent, which is null unless one was set
        // through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCustomDocumentTechnologicalDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout into root and attaches it only when attachToRoot is true; the cast
        // holds because this layout id yields this binding type.
        return (ActivityCustomDocumentTechnologicalDetailsBinding)inflateInternal(inflater, R.layout.activity_custom_document_technological_details, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityCustomDocumentTechnologicalDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCustomDocumentTechnologicalDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the inflated root is not attached and gets no
        // layout params from a parent.
        return (ActivityCustomDocumentTechnologicalDetailsBinding)inflateInternal(inflater, R.layout.activity_custom_document_technological_details, null, false, component);
    }
    @NonNull
    public static ActivityCustomDocumentTechnologicalDetailsBinding bind(@NonNull View view) {
        // The view is expected to be the root of this layout; the default component is used as in
        // inflate.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCustomDocumentTechnologicalDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityCustomDocumentTechnologicalDetailsBinding)bind(component, view, R.layout.activity_custom_document_technological_details);
    }
}
