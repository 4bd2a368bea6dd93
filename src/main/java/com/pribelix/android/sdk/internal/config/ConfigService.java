/*
 * Fetches the SDK's per-app JSON configuration from the server, keeps the last good copy in
 * private shared preferences, and answers per-service questions from it. The constructor seeds
 * configJSON from that cache, and loadConfig later replaces it from the network, falling back to
 * the cache on failure. Every outcome sets configStatus, calls the caller's handler, then releases
 * handlers parked by waitForConfigToLoad. Readers such as serviceEnabled and integerValue use
 * whatever configJSON holds at that moment and return false, null or a default when it is absent.
 */
package com.pribelix.android.sdk.internal.config;

import android.content.Context;
import android.content.SharedPreferences;

import com.pribelix.android.sdk.internal.log.Logger;
import com.pribelix.android.sdk.internal.network.HttpClient;
import com.pribelix.android.sdk.internal.network.HttpResponseHandler;
import com.pribelix.android.sdk.internal.network.UrlBuilder;
import com.pribelix.android.sdk.internal.settings.Settings;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.json.JSONException;
import org.json.JSONObject;

@Singleton
public class ConfigService {

    /**
     * Name of the shared preference file
     */
    private final static String PREFERENCE_NAME = "CONFIGPREFERENCE";
    /**
     * Single preference key holding the whole config as one JSON string, written by
     * saveConfigToFile and read by loadConfigFromFile.
     */
    private final static String CONFIG_VALUE_KEY = "CONFIGKEY";

    /**
     * Each constant's serviceName is the JSON key looked up under both "services" (the on/off
     * flag) and "configs" (the settings object).
     */
    public enum ConfigServiceType {
        GEO("geo_regions"),
        BEACON("ibeacon"),
        PERMISSION("permission"),
        INBOX("rich_inbox");

        private final String serviceName;

        ConfigServiceType(String serviceName) {
            this.serviceName = serviceName;
        }
    }

    public enum ConfigCompletionStatus {
        NOT_LOADED,
        LOADED,
        LOADED_FROM_CACHE,
        ERROR
    }

    public interface  ConfigCompletionHandler  {
        void completedWithStatus(ConfigCompletionStatus status);
    }

    private SharedPreferences preferences;
    private HttpClient httpClient;
    private UrlBuilder urlBuilder;
    private Settings settings;
    /**
     * Last parsed config; null until the cache or the server supplies valid JSON, and every reader
     * checks for that.
     */
    private JSONObject configJSON;
    /**
     * NOT_LOADED is the only state in which waitForConfigToLoad queues a handler; any other value
     * is handed to callers at once.
     */
    private ConfigCompletionStatus configStatus;

    /**
     * Handlers waiting for the first load result; the list is also the lock guarding its own
     * changes.
     */
    final private List<ConfigCompletionHandler> ServiceCompletionQueue = new ArrayList<>();

    @Inject
    public ConfigService(Context context, Settings settings, HttpClient httpClient, UrlBuilder urlBuilder) {

        this.settings = settings;
        this.httpClient = httpClient;
        this.urlBuilder = urlBuilder;

        // Load config info from file store
        preferences = context.getSharedPreferences(PREFERENCE_NAME,
                Context.MODE_PRIVATE);


        // With a cached copy the status goes straight to LOADED_FROM_CACHE, so later
        // waitForConfigToLoad calls return immediately instead of waiting for the network.
        this.configStatus = ConfigCompletionStatus.NOT_LOADED;
        if (loadConfigFromFile()) {
            this.configStatus = ConfigCompletionStatus.LOADED_FROM_CACHE;
            flushServiceQueue();
        }
    }

    // MARK: Public functions

    public  void loadConfig(final ConfigCompletionHandler completionHandler) {
        ConfigService configInstance = this;
        // The URL is the config base URL, the fixed path, the app key, then the SDK version as a
        // query parameter.
        String loadUrl = urlBuilder.getConfigUrl() +
                "/config/application/android/" +
                settings.getAppKey() +
                "?sdkVersion=" +
                settings.getPribeLixSDKVersion();
        Logger.v("Load config from " + loadUrl);
        httpClient.httpGet(loadUrl, new HttpResponseHandler() {
            @Override
            public void onFailure(IOException e) {
                Logger.e("Could not load config", e);
                // A transport failure is not final: a present, parseable cache is reported as
                // LOADED_FROM_CACHE, and only a missing or broken cache gives ERROR.
                boolean result = loadConfigFromFile();
                if (result)
                {
                    // Loaded from file
                    configInstance.configStatus = ConfigCompletionStatus.LOADED_FROM_CACHE;
                    completionHandler.completedWithStatus(configInstance.configStatus);
                } else {
                    // failed on loading from file
                    configInstance.configStatus = ConfigCompletionStatus.ERROR;
                    completionHandler.completedWithStatus(ConfigCompletionStatus.ERROR);
                }
                // The caller's handler runs before the queued ones, and the flush comes after
                // configStatus is set, so queued handlers see the final value.
                flushServiceQueue();
            }

            @Override
            public void onError(String data, int statusCode) {

                Logger.d("Could not load config " + data);
                // A non-success HTTP status takes the same cache fallback as a transport failure.
                boolean result = loadConfigFromFile();
                if (result)
                {
                    // Loaded from file
                    configInstance.configStatus = ConfigCompletionStatus.LOADED_FROM_CACHE;
                    completionHandler.completedWithStatus(configInstance.configStatus);
                } else {
                    // failed on loading from file
                    configInstance.configStatus = ConfigCompletionStatus.ERROR;
                    completionHandler.completedWithStatus(configInstance.configStatus);
                }
                flushServiceQueue();
            }

            @Override
            public void onResponse(String returnData, int returnCode) {
                Logger.d("Config loaded from server");
                Logger.v("Config data " + returnData);
                try {
                    // If the body fails to parse, configJSON keeps its earlier value, and that
                    // value is what gets saved and reported as LOADED below.
                    configInstance.configJSON = new JSONObject(returnData);
                } catch (JSONException e) {
                    Logger.e("Error parsing JSON config", e);
                }
                saveConfigToFile();
                configInstance.configStatus = ConfigCompletionStatus.LOADED;
                completionHandler.completedWithStatus(configInstance.configStatus);
                flushServiceQueue();
            }
        });
    }

    private void saveConfigToFile() {
        Logger.d("Save config to file");
        // With nothing parsed, the existing cache entry is left untouched.
        if (this.configJSON == null) {
            Logger.d("Can't save null config");
            return;
        }
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(CONFIG_VALUE_KEY, configJSON.toString());
        // apply writes to disk in the background; the in-memory configJSON is already current.
        editor.apply();
    }
    private boolean loadConfigFromFile() {
        Logger.d("Load config from file");
        boolean result = false;
        // False both when nothing is stored and when the stored string is not valid JSON; in the
        // second case configJSON keeps its previous value.
        String configString = preferences.getString(CONFIG_VALUE_KEY, null);
        Logger.v("Config String " + configString);
        if (configString == null) {
            Logger.d("No config found");
        } else {
            try {
                configJSON = new JSONObject(configString);
                result = true;
            } catch (JSONException e) {
                Logger.e("Error saving JSON config", e);
            }
        }

        return result;
    }

    public boolean serviceEnabled(ConfigServiceType type) throws JSONException {
        if (this.configJSON == null) {
            return false;
        }
        // getJSONObject throws JSONException if "services" is missing or not an object, so such a
        // config reaches the caller as an exception rather than false.
        JSONObject services = this.configJSON.getJSONObject("services");
        // An absent flag counts as disabled.
        return services.optBoolean(type.serviceName, false);
    }

    public JSONObject serviceConfig(ConfigServiceType type) throws JSONException {
        Logger.d("Load server " + type.name());
        // Returns null rather than throwing when the whole config or its "configs" section is
        // absent.
        if (this.configJSON == null || !this.configJSON.has("configs"))
        {
            Logger.d("Config is null or missing 'configs element'");
            return null;
        }
        JSONObject servicesConfig = this.configJSON.getJSONObject("configs");
        if (!servicesConfig.has(type.serviceName))
        {
            Logger.w("No " + type.serviceName + " config data returned.");
            return null;
        }
        // Throws JSONException if this service's entry exists but is not an object.
        return this.configJSON.getJSONObject("configs").getJSONObject(type.serviceName);
    }

    private void flushServiceQueue()
    {
        Logger.v("Flush service queue");
        // Each queued handler runs once, because the list is cleared inside the same lock right
        // after the loop.
        synchronized(ServiceCompletionQueue) {
            for(ConfigCompletionHandler handler : ServiceCompletionQueue) {

                    handler.completedWithStatus(this.configStatus);
            }
            ServiceCompletionQueue.clear();
        }
    }

    public void waitForConfigToLoad(final ConfigCompletionHandler completionHandler) {
        synchronized(ServiceCompletionQueue) {
            // Because flushServiceQueue takes the same lock, a handler queued here is either run
            // by a later flush or, once a status is set, called directly.
            if (this.configStatus == ConfigCompletionStatus.NOT_LOADED) {
                Logger.d("Config not loaded, adding to queue");
                ServiceCompletionQueue.add(completionHandler);
            } else {
                Logger.d("Config already loaded");
                completionHandler.completedWithStatus(this.configStatus);
            }
        }
    }

    private Object objectValue(final ConfigServiceType type, final String key, final Object defaultValue) {
        // A JSONException from serviceConfig, a missing service entry and a missing key all yield
        // defaultValue.
        Object result = defaultValue;
        try {
            JSONObject config = serviceConfig(type);
            if (config != null && config.has(key)) {
                result = config.get(key);
            }

        } catch (JSONException e) {
            //do nothing but default is returned
        }

        return result;
    }

    public int integerValue(final ConfigServiceType type, final String key, final int defaultValue) {
        Object result = objectValue(type, key, defaultValue);
        // Only values parsed as Integer pass: with {"radius": 50} the result is 50, while 50.5 (a
        // Double) or "50" (a String) returns defaultValue.
        if (result instanceof Integer)
        {
            return (Integer) result;
        }
        return defaultValue;
    }

}
