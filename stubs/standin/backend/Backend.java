/*
 * Stand-in for the app's backend servers (FdUris.BASE_HOST and FdUris.BASE_SAAS_HOST), which
 * cannot be had: a small loopback HTTP server that keeps everything in memory. It answers every
 * call of RestService in the envelope its return type names (ResultBean: apiResult + data;
 * ResultSaasBean: code/msg/success + data), shaping data from that type. What is written (register,
 * add, save, update, edit, delete) is kept and returned from reads under the same path prefix, so
 * a list shows what was added. Sign-in checks the phone and password that were registered.
 * Verification codes are issued per phone; since no SMS can be sent, the code is in the reply's
 * message. Uploaded files are kept and served back under /upload/img/.
 */
package standin.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.reflect.TypeToken;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.bean.ResultSaasBean;
import com.pelmetro.library.net.FdUris;
import com.pelmetro.library.net.RestService;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Pattern;

public class Backend implements HttpHandler {

    private static final String SAAS = "saas/";
    private static final String UPLOAD = "upload/img/";
    private static final String WRITE = "add|save|insert|create|update|edit|modify|del|delete|remove|register|publish|confirm|cancel|bind|unbind";
    private static final String DELETE = "del|delete|remove";
    private static final String READ = "init|list|detail|details|info|query|search|check|get";

    private final HttpServer server;
    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final AtomicInteger ids = new AtomicInteger(1);
    /** RestService's declarations by "METHOD path-regex". */
    private final Map<Pattern, Method> routes = new LinkedHashMap<>();
    /** Written records by path prefix. */
    private final Map<String, List<Map<String, Object>>> records = new LinkedHashMap<>();
    /** Registered accounts by phone. */
    private final Map<String, Map<String, Object>> accounts = new HashMap<>();
    /** Verification codes last issued, by phone. */
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();

    private Backend(HttpServer server) {
        this.server = server;
        for (Method m : RestService.class.getDeclaredMethods()) {
            for (Annotation a : m.getAnnotations()) {
                String verb = a.annotationType().getSimpleName();
                if (!verb.matches("GET|POST|PUT|DELETE|PATCH")) {
                    continue;
                }
                try {
                    String path = (String) a.annotationType().getMethod("value").invoke(a);
                    path = path.replaceFirst("^https?://[^/]+/", "").replaceFirst("^/+", "").replaceAll("/+", "/");
                    String regex = verb + " " + Pattern.quote(path).replaceAll("\\{[^}]*\\}", "\\\\E[^/]*\\\\Q");
                    routes.put(Pattern.compile(regex), m);
                } catch (Exception ignored) {
                }
            }
        }
    }

    /** Starts the server on a free loopback port. */
    public static Backend start() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        Backend backend = new Backend(server);
        server.createContext("/", backend);
        server.start();
        return backend;
    }

    /** The address for FdUris.BASE_HOST. */
    public String baseHost() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** The address for FdUris.BASE_SAAS_HOST. */
    public String saasHost() {
        return baseHost() + SAAS;
    }

    /** The setting: points FdUris.BASE_HOST and BASE_SAAS_HOST at this server. */
    public Backend pointAppHere() {
        FdUris.BASE_HOST = baseHost();
        FdUris.BASE_SAAS_HOST = saasHost();
        FdUris.SERVER_IP = "127.0.0.1";
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "").replaceAll("/+", "/");
            if (path.startsWith(UPLOAD) && files.containsKey(path)) {
                send(exchange, 200, "application/octet-stream", files.get(path));
                return;
            }
            boolean saas = path.startsWith(SAAS);
            if (saas) {
                path = path.substring(SAAS.length());
            }
            String method = exchange.getRequestMethod();
            Map<String, Object> params = new LinkedHashMap<>();
            parseForm(exchange.getRequestURI().getRawQuery(), params);
            byte[] body = readAll(exchange.getRequestBody());
            String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
            Map<String, byte[]> parts = new HashMap<>();
            if (contentType != null && contentType.startsWith("multipart/")) {
                parseMultipart(body, contentType.replaceFirst(".*boundary=", ""), params, parts);
            } else if (contentType != null && contentType.contains("json") && body.length > 0) {
                Map<String, Object> json = gson.fromJson(new String(body, StandardCharsets.UTF_8), new TypeToken<Map<String, Object>>() {
                }.getType());
                if (json != null) {
                    params.putAll(json);
                }
            } else {
                parseForm(new String(body, StandardCharsets.UTF_8), params);
            }
            Method declared = null;
            List<Type> others = new ArrayList<>();
            for (Map.Entry<Pattern, Method> route : routes.entrySet()) {
                if (route.getKey().matcher(method + " " + path).matches()) {
                    if (declared != null) {
                        others.add(((ParameterizedType) route.getValue().getGenericReturnType()).getActualTypeArguments()[0]);
                        continue;
                    }
                    declared = route.getValue();
                }
            }
            Type type = declared == null ? null : ((ParameterizedType) declared.getGenericReturnType()).getActualTypeArguments()[0];
            JsonObject reply;
            synchronized (this) {
                reply = answer(method, path, declared == null ? "" : declared.getName(), params, parts, type, saas);
                // Where RestService declares the same path twice, the reply carries the fields of every declared shape.
                for (Type other : others) {
                    merge(reply, ok(other, saas, "", shape(dataType(other), matching(path), 0)));
                }
            }
            send(exchange, 200, "application/json; charset=utf-8", reply.toString().getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private JsonObject answer(String method, String path, String name, Map<String, Object> params, Map<String, byte[]> parts, Type type, boolean saas) {
        Type dataType = dataType(type);
        String phone = str(params.get("phone"));
        if (!parts.isEmpty()) {
            Map.Entry<String, byte[]> file = parts.entrySet().iterator().next();
            String url = "/" + UPLOAD + ids.getAndIncrement() + "_" + file.getKey();
            files.put(url.substring(1), file.getValue());
            Map<String, Object> uploaded = new HashMap<>();
            uploaded.put("url", url);
            return ok(type, saas, "上传成功", String.class.equals(dataType) ? new JsonPrimitive(url) : record(dataType, uploaded));
        }
        if (path.equals(FdUris.GET_CODE) || path.equals("fangmaster/v5/tenant/quick/user/sendCode")) {
            if (phone.length() != 11) {
                return fail(type, saas, "手机号格式不正确");
            }
            String code = String.format("%06d", random.nextInt(1000000));
            codes.put(phone, code);
            return ok(type, saas, "验证码已发送：" + code, shape(dataType, null, 0));
        }
        if (path.equals(FdUris.REGIST) || path.equals(FdUris.REGISTER_COMPANY) || path.equals("fangmaster/v5/tenant/quick/user/register")) {
            if (accounts.containsKey(phone)) {
                return fail(type, saas, "该手机号已注册");
            }
            if (!checkCode(phone, params)) {
                return fail(type, saas, "验证码错误");
            }
            Map<String, Object> account = new LinkedHashMap<>(params);
            account.put("passwd", params.containsKey("passwd") ? params.get("passwd") : params.get("password"));
            account.put("user_id", String.valueOf(ids.getAndIncrement()));
            account.put("userRole", path.equals(FdUris.REGISTER_COMPANY) ? "CEO" : "");
            accounts.put(phone, account);
            return ok(type, saas, "注册成功", record(dataType, account));
        }
        if (path.equals(FdUris.LOGIN) || path.equals("fangmaster/v5/tenant/quick/pay/user/login")) {
            Map<String, Object> account = accounts.get(phone);
            if (account == null) {
                return fail(type, saas, "该手机号未注册");
            }
            boolean byCode = !path.equals(FdUris.LOGIN);
            if (byCode ? !checkCode(phone, params) : !str(account.get("passwd")).equals(str(params.get("passwd")))) {
                return fail(type, saas, byCode ? "验证码错误" : "密码错误");
            }
            account.put("tags", new java.math.BigInteger(128, random).toString(36));
            account.put("token", new java.math.BigInteger(128, random).toString(36));
            account.put("easemobUserName", phone);
            return ok(type, saas, "登录成功", record(dataType, account));
        }
        if (path.equals("fangmaster/fdv1/user/updatepasswd")) {
            Map<String, Object> account = accounts.get(phone);
            if (account == null) {
                return fail(type, saas, "该手机号未注册");
            }
            if (!checkCode(phone, params)) {
                return fail(type, saas, "验证码错误");
            }
            account.put("passwd", params.get("passwd"));
            return ok(type, saas, "密码修改成功", record(dataType, account));
        }
        if (path.equals("auth/getTokenByUserId")) {
            return ok(type, saas, "获取成功", new JsonPrimitive(new java.math.BigInteger(128, random).toString(36)));
        }
        String last = path.substring(path.lastIndexOf('/') + 1);
        boolean named = verb(last, WRITE);
        boolean delete = method.equals("DELETE") || verb(last, DELETE) || verbFirst(name, DELETE);
        if (delete || named || method.equals("PUT") || verbFirst(name, WRITE)) {
            String key = named ? path.substring(0, Math.max(0, path.lastIndexOf('/'))) : path;
            List<Map<String, Object>> list = records.get(key);
            if (list == null) {
                list = new ArrayList<>();
                records.put(key, list);
            }
            Map<String, Object> target = null;
            for (Map<String, Object> r : matching(key)) {
                for (Map.Entry<String, Object> p : params.entrySet()) {
                    if ((p.getKey().equals("id") || p.getKey().endsWith("Id") && !p.getKey().startsWith("user")) && str(p.getValue()).equals(str(r.get("id")))) {
                        target = r;
                    }
                }
            }
            if (delete) {
                for (List<Map<String, Object>> l : records.values()) {
                    l.remove(target);
                }
            } else if (target != null || (!list.isEmpty() && verb(last, "update|edit|modify"))) {
                target = target != null ? target : list.get(list.size() - 1);
                target.putAll(params);
            } else {
                target = new LinkedHashMap<>(params);
                if (!target.containsKey("id")) {
                    target.put("id", String.valueOf(ids.getAndIncrement()));
                }
                list.add(target);
            }
            return ok(type, saas, "操作成功", record(dataType, target == null ? new HashMap<String, Object>() : target));
        }
        return ok(type, saas, "获取成功", shape(dataType, matching(path), 0));
    }

    /** Whether a word of the path segment (split at camel case, '-', '_') is one of the verbs, and none asks to read. */
    private static boolean verb(String segment, String verbs) {
        boolean found = false;
        for (String word : segment.split("(?<=[a-z0-9])(?=[A-Z])|[-_.]")) {
            if (word.toLowerCase().matches(READ)) {
                return false;
            }
            found |= word.toLowerCase().matches(verbs);
        }
        return found;
    }

    /** Whether the RestService method's name starts with one of the verbs and asks to read nothing. */
    private static boolean verbFirst(String name, String verbs) {
        String lower = name.toLowerCase();
        return lower.matches("(" + verbs + ").*") && !lower.matches(".*(" + READ + ").*");
    }

    private boolean checkCode(String phone, Map<String, Object> params) {
        String sent = str(params.containsKey("verificationCode") ? params.get("verificationCode") : params.get("vCode"));
        return codes.containsKey(phone) && codes.get(phone).equals(sent);
    }

    /** Adds to the reply each field of the other that it lacks, object by object. */
    private static void merge(JsonObject reply, JsonObject other) {
        for (Map.Entry<String, JsonElement> e : other.entrySet()) {
            JsonElement mine = reply.get(e.getKey());
            if (mine == null || mine.isJsonNull()) {
                reply.add(e.getKey(), e.getValue());
            } else if (mine.isJsonObject() && e.getValue().isJsonObject()) {
                merge(mine.getAsJsonObject(), e.getValue().getAsJsonObject());
            }
        }
    }

    /** Records written under a prefix of this path, oldest first. */
    private List<Map<String, Object>> matching(String path) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map.Entry<String, List<Map<String, Object>>> e : records.entrySet()) {
            if (path.startsWith(e.getKey())) {
                found.addAll(e.getValue());
            }
        }
        return found;
    }

    private static Type dataType(Type type) {
        if (type instanceof ParameterizedType) {
            Type raw = ((ParameterizedType) type).getRawType();
            if (raw == ResultBean.class || raw == ResultSaasBean.class) {
                return ((ParameterizedType) type).getActualTypeArguments()[0];
            }
        }
        return type == ResultBean.class || type == ResultSaasBean.class ? Object.class : type;
    }

    private JsonObject ok(Type type, boolean saas, String message, JsonElement data) {
        return envelope(type, saas, true, message, data);
    }

    private JsonObject fail(Type type, boolean saas, String message) {
        return envelope(type, saas, false, message, JsonNull.INSTANCE);
    }

    private JsonObject envelope(Type type, boolean saas, boolean success, String message, JsonElement data) {
        Class<?> raw = type instanceof ParameterizedType ? (Class<?>) ((ParameterizedType) type).getRawType() : type instanceof Class ? (Class<?>) type : null;
        JsonObject reply = new JsonObject();
        if (raw == ResultSaasBean.class || (raw == null && saas)) {
            reply.addProperty("code", success ? 200 : 500);
            reply.addProperty("msg", message);
            reply.addProperty("success", success);
            reply.addProperty("onlyLogin", false);
            reply.add("data", data);
            return reply;
        }
        if (raw != null && raw != ResultBean.class && data.isJsonObject()) {
            reply = data.getAsJsonObject();
        } else {
            reply.add("data", data);
        }
        JsonObject apiResult = new JsonObject();
        apiResult.addProperty("code", success ? 0 : 1);
        apiResult.addProperty("message", message);
        apiResult.addProperty("success", success);
        apiResult.addProperty("onlyLogin", false);
        reply.add("apiResult", apiResult);
        return reply;
    }

    /** A value of the given type: lists hold the records, a bean takes the latest record's fields. */
    private JsonElement shape(Type type, List<Map<String, Object>> found, int depth) {
        Class<?> raw = rawClass(type);
        if (raw == null || raw == Object.class || depth > 3) {
            return JsonNull.INSTANCE;
        }
        if (Collection.class.isAssignableFrom(raw) || raw.isArray()) {
            JsonArray array = new JsonArray();
            Type element = raw.isArray() ? raw.getComponentType() : type instanceof ParameterizedType ? ((ParameterizedType) type).getActualTypeArguments()[0] : Object.class;
            if (found != null) {
                for (Map<String, Object> r : found) {
                    array.add(record(element, r));
                }
            }
            return array;
        }
        JsonElement simple = simple(raw, null);
        if (simple != null) {
            return simple;
        }
        if (Map.class.isAssignableFrom(raw) || raw.isInterface() || raw.isEnum() || raw.getName().startsWith("java.")) {
            return new JsonObject();
        }
        JsonObject object = found == null || found.isEmpty() ? new JsonObject() : record(raw, found.get(found.size() - 1)).getAsJsonObject();
        for (Field f : fields(raw)) {
            if (!object.has(f.getName())) {
                JsonElement value = shape(f.getGenericType(), found, depth + 1);
                if (!value.isJsonNull() && !value.isJsonPrimitive()) {
                    object.add(f.getName(), value);
                }
            }
        }
        return object;
    }

    /** One record as the given type: each field it names, converted to the field's kind. */
    private JsonElement record(Type type, Map<String, Object> r) {
        Class<?> raw = rawClass(type);
        if (raw == null || raw == Object.class || Map.class.isAssignableFrom(raw)) {
            return gson.toJsonTree(r);
        }
        JsonElement simple = simple(raw, r.get("id"));
        if (simple != null) {
            return simple;
        }
        JsonObject object = new JsonObject();
        for (Field f : fields(raw)) {
            Object v = r.get(f.getName());
            if (v == null) {
                continue;
            }
            JsonElement converted = simple(f.getType(), v);
            object.add(f.getName(), converted != null ? converted : gson.toJsonTree(v));
        }
        return object;
    }

    /** Strings, numbers and booleans (from a written value, or their empty value); null for other types. */
    private static JsonElement simple(Class<?> c, Object v) {
        String s = v == null ? null : v instanceof Double && (Double) v == Math.rint((Double) v) ? String.valueOf(((Double) v).longValue()) : String.valueOf(v);
        try {
            if (c == String.class || c == CharSequence.class) {
                return new JsonPrimitive(s == null ? "" : s);
            }
            if (c == boolean.class || c == Boolean.class) {
                return new JsonPrimitive(s != null && (s.equals("true") || s.equals("1")));
            }
            if (c == int.class || c == Integer.class || c == long.class || c == Long.class || c == short.class || c == Short.class || c == byte.class || c == Byte.class) {
                return new JsonPrimitive(s == null ? 0 : Long.parseLong(s));
            }
            if (c == double.class || c == Double.class || c == float.class || c == Float.class || Number.class.isAssignableFrom(c)) {
                return new JsonPrimitive(s == null ? 0 : Double.parseDouble(s));
            }
        } catch (NumberFormatException e) {
            return new JsonPrimitive(0);
        }
        return null;
    }

    private static Class<?> rawClass(Type type) {
        if (type instanceof Class) {
            return (Class<?>) type;
        }
        if (type instanceof ParameterizedType) {
            return (Class<?>) ((ParameterizedType) type).getRawType();
        }
        return null;
    }

    private static List<Field> fields(Class<?> c) {
        List<Field> list = new ArrayList<>();
        for (Class<?> k = c; k != null && k != Object.class; k = k.getSuperclass()) {
            for (Field f : k.getDeclaredFields()) {
                if (!Modifier.isStatic(f.getModifiers()) && !Modifier.isTransient(f.getModifiers()) && !f.isSynthetic()) {
                    list.add(f);
                }
            }
        }
        return list;
    }

    private static String str(Object o) {
        return o == null ? "" : String.valueOf(o);
    }

    private static void parseForm(String form, Map<String, Object> params) throws IOException {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
    }

    private static void parseMultipart(byte[] body, String boundary, Map<String, Object> params, Map<String, byte[]> files) {
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String head = part.substring(0, split);
            String content = part.substring(split + 4, Math.max(split + 4, part.length() - 2));
            String name = head.replaceFirst("(?s).*name=\"([^\"]*)\".*", "$1");
            if (head.contains("filename=\"")) {
                files.put(head.replaceFirst("(?s).*filename=\"([^\"]*)\".*", "$1"), content.getBytes(StandardCharsets.ISO_8859_1));
            } else {
                params.put(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int status, String contentType, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, bytes.length);
        OutputStream out = exchange.getResponseBody();
        out.write(bytes);
        out.close();
    }
}
