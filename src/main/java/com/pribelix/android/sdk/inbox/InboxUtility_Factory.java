/*
 * Builds InboxUtility instances for dependency injection. It holds one provider for each of the
 * six constructor dependencies, and on every get it pulls a value from each and passes them to
 * newInstance. create is a static shortcut to the constructor. newInstance can reach
 * InboxUtility's protected constructor because both classes share a package. InboxUtility carries
 * @Singleton, but this factory keeps no instance itself, so whatever wraps the factory decides
 * whether one object is shared.
 */
package com.pribelix.android.sdk.inbox;

import android.content.Context;

import com.pribelix.android.sdk.internal.config.ConfigService;
import com.pribelix.android.sdk.internal.content.inbox.InboxInfo;
import com.pribelix.android.sdk.internal.content.inbox.InboxService;
import com.pribelix.android.sdk.internal.settings.Settings;
import com.pribelix.android.sdk.internal.tracking.event.EventService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InboxUtility_Factory implements Factory<InboxUtility> {
  private final Provider<Context> contextProvider;

  private final Provider<InboxInfo> inboxInfoProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<InboxService> inboxServiceProvider;

  private final Provider<ConfigService> configServiceProvider;

  private final Provider<EventService> eventServiceProvider;

  public InboxUtility_Factory(Provider<Context> contextProvider,
      Provider<InboxInfo> inboxInfoProvider, Provider<Settings> settingsProvider,
      Provider<InboxService> inboxServiceProvider, Provider<ConfigService> configServiceProvider,
      Provider<EventService> eventServiceProvider) {
    this.contextProvider = contextProvider;
    this.inboxInfoProvider = inboxInfoProvider;
    this.settingsProvider = settingsProvider;
    this.inboxServiceProvider = inboxServiceProvider;
    this.configServiceProvider = configServiceProvider;
    this.eventServiceProvider = eventServiceProvider;
  }

  @Override
  public InboxUtility get() {
    // The argument order must match the InboxUtility constructor: context, inboxInfo, settings,
    // inboxService, configService, eventService.
    return newInstance(contextProvider.get(), inboxInfoProvider.get(), settingsProvider.get(), inboxServiceProvider.get(), configServiceProvider.get(), eventServiceProvider.get());
  }

  public static InboxUtility_Factory create(Provider<Context> contextProvider,
      Provider<InboxInfo> inboxInfoProvider, Provider<Settings> settingsProvider,
      Provider<InboxService> inboxServiceProvider, Provider<ConfigService> configServiceProvider,
      Provider<EventService> eventServiceProvider) {
    return new InboxUtility_Factory(contextProvider, inboxInfoProvider, settingsProvider, inboxServiceProvider, configServiceProvider, eventServiceProvider);
  }

  /**
   * Lets callers that already hold every dependency build an InboxUtility without providers, and
   * each call creates a new object.
   */
  public static InboxUtility newInstance(Context context, InboxInfo inboxInfo, Settings settings,
      InboxService inboxService, ConfigService configService, EventService eventService) {
    return new InboxUtility(context, inboxInfo, settings, inboxService, configService, eventService);
  }
}
