/*
 * Binds one payment row to a PaymentItemViewModel. The vm's title LiveData fills a TextView, and
 * its image_data LiveData, a pair of strings, goes to an ImageView through
 * BindingUtils.setPayInMethodImage. Setting vm or an emission from either LiveData ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under the
 * object lock and refreshes only the views whose inputs changed. The bits are 0x1 for title, 0x2
 * for vm, 0x4 for image_data and 0x8 for the full refresh that invalidateAll sets.
 */
package com.belmenix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemPaymentBindingImpl extends ItemPaymentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public ItemPaymentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers 3 views into an array indexed by binding position: the root at 0,
        // the TextView at 1 and the ImageView at 2. Both static tables are null, so there are no
        // included layouts and no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemPaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots: 0 for title, 1 for vm and 2 for image_data, which
        // are the cases handled in onFieldChange.
        super(bindingComponent, root, 3
        );
        mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView1 = (android.widget.TextView) bindings[1];
        mboundView1.setTag(null);
        mboundView2 = (android.widget.ImageView) bindings[2];
        mboundView2.setTag(null);
        setRootTag(root);
        // Only bit 0x8 is set here, and both view masks (0xb and 0xe) contain it, so the first
        // pass writes both views even before a vm exists, using null values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing drops other pending bits, which is harmless because 0x8
            // alone already selects every view.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit means a pass is pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the id of the "vm" variable
        if (11 == variableId) {
            // Any other variable id returns false so callers can tell that this layout has no such
            // variable; a wrong object type for id 11 fails the cast.
            setVm((com.belmenix.app.viewmodels.itemviewmodels.PaymentItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.belmenix.app.viewmodels.itemviewmodels.PaymentItemViewModel Vm) {
        // Registering in slot 1 routes the vm's own change notifications to onChangeVm and
        // replaces the previous vm's registration.
        updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized (this) {
            // 0x2 lies in both masks, so a new vm re-reads title and image_data and re-registers
            // both LiveData objects.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot number passed when the object was registered, so these
        // cases must stay in step with those slot numbers.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVm((com.belmenix.app.viewmodels.itemviewmodels.PaymentItemViewModel) object, fieldId);
            case 2 :
                return onChangeVmImageData((androidx.lifecycle.MutableLiveData<kotlin.Pair<java.lang.String,java.lang.String>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTitle(androidx.lifecycle.MutableLiveData<java.lang.String> VmTitle, int fieldId) {
        // Only field id 0 counts as a change; any other id returns false, leaves the flags
        // untouched and causes no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(com.belmenix.app.viewmodels.itemviewmodels.PaymentItemViewModel Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmImageData(androidx.lifecycle.MutableLiveData<kotlin.Pair<java.lang.String,java.lang.String>> VmImageData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock means a change that arrives during binding
            // sets fresh bits for a later pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belmenix.app.viewmodels.itemviewmodels.PaymentItemViewModel Vm = mVm;
        java.lang.String VmTitleGetValue = null;
        kotlin.Pair<java.lang.String, java.lang.String> VmImageDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> Vmtitle = null;
        androidx.lifecycle.MutableLiveData<kotlin.Pair<java.lang.String,java.lang.String>> VmImageData = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xb = 0x8|0x2|0x1, so title is read only on a full refresh, a vm change or a title
            // emission. For example, an image_data emission alone gives 0x4 & 0xb = 0, so the
            // title is skipped.
            if ((dirtyFlags & 0xbL) != 0) {
                if (Vm != null) {
                    // read vm.title
                    Vmtitle = Vm.getTitle();
                }
                // This runs even when Vmtitle is null, so the LiveData of a previous vm is
                // unregistered rather than left observed.
                updateLiveDataRegistration(0, Vmtitle);

                if (Vmtitle != null) {
                    // read vm.title.getValue()
                    VmTitleGetValue = Vmtitle.getValue();
                }
            }
            // 0xe = 0x8|0x4|0x2: the image is refreshed on a full refresh, a vm change or an
            // image_data emission, but not on a title change.
            if ((dirtyFlags & 0xeL) != 0) {
                if (Vm != null) {
                    // read vm.image_data
                    VmImageData = Vm.getImage_data();
                }
                updateLiveDataRegistration(2, VmImageData);

                if (VmImageData != null) {
                    // read vm.image_data.getValue()
                    VmImageDataGetValue = VmImageData.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // The text becomes null whenever vm, its title LiveData or that LiveData's value is
            // null.
            TextViewBindingAdapter.setText(this.mboundView1, VmTitleGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // A null pair arrives when vm, image_data or its value is null, and BindingUtils
            // decides what the image shows in that case.
            com.belmenix.app.utils.BindingUtils.setPayInMethodImage(this.mboundView2, VmImageDataGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.title
        flag 1 (0x2L): vm
        flag 2 (0x4L): vm.image_data
        flag 3 (0x8L): null
    flag mapping end*/
}
