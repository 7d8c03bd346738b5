/*
 * Declares the typed view handles and the one bindable variable for the
 * activity_edit_custom_document layout, plus the static entry points that produce a binding for
 * it. The inflate overloads build the view tree from that layout, and the bind overloads attach to
 * a tree that already exists; each one ends in ViewDataBinding, which returns the concrete
 * subclass. That subclass passes the mapped views to the protected constructor and implements
 * setBaseFeatureView, which stores the value that getBaseFeatureView returns.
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

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView;

public abstract class ActivityEditCustomDocumentBinding extends ViewDataBinding {

    /**
     * Each view handle is final and assigned once in the constructor from the mapped tree, so it
     * stays the same for the life of the binding.
     */
    @NonNull
    public final LinearLayout LLyout;

    @NonNull
    public final ImageView iftvBack;

    @NonNull
    public final LinearLayout llView;

    @NonNull
    public final RelativeLayout rlApplicant;

    @NonNull
    public final TextView tvApplicant;

    @NonNull
    public final TextView tvApplicantValue;

    @NonNull
    public final TextView tvSave;

    @NonNull
    public final TextView tvSubmit;

    @NonNull
    public final TextView tvTitle;

    /**
     * Written only through setBaseFeatureView in the subclass; it may be null, and then a click on
     * iftvBack does nothing.
     */
    @Bindable
    protected IBaseFeatureView mBaseFeatureView;

    /**
     * _localFieldCount tells the base class how many observable local fields this binding tracks;
     * the subclass passes 0.
     */
    protected ActivityEditCustomDocumentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout LLyout, ImageView iftvBack, LinearLayout llView, RelativeLayout rlApplicant,
        TextView tvApplicant, TextView tvApplicantValue, TextView tvSave, TextView tvSubmit,
        TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.LLyout = LLyout;
        this.iftvBack = iftvBack;
        this.llView = llView;
        this.rlApplicant = rlApplicant;
        this.tvApplicant = tvApplicant;
        this.tvApplicantValue = tvApplicantValue;
        this.tvSave = tvSave;
        this.tvSubmit = tvSubmit;
        this.tvTitle = tvTitle;
    }

    /**
     * The subclass implementation also sets a dirty flag and requests a rebind, so writing
     * mBaseFeatureView directly would skip both.
     */
    public abstract void setBaseFeatureView(@Nullable IBaseFeatureView baseFeatureView);

    @Nullable
    public IBaseFeatureView getBaseFeatureView() {
        return mBaseFeatureView;
    }

    @NonNull
    public static ActivityEditCustomDocumentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the process-wide default binding component, then delegates to the overload that
        // names the layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEditCustomDocumentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityEditCustomDocumentBinding>inflateInternal(inflater, R.layout.activity_edit_custom_document, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityEditCustomDocumentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with root null and attachToRoot false, so the caller must add the returned root
        // view to a parent itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEditCustomDocumentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityEditCustomDocumentBinding>inflateInternal(inflater, R.layout.activity_edit_custom_document, null, false, component);
    }
    public static ActivityEditCustomDocumentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityEditCustomDocumentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects a view whose tree came from activity_edit_custom_document, the layout
        // id passed here.
        return (ActivityEditCustomDocumentBinding)bind(component, view, R.layout.activity_edit_custom_document);
    }
}
