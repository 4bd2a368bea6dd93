/*
 * Binds one search result row to a SearchResultItemViewModel. clickable toggles the detail arrow,
 * icon sets the sports image, resultText fills the title and the icon's content description, and a
 * tap on the row calls the vm's onClickListener. Only the vm object itself is observed, in slot 0;
 * its fields are read through plain getters on each pass, so the vm must signal a whole-object
 * change (field id 0) before the views update. Bit 0x1 marks a vm change and bit 0x2 marks the
 * full refresh set by invalidateAll.
 */
package com.belmenix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belmenix.app.generated.callback.OnClickListener;

public class ItemSearchresultBindingImpl extends ItemSearchresultBinding implements OnClickListener.Listener {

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
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public ItemSearchresultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings expects 4 views: the root at 0, the sports icon at 1, the title at 2 and the
        // arrow at 3, in the order the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemSearchresultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used by the vm.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
        );
        this.imgDetailArrow.setTag(null);
        this.imgSportsIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtHeaderTitle.setTag(null);
        setRootTag(root);
        // A single listener with source id 1 that forwards row taps to _internalCallbackOnClick.
        // It is created before invalidateAll so the first pass can attach it.
        mCallback6 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 satisfies the 0x3 mask as well, so a full refresh both re-reads the vm and
            // attaches the click listener.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
            setVm((com.belmenix.app.viewmodels.itemviewmodels.SearchResultItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.belmenix.app.viewmodels.itemviewmodels.SearchResultItemViewModel Vm) {
        // Slot 0 routes the vm's notifications to onChangeVm and swaps out the registration of any
        // previous vm.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.belmenix.app.viewmodels.itemviewmodels.SearchResultItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.belmenix.app.viewmodels.itemviewmodels.SearchResultItemViewModel Vm, int fieldId) {
        // A notification for a single property carries a nonzero field id and is ignored here, so
        // only a whole-object change refreshes the row.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int vmIconObservableGetValue = 0;
        boolean vmClickable = false;
        java.lang.Integer vmIconObservable = null;
        java.lang.String vmResultText = null;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belmenix.app.viewmodels.itemviewmodels.SearchResultItemViewModel Vm = mVm;

        // 0x3 is true on a vm change or a full refresh, which are the only two bits this binding
        // has.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null vm, clickable stays false, text stays null and the null icon is
                // unboxed to 0 by safeUnbox.
                if (Vm != null) {
                    vmClickable = Vm.getClickable();
                    // read vm.icon
                    vmIconObservable = Vm.getIcon();
                    // read vm.resultText
                    vmResultText = Vm.getResultText();
                }


                // read safeUnbox(vm.icon)
                vmIconObservableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIconObservable);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A false clickable, including the null-vm case, is passed to convertBoolToVisibility,
            // which chooses the arrow's visibility.
            this.imgDetailArrow.setVisibility(com.belmenix.app.utils.BindingUtils.convertBoolToVisibility(vmClickable));
            com.belmenix.app.utils.BindingUtils.setImageResource(this.imgSportsIcon, vmIconObservableGetValue);
            TextViewBindingAdapter.setText(this.txtHeaderTitle, vmResultText);
            // The description, which matches the title text, is skipped only when the build SDK
            // value is below 4.
            if (getBuildSdkInt() >= 4) {
                this.imgSportsIcon.setContentDescription(vmResultText);
            }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Attached only on a full refresh, because mCallback6 never changes; a vm change does
            // not re-attach it.
            this.mboundView0.setOnClickListener(mCallback6);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.belmenix.app.viewmodels.itemviewmodels.SearchResultItemViewModel Vm = mVm;



        // The vm is read at tap time, so a tap uses whichever vm is current. A null vm or a null
        // onClickListener makes the tap do nothing.
        vmJavaLangObjectNull = (Vm) != (null);
        if (vmJavaLangObjectNull) {


            if (Vm.getOnClickListener() != null) {
                Vm.getOnClickListener().invoke();
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
