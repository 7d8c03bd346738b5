/*
 * Binds the scanning layout: a root LinearLayout, an included view_title binding, and the scan
 * view and two RelativeLayouts found by id. setBaseFeatureView sets a dirty bit and requests a
 * rebind. executeBindings clears the flags and passes the feature view to the included title
 * binding, then runs that binding's own pending work. Invalidation and lifecycle owners are passed
 * on to the included binding as well.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView;

import me.devilsen.czxing.view.ScanView;

public class ActivityCommonScanningCodeBindingImpl extends ActivityCommonScanningCodeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Five slots: 0 root, 1 included title, 2 scanView, 3 ry_manual_input, 4 ry_end_scan.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    // The root view in slot 0 includes view_title, and that binding goes in slot 1.
    sIncludes.setIncludes(0, new String[] {"view_title"}, new int[] {1}, new int[] {R.layout.view_title});
    sViewsWithIds = new SparseIntArray();
    // These three views are found by id and passed to the base constructor in reverse slot order:
    // 4, 3, 2.
    sViewsWithIds.put(R.id.scanView, 2);
    sViewsWithIds.put(R.id.ry_manual_input, 3);
    sViewsWithIds.put(R.id.ry_end_scan, 4);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final ViewTitleBinding mboundView01;

  // dirty flag
  private  long mDirtyFlags = -1L;

  public ActivityCommonScanningCodeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills the five-slot array from the root view using the two static tables.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivityCommonScanningCodeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (RelativeLayout) bindings[4]
        , (RelativeLayout) bindings[3]
        , (ScanView) bindings[2]
        );
    // Included bindings must be registered to take part in this binding's rebind pass.
    this.mboundView01 = (ViewTitleBinding) bindings[1];
    setContainedBinding(this.mboundView01);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the initial flag so the first pass forwards the feature view, even if it is still null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-invalidation bit. It overlaps the 0x3 mask, so the title binding is
        // refreshed after invalidation.
        mDirtyFlags = 0x2L;
    }
    mboundView01.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // This binding still reports pending work when its own flags are clear but the title binding
    // has some.
    if (mboundView01.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only variable id 2 is known here. Other ids return false and are ignored.
    if (2 == variableId) {
      setBaseFeatureView((IBaseFeatureView) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBaseFeatureView(@Nullable IBaseFeatureView baseFeatureView) {
    this.mBaseFeatureView = baseFeatureView;
    synchronized(this) {
      // ORing keeps the full-invalidation bit if it is still pending.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.mboundView01.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Swapping the flags to zero under the lock means changes made during this pass are kept for
      // the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    IBaseFeatureView baseFeatureView = mBaseFeatureView;
    // Matches either the setter bit 0x1 or the invalidation bit 0x2. A null feature view is also
    // forwarded.
    if ((dirtyFlags & 0x3L) != 0) {
      // api target 1

      this.mboundView01.setBaseFeatureView(baseFeatureView);
    }
    // Runs the title binding's pending work right away instead of waiting for its own frame
    // callback.
    executeBindingsOn(mboundView01);
  }
}
