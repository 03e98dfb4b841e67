/*
 * Connects the payment layout to a PaymentModel. On each rebind, the model's back, agreement and
 * payment commands become click handlers on the back image, the agreement text and the operate
 * text. No field inside the model is observed, so only setPaymentModel and invalidateAll set dirty
 * bits, and executeBindings consumes them.
 */
package com.dalrorex.gongxiangApp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.pay.model.PaymentModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivityPaymentBindingImpl extends ActivityPaymentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // The six text views that no expression touches are found by id at slots 4 to 9. Slots 0 to 3
    // are the root, the back image, the agreement text and the operate text.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvTitlePayment, 4);
    sViewsWithIds.put(R.id.tvContentPayment, 5);
    sViewsWithIds.put(R.id.tvSubContentPayment, 6);
    sViewsWithIds.put(R.id.tvTipContentPayment, 7);
    sViewsWithIds.put(R.id.tvTipsPayment, 8);
    sViewsWithIds.put(R.id.tvSubTipsPayment, 9);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final ImageView mboundView1;

  public ActivityPaymentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array has ten slots, indexes 0 to 9, matching the casts in the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ActivityPaymentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count is 0 because nothing in the model is observed, which is also why
    // onFieldChange returns false. Each cast maps a slot to the parent's parameter order; for
    // example, tvAgreement is slot 2 and tvTitlePayment is slot 4.
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (TextView) bindings[5]
        , (TextView) bindings[3]
        , (TextView) bindings[6]
        , (TextView) bindings[9]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        , (TextView) bindings[4]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.tvAgreement.setTag(null);
    this.tvOperatePayment.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the full-refresh bit; it and the model bit 0x1 both fall under the mask 0x3 used in
      // executeBindings.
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
    // 42 is the same id that setPaymentModel passes to notifyPropertyChanged.
    if (42 == variableId) {
      setPaymentModel((PaymentModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPaymentModel(@Nullable PaymentModel PaymentModel) {
    this.mPaymentModel = PaymentModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(42);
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
      // Reading and zeroing the flags in one locked step keeps any bit set during the rebind for
      // the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    PaymentModel paymentModel = mPaymentModel;
    BindingCommand onAgreementCommand = null;
    BindingCommand onPaymentCommand = null;
    BindingCommand onBackCommand = null;

    // When the model is null, all three commands stay null and are still passed to
    // ViewAdapter.onClickCommand below.
    if ((dirtyFlags & 0x3L) != 0) {

      if (paymentModel != null) {
        // read paymentModel.onAgreementCommand
        onAgreementCommand = paymentModel.onAgreementCommand;
        // read paymentModel.onPaymentCommand
        onPaymentCommand = paymentModel.onPaymentCommand;
        // read paymentModel.onBackCommand
        onBackCommand = paymentModel.onBackCommand;
      }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {

      // The three handlers share one dirty check, so any model change or full refresh rebinds all
      // three together.
      ViewAdapter.onClickCommand(this.mboundView1, onBackCommand, false);
      ViewAdapter.onClickCommand(this.tvAgreement, onAgreementCommand, false);
      ViewAdapter.onClickCommand(this.tvOperatePayment, onPaymentCommand, false);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): paymentModel
      flag 1 (0x2L): null
  flag mapping end*/
}
