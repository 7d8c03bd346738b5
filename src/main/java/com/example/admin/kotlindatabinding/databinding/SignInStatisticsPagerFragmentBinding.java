/*
 * Declares the view fields of the sign-in statistics pager layout and the static factories that
 * create its binding. Each factory without a component reads DataBindingUtil.getDefaultComponent
 * and forwards to the deprecated overload. That overload names
 * R.layout.sign_in_statistics_pager_fragment to ViewDataBinding's inflateInternal or bind. The 36
 * final fields are set once by the constructor from arguments a concrete subclass supplies. Five
 * of them are declared as plain View, so callers get only View methods on those without a cast.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.MapView;
import com.example.admin.kotlindatabinding.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract; a concrete subclass locates the views and passes them to the constructor.
 */
public abstract class SignInStatisticsPagerFragmentBinding extends ViewDataBinding {

    public final ImageView ivSignInNew;
    public final ImageView ivUnSignIn;
    /**
     * Declared as a RelativeLayout despite the ll prefix, as is llTeamStatistics, so code must
     * treat both as RelativeLayout.
     */
    public final RelativeLayout llMyStatistics;
    public final LinearLayout llMyView;
    public final LinearLayout llTabLayout;
    public final RelativeLayout llTeamStatistics;
    public final LinearLayout llTeamView;
    /**
     * Plain View, like teamEmptyView and teamEmptyView2, so only View methods are available
     * without a cast.
     */
    public final View myEmptyView;
    public final MapView myMap;
    public final RelativeLayout rlInfo;
    public final RelativeLayout rlMyView;
    public final RelativeLayout rlNewSignIn;
    public final RelativeLayout rlTeamView;
    public final RelativeLayout rlUnSignIn;
    public final RecyclerView rvMyHistory;
    public final RecyclerView rvTeamHistory;
    public final RecyclerView rvTeamUnSignIn;
    public final View teamEmptyView;
    public final View teamEmptyView2;
    public final TextView tvHistoryList;
    public final TextView tvLog;
    public final TextView tvMyMonth;
    public final TextView tvMyStatistics;
    public final TextView tvNum;
    public final TextView tvSignInNew;
    public final TextView tvSignInNewName;
    public final TextView tvTeamDay;
    public final TextView tvTeamHistoryList;
    public final TextView tvTeamPeople;
    public final TextView tvTeamStatistics;
    public final TextView tvUnSignIn;
    public final TextView tvUnSignInName;
    public final TextView tvUsername;
    /**
     * Typed as the hdodenhof CircleImageView, so that library's own methods can be called directly
     * on this field.
     */
    public final CircleImageView userHead;
    public final View vMyStatistics;
    public final View vTeamStatistics;

    /**
     * Parameters come in the same order as the field declarations. Many share a type such as
     * TextView, so a subclass that swaps two arguments still compiles but wires the wrong view.
     */
    protected SignInStatisticsPagerFragmentBinding(
            Object bindingComponent, View view, int localFieldCount,
            ImageView ivSignInNew,
            ImageView ivUnSignIn,
            RelativeLayout llMyStatistics,
            LinearLayout llMyView,
            LinearLayout llTabLayout,
            RelativeLayout llTeamStatistics,
            LinearLayout llTeamView,
            View myEmptyView,
            MapView myMap,
            RelativeLayout rlInfo,
            RelativeLayout rlMyView,
            RelativeLayout rlNewSignIn,
            RelativeLayout rlTeamView,
            RelativeLayout rlUnSignIn,
            RecyclerView rvMyHistory,
            RecyclerView rvTeamHistory,
            RecyclerView rvTeamUnSignIn,
            View teamEmptyView,
            View teamEmptyView2,
            TextView tvHistoryList,
            TextView tvLog,
            TextView tvMyMonth,
            TextView tvMyStatistics,
            TextView tvNum,
            TextView tvSignInNew,
            TextView tvSignInNewName,
            TextView tvTeamDay,
            TextView tvTeamHistoryList,
            TextView tvTeamPeople,
            TextView tvTeamStatistics,
            TextView tvUnSignIn,
            TextView tvUnSignInName,
            TextView tvUsername,
            CircleImageView userHead,
            View vMyStatistics,
            View vTeamStatistics) {
        // localFieldCount reaches ViewDataBinding, which sizes its tracking of observed fields
        // from it.
        super(bindingComponent, view, localFieldCount);
        this.ivSignInNew = ivSignInNew;
        this.ivUnSignIn = ivUnSignIn;
        this.llMyStatistics = llMyStatistics;
        this.llMyView = llMyView;
        this.llTabLayout = llTabLayout;
        this.llTeamStatistics = llTeamStatistics;
        this.llTeamView = llTeamView;
        this.myEmptyView = myEmptyView;
        this.myMap = myMap;
        this.rlInfo = rlInfo;
        this.rlMyView = rlMyView;
        this.rlNewSignIn = rlNewSignIn;
        this.rlTeamView = rlTeamView;
        this.rlUnSignIn = rlUnSignIn;
        this.rvMyHistory = rvMyHistory;
        this.rvTeamHistory = rvTeamHistory;
        this.rvTeamUnSignIn = rvTeamUnSignIn;
        this.teamEmptyView = teamEmptyView;
        this.teamEmptyView2 = teamEmptyView2;
        this.tvHistoryList = tvHistoryList;
        this.tvLog = tvLog;
        this.tvMyMonth = tvMyMonth;
        this.tvMyStatistics = tvMyStatistics;
        this.tvNum = tvNum;
        this.tvSignInNew = tvSignInNew;
        this.tvSignInNewName = tvSignInNewName;
        this.tvTeamDay = tvTeamDay;
        this.tvTeamHistoryList = tvTeamHistoryList;
        this.tvTeamPeople = tvTeamPeople;
        this.tvTeamStatistics = tvTeamStatistics;
        this.tvUnSignIn = tvUnSignIn;
        this.tvUnSignInName = tvUnSignInName;
        this.tvUsername = tvUsername;
        this.userHead = userHead;
        this.vMyStatistics = vMyStatistics;
        this.vTeamStatistics = vTeamStatistics;
    }

    /**
     * With attachToParent true, the root is added to parent. With false, parent is used only for
     * layout parameters.
     */
    public static SignInStatisticsPagerFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout and creates its binding through ViewDataBinding.inflateInternal.
     */
    @Deprecated
    public static SignInStatisticsPagerFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        return ViewDataBinding.<SignInStatisticsPagerFragmentBinding>inflateInternal(inflater, R.layout.sign_in_statistics_pager_fragment, parent, attachToParent, component);
    }

    /**
     * Inflates with no parent, so the root stays detached and gets no parent layout parameters.
     */
    public static SignInStatisticsPagerFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SignInStatisticsPagerFragmentBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<SignInStatisticsPagerFragmentBinding>inflateInternal(inflater, R.layout.sign_in_statistics_pager_fragment, null, false, component);
    }

    /**
     * The view must be the root of an already inflated sign_in_statistics_pager_fragment layout.
     */
    public static SignInStatisticsPagerFragmentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes the layout id so the library can choose the binding class for the view, then casts
     * the result to this type.
     */
    @Deprecated
    public static SignInStatisticsPagerFragmentBinding bind(View view, Object component) {
        return (SignInStatisticsPagerFragmentBinding) bind(component, view, R.layout.sign_in_statistics_pager_fragment);
    }
}
