/*
 * Caches a RestService for FdUris.BASE_SAAS_HOST and rebuilds it whenever that host changes,
 * starting from RestClient's base OkHttp client. The added interceptor reads the saastoken
 * preference on every request. A token stored after the service was built therefore goes out
 * without a rebuild.
 */
package com.pelmetro.library.net;

import com.pelmetro.library.utils.PrefUtils;
import com.squareup.okhttp.Interceptor;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;

import java.io.IOException;

import retrofit.GsonConverterFactory;
import retrofit.Retrofit;

/**
 * SaaS 接口（FdUris.BASE_SAAS_HOST）的 RestService，请求头带上登录后获取的 saastoken
 */
public class RestSaasClient {

    private static RestService restService;
    private static String builtHost;

    public static synchronized RestService getClient() {
        if (restService == null || !FdUris.BASE_SAAS_HOST.equals(builtHost)) {
            OkHttpClient client = RestClient.newOkHttpClient();
            // Added after RestClient's host-rewrite interceptor, so on each request it runs after
            // the host check.
            client.interceptors().add(new Interceptor() {
                @Override
                public com.squareup.okhttp.Response intercept(Chain chain) throws IOException {
                    String token = PrefUtils.getString("saastoken", "");
                    // header replaces any existing token header rather than adding a second one;
                    // with nothing stored, an empty token is sent.
                    Request request = chain.request().newBuilder().header("token", token == null ? "" : token).build();
                    return chain.proceed(request);
                }
            });
            restService = new Retrofit.Builder()
                    .baseUrl(FdUris.BASE_SAAS_HOST)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(RestService.class);
            builtHost = FdUris.BASE_SAAS_HOST;
        }
        return restService;
    }
}
