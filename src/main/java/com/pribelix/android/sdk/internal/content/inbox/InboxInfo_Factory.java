/*
 * Supplies InboxInfo to Dagger: get() pulls a Context and Settings from the providers held since
 * construction and builds a new InboxInfo on every call, with no caching. create wraps providers
 * in a new factory, while newInstance builds an InboxInfo directly from ready values.
 */
package com.pribelix.android.sdk.internal.content.inbox;

import android.content.Context;

import com.pribelix.android.sdk.internal.settings.Settings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InboxInfo_Factory implements Factory<InboxInfo> {
  private final Provider<Context> contextProvider;

  private final Provider<Settings> settingsProvider;

  public InboxInfo_Factory(Provider<Context> contextProvider, Provider<Settings> settingsProvider) {
    this.contextProvider = contextProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public InboxInfo get() {
    return newInstance(contextProvider.get(), settingsProvider.get());
  }

  public static InboxInfo_Factory create(Provider<Context> contextProvider,
      Provider<Settings> settingsProvider) {
    return new InboxInfo_Factory(contextProvider, settingsProvider);
  }

  public static InboxInfo newInstance(Context context, Settings settings) {
    return new InboxInfo(context, settings);
  }
}
