/*
 * Concrete binding for item_open_payout: it shows the view model's image and amount and sends
 * payout button clicks to the model. setVm and the LiveData observers set bits in dirtyFlags and
 * request a rebind. executeBindings takes and clears those bits, re-reads only the values they
 * cover, re-registers observers on whatever LiveData the model now returns, and writes the views.
 */
package com.belmenix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemOpenPayoutBindingImpl extends ItemOpenPayoutBinding implements com.belmenix.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, mapBindings finds views by their binding tags; the constructor expects
        // root, image, amount text and button in slots 0 to 3 of a 4-slot array.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView amountText;
    @NonNull
    private final com.google.android.material.button.MaterialButton payoutButton;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickCallback;

    public ItemOpenPayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemOpenPayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local fields: slot 0 observes vm.image, slot 1 the view model, slot 2 vm.amount,
        // matching the switch in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            );
        this.imageView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.amountText = (android.widget.TextView) bindings[2];
        this.amountText.setTag(null);
        this.payoutButton = (com.google.android.material.button.MaterialButton) bindings[3];
        this.payoutButton.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback = new com.belmenix.app.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone refreshes everything: 0x8 & 0xb and 0x8 & 0xe are both nonzero in
                // executeBindings, and the 0x8 check sets the click listener.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the variable id this binding routes to setVm; any other id is left unset and
        // reported with false.
        if (11 == variableId) {
            setVm((com.belmenix.app.viewmodels.itemviewmodels.OpenPayoutsItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.belmenix.app.viewmodels.itemviewmodels.OpenPayoutsItemViewModel Vm) {
        // Watches the view model itself in local slot 1, replacing any earlier one, so its
        // property notifications arrive at onChangeVm.
        updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // 0x2 falls within both the image mask 0xb and the amount mask 0xe, so a new model
            // re-reads both values but leaves the listener alone.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each handler sets only its own bit and returns true for field id 0; other field ids
        // return false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeVmImage((androidx.lifecycle.MutableLiveData<kotlin.Pair<java.lang.String, java.lang.String>>) object, fieldId);
            case 1 :
                return onChangeVm((com.belmenix.app.viewmodels.itemviewmodels.OpenPayoutsItemViewModel) object, fieldId);
            case 2 :
                return onChangeVmAmount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmImage(androidx.lifecycle.MutableLiveData<kotlin.Pair<java.lang.String, java.lang.String>> VmImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 matches 0xb but not 0xe, so a new image value refreshes only the image;
                    // likewise 0x4 below refreshes only the amount text.
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(com.belmenix.app.viewmodels.itemviewmodels.OpenPayoutsItemViewModel Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAmount(androidx.lifecycle.MutableLiveData<java.lang.String> VmAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change arriving mid-pass sets fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String vmAmountGetValue = null;
        kotlin.Pair<java.lang.String, java.lang.String> vmImageGetValue = null;
        androidx.lifecycle.MutableLiveData<kotlin.Pair<java.lang.String, java.lang.String>> vmImageGet = null;
        com.belmenix.app.viewmodels.itemviewmodels.OpenPayoutsItemViewModel vm = this.mVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmAmountGet = null;

        if ((dirtyFlags & 0xfL) != 0) {

                if ((dirtyFlags & 0xbL) != 0) {
                        if (vm != null) {
                            // read vm.image
                            vmImageGet = vm.getImage();
                        }
                        // Runs even when vm or its image is null, which drops the observer on any
                        // LiveData the model no longer returns; a null value then reaches
                        // setPayInMethodImage.
                        updateLiveDataRegistration(0, vmImageGet);

                        if (vmImageGet != null) {
                            // read vm.image.getValue()
                            vmImageGetValue = vmImageGet.getValue();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {
                        if (vm != null) {
                            // read vm.amount
                            vmAmountGet = vm.getAmount();
                        }
                        // The amount LiveData is re-registered the same way in slot 2, and a null
                        // amount is passed to setText as null.
                        updateLiveDataRegistration(2, vmAmountGet);

                        if (vmAmountGet != null) {
                            // read vm.amount.getValue()
                            vmAmountGetValue = vmAmountGet.getValue();
                        }
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            com.belmenix.app.utils.BindingUtils.setPayInMethodImage(this.imageView, vmImageGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, vmAmountGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Happens only on passes that include 0x8, which only invalidateAll and the initial
            // all-ones value set.
            this.payoutButton.setOnClickListener(clickCallback);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads mVm at click time, so a later setVm takes effect without replacing the listener;
        // sourceId is not checked because this binding has a single callback, and with no model
        // set the click does nothing.
        com.belmenix.app.viewmodels.itemviewmodels.OpenPayoutsItemViewModel vm = this.mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.onClickCancelButton();
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.image
        flag 1 (0x2L): vm
        flag 2 (0x4L): vm.amount
        flag 3 (0x8L): null
    flag mapping end*/
}
