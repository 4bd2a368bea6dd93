/*
 * Wires the SDK's object graph. The builder collects four required values, the constructor stores
 * them, and initialize turns them into a chain of providers. Each inject method then reads from
 * those providers, or from the private get helpers, to fill the fields of one SDK entry point.
 * Bindings wrapped in DoubleCheck.provider are built once and shared by every consumer of this
 * component, while the other providers and every get helper construct a new object on each
 * request. So Settings, HttpClient, ConfigService and SessionService are shared, whereas services
 * such as RemoteNotificationService, TagService and EventService are new for each injection.
 */
package com.pribelix.android.sdk.dagger;

import android.app.NotificationManager;
import android.content.Context;

import androidx.core.app.NotificationManagerCompat;
import androidx.work.WorkManager;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.pribelix.android.sdk.ActivityLifecycleCallbacks;
import com.pribelix.android.sdk.ActivityLifecycleCallbacks_MembersInjector;
import com.pribelix.android.sdk.NotificationImportanceReceiver;
import com.pribelix.android.sdk.NotificationImportanceReceiver_MembersInjector;
import com.pribelix.android.sdk.OLProcessLifecycleObserver;
import com.pribelix.android.sdk.OLProcessLifecycleObserver_MembersInjector;
import com.pribelix.android.sdk.Options;
import com.pribelix.android.sdk.PribeLixImpl;
import com.pribelix.android.sdk.PribeLixImpl_MembersInjector;
import com.pribelix.android.sdk.inbox.InboxUtility;
import com.pribelix.android.sdk.inbox.InboxUtility_Factory;
import com.pribelix.android.sdk.internal.AppDetails;
import com.pribelix.android.sdk.internal.AppDetails_Factory;
import com.pribelix.android.sdk.internal.PlatformDetails;
import com.pribelix.android.sdk.internal.PlatformDetails_Factory;
import com.pribelix.android.sdk.internal.Utils;
import com.pribelix.android.sdk.internal.Utils_Factory;
import com.pribelix.android.sdk.internal.config.ConfigService;
import com.pribelix.android.sdk.internal.config.ConfigService_Factory;
import com.pribelix.android.sdk.internal.content.inbox.InboxInfo;
import com.pribelix.android.sdk.internal.content.inbox.InboxInfo_Factory;
import com.pribelix.android.sdk.internal.content.inbox.InboxService;
import com.pribelix.android.sdk.internal.content.inbox.InboxService_Factory;
import com.pribelix.android.sdk.internal.content.interstitial.InterstitialService;
import com.pribelix.android.sdk.internal.content.interstitial.InterstitialService_Factory;
import com.pribelix.android.sdk.internal.intentservice.GeoRegistrationJobIntentService;
import com.pribelix.android.sdk.internal.intentservice.GeoRegistrationJobIntentService_MembersInjector;
import com.pribelix.android.sdk.internal.intentservice.GeofenceRefreshJobIntentService;
import com.pribelix.android.sdk.internal.intentservice.GeofenceRefreshJobIntentService_MembersInjector;
import com.pribelix.android.sdk.internal.intentservice.GeofenceTransitionJobIntentService;
import com.pribelix.android.sdk.internal.intentservice.GeofenceTransitionJobIntentService_MembersInjector;
import com.pribelix.android.sdk.internal.jobs.DeviceRegistrationWorker;
import com.pribelix.android.sdk.internal.jobs.DeviceRegistrationWorker_MembersInjector;
import com.pribelix.android.sdk.internal.jobs.LocalNotificationWorker;
import com.pribelix.android.sdk.internal.jobs.LocalNotificationWorker_MembersInjector;
import com.pribelix.android.sdk.internal.location.geo.GeoMode2Service;
import com.pribelix.android.sdk.internal.location.geo.GeoMode2ServiceImpl;
import com.pribelix.android.sdk.internal.location.geo.GeoMode2ServiceImpl_Factory;
import com.pribelix.android.sdk.internal.location.geo.GeofenceApi;
import com.pribelix.android.sdk.internal.location.geo.GeofenceApi_Factory;
import com.pribelix.android.sdk.internal.location.geo.GeofenceRequester;
import com.pribelix.android.sdk.internal.location.geo.GeofenceRequester_Factory;
import com.pribelix.android.sdk.internal.location.geo.GeofenceTransitionState;
import com.pribelix.android.sdk.internal.location.geo.GeofenceTransitionState_Factory;
import com.pribelix.android.sdk.internal.location.geo.LocationMonitor;
import com.pribelix.android.sdk.internal.location.geo.LocationMonitor_Factory;
import com.pribelix.android.sdk.internal.location.geo.LocationSettings;
import com.pribelix.android.sdk.internal.location.geo.LocationSettings_Factory;
import com.pribelix.android.sdk.internal.location.geo.SignificantLocation;
import com.pribelix.android.sdk.internal.location.geo.SignificantLocation_Factory;
import com.pribelix.android.sdk.internal.network.HttpClient;
import com.pribelix.android.sdk.internal.network.HttpClient_Factory;
import com.pribelix.android.sdk.internal.network.PribeLixUrls;
import com.pribelix.android.sdk.internal.network.PayloadBuilder;
import com.pribelix.android.sdk.internal.network.PayloadBuilder_Factory;
import com.pribelix.android.sdk.internal.network.UrlBuilder;
import com.pribelix.android.sdk.internal.network.UrlBuilder_Factory;
import com.pribelix.android.sdk.internal.notification.NotificationCentre;
import com.pribelix.android.sdk.internal.notification.NotificationCentre25AndBelow;
import com.pribelix.android.sdk.internal.notification.NotificationCentre25AndBelow_Factory;
import com.pribelix.android.sdk.internal.notification.NotificationCentre26AndAbove;
import com.pribelix.android.sdk.internal.notification.NotificationCentre26AndAbove_Factory;
import com.pribelix.android.sdk.internal.notification.NotificationCentreChannelGroupHelper;
import com.pribelix.android.sdk.internal.notification.NotificationCentreChannelGroupHelper26To27_Factory;
import com.pribelix.android.sdk.internal.notification.NotificationCentreChannelGroupHelper28AndAbove;
import com.pribelix.android.sdk.internal.notification.NotificationCentreChannelGroupHelper28AndAbove_Factory;
import com.pribelix.android.sdk.internal.notification.NotificationSender;
import com.pribelix.android.sdk.internal.notification.NotificationSender_Factory;
import com.pribelix.android.sdk.internal.notification.RemoteNotificationService;
import com.pribelix.android.sdk.internal.notification.RemoteNotificationService_Factory;
import com.pribelix.android.sdk.internal.notification.local.LocalNotificationService;
import com.pribelix.android.sdk.internal.notification.remote.OLFirebaseMessagingService;
import com.pribelix.android.sdk.internal.notification.remote.OLFirebaseMessagingService_MembersInjector;
import com.pribelix.android.sdk.internal.settings.Settings;
import com.pribelix.android.sdk.internal.settings.Settings_Factory;
import com.pribelix.android.sdk.internal.tracking.event.EventService;
import com.pribelix.android.sdk.internal.tracking.event.EventService_Factory;
import com.pribelix.android.sdk.internal.tracking.session.SessionService;
import com.pribelix.android.sdk.internal.tracking.session.SessionService_Factory;
import com.pribelix.android.sdk.internal.tracking.tag.TagService;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppComponent implements AppComponent {
  // Wraps the builder's Context with InstanceFactory, so every get returns that same object; most
  // factories in initialize take it as a dependency.
  private Provider<Context> applicationContextProvider;

  // Scoped with DoubleCheck, so one Settings object is shared by every service and injected class
  // that this component serves.
  private Provider<Settings> settingsProvider;

  // Scoped, and read only by httpClientProvider, so all HttpClient use goes through the one
  // OkHttpClient built here.
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<HttpClient> httpClientProvider;

  private Provider<PlatformDetails> platformDetailsProvider;

  private Provider<AppDetails> appDetailsProvider;

  // Unscoped: each get builds a new PayloadBuilder, though the Settings, PlatformDetails and
  // AppDetails it receives are the shared scoped instances.
  private Provider<PayloadBuilder> payloadBuilderProvider;

  private Provider<PribeLixUrls> pribeLixUrlsProvider;

  private Provider<UrlBuilder> urlBuilderProvider;

  private Provider<InterstitialService> interstitialServiceProvider;

  private Provider<GeofenceTransitionState> geofenceTransitionStateProvider;

  private Provider<LocationSettings> locationSettingsProvider;

  // Holds the builder's flag for the fused-location binding; getGeoMode2Service reads the plain
  // field instead of this provider.
  private Provider<Boolean> hasGoogleDependenciesProvider;

  // Unscoped, so the module method runs on each get; it receives the Google-dependency flag
  // alongside the Context.
  private Provider<FusedLocationProviderClient> provideFusedLocationProviderClientProvider;

  private Provider<SignificantLocation> significantLocationProvider;

  private Provider<GeofenceRequester> geofenceRequesterProvider;

  private Provider<LocationMonitor> locationMonitorProvider;

  private Provider<ConfigService> configServiceProvider;

  private Provider<GeofenceApi> geofenceApiProvider;

  private Provider<NotificationManager> provideNotificationManagerProvider;

  private Provider<Options> optionsProvider;

  private Provider<NotificationSender> notificationSenderProvider;

  // Unscoped, and read only through DoubleCheck.lazy in getGeoMode2Service, so an implementation
  // is built only when that Lazy is read.
  private Provider<GeoMode2ServiceImpl> geoMode2ServiceImplProvider;

  private Provider<NotificationManagerCompat> provideNotificationManagerCompatProvider;

  private Provider<NotificationCentre25AndBelow> notificationCentre25AndBelowProvider;

  private Provider<NotificationCentreChannelGroupHelper28AndAbove> notificationCentreChannelGroupHelper28AndAboveProvider;

  private Provider<NotificationCentreChannelGroupHelper> provideNotificationCentreChannelGroupHelperProvider;

  private Provider<NotificationCentre26AndAbove> notificationCentre26AndAboveProvider;

  // Combines the two notification-centre providers for RemoteNotificationService's factory;
  // getNotificationCentre calls the same module method directly with lazy wrappers.
  private Provider<NotificationCentre> provideNotificationCentreProvider;

  // Unscoped; only SessionService's factory reads this provider, while injected classes get their
  // instances from getRemoteNotificationService.
  private Provider<RemoteNotificationService> remoteNotificationServiceProvider;

  private Provider<SessionService> sessionServiceProvider;

  private Provider<InboxInfo> inboxInfoProvider;

  private Provider<InboxService> inboxServiceProvider;

  // Used only as a dependency of InboxUtility, so the EventService injected into PribeLixImpl by
  // getEventService is a separate object.
  private Provider<EventService> eventServiceProvider;

  private Provider<InboxUtility> inboxUtilityProvider;

  // Plain copies of builder values, read by the get helpers that call constructors or module
  // methods directly instead of going through providers.
  private final Context applicationContext;

  private final Options options;

  private final Boolean hasGoogleDependencies;

  private final PribeLixUrls pribeLixUrls;

  // Private so that only Builder.build creates it, after all four values are checked. The fields
  // are assigned before initialize runs, though initialize reads only its parameters.
  private DaggerAppComponent(Context applicationContextParam, Options optionsParam,
      Boolean hasGoogleDependenciesParam, PribeLixUrls pribeLixUrlsParam) {
    this.hasGoogleDependencies = hasGoogleDependenciesParam;
    this.pribeLixUrls = pribeLixUrlsParam;
    this.applicationContext = applicationContextParam;
    this.options = optionsParam;
    initialize(applicationContextParam, optionsParam, hasGoogleDependenciesParam, pribeLixUrlsParam);

  }

  // Callers set all four values on the returned builder and then call build; skipping any setter
  // makes build fail.
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  private GeoMode2Service getGeoMode2Service() {
    // Each call wraps the impl provider in a new Lazy, so a GeoMode2ServiceImpl is built only if
    // the module reads it, and separately for each call that does. For example, injecting the
    // three geofence job services can build up to three implementations.
    return AppModule.provideGeoMode2Service(hasGoogleDependencies, DoubleCheck.lazy(geoMode2ServiceImplProvider));
  }

  private UrlBuilder getUrlBuilder() {
    // Constructs a new UrlBuilder per call. Only the PribeLixUrls instance passed to the
    // builder is shared.
    return new UrlBuilder(pribeLixUrls);
  }

  // Same dependencies as payloadBuilderProvider, but the constructor is called directly; all three
  // arguments are the scoped shared instances.
  private PayloadBuilder getPayloadBuilder() {
    return new PayloadBuilder(settingsProvider.get(), platformDetailsProvider.get(), appDetailsProvider.get());
  }

  private NotificationCentre getNotificationCentre() {
    // Both centres are passed as Lazy, so a centre is built only if the module reads its Lazy.
    // Each call makes new Lazy objects, so no centre is reused across calls.
    return AppModule_ProvideNotificationCentreFactory.provideNotificationCentre(DoubleCheck.lazy(notificationCentre25AndBelowProvider), DoubleCheck.lazy(notificationCentre26AndAboveProvider));
  }

  private RemoteNotificationService getRemoteNotificationService() {
    // Builds a new service on each call, together with a new UrlBuilder, PayloadBuilder and
    // NotificationCentre; only Settings and HttpClient are shared with other consumers.
    return new RemoteNotificationService(settingsProvider.get(), httpClientProvider.get(), getUrlBuilder(), getPayloadBuilder(), getNotificationCentre());
  }

  private WorkManager getWorkManager() {
    // Delegates to the WorkManager module with the stored Context on every call; nothing is cached
    // in this component.
    return WorkManagerModule_ProvideWorkManagerFactory.provideWorkManager(applicationContext);
  }

  private NotificationManager getNotificationManager() {
    return AppModule.provideNotificationManager(applicationContext);
  }

  private LocalNotificationService getLocalNotificationService() {
    // New service per call, built from the shared Settings and HttpClient plus a WorkManager, a
    // NotificationManager and a new UrlBuilder.
    return new LocalNotificationService(settingsProvider.get(), httpClientProvider.get(), getWorkManager(), getNotificationManager(), getUrlBuilder());
  }

  private TagService getTagService() {
    // TagService takes the URL builder before the payload builder, while EventService below takes
    // them in the reverse order; each must match its constructor.
    return new TagService(settingsProvider.get(), httpClientProvider.get(), getUrlBuilder(), getPayloadBuilder());
  }

  private EventService getEventService() {
    return new EventService(settingsProvider.get(), httpClientProvider.get(), getPayloadBuilder(), getUrlBuilder());
  }

  private NotificationSender getNotificationSender() {
    // Mirrors the dependencies of notificationSenderProvider, but uses the stored Context and
    // Options and a new Utils on each call.
    return new NotificationSender(applicationContext, settingsProvider.get(), httpClientProvider.get(), getNotificationManager(), new Utils(), options, appDetailsProvider.get());
  }

  // Order matters here: each factory captures the provider fields passed to it at the moment it is
  // created. A provider must therefore be assigned before any line that uses it; moving a line
  // above its dependency would hand that factory a null field.
  private void initialize(final Context applicationContextParam, final Options optionsParam,
      final Boolean hasGoogleDependenciesParam, final PribeLixUrls pribeLixUrlsParam) {
    this.applicationContextProvider = InstanceFactory.create(applicationContextParam);
    // Settings depends only on the Context provider, and nearly every later binding depends on
    // Settings, so it is created first.
    this.settingsProvider = DoubleCheck.provider(Settings_Factory.create(applicationContextProvider));
    this.provideOkHttpClientProvider = DoubleCheck.provider(AppModule_ProvideOkHttpClientFactory.create());
    this.httpClientProvider = DoubleCheck.provider(HttpClient_Factory.create(provideOkHttpClientProvider));
    this.platformDetailsProvider = DoubleCheck.provider(PlatformDetails_Factory.create(applicationContextProvider));
    this.appDetailsProvider = DoubleCheck.provider(AppDetails_Factory.create(applicationContextProvider));
    // Not wrapped in DoubleCheck, so each consumer of this provider gets its own PayloadBuilder.
    this.payloadBuilderProvider = PayloadBuilder_Factory.create(settingsProvider, platformDetailsProvider, appDetailsProvider);
    this.pribeLixUrlsProvider = InstanceFactory.create(pribeLixUrlsParam);
    this.urlBuilderProvider = UrlBuilder_Factory.create(pribeLixUrlsProvider);
    // Scoped service built from the shared Settings and HttpClient, plus unscoped payload and URL
    // builder providers.
    this.interstitialServiceProvider = DoubleCheck.provider(InterstitialService_Factory.create(settingsProvider, httpClientProvider, payloadBuilderProvider, urlBuilderProvider));
    this.geofenceTransitionStateProvider = DoubleCheck.provider(GeofenceTransitionState_Factory.create(applicationContextProvider));
    // LocationSettings and GeofenceTransitionState are both scoped, so the state object passed
    // here is the same one that LocationMonitor later receives.
    this.locationSettingsProvider = DoubleCheck.provider(LocationSettings_Factory.create(applicationContextProvider, geofenceTransitionStateProvider));
    this.hasGoogleDependenciesProvider = InstanceFactory.create(hasGoogleDependenciesParam);
    this.provideFusedLocationProviderClientProvider = GoogleLocationServicesModule_ProvideFusedLocationProviderClientFactory.create(hasGoogleDependenciesProvider, applicationContextProvider);
    // Utils_Factory.create() is called anew at each use in this method rather than held in a
    // field.
    this.significantLocationProvider = DoubleCheck.provider(SignificantLocation_Factory.create(applicationContextProvider, locationSettingsProvider, Utils_Factory.create(), provideFusedLocationProviderClientProvider));
    this.geofenceRequesterProvider = GeofenceRequester_Factory.create(applicationContextProvider, Utils_Factory.create());
    // Unscoped: every get builds a new LocationMonitor, while the settings, transition state and
    // significant location it depends on are shared.
    this.locationMonitorProvider = LocationMonitor_Factory.create(locationSettingsProvider, geofenceTransitionStateProvider, significantLocationProvider, geofenceRequesterProvider);
    // Scoped, so PribeLixImpl and InboxUtility receive the same ConfigService instance.
    this.configServiceProvider = DoubleCheck.provider(ConfigService_Factory.create(applicationContextProvider, settingsProvider, httpClientProvider, urlBuilderProvider));
    this.geofenceApiProvider = GeofenceApi_Factory.create(settingsProvider, httpClientProvider, locationSettingsProvider, locationMonitorProvider, configServiceProvider, urlBuilderProvider);
    this.provideNotificationManagerProvider = AppModule_ProvideNotificationManagerFactory.create(applicationContextProvider);
    this.optionsProvider = InstanceFactory.create(optionsParam);
    this.notificationSenderProvider = NotificationSender_Factory.create(applicationContextProvider, settingsProvider, httpClientProvider, provideNotificationManagerProvider, Utils_Factory.create(), optionsProvider, appDetailsProvider);
    // GeoMode2ServiceImpl takes eight providers, so every dependency it names must already be
    // assigned above this line.
    this.geoMode2ServiceImplProvider = GeoMode2ServiceImpl_Factory.create(locationSettingsProvider, settingsProvider, httpClientProvider, locationMonitorProvider, geofenceApiProvider, notificationSenderProvider, urlBuilderProvider, payloadBuilderProvider);
    this.provideNotificationManagerCompatProvider = AppModule_ProvideNotificationManagerCompatFactory.create(applicationContextProvider);
    this.notificationCentre25AndBelowProvider = NotificationCentre25AndBelow_Factory.create(provideNotificationManagerCompatProvider, settingsProvider);
    // Both dependencies are filled from the one NotificationManagerCompat provider.
    this.notificationCentreChannelGroupHelper28AndAboveProvider = NotificationCentreChannelGroupHelper28AndAbove_Factory.create(provideNotificationManagerCompatProvider, provideNotificationManagerCompatProvider);
    // Hands both channel-group helper factories to the module binding; the 26-to-27 helper's
    // factory takes no dependencies.
    this.provideNotificationCentreChannelGroupHelperProvider = AppModule_ProvideNotificationCentreChannelGroupHelperFactory.create(NotificationCentreChannelGroupHelper26To27_Factory.create(), notificationCentreChannelGroupHelper28AndAboveProvider);
    this.notificationCentre26AndAboveProvider = NotificationCentre26AndAbove_Factory.create(provideNotificationManagerCompatProvider, settingsProvider, provideNotificationCentreChannelGroupHelperProvider);
    this.provideNotificationCentreProvider = AppModule_ProvideNotificationCentreFactory.create(notificationCentre25AndBelowProvider, notificationCentre26AndAboveProvider);
    this.remoteNotificationServiceProvider = RemoteNotificationService_Factory.create(settingsProvider, httpClientProvider, urlBuilderProvider, payloadBuilderProvider, provideNotificationCentreProvider);
    // Scoped: SessionService is built once, and while being built it draws a
    // RemoteNotificationService from the unscoped provider and keeps it for the component's life.
    this.sessionServiceProvider = DoubleCheck.provider(SessionService_Factory.create(applicationContextProvider, settingsProvider, httpClientProvider, interstitialServiceProvider, payloadBuilderProvider, remoteNotificationServiceProvider, urlBuilderProvider));
    this.inboxInfoProvider = InboxInfo_Factory.create(applicationContextProvider, settingsProvider);
    this.inboxServiceProvider = InboxService_Factory.create(httpClientProvider, payloadBuilderProvider, settingsProvider, urlBuilderProvider);
    this.eventServiceProvider = EventService_Factory.create(settingsProvider, httpClientProvider, payloadBuilderProvider, urlBuilderProvider);
    // Scoped, so the component holds one InboxUtility; the ConfigService and Settings it receives
    // are the same scoped instances that PribeLixImpl gets.
    this.inboxUtilityProvider = DoubleCheck.provider(InboxUtility_Factory.create(applicationContextProvider, inboxInfoProvider, settingsProvider, inboxServiceProvider, configServiceProvider, eventServiceProvider));
  }

  @Override
  public void inject(PribeLixImpl pribeLixImpl) {
    // Each public inject delegates to a private method that sets the instance's fields; the
    // instance that method returns is not used here.
    injectPribeLixImpl(pribeLixImpl);
  }

  @Override
  public void inject(OLProcessLifecycleObserver olProcessLifecycleObserver) {
    injectOLProcessLifecycleObserver(olProcessLifecycleObserver);
  }

  @Override
  public void inject(ActivityLifecycleCallbacks activityLifecycleCallbacks) {
    injectActivityLifecycleCallbacks(activityLifecycleCallbacks);
  }

  @Override
  public void inject(GeofenceRefreshJobIntentService geofenceRefreshJobIntentService) {
    injectGeofenceRefreshJobIntentService(geofenceRefreshJobIntentService);
  }

  @Override
  public void inject(GeofenceTransitionJobIntentService geofenceTransitionJobIntentService) {
    injectGeofenceTransitionJobIntentService(geofenceTransitionJobIntentService);
  }

  @Override
  public void inject(GeoRegistrationJobIntentService geoRegistrationJobIntentService) {
    injectGeoRegistrationJobIntentService(geoRegistrationJobIntentService);
  }

  @Override
  public void inject(NotificationImportanceReceiver notificationImportanceReceiver) {
    injectNotificationImportanceReceiver(notificationImportanceReceiver);
  }

  @Override
  public void inject(DeviceRegistrationWorker deviceRegistrationWorker) {
    injectDeviceRegistrationWorker(deviceRegistrationWorker);
  }

  @Override
  public void inject(LocalNotificationWorker localNotificationWorker) {
    injectLocalNotificationWorker(localNotificationWorker);
  }

  @Override
  public void inject(OLFirebaseMessagingService olFirebaseMessagingService) {
    injectOLFirebaseMessagingService(olFirebaseMessagingService);
  }

  // Scoped bindings come from providers, and the rest come from the get helpers. So one call
  // builds a new RemoteNotificationService, LocalNotificationService, TagService, EventService and
  // NotificationSender, plus a second NotificationCentre for the centre field, beyond the one
  // inside the remote service.
  private PribeLixImpl injectPribeLixImpl(PribeLixImpl instance) {
    PribeLixImpl_MembersInjector.injectInterstitialService(instance, interstitialServiceProvider.get());
    PribeLixImpl_MembersInjector.injectGeoMode2Service(instance, getGeoMode2Service());
    PribeLixImpl_MembersInjector.injectSessionService(instance, sessionServiceProvider.get());
    // This RemoteNotificationService is distinct from the one held inside the SessionService
    // above, because the helper constructs a new one.
    PribeLixImpl_MembersInjector.injectRemoteNotificationService(instance, getRemoteNotificationService());
    PribeLixImpl_MembersInjector.injectLocalNotificationService(instance, getLocalNotificationService());
    PribeLixImpl_MembersInjector.injectTagService(instance, getTagService());
    PribeLixImpl_MembersInjector.injectEventService(instance, getEventService());
    // Same scoped instance that InboxUtility received during its own construction.
    PribeLixImpl_MembersInjector.injectConfigService(instance, configServiceProvider.get());
    PribeLixImpl_MembersInjector.injectSettings(instance, settingsProvider.get());
    PribeLixImpl_MembersInjector.injectInboxUtility(instance, inboxUtilityProvider.get());
    PribeLixImpl_MembersInjector.injectLocationSettings(instance, locationSettingsProvider.get());
    // A new Utils, separate from the one that getNotificationSender creates below.
    PribeLixImpl_MembersInjector.injectUtils(instance, new Utils());
    PribeLixImpl_MembersInjector.injectNotificationManager(instance, getNotificationManager());
    PribeLixImpl_MembersInjector.injectAppDetails(instance, appDetailsProvider.get());
    PribeLixImpl_MembersInjector.injectNotificationSender(instance, getNotificationSender());
    PribeLixImpl_MembersInjector.injectNotificationCentre(instance, getNotificationCentre());
    PribeLixImpl_MembersInjector.injectWorkManager(instance, getWorkManager());
    return instance;
  }

  private OLProcessLifecycleObserver injectOLProcessLifecycleObserver(
      OLProcessLifecycleObserver instance) {
    // This observer receives the same SessionService instance as PribeLixImpl, because the
    // binding is scoped.
    OLProcessLifecycleObserver_MembersInjector.injectSessionService(instance, sessionServiceProvider.get());
    // Example: after PribeLixImpl and this observer are each injected once, three
    // RemoteNotificationService objects exist: one inside SessionService and one for each injected
    // class.
    OLProcessLifecycleObserver_MembersInjector.injectRemoteNotificationService(instance, getRemoteNotificationService());
    return instance;
  }

  private ActivityLifecycleCallbacks injectActivityLifecycleCallbacks(
      ActivityLifecycleCallbacks instance) {
    // Only Settings is needed, and it is the shared scoped instance.
    ActivityLifecycleCallbacks_MembersInjector.injectSettings(instance, settingsProvider.get());
    return instance;
  }

  private GeofenceRefreshJobIntentService injectGeofenceRefreshJobIntentService(
      GeofenceRefreshJobIntentService instance) {
    // Each of the three geofence job services gets its result from a separate getGeoMode2Service
    // call, so no lazy wrapper is shared between them.
    GeofenceRefreshJobIntentService_MembersInjector.injectGeoMode2Service(instance, getGeoMode2Service());
    return instance;
  }

  private GeofenceTransitionJobIntentService injectGeofenceTransitionJobIntentService(
      GeofenceTransitionJobIntentService instance) {
    GeofenceTransitionJobIntentService_MembersInjector.injectGeoMode2Service(instance, getGeoMode2Service());
    return instance;
  }

  private GeoRegistrationJobIntentService injectGeoRegistrationJobIntentService(
      GeoRegistrationJobIntentService instance) {
    GeoRegistrationJobIntentService_MembersInjector.injectGeoMode2Service(instance, getGeoMode2Service());
    return instance;
  }

  private NotificationImportanceReceiver injectNotificationImportanceReceiver(
      NotificationImportanceReceiver instance) {
    // The receiver gets a new RemoteNotificationService, and a WorkManager from a new module call.
    NotificationImportanceReceiver_MembersInjector.injectRemoteNotificationService(instance, getRemoteNotificationService());
    NotificationImportanceReceiver_MembersInjector.injectWorkManager(instance, getWorkManager());
    return instance;
  }

  private DeviceRegistrationWorker injectDeviceRegistrationWorker(
      DeviceRegistrationWorker instance) {
    // The worker gets its own RemoteNotificationService, not the one held by SessionService.
    DeviceRegistrationWorker_MembersInjector.injectRemoteNotificationService(instance, getRemoteNotificationService());
    return instance;
  }

  private LocalNotificationWorker injectLocalNotificationWorker(LocalNotificationWorker instance) {
    // Each injected worker gets a new LocalNotificationService and NotificationSender; neither is
    // shared with PribeLixImpl.
    LocalNotificationWorker_MembersInjector.injectLocalNotificationService(instance, getLocalNotificationService());
    LocalNotificationWorker_MembersInjector.injectNotificationSender(instance, getNotificationSender());
    return instance;
  }

  private OLFirebaseMessagingService injectOLFirebaseMessagingService(
      OLFirebaseMessagingService instance) {
    // Like the worker above, this service gets a new RemoteNotificationService and
    // NotificationSender on each injection.
    OLFirebaseMessagingService_MembersInjector.injectRemoteNotificationService(instance, getRemoteNotificationService());
    OLFirebaseMessagingService_MembersInjector.injectNotificationSender(instance, getNotificationSender());
    return instance;
  }

  // Collects the four values the component needs. Setters reject null at once and return this for
  // chaining, and a later call to the same setter replaces the earlier value.
  private static final class Builder implements AppComponent.Builder {
    private Context applicationContext;

    private Options options;

    private Boolean hasGoogleDependencies;

    private PribeLixUrls pribeLixUrls;

    @Override
    public Builder applicationContext(Context context) {
      // Null is rejected here at the call, not later at build time.
      this.applicationContext = Preconditions.checkNotNull(context);
      return this;
    }

    @Override
    public Builder options(Options options) {
      this.options = Preconditions.checkNotNull(options);
      return this;
    }

    @Override
    public Builder hasGoogleDependencies(Boolean hasGoogleDependencies) {
      this.hasGoogleDependencies = Preconditions.checkNotNull(hasGoogleDependencies);
      return this;
    }

    @Override
    public Builder pribeLixUrls(PribeLixUrls pribeLixUrls) {
      this.pribeLixUrls = Preconditions.checkNotNull(pribeLixUrls);
      return this;
    }

    @Override
    public AppComponent build() {
      // Each check makes build fail when its setter was never called; the first missing value in
      // this order stops the build.
      Preconditions.checkBuilderRequirement(applicationContext, Context.class);
      Preconditions.checkBuilderRequirement(options, Options.class);
      Preconditions.checkBuilderRequirement(hasGoogleDependencies, Boolean.class);
      Preconditions.checkBuilderRequirement(pribeLixUrls, PribeLixUrls.class);
      // Only reached once all four values are present, so the constructor and initialize can rely
      // on every field and provider being filled.
      return new DaggerAppComponent(applicationContext, options, hasGoogleDependencies, pribeLixUrls);
    }
  }
}
