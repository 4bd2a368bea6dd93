/*
 * Declares what every binding of the fragment container layout shares: the toolbar view found in
 * the layout and the view model. setViewModel is left to the implementing binding, while
 * getViewModel returns the protected field that implementation stores into.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belmenix.app.ui.widgets.BelmenixToolbar;
import com.belmenix.app.viewmodels.FragmentContainerViewModel;

/**
 * Base type of the binding of activity_fragment_container (FragmentContainerActivity): its toolbar and its
 * view model.
 */
public abstract class FragmentContainerBinding extends ViewDataBinding {
  @NonNull
  public final BelmenixToolbar topAppBar;

  @Bindable
  protected FragmentContainerViewModel mViewModel;

  protected FragmentContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BelmenixToolbar topAppBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topAppBar = topAppBar;
  }

  public abstract void setViewModel(@Nullable FragmentContainerViewModel viewModel);

  @Nullable
  public FragmentContainerViewModel getViewModel() {
    return mViewModel;
  }
}
