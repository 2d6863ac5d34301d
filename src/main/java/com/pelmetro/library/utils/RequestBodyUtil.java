/*
 * Turns a parameter map into an OkHttp request body. A new Gson serializes the map to JSON, and
 * the body is typed application/json in UTF-8.
 */
package com.pelmetro.library.utils;

import com.google.gson.Gson;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.RequestBody;

import java.util.Map;

/**
 * 把参数表转成 JSON 请求体
 */
public class RequestBodyUtil {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    public static RequestBody creatRequest(Map<String, Object> params) {
        return RequestBody.create(JSON, new Gson().toJson(params));
    }
}
