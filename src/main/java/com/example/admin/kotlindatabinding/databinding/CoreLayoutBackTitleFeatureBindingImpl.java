/*
 * Concrete binding for the back/title/feature header. It keeps a two-bit dirty mask, recomputes
 * the views in executeBindings and routes clicks on both icons through one shared callback.
 * setBaseFeatureView marks bit 0x1 and requests a rebind. invalidateAll marks bit 0x2, which also
 * re-attaches the click listeners. On a rebind the title is read from the view's setTitle, and
 * each icon click is dispatched by source id to killSelf or executeFunction.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView;
import com.example.admin.kotlindatabinding.generated.callback.OnClickListener;

public class CoreLayoutBackTitleFeatureBindingImpl extends CoreLayoutBackTitleFeatureBinding implements OnClickListener.Listener {

  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final LinearLayout mboundView0;

  // listeners
  private final View.OnClickListener mCallback39;

  private final View.OnClickListener mCallback40;

  // State
  private long mDirtyFlags = -1L;

  public CoreLayoutBackTitleFeatureBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four view slots: 0 is the root LinearLayout and 1 to 3 are the tagged icons and title. No id
    // map adds extra views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private CoreLayoutBackTitleFeatureBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.iftvBack.setTag(null);
    this.iftvFeature.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    // listeners
    mCallback39 = new OnClickListener(this, 1);
    mCallback40 = new OnClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the mask instead of ORing into it, so a pending 0x1 is absorbed. Since 0x2
        // still passes the 0x3 mask, the title is refreshed as well.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 2 is the id of the baseFeatureView variable, the same id passed to notifyPropertyChanged.
    // Any other id returns false.
    if (2 == variableId) {
      setBaseFeatureView((com.example.admin.kotlindatabinding.common.base.IBaseFeatureView) variable);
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
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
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
      // Snapshots and clears the mask under the lock, so a set that arrives during binding marks a
      // fresh pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.example.admin.kotlindatabinding.common.base.IBaseFeatureView baseFeatureView = mBaseFeatureView;
    // string resource id of the title
    int baseFeatureViewTitle = 0;

    // Example: after only setBaseFeatureView the flags are 0x1. Then 0x1 & 0x3 = 1 updates the
    // title, while 0x1 & 0x2 = 0 leaves the listeners as they were.
    if ((dirtyFlags & 0x3L) != 0) {
      if (baseFeatureView != null) {
        baseFeatureViewTitle = baseFeatureView.setTitle();
      }
    }
    if ((dirtyFlags & 0x2L) != 0) {
      this.iftvBack.setOnClickListener(mCallback39);
      this.iftvFeature.setOnClickListener(mCallback40);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.tvTitle.setText(baseFeatureViewTitle);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    com.example.admin.kotlindatabinding.common.base.IBaseFeatureView baseFeatureView = mBaseFeatureView;
    // baseFeatureView != null
    boolean baseFeatureViewJavaLangObjectNull = false;

    // A null view makes either click a no-op. The field is read once above, so the check and the
    // call use the same reference.
    switch(sourceId) {
      case 1: {
        // baseFeatureView != null
        baseFeatureViewJavaLangObjectNull = (baseFeatureView) != (null);
        if (baseFeatureViewJavaLangObjectNull) {

          baseFeatureView.killSelf();
        }
        break;
      }
      case 2: {
        // baseFeatureView != null
        baseFeatureViewJavaLangObjectNull = (baseFeatureView) != (null);
        if (baseFeatureViewJavaLangObjectNull) {

          baseFeatureView.executeFunction();
        }
        break;
      }
    }
  }
}
