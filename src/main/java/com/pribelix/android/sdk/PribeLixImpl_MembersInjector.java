/*
 * Sets seventeen dependency fields on an existing PribeLixImpl. A caller builds the injector once
 * from seventeen Providers, through create or the constructor, and later passes an instance to
 * injectMembers. That method asks each Provider for a value and hands it to the matching static
 * inject method. The Providers are the only state the injector keeps, so injecting the same
 * instance twice overwrites each field with whatever the Providers return at that moment.
 */
package com.pribelix.android.sdk;

import android.app.NotificationManager;

import androidx.work.WorkManager;

import com.pribelix.android.sdk.inbox.InboxUtility;
import com.pribelix.android.sdk.internal.AppDetails;
import com.pribelix.android.sdk.internal.Utils;
import com.pribelix.android.sdk.internal.config.ConfigService;
import com.pribelix.android.sdk.internal.content.interstitial.InterstitialService;
import com.pribelix.android.sdk.internal.location.geo.GeoMode2Service;
import com.pribelix.android.sdk.internal.location.geo.LocationSettings;
import com.pribelix.android.sdk.internal.notification.NotificationCentre;
import com.pribelix.android.sdk.internal.notification.NotificationSender;
import com.pribelix.android.sdk.internal.notification.RemoteNotificationService;
import com.pribelix.android.sdk.internal.notification.local.LocalNotificationService;
import com.pribelix.android.sdk.internal.settings.Settings;
import com.pribelix.android.sdk.internal.tracking.event.EventService;
import com.pribelix.android.sdk.internal.tracking.session.SessionService;
import com.pribelix.android.sdk.internal.tracking.tag.TagService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the dependency fields of an PribeLixImpl that has already been constructed. The fields
 * are assigned directly, so they must stay non-private and in this package. Each dependency is
 * held as a Provider and is only resolved when injectMembers runs, not when this injector is
 * built.
 */
public final class PribeLixImpl_MembersInjector implements MembersInjector<PribeLixImpl> {
  /**
   * Every Provider field is final and set only in the constructor, in the same order as the
   * constructor parameters. Adding a dependency means adding a field, a parameter to both the
   * constructor and create, a call in injectMembers and a static inject method.
   */
  private final Provider<InterstitialService> interstitialServiceProvider;

  private final Provider<GeoMode2Service> geoMode2ServiceProvider;

  private final Provider<SessionService> sessionServiceProvider;

  private final Provider<RemoteNotificationService> remoteNotificationServiceProvider;

  private final Provider<LocalNotificationService> localNotificationServiceProvider;

  private final Provider<TagService> tagServiceProvider;

  private final Provider<EventService> eventServiceProvider;

  private final Provider<ConfigService> configServiceProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<InboxUtility> inboxUtilityProvider;

  private final Provider<LocationSettings> locationSettingsProvider;

  private final Provider<Utils> utilsProvider;

  private final Provider<NotificationManager> notificationManagerProvider;

  private final Provider<AppDetails> appDetailsProvider;

  private final Provider<NotificationSender> notificationSenderProvider;

  private final Provider<NotificationCentre> notificationCentreProvider;

  private final Provider<WorkManager> workManagerProvider;

  /**
   * Stores the Providers without calling any of them, so building the injector resolves nothing.
   * Each parameter has a distinct Provider type, so swapping two arguments fails to compile rather
   * than wiring the wrong service.
   */
  public PribeLixImpl_MembersInjector(
      Provider<InterstitialService> interstitialServiceProvider,
      Provider<GeoMode2Service> geoMode2ServiceProvider,
      Provider<SessionService> sessionServiceProvider,
      Provider<RemoteNotificationService> remoteNotificationServiceProvider,
      Provider<LocalNotificationService> localNotificationServiceProvider,
      Provider<TagService> tagServiceProvider,
      Provider<EventService> eventServiceProvider,
      Provider<ConfigService> configServiceProvider,
      Provider<Settings> settingsProvider,
      Provider<InboxUtility> inboxUtilityProvider,
      Provider<LocationSettings> locationSettingsProvider,
      Provider<Utils> utilsProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<AppDetails> appDetailsProvider,
      Provider<NotificationSender> notificationSenderProvider,
      Provider<NotificationCentre> notificationCentreProvider,
      Provider<WorkManager> workManagerProvider) {
      // No null checks: a null Provider is stored as is and only fails with NullPointerException
      // when injectMembers calls get on it.
      this.interstitialServiceProvider = interstitialServiceProvider;
      this.geoMode2ServiceProvider = geoMode2ServiceProvider;
      this.sessionServiceProvider = sessionServiceProvider;
      this.remoteNotificationServiceProvider = remoteNotificationServiceProvider;
      this.localNotificationServiceProvider = localNotificationServiceProvider;
      this.tagServiceProvider = tagServiceProvider;
      this.eventServiceProvider = eventServiceProvider;
      this.configServiceProvider = configServiceProvider;
      this.settingsProvider = settingsProvider;
      this.inboxUtilityProvider = inboxUtilityProvider;
      this.locationSettingsProvider = locationSettingsProvider;
      this.utilsProvider = utilsProvider;
      this.notificationManagerProvider = notificationManagerProvider;
      this.appDetailsProvider = appDetailsProvider;
      this.notificationSenderProvider = notificationSenderProvider;
      this.notificationCentreProvider = notificationCentreProvider;
      this.workManagerProvider = workManagerProvider;
  }

  /**
   * Static equivalent of the constructor. It returns the MembersInjector interface, so callers
   * depend only on injectMembers.
   */
  public static MembersInjector<PribeLixImpl> create(
      Provider<InterstitialService> interstitialServiceProvider,
      Provider<GeoMode2Service> geoMode2ServiceProvider,
      Provider<SessionService> sessionServiceProvider,
      Provider<RemoteNotificationService> remoteNotificationServiceProvider,
      Provider<LocalNotificationService> localNotificationServiceProvider,
      Provider<TagService> tagServiceProvider,
      Provider<EventService> eventServiceProvider,
      Provider<ConfigService> configServiceProvider,
      Provider<Settings> settingsProvider,
      Provider<InboxUtility> inboxUtilityProvider,
      Provider<LocationSettings> locationSettingsProvider,
      Provider<Utils> utilsProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<AppDetails> appDetailsProvider,
      Provider<NotificationSender> notificationSenderProvider,
      Provider<NotificationCentre> notificationCentreProvider,
      Provider<WorkManager> workManagerProvider) {
    return new PribeLixImpl_MembersInjector(
        interstitialServiceProvider,
        geoMode2ServiceProvider,
        sessionServiceProvider,
        remoteNotificationServiceProvider,
        localNotificationServiceProvider,
        tagServiceProvider,
        eventServiceProvider,
        configServiceProvider,
        settingsProvider,
        inboxUtilityProvider,
        locationSettingsProvider,
        utilsProvider,
        notificationManagerProvider,
        appDetailsProvider,
        notificationSenderProvider,
        notificationCentreProvider,
        workManagerProvider);
  }

  /**
   * Each Provider is resolved exactly once per call, in declaration order, and its value is
   * assigned at once. If a get throws, the fields before it are already set and the later ones
   * keep their previous values. A null instance fails with NullPointerException at the first
   * assignment, after interstitialServiceProvider.get has already run.
   */
  @Override
  public void injectMembers(PribeLixImpl instance) {
    injectInterstitialService(instance, interstitialServiceProvider.get());
    injectGeoMode2Service(instance, geoMode2ServiceProvider.get());
    injectSessionService(instance, sessionServiceProvider.get());
    injectRemoteNotificationService(instance, remoteNotificationServiceProvider.get());
    injectLocalNotificationService(instance, localNotificationServiceProvider.get());
    injectTagService(instance, tagServiceProvider.get());
    injectEventService(instance, eventServiceProvider.get());
    injectConfigService(instance, configServiceProvider.get());
    // Example of a partial failure: if settingsProvider.get throws here, the eight fields from
    // interstitialService through configService are already assigned, and settings onward are left
    // unchanged.
    injectSettings(instance, settingsProvider.get());
    injectInboxUtility(instance, inboxUtilityProvider.get());
    injectLocationSettings(instance, locationSettingsProvider.get());
    injectUtils(instance, utilsProvider.get());
    injectNotificationManager(instance, notificationManagerProvider.get());
    injectAppDetails(instance, appDetailsProvider.get());
    injectNotificationSender(instance, notificationSenderProvider.get());
    injectNotificationCentre(instance, notificationCentreProvider.get());
    injectWorkManager(instance, workManagerProvider.get());
  }

  /**
   * Each static inject method writes one field directly with no check, so passing null clears that
   * field. Being public and static, these methods let code that already holds a value set a single
   * field without any Providers.
   */
  public static void injectInterstitialService(PribeLixImpl instance,
      InterstitialService interstitialService) {
    instance.interstitialService = interstitialService;
  }

  public static void injectGeoMode2Service(PribeLixImpl instance,
      GeoMode2Service geoMode2Service) {
    instance.geoMode2Service = geoMode2Service;
  }

  public static void injectSessionService(PribeLixImpl instance,
      SessionService sessionService) {
    instance.sessionService = sessionService;
  }

  public static void injectRemoteNotificationService(PribeLixImpl instance,
      RemoteNotificationService remoteNotificationService) {
    instance.remoteNotificationService = remoteNotificationService;
  }

  public static void injectLocalNotificationService(PribeLixImpl instance,
      LocalNotificationService localNotificationService) {
    instance.localNotificationService = localNotificationService;
  }

  public static void injectTagService(PribeLixImpl instance, TagService tagService) {
    instance.tagService = tagService;
  }

  public static void injectEventService(PribeLixImpl instance, EventService eventService) {
    instance.eventService = eventService;
  }

  public static void injectConfigService(PribeLixImpl instance, ConfigService configService) {
    instance.configService = configService;
  }

  public static void injectSettings(PribeLixImpl instance, Settings settings) {
    instance.settings = settings;
  }

  public static void injectInboxUtility(PribeLixImpl instance, InboxUtility inboxUtility) {
    instance.inboxUtility = inboxUtility;
  }

  public static void injectLocationSettings(PribeLixImpl instance,
      LocationSettings locationSettings) {
    instance.locationSettings = locationSettings;
  }

  public static void injectUtils(PribeLixImpl instance, Utils utils) {
    instance.utils = utils;
  }

  public static void injectNotificationManager(PribeLixImpl instance,
      NotificationManager notificationManager) {
    instance.notificationManager = notificationManager;
  }

  public static void injectAppDetails(PribeLixImpl instance, AppDetails appDetails) {
    instance.appDetails = appDetails;
  }

  public static void injectNotificationSender(PribeLixImpl instance,
      NotificationSender notificationSender) {
    instance.notificationSender = notificationSender;
  }

  public static void injectNotificationCentre(PribeLixImpl instance,
      NotificationCentre notificationCentre) {
    instance.notificationCentre = notificationCentre;
  }

  /**
   * Last in the sequence, so workManager is assigned only if every earlier Provider returned
   * without throwing.
   */
  public static void injectWorkManager(PribeLixImpl instance, WorkManager workManager) {
    instance.workManager = workManager;
  }
}
