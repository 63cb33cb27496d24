/*
 * Creates Retrofit service proxies, and one direct OkHttp call, on top of the shared BASE client
 * with 60-second timeouts. Each createService call builds a fresh Retrofit with a derived client
 * whose interceptor adds the headers. callShortUrlApi bypasses Retrofit: it posts a form and reads
 * short_url from the decoded JSON reply.
 */
package com.valrorio.network;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.VariableBag;

import java.util.concurrent.TimeUnit;

import okhttp3.Credentials;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Builds the Retrofit services that talk to the backend. Every request carries the api key in the
 * "key" header; the five-argument form adds HTTP Basic credentials of the signed-in user. Replies
 * of String methods come back raw (scalars converter first), typed ones through Gson; the RxJava 1
 * adapter makes the methods return rx.Single.
 */
public class RestClient {

    /**
     * A request gets this header only when the api key passed in is non-null.
     */
    public static final String API_KEY_HEADER = "key";

    /**
     * Basic credentials are sent only when both userId and password are non-null. If either one is
     * null, no Authorization header is added.
     */
    public static <T> T createService(Class<T> serviceClass, String baseUrl, String apiKey, String userId, String password) {
        return retrofit(baseUrl, apiKey, userId, password).create(serviceClass);
    }

    public static <T> T createService(Class<T> serviceClass, String baseUrl, String apiKey) {
        return retrofit(baseUrl, apiKey, null, null).create(serviceClass);
    }

    /**
     * Identical to the three-argument createService: both build an unauthenticated client.
     */
    public static <T> T createServiceJson(Class<T> serviceClass, String url, String key) {
        return retrofit(url, key, null, null).create(serviceClass);
    }

    /**
     * Shortens a share link through the backend. Blocking: call it off the main thread. Returns
     * null when the backend gives no short link.
     */
    public static String callShortUrlApi(String url) {
        Request request = new Request.Builder()
                .url(VariableBag.COMMON_URL + "short_url_controller.php")
                .post(new FormBody.Builder().add("getShortUrl", "getShortUrl").add("long_url", url).build())
                .build();
        // Uses MAIN_KEY and no user credentials. Try-with-resources closes the response on every
        // path, including the early returns.
        try (Response response = client(VariableBag.MAIN_KEY, null, null).newCall(request).execute()) {
            // A non-2xx status gives null rather than an exception, the same result as a missing
            // short_url.
            if (!response.isSuccessful() || response.body() == null) {
                return null;
            }
            // The body goes through GzipUtils.decrypt before parsing. A failure there, or a reply
            // that is not a JSON object, ends in the catch and yields null.
            JsonObject json = JsonParser.parseString(GzipUtils.decrypt(response.body().string())).getAsJsonObject();
            // A short_url that is JSON null makes getAsString throw, which also ends in null.
            return json.has("short_url") ? json.get("short_url").getAsString() : null;
        } catch (Exception e) {
            return null;
        }
    }

    static Retrofit retrofit(String baseUrl, String apiKey, String userId, String password) {
        // Retrofit asks converter factories in the order they were added. The lenient Gson also
        // accepts JSON that strict parsing rejects, such as unquoted names.
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client(apiKey, userId, password))
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setLenient().create()))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }

    /**
     * The timeouts, TLS setup and connection pool that every service's client shares: each client
     * built afresh would read the platform's trusted certificates again.
     */
    static final OkHttpClient BASE = new OkHttpClient.Builder()
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .build();

    /**
     * newBuilder shares BASE's connection pool and dispatcher, so each derived client is cheap to
     * make. The interceptor captures the three values and applies them to every call.
     */
    static OkHttpClient client(String apiKey, String userId, String password) {
        return BASE.newBuilder()
                .addInterceptor(chain -> {
                    Request.Builder builder = chain.request().newBuilder();
                    if (apiKey != null) {
                        builder.header(API_KEY_HEADER, apiKey);
                    }
                    // An Authorization header already set on the request, for example through a
                    // @Header parameter, is kept instead of the default credentials.
                    if (userId != null && password != null && chain.request().header("Authorization") == null) {
                        builder.header("Authorization", Credentials.basic(userId, password));
                    }
                    return chain.proceed(builder.build());
                })
                .build();
    }
}
