/*
 * Sends asynchronous HTTP requests through an injected OkHttpClient and delivers the results to
 * caller handlers on the Android main thread. The POST, GET, PUT and DELETE helpers each build a
 * Request stamped with a fresh random "uuid" header, wrap the handler with buildCallbackWrapper
 * and enqueue the call, returning before any response arrives. The wrapper reads the body on
 * OkHttp's callback thread. It then posts logging and handler dispatch to the main looper,
 * choosing onFailure, onError or onResponse by outcome and handler type. loadBitMap is the one
 * blocking call.
 */
package com.pribelix.android.sdk.internal.network;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import com.pribelix.android.sdk.internal.log.Logger;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

@Singleton
public class HttpClient {

    private static final String METHOD_POST = "POST";
    private static final String METHOD_GET = "GET";
    private static final String METHOD_PUT = "PUT";
    private static final String METHOD_DELETE = "DELETE";

    private static final MediaType APPLICATION_FORM_URL_ENCODED = MediaType.parse("application/x-www-form-urlencoded; charset=utf-8");
    private static final MediaType APPLICATION_JSON = MediaType.parse("application/json; charset=utf-8");

    private OkHttpClient okHttpClient;

    @Inject
    public HttpClient(OkHttpClient okHttpClient) {
        this.okHttpClient = okHttpClient;
    }

    public void httpPostFormSubmit(String url, JSONObject json, HttpResponseHandler responseHandler) {
        this.httpPost(true, url, json, responseHandler);
    }

    public void httpPost(String url, JSONObject json, HttpResponseHandler responseHandler) {
        this.httpPost(false, url, json, responseHandler);
    }

    /**
     * Send POST request to the specified URL
     *
     * @param isForm          is form submit request
     * @param url             endpoint url
     * @param json            Payload
     * @param responseHandler HTTP response handler
     */
    private void httpPost(boolean isForm, final String url, final JSONObject json, final HttpResponseHandler responseHandler) {
        final String payload = json.toString();
        RequestBody requestBody;

        // Form mode sends a single field named "payload" whose value is the URL-encoded JSON text.
        // Otherwise the JSON text itself is the body, with an application/json content type.
        if (isForm) {
            FormBody formBody = new FormBody.Builder()
                    .add("payload", payload)
                    .build();

            requestBody = formBody;

            Logger.d("HTTP POST request URL: " + url + ", Payload before URL encoding:\n" + payload);
            // encodedValue(0) is the one field just added, so this log shows the encoded text
            // actually sent.
            Logger.v("Payload after URL encoding: " + formBody.encodedValue(0));
        } else {
            requestBody = RequestBody.create(APPLICATION_JSON, payload);
            Logger.d("HTTP POST request URL: " + url + ", Payload:\n" + payload);
        }

        final Request request = new Request.Builder()
                .url(url)
                .post(requestBody)
                .addHeader("uuid", UUID.randomUUID().toString())
                .build();

        Callback callback = this.buildCallbackWrapper(HttpClient.METHOD_POST, url, responseHandler);

        okHttpClient.newCall(request).enqueue(callback);
    }


    /**
     * Send GET request to the specified URL
     *
     * @param url             endpoint url
     * @param params          Map of parameters that should be appended to the base url
     * @param responseHandler HTTP response handler
     * @throws UnsupportedEncodingException if the parameters cannot be URL encoded as UTF-8
     */
    public void httpGet(String url, final Map<Object, Object> params, final HttpClientHandler responseHandler) throws UnsupportedEncodingException {

        Logger.d("HTTP GET request URL: " + url + (params != null ? ", Parameters: " + params.toString() : ""));

        if (params != null) {
            StringBuilder urlBuilder = new StringBuilder(url);

            Iterator<Map.Entry<Object, Object>> iterator = params.entrySet().iterator();

            while (iterator.hasNext()) {
                Map.Entry<Object, Object> pairs = iterator.next();
                // Keys and values go through toString and UTF-8 form encoding, so a space becomes
                // + and & becomes %26. A null key or value throws NullPointerException here.
                String key = URLEncoder.encode(pairs.getKey().toString(), "UTF-8");
                String value = URLEncoder.encode(pairs.getValue().toString(), "UTF-8");

                if (!urlBuilder.toString().contains("?")) {
                    urlBuilder.append("?");
                    urlBuilder.append(key);
                    urlBuilder.append("=");
                    urlBuilder.append(value);
                    continue;
                }

                urlBuilder.append("&");
                urlBuilder.append(key);
                urlBuilder.append("=");
                urlBuilder.append(value);
            }
            url = urlBuilder.toString();
        }

        // Null params skip the encoding loop and request the URL unchanged.
        httpGet(url, responseHandler);
    }

    /**
     * Send GET request to the specified URL
     *
     * @param url             endpoint url
     * @param responseHandler HTTP response handler
     */
    public void httpGet(String url, HttpClientHandler responseHandler) {
        // Unlike the other helpers, this overload logs nothing before sending; only the callback
        // logs the outcome.
        Request request = new Request.Builder()
                .url(url)
                .get()
                .addHeader("uuid", UUID.randomUUID().toString())
                .build();

        Callback callback = this.buildCallbackWrapper(HttpClient.METHOD_GET, url, responseHandler);

        okHttpClient.newCall(request).enqueue(callback);
    }

    public void httpPut(String url, JSONObject json, HttpResponseHandler responseHandler) {

        String payload = json.toString();

        Logger.d("HTTP PUT request URL: " + url + ", Payload: " + payload);

        RequestBody requestBody = RequestBody.create(APPLICATION_JSON, payload);

        Request request = new Request.Builder()
                .url(url)
                .put(requestBody)
                .addHeader("uuid", UUID.randomUUID().toString())
                .build();

        Callback callback = this.buildCallbackWrapper(HttpClient.METHOD_PUT, url, responseHandler);

        okHttpClient.newCall(request).enqueue(callback);
    }

    public void httpDelete(String url, HttpResponseHandler responseHandler) {
        Logger.d("HTTP DELETE request URL: " + url);

        Request request = new Request.Builder()
                .url(url)
                .delete()
                .addHeader("uuid", UUID.randomUUID().toString())
                .build();

        Callback callback = this.buildCallbackWrapper(HttpClient.METHOD_DELETE, url, responseHandler);

        okHttpClient.newCall(request).enqueue(callback);
    }

    /**
     * Accepts the common HttpClientHandler type, and the instanceof checks in onResponse decide
     * which success method runs.
     */
    private Callback buildCallbackWrapper(final String action, final String url, final HttpClientHandler responseHandler) {
        return new Callback() {

            @Override
            public void onFailure(final Call call, final IOException e) {
                // Both the failure log and the handler call run on the main thread, after this
                // network-thread callback has already returned.
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        Logger.e("HTTP " + action + " response failure URL: " + call.request().url().toString(), e);

                        if (responseHandler != null) {
                            responseHandler.onFailure(e);
                        }
                    }
                });

            }

            @Override
            public void onResponse(final Call call, final Response response) throws IOException {
                // The body is read here, on OkHttp's background thread, because string() does
                // blocking I/O and can consume the body only once. The posted Runnable then uses
                // the captured text.
                final String responseBody = response.body().string();
                Handler handler = new Handler(Looper.getMainLooper());

                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Codes outside 200 to 299 go to onError with the raw body. A 304 is
                        // logged only as a warning but still reaches onError, so a 304 and a 500
                        // produce the same handler call.
                        if (!response.isSuccessful()) {
                            if (response.code() == 304) {
                                Logger.w("HTTP " + action + " unexpected response Code: " + response.code() + ", URL: " + url + ", Response: " + responseBody);
                            } else {
                                Logger.e("HTTP " + action + " unexpected response Code: " + response.code() + ", URL: " + url + ", Response: " + responseBody);
                            }

                            if (responseHandler != null) {
                                responseHandler.onError(responseBody, response.code());
                            }
                        } else {
                            Logger.d("HTTP " + action + " response success URL: " + url + ", Response: " + responseBody);

                            if (responseHandler != null) {
                                // The JSON handler type is checked first. A body that is not a
                                // JSON object, such as "[1,2]" or empty text, goes to
                                // onJsonException instead of onResponse. A handler of neither type
                                // receives nothing on success.
                                if (responseHandler instanceof HttpJSONResponseHandler) {
                                    try {
                                        ((HttpJSONResponseHandler) responseHandler).onResponse(new JSONObject(responseBody));
                                    } catch (JSONException e) {
                                        Logger.e("HTTP " + action + " malformed JSON Code: " + response.code() + ", URL: " + url + ", Response: " + responseBody);

                                        ((HttpJSONResponseHandler) responseHandler).onJsonException(e);
                                    }
                                } else if (responseHandler instanceof HttpResponseHandler) {
                                    ((HttpResponseHandler) responseHandler).onResponse(responseBody, response.code());
                                }
                            }
                        }
                    }
                });
            }
        };
    }

    /**
     * Runs synchronously with execute(), so it blocks the calling thread and cannot run on the
     * main thread. The request is a plain GET without a uuid header. BitmapFactory.decodeStream
     * returns null when the bytes are not a decodable image. The finally block closes the body
     * whether decoding succeeds, returns null or throws.
     */
    public Bitmap loadBitMap(String url) throws IOException {
        Request request = new Request.Builder()
                .url(url)
                .build();

        Response response = okHttpClient.newCall(request).execute();
        try {
            InputStream inputStream = response.body().byteStream();
            Bitmap bmp = BitmapFactory.decodeStream(inputStream);

            return bmp;
        } finally {
            response.body().close();
        }
    }
}
