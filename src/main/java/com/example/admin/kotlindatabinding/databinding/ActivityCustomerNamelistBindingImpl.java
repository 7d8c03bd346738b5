/*
 * Binds the customer name list screen. Three views are found by binding tag, and four more (search
 * field, date, list and add image) are found by id. Three click listeners with source ids 1 to 3
 * are attached on a full invalidation. At click time they call killSelf or executeFunction on the
 * feature view, or doCustomerName on the click handler. executeBindings reads the title resource
 * id from the feature view whenever that view or the invalidation bit is dirty, and sets it on the
 * title TextView.
 */
package com.example.admin.kotlindatabinding.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView;
import com.example.admin.kotlindatabinding.generated.callback.OnClickListener;
import com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmvclick.CustomerNameListClick;

public class ActivityCustomerNamelistBindingImpl extends ActivityCustomerNamelistBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // This layout has no included layouts.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 5 to 8 hold views found by id. Slots 0 to 4 are tagged views.
    sViewsWithIds.put(R.id.ed_content, 5);
    sViewsWithIds.put(R.id.tv_data, 6);
    sViewsWithIds.put(R.id.refreshView, 7);
    sViewsWithIds.put(R.id.img_add, 8);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final RelativeLayout mboundView4;

  // listeners
  private final View.OnClickListener mCallback189;

  private final View.OnClickListener mCallback191;

  private final View.OnClickListener mCallback190;

  // dirty flag
  private  long mDirtyFlags = -1L;

  public ActivityCustomerNamelistBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Nine slots in total, indexes 0 to 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ActivityCustomerNamelistBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Base-class fields are filled in constructor order, not slot order. For example, iftvBack is
    // slot 1 and tvTitle is slot 2.
    super(bindingComponent, root, 0
        , (EditText) bindings[5]
        , (ImageView) bindings[1]
        , (TextView) bindings[3]
        , (ImageView) bindings[8]
        , (RecyclerView) bindings[7]
        , (TextView) bindings[6]
        , (TextView) bindings[2]
        );
    // Tagged views have their marker tags cleared once they are mapped.
    this.iftvBack.setTag(null);
    this.iftvFeature.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView4 = (RelativeLayout) bindings[4];
    this.mboundView4.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    // listeners
    mCallback189 = new OnClickListener(this, 1);
    mCallback191 = new OnClickListener(this, 3);
    mCallback190 = new OnClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 marks a full invalidation. Listeners are attached only when it is set, and it
        // also matches the 0x5 title mask.
        mDirtyFlags = 0x4L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Id 2 is the feature view and id 3 is the click handler. Unknown ids return false.
    if (2 == variableId) {
      setBaseFeatureView((IBaseFeatureView) variable);
    }
    else if (3 == variableId) {
      setCustomernamelist((CustomerNameListClick) variable);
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
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void setCustomernamelist(@Nullable CustomerNameListClick customernamelist) {
    this.mCustomernamelist = customernamelist;
    synchronized(this) {
      // Bit 0x2 triggers no view update, because listeners read mCustomernamelist when clicked.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(3);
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
      // Takes the flags and resets them under the lock, so a setter call during the pass is not
      // lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    IBaseFeatureView baseFeatureView = mBaseFeatureView;
    CustomerNameListClick customernamelist = mCustomernamelist;
    int baseFeatureViewSetTitle = 0;
    // Bit 0x1 or 0x4 recomputes the title. A null feature view gives 0.
    if ((dirtyFlags & 0x5L) != 0) {
      // read baseFeatureView.setTitle()
      baseFeatureViewSetTitle = baseFeatureView != null ? baseFeatureView.setTitle() : 0;
    }
    // The three listeners are attached only on a full invalidation, which first happens in the
    // constructor.
    if ((dirtyFlags & 0x4L) != 0) {
      // api target 1

      this.iftvBack.setOnClickListener(mCallback189);
      this.iftvFeature.setOnClickListener(mCallback190);
      this.mboundView4.setOnClickListener(mCallback191);
    }
    // setText(int) treats the value as a string resource id. For example, flags 0x1 from
    // setBaseFeatureView give 0x1&0x5=1, so the title is refreshed.
    if ((dirtyFlags & 0x5L) != 0) {
      // api target 1

      this.tvTitle.setText(baseFeatureViewSetTitle);
    }
  }

  // Listener Stub Implementations
  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // sourceId comes from the number given to each OnClickListener in the constructor.
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        // baseFeatureView
        IBaseFeatureView baseFeatureView = mBaseFeatureView;
        // baseFeatureView != null
        boolean baseFeatureViewJavaLangObjectNull = false;



        // Reads the field into a local once, so the null check and the call see the same object.
        baseFeatureViewJavaLangObjectNull = (baseFeatureView) != (null);
        if (baseFeatureViewJavaLangObjectNull) {




            baseFeatureView.killSelf();
        }
        break;
      }
      case 3: {
        // localize variables for thread safety
        // customernamelist != null
        boolean customernamelistJavaLangObjectNull = false;
        // customernamelist
        CustomerNameListClick customernamelist = mCustomernamelist;


        // If no click handler has been set, the click on mboundView4 is ignored.
        customernamelistJavaLangObjectNull = (customernamelist) != (null);
        if (customernamelistJavaLangObjectNull) {




            customernamelist.doCustomerName();
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        // baseFeatureView
        IBaseFeatureView baseFeatureView = mBaseFeatureView;
        // baseFeatureView != null
        boolean baseFeatureViewJavaLangObjectNull = false;



        // Both the feature text click and the back click depend on the feature view. Without one,
        // both do nothing.
        baseFeatureViewJavaLangObjectNull = (baseFeatureView) != (null);
        if (baseFeatureViewJavaLangObjectNull) {




            baseFeatureView.executeFunction();
        }
        break;
      }
    }
  }
}
