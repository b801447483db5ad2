/*
 * Builds and caches the Retrofit client the app uses. It has an OkHttp client with fixed timeouts,
 * RxJava2 calls that run on the io scheduler, and a converter that unwraps the server's
 * code/msg/data envelope. getRetrofit reads the base URL setting on every call and rebuilds only
 * when the setting differs from the cached one. sRetrofit and sBaseUrl therefore always change
 * together under the class lock.
 */
package com.dalsarix.jszgz.utls;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.schedulers.Schedulers;
import net.ApiException;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * The app's one Retrofit. The backend's address is the setting (system property)
 * {@code jszgz.api.baseUrl}, by default the server on this machine.
 */
public class RetrofitFactory {
    private static final String BASE_URL_PROPERTY = "jszgz.api.baseUrl";
    private static final String DEFAULT_BASE_URL = "http://localhost:8080/";
    private static final int SUCCESS_CODE = 200;

    private static Retrofit sRetrofit;
    private static String sBaseUrl;

    /**
     * Built on first use, and built again only if the base URL setting has changed since.
     */
    public static synchronized Retrofit getRetrofit() {
        String baseUrl = System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL);
        if (!baseUrl.endsWith("/")) {
            baseUrl = baseUrl + "/";
        }
        // The comparison uses the normalised URL, so "…/api" and "…/api/" count as the same
        // setting and cause no rebuild.
        if (sRetrofit == null || !baseUrl.equals(sBaseUrl)) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .build();
            sRetrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                    .addConverterFactory(new ApiConverterFactory(new Gson()))
                    .build();
            sBaseUrl = baseUrl;
        }
        return sRetrofit;
    }

    /**
     * Answers come in the envelope {"code":200,"msg":"…","data":…}: code 200 gives data as the
     * method's type, any other code an ApiException. A map argument (@Body) goes out as a form,
     * leaving out null values, as a logged-out user's uid.
     */
    private static class ApiConverterFactory extends Converter.Factory {
        private final Gson gson;

        ApiConverterFactory(Gson gson) {
            this.gson = gson;
        }

        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
            return (Converter<ResponseBody, Object>) body -> {
                // The try/finally closes the response body on every path, including when an
                // ApiException or a parse error is thrown inside.
                try {
                    JsonObject envelope = JsonParser.parseReader(body.charStream()).getAsJsonObject();
                    int code = envelope.get("code").getAsInt();
                    if (code != SUCCESS_CODE) {
                        JsonElement msg = envelope.get("msg");
                        // Example: {"code":401,"msg":"expired"} throws ApiException(401,
                        // "expired"); a missing or null msg gives an empty message.
                        throw new ApiException(code, msg == null || msg.isJsonNull() ? "" : msg.getAsString());
                    }
                    JsonElement data = envelope.get("data");
                    // A success with absent or null data is reported as a parse error rather than
                    // returned as null.
                    if (data == null || data.isJsonNull()) {
                        throw new JsonParseException("no data in a success answer");
                    }
                    return gson.fromJson(data, type);
                } finally {
                    body.close();
                }
            };
        }

        @Override
        public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                              Annotation[] methodAnnotations, Retrofit retrofit) {
            // Returning null tells Retrofit this factory doesn't handle the type, so only
            // Map-typed bodies become forms here.
            if (!Map.class.isAssignableFrom(getRawType(type))) {
                return null;
            }
            return (Converter<Map<?, ?>, RequestBody>) params -> {
                FormBody.Builder form = new FormBody.Builder();
                for (Map.Entry<?, ?> entry : params.entrySet()) {
                    // Entries with a null key or value are skipped, and the rest are sent as their
                    // String.valueOf. For example, {uid=null, page=1} posts only page=1.
                    if (entry.getKey() != null && entry.getValue() != null) {
                        form.add(String.valueOf(entry.getKey()), String.valueOf(entry.getValue()));
                    }
                }
                return form.build();
            };
        }
    }
}
