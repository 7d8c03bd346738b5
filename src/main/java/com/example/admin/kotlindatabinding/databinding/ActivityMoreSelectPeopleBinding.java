/*
 * Declares the typed binding for the people-selection layout: public final references to its views
 * and the included title binding, plus one bindable feature-view variable whose setter a subclass
 * supplies. The inflate overloads build the view tree from activity_more_select_people. The bind
 * overloads attach to a tree already inflated from that layout. Views arrive once through the
 * constructor and are final, so callers can hold these references for as long as they hold the
 * binding.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

@SuppressWarnings("unchecked")
public abstract class ActivityMoreSelectPeopleBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout LLyout;

    @NonNull
    public final ImageView iftvBack;

    @NonNull
    public final ViewTitleBinding includeTitle;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RecyclerView recyclerView2;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rvOrganizationalStructure;

    @NonNull
    public final TextView tvCheckedCount;

    @NonNull
    public final TextView tvCheckedTxt;

    @NonNull
    public final TextView tvCommit;

    @NonNull
    public final TextView tvSave;

    @NonNull
    public final TextView tvTitle;

    /**
     * Read through getBaseFeatureView; only the subclass setter writes it, and that setter also
     * marks the binding dirty and asks for a rebind.
     */
    @Bindable
    protected IBaseFeatureView mBaseFeatureView;

    /**
     * Receives each view already located by the subclass; _localFieldCount tells the base class
     * how many observable slots to track for change callbacks.
     */
    protected ActivityMoreSelectPeopleBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout LLyout, ImageView iftvBack, ViewTitleBinding includeTitle, RecyclerView recyclerView,
        RecyclerView recyclerView2, SmartRefreshLayout refreshLayout, RecyclerView rvOrganizationalStructure,
        TextView tvCheckedCount, TextView tvCheckedTxt, TextView tvCommit, TextView tvSave, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.LLyout = LLyout;
        this.iftvBack = iftvBack;
        this.includeTitle = includeTitle;
        this.recyclerView = recyclerView;
        this.recyclerView2 = recyclerView2;
        this.refreshLayout = refreshLayout;
        this.rvOrganizationalStructure = rvOrganizationalStructure;
        this.tvCheckedCount = tvCheckedCount;
        this.tvCheckedTxt = tvCheckedTxt;
        this.tvCommit = tvCommit;
        this.tvSave = tvSave;
        this.tvTitle = tvTitle;
    }

    /**
     * Abstract so the concrete binding can record the new value, flag it dirty and push it into
     * the included title binding on the next binding pass.
     */
    public abstract void setBaseFeatureView(@Nullable IBaseFeatureView baseFeatureView);

    @Nullable
    public IBaseFeatureView getBaseFeatureView() {
        return mBaseFeatureView;
    }

    /**
     * Preferred inflate entry: it uses the default binding component and defers to the overload
     * below. With attachToRoot false, the root only supplies layout parameters.
     */
    @NonNull
    public static ActivityMoreSelectPeopleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMoreSelectPeopleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMoreSelectPeopleBinding>inflateInternal(inflater, R.layout.activity_more_select_people, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, through the overload that passes a null root and a false attach
     * flag.
     */
    @NonNull
    public static ActivityMoreSelectPeopleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMoreSelectPeopleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityMoreSelectPeopleBinding>inflateInternal(inflater, R.layout.activity_more_select_people, null, false, component);
    }

    /**
     * Wraps a view tree already inflated from activity_more_select_people; the cast holds only
     * when the view came from that layout.
     */
    @NonNull
    public static ActivityMoreSelectPeopleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMoreSelectPeopleBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityMoreSelectPeopleBinding)bind(component, view, R.layout.activity_more_select_people);
    }
}
