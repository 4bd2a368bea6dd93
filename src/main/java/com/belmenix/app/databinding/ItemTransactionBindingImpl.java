/*
 * Binds one transaction list row to a TransactionItemViewModel, pushing seven LiveData values
 * (title, description, price, price colour resource, end drawable, cash-out hint text and its
 * visibility) into the row's views. setVm, the LiveData observers and invalidateAll only set bits
 * in mDirtyFlags and request a rebind; executeBindings later takes and clears those bits under the
 * object's lock. It then re-reads just the LiveData whose own bit is set, re-registers observers
 * for them and writes the values to views. Each LiveData owns a fixed slot, 0 to 7, shared by
 * updateLiveDataRegistration, onFieldChange and the flag bit 1 << slot; the view model itself
 * takes slot 3 (bit 0x8), and bit 0x8 or 0x100 forces every value to be re-read because every mask
 * includes both.
 */
package com.belmenix.app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belmenix.app.R;
import com.belmenix.app.viewmodels.itemviewmodels.TransactionItemViewModel;

/**
 * Implements the abstract ItemTransactionBinding, whose constructor receives seven of the row's
 * views; only the root ConstraintLayout is kept as a field here.
 */
public class ItemTransactionBindingImpl extends ItemTransactionBinding {

    /**
     * No included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // R.id.info_icon is found by resource id into slot 7 of the bindings array; that view is
        // passed to the superclass but its tag is not cleared below and no binding writes to it
        // here.
        sViewsWithIds.put(R.id.info_icon, 7);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemTransactionBindingImpl(
            @NonNull final androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull final android.view.View root
    ) {
        // Sizes the bindings array to 8 view slots (0 to 7), fills it from the inflated root, then
        // hands it to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemTransactionBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            android.view.View root,
            java.lang.Object[] bindings
    ) {
        // The 8 given to the superclass is the number of observable slots, matching localFieldId 0
        // to 7 in onFieldChange, not the view count.
        super(bindingComponent, root, 8, (android.widget.ImageView) bindings[5],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[3],
                (android.widget.TextView) bindings[4],
                (android.widget.ImageView) bindings[7], (android.widget.TextView) bindings[2],
                (android.widget.TextView) bindings[1]
                ,
                (android.widget.TextView) bindings[6]
        );
        // Resets the tags of the mapped views to null now that each is held in a field.
        arrowIcon.setTag(null);
        cashoutHint.setTag(null);
        hint.setTag(null);
        itemDescription.setTag(null);
        itemTitle.setTag(null);
        rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        priceLabel.setTag(null);
        // Tags the root with this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Replaces the all-ones field initializer with just the 0x100 bit, scheduling a first full
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x100 belongs to no slot; every mask in executeBindings includes it, so it forces
            // all values to be re-read and re-registered.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, even one left only by invalidateAll, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 11 is accepted, the same id setVm announces; any other id returns false
        // so the caller knows nothing was applied, and a value of another type throws
        // ClassCastException.
        if (11 == variableId) {
            setVm((TransactionItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable final TransactionItemViewModel Vm) {
        // Registers the view model in slot 3, dropping the observer on any previous one, so
        // onFieldChange case 3 hears only the current view model.
        updateRegistration(3, Vm);
        this.mVm = Vm;
        synchronized (this) {
            // 0x8 is part of every mask, so a new view model, or null, makes the next pass re-read
            // all seven LiveData from it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        // requestRebind coalesces requests, so several setVm calls or LiveData changes before the
        // next frame lead to one executeBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given at registration; each cast matches the type registered in
        // that slot by setVm or executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeVmTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1:
                return onChangeVmEndDrawable((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2:
                return onChangeVmDescription((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3:
                return onChangeVm((TransactionItemViewModel) object, fieldId);
            case 4:
                return onChangeVmShowCashoutHint((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5:
                return onChangeVmPriceTagColorResId((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 6:
                return onChangeVmPrice((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7:
                return onChangeVmCashoutHint((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        // An unknown slot reports no change and causes no rebind.
        return false;
    }

    private boolean onChangeVmTitle(androidx.lifecycle.MutableLiveData<java.lang.String> VmTitle, int fieldId) {
        // Only fieldId 0 marks the title dirty; any other id returns false and no rebind follows.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmEndDrawable(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmEndDrawable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmDescription(androidx.lifecycle.MutableLiveData<java.lang.String> VmDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVm(TransactionItemViewModel Vm, int fieldId) {
        // Marking bit 0x8 makes the next pass call every getter on the view model again, so
        // replaced LiveData instances get observed.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmShowCashoutHint(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowCashoutHint, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmPriceTagColorResId(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmPriceTagColorResId, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmPrice(androidx.lifecycle.MutableLiveData<java.lang.String> VmPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmCashoutHint(androidx.lifecycle.MutableLiveData<java.lang.String> VmCashoutHint, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and clears the bits in one locked step; changes arriving while views are being
            // set add fresh bits and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when the view model or a LiveData is null: null for text, 0 and false for
        // unboxed values.
        java.lang.String VmGetPriceValue = null;
        int VmGetPriceTagColorResIdSafeUnboxVmPriceTagColorResIdValue = 0;
        boolean VmGetShowCashoutHintSafeUnboxVmShowCashoutHintValue = false;
        int VmGetEndDrawableValueSafeUnboxVmEndDrawableValue = 0;
        java.lang.String VmGetDescriptionValue = null;
        java.lang.String VmGetTitleValue = null;
        java.lang.Boolean VmGetShowCashoutHintValue = null;
        java.lang.Integer VmGetPriceTagColorResIdValue = null;
        com.belmenix.app.viewmodels.itemviewmodels.TransactionItemViewModel Vm = mVm;
        java.lang.Integer VmGetEndDrawableValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> VmPriceTagColorResId = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> VmDescription = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> VmEndDrawable = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> VmCashoutHint = null;
        java.lang.String VmGetCashoutHintValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowCashoutHint = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> VmTitle = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> VmPrice = null;

        // 0x1ff covers all nine bits; with none set, nothing is read or written.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x109 = title 0x1 | view model 0x8 | invalidate 0x100. Example: after only the price
            // LiveData fires, dirtyFlags is 0x40 and 0x40 & 0x109 is 0, so the title is neither
            // re-read nor re-set.
            if ((dirtyFlags & 0x109L) != 0) {
                // read Vm.title
                VmTitle = null;

                if (Vm != null) {
                    // read Vm.title
                    VmTitle = Vm.getTitle();
                }
                // Called even when VmTitle is null, which removes the observer from slot 0 once
                // the view model or its title is gone; LiveData changes reach onFieldChange only
                // while a lifecycle owner is set on the binding.
                updateLiveDataRegistration(0, VmTitle);


                if (VmTitle != null) {
                    // read Vm.title.getValue()
                    VmGetTitleValue = VmTitle.getValue();
                }
            }
            // 0x10a = end drawable 0x2 | view model | invalidate.
            if ((dirtyFlags & 0x10aL) != 0) {
                // read Vm.endDrawable
                VmEndDrawable = null;
                // read Vm.endDrawable.getValue()
                VmGetEndDrawableValue = null;

                if (Vm != null) {
                    // read Vm.endDrawable
                    VmEndDrawable = Vm.getEndDrawable();
                }
                updateLiveDataRegistration(1, VmEndDrawable);


                // A null view model, LiveData or value ends as 0 after safeUnbox below, and 0 is
                // what setImageResource then receives.
                if (VmEndDrawable != null) {
                    // read Vm.endDrawable.getValue()
                    VmGetEndDrawableValue = VmEndDrawable.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(Vm.endDrawable.getValue())
                VmGetEndDrawableValueSafeUnboxVmEndDrawableValue = androidx.databinding.ViewDataBinding.safeUnbox(VmGetEndDrawableValue);
            }
            // 0x10c = description 0x4 | view model | invalidate.
            if ((dirtyFlags & 0x10cL) != 0) {
                // read Vm.description
                VmDescription = null;

                if (Vm != null) {
                    // read Vm.description
                    VmDescription = Vm.getDescription();
                }
                updateLiveDataRegistration(2, VmDescription);


                if (VmDescription != null) {
                    // read Vm.description.getValue()
                    VmGetDescriptionValue = VmDescription.getValue();
                }
            }
            // 0x118 = showCashoutHint 0x10 | view model | invalidate; a null value unboxes to
            // false.
            if ((dirtyFlags & 0x118L) != 0) {
                // read Vm.showCashoutHint
                VmShowCashoutHint = null;
                // read Vm.showCashoutHint.getValue()
                VmGetShowCashoutHintValue = null;

                if (Vm != null) {
                    // read Vm.showCashoutHint
                    VmShowCashoutHint = Vm.getShowCashoutHint();
                }
                updateLiveDataRegistration(4, VmShowCashoutHint);


                if (VmShowCashoutHint != null) {
                    // read Vm.showCashoutHint.getValue()
                    VmGetShowCashoutHintValue = VmShowCashoutHint.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(Vm.showCashoutHint.getValue())
                VmGetShowCashoutHintSafeUnboxVmShowCashoutHintValue = androidx.databinding.ViewDataBinding.safeUnbox(VmGetShowCashoutHintValue);
            }
            // 0x128 = price colour 0x20 | view model | invalidate; a null resource id unboxes to
            // 0.
            if ((dirtyFlags & 0x128L) != 0) {
                // read Vm.priceTagColorResId
                VmPriceTagColorResId = null;
                // read Vm.priceTagColorResId.getValue()
                VmGetPriceTagColorResIdValue = null;

                if (Vm != null) {
                    // read Vm.priceTagColorResId
                    VmPriceTagColorResId = Vm.getPriceTagColorResId();
                }
                updateLiveDataRegistration(5, VmPriceTagColorResId);


                if (VmPriceTagColorResId != null) {
                    // read Vm.priceTagColorResId.getValue()
                    VmGetPriceTagColorResIdValue = VmPriceTagColorResId.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(Vm.priceTagColorResId.getValue())
                VmGetPriceTagColorResIdSafeUnboxVmPriceTagColorResIdValue = androidx.databinding.ViewDataBinding.safeUnbox(VmGetPriceTagColorResIdValue);
            }
            // 0x148 = price 0x40 | view model | invalidate.
            if ((dirtyFlags & 0x148L) != 0) {
                // read Vm.price
                VmPrice = null;

                if (Vm != null) {
                    // read Vm.price
                    VmPrice = Vm.getPrice();
                }
                updateLiveDataRegistration(6, VmPrice);


                if (VmPrice != null) {
                    // read Vm.price.getValue()
                    VmGetPriceValue = VmPrice.getValue();
                }
            }
            // 0x188 = cash-out hint text 0x80 | view model | invalidate.
            if ((dirtyFlags & 0x188L) != 0) {
                // read Vm.cashoutHint
                VmCashoutHint = null;

                if (Vm != null) {
                    // read Vm.cashoutHint
                    VmCashoutHint = Vm.getCashoutHint();
                }
                updateLiveDataRegistration(7, VmCashoutHint);


                if (VmCashoutHint != null) {
                    // read Vm.cashoutHint.getValue()
                    VmGetCashoutHintValue = VmCashoutHint.getValue();
                }
            }
        }
        // Writes use the same masks as the reads, so a view is set only when its value was read in
        // this pass; unread values still hold their defaults and would otherwise overwrite the
        // view.
        if ((dirtyFlags & 0x10aL) != 0) {

            com.belmenix.app.utils.BindingUtils.setImageResource(this.arrowIcon, VmGetEndDrawableValueSafeUnboxVmEndDrawableValue);
        }
        if ((dirtyFlags & 0x118L) != 0) {

            // Visibility of cashoutHint follows showCashoutHint, while the hint view's text
            // follows cashoutHint, so the two LiveData update independently.
            this.cashoutHint.setVisibility(com.belmenix.app.utils.BindingUtils.convertBoolToVisibility(VmGetShowCashoutHintSafeUnboxVmShowCashoutHintValue));
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hint, VmGetCashoutHintValue);
        }
        if ((dirtyFlags & 0x10cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemDescription, VmGetDescriptionValue);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemTitle, VmGetTitleValue);
        }
        if ((dirtyFlags & 0x148L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceLabel, VmGetPriceValue);
        }
        // priceLabel gets its text from bit 0x40 and its colour from bit 0x20; a colour change
        // alone leaves the text untouched.
        if ((dirtyFlags & 0x128L) != 0) {

            com.belmenix.app.utils.BindingUtils.setTextColorByResourceId(this.priceLabel, VmGetPriceTagColorResIdSafeUnboxVmPriceTagColorResIdValue);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.title
        flag 1 (0x2L): vm.endDrawable
        flag 2 (0x4L): vm.description
        flag 3 (0x8L): vm
        flag 4 (0x10L): vm.showCashoutHint
        flag 5 (0x20L): vm.priceTagColorResId
        flag 6 (0x40L): vm.price
        flag 7 (0x80L): vm.cashoutHint
        flag 8 (0x100L): null
    flag mapping end*/
}
