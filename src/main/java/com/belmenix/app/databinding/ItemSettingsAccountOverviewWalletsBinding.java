/*
 * Abstract binding for the item_settings_account_overview_wallets layout. It exposes the settings
 * arrow, the header title and the wallets RecyclerView, and keeps the
 * SettingsAccountOverviewItemViewModel variable. The static inflate and bind methods build
 * instances through ViewDataBinding, and a concrete subclass supplies setVm along with the view
 * updates.
 */
package com.belmenix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belmenix.app.R;
import com.belmenix.app.viewmodels.itemviewmodels.SettingsAccountOverviewItemViewModel;

public abstract class ItemSettingsAccountOverviewWalletsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView settingsArrow;

  @NonNull
  public final TextView txtHeaderTitle;

  @NonNull
  public final RecyclerView walletsList;

  /**
   * Assigned only by the subclass's setVm and returned by getVm, so it stays null until a vm is
   * bound.
   */
  @Bindable
  protected SettingsAccountOverviewItemViewModel mVm;

  /**
   * The subclass passes its observable slot count and the three views, already cast from the
   * inflated layout.
   */
  protected ItemSettingsAccountOverviewWalletsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView settingsArrow, TextView txtHeaderTitle,
      RecyclerView walletsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.settingsArrow = settingsArrow;
    this.txtHeaderTitle = txtHeaderTitle;
    this.walletsList = walletsList;
  }

  public abstract void setVm(@Nullable SettingsAccountOverviewItemViewModel vm);

  @Nullable
  public SettingsAccountOverviewItemViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItemSettingsAccountOverviewWalletsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was installed for the
    // app.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSettingsAccountOverviewWalletsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_settings_account_overview_wallets under root, attaching the result
    // only when attachToRoot is true, and returns the binding.
    return ViewDataBinding.<ItemSettingsAccountOverviewWalletsBinding>inflateInternal(inflater, R.layout.item_settings_account_overview_wallets, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSettingsAccountOverviewWalletsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSettingsAccountOverviewWalletsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated without a parent and left unattached, so the caller places getRoot()
    // in a hierarchy itself.
    return ViewDataBinding.<ItemSettingsAccountOverviewWalletsBinding>inflateInternal(inflater, R.layout.item_settings_account_overview_wallets, null, false, component);
  }

  public static ItemSettingsAccountOverviewWalletsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSettingsAccountOverviewWalletsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view, which must have been inflated from
    // item_settings_account_overview_wallets for the cast to the concrete binding to hold.
    return (ItemSettingsAccountOverviewWalletsBinding)bind(component, view, R.layout.item_settings_account_overview_wallets);
  }
}
