/*
 * Builds and caches the Retrofit services for the main host. getClient returns the shared
 * RestService, and the three upload methods post multipart forms through a private UploadService
 * made from the same Retrofit instance. Each public entry point is synchronized and calls build
 * first. build rebuilds both services whenever FdUris.BASE_HOST differs from the host they were
 * made with, so a host switch takes effect on the next call. newOkHttpClient supplies the timeouts
 * and a host-rewriting interceptor and is shared with RestSaasClient.
 */
package com.pelmetro.library.net;

import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.bean.fdbean.SimpleString;
import com.squareup.okhttp.Interceptor;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.MultipartBuilder;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import cn.edu.zafu.coreprogress.listener.impl.UIProgressListener;
import cn.edu.zafu.coreprogress.progress.ProgressRequestBody;
import retrofit.Call;
import retrofit.GsonConverterFactory;
import retrofit.Retrofit;
import retrofit.http.Body;
import retrofit.http.POST;
import retrofit.http.Url;

/**
 * 主接口（FdUris.BASE_HOST）的 RestService 与图片上传
 */
public class RestClient {

    /**
     * Both services come from one Retrofit instance and build replaces them together, so they
     * always point at the same host.
     */
    private static RestService restService;
    private static UploadService uploadService;
    /**
     * 生成 restService 时的 BASE_HOST，BASE_HOST 改变后重新生成
     */
    private static String builtHost;

    private interface UploadService {
        @POST
        Call<ResultBean<SimpleString>> uploadImg(@Url String url, @Body RequestBody body);

        @POST
        Call<ResultBean<String>> uploadFile(@Url String url, @Body RequestBody body);
    }

    /**
     * Synchronized so that two threads cannot run build at the same time and hand out a
     * half-replaced pair of services.
     */
    public static synchronized RestService getClient() {
        build();
        return restService;
    }

    /**
     * Not synchronized itself; every caller is a synchronized static method, so it always runs
     * under the class lock.
     */
    private static void build() {
        if (restService != null && FdUris.BASE_HOST.equals(builtHost)) {
            return;
        }
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(FdUris.BASE_HOST)
                .client(newOkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        restService = retrofit.create(RestService.class);
        uploadService = retrofit.create(UploadService.class);
        // Recorded only after both services are created; if the builder throws, builtHost still
        // differs from BASE_HOST, so the next call tries again.
        builtHost = FdUris.BASE_HOST;
    }

    /**
     * Package-private so that RestSaasClient can start from the same settings; each call returns a
     * new client, so interceptors a caller adds stay on that client only.
     */
    static OkHttpClient newOkHttpClient() {
        OkHttpClient client = new OkHttpClient();
        // A connection attempt gives up after 15 s, and a single read or write gives up after 30 s
        // without progress.
        client.setConnectTimeout(15, TimeUnit.SECONDS);
        client.setReadTimeout(30, TimeUnit.SECONDS);
        client.setWriteTimeout(30, TimeUnit.SECONDS);
        // 接口里写死的帮助地址（203.0.113.10）按设置 FdUris.SERVER_IP 发出
        client.interceptors().add(new Interceptor() {
            @Override
            public com.squareup.okhttp.Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                // Only requests to this one fixed host are rewritten. Scheme, port, path and query
                // are kept, and every other host passes through as it is; newBuilder is used
                // because OkHttp requests are immutable.
                if ("203.0.113.10".equals(request.httpUrl().host())) {
                    request = request.newBuilder().url(request.httpUrl().newBuilder().host(FdUris.SERVER_IP).build()).build();
                }
                return chain.proceed(request);
            }
        });
        return client;
    }

    /**
     * 上传图片
     *
     * @param parameters 表单参数
     * @param fileKey    文件的表单名
     * @param file       图片文件
     * @param listener   上传进度，可为 null
     */
    public static synchronized Call<ResultBean<SimpleString>> uploadImg(Map<String, String> parameters, String fileKey, File file, UIProgressListener listener) {
        build();
        // The URL is read after build, so the upload path is joined to the same host that the
        // service was just built for.
        return uploadService.uploadImg(FdUris.BASE_HOST + FdUris.UP_PIC, multipart(parameters, fileKey, file, listener));
    }

    /**
     * 上传租客合同附件
     */
    public static synchronized Call<ResultBean<String>> uploadFujinImg(Map<String, String> parameters, String fileKey, File file, UIProgressListener listener) {
        build();
        // Same form layout as uploadImg, but posted to a fixed tenant-contract path and parsed as
        // a String result.
        return uploadService.uploadFile(FdUris.BASE_HOST + "fangmaster/v5.0/tenant/contract/upload/uppic", multipart(parameters, fileKey, file, listener));
    }

    /**
     * 上传业主合同附件
     */
    public static synchronized Call<ResultBean<String>> uploadOwnerFujinImg(Map<String, String> parameters, String fileKey, File file, UIProgressListener listener) {
        build();
        // Same as uploadFujinImg except for the owner-contract path.
        return uploadService.uploadFile(FdUris.BASE_HOST + "fangmaster/v5/tenant/owner/upload/uppic", multipart(parameters, fileKey, file, listener));
    }

    /**
     * Form fields come first, in the map's iteration order, then the single file part; a null map
     * sends only the file.
     */
    private static RequestBody multipart(Map<String, String> parameters, String fileKey, File file, UIProgressListener listener) {
        MultipartBuilder builder = new MultipartBuilder().type(MultipartBuilder.FORM);
        if (parameters != null) {
            for (Map.Entry<String, String> entry : parameters.entrySet()) {
                // A null value is sent as an empty field, not skipped, so the server still sees
                // the key.
                builder.addFormDataPart(entry.getKey(), entry.getValue() == null ? "" : entry.getValue());
            }
        }
        // Generic binary type for any file; OkHttp reads the file when the body is written out,
        // not here.
        RequestBody fileBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        // Only the file part is wrapped, so the listener counts file bytes and not the form
        // fields; the part takes the file's own name as its filename.
        builder.addFormDataPart(fileKey, file.getName(), listener == null ? fileBody : new ProgressRequestBody(fileBody, listener));
        return builder.build();
    }
}
