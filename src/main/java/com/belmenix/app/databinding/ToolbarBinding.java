/*
 * Holds direct references to the views of the toolbar layout and the seven variables that drive
 * them. It creates instances either by inflating that layout or by binding a view that is already
 * inflated. The view fields are final and set once by the constructor. The variables change only
 * through the abstract setters, which the implementing class uses to store the value, mark it
 * dirty and schedule a rebind; the getters here only read the stored value back. The static
 * inflate and bind methods return the concrete binding that the data binding library pairs with
 * R.layout.toolbar.
 */
package com.belmenix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belmenix.app.R;
import com.belmenix.app.entities.domain.IwSession;
import com.belmenix.app.ui.widgets.BelmenixToolbar;
import app.viewmodels.SearchViewModel;
import com.nex3z.notificationbadge.NotificationBadge;

public abstract class ToolbarBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar appBar;

  @NonNull
  public final TextView balanceTxt;

  @NonNull
  public final Barrier barrier1;

  @NonNull
  public final LinearLayout edtSearchText;

  @NonNull
  public final ImageView lockIcon;

  @NonNull
  public final TextView loginBtn;

  @NonNull
  public final TextView loginDuration;

  @NonNull
  public final View marginView;

  @NonNull
  public final ImageView nldIcon;

  @NonNull
  public final NotificationBadge notificationBadge;

  /**
   * Whole bar whose visibility the showNldToolbar variable switches between visible and gone.
   */
  @NonNull
  public final ConstraintLayout garriRioBarNetherlands;

  @NonNull
  public final ImageView searchBtn;

  @NonNull
  public final ImageView toolbarLogo;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final ImageView userBtn;

  /**
   * A separate view from userBtn, shown and hidden together with userBtn and the balance text.
   */
  @NonNull
  public final View userBtnClickTarget;

  /**
   * Written only by the subclass setters and read back by the getters below; when bindings run, a
   * null Boolean in any of these variables behaves as false.
   */
  @Bindable
  protected IwSession mSession;

  @Bindable
  protected Boolean mHasLockedWallet;

  @Bindable
  protected Boolean mShouldHideUserRelatedButtons;

  @Bindable
  protected Boolean mHideSearch;

  @Bindable
  protected BelmenixToolbar.CurrencyType mCurrencyType;

  @Bindable
  protected SearchViewModel mSearchViewModel;

  @Bindable
  protected Boolean mShowNldToolbar;

  /**
   * The subclass passes the views it located in the inflated hierarchy in exactly this order.
   * Swapping two arguments of the same type would still compile but would wire the wrong view to
   * the field.
   */
  protected ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar appBar, TextView balanceTxt, Barrier barrier1, LinearLayout edtSearchText,
      ImageView lockIcon, TextView loginBtn, TextView loginDuration, View marginView,
      ImageView nldIcon, NotificationBadge notificationBadge,
      ConstraintLayout garriRioBarNetherlands, ImageView searchBtn, ImageView toolbarLogo,
      TextView toolbarTitle, ImageView userBtn, View userBtnClickTarget) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.balanceTxt = balanceTxt;
    this.barrier1 = barrier1;
    this.edtSearchText = edtSearchText;
    this.lockIcon = lockIcon;
    this.loginBtn = loginBtn;
    this.loginDuration = loginDuration;
    this.marginView = marginView;
    this.nldIcon = nldIcon;
    this.notificationBadge = notificationBadge;
    this.garriRioBarNetherlands = garriRioBarNetherlands;
    this.searchBtn = searchBtn;
    this.toolbarLogo = toolbarLogo;
    this.toolbarTitle = toolbarTitle;
    this.userBtn = userBtn;
    this.userBtnClickTarget = userBtnClickTarget;
  }

  public abstract void setSession(@Nullable IwSession session);

  @Nullable
  public IwSession getSession() {
    return mSession;
  }

  public abstract void setHasLockedWallet(@Nullable Boolean hasLockedWallet);

  @Nullable
  public Boolean getHasLockedWallet() {
    return mHasLockedWallet;
  }

  public abstract void setShouldHideUserRelatedButtons(
      @Nullable Boolean shouldHideUserRelatedButtons);

  @Nullable
  public Boolean getShouldHideUserRelatedButtons() {
    return mShouldHideUserRelatedButtons;
  }

  public abstract void setHideSearch(@Nullable Boolean hideSearch);

  @Nullable
  public Boolean getHideSearch() {
    return mHideSearch;
  }

  public abstract void setCurrencyType(@Nullable BelmenixToolbar.CurrencyType currencyType);

  @Nullable
  public BelmenixToolbar.CurrencyType getCurrencyType() {
    return mCurrencyType;
  }

  public abstract void setSearchViewModel(@Nullable SearchViewModel searchViewModel);

  @Nullable
  public SearchViewModel getSearchViewModel() {
    return mSearchViewModel;
  }

  public abstract void setShowNldToolbar(@Nullable Boolean showNldToolbar);

  @Nullable
  public Boolean getShowNldToolbar() {
    return mShowNldToolbar;
  }

  /**
   * Uses the process-wide default binding component; with attachToRoot set, the inflated layout is
   * added to root.
   */
  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.toolbar and builds the binding for it; the cast relies on
    // that layout mapping to this type.
    return ViewDataBinding.<ToolbarBinding>inflateInternal(inflater, R.layout.toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so nothing is attached and no container layout params are applied.
    return ViewDataBinding.<ToolbarBinding>inflateInternal(inflater, R.layout.toolbar, null, false, component);
  }

  /**
   * Binds a view that was already inflated from the toolbar layout, instead of inflating a new
   * one.
   */
  public static ToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for R.layout.toolbar; the cast assumes the view came from
    // that layout.
    return (ToolbarBinding)bind(component, view, R.layout.toolbar);
  }
}
