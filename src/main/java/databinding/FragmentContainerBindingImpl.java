/*
 * Implements FragmentContainerBinding for a layout with a LinearLayout root and one toolbar. The
 * public constructor looks up both views with mapBindings, and the private one keeps them and
 * marks everything dirty. setViewModel and setVariable only store the model, and executeBindings
 * just clears the dirty flags, so a model change updates no view.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belmenix.app.BR;
import com.belmenix.app.R;
import com.belmenix.app.viewmodels.FragmentContainerViewModel;

/**
 * Binding of the fragment container screen; its view model is held for the screen and bound to no view.
 */
public class FragmentContainerBindingImpl extends FragmentContainerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps the toolbar's id to slot 1 of the bindings array; slot 0 is the root, hence the
        // array size of 2 passed to mapBindings.
        sViewsWithIds.put(R.id.topAppBar, 1);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public FragmentContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.belmenix.app.ui.widgets.BelmenixToolbar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any non-zero value makes hasPendingBindings true until executeBindings resets the
            // flags to 0; requestRebind schedules that pass.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.viewModel is accepted; any other id returns false, telling the caller this
        // binding has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((FragmentContainerViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable FragmentContainerViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is tracked, the local field count being 0, so no field change ever
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
