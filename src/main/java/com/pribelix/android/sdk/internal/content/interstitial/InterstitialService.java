/*
 * Fetches interstitial HTML for a placement from the backend, preloads it in an off-screen
 * WebView, and starts the caller's interstitial activity with the content once the WebView reports
 * full progress. usePlacement starts the chain: getInterstitial posts the request,
 * displayInterstitial resets the retry count and starts a timer on the UI thread, and
 * loadInterstitialWebview builds the WebView. The fields preloadWebView, preloadTimeout and
 * currentRetrys are shared by these steps and by the timer and WebView callbacks. A CountDownTimer
 * reloads the WebView when progress stalls for 2.5 seconds, up to five times.
 * displayAppOpenInterstitialIfRequired runs the same chain for the app-open placement using the
 * intent stored by registerForAppOpen.
 */
package com.pribelix.android.sdk.internal.content.interstitial;

import android.app.Activity;
import android.content.Intent;
import android.net.http.SslError;
import android.os.CountDownTimer;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.pribelix.android.sdk.content.interstitial.Placement;
import com.pribelix.android.sdk.internal.log.Logger;
import com.pribelix.android.sdk.internal.network.HttpClient;
import com.pribelix.android.sdk.internal.network.HttpResponseHandler;
import com.pribelix.android.sdk.internal.network.PayloadBuilder;
import com.pribelix.android.sdk.internal.network.UrlBuilder;
import com.pribelix.android.sdk.internal.settings.Settings;

import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.json.JSONException;
import org.json.JSONObject;

@Singleton
public class InterstitialService {

    private Settings settings;
    private HttpClient httpClient;
    private PayloadBuilder payloadBuilder;
    private UrlBuilder urlBuilder;

    /**
     * Null until registerForAppOpen is called, and while it is null the app-open interstitial is
     * skipped.
     */
    private Intent mAppOpenInterstitial;

    /**
     * Number of timeout reloads done for the current interstitial; displayInterstitial resets it
     * to 0.
     */
    private int currentRetrys;
    /**
     * Replaced with a new timer on each partial progress event, so only the latest one is live.
     */
    private CountDownTimer preloadTimeout;
    /**
     * The one WebView currently preloading; destroyPreloadWebView clears it before a replacement
     * is made.
     */
    private WebView preloadWebView;

    @Inject
    public InterstitialService(Settings settings, HttpClient httpClient, PayloadBuilder payloadBuilder, UrlBuilder urlBuilder) {
        this.settings = settings;
        this.httpClient = httpClient;
        this.payloadBuilder = payloadBuilder;
        this.urlBuilder = urlBuilder;
    }

    public void registerForAppOpen(Intent appOpenInterstitial) {
        // setFlags overwrites any flags already on the intent instead of adding to them.
        appOpenInterstitial.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mAppOpenInterstitial = appOpenInterstitial;
    }

    /**
     * Used to display the interstitial if required
     */
    public void displayAppOpenInterstitialIfRequired() {
        Activity context = settings.getCurrentActivity();

        // The interstitial is shown only if it has not already been shown, no push message was
        // opened, an intent was registered and an activity is current.
        if (!settings.isAppOpenInterstitialShown() && !settings.isPushMessageOpened() && mAppOpenInterstitial != null && context != null) {
            usePlacement(Placement.PLACEMENT_APP_OPEN, mAppOpenInterstitial, context);
            // Only display once per app session.
            settings.setAppOpenInterstitialShown(true);
            settings.setPushMessageOpened(false);
        }
    }


    /**
     * Get interstitial content from backend
     *
     * @param placement          - the placement
     * @param interstitialIntent - the intent used to launch the interstitial activity
     * @param activity           - the current activity
     */
    public void usePlacement(final Placement placement, final Intent interstitialIntent, final Activity activity) {
        Logger.v("usePlacement, trackingId: " + settings.getTrackingId() + ", placement: " + placement + ", appKey: " + settings.getAppKey());
        Logger.v("usePlacement: About to retrieve interstitial from backend..");

        // The placement reaches the backend as its toString() value; only a successful, non-empty
        // response continues to display.
        getInterstitial(settings, placement.toString(), new InterstitialMessageHandler() {
            @Override
            public void onSuccess(InterstitialMessage message) {
                Logger.v("usePlacement: About to display interstitial..");
                displayInterstitial(activity, message, interstitialIntent);
            }

            @Override
            public void onFailure(Throwable throwable) {
                Logger.e("Failed to retrieve interstitial content from remote server: " + throwable.getMessage());
            }
        });
    }

    private CountDownTimer createProgessTimeout(final InterstitialMessage message, final Intent intent) {
        // Total time and tick interval are both 2500 ms; only onFinish does any work, 2.5 seconds
        // after start unless cancelled first.
        return new CountDownTimer(2500, 2500) {

            public void onTick(long millisUntilFinished) {
                // Do nothing
            }

            public void onFinish() {
                // Allows at most five reloads per displayInterstitial call; after that the preload
                // WebView is destroyed and no activity is started.
                if (currentRetrys < 5) {
                    Logger.v("Webview preloading timed out.");
                    currentRetrys++;
                    loadInterstitialWebview(message, intent);
                } else {
                    destroyPreloadWebView(preloadWebView);
                }
            }
        };
    }

    private void destroyPreloadWebView(WebView webView) {
        // The identity check keeps a late callback from an old WebView from destroying the newer
        // one now held in preloadWebView.
        if (webView != null && preloadWebView == webView) {
            preloadWebView = null;
            webView.destroy();
        }
    }

    /**
     * Builds a webview to display backend content initially prior launching interstitial activity using provided intent
     *
     * @param activity           - the current activity
     * @param message            - the interstitial content message
     * @param interstitialIntent - the intent used to launch the interstitial activity once webview has finished preloading
     */
    private void displayInterstitial(final Activity activity, final InterstitialMessage message, final Intent interstitialIntent) {
        Logger.v("displayInterstitial: Display interstitial on android UI Thread..");

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The timer starts before the load, so a WebView that never reports progress still
                // times out and gets retried.
                currentRetrys = 0;
                Logger.v("Attempting to create interstitial preload timer.");
                preloadTimeout = createProgessTimeout(message, interstitialIntent);
                Logger.v("Created interstitial preload timer");
                preloadTimeout.start();
                Logger.v("Started interstitial preload monitor.");

                loadInterstitialWebview(message, interstitialIntent);
            }
        });
    }

    private void loadInterstitialWebview(final InterstitialMessage message, final Intent intent) {
        Logger.v("displayInterstitial: Get activity from context..");

        // A one-element array, so the anonymous callback can flip a flag that belongs to this one
        // WebView load.
        final boolean[] webHasLoaded = {false};

        // Reads the current activity from Settings on every load, including timeout retries; if
        // there is none, nothing loads and no timer is restarted.
        Activity activity = settings.getCurrentActivity();
        if (activity == null) {
            Logger.e("Cannot display interstitial because current activity is null");
            return;
        }

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                final String htmlContent = message.getHtmlContent();
                Logger.v("displayInterstitial: HTML content: " + htmlContent);

                // Any earlier preload WebView is destroyed first, so at most one exists at a time.
                destroyPreloadWebView(preloadWebView);
                WebView webView = new WebView(activity);
                preloadWebView = webView;
                webView.setWebChromeClient(new WebChromeClient() {
                    @Override
                    public void onProgressChanged(final WebView view, int newProgress) {
                        Logger.v("displayInterstitial: Webview progress changed: " + newProgress);
                        // once started progressing, reset the timer
                        preloadTimeout.cancel();
                        // only start activity once per webview
                        if (webHasLoaded[0]) return;
                        // Only at 100 percent is the activity launched; the flag stops later
                        // progress events from launching it again.
                        if (newProgress == 100) {
                            webHasLoaded[0] = true;
                            Logger.v("displayInterstitial: Webview progress done: " + newProgress);

                            // The activity receives the HTML plus the message content and pHash as
                            // extras instead of reloading anything from the backend.
                            intent.putExtra("htmlContent", htmlContent);
                            intent.putExtra("messageContent", message.getMessageContent());
                            intent.putExtra("pHash", message.getPhash());
                            // Because setFlags replaces flags, the FLAG_ACTIVITY_NEW_TASK set in
                            // registerForAppOpen does not survive on this intent.
                            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

                            Logger.v("displayInterstitial: Start webview activity to display preloaded content..");

                            activity.startActivity(intent); //use given intent to start activity when done preloading
                            // The destroy is posted to run after this callback returns, so the
                            // WebView is not torn down inside its own callback.
                            view.post(new Runnable() {
                                @Override
                                public void run() {
                                    destroyPreloadWebView(view);
                                }
                            });
                        } else {
                            // Restarting the timer on each partial progress event makes the 2.5
                            // seconds measure the gap since the last progress, not the total load
                            // time.
                            preloadTimeout = createProgessTimeout(message, intent);
                            preloadTimeout.start();
                        }
                    }
                });

                webView.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onReceivedError(final WebView view, int errorCode, String description, String failingUrl) {
                        Logger.w("Received error in web view client" + description);
                        // Cancelling here means a reported load error is not followed by a timeout
                        // retry; the WebView is simply discarded.
                        preloadTimeout.cancel();
                        view.post(new Runnable() {
                            @Override
                            public void run() {
                                destroyPreloadWebView(view);
                            }
                        });
                    }

                    @Override
                    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                        // SSL errors are only logged here.
                        Logger.w("Received ssl error in web view client" + error);
                    }
                });
                Logger.v("displayInterstitial: loadDataWithBaseURL: Preload html content in webview..");

                // The asset base URL lets relative references in the HTML resolve to files in the
                // app's assets folder.
                webView.loadDataWithBaseURL("file:///android_asset/", htmlContent, "text/html", "UTF-8", null);
            }
        });
    }

    /**
     * Get an interstitial for a placement
     *
     * @param settings       - settings providing app key and tracking id
     * @param placement      - The placement to get interstitial for
     * @param messageHandler - Handle the response
     */
    private void getInterstitial(Settings settings, String placement, final InterstitialMessageHandler messageHandler) {
        try {
            // If the request body cannot be built, the JSONException below is logged and no
            // request is sent.
            JSONObject requestPayload = payloadBuilder.constructGetInterstitialBodyContent();

            Logger.d("getInterstitial: Build interstitial url..");

            String requestUrl = urlBuilder.getInterstitialUrl(settings.getAppKey(), settings.getTrackingId(), placement);

            Logger.d("Get interstitial, Request: " + requestUrl + " Payload: " + requestPayload.toString());

            httpClient.httpPost(requestUrl, requestPayload, new HttpResponseHandler() {
                // Transport errors and failures are only logged; messageHandler is not called on
                // these paths.
                @Override
                public void onError(String errorString, int statusCode) {
                    Logger.e("Get interstitial response error code: " + statusCode + ": " + errorString);
                }

                @Override
                public void onFailure(IOException exception) {
                    Logger.e("Get interstitial response failure: " + exception);
                }

                @Override
                public void onResponse(String responseString, int responseCode) {
                    try {
                        JSONObject response = new JSONObject(responseString);
                        // getString returns the text of any value, so this only rules out a
                        // missing or empty "message"; a non-object value then fails in
                        // getJSONObject and is logged.
                        if (response.has("message") && !"".equals(response.getString("message"))) {
                            Logger.d("Get interstitial returned success: " + response.toString());
                            JSONObject jsonMessage = response.getJSONObject("message");
                            InterstitialMessage message = new InterstitialMessage(jsonMessage);

                            messageHandler.onSuccess(message);
                        } else {
                            Logger.d("Get interstitial returned empty response.");
                        }
                    } catch (JSONException e) {
                        Logger.e("Get interstitial, error parsing json response: " + e);
                    }
                }
            });

        } catch (JSONException e) {
            Logger.e("Get interstitial, failed to construct request payload: " + e);
        }
    }
}
