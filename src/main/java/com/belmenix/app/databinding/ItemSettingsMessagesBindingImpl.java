/*
 * Binds one settings-messages list row to a SettingsMessagesItemViewModel. setVm or setVariable
 * stores the view model, sets a dirty bit and requests a rebind. executeBindings later reads
 * clickable, messageText and countVisible and pushes them into the ImageView and the counter
 * TextView. All state changes go through mDirtyFlags, guarded by synchronized(this) and cleared at
 * the start of each binding pass. Clicks on the root layout reach _internalCallbackOnClick through
 * mCallback1, which forwards them to the view model's listener when both are present.
 */
package com.belmenix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belmenix.app.R;

public class ItemSettingsMessagesBindingImpl extends ItemSettingsMessagesBinding implements com.belmenix.app.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists the views that are located only by id; txtHeaderTitle is put in slot 3 of the
        // bindings array, which the constructor hands to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txtHeaderTitle, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemSettingsMessagesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a 4-slot array (indexes 0 to 3) that the
        // private constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSettingsMessagesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves a single observer slot, slot 0, which setVm and
        // onFieldChange use for the view model.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags removes the markers the layout used for binding lookup, so they don't
        // linger on the live views.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.txtMessageCounter.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.belmenix.app.generated.callback.OnClickListener(this, 1);
        // Forces a first full binding pass so the click listener and initial values are applied
        // before the row is shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the 0x2 bit; because executeBindings tests 0x3 for
                // values and 0x2 for the listener, this one bit reruns every binding.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a pending vm change (0x1), means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the variable id for vm, and setVm reports changes with the same id; any other id
        // returns false so the caller knows nothing was set.
        if (11 == variableId) {
            setVm((com.belmenix.app.viewmodels.itemviewmodels.SettingsMessagesItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.belmenix.app.viewmodels.itemviewmodels.SettingsMessagesItemViewModel Vm) {
        // Moves observer slot 0 to the new view model, so its property changes arrive through
        // onFieldChange case 0; passing null just drops the old registration.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Marks only the vm bit, so the next pass refreshes values but does not reinstall the
            // click listener (0x2).
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.belmenix.app.viewmodels.itemviewmodels.SettingsMessagesItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.belmenix.app.viewmodels.itemviewmodels.SettingsMessagesItemViewModel Vm, int fieldId) {
        // Field id 0 stands for a change to any property, so it marks the whole view model dirty;
        // specific ids return false and trigger no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step, so a change that arrives during binding
        // sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmClickable = false;
        com.belmenix.app.viewmodels.itemviewmodels.SettingsMessagesItemViewModel vm = mVm;
        boolean countVisible = false;
        java.lang.String messageText = null;

        // 0x3 covers both the vm bit and the initial bit; for example after setVm the flags are
        // 0x1, and 0x1 & 0x3 is nonzero, so values are reread.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null view model the defaults false, null and false are what reach the
                // views.
                if (vm != null) {
                    // read vm.getClickable()
                    vmClickable = vm.getClickable();
                    // read vm.getMessageText()
                    messageText = vm.getMessageText();
                    // read vm.getCountVisible()
                    countVisible = vm.getCountVisible();
                }
        }

        // Set only by invalidateAll, so the listener is attached once and not on every view model
        // change.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView2.setVisibility(com.belmenix.app.utils.BindingUtils.convertBoolToVisibility(vmClickable));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtMessageCounter, messageText);
            this.txtMessageCounter.setVisibility(com.belmenix.app.utils.BindingUtils.convertBoolToVisibility(countVisible));
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.belmenix.app.viewmodels.itemviewmodels.SettingsMessagesItemViewModel vm = mVm;



        // Clicks that arrive before any view model is set are ignored rather than throwing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            // A view model without a listener also makes the click a no-op.
            if (vm.getOnClickListener() != null) {
                vm.getOnClickListener().invoke();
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
