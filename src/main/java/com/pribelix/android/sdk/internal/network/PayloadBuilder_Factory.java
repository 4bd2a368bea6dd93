/*
 * Dagger factory for PayloadBuilder. It holds one provider per constructor dependency, and on each
 * get() it resolves all three and constructs a new builder. The static create wraps providers into
 * a factory, while newInstance constructs directly from values that are already resolved.
 */
package com.pribelix.android.sdk.internal.network;

import com.pribelix.android.sdk.internal.AppDetails;
import com.pribelix.android.sdk.internal.PlatformDetails;
import com.pribelix.android.sdk.internal.settings.Settings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayloadBuilder_Factory implements Factory<PayloadBuilder> {
  private final Provider<Settings> settingsProvider;
  private final Provider<PlatformDetails> platformDetailsProvider;
  private final Provider<AppDetails> appDetailsProvider;

  public PayloadBuilder_Factory(
      Provider<Settings> settingsProvider,
      Provider<PlatformDetails> platformDetailsProvider,
      Provider<AppDetails> appDetailsProvider) {
    this.settingsProvider = settingsProvider;
    this.platformDetailsProvider = platformDetailsProvider;
    this.appDetailsProvider = appDetailsProvider;
  }

  @Override
  public PayloadBuilder get() {
    // Each time get() runs, the providers are queried in constructor order (settings, platform
    // details, then app details), so their current values are used.
    return newInstance(settingsProvider.get(), platformDetailsProvider.get(), appDetailsProvider.get());
  }

  public static PayloadBuilder_Factory create(Provider<Settings> settingsProvider,
      Provider<PlatformDetails> platformDetailsProvider, Provider<AppDetails> appDetailsProvider) {
    return new PayloadBuilder_Factory(settingsProvider, platformDetailsProvider, appDetailsProvider);
  }

  public static PayloadBuilder newInstance(Settings settings, PlatformDetails platformDetails,
      AppDetails appDetails) {
    return new PayloadBuilder(settings, platformDetails, appDetails);
  }
}
