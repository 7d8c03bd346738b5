/*
 * Fills the parent's view fields from the activity_add_option_list layout and sends clicks on
 * three of those views to the bound IBaseFeatureView. The constructor gathers the views into an
 * array indexed by slot, clears their lookup tags, creates three click callbacks numbered 1 to 3,
 * and marks the binding dirty. executeBindings then attaches those callbacks, and
 * _internalCallbackOnClick routes each click by its number to killSelf or executeFunction on
 * whatever variable is current when the click happens. mDirtyFlags, read and written under
 * synchronized(this), records what still has to be bound.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.admin.kotlindatabinding.R;

public class ActivityAddOptionListBindingImpl extends ActivityAddOptionListBinding implements com.example.admin.kotlindatabinding.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views without binding expressions get fixed slots 4 to 11; slots 0 to 3 hold the root and
    // the three views whose tags the constructor clears.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvTitle, 4);
    sViewsWithIds.put(R.id.ll_search_layout, 5);
    sViewsWithIds.put(R.id.ed_content, 6);
    sViewsWithIds.put(R.id.tv_voice, 7);
    sViewsWithIds.put(R.id.recyclerView, 8);
    sViewsWithIds.put(R.id.LLyout, 9);
    sViewsWithIds.put(R.id.tv_cancel, 10);
    sViewsWithIds.put(R.id.tv_submit, 11);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback43;
  @Nullable
  private final android.view.View.OnClickListener mCallback41;
  @Nullable
  private final android.view.View.OnClickListener mCallback42;

  public ActivityAddOptionListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Twelve is the size of the bindings array, slots 0 to 11.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private ActivityAddOptionListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields are observed, which matches onFieldChange always returning false.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.EditText) bindings[6]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[4]
        , (android.widget.ImageView) bindings[7]
        );
    // Resets to null the tags that were used to locate these views.
    this.iftvBack.setTag(null);
    this.ivAddLog.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvSave.setTag(null);
    setRootTag(root);
    // listeners
    mCallback43 = new com.example.admin.kotlindatabinding.generated.callback.OnClickListener(this, 3);
    mCallback41 = new com.example.admin.kotlindatabinding.generated.callback.OnClickListener(this, 1);
    mCallback42 = new com.example.admin.kotlindatabinding.generated.callback.OnClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs, leaving only flag 0x2 set; that flag is what makes
        // executeBindings attach the click listeners.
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
    // Variable id 2 is BaseFeatureView; any other id returns false.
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
      // Sets flag 0x1, but executeBindings only acts on 0x2, so a new variable does not reattach
      // listeners; the callbacks read mBaseFeatureView at click time instead.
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
      // Flags are copied and cleared under the lock, so a change made during binding sets fresh
      // flags and triggers another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.example.admin.kotlindatabinding.common.base.IBaseFeatureView baseFeatureView = mBaseFeatureView;
    // After construction the flags are 0x2, so the listeners are set; after setBaseFeatureView
    // alone they are 0x1 and nothing runs.
    if ((dirtyFlags & 0x2L) != 0) {
      this.iftvBack.setOnClickListener(mCallback41);
      this.ivAddLog.setOnClickListener(mCallback43);
      this.tvSave.setOnClickListener(mCallback42);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // baseFeatureView
    com.example.admin.kotlindatabinding.common.base.IBaseFeatureView baseFeatureView = mBaseFeatureView;
    // baseFeatureView != null
    boolean baseFeatureViewJavaLangObjectNull = false;



    // If no variable is set, the click is ignored.
    baseFeatureViewJavaLangObjectNull = (baseFeatureView) != (null);
    if (baseFeatureViewJavaLangObjectNull) {




      // Cases 2 and 3 both call executeFunction, so tvSave and ivAddLog act the same; case 1, from
      // iftvBack, calls killSelf.
      switch(sourceId) {
        case 1: {
          baseFeatureView.killSelf();
          break;
        }
        case 2: {
          baseFeatureView.executeFunction();
          break;
        }
        case 3: {
          baseFeatureView.executeFunction();
          break;
        }
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): baseFeatureView
      flag 1 (0x2L): null
    flag mapping end*/
}
