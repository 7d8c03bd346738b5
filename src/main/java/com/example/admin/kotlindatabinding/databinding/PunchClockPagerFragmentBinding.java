/*
 * Declares typed references to the views of the punch-clock pager layout. It also provides static
 * factories that inflate `R.layout.punch_clock_pager_fragment` or bind an existing view from it.
 * As in the other bindings, the default-component overloads forward to deprecated overloads with
 * an explicit component, and these end in `ViewDataBinding` helpers. Those helpers create the
 * concrete binding, which passes views into the protected constructor by position. The fields are
 * final, so each reference stays fixed for the life of the binding.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.admin.kotlindatabinding.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Base binding whose fields are set only through the protected constructor. The position of each
 * view argument therefore decides which field it fills.
 */
public abstract class PunchClockPagerFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEndChecked;

  /**
   * Typed as `TextView`, not an image view, so only text APIs apply to it.
   */
  @NonNull
  public final TextView ivLog;

  @NonNull
  public final ImageView ivStartChecked;

  /**
   * A `CircleImageView` from an outside library, so a cast to a plain `ImageView` subclass is
   * needed only if code relies on that library's API.
   */
  @NonNull
  public final CircleImageView ivUserLog;

  @NonNull
  public final LinearLayout llBody;

  @NonNull
  public final LinearLayout llRestView;

  @NonNull
  public final RelativeLayout rlPunchBg;

  /**
   * A `RecyclerView`, even though the other `rl` fields in these bindings are layouts.
   */
  @NonNull
  public final RecyclerView rlSignView;

  @NonNull
  public final TextView tvAddressTxt;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvEndPunchTime;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvGzLeft;

  @NonNull
  public final TextView tvOffDutyFieldWork;

  @NonNull
  public final TextView tvOnDutyFieldWork;

  @NonNull
  public final TextView tvPunchTimeTxt;

  @NonNull
  public final TextView tvPunchTxt;

  @NonNull
  public final TextView tvRest;

  @NonNull
  public final TextView tvScheduling;

  @NonNull
  public final TextView tvStartPunchTime;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvUpdateClockOutCard;

  @NonNull
  public final TextView tvUpdateWorkCard;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvWifiTxt;

  /**
   * A plain `View`, so any view type may carry this id without failing the cast.
   */
  @NonNull
  public final View viewLine;
  /**
   * Declared with fully qualified types and placed after `viewLine`, outside the name order of the
   * other fields. The constructor keeps this same order.
   */
  @NonNull
  public final android.widget.ImageView ivWifiImg;

  @NonNull
  public final android.widget.TextView tvBtn;

  /**
   * The concrete binding must pass arguments in exactly this order: name order up to `viewLine`,
   * then `ivWifiImg` and `tvBtn`. Views that are swapped or of the wrong type would fail at that
   * class's casts.
   */
  protected PunchClockPagerFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivEndChecked, TextView ivLog, ImageView ivStartChecked,
      CircleImageView ivUserLog, LinearLayout llBody, LinearLayout llRestView,
      RelativeLayout rlPunchBg, RecyclerView rlSignView, TextView tvAddressTxt, TextView tvApply,
      TextView tvEndPunchTime, TextView tvEndTime, TextView tvGzLeft, TextView tvOffDutyFieldWork,
      TextView tvOnDutyFieldWork, TextView tvPunchTimeTxt, TextView tvPunchTxt, TextView tvRest,
      TextView tvScheduling, TextView tvStartPunchTime, TextView tvStartTime,
      TextView tvUpdateClockOutCard, TextView tvUpdateWorkCard, TextView tvUserName,
      TextView tvWifiTxt, View viewLine, android.widget.ImageView ivWifiImg, android.widget.TextView tvBtn) {
    // `_localFieldCount` sets how many observable fields `ViewDataBinding` tracks for this
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEndChecked = ivEndChecked;
    this.ivLog = ivLog;
    this.ivStartChecked = ivStartChecked;
    this.ivUserLog = ivUserLog;
    this.llBody = llBody;
    this.llRestView = llRestView;
    this.rlPunchBg = rlPunchBg;
    this.rlSignView = rlSignView;
    this.tvAddressTxt = tvAddressTxt;
    this.tvApply = tvApply;
    this.tvEndPunchTime = tvEndPunchTime;
    this.tvEndTime = tvEndTime;
    this.tvGzLeft = tvGzLeft;
    this.tvOffDutyFieldWork = tvOffDutyFieldWork;
    this.tvOnDutyFieldWork = tvOnDutyFieldWork;
    this.tvPunchTimeTxt = tvPunchTimeTxt;
    this.tvPunchTxt = tvPunchTxt;
    this.tvRest = tvRest;
    this.tvScheduling = tvScheduling;
    this.tvStartPunchTime = tvStartPunchTime;
    this.tvStartTime = tvStartTime;
    this.tvUpdateClockOutCard = tvUpdateClockOutCard;
    this.tvUpdateWorkCard = tvUpdateWorkCard;
    this.tvUserName = tvUserName;
    this.tvWifiTxt = tvWifiTxt;
    this.viewLine = viewLine;
    this.ivWifiImg = ivWifiImg;
    this.tvBtn = tvBtn;
  }

  /**
   * With `attachToRoot` true, the inflated tree joins `root`. With it false, `root` supplies only
   * layout parameters.
   */
  @NonNull
  public static PunchClockPagerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated because it lets a single call replace the default binding component.
   */
  @NonNull
  @Deprecated
  public static PunchClockPagerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes the return type of `inflateInternal`, so no cast is needed.
    return ViewDataBinding.<PunchClockPagerFragmentBinding>inflateInternal(inflater, R.layout.punch_clock_pager_fragment, root, attachToRoot, component);
  }

  /**
   * For callers with no parent view group. The root's layout attributes are applied only once the
   * view is added to a parent.
   */
  @NonNull
  public static PunchClockPagerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PunchClockPagerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with `attachToRoot` false leaves the inflated tree detached.
    return ViewDataBinding.<PunchClockPagerFragmentBinding>inflateInternal(inflater, R.layout.punch_clock_pager_fragment, null, false, component);
  }

  public static PunchClockPagerFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PunchClockPagerFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that `ViewDataBinding.bind` resolves this layout id to a binding of this
    // type.
    return (PunchClockPagerFragmentBinding) bind(component, view, R.layout.punch_clock_pager_fragment);
  }
}
