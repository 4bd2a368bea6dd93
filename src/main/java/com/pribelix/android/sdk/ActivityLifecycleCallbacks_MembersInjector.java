/*
 * Dagger members injector that writes a Settings into ActivityLifecycleCallbacks.settings.
 * injectMembers fetches a value from the stored provider on every call and passes it to
 * injectSettings, which does the plain field write and can also be called on its own.
 */
package com.pribelix.android.sdk;

import com.pribelix.android.sdk.internal.settings.Settings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityLifecycleCallbacks_MembersInjector implements MembersInjector<ActivityLifecycleCallbacks> {
  private final Provider<Settings> settingsProvider;

  public ActivityLifecycleCallbacks_MembersInjector(Provider<Settings> settingsProvider) {
    this.settingsProvider = settingsProvider;
  }

  public static MembersInjector<ActivityLifecycleCallbacks> create(
      Provider<Settings> settingsProvider) {
    return new ActivityLifecycleCallbacks_MembersInjector(settingsProvider);
  }

  @Override
  public void injectMembers(ActivityLifecycleCallbacks instance) {
    injectSettings(instance, settingsProvider.get());
  }

  public static void injectSettings(ActivityLifecycleCallbacks instance, Settings settings) {
    // Overwrites any earlier value and stores a null as it comes, with no check.
    instance.settings = settings;
  }
}
