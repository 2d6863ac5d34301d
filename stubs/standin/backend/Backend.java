/*
 * Stand-in for the app's backend servers (FdUris.BASE_HOST and FdUris.BASE_SAAS_HOST), which
 * cannot be had: a small loopback HTTP server that keeps everything in memory. It answers every
 * call of RestService in the envelope its return type names (ResultBean: apiResult + data;
 * ResultSaasBean: code/msg/success + data), shaping data from that type. What RestService declares
 * as a write (by its verb, its form or body and its method's name) is kept: a create gets a new id,
 * which also fills the id fields of the reply bean; a write that names a kept record by id changes
 * or deletes that record (a renewal adds one beside it), and one whose list entries name entries held in a record (a project's
 * rooms by their roomId) changes those. Reads answer the kept records of their own kind (same path, versions
 * aside; the nouns of the write's path), the one named by an id parameter where one matches (beside
 * what the server holds for the read); a bean comes with every field of its type (but those
 * reference.json names absent), the kept values over empty ones (a text where it keeps a list of texts as the entries between
 * commas: a house's pictures as its form sends them). Sign-in checks the phone and
 * password that were registered, the free trial (and its first step) the phone's code (registering a new phone), and
 * answers beside the account what a read of the sign-in answers (whether the account must buy a plan); a
 * cancelled account is gone. A read answers the kept records that the account whose sign-in tag it sends wrote, and those
 * that no account wrote. The server's static pages
 * (res_static/) answer a plain HTML page, or the one reference.json holds for the address ("$host/" in reference.json is this server's address). Verification codes are issued per phone; since no SMS
 * can be sent, the code is in the reply's message. Uploaded files are kept and served back under
 * /upload/img/. What a server holds before anyone writes (regions, shop cover templates,
 * value-added products, the poster's head image), what a write sets that its request does not
 * carry, by which sent values a write that does more than delete deletes, which kept records
 * a read answers under which names, narrowed by which parameters, the figures it works out from them (and from what it sends),
 * and the balance a payment from it must not exceed, are in reference.json beside this file, loaded at the start.
 * A registration that the app keeps as its session is answered as that account's sign-in; a call whose tag names no
 * signed-in account sees and changes only what no account wrote, and a SaaS call names its account by the token issued
 * for it. A read's filters narrow the entries of a record's lists too; a lease's bills are worked out per pay period
 * ("periods"); a sent id named after a held list names that held entry, never a kept record. A name "a[].b" sums, or joins,
 * b over the entries of list a (a bill's whole amount); a read may be narrowed to a window of days ("read?a..b:x,y"); a
 * filter on a list's entries leaves out a record whose list holds none that fits (a house with no rooms). A registration keeps
 * the password its own form sends; the province read answers the provinces whatever it sends, other region reads name their
 * parent by its code. The entries of the lists reference.json's "ids" names get ids of their own (a bill's items), which a
 * write ("path@aIds", "path@aIds^" on the record once all are set) and a read (the record holding the entry) may name; a
 * figure summed over a list's entries reads each entry's own values over its record's (an item collected by itself), and lists
 * per group each entry so (today's receipts by item).
 * A write "path>a^" sets its values on what holds the list of the entry a names, once all its entries hold what "path>a" sets
 * (a loan, its terms all repaid); a payment's "charges" may name the code its refusal answers (a repayment's 2); each
 * repayment is a record of its own. A figure's condition "$.a" reads what the read sends as a; a name "a[c].b" is b of
 * list a's first entry that holds c (a loan's next term); a day sent with its hour reads as a time too, and a day written
 * 2026.04.01 reads as 2026-04-01 in a condition. In "shows", "t[m]" answers a held list with the entries whose ids text t
 * lists marked m, {"!a": {...}} a table over the record's own value, "$a…$b…" a text of its values, and in a list of
 * entries "$b," an entry per text between commas in b; a list whose entries keep one text takes a record's text so (a
 * room's photos). A "periods" entry keyed "path?a=v&b=w" keeps its bill where the write sends those values (its "$a.b": b inside
 * a; "$today": today's day; "period": [a, d, s, e] gives it "$period.x", x of the bill kept beside it that holds its a and whose
 * days s to e hold its day d: a repair's bill in its lease's pay period); a write "a[]": {...} adds an entry to list a; "-name": v leaves the record's own where what is sent matches v. An
 * "answers" entry naming a path that is no write names what is kept under it (fdv1/user: the users); "read?a~" keeps the records
 * whose a contains what is sent. A GET naming "return" writes; a registration keeps a sent "a.b" inside a. A figure
 * "=read path:name|a=v" takes what another read answers in its latest record that holds v (房源统计's rentalWay 0 card).
 * A figure's "|per=n=g:l:h" keeps the records whose g is what the read sends as n and groups them under h (收入流水's opened
 * month or house, by pay day); a group "g-k" is the value g holds less k (a day as a chart's zero-based bar), and
 * "g{pattern}@n" each of the n days to today, 0 where none holds it (营销数据's week). A write "path>a": {"l[k]": "$m"} adds
 * to list l of the record it names as a each entry of its list m whose k l holds none of, and gives one it holds the sent
 * counts and the further entries of its lists (添加房间's floors and rooms). A read that sends pageSize answers that page of
 * its rows (a bean's: the records its lists hold, its own values and figures on every page); a record's own list keeps all
 * its entries in a reply (a floor's rooms not yet configured). A "path>a" write works out its values as other writes do
 * ("$today": a room vacant since its check-out); "read?a~" narrows a record's list entries that hold a, as the plain filters do.
 * A GET naming "void" or "revoke" writes (a reservation voided or revoked); a write "path@aIds?b=v" sets its values only where
 * the write sends v as b (a revoked reservation's refund channel). A write "path>w|a=$b|c=v" sets its values on the records
 * kept by write w that hold what it sends as b in a and v in c (a lease's awaited reservation, by its house and phone). In a
 * "periods" bill, "$…" works out any name as a read does, and a "?name" stands over name where it has a value and is left
 * out without dropping its entry where it has none (a lease's first 租金 less the deposit of the reservation naming it; an
 * empty branch of a choice "a<b?x:y" is none). A write may give its record an id it sends (a signed request's lease keeps
 * the request's id). A write that adds names a record by an id it holds as its own at the write's path, its verbs aside (a
 * signed request's lease, kept under contract/sign, by its check-out); in "path>a>b" the record of a's id is the one of that
 * id that holds b (the lease, not the request sharing its id). A filter "read?a=v|c|…" narrows the read, where it sends v as
 * a, to the records that hold each condition c instead of v (a bill list's 逾期); a write "path?a=v>…" sets its values as
 * "path>…" does where it sends v as a, and a write that deletes still sets its "path@aIds" and "path>…" values (a bill voided;
 * a deleted house's bills) and names no record to delete by a name aIds of such an entry (an account unbound stays, marked so).
 * A delete naming no kept record, but an entry held in one's list by that entry's own id under another name (a project's room
 * by its roomId), takes the entry out of that list and sets what it sets on the record that held it (the floor's room count).
 * A read's "shows" answers with "<a" the other kept records naming the record by their a (a comment's replies). A write's
 * value, or a "periods" bill's, given as a list is the first of its texts or "$…" names that has a value (a deleted house's
 * name on its bills; a settlement's house). A whole "$a…$b…" text is none where a value is empty too (a house with no unit).
 * A filter's condition reads what the read sends as a as "$.a", as a figure's does (an early check-out's bills due by its day).
 * A floor's rooms added beyond those it holds are numbered after the "maxRoomNo" its write sends, where it sends one above 0.
 * A read's shown name given as "~read path:name" is shown as that read shows its name (a bill's house on the income reads).
 * A write "path>w|…"'s conditions read what it sends as "$.a" too (a check-out's bills due after its day). Beside "-name": v, a
 * write's name is worked out from the record's own value where it sends v, in the entries that set items and their bill too
 * (a collect with no remark keeps the bill's, else its items'). A read finds the records that "a>b" and "<a" name through an
 * index of those it walks, built once per read. In "shows", a name "$.a…" reads what the read sends as a, as a condition's
 * does ("$.a>b": b of the record, or list entry, whose id it sends: a bill's item on its finance notice).
 * A read that sends no tag (nor token) sees too the kept records its ids name (the one of that id, those holding it under
 * that name: a lease's bills by its contractId), none other of their account's. A "path@aIds" write that lists a record whose
 * "ids" list holds one entry sets that entry too (a one-item bill changed by its own id). A write whose path ends in ids
 * (treaty/bill/cancel/{id}) finds its reference.json entries by the path without them, as a read does. In "shows", "<a"
 * also names the records that name an entry the record's "ids" lists number (a bill's remarks by its items' ids too), and
 * "<a~" lists them latest first (a 账单详情's remarks).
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
import java.io.File;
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
import java.nio.file.Files;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Backend implements HttpHandler {

    private static final String SAAS = "saas/";
    private static final String UPLOAD = "upload/img/";
    /** The server's static web pages. */
    private static final String STATIC = "res_static/";
    private static final String REFERENCE = "stubs/standin/backend/reference.json";
    private static final String WRITE = "add|save|insert|create|update|edit|modify|del|delete|remove|register|publish|pub|confirm|cancel|bind|unbind"
            + "|set|setup|draw|withdraw|pay|repay|commit|conserve|refuse|reject|agree|apply|sign|submit|change|upload|open|close|receivables"
            + "|handle|handler|complete|follow|abolish|exchange|renew|refund|revoke|buy|reply|authorize|frozen|distribution|vacant|empty|release|up|down|repayment|logout|termination";
    private static final String DELETE = "del|delete|remove|refuse|reject|logout";
    /** A step of a path that names a write's verb (contract/sign's /sign), which an adding write's own path is read without. */
    private static final String VERB_STEP = "/(" + WRITE + ")(?=/|$)";
    /** Text fields that carry a figure (an amount, a count, a list of amounts, a bill, price, fee, rent, total or sum), not a label such as a phone number. */
    private static final String FIGURE = "(?i)(?!.*(phone|room|house|floor|card|id)num$).*(money|amount|balance|count|num)(list)?"
            + "|(?-i:(.*[a-z0-9])?(Bill|Price|Fee|Rent|Total|Sum)|bill|price|fee|rent|total|sum)";
    /** The verbs by which a write adds a record. */
    private static final String CREATE = "add|save|insert|create|register|publish|pub|apply|submit|buy|pay|repayment|draw|withdraw|commit|conserve";
    /** The verbs by which a write adds a record beside the one it names (a renewal's, a change of room's or a confirmed sign request's new lease). */
    private static final String RENEW = "renew|exchange|confirm";
    /** The verbs by which a GET writes. */
    private static final String GET_WRITE = "add|save|insert|create|update|edit|modify|del|delete|remove|register|publish|confirm|cancel|bind|unbind|logout|termination|return|void|revoke";
    private static final String READ = "init|list|lsit|detail|details|detailed|info|query|search|check|get|sel|select|view|history|count|show|preview"
            + "|statistics|home|version|banner|index|page|initialization|verifi|verify|polymerization";
    /** Words of a path that name no kind of record. */
    private static final String FILLER = "b|all|new|of|or|and|item|items|data|id";
    /** Path segments that name an API version or the caller's role rather than what is kept. */
    private static final String VERSION = "v\\d[\\d.]*|fdv\\d+";
    /** The parameters that name a region, not a kept record. */
    private static final String REGION = "(province|city|district|area|street|region)Id";
    /** The parameters by which a list read asks for a page. */
    private static final String PAGING = "pageSize|pageNum|pageNo|currentPage";
    /** The forms of the names that {@link #sent} works out, each compiled once: a<b?x:y, x~0.01, a*b (a-b, a number, #a), a[c].b, a[].b. */
    private static final Pattern CHOICE = Pattern.compile("([^<>=?:]+)(<=?|>=?)([^<>=?:]+)\\?([^?:]*):(.+)");
    private static final Pattern ROUNDED = Pattern.compile(".+~[\\d.]+");
    private static final Pattern ARITHMETIC = Pattern.compile(".+[*/].+|[^>]*\\w-\\w.*|[\\d.]+|#.+");
    private static final Pattern FACTOR = Pattern.compile("(?=[*/])");
    private static final Pattern FACTOR_SIGN = Pattern.compile("^[*/]");
    private static final Pattern DIFFERENCE = Pattern.compile("[^>]*-.*");
    private static final Pattern NUMBER = Pattern.compile("[\\d.]+");
    private static final Pattern SIGNED_NUMBER = Pattern.compile("-?[\\d.]+");
    private static final Pattern COMMAS = Pattern.compile(",+");
    private static final Pattern NO_ID = Pattern.compile("0?");
    private static final Pattern FROM_EQUALS = Pattern.compile("=.*");
    private static final Pattern TO_EQUALS = Pattern.compile(".*=");
    private static final Pattern FIRST_HOLDING = Pattern.compile("[^.\\[]+\\[[^\\]]+]\\..+");
    private static final Pattern EVERY = Pattern.compile("[^.]+\\[]\\..+");
    private static final Pattern JSON_TEXT = Pattern.compile("(?s)[{\\[].*");
    private static final Pattern LAST_MARK = Pattern.compile("~$");
    private static final Type MAP = new TypeToken<Map<String, Object>>() {
    }.getType();

    private final HttpServer server;
    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final AtomicInteger ids = new AtomicInteger(1);
    /** Calls being answered now. */
    private final AtomicInteger busy = new AtomicInteger();
    /** RestService's declarations by "METHOD path-regex", and each one's path. */
    private final Map<Pattern, Method> routes = new LinkedHashMap<>();
    private final Map<Method, String> templates = new HashMap<>();
    /** Written records by "key kind": the path they were written under and the nouns of the write. */
    private final Map<String, List<Map<String, Object>>> records = new LinkedHashMap<>();
    /** The kinds RestService's writes keep under each key. */
    private final Map<String, Set<String>> kinds = new HashMap<>();
    /** Registered accounts by phone. */
    private final Map<String, Map<String, Object>> accounts = new HashMap<>();
    /** The signed-in accounts' phones by the tags their sign-ins answered; the account that wrote each kept record. */
    private final Map<String, String> signedIn = new HashMap<>();
    private final Map<Map<String, Object>, String> writers = new IdentityHashMap<>();
    /** The account whose tag the call being answered sends, or null. */
    private String reader;
    /** What a read that sends no tag (nor token) sends, whose ids name the kept records it sees beside what no account wrote; else null. */
    private Map<String, Object> untagged;
    /** While a read is answered (it changes nothing), the walks of its look-ups ({@link #sent}'s a>b and <a), each built once; else null. */
    private Map<String, Walk> walks;
    /** Verification codes last issued, by phone. */
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    /** From reference.json: records held from the start by the reads that answer them, the region tree, what writes set. */
    private final Map<String, List<Map<String, Object>>> reference = new HashMap<>();
    private final Map<String, Object> regionReads = new HashMap<>();
    /** From reference.json: by region read, the placeholder entry its list starts with. */
    private final Map<String, Map<String, Object>> regionHeads = new HashMap<>();
    private final List<Map<String, Object>> regions = new ArrayList<>();
    private final Map<String, Map<String, Object>> sets = new HashMap<>();
    /** Each write's "key kind" by its declared path; from reference.json, the writes whose records a read answers beside its own. */
    private final Map<String, String> writeKinds = new HashMap<>();
    private final Map<String, List<String>> answers = new HashMap<>();
    /** From reference.json: by read, the name a field of its bean shows and the sent name (a.b for one inside another) it comes from. */
    private final Map<String, Map<String, Object>> shows = new HashMap<>();
    /** From reference.json: by write whose path names a delete among other verbs, the values (a pattern) by which it deletes; other values keep the record. */
    private final Map<String, Map<String, Object>> deletes = new HashMap<>();
    /** From reference.json: by write, the list of which each entry is kept as a record of its own. */
    private final Map<String, String> splits = new HashMap<>();
    /** From reference.json: the lists whose entries a kept record numbers with ids of their own (a bill's items). */
    private final Set<String> numbered = new HashSet<>();
    /** From reference.json: the parameters by which a read filters its records. */
    private final Set<String> filters = new HashSet<>();
    /** From reference.json: the fields a bean leaves out where nothing wrote them (the app tests them against null). */
    private final Set<String> absent = new HashSet<>();
    /**
     * From reference.json: by read (or write, set on its record), the figures a server works out: "write path:sent name" sums that
     * value over the write's records, "write path" counts them, "write path|name=value" only those that hold the value; "=v" is v,
     * "=read path:name" what another read answers, ":name" the read's own latest value, or what it (a write: its record) sends (such a figure
     * stands above the kept records, as does any figure with a term "!term": the old withdrawal screen's balance; "a.b" is b inside a),
     * a list adds its terms ("-" subtracts one; "^" keeps the greatest of the figure so far and each of its values: a plan's latest end);
     * a list of figures gives a record each (a card by rental way); "|per=n=g" works a
     * figure out per value they show under g (figures per the same value under one list share its entries: a community's counts;
     * "per=n=c?g;…;h": the first g whose condition c holds, else h; "g{pattern}": the day g holds in that pattern, a month; a term's
     * "per" groups the terms after it too, so a figure names its grouping once);
     * a list of figures under a name lists their records there (a product's views and favourites, each with its count per day).
     */
    private final Map<String, Object> figures = new HashMap<>();
    /** From reference.json: by write (path?a=v, or its path alone: a payment from the balance), the read:name of the balance and the sent name of its amount. */
    private final Map<String, List<?>> charges = new HashMap<>();
    /** From reference.json: the static pages that hold more than a plain page, by address (the trial's questionnaire form). */
    private final Map<String, Object> pages = new HashMap<>();
    /** From reference.json: by read (a lease's bills worked out for its form) or write (a lease signed), how the terms it sends give a bill per pay period. */
    private final Map<String, Map<String, Object>> periods = new HashMap<>();

    @SuppressWarnings("unchecked")
    private Backend(HttpServer server) throws IOException {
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
                    templates.put(m, path);
                    String[] kept = kept(verb, path, m);
                    if (kept != null) {
                        kindsOf(kept[0]).add(kept[1]);
                        writeKinds.put(path, kept[0] + " " + kept[1]);
                    }
                } catch (Exception ignored) {
                }
            }
        }
        File file = new File(System.getProperty("basedir", "."), REFERENCE);
        if (file.isFile()) {
            // "$host/" in held values is this server's own address (a page it serves under res_static/).
            Map<String, Object> data = gson.fromJson(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8).replace("$host/", baseHost()), MAP);
            regions.addAll((List<Map<String, Object>>) data.get("regions"));
            regionReads.putAll((Map<String, Object>) data.get("regionReads"));
            for (Map.Entry<String, Object> e : ((Map<String, Object>) data.get("regionHeads")).entrySet()) {
                regionHeads.put(e.getKey(), (Map<String, Object>) e.getValue());
            }
            for (Map<String, Object> held : (List<Map<String, Object>>) data.get("held")) {
                for (Object read : (List<Object>) held.get("reads")) {
                    reference.put((String) read, (List<Map<String, Object>>) held.get("records"));
                }
            }
            for (Map.Entry<String, Object> e : ((Map<String, Object>) data.get("writes")).entrySet()) {
                sets.put(e.getKey(), (Map<String, Object>) e.getValue());
            }
            for (Map.Entry<String, Object> e : ((Map<String, Object>) data.get("answers")).entrySet()) {
                List<String> kept = new ArrayList<>();
                for (Object write : (List<Object>) e.getValue()) {
                    // "write path|name=value": only the write's records that hold the value (the vacant houses).
                    String[] w = str(write).split("\\|", 2);
                    // A write that RestService does not declare (the renter's app's) is kept as its path says.
                    String[] of = writeKinds.containsKey(w[0]) ? null : kept("POST", w[0], null);
                    // A path that names no write (fangmaster/fdv1/user) names what is kept under it as its own kind: the users registered.
                    of = of == null && !writeKinds.containsKey(w[0]) ? new String[]{norm(w[0]), nouns(w[0].replaceFirst(".*/", ""))} : of;
                    kept.add((of == null ? writeKinds.get(w[0]) : of[0] + " " + of[1]) + (w.length > 1 ? "|" + w[1] : ""));
                }
                answers.put(e.getKey(), kept);
            }
            for (Map.Entry<String, Object> e : ((Map<String, Object>) data.get("deletes")).entrySet()) {
                deletes.put(e.getKey(), (Map<String, Object>) e.getValue());
            }
            for (Map.Entry<String, Object> e : ((Map<String, Object>) data.get("splits")).entrySet()) {
                splits.put(e.getKey(), (String) e.getValue());
            }
            for (Object list : (List<Object>) data.get("ids")) {
                numbered.add((String) list);
            }
            for (Object filter : (List<Object>) data.get("filters")) {
                filters.add((String) filter);
            }
            for (Object field : (List<Object>) data.get("absent")) {
                absent.add((String) field);
            }
            for (Map.Entry<String, Object> e : ((Map<String, Object>) data.get("shows")).entrySet()) {
                shows.put(e.getKey(), (Map<String, Object>) e.getValue());
            }
            // A shown name given as "~read path:name" is shown as that read shows its name (a bill's house, as the bill list names it).
            for (Map<String, Object> names : shows.values()) {
                names.replaceAll((name, as) -> as instanceof String && ((String) as).matches("~[^:]+:.+")
                        ? shows.get(((String) as).substring(1).split(":")[0]).get(((String) as).split(":", 2)[1]) : as);
            }
            for (Map.Entry<String, Object> e : ((Map<String, Object>) data.get("figures")).entrySet()) {
                figures.put(e.getKey(), e.getValue());
            }
            for (Map.Entry<String, Object> e : ((Map<String, Object>) data.get("charges")).entrySet()) {
                charges.put(e.getKey(), (List<?>) e.getValue());
            }
            pages.putAll((Map<String, Object>) data.get("pages"));
            for (Map.Entry<String, Object> e : ((Map<String, Object>) data.get("periods")).entrySet()) {
                // "a|b": the same bills for each of the writes a and b (the ways a new lease is made).
                for (String path : e.getKey().split("\\|")) {
                    periods.put(path, (Map<String, Object>) e.getValue());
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

    /** Whether no call is being answered now. */
    public boolean idle() {
        return busy.get() == 0;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        busy.incrementAndGet();
        try {
            String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "").replaceAll("/+", "/");
            if (path.startsWith(UPLOAD) && files.containsKey(path)) {
                send(exchange, 200, "application/octet-stream", files.get(path));
                return;
            }
            if (path.startsWith(STATIC)) {
                send(exchange, 200, "text/html; charset=utf-8", (pages.containsKey(path) ? str(pages.get(path))
                        : "<!DOCTYPE html><html><head><meta charset=\"utf-8\"></head><body></body></html>").getBytes(StandardCharsets.UTF_8));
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
                Map<String, Object> json = gson.fromJson(new String(body, StandardCharsets.UTF_8), MAP);
                if (json != null) {
                    params.putAll(json);
                }
            } else {
                parseForm(new String(body, StandardCharsets.UTF_8), params);
            }
            List<Method> matched = new ArrayList<>();
            for (Map.Entry<Pattern, Method> route : routes.entrySet()) {
                if (route.getKey().matcher(method + " " + path).matches()) {
                    matched.add(route.getValue());
                }
            }
            // Where RestService declares a path twice, a read that names a record by an id is the one that answers one record.
            boolean names = false;
            for (Map.Entry<String, Object> p : params.entrySet()) {
                names |= naming(p.getKey()) && !str(p.getValue()).matches("0?");
            }
            Method declared = matched.isEmpty() ? null : matched.get(0);
            for (Method m : matched) {
                Class<?> data = rawClass(dataType(((ParameterizedType) m.getGenericReturnType()).getActualTypeArguments()[0]));
                if (data != null && Collection.class.isAssignableFrom(data) != names) {
                    declared = m;
                    break;
                }
            }
            List<Type> others = new ArrayList<>();
            for (Method m : matched) {
                if (m != declared) {
                    others.add(((ParameterizedType) m.getGenericReturnType()).getActualTypeArguments()[0]);
                }
            }
            String template = declared == null ? path : templates.get(declared);
            // The values in a declared path's {placeholders} are parameters too.
            String[] named = template.split("/");
            String[] sent = path.split("/");
            for (int i = 0; i < named.length && i < sent.length; i++) {
                if (named[i].startsWith("{")) {
                    params.put(named[i].replaceAll("[{}]", ""), sent[i]);
                }
            }
            Type type = declared == null ? null : ((ParameterizedType) declared.getGenericReturnType()).getActualTypeArguments()[0];
            String name = declared == null ? "" : declared.getName();
            JsonObject reply;
            synchronized (this) {
                // A SaaS call names its account by the token header that auth/getTokenByUserId gave it.
                reader = signedIn.get(str(params.containsKey("tag") ? params.get("tag") : exchange.getRequestHeaders().getFirst("token")));
                untagged = params.containsKey("tag") || exchange.getRequestHeaders().containsKey("token") ? null : params;
                walks = null;
                reply = answer(method, path.replaceFirst("(/\\d+)+$", ""), template, declared, params, parts, type, saas);
                // Where RestService declares the same path twice, the reply carries the fields of every declared shape.
                for (Type other : others) {
                    merge(reply, ok(other, saas, "", shape(dataType(other), found(path, name, params), 0)));
                }
            }
            send(exchange, 200, "application/json; charset=utf-8", reply.toString().getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            busy.decrementAndGet();
        }
    }

    private JsonObject answer(String method, String path, String template, Method declared, Map<String, Object> params, Map<String, byte[]> parts, Type type, boolean saas) {
        Type dataType = dataType(type);
        String phone = str(params.get("phone"));
        if (!parts.isEmpty()) {
            Map.Entry<String, byte[]> file = parts.entrySet().iterator().next();
            String url = "/" + UPLOAD + ids.getAndIncrement() + "_" + file.getKey();
            files.put(url.substring(1), file.getValue());
            Map<String, Object> uploaded = new HashMap<>();
            uploaded.put("url", url);
            return ok(type, saas, "上传成功", String.class.equals(dataType) ? new JsonPrimitive(url) : record(dataType, uploaded, 0));
        }
        if (path.equals(FdUris.GET_CODE) || path.equals("fangmaster/v5/tenant/quick/user/sendCode")) {
            if (phone.length() != 11) {
                return fail(type, saas, "手机号格式不正确");
            }
            String code = String.format("%06d", random.nextInt(1000000));
            codes.put(phone, code);
            return ok(type, saas, "验证码已发送：" + code, shape(dataType, null, 0));
        }
        // The code checked is the one the call names: the company registration form sends it as vCode.
        String code = str(params.get(path.equals(FdUris.REGISTER_COMPANY) ? "vCode" : "verificationCode"));
        // The free trial signs in by the phone's code, registering a phone that has no account first.
        boolean trial = path.equals("fangmaster/v5/tenant/tryout/login");
        // The trial's first step checks the code as its sign-in does, before the questionnaire.
        if (path.equals("fangmaster/v5/tenant/tryout/verifiCode") && !checkCode(phone, code)) {
            return fail(type, saas, "验证码错误");
        }
        if (path.equals(FdUris.REGIST) || path.equals(FdUris.REGISTER_COMPANY) || path.equals("fangmaster/v5/tenant/quick/user/register") || trial && !accounts.containsKey(phone)) {
            if (accounts.containsKey(phone)) {
                return fail(type, saas, "该手机号已注册");
            }
            if (!checkCode(phone, code)) {
                return fail(type, saas, "验证码错误");
            }
            Map<String, Object> account = new LinkedHashMap<>(params);
            // The password is the one the registration's own form sends (the company form's as password; the trial's none),
            // never one that the app's shared request map still holds from an earlier sign-in.
            account.put("passwd", trial ? null : params.get(path.equals(FdUris.REGISTER_COMPANY) ? "password" : "passwd"));
            account.put("user_id", String.valueOf(ids.getAndIncrement()));
            account.put("userRole", path.equals(FdUris.REGISTER_COMPANY) ? "CEO" : "");
            accounts.put(phone, account);
            // The user's profile is kept too, for the reads of the user's own data: whichever form registered it, under the user's
            // own path (fdv1/user), where 我的空间's read and the profile's writes find it; what it sends inside another (tenant.brandName)
            // is kept inside it, as any write keeps it.
            Map<String, Object> profile = nest(account);
            profile.keySet().removeAll(Arrays.asList("passwd", "password", "verificationCode", "vCode"));
            profile.put("id", account.get("user_id"));
            set(path, profile, params);
            keep(norm(FdUris.REGIST.substring(0, FdUris.REGIST.lastIndexOf('/'))), "user", profile);
            writers.put(profile, phone);
            // The purchase path's registration is kept by the app as its session: it is answered as the account's sign-in.
            if (!trial && !path.equals("fangmaster/v5/tenant/quick/user/register")) {
                return ok(type, saas, "注册成功", record(dataType, account, 0));
            }
        }
        if (path.equals(FdUris.LOGIN) || path.equals("fangmaster/v5/tenant/quick/pay/user/login") || trial || path.equals("fangmaster/v5/tenant/quick/user/register")) {
            Map<String, Object> account = accounts.get(phone);
            if (account == null) {
                return fail(type, saas, "该手机号未注册");
            }
            boolean byCode = !path.equals(FdUris.LOGIN);
            if (byCode ? !checkCode(phone, code) : !str(account.get("passwd")).equals(str(params.get("passwd")))) {
                return fail(type, saas, byCode ? "验证码错误" : "密码错误");
            }
            account.put("tags", new java.math.BigInteger(128, random).toString(36));
            signedIn.put(str(account.get("tags")), phone);
            account.put("token", new java.math.BigInteger(128, random).toString(36));
            account.put("easemobUserName", phone);
            // Beside the account, a sign-in answers what the server holds for it and what its records show (a paid plan: no purchase needed).
            reader = phone;
            Map<String, Object> answer = new LinkedHashMap<>();
            for (Map<String, Object> r : found(path, "", new HashMap<String, Object>())) {
                answer.putAll(r);
            }
            answer.putAll(account);
            return ok(type, saas, "登录成功", record(dataType, answer, 0));
        }
        if (path.equals("fangmaster/fdv1/user/updatepasswd")) {
            Map<String, Object> account = accounts.get(phone);
            if (account == null) {
                return fail(type, saas, "该手机号未注册");
            }
            if (!checkCode(phone, code)) {
                return fail(type, saas, "验证码错误");
            }
            account.put("passwd", params.get("passwd"));
            return ok(type, saas, "密码修改成功", record(dataType, account, 0));
        }
        if (path.equals("auth/getTokenByUserId")) {
            // The token names the signed-in account of that user id in the SaaS calls that send it.
            String token = new java.math.BigInteger(128, random).toString(36);
            for (Map<String, Object> account : accounts.values()) {
                if (account.get("tags") != null && str(account.get("user_id")).equals(str(params.get("userId")))) {
                    signedIn.put(token, str(account.get("phone")));
                }
            }
            return ok(type, saas, "获取成功", new JsonPrimitive(token));
        }
        String[] kept = kept(method, template, declared);
        // Only a read that sends no tag sees the records its ids name; a write changes none of them.
        untagged = kept == null ? untagged : null;
        if (kept == null) {
            walks = new HashMap<>();
            return ok(type, saas, "获取成功", read(path, declared == null ? "" : declared.getName(), params, dataType));
        }
        // The key and kind of a declared write come from its path as declared; the values in its placeholders stay out.
        String key = kept[0];
        String[] words = words(template.replaceFirst("(/\\{[^}]*})+$", "").replaceFirst(".*/", ""));
        List<String> verbs = new ArrayList<>();
        for (String w : words) {
            if (w.matches(WRITE)) {
                verbs.add(w);
            }
        }
        for (String s : template.split("/")) {
            if (s.matches(WRITE)) {
                verbs.add(s);
            }
        }
        for (String w : words(declared == null ? "" : declared.getName())) {
            if (w.matches(WRITE)) {
                verbs.add(w);
            }
        }
        // A write for which reference.json names what it sets (a refusal's status) keeps its record; one for which
        // it names the values that delete (a status code) deletes only when it sends them.
        boolean delete = deletes.containsKey(path) ? deletes.get(path).entrySet().stream().allMatch(d -> str(params.get(d.getKey())).matches(str(d.getValue())))
                : !sets.containsKey(path) && (method.equals("DELETE") || verbs.stream().anyMatch(v -> v.matches(DELETE))
                || declared != null && declared.getName().toLowerCase().matches("(" + DELETE + ").*"));
        // A write that adds (or names no verb: a follow-up operation) names the record it changes only by that record's own
        // id; others also by the ids it holds. An add-or-update write (add_update_house) adds too. A delete names no record by a
        // name whose "path@a" entry sets the records of those ids instead (an account unbound, not the withdrawals paid to it).
        Map<String, Object> naming = new HashMap<>(params);
        naming.keySet().removeIf(p -> delete && sets.containsKey(path + "@" + p));
        Map<String, Object> target = words.length > 0 && words[0].matches(RENEW) ? null : named(key, kept[1], naming,
                verbs.stream().allMatch(v -> v.matches(CREATE) || v.equals("update") && verbs.stream().anyMatch(c -> c.matches(CREATE))));
        if (delete) {
            for (List<Map<String, Object>> l : records.values()) {
                l.remove(target);
            }
            // A delete naming no kept record, but an entry held in one's list by that entry's own id under another name (a project's
            // room by its roomId), takes the entry out of the list; what the delete sets is set on what held it (its floor's room count).
            Map<String, Object> holder = new HashMap<>();
            for (List<Map<String, Object>> l : target == null ? records.values() : Collections.<List<Map<String, Object>>>emptyList()) {
                for (Map<String, Object> h : visible(l).stream().flatMap(k -> within(k).stream()).collect(java.util.stream.Collectors.toList())) {
                    for (Object list : h.values()) {
                        for (Map<String, Object> e : list instanceof List ? maps((List<?>) list) : Collections.<Map<String, Object>>emptyList()) {
                            if (naming.entrySet().stream().anyMatch(p -> naming(p.getKey()) && !p.getKey().equals("id") && !str(p.getValue()).matches("0?")
                                    && str(p.getValue()).equals(str(e.get(p.getKey()))) && str(p.getValue()).equals(str(e.get("id")))) && ((List<?>) list).remove(e)) {
                                holder = h;
                            }
                        }
                    }
                }
            }
            // A delete's "path@aIds" and "path>…" entries set their values on the records they name, which stay (a bill voided by its
            // itemId: 已作废; the bills of a house deleted: 已删除房源).
            set(path, target == null ? holder : target, params);
            // A user's record removed (the account cancelled) takes the account with it.
            for (Map<String, Object> account : new ArrayList<>(accounts.values())) {
                if (target != null && str(target.get("id")).equals(str(account.get("user_id")))) {
                    accounts.remove(str(account.get("phone")));
                }
            }
            return ok(type, saas, "操作成功", record(dataType, target == null ? new HashMap<String, Object>() : target, 0));
        }
        Map<String, Object> written = nest(params);
        for (Map.Entry<String, Object> p : params.entrySet()) {
            // A payment from the balance (reference.json's "charges": the read and name of the balance, the sent name of
            // the amount; by its path alone where every payment it takes is one) is refused where the balance is short of the amount,
            // with the code a third entry names (a repayment's 2), else the usual one.
            List<?> charge = charges.containsKey(path) ? charges.get(path) : charges.get(path + "?" + p.getKey() + "=" + str(p.getValue()));
            if (charge != null) {
                Object have = answered(str(charge.get(0)));
                Object amount = sent(written, str(charge.get(1)));
                if (simple(double.class, have).getAsDouble() < (amount == null ? 0 : simple(double.class, amount).getAsDouble())) {
                    JsonObject refused = fail(type, saas, "账户余额不足");
                    if (charge.size() > 2) {
                        (refused.has("apiResult") ? refused.getAsJsonObject("apiResult") : refused).addProperty("code", Integer.parseInt(str(charge.get(2))));
                    }
                    return refused;
                }
            }
        }
        // A list whose entries name entries held in a kept record's list of that name, by an id they share (rooms configured by
        // their roomId, in a project's floors), changes those entries and is not kept again.
        for (String list : new ArrayList<>(written.keySet())) {
            boolean changed = false;
            for (Map<String, Object> entry : written.get(list) instanceof List ? maps((List<?>) written.get(list)) : Collections.<Map<String, Object>>emptyList()) {
                for (List<Map<String, Object>> l : records.values()) {
                    for (Map<String, Object> r : visible(l)) {
                        changed |= change(r, list, entry);
                    }
                }
            }
            if (changed) {
                written.remove(list);
            }
        }
        // A new record whose list reference.json's "splits" names (a batch bill's rooms) is kept as a record per entry of it.
        List<Map<String, Object>> each = new ArrayList<>();
        for (Map<String, Object> entry : target == null && written.get(splits.get(path)) instanceof List ? maps((List<?>) written.get(splits.get(path))) : Collections.<Map<String, Object>>emptyList()) {
            Map<String, Object> one = new LinkedHashMap<>(written);
            one.put(splits.get(path), new ArrayList<>(Collections.singletonList(entry)));
            each.add(one);
        }
        written = each.isEmpty() ? written : each.remove(0);
        List<Map<String, Object>> list = visible(records.get(key + " " + kept[1]));
        if (target == null && list != null && !list.isEmpty() && words.length > 0 && words[0].matches("update|edit|modify")) {
            target = list.get(list.size() - 1);
        }
        boolean created = target == null;
        if (target != null) {
            // An entry "-name": "v" of the write's sets: a sent name matching v leaves the record's own (a collection's fee period of 0;
            // a follow-up's remarks, whatever they are).
            for (Map.Entry<String, Object> e : sets.containsKey(path) ? sets.get(path).entrySet() : Collections.<Map.Entry<String, Object>>emptySet()) {
                if (e.getKey().startsWith("-") && str(written.get(e.getKey().substring(1))).matches(str(e.getValue()))) {
                    written.remove(e.getKey().substring(1));
                }
            }
            target.putAll(written);
        } else {
            target = written;
            if (!target.containsKey("id")) {
                target.put("id", String.valueOf(ids.getAndIncrement()));
            }
            // The new id also fills the reply's id fields that the request left unset (contractId and the like),
            // and those of the data bean inside a reply that is its own envelope.
            Class<?> raw = rawClass(dataType);
            if (raw != null && simple(raw, null) == null && !raw.getName().startsWith("java.")) {
                List<Field> idFields = fields(raw);
                for (Field f : fields(raw)) {
                    if (f.getName().equals("data") && simple(f.getType(), null) == null && !f.getType().getName().startsWith("java.")) {
                        idFields.addAll(fields(f.getType()));
                    }
                }
                for (Field f : idFields) {
                    if (f.getName().matches("id|.*Id") && str(target.get(f.getName())).matches("0?")) {
                        target.put(f.getName(), target.get("id"));
                    }
                }
            }
            keep(key, kept[1], target);
        }
        set(path, target, params);
        for (Map<String, Object> one : each) {
            one.put("id", String.valueOf(ids.getAndIncrement()));
            keep(key, kept[1], one);
            set(path, one, params);
        }
        Map<String, Object> sent = new HashMap<>(target);
        if (figures.containsKey(path)) {
            // A write's ":name" figures take its record's own values (an order's amount), or what it sends (the lease a renewal carries on).
            List<Map<String, Object>> above = new ArrayList<>();
            target.putAll(worked(figures.get(path), path, Collections.<String, Object>emptyMap(), Arrays.asList(target, params), above).get(0));
            for (Map<String, Object> a : above) {
                target.putAll(a);
            }
        }
        if (created && periods.containsKey(path)) {
            // A new lease's bills, one per pay period, kept as the write that reference.json names keeps a bill (from what it sends: a renewal's
            // added deposit, not the one its figures carry over).
            String[] bill = writeKinds.get(str(periods.get(path).get("keep"))).split(" ", 2);
            for (Map<String, Object> one : bills(periods.get(path), sent)) {
                one.put("id", String.valueOf(ids.getAndIncrement()));
                keep(bill[0], bill[1], one);
            }
        }
        // A "periods" entry keyed "path?a=v&b=w" keeps its one "bill", filled from the write's record ("$today": today's day), where the
        // write sends each of those values (a repair's cost billed to its renter); "period": [a, d, s, e] gives it "$period.x", x of the
        // bill kept beside it that holds its a and whose days s to e hold its day d (its lease's pay period, as 添加租客账单 picks one).
        for (Map.Entry<String, Map<String, Object>> p : periods.entrySet()) {
            String[] when = p.getKey().split("\\?", 2);
            if (when.length > 1 && when[0].equals(path) && Arrays.stream(when[1].split("&")).allMatch(c -> str(params.get(c.replaceFirst("=.*", ""))).equals(c.replaceFirst("[^=]*=", "")))) {
                String[] bill = writeKinds.get(str(p.getValue().get("keep"))).split(" ", 2);
                Map<String, Object> values = new HashMap<>(sent);
                values.put("today", java.time.LocalDate.now().toString());
                Map<String, Object> one = (Map<String, Object>) fill(p.getValue().get("bill"), values);
                List<?> in = (List<?>) p.getValue().get("period");
                for (Map<String, Object> r : in == null ? Collections.<Map<String, Object>>emptyList() : visible(records.get(bill[0] + " " + bill[1]))) {
                    if (!values.containsKey("period") && str(r.get(str(in.get(0)))).equals(str(one.get(str(in.get(0))))) && !str(one.get(str(in.get(1)))).isEmpty()
                            && dated(one, new String[]{str(in.get(1))}, Arrays.asList(r.get(str(in.get(2))), r.get(str(in.get(3)))))) {
                        values.put("period", r);
                        one = (Map<String, Object>) fill(p.getValue().get("bill"), values);
                    }
                }
                one.put("id", String.valueOf(ids.getAndIncrement()));
                keep(bill[0], bill[1], one);
            }
        }
        Class<?> raw = rawClass(dataType);
        JsonElement data = raw == null || raw == Object.class ? gson.toJsonTree(target) : simple(raw, target.get("id"));
        return ok(type, saas, "操作成功", data != null ? data : shape(dataType, Collections.singletonList(target), 0));
    }

    /**
     * Changes the entries held in a record's lists named so (at any depth) that the entry names by their own id under another
     * name (a room by its roomId), where no other id they both hold differs.
     */
    private static boolean change(Map<String, Object> record, String list, Map<String, Object> entry) {
        boolean changed = false;
        for (Map.Entry<String, Object> v : record.entrySet()) {
            for (Map<String, Object> held : v.getValue() instanceof List ? maps((List<?>) v.getValue()) : Collections.<Map<String, Object>>emptyList()) {
                boolean named = false;
                boolean other = false;
                for (Map.Entry<String, Object> e : entry.entrySet()) {
                    if (naming(e.getKey()) && !e.getKey().equals("id") && !str(e.getValue()).matches("0?") && held.containsKey(e.getKey())) {
                        named |= str(held.get(e.getKey())).equals(str(held.get("id")));
                        other |= !str(e.getValue()).equals(str(held.get(e.getKey())));
                    }
                }
                if (named && !other && v.getKey().toLowerCase().endsWith(list.toLowerCase())) {
                    held.putAll(entry);
                    changed = true;
                }
                changed |= change(held, list, entry);
            }
        }
        return changed;
    }

    /** What a write's values are worked out from: the record written, what the request sends, "now" the time and "today" the day. */
    private static Map<String, Object> sources(Map<String, Object> target, Map<String, Object> params) {
        Map<String, Object> from = new HashMap<>(target);
        from.putAll(params);
        from.put("now", System.currentTimeMillis());
        from.put("today", new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date()));
        return from;
    }

    /** The value a write sets for the given one, worked out from what {@link #sources} holds. */
    private Object setting(Object given, Map<String, Object> from) {
        // A list of texts is the first of them that works out to a value (a deleted house's name: a whole house's, else a shared room's).
        if (given instanceof List && !((List<?>) given).isEmpty() && ((List<?>) given).get(0) instanceof String) {
            return ((List<?>) given).stream().map(g -> setting(g, from)).filter(v -> !str(v).isEmpty()).findFirst().orElse(null);
        }
        String value = str(given);
        StringBuffer text = new StringBuffer();
        Matcher m = Pattern.compile("\\$(\\w+(?:\\[]|\\.\\w+)*)(?:\\{([^}]*)})?").matcher(value);
        while (m.find()) {
            String v = str(sent(from, m.group(1)));
            v = m.group(2) != null && v.matches("\\d+") ? new java.text.SimpleDateFormat(m.group(2)).format(new java.util.Date(Long.parseLong(v))) : v;
            m.appendReplacement(text, Matcher.quoteReplacement(v));
        }
        // "=read path:name" is what another read answers (the fee rule of a withdrawal).
        // ":a" is what a works out from the record and the request (a collected item's amount: the one sent for it, or its own).
        return value.matches("=[^:]+:.+") ? answered(value.substring(1)) : value.startsWith(":") ? sent(from, value.substring(1)) : value.matches("\\$\\w+") ? from.get(value.substring(1)) : value.contains("$") ? m.appendTail(text).toString() : given;
    }

    /**
     * What the server sets on the record beyond what was sent ("$name" takes the request's value, or the
     * record's id, or "$now" the time, "$today" the day; within a text, each "$name" (or "$a.b", b inside a: a meter bill's reading) is replaced so, and "$name{yyyy-MM-dd}" by
     * the time it holds in that form).
     */
    private void set(String path, Map<String, Object> target, Map<String, Object> params) {
        // An entry "path@aIds" sets its values on the records whose ids the write lists under aIds ("12,15,": the renters bought;
        // "$name" each one's own, or the write's: bills paid together); an order is no such write: what it names keeps its own id.
        // It sets them too on the entries so listed in a record's lists that "ids" numbers (a bill's items collected), or on the one
        // entry of such a list of a record so listed (a one-item bill changed by its own id: its item's amount and due day), and then
        // "path@aIds^" its values on the record holding them, once every entry of that list holds the plain values that "path@aIds"
        // sets (the bill, once all its items are collected).
        for (Map.Entry<String, Object> p : params.entrySet()) {
            String at = path + "@" + p.getKey();
            List<String> listed = sets.containsKey(at) ? Arrays.asList(str(p.getValue()).split(",")) : Collections.<String>emptyList();
            for (List<Map<String, Object>> l : listed.isEmpty() ? Collections.<List<Map<String, Object>>>emptyList() : records.values()) {
                for (Map<String, Object> r : visible(l)) {
                    if (listed.contains(str(r.get("id")))) {
                        set(at, r, params);
                    }
                    for (String list : numbered) {
                        List<Map<String, Object>> entries = held(r, list);
                        boolean named = false;
                        for (Map<String, Object> e : entries) {
                            if (listed.contains(str(e.get("id"))) || entries.size() == 1 && listed.contains(str(r.get("id")))) {
                                set(at, e, params);
                                named = true;
                            }
                        }
                        if (named && sets.containsKey(at + "^") && allHold(entries, sets.get(at))) {
                            set(at + "^", r, params);
                        }
                    }
                }
            }
        }
        // An entry "path>a" sets its values on the kept record, or entry held in one, whose id the write sends as a (a change of
        // room's old lease, a lease's house or project room); "path>a>b" on the one whose id that record (of those of its id, the
        // one holding b: a signed request's lease, not the request) holds as b (a checked-out lease's house); "path>w|a=$b|c=v" on
        // the records kept by write w that hold what the write sends as b and v as c (a lease's awaited reservation, by its house and phone),
        // a condition reading what it sends as a as "$.a" (a check-out's bills due after its day);
        // "path?a=v>…" so only where the write sends v as a (a house deleted, not taken down: its bills).
        List<Map<String, Object>> all = null;
        for (Map.Entry<String, Map<String, Object>> at : sets.entrySet()) {
            String head = at.getKey().split(">", 2)[0];
            String[] sent = head.startsWith(path + "?") ? head.substring(path.length() + 1).split("=", 2) : new String[0];
            if (!(head.equals(path) || sent.length == 2 && sent[1].equals(str(params.get(sent[0])))) || head.equals(at.getKey()) || at.getKey().endsWith("^")) {
                continue;
            }
            all = all != null ? all : records.values().stream().flatMap(l -> visible(l).stream()).flatMap(k -> within(k).stream()).collect(java.util.stream.Collectors.toList());
            String[] steps = at.getKey().substring(head.length() + 1).split(">");
            String[] w = sentConditions(steps[0], params);
            List<Map<String, Object>> found = w.length > 1 ? visible(records.get(writeKinds.get(w[0]))) : null;
            String id = str(params.get(steps[0]));
            for (int i = 1; i < steps.length; i++) {
                String by = id;
                String held = steps[i];
                id = all.stream().filter(r -> !by.matches("0?") && by.equals(str(r.get("id"))) && r.get(held) != null).map(r -> str(r.get(held))).findFirst().orElse("");
            }
            for (Map<String, Object> r : found != null ? found : id.matches("0?") ? Collections.<Map<String, Object>>emptyList() : all) {
                if (r != target && (found != null ? holds(sending(r, params), Arrays.copyOfRange(w, 1, w.length)) : id.equals(str(r.get("id"))))) {
                    for (Map.Entry<String, Object> v : at.getValue().entrySet()) {
                        String[] add = v.getKey().split("[\\[\\]]");
                        if (add.length == 1) {
                            // Worked out as a write's own values are ("$today": a room vacant since its check-out).
                            r.put(v.getKey(), setting(v.getValue(), sources(target, params)));
                            continue;
                        }
                        // "a[k]": "$m" adds to its list a each entry of the write's list m whose k none of a's holds (a project's new
                        // floors); one that a's entry holds gives that entry its counts and the further entries of its lists (a floor's new rooms).
                        Object entries = target.get(str(v.getValue()).substring(1));
                        List<Object> list = new ArrayList<>(r.get(add[0]) instanceof List ? (List<?>) r.get(add[0]) : Collections.emptyList());
                        for (Map<String, Object> e : entries instanceof List ? maps((List<?>) entries) : Collections.<Map<String, Object>>emptyList()) {
                            Map<String, Object> held = maps(list).stream().filter(h -> str(h.get(add[1])).equals(str(e.get(add[1])))).findFirst().orElse(null);
                            if (held == null) {
                                list.add(e);
                                continue;
                            }
                            for (Map.Entry<String, Object> f : e.entrySet()) {
                                if (f.getValue() instanceof List && held.get(f.getKey()) instanceof List) {
                                    List<?> more = (List<?>) f.getValue();
                                    List<Object> have = new ArrayList<>((List<?>) held.get(f.getKey()));
                                    List<?> further = more.subList(Math.min(have.size(), more.size()), more.size());
                                    // Rooms beyond the held ones are numbered after the floor's maxRoomNo where the write sends one, so
                                    // that 添加房间 after a middle room's delete repeats no kept number.
                                    long after = simple(long.class, e.get("maxRoomNo")).getAsLong();
                                    for (Map<String, Object> room : after > 0 ? maps(further) : Collections.<Map<String, Object>>emptyList()) {
                                        room.put("roomNo", String.valueOf(++after));
                                    }
                                    have.addAll(further);
                                    held.put(f.getKey(), have);
                                } else if (f.getKey().endsWith("Num")) {
                                    held.put(f.getKey(), f.getValue());
                                }
                            }
                        }
                        r.put(add[0], list);
                    }
                    // "path>a^" sets its values on the record, or entry, holding the list of the one so named, once every entry
                    // of that list holds the values "path>a" sets (a loan, once all its terms are repaid).
                    for (Map<String, Object> h : sets.containsKey(at.getKey() + "^") ? all : Collections.<Map<String, Object>>emptyList()) {
                        boolean holds = h.values().stream().anyMatch(v -> v instanceof List && ((List<?>) v).stream().anyMatch(e -> e == r)
                                && allHold(maps((List<?>) v), at.getValue()));
                        if (holds) {
                            h.putAll(sets.get(at.getKey() + "^"));
                        }
                    }
                }
            }
        }
        // An entry "path?a=v" sets its values only where the write sends v for a (a payment from the balance).
        Map<String, Object> set = sets.containsKey(path) ? new LinkedHashMap<>(sets.get(path)) : null;
        for (Map.Entry<String, Object> p : params.entrySet()) {
            Map<String, Object> when = sets.get(path + "?" + p.getKey() + "=" + str(p.getValue()));
            if (when != null) {
                set = set == null ? new LinkedHashMap<>() : set;
                set.putAll(when);
            }
        }
        if (set != null) {
            Map<String, Object> from = sources(target, params);
            for (Map.Entry<String, Object> e : set.entrySet()) {
                // "a[]": {...} adds to the record's list a an entry of those values, each set as a write's is (a follow-up's note).
                if (e.getKey().endsWith("[]")) {
                    Map<String, Object> entry = new LinkedHashMap<>();
                    sets.putIfAbsent(path + " " + e.getKey(), (Map<String, Object>) e.getValue());
                    set(path + " " + e.getKey(), entry, params);
                    String list = e.getKey().substring(0, e.getKey().length() - 2);
                    target.put(list, new ArrayList<Object>(target.get(list) instanceof List ? (List<?>) target.get(list) : Collections.emptyList()));
                    ((List<Object>) target.get(list)).add(entry);
                    continue;
                }
                // Beside "-name": "v", a write sending v as name works name out from the record's own (a collect with no remark keeps the
                // bill's, else its items' own).
                String own = e.getKey().replaceFirst("^\\?", "");
                Map<String, Object> by = from;
                if (set.containsKey("-" + own) && str(params.get(own)).matches(str(set.get("-" + own)))) {
                    by = new HashMap<>(from);
                    by.put(own, target.get(own));
                }
                Object put = setting(e.getValue(), by);
                // "?name" sets it only where the record holds none (a new room is vacant; a let one stays let); "-name" sets nothing.
                if (!e.getKey().startsWith("-") && (!e.getKey().startsWith("?") || target.get(e.getKey().substring(1)) == null)) {
                    target.put(e.getKey().replaceFirst("^\\?", ""), put);
                }
            }
        }
    }

    /**
     * Where a call keeps what it sends: {key, kind}, or null for a call that reads. RestService's
     * PUT and DELETE write; so do a GET and a POST whose path names the verb; a POST that it
     * declares with a form or body writes unless its path or method name asks to read or it answers
     * a list. The key is the path without the verb and versions; the kind is the nouns beside the verb.
     */
    private static String[] kept(String method, String template, Method declared) {
        List<String> segments = new ArrayList<>();
        for (String s : template.split("/")) {
            if (!s.isEmpty() && !s.startsWith("{")) {
                segments.add(s);
            }
        }
        if (segments.isEmpty()) {
            return null;
        }
        String last = segments.get(segments.size() - 1);
        String[] words = words(last);
        boolean named = words.length > 0 && (words[0].matches(WRITE) || words[words.length - 1].matches(WRITE));
        int verb = -1;
        for (int i = 1; i < segments.size() - 1; i++) {
            if (segments.get(i).matches(WRITE)) {
                verb = i;
            }
        }
        boolean write;
        if (method.equals("GET")) {
            // A leading "get" before a write's verb does not make it a read (getComplaintUpdateNew).
            String[] asked = words.length > 1 && words[0].equals("get") ? Arrays.copyOfRange(words, 1, words.length) : words;
            named = Arrays.stream(asked).anyMatch(w -> w.matches(GET_WRITE)) && Arrays.stream(asked).noneMatch(w -> w.matches(READ));
            write = named;
            verb = -1;
        } else if (!method.equals("POST") || named || verb >= 0 || declared == null) {
            write = !method.equals("POST") || named || verb >= 0;
        } else {
            boolean reads = false;
            for (String s : segments) {
                for (String w : words(s)) {
                    reads |= w.matches(READ);
                }
            }
            List<String> name = new ArrayList<>(Arrays.asList(words(declared.getName())));
            boolean writes = name.stream().anyMatch(w -> w.matches(WRITE));
            if (name.size() > 1 && name.get(0).equals("get") && writes) {
                name.remove(0);
            }
            reads |= name.stream().anyMatch(w -> w.matches(READ)) || name.size() == 1 && name.get(0).matches("(" + READ + ").*");
            Type type = ((ParameterizedType) declared.getGenericReturnType()).getActualTypeArguments()[0];
            Class<?> data = rawClass(dataType(type));
            write = !reads && (writes || data == null || !Collection.class.isAssignableFrom(data));
        }
        if (!write) {
            return null;
        }
        if (named) {
            String key = norm(String.join("/", segments.subList(0, segments.size() - 1)));
            return new String[]{key, kind(nouns(last), key)};
        }
        if (verb >= 0) {
            segments.remove(verb);
        }
        return new String[]{norm(String.join("/", segments)), ""};
    }

    private void keep(String key, String kind, Map<String, Object> record) {
        List<Map<String, Object>> list = records.get(key + " " + kind);
        if (list == null) {
            list = new ArrayList<>();
            records.put(key + " " + kind, list);
            kindsOf(key).add(kind);
        }
        list.add(record);
        if (reader != null) {
            writers.put(record, reader);
        }
        // The entries of the lists that reference.json's "ids" names get ids of their own (a bill's items, collected one by one).
        for (String named : numbered) {
            for (Map<String, Object> e : held(record, named)) {
                e.putIfAbsent("id", String.valueOf(ids.getAndIncrement()));
            }
        }
    }

    /**
     * The kept records that the signed-in account reading may see: those it wrote and those no account wrote (only those, for a call
     * naming no account, but a read sending no tag also sees those its ids name: a lease's bills by its contractId); a write changes none but these.
     */
    private List<Map<String, Object>> visible(List<Map<String, Object>> kept) {
        List<Map<String, Object>> visible = new ArrayList<>();
        for (Map<String, Object> r : kept == null ? Collections.<Map<String, Object>>emptyList() : kept) {
            // The records a read with no tag names: the one of an id it sends, those holding it under its name.
            if (writers.get(r) == null || writers.get(r).equals(reader) || untagged != null && untagged.entrySet().stream().anyMatch(p -> naming(p.getKey())
                    && !str(p.getValue()).matches("0?") && (str(p.getValue()).equals(str(r.get("id"))) || str(p.getValue()).equals(str(r.get(p.getKey())))))) {
                visible.add(r);
            }
        }
        return visible;
    }

    private Set<String> kindsOf(String key) {
        Set<String> set = kinds.get(key);
        if (set == null) {
            set = new HashSet<>();
            kinds.put(key, set);
        }
        return set;
    }

    /** The path without its version segments, with the client's paths read as the landlord's. */
    private static String norm(String path) {
        List<String> kept = new ArrayList<>();
        for (String s : path.split("/")) {
            if (!s.isEmpty() && !s.matches(VERSION)) {
                kept.add(s.equals("client") ? "tenant" : s);
            }
        }
        return String.join("/", kept);
    }

    /** The words of a path or name, split at '/', camel case, '-', '_' and '.', in lower case. */
    private static String[] words(String segment) {
        List<String> words = new ArrayList<>();
        for (String w : segment.split("/|(?<=[a-z0-9])(?=[A-Z])|[-_.]")) {
            if (!w.isEmpty()) {
                words.add(w.toLowerCase());
            }
        }
        return words.toArray(new String[0]);
    }

    /** The nouns of a path: its words less verbs, read words and fillers, and what follows "by". */
    private static String nouns(String path) {
        StringBuilder nouns = new StringBuilder();
        for (String w : words(path)) {
            if (w.equals("by")) {
                break;
            }
            String one = w.length() > 3 ? w.replaceFirst("(?<![su])s$", "") : w;
            if (!w.matches(WRITE) && !one.matches(READ) && !one.matches(FILLER) && w.matches("[a-z]{3,}")) {
                nouns.append(one);
            }
        }
        return nouns.toString();
    }

    /** A write's kind: its nouns, or none where they only name the key's own records. */
    private static String kind(String nouns, String key) {
        return nouns.equals(nouns(key.substring(key.lastIndexOf('/') + 1))) ? "" : nouns;
    }

    /** What a read answers: what the server holds for its path, and the kept records of its kind, the named one where one matches. */
    private List<Map<String, Object>> found(String path, String name, Map<String, Object> params) {
        List<Map<String, Object>> found = new ArrayList<>();
        if (reference.containsKey(path)) {
            // The held records that fit the values the read sends for the fields they hold (a product by its type).
            for (Map<String, Object> r : reference.get(path)) {
                if (fits(r, params)) {
                    found.add(r);
                }
            }
        }
        if (periods.containsKey(path) && !periods.get(path).containsKey("keep")) {
            // The bills that the terms the read sends give, worked out (a lease form's bill step).
            found.addAll(bills(periods.get(path), params));
        }
        String read = norm(path);
        // A read whose path ends in values (its page) is answered as the path before them.
        String listed = path.replaceFirst("(/\\d+)+$", "");
        // The records that a read's rows, or the records it answers, are named by (see the narrowing by an id below).
        Map<Map<String, Object>, Map<String, Object>> owners = new IdentityHashMap<>();
        for (Map.Entry<String, List<Map<String, Object>>> e : records.entrySet()) {
            String key = e.getKey().substring(0, e.getKey().indexOf(' '));
            String kind = e.getKey().substring(key.length() + 1);
            boolean answered = false;
            for (String a : answers.containsKey(listed) ? answers.get(listed) : Collections.<String>emptyList()) {
                String[] w = sentConditions(a, params);
                Object by = null;
                for (String one : a.substring(w[0].length()).split("\\|")) {
                    // "a=$b": a holds what the read sends as b (the room an edit form names); an id sent as another b names them
                    // too (the bills of the lease whose id check-out sends).
                    String[] c = one.split("=\\$", 2);
                    by = c.length > 1 && params.containsKey(c[1]) && !c[0].equals(c[1]) && naming(c[1]) ? params.get(c[1]) : by;
                }
                if (w[0].equals(e.getKey())) {
                    answered = true;
                    for (Map<String, Object> r : visible(e.getValue())) {
                        if (holds(r, Arrays.copyOfRange(w, 1, w.length))) {
                            found.add(r);
                            owners.put(r, by != null ? Collections.singletonMap("id", by) : null);
                        }
                    }
                }
            }
            if (answered) {
                continue;
            }
            if (!read.startsWith(key)) {
                continue;
            }
            String rest = read.substring(key.length());
            String text = rest.toLowerCase().replaceAll("[^a-z0-9]", "");
            boolean shown = kind.isEmpty() || nouns(rest).isEmpty() || (text + name.toLowerCase()).contains(kind);
            if (kind.isEmpty()) {
                // Records of the key's own kind, unless the read's path names another kind kept there.
                for (String other : kindsOf(key)) {
                    shown &= other.isEmpty() || !text.contains(other);
                }
            }
            if (shown) {
                found.addAll(visible(e.getValue()));
            }
        }
        if (shows.containsKey(listed)) {
            // The read's bean shows sent values under its own names; what the server holds for it is in them already (a meter's
            // cost types), unless the shows read its own names (a plan's service days) or name the entries of its lists (a sign-in day's date).
            List<Map<String, Object>> named = new ArrayList<>();
            for (Map<String, Object> r : found) {
                boolean asHeld = reference.containsKey(path) && reference.get(path).contains(r) && r.keySet().stream().noneMatch(k -> String.valueOf(shows.get(listed).values()).contains(k)
                        || shows.get(listed).keySet().stream().anyMatch(n -> n.startsWith(k + ".")));
                named.add(asHeld ? r : shown(listed, r, found, params));
                owners.put(named.get(named.size() - 1), owners.get(r));
            }
            found = named;
        }
        // A read whose shows name "[]": a.b answers the entries a record holds there as its rows (a project's floors or rooms), each
        // shown so (a name it lacks from the entries that hold it: a room's floor number, its project's name) and named by its
        // record's id; a record that holds none stays a row (a whole house beside the projects); "a.b|c!=v" only the entries that
        // hold what each condition names (a project's rooms not let); "a.b/m:s-e" each entry's pay periods (an owner contract's terms).
        if (shows.containsKey(listed) && shows.get(listed).containsKey("[]")) {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> r : found) {
                Map<Map<String, Object>, Map<String, Object>> above = new IdentityHashMap<>();
                List<Map<String, Object>> held = Collections.singletonList(r);
                String[] at = str(shows.get(listed).get("[]")).split("\\|");
                String[] by = at[0].split("/", 2);
                for (String step : by[0].split("\\.")) {
                    List<Map<String, Object>> next = new ArrayList<>();
                    for (Map<String, Object> h : held) {
                        for (Map<String, Object> e : h.get(step) instanceof List ? maps((List<?>) h.get(step)) : Collections.<Map<String, Object>>emptyList()) {
                            above.put(e, new LinkedHashMap<>(above.containsKey(h) ? above.get(h) : Collections.<String, Object>emptyMap()));
                            above.get(e).putAll(h);
                            next.add(e);
                        }
                    }
                    held = next;
                }
                held = by.length > 1 ? periods(held, by[1], above) : held;
                for (Map<String, Object> h : held) {
                    if (!holds(h, Arrays.copyOfRange(at, 1, at.length))) {
                        continue;
                    }
                    Map<String, Object> row = shown(shows.get(listed), h, found, above.get(h), params);
                    owners.put(row, r);
                    rows.add(row);
                }
                if (held.isEmpty()) {
                    rows.add(r);
                }
            }
            found = rows;
        }
        // A shows entry "[*]" shows the read's kept records, as shown, as the entries of that one list (the communities of the
        // 小区 filter), each once however many records show it (a community of two houses), beside what the server holds for the read;
        // "[*]|c!=v" only those that hold what each condition names (a project's house types, not the project).
        for (Map.Entry<String, Object> s : shows.containsKey(listed) ? shows.get(listed).entrySet() : Collections.<Map.Entry<String, Object>>emptySet()) {
            String[] at = str(s.getValue()).split("\\|");
            if ("[*]".equals(at[0])) {
                List<Map<String, Object>> held = new ArrayList<>();
                List<Map<String, Object>> kept = new ArrayList<>();
                Set<List<String>> seen = new HashSet<>();
                for (Map<String, Object> r : found) {
                    List<String> as = new ArrayList<>();
                    for (String k : shows.get(listed).keySet()) {
                        as.add(str(r.get(k)));
                    }
                    if (reference.containsKey(path) && reference.get(path).contains(r) || holds(r, Arrays.copyOfRange(at, 1, at.length)) && seen.add(as)) {
                        (reference.containsKey(path) && reference.get(path).contains(r) ? held : kept).add(r);
                    }
                }
                held.add(new LinkedHashMap<String, Object>(Collections.singletonMap(s.getKey(), kept)));
                found = held;
            }
        }
        // A read's filters (reference.json names them; -1, or an id of 0, asks for all) narrow it to the records that hold the same value (a status, a type).
        Map<String, Object> filtering = new HashMap<>();
        List<String> required = new ArrayList<>();
        List<String> instead = new ArrayList<>();
        for (String f : filters) {
            // An entry "read path?a=v" narrows that read so whatever it sends, to the records that hold v (its records of a purchase: the paid ones);
            // "read path?a=v|c|…" where it sends v as a, to those that hold what each condition c names instead (a bill list's 逾期: unpaid, due before today).
            String[] when = f.startsWith(listed + "?") && f.contains("=") ? f.substring(listed.length() + 1).split("\\|") : new String[0];
            if (when.length == 1) {
                required.add(when[0]);
            } else if (when.length > 1 && str(params.get(when[0].split("=", 2)[0])).equals(when[0].split("=", 2)[1])) {
                required.addAll(Arrays.asList(when).subList(1, when.length));
                instead.add(when[0].split("=", 2)[0]);
            }
        }
        for (Map.Entry<String, Object> p : params.entrySet()) {
            // An entry "read path?a" narrows only that read by what it sends as a (a flow of income alone); an entry "a=v" names a value that asks for all too (a status 0: 全部).
            if ((filters.contains(p.getKey()) || filters.contains(listed + "?" + p.getKey())) && !str(p.getValue()).matches(naming(p.getKey()) ? "-1|0?" : "-1|")
                    && !filters.contains(p.getKey() + "=" + str(p.getValue()))) {
                filtering.put(p.getKey(), p.getValue());
            }
            // An entry "read path?a~" narrows that read to the records, or their lists' entries, whose a contains what it sends as a (a name typed in part).
            if (filters.contains(listed + "?" + p.getKey() + "~") && !str(p.getValue()).isEmpty()) {
                filtering.put(p.getKey() + "~", p.getValue());
            }
        }
        filtering.keySet().removeAll(instead);
        for (String f : filters) {
            // An entry "read path?a..b:x,y" narrows that read to the records whose day x (where they hold none, y) falls within the
            // days it sends as a and b, either left out (a bill list's window: a paid bill's pay day, another's due day).
            String[] window = f.startsWith(listed + "?") && f.contains("..") ? f.substring(listed.length() + 1).split("\\.\\.|:") : new String[0];
            if (window.length == 3) {
                filtering.put(f.substring(listed.length() + 1), Arrays.asList(params.get(window[0]), params.get(window[1])));
            }
        }
        if (figures.containsKey(path)) {
            // The figures a server works out from kept records (a count raised by bought packs), beneath the kept records;
            // those that take the read's own value (":name", a balance less what was withdrawn) already count it and stand above them.
            List<Map<String, Object>> above = new ArrayList<>();
            List<Map<String, Object>> own = new ArrayList<>(found);
            own.add(params);
            found.addAll(0, worked(figures.get(path), listed, filtering, own, above));
            found.addAll(above);
        }
        List<Map<String, Object>> filtered = new ArrayList<>();
        for (Map<String, Object> r : found) {
            Map<String, Object> narrowed = narrowed(r, filtering, shows.get(listed));
            if (narrowed == null) {
                continue;
            }
            // "$.a" in a condition is what the read sends as a (an early check-out's day).
            Map<String, Object> sending = new HashMap<>(narrowed);
            sending.put("$", params);
            if (holds(sending, required.toArray(new String[0]))) {
                filtered.add(narrowed);
                owners.put(narrowed, owners.get(r));
            }
        }
        found = filtered;
        // A read that names a record by an id answers the records that match it, where any do: those that hold
        // the id (an agreement's bills by their treatyId), else the one whose own id it is (the agreement);
        // what the server holds for the read (no id of its own: the poster's head image) stays beside them.
        for (Map.Entry<String, Object> p : params.entrySet()) {
            String value = str(p.getValue());
            if (!naming(p.getKey()) || value.matches("0?")) {
                continue;
            }
            List<Map<String, Object>> holding = new ArrayList<>();
            List<Map<String, Object>> matching = new ArrayList<>();
            List<Map<String, Object>> held = new ArrayList<>();
            // Where none holds it or is the one it names, those whose numbered entries hold it as their id (a bill by its item's).
            List<Map<String, Object>> byEntry = new ArrayList<>();
            for (Map<String, Object> r : found) {
                Map<String, Object> owner = owners.get(r);
                if (numbering(r).contains(value)) {
                    byEntry.add(r);
                }
                if (value.equals(str(r.get(p.getKey()))) || owner != null && value.equals(str(owner.get("id")))) {
                    holding.add(r);
                } else if (owner == null && !r.containsKey(p.getKey()) && value.equals(str(r.get("id")))) {
                    matching.add(r);
                } else if (owner == null && !r.containsKey(p.getKey()) && !r.containsKey("id")) {
                    held.add(r);
                }
            }
            holding = holding.isEmpty() && matching.isEmpty() ? byEntry : holding;
            if (!holding.isEmpty() || !matching.isEmpty()) {
                held.addAll(holding.isEmpty() ? matching : holding);
                found = held;
            }
        }
        return found;
    }

    /**
     * The records of figures worked out from kept records (reference.json's "figures"), of those that the read's filters keep,
     * as the read shows them (a bill list's pending bills), and that hold what each "|a=v" after a term names.
     */
    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> worked(Object spec, String listed, Map<String, Object> filtering, List<Map<String, Object>> own,
            List<Map<String, Object>> above) {
        List<Map<String, Object>> worked = new ArrayList<>();
        for (Object one : spec instanceof List ? (List<?>) spec : Collections.singletonList(spec)) {
            Map<String, Object> record = new LinkedHashMap<>();
            Map<String, Object> high = new LinkedHashMap<>();
            for (Map.Entry<String, Object> f : ((Map<String, Object>) one).entrySet()) {
                if (f.getValue() instanceof List && !((List<?>) f.getValue()).isEmpty() && ((List<?>) f.getValue()).get(0) instanceof Map) {
                    // A list of figures under a name is the list of their records (a chart's series: a product's views, then its favourites).
                    record.put(f.getKey(), worked(f.getValue(), listed, filtering, own, above));
                    continue;
                }
                double sum = 0;
                boolean owned = false;
                // A figure worked from the read's own value sent as text with decimals keeps them (a balance of 88.00).
                int places = 0;
                // "|per=n=g" works a figure out for each value that the records show under g, values sorted: a figure "a.b" lists under a
                // an entry per group holding that value as n and the figure as b (and, for "per=n=g:l", the group's records under l),
                // a figure "b" lists its values under b and the groups' under n (a chart's series). The terms after one that groups
                // group as it does (收入流水's, by month, house or day, written once a figure).
                String[] per = null;
                Map<String, Double> sums = new java.util.TreeMap<>();
                Map<String, List<Map<String, Object>>> groups = new HashMap<>();
                for (Object term : f.getValue() instanceof List ? (List<?>) f.getValue() : Collections.singletonList(f.getValue())) {
                    // "!term" stands above the kept records, over their own value (a balance that another read works out).
                    owned |= str(term).startsWith("!");
                    String t = str(term).replaceFirst("^!", "");
                    // "^term": each of its values stands as the figure where it is greater, rather than adding to it (the latest end of plans).
                    boolean most = t.startsWith("^");
                    t = t.replaceFirst("^\\^", "");
                    int sign = t.startsWith("-") ? -1 : 1;
                    List<String> terms = new ArrayList<>(Arrays.asList(t.substring(sign < 0 ? 1 : 0).split("\\|")));
                    String[] of = terms.remove(0).split(":", 2);
                    per = terms.isEmpty() || !terms.get(terms.size() - 1).startsWith("per=") ? per : terms.remove(terms.size() - 1).substring(4).split(":");
                    // A write that RestService does not declare (the renter's app's: a sign request) is kept as its path says.
                    String[] undeclared = writeKinds.containsKey(of[0]) || !of[0].contains("/") || of[0].startsWith("=") ? null : kept("POST", of[0], null);
                    List<Map<String, Object>> kept = visible(records.get(undeclared == null ? writeKinds.get(of[0]) : undeclared[0] + " " + undeclared[1]));
                    String name = of.length > 1 ? of[1] : "";
                    if (of[0].isEmpty() && !name.isEmpty()) {
                        // ":name" takes the read's own value, its latest record's (a balance, less what the other terms take), or
                        // what it sends (a price by the days asked for).
                        owned = true;
                        for (Map<String, Object> r : own) {
                            kept = sent(r, name) != null ? Collections.singletonList(r) : kept;
                        }
                    }
                    for (Map<String, Object> r : kept == null ? Collections.<Map<String, Object>>emptyList() : kept) {
                        List<Object> values = new ArrayList<>();
                        // Where a value is an entry's, that entry, whose own values stand over its record's in the term's conditions and group.
                        List<Map<String, Object>> owning = new ArrayList<>();
                        Map<String, Object> shown = narrowed(shows.containsKey(listed) ? shown(listed, r, Collections.<Map<String, Object>>emptyList(), Collections.<String, Object>emptyMap()) : r, filtering, shows.get(listed));
                        // A name of a list's entries counts those that hold what each "|a=v" names (a project's let rooms).
                        List<Map<String, Object>> entries = name.isEmpty() ? Collections.<Map<String, Object>>emptyList() : held(r, name);
                        if (!entries.isEmpty()) {
                            for (Map<String, Object> m : entries) {
                                values.add(holds(m, terms.toArray(new String[0])) ? 1 : 0);
                            }
                        } else if (name.contains(".") && !name.matches(".*[<>].*") && !(sent(r, name.substring(0, name.lastIndexOf('.'))) instanceof Map)) {
                            // A sum over a list's entries takes each entry's value (the rooms of a project's floors), the entries as the read
                            // shows them and its filters keep them (a tab's loans, each term's repaid amount); an entry's own values stand over its
                            // record's in the term's conditions and group (a bill's item collected by itself, on its own day).
                            for (Map<String, Object> m : held(shown != null ? shown : r, name.substring(0, name.lastIndexOf('.')))) {
                                values.add(m.get(name.substring(name.lastIndexOf('.') + 1)));
                                owning.add(m);
                            }
                        } else {
                            values.add(name.isEmpty() ? 1 : sent(r, name));
                        }
                        for (int i = 0; i < (shown == null ? 0 : values.size()); i++) {
                            Object value = values.get(i);
                            Map<String, Object> over = new HashMap<>(r);
                            over.putAll(i < owning.size() ? owning.get(i) : Collections.<String, Object>emptyMap());
                            // "$.a" in a condition is what the read sends as a (a flow of spending alone: its total spent, not less).
                            over.put("$", own.get(own.size() - 1));
                            if (entries.isEmpty() && !holds(over, terms.toArray(new String[0]))) {
                                continue;
                            }
                            places = of[0].isEmpty() && value instanceof String && str(value).matches("-?\\d+\\.\\d+") ? str(value).length() - str(value).indexOf('.') - 1 : places;
                            double v = value == null ? 0 : sign * simple(double.class, value).getAsDouble();
                            sum = most ? Math.max(sum, v) : sum + v;
                            if (per != null && value != null) {
                                // "per=n=c?g;h" groups under g where the record holds what condition c names (what the read sends: "$.a=v"),
                                // else under h (收入流水 by month, by house, else by day); "g{pattern}" under the day g holds in that pattern (a month).
                                String by = "";
                                for (String choice : per[0].replaceFirst("^[^=]*=", "").split(";")) {
                                    String[] c = choice.split("\\?", 2);
                                    by = by.isEmpty() && (c.length == 1 || holds(over, c[0])) ? c[c.length - 1] : by;
                                }
                                // "g-n" under the value g holds less n (a day of the month as the zero-based bar that a house's chart reads).
                                String under = by.replaceFirst("\\{.*|-\\d+$", "");
                                Object entry = i < owning.size() ? owning.get(i).get(under) : null;
                                entry = entry != null ? entry : sent(shown, under);
                                String group = str(by.contains("{") ? day(entry, by.replaceFirst(".*\\{(.*)}.*", "$1"))
                                        : by.matches(".*-\\d+") && entry != null ? (Object) (simple(double.class, entry).getAsDouble() - Double.parseDouble(by.replaceFirst(".*-", ""))) : entry);
                                // "per=n=g:l:h": only the records whose g is what the read sends as n (the group a tap opens), grouped under h
                                // (收入流水's opened month or house, by pay day).
                                if (per.length > 2 && !group.equals(str(sent(over, "$." + per[0].replaceFirst("=.*", ""))))) {
                                    continue;
                                }
                                Object within = per.length < 3 ? group : i < owning.size() ? owning.get(i).get(per[2]) : null;
                                group = str(within != null ? within : sent(shown, per[2]));
                                sums.merge(group, v, Double::sum);
                                // A group's record, where the figure sums a list's entries, is the entry, its own values over its record's
                                // (today's receipts: each a bill's item collected).
                                Map<String, Object> row = new LinkedHashMap<>(shown);
                                row.putAll(i < owning.size() ? owning.get(i) : Collections.<String, Object>emptyMap());
                                groups.computeIfAbsent(group, g -> new ArrayList<>()).add(row);
                            }
                        }
                    }
                    // "=v" is v; "=read path:name" what another read answers (the account's balance), "|a=v" in its latest record that holds v
                    // (a list read's: 房源统计's card of rentalWay 0).
                    sum += of[0].startsWith("=") ? sign * simple(double.class, of.length > 1 ? answered(of[0].substring(1) + ":" + of[1], terms.toArray(new String[0])) : of[0].substring(1)).getAsDouble() : 0;
                }
                Matcher week = Pattern.compile("\\{(.*)}@(\\d+)$").matcher(per == null ? "" : per[0]);
                if (week.find()) {
                    // "g{pattern}@n": a group for each of the n days to today, 0 where none holds it, and none other (营销数据's week).
                    Set<String> days = new HashSet<>();
                    for (int d = 0; d < Integer.parseInt(week.group(2)); d++) {
                        days.add(java.time.LocalDate.now().minusDays(d).format(java.time.format.DateTimeFormatter.ofPattern(week.group(1))));
                    }
                    sums.keySet().retainAll(days);
                    days.forEach(d -> sums.putIfAbsent(d, 0.0));
                }
                String[] at = f.getKey().split("\\.", 2);
                if (per == null) {
                    // A figure "a.b" stands as b inside a (an account's balance).
                    Map<String, Object> into = owned ? high : record;
                    into = at.length > 1 ? (Map<String, Object>) into.computeIfAbsent(at[0], a -> new LinkedHashMap<String, Object>()) : into;
                    into.put(at[at.length - 1], places > 0 ? java.math.BigDecimal.valueOf(sum).setScale(places, java.math.RoundingMode.HALF_UP).toPlainString() : (Object) sum);
                } else if (!sums.isEmpty() && at.length == 1) {
                    record.put(f.getKey(), new ArrayList<>(sums.values()));
                    record.put(per[0].replaceFirst("=.*", ""), new ArrayList<>(sums.keySet()));
                } else if (!sums.isEmpty()) {
                    // Figures per the same value under one list fill the same entries (a community's house and status counts).
                    List<Map<String, Object>> entries = record.containsKey(at[0]) ? (List<Map<String, Object>>) record.get(at[0]) : new ArrayList<>();
                    for (Map.Entry<String, Double> g : sums.entrySet()) {
                        Map<String, Object> entry = null;
                        for (Map<String, Object> e : entries) {
                            entry = g.getKey().equals(e.get(per[0].replaceFirst("=.*", ""))) ? e : entry;
                        }
                        if (entry == null) {
                            entry = new LinkedHashMap<>();
                            entries.add(entry);
                        }
                        entry.put(per[0].replaceFirst("=.*", ""), g.getKey());
                        entry.put(at[1], g.getValue());
                        if (per.length > 1) {
                            entry.put(per[1], groups.get(g.getKey()));
                        }
                    }
                    record.put(at[0], entries);
                }
            }
            worked.add(record);
            if (!high.isEmpty()) {
                above.add(high);
            }
        }
        return worked;
    }

    /**
     * Entries split into their pay periods ("m:s-e": of as many months as an entry holds under m, its whole term where it holds
     * none or 0, over the days from its s to its e): each a copy holding its period's days under s and e, its number
     * (periodNum) and its months (periodMonths, a part month counting whole).
     */
    private static List<Map<String, Object>> periods(List<Map<String, Object>> entries, String spec, Map<Map<String, Object>, Map<String, Object>> above) {
        String[] m = spec.split("[:-]");
        List<Map<String, Object>> periods = new ArrayList<>();
        for (Map<String, Object> e : entries) {
            String s = str(time(e.get(m[1])));
            String t = str(time(e.get(m[2])));
            if (!s.matches("\\d+") || !t.matches("\\d+")) {
                periods.add(e);
                continue;
            }
            java.time.ZoneId zone = java.time.ZoneId.systemDefault();
            java.time.LocalDate end = java.time.Instant.ofEpochMilli(Long.parseLong(t)).atZone(zone).toLocalDate();
            long every = e.get(m[0]) == null ? 0 : simple(long.class, e.get(m[0])).getAsLong();
            int n = 1;
            for (java.time.LocalDate from = java.time.Instant.ofEpochMilli(Long.parseLong(s)).atZone(zone).toLocalDate(); !from.isAfter(end); n++) {
                java.time.LocalDate to = every > 0 && from.plusMonths(every).minusDays(1).isBefore(end) ? from.plusMonths(every).minusDays(1) : end;
                int months = 0;
                while (from.plusMonths(months).isBefore(to.plusDays(1))) {
                    months++;
                }
                Map<String, Object> period = new LinkedHashMap<>(e);
                period.put(m[1], from.toString());
                period.put(m[2], to.toString());
                period.put("periodNum", n);
                period.put("periodMonths", months);
                above.put(period, above.get(e));
                periods.add(period);
                from = to.plusDays(1);
            }
        }
        return periods;
    }

    /** Whether a record holds what each "a=v" names ("$today" is today's date: bills collected today; "$month" this month's, 2026-01; "$today+n" n days on). */
    private boolean holds(Map<String, Object> record, String... conditions) {
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        for (String one : conditions) {
            String[] c = one.split("=", 2);
            // "$today+n" is the day n days on (a lease that ends within them).
            Matcher days = Pattern.compile("\\$today\\+(\\d+)").matcher(c.length > 1 ? c[1] : "");
            String v = (days.find() ? days.replaceAll(java.time.LocalDate.now().plusDays(Long.parseLong(days.group(1))).toString()) : c.length > 1 ? c[1] : "")
                    .replace("$today", today).replace("$month", today.substring(0, 7));
            String held = str(sent(record, c[0].replaceFirst("[!^<]$", "")));
            // "a!=v": a holds anything but v; "a^=v": a text that begins with v (a day of this month); "a<=v": a day before v (a bill due
            // before today); a day written 2026.04.01 (as 添加业主账单 writes it) reads as 2026-04-01 in both.
            String day = held.replaceFirst("^(\\d{4})\\.(\\d\\d)\\.(\\d\\d)", "$1-$2-$3");
            boolean is = c[0].endsWith("^") ? day.startsWith(v) : c[0].endsWith("<") ? !held.isEmpty() && day.compareTo(v) < 0 : held.equals(v);
            if (is == c[0].endsWith("!")) {
                return false;
            }
        }
        return true;
    }

    /** The record with what a call sends under "$", which a condition reads as "$.a" (an early check-out's day). */
    private static Map<String, Object> sending(Map<String, Object> record, Map<String, Object> params) {
        Map<String, Object> sending = new HashMap<>(record);
        sending.put("$", params);
        return sending;
    }

    /** A rule "w|a=$b|c=v" split at its bars, each "a=$b" made a= what the request sends as b, where it sends b. */
    private static String[] sentConditions(String rule, Map<String, Object> params) {
        String[] w = rule.split("\\|");
        for (int i = 1; i < w.length; i++) {
            String[] c = w[i].split("=\\$", 2);
            w[i] = c.length > 1 && params.containsKey(c[1]) ? c[0] + "=" + str(params.get(c[1])) : w[i];
        }
        return w;
    }

    /** The entries a record holds at a.b (in lists, each entry's), or the record itself for an empty path. */
    private static List<Map<String, Object>> held(Map<String, Object> record, String path) {
        List<Map<String, Object>> held = Collections.singletonList(record);
        for (String step : path.isEmpty() ? new String[0] : path.split("\\.")) {
            List<Map<String, Object>> next = new ArrayList<>();
            for (Map<String, Object> h : held) {
                next.addAll(h.get(step) instanceof List ? maps((List<?>) h.get(step)) : Collections.<Map<String, Object>>emptyList());
            }
            held = next;
        }
        return held;
    }

    /** A record as a read shows it: under the read's own names, the sent values that reference.json's shows names. */
    private Map<String, Object> shown(String listed, Map<String, Object> r, List<Map<String, Object>> found, Map<String, Object> params) {
        return shown(shows.get(listed), r, found, Collections.<String, Object>emptyMap(), params);
    }

    /** A record shown so, names that it lacks taken from what holds it (above), for a read that sends the params. */
    @SuppressWarnings("unchecked")
    private Map<String, Object> shown(Map<String, Object> names, Map<String, Object> r, List<Map<String, Object>> found, Map<String, Object> above, Map<String, Object> params) {
        Map<String, Object> shown = new LinkedHashMap<>(r);
        for (Map.Entry<String, Object> s : names.entrySet()) {
            // "a.b" shows b in each entry of the list a (a floor's rooms' rent).
            String[] in = s.getKey().split("\\.", 2);
            if (in.length > 1 && shown.get(in[0]) instanceof Map) {
                // "a.b" shows b in the object a too (today's sign-in).
                shown.put(in[0], shown(Collections.singletonMap(in[1], s.getValue()), (Map<String, Object>) shown.get(in[0]), found, Collections.<String, Object>emptyMap(), params));
                continue;
            }
            if (in.length > 1 && shown.get(in[0]) instanceof List) {
                List<Map<String, Object>> entries = new ArrayList<>();
                for (Map<String, Object> e : maps((List<?>) shown.get(in[0]))) {
                    // "^.b" in an entry is b of the record holding the list, as shown so far (a bill's id and status on its items).
                    Map<String, Object> held = new LinkedHashMap<>(e);
                    held.put("^", shown);
                    Map<String, Object> entry = shown(Collections.singletonMap(in[1], s.getValue()), held, found, Collections.<String, Object>emptyMap(), params);
                    entry.remove("^");
                    entries.add(entry);
                }
                shown.put(in[0], entries);
                continue;
            }
            // A list of sent names gives the first that the record holds (a community's name in a project or a house);
            // "[]" shows the record, as shown so far, as the one entry of a list;
            // "=v" shows v, a state the server works out for the read (a new house's in the house list), over the record's own (a lease's first period);
            // a name the record does not hold may be one shown before it (a lease's community, for that community's meter).
            // {"a": {"v": "w"}} shows w where the sent a is v (a let house's status in the list's codes);
            // "[a=v]" the read's records that hold v for a, as a list (the bound cards among an account's records);
            // [[{"a": "text $b"}]] a list of entries of its own, "$b" in a text the record's b (a house's panel: its rooms, its area; "$b*c"
            // their product: a pay period's rent);
            // "a{pattern}" the day a holds as text in that pattern (an owner contract's end, 2026.12.31);
            // "$a" what the read sends for a, where it names one (-1 names none: the meter picked in a filter); "$.a…" a name that
            // reads what it sends as a, as a condition's "$.a" does ("$.a>b": b of the record, or list entry, whose id it sends: a bill's item);
            // "!a" shows a over the record's own value (an accept's status over its request's), as does a list whose first name is
            // "!a" (a bill's period days, else those of its contract).
            // {"!a": {"v": "w"}} shows w over the record's own value (a house's facing by the id its form sends);
            // "t[m]" the list the read holds under the name, each entry whose id the record's text t lists marked m 1 (a form's chosen facilities);
            // "$a…$b…" a text of the record's values, where it holds them all (a house's layout, 2室1厅1卫).
            Object value = null;
            Object first = s.getValue() instanceof List && !((List<?>) s.getValue()).isEmpty() ? ((List<?>) s.getValue()).get(0) : s.getValue();
            boolean over = str(first instanceof Map ? ((Map<?, ?>) first).keySet().iterator().next() : first).startsWith("!");
            for (Object as : s.getValue() instanceof List ? (List<?>) s.getValue() : Collections.singletonList(s.getValue())) {
                String from = str(as).replaceFirst("^!", "");
                Map.Entry<?, ?> table = as instanceof Map ? ((Map<?, ?>) as).entrySet().iterator().next() : null;
                value = value != null ? value : as instanceof List ? entries(r, (List<?>) as) : table != null ? ((Map<?, ?>) table.getValue()).get(str(sent(r, str(table.getKey()).replaceFirst("^!", "")))) : from.equals("[]") ? Collections.singletonList(new LinkedHashMap<>(shown)) : from.startsWith("=") ? from.substring(1)
                        : from.matches("\\[\\w+=.*]") ? holding(found, from.substring(1, from.length() - 1).split("=", 2))
                        : from.matches("\\w+\\[\\w+]") ? marked(found, s.getKey(), r.get(from.replaceFirst("\\[.*", "")), from.replaceFirst(".*\\[(\\w+)]", "$1"))
                        : from.matches("\\$\\w+\\W.*") ? text(r, from, true)
                        : from.startsWith("$.") ? sent(sending(r, params), from)
                        : from.startsWith("$") ? (str(params.get(from.substring(1))).matches("-1|") ? null : params.get(from.substring(1)))
                        : from.matches("[^{]+\\{[^}]+}") ? day(sent(r, from.replaceFirst("\\{.*", "")), from.replaceFirst(".*\\{(.*)}", "$1"))
                        : sent(r, from) != null ? sent(r, from) : sent(shown, from) != null ? sent(shown, from) : sent(above, from);
            }
            if (value != null && (over || !shown.containsKey(s.getKey()) || str(s.getValue()).startsWith("=")) && !s.getKey().equals("[]")) {
                shown.put(s.getKey(), value);
            }
        }
        return shown;
    }

    /**
     * The bills of the terms that a call sends or keeps (reference.json's "periods": "terms" names the list of terms and, in each,
     * its first and last day, the months of a pay period (0: the whole term) and the rent a month; "deposit" the deposit and the
     * multiple of it that is due, -1 the amount itself): one per pay period, at the rent times the months it covers (a part month as
     * one), the deposit with the first. Each is "bill" with "$name" the period's periodsNum, periodsStartDate, periodsEndDate,
     * rent, deposit and totalReceivable, or a value of the call (an entry of a list that names a value the period lacks is left out);
     * "into" gives a record per term instead, the term with its bills in that list.
     */
    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> bills(Map<String, Object> spec, Map<String, Object> call) {
        List<?> names = (List<?>) spec.get("terms");
        List<?> deposit = (List<?>) spec.get("deposit");
        Object terms = call.get(str(names.get(0)));
        terms = terms instanceof String && ((String) terms).startsWith("[") ? gson.fromJson((String) terms, Object.class) : terms;
        double times = simple(double.class, call.get(str(deposit.get(1)))).getAsDouble();
        double owed = simple(double.class, call.get(str(deposit.get(0)))).getAsDouble() * (times < 0 ? 1 : times);
        List<Map<String, Object>> rows = new ArrayList<>();
        int n = 0;
        for (Map<String, Object> term : terms instanceof List ? maps((List<?>) terms) : Collections.<Map<String, Object>>emptyList()) {
            List<Map<String, Object>> bills = new ArrayList<>();
            if (!str(term.get(str(names.get(1)))).matches("\\d+-\\d+-\\d+") || !str(term.get(str(names.get(2)))).matches("\\d+-\\d+-\\d+")) {
                continue;
            }
            double rent = simple(double.class, term.get(str(names.get(4)))).getAsDouble();
            String split = names.get(3) + ":" + names.get(1) + "-" + names.get(2);
            for (Map<String, Object> period : periods(Collections.singletonList(term), split, new HashMap<Map<String, Object>, Map<String, Object>>())) {
                long covered = simple(long.class, period.get("periodMonths")).getAsLong();
                Map<String, Object> values = new HashMap<>(call);
                values.put("periodsNum", ++n);
                values.put("periodsStartDate", period.get(str(names.get(1))));
                values.put("periodsEndDate", period.get(str(names.get(2))));
                values.put("rent", rent > 0 ? rent * covered : null);
                values.put("deposit", n == 1 && owed > 0 ? owed : null);
                values.put("totalReceivable", Math.max(rent, 0) * covered + (n == 1 ? Math.max(owed, 0) : 0));
                if (rent > 0 || values.get("deposit") != null) {
                    bills.add((Map<String, Object>) fill(spec.get("bill"), values));
                }
            }
            if (spec.containsKey("into")) {
                Map<String, Object> row = new LinkedHashMap<>(term);
                row.put(str(spec.get("into")), bills);
                rows.add(row);
            } else {
                rows.addAll(bills);
            }
        }
        return rows;
    }

    /**
     * A template with each "$name" text the value of name ("$a.b": b inside a, a cleaning's bill; any name {@link #sent} works out:
     * the deposit of the reservation a lease takes up), null where there is none; a map leaves such names out, a list its entries that
     * lose one but a "?name", which stands over name where it has one (a lease's first rent, less the reservation's deposit).
     */
    @SuppressWarnings("unchecked")
    private Object fill(Object template, Map<String, Object> values) {
        if (template instanceof Map) {
            Map<String, Object> filled = new LinkedHashMap<>();
            for (Map.Entry<String, Object> e : ((Map<String, Object>) template).entrySet()) {
                Object v = fill(e.getValue(), values);
                if (v != null) {
                    filled.put(e.getKey().replaceFirst("^\\?", ""), v);
                }
            }
            return filled;
        }
        if (template instanceof List && !((List<?>) template).isEmpty() && ((List<?>) template).get(0) instanceof String) {
            // A list of "$…" names is the first that has a value, as a read's are (a settlement's house: its lease's name, else its project room, house or shared room).
            return ((List<?>) template).stream().map(t -> fill(t, values)).filter(v -> !str(v).isEmpty()).findFirst().orElse(null);
        }
        if (template instanceof List) {
            List<Object> filled = new ArrayList<>();
            for (Object entry : (List<?>) template) {
                Object v = fill(entry, values);
                if (v != null && !(v instanceof Map && ((Map<?, ?>) entry).keySet().stream().anyMatch(k -> !str(k).startsWith("?") && !((Map<?, ?>) v).containsKey(k)))) {
                    filled.add(v);
                }
            }
            return filled;
        }
        return str(template).matches("\\$\\S+") ? sent(values, str(template).substring(1)) : template;
    }

    /** Entries of the record's own values, each name's text with "$b" standing for the record's b. */
    private List<Map<String, Object>> entries(Map<String, Object> r, List<?> spec) {
        List<Map<String, Object>> entries = new ArrayList<>();
        for (Map<String, Object> e : maps(spec)) {
            // "$b," stands for each text between commas in b, an entry apiece, none where b holds none (a repair's photos).
            Matcher each = Pattern.compile("\\$(\\w+),").matcher(str(e.values()));
            List<String> parts = each.find() ? Arrays.asList(str(sent(r, each.group(1))).split(",")) : Collections.singletonList(null);
            for (String part : parts) {
                Map<String, Object> entry = new LinkedHashMap<>();
                for (Map.Entry<String, Object> f : e.entrySet()) {
                    entry.put(f.getKey(), text(r, part == null ? str(f.getValue()) : str(f.getValue()).replace("$" + each.group(1) + ",", part), false));
                }
                if (part == null || !part.isEmpty()) {
                    entries.add(entry);
                }
            }
        }
        return entries;
    }

    /**
     * A text with each "$b" (or "$b*c") the record's value; where it lacks one or holds it empty, none if the text must be whole (a house's layout:
     * 2室1厅1卫), else that part empty.
     */
    private String text(Map<String, Object> r, String template, boolean whole) {
        StringBuffer text = new StringBuffer();
        Matcher m = Pattern.compile("\\$(\\w+(?:\\*\\w+)*)").matcher(template);
        while (m.find()) {
            Object value = sent(r, m.group(1));
            if (str(value).isEmpty() && whole) {
                return null;
            }
            m.appendReplacement(text, Matcher.quoteReplacement(str(value)));
        }
        return m.appendTail(text).toString();
    }

    /** The list a record of the read holds under the name, each entry whose id the text lists marked (1); null where the text is none. */
    private static List<Map<String, Object>> marked(List<Map<String, Object>> found, String name, Object text, String mark) {
        List<String> ids = Arrays.asList(str(text).split(","));
        for (Map<String, Object> h : text instanceof String ? found : Collections.<Map<String, Object>>emptyList()) {
            if (h.get(name) instanceof List) {
                List<Map<String, Object>> entries = new ArrayList<>();
                for (Map<String, Object> e : maps((List<?>) h.get(name))) {
                    entries.add(new LinkedHashMap<>(e));
                    if (ids.contains(str(e.get("id")))) {
                        entries.get(entries.size() - 1).put(mark, 1);
                    }
                }
                return entries;
            }
        }
        return null;
    }

    /** A day (sent as text, or its time) as text in the pattern given (2026.12.31), or null where there is none. */
    private static Object day(Object value, String pattern) {
        String time = str(time(value));
        return time.matches("\\d+") ? new java.text.SimpleDateFormat(pattern).format(new java.util.Date(Long.parseLong(time))) : null;
    }

    /** Whether every entry holds the plain values (not "$…" or ":…" ones) that a writes entry sets: a "^" entry's condition. */
    private static boolean allHold(List<Map<String, Object>> entries, Map<String, Object> values) {
        return entries.stream().allMatch(e -> values.entrySet().stream()
                .allMatch(c -> !str(c.getValue()).matches("[^$:]*") || str(c.getValue()).equals(str(e.get(c.getKey())))));
    }

    /** A day sent as text (2026-01-01, or 2026.01.01) as its time in milliseconds (a lease's length); any other value as it is. */
    private static Object time(Object value) {
        try {
            return str(value).matches("\\d{4}([-.])\\d{1,2}\\1\\d{1,2}") ? new java.text.SimpleDateFormat("yyyy-MM-dd").parse(str(value).replace('.', '-')).getTime() : value;
        } catch (java.text.ParseException e) {
            return value;
        }
    }

    /** The ids of the entries of a record's lists that reference.json's "ids" names (a bill's items: a read by one's id answers the bill). */
    private List<String> numbering(Map<String, Object> record) {
        List<String> held = new ArrayList<>();
        for (String named : numbered) {
            for (Map<String, Object> e : held(record, named)) {
                held.add(str(e.get("id")));
            }
        }
        return held;
    }

    /** A record and the entries held in its lists, at any depth (a project's floors and their rooms). */
    private static List<Map<String, Object>> within(Map<String, Object> record) {
        List<Map<String, Object>> all = new ArrayList<>(Collections.singletonList(record));
        for (Object v : record.values()) {
            for (Map<String, Object> entry : v instanceof List ? maps((List<?>) v) : Collections.<Map<String, Object>>emptyList()) {
                all.addAll(within(entry));
            }
        }
        return all;
    }

    /** What a read ("read path:name") answers under a name: its worked figure, else the latest record's value; of those that hold what each condition names. */
    private Object answered(String read, String... conditions) {
        String[] of = read.split(":", 2);
        List<Map<String, Object>> found = found(of[0], "", new HashMap<String, Object>());
        Object value = null;
        for (int i = found.size() - 1; i >= 0 && value == null; i--) {
            value = holds(found.get(i), conditions) ? sent(found.get(i), of[1]) : null;
        }
        return value;
    }

    /**
     * A sent value by its name, by a.b for b inside a (an object, or one sent as JSON text; in a list, its
     * first entry), or by a>b for b of another kept record (one the account may see) that holds b and that a names by its id or its
     * own a (a withdrawal's card, a bought pack's product; a held record too: a plan's service time), or whose c is a for
     * a=c>b (a price tier by its code), or by <a for the other kept records that name this one by their a; a*b is the
     * product of both (rooms by a price), /n divides, a-b is a difference (times sent; b may be c>d: a rent less a reservation's deposit), a number is itself and #a counts
     * the values a lists ("12,15,": two houses); a+b sums products (none where one is missing: a term's end, its days after
     * today) and $today is the time today began; a&b joins the texts of both. a<b?x:y is x where a is below b, else y (also <=, >, >=;
     * y may choose again: a fee by its amount's tier; an empty x is none: a lease's first bill alone), and x~0.01 rounds x half-even to cents, as DecimalFormat does.
     */
    @SuppressWarnings("unchecked")
    private Object sent(Map<String, Object> record, String name) {
        Matcher choice = CHOICE.matcher(name.contains("?") ? name : "");
        if (choice.matches()) {
            // a<b?x:y: a numeric choice, none where a or b is missing (the withdrawal fee: none from feeLimitation up, a flat one up to a limit).
            Object a = sent(record, choice.group(1));
            Object b = sent(record, choice.group(3));
            if (a == null || b == null) {
                return null;
            }
            int c = Double.compare(simple(double.class, time(a)).getAsDouble(), simple(double.class, time(b)).getAsDouble());
            boolean below = choice.group(2).startsWith("<");
            String chosen = (below ? c < 0 : c > 0) || c == 0 && choice.group(2).endsWith("=") ? choice.group(4) : choice.group(5);
            // "=text" is that text (a bill's status by its due day: receivablesDateStr<=$today?=逾期:=待收款).
            return chosen.startsWith("=") ? chosen.substring(1) : sent(record, chosen);
        }
        if (name.contains("~") && ROUNDED.matcher(name).matches()) {
            Object value = sent(record, name.substring(0, name.lastIndexOf('~')));
            int places = new java.math.BigDecimal(name.substring(name.lastIndexOf('~') + 1)).scale();
            return value == null ? null : new java.math.BigDecimal(simple(double.class, value).getAsDouble()).setScale(places, java.math.RoundingMode.HALF_EVEN).doubleValue();
        }
        if (name.equals("$today")) {
            return (double) java.time.LocalDate.now().atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
        }
        if (name.contains("+")) {
            double sum = 0;
            for (String term : name.split("\\+")) {
                Object value = sent(record, term);
                if (value == null) {
                    return null;
                }
                sum += simple(double.class, value).getAsDouble();
            }
            return sum;
        }
        if (name.contains("&")) {
            // a&b joins the texts of both, where both are held (a project's name and its room's number).
            StringBuilder joined = new StringBuilder();
            for (String part : name.split("&")) {
                Object v = sent(record, part);
                if (v == null) {
                    return null;
                }
                joined.append(str(v));
            }
            return joined.toString();
        }
        if (ARITHMETIC.matcher(name).matches()) {
            double product = 1;
            for (String factor : FACTOR.split(name)) {
                String f = FACTOR_SIGN.matcher(factor).replaceFirst("");
                String[] terms = DIFFERENCE.matcher(f).matches() ? f.split("-", 2) : new String[]{f};
                Object value = NUMBER.matcher(f).matches() ? f : f.startsWith("#") ? (Object) COMMAS.split(str(sent(record, f.substring(1)))).length : sent(record, terms[0]);
                Object less = terms.length > 1 ? sent(record, terms[1]) : 0;
                if (value == null || less == null) {
                    return null;
                }
                double v = simple(double.class, time(value)).getAsDouble() - simple(double.class, time(less)).getAsDouble();
                product = factor.startsWith("/") ? product / v : product * v;
            }
            return product;
        }
        if (name.startsWith("<")) {
            // <a: the other kept records that name this one, or an entry its "ids" lists number, by their a (a shared house's rooms by
            // their groupId), none an empty list; <a~ the latest first (a bill's remarks by its id or its items').
            List<Map<String, Object>> naming = new ArrayList<>();
            List<String> ids = numbering(record);
            ids.add(0, str(record.get("id")));
            for (Map<String, Object> r : str(record.get("id")).isEmpty() ? Collections.<Map<String, Object>>emptyList() : walk("<").holding(ids, LAST_MARK.matcher(name.substring(1)).replaceFirst(""))) {
                if (!str(r.get("id")).equals(str(record.get("id")))) {
                    naming.add(name.endsWith("~") ? 0 : naming.size(), r);
                }
            }
            return naming;
        }
        if (name.contains(">")) {
            String a = name.substring(0, name.indexOf('>'));
            String b = name.substring(name.indexOf('>') + 1);
            // a,c>b: of those that also hold this record's c (in them or their entries), the latest (a room's last reading of a meter);
            // a,c>=v: v where there is one (a meter read).
            String[] also = a.split(",");
            String id = str(sent(record, FROM_EQUALS.matcher(also[0]).replaceFirst("")));
            a = TO_EQUALS.matcher(also[0]).replaceFirst("");
            Object latest = null;
            // Of the records the account may see, in the order walk(">") keeps them, those whose id or a is the id.
            for (Map<String, Object> r : NO_ID.matcher(id).matches() ? Collections.<Map<String, Object>>emptyList() : walk(">").holding(Collections.singletonList(id), "id", a)) {
                if (r != record && (b.startsWith("=") || sent(r, b) != null)) {
                    boolean holds = true;
                    for (String c : Arrays.copyOfRange(also, 1, also.length)) {
                        holds &= within(r).stream().anyMatch(e -> !str(e.get(c)).isEmpty() && str(sent(record, c)).equals(str(e.get(c))));
                    }
                    if (also.length == 1) {
                        return sent(r, b);
                    }
                    latest = holds ? b.startsWith("=") ? b.substring(1) : sent(r, b) : latest;
                }
            }
            return latest;
        }
        if (FIRST_HOLDING.matcher(name).matches()) {
            // a[c].b: b of the first entry of the list a that holds what condition c names (a loan's first term not yet repaid: its day).
            for (Map<String, Object> e : held(record, name.substring(0, name.indexOf('[')))) {
                if (holds(e, name.substring(name.indexOf('[') + 1, name.indexOf(']')))) {
                    return sent(e, name.substring(name.indexOf(']') + 2));
                }
            }
            return null;
        }
        if (EVERY.matcher(name).matches()) {
            // a[].b: b of every entry of the list a, summed where each is a number, else their texts joined (a bill's items: its whole amount, its titles).
            Object list = sent(record, name.substring(0, name.indexOf("[]")));
            list = list instanceof String && ((String) list).startsWith("[") ? gson.fromJson((String) list, Object.class) : list;
            List<String> texts = new ArrayList<>();
            double sum = 0;
            boolean figures = true;
            for (Map<String, Object> e : list instanceof List ? maps((List<?>) list) : Collections.<Map<String, Object>>emptyList()) {
                Object v = sent(e, name.substring(name.indexOf("[]") + 3));
                if (v != null) {
                    texts.add(str(v));
                    figures &= SIGNED_NUMBER.matcher(str(v)).matches();
                    sum += figures ? Double.parseDouble(str(v)) : 0;
                }
            }
            return texts.isEmpty() ? null : figures ? (Object) sum : String.join("、", texts);
        }
        Object value = record;
        for (String step : name.split("\\.")) {
            if (value instanceof String && JSON_TEXT.matcher((String) value).matches()) {
                value = gson.fromJson((String) value, Object.class);
            }
            if (value instanceof List) {
                value = ((List<?>) value).isEmpty() ? null : ((List<?>) value).get(0);
            }
            value = value instanceof Map ? ((Map<String, Object>) value).get(LAST_MARK.matcher(step).replaceFirst("")) : null;
            // "a~.b": b in a's last entry, not its first (an owner contract's term ends with its last subsection).
            value = step.endsWith("~") && value instanceof List && !((List<?>) value).isEmpty() ? ((List<?>) value).get(((List<?>) value).size() - 1) : value;
        }
        return value;
    }

    /**
     * The records a look-up walks, in order: for ">" (a>b) every kept and held record the account may see, with the entries of its
     * lists (within), then the objects the held records hold; for "<" (<a) every kept record. Built once while a read is answered.
     */
    private Walk walk(String of) {
        Walk walk = walks == null ? null : walks.get(of);
        if (walk == null) {
            List<List<Map<String, Object>>> all = new ArrayList<>(records.values());
            if (of.equals(">")) {
                all.addAll(reference.values());
                // The objects a held record holds are held too, after all records (the latent renters' product in what the purchase screen reads).
                reference.values().forEach(l -> l.forEach(h -> all.add(maps(new ArrayList<>(h.values())))));
            }
            walk = new Walk();
            for (List<Map<String, Object>> l : all) {
                for (Map<String, Object> kept : of.equals(">") ? visible(l) : l) {
                    walk.records.addAll(of.equals(">") ? within(kept) : Collections.singletonList(kept));
                }
            }
            if (walks != null) {
                walks.put(of, walk);
            }
        }
        return walk;
    }

    /** Records in the order a look-up walks them, and by name where each value stands among them (built once per name). */
    private static final class Walk {
        final List<Map<String, Object>> records = new ArrayList<>();
        final Map<String, Map<String, List<Integer>>> at = new HashMap<>();

        /** The records, in their order (each place once), whose value under any of the names is one of the values. */
        List<Map<String, Object>> holding(Collection<String> values, String... names) {
            Set<Integer> places = new java.util.TreeSet<>();
            for (String name : names) {
                Map<String, List<Integer>> at = this.at.computeIfAbsent(name, n -> {
                    Map<String, List<Integer>> by = new HashMap<>();
                    for (int i = 0; i < records.size(); i++) {
                        by.computeIfAbsent(str(records.get(i).get(n)), v -> new ArrayList<>()).add(i);
                    }
                    return by;
                });
                values.forEach(value -> places.addAll(at.getOrDefault(value, Collections.<Integer>emptyList())));
            }
            List<Map<String, Object>> holding = new ArrayList<>();
            places.forEach(i -> holding.add(records.get(i)));
            return holding;
        }
    }

    /** The records that hold the value v for the name a ({a, v}). */
    private static List<Map<String, Object>> holding(List<Map<String, Object>> records, String[] value) {
        List<Map<String, Object>> holding = new ArrayList<>();
        for (Map<String, Object> r : records) {
            if (value[1].equals(str(r.get(value[0])))) {
                holding.add(r);
            }
        }
        return holding;
    }

    /** Whether a record holds the value sent for each of the parameters that it holds. */
    private static boolean fits(Map<String, Object> record, Map<String, Object> params) {
        for (Map.Entry<String, Object> p : params.entrySet()) {
            if (p.getKey().contains("..") && p.getValue() instanceof List && !dated(record, p.getKey().replaceFirst(".*:", "").split(","), (List<?>) p.getValue())) {
                return false;
            }
            String name = p.getKey().replaceFirst("~$", "");
            if (record.containsKey(p.getKey()) && !str(record.get(p.getKey())).equals(str(p.getValue()))
                    || p.getKey().endsWith("~") && !str(record.get(name)).contains(str(p.getValue())) && (record.containsKey(name) || !holding(record, name))) {
                return false;
            }
        }
        return true;
    }

    /**
     * The record as the filters keep it: null where it does not fit what it holds itself; for a filter that it does not hold but
     * entries in its lists do (a shared house's or a floor's rooms' status), only the entries that fit, and null where none does;
     * null too for a filter on the entries of a list a that the read shows as "a.name" where its a holds none (a house with no rooms).
     */
    private static Map<String, Object> narrowed(Map<String, Object> record, Map<String, Object> filtering, Map<String, Object> names) {
        if (!fits(record, filtering)) {
            return null;
        }
        Map<String, Object> below = new HashMap<>();
        for (Map.Entry<String, Object> f : filtering.entrySet()) {
            if (!record.containsKey(f.getKey().replaceFirst("~$", "")) && holding(record, f.getKey().replaceFirst("~$", ""))) {
                below.put(f.getKey(), f.getValue());
            } else if (!record.containsKey(f.getKey()) && names != null && names.keySet().stream().anyMatch(n -> n.endsWith("." + f.getKey())
                    && record.get(n.substring(0, n.length() - f.getKey().length() - 1)) instanceof List)) {
                return null;
            }
        }
        if (below.isEmpty()) {
            return record;
        }
        Map<String, Object> narrowed = new LinkedHashMap<>(record);
        boolean fit = false;
        for (Map.Entry<String, Object> v : record.entrySet()) {
            List<Map<String, Object>> entries = v.getValue() instanceof List ? maps((List<?>) v.getValue()) : Collections.<Map<String, Object>>emptyList();
            if (entries.stream().noneMatch(e -> below.keySet().stream().anyMatch(k -> holding(e, k.replaceFirst("~$", ""))))) {
                continue;
            }
            List<Map<String, Object>> kept = new ArrayList<>();
            for (Map<String, Object> e : entries) {
                Map<String, Object> n = narrowed(e, below, names);
                if (n != null) {
                    kept.add(n);
                }
            }
            narrowed.put(v.getKey(), kept);
            fit |= !kept.isEmpty();
        }
        return fit ? narrowed : null;
    }

    /** Whether the first of the named days that a record holds lies within the days of the window (from, to: either left out); one holding none does. */
    private static boolean dated(Map<String, Object> record, String[] names, List<?> window) {
        String held = "";
        for (String n : names) {
            held = held.isEmpty() ? str(day(str(record.get(n)).replace('.', '-'), "yyyy-MM-dd")) : held;
        }
        String from = str(day(str(window.get(0)).replace('.', '-'), "yyyy-MM-dd"));
        String to = str(day(str(window.get(1)).replace('.', '-'), "yyyy-MM-dd"));
        return held.isEmpty() || (from.isEmpty() || held.compareTo(from) >= 0) && (to.isEmpty() || held.compareTo(to) <= 0);
    }

    /** Whether a record or an entry in its lists, at any depth, holds the name. */
    private static boolean holding(Map<String, Object> record, String name) {
        if (record.containsKey(name)) {
            return true;
        }
        for (Object v : record.values()) {
            for (Map<String, Object> e : v instanceof List ? maps((List<?>) v) : Collections.<Map<String, Object>>emptyList()) {
                if (holding(e, name)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Whether a parameter names a kept record by its id; a region's id (cityId, areaId) and a page number name none. */
    private static boolean naming(String param) {
        return param.matches("id|.*Id|no|.*No") && !param.startsWith("user") && !param.matches(REGION) && !param.matches(PAGING);
    }

    /**
     * The kept record that a write names by an id: the one nearest the write's path. A write that
     * adds names by the ids it holds only records under its own path, there those of the path's or its own kind; another's
     * id is its owner.
     */
    private Map<String, Object> named(String key, String kind, Map<String, Object> params, boolean adds) {
        Map<String, Object> target = null;
        int best = -1;
        int most = 0;
        for (Map.Entry<String, List<Map<String, Object>>> e : records.entrySet()) {
            String recordKey = e.getKey().substring(0, e.getKey().indexOf(' '));
            boolean family = key.startsWith(recordKey) || recordKey.startsWith(key);
            // A record that holds an id naming another record (a request's contractId) is named by it only beside the write (its refusal), not by another kind's write.
            boolean kin = recordKey.startsWith(key.substring(0, Math.max(0, key.lastIndexOf('/'))));
            boolean own = !adds || recordKey.startsWith(key) && (!recordKey.equals(key) || e.getKey().matches(Pattern.quote(key) + " (" + Pattern.quote(kind) + ")?"));
            int near = 0;
            while (near < Math.min(key.length(), recordKey.length()) && key.charAt(near) == recordKey.charAt(near)) {
                near++;
            }
            // A record of the write's own path or of one above it (its family) is nearer than any other.
            near += family ? key.length() + 1 : 0;
            // A write names only records that its account may see: none of another account's.
            for (Map<String, Object> r : visible(e.getValue())) {
                int count = 0;
                for (Map.Entry<String, Object> p : params.entrySet()) {
                    String value = str(p.getValue());
                    if (!naming(p.getKey()) || value.matches("0?")) {
                        continue;
                    }
                    // Another parameter (bankId) names by its own id only a record of the kind it names (a bank, not an account; repairsId a repair).
                    boolean id = value.equals(str(r.get("id"))) && (p.getKey().equals("id") || own && family && !r.containsKey(p.getKey())
                            && e.getKey().toLowerCase().replaceAll("[^a-z]", "").contains(p.getKey().toLowerCase().replaceFirst("(id|no)$", "").replaceFirst("(?<![su])s$", "")));
                    // A write that adds names so, by its own id, only a record of its own path, its verbs aside (a signed request's lease, kept
                    // under contract/sign, by its check-out); one under it (the account a withdrawal is paid to) is its owner.
                    boolean held = own && (kin || value.equals(str(r.get("id")))) && value.equals(str(r.get(p.getKey()))) && (!adds || value.equals(str(r.get("id"))) && recordKey.replaceAll(VERB_STEP, "").equals(key.replaceAll(VERB_STEP, "")));
                    // An id of what the server holds (a card's bank; a contract template, held in a list of that name) names that, not a kept record holding it (another card at the bank).
                    String stem = p.getKey().toLowerCase().replaceFirst("(id|no)$", "");
                    held &= reference.entrySet().stream().noneMatch(h -> h.getKey().toLowerCase().contains(stem)
                            && h.getValue().stream().anyMatch(x -> value.equals(str(x.get("id")))) || h.getValue().stream().anyMatch(x -> x.entrySet().stream().anyMatch(l -> l.getKey().toLowerCase().replaceFirst("s$", "").equals(stem)
                            && l.getValue() instanceof List && maps((List<?>) l.getValue()).stream().anyMatch(m -> value.equals(str(m.get("id")))))));
                    count += id || held ? 1 : 0;
                }
                // Of records as near, the one that more of the write's ids name (a lock's password by its number, not only its lock).
                if (count > 0 && (near > best || near == best && count >= most)) {
                    target = r;
                    best = near;
                    most = count;
                }
            }
        }
        return target;
    }

    private JsonElement read(String path, String name, Map<String, Object> params, Type dataType) {
        if (regionReads.containsKey(path)) {
            // A region read answers the regions under the one its code (else another parameter) names, else those of its level;
            // the province read (".../provinces") the provinces whatever it sends: the app's shared request map holds earlier
            // calls' regions (a registration's city).
            List<Map<String, Object>> level = regions;
            Map<String, Object> named = path.endsWith("/provinces") ? null
                    : region(regions, params.containsKey("code") ? Collections.singleton(params.get("code")) : params.values());
            if (named != null) {
                level = children(named);
            } else {
                for (int i = 0; i < ((Number) regionReads.get(path)).intValue(); i++) {
                    List<Map<String, Object>> next = new ArrayList<>();
                    for (Map<String, Object> r : level) {
                        next.addAll(children(r));
                    }
                    level = next;
                }
            }
            return regions(dataType, level, regionHeads.get(path));
        }
        List<Map<String, Object>> found = found(path, name, params);
        Class<?> raw = rawClass(dataType);
        // A paged bean's rows are the records its lists of beans hold (账户明细's), not its own values and figures.
        Set<Map<String, Object>> fit = Collections.newSetFromMap(new IdentityHashMap<>());
        for (Field f : raw == null || Collection.class.isAssignableFrom(raw) || !params.containsKey("pageSize") ? Collections.<Field>emptyList() : fields(raw)) {
            Class<?> entry = rawClass(entry(f.getGenericType()));
            fit.addAll(Collection.class.isAssignableFrom(f.getType()) && entry != null && simple(entry, null) == null ? fitting(entry(f.getGenericType()), found) : Collections.<Map<String, Object>>emptyList());
        }
        List<Map<String, Object>> rows = fit.isEmpty() ? found : found.stream().filter(fit::contains).collect(java.util.stream.Collectors.toList());
        if (raw != null && (Collection.class.isAssignableFrom(raw) || !fit.isEmpty()) && params.containsKey("pageSize")) {
            // A list read, or a bean holding its list, asks for one page of its rows: past the last page it is empty.
            int size = (int) simple(int.class, params.get("pageSize")).getAsLong();
            int page = 1;
            for (Map.Entry<String, Object> p : params.entrySet()) {
                page = p.getKey().matches(PAGING) && !p.getKey().equals("pageSize") ? (int) simple(int.class, p.getValue()).getAsLong() : page;
            }
            int from = Math.max(0, Math.min(rows.size(), (page - 1) * size));
            List<Map<String, Object>> paged = size > 0 ? rows.subList(from, Math.min(rows.size(), from + size)) : rows;
            paged.forEach(fit::remove);
            found = rows == found ? paged : found.stream().filter(r -> !fit.contains(r)).collect(java.util.stream.Collectors.toList());
        }
        if (raw != null && Collection.class.isAssignableFrom(raw) && dataType instanceof ParameterizedType) {
            // A list read answers the entries a kept record holds where those fit what is read and the record does not (a project's floors).
            Set<String> fields = new HashSet<>();
            Class<?> element = rawClass(((ParameterizedType) dataType).getActualTypeArguments()[0]);
            for (Field f : element == null ? Collections.<Field>emptyList() : fields(element)) {
                if (!f.getName().equals("id")) {
                    fields.add(f.getName());
                }
            }
            List<Map<String, Object>> entries = new ArrayList<>();
            boolean bean = element != null && simple(element, null) == null && !element.getName().startsWith("java.");
            for (Map<String, Object> r : found) {
                List<Map<String, Object>> held = Collections.singletonList(r);
                if (Collections.disjoint(fields, r.keySet())) {
                    // A record with none of a row's fields is no row of the list (a lease is no bill).
                    held = bean ? Collections.<Map<String, Object>>emptyList() : held;
                    for (Object v : r.values()) {
                        if (v instanceof List && !((List<?>) v).isEmpty() && ((List<?>) v).get(0) instanceof Map
                                && !Collections.disjoint(fields, ((Map<?, ?>) ((List<?>) v).get(0)).keySet())) {
                            held = maps((List<?>) v);
                        }
                    }
                }
                entries.addAll(held);
            }
            found = entries;
        }
        return shape(dataType, found, 0);
    }

    /** The deepest region whose code or name is one of the values. */
    private static Map<String, Object> region(List<Map<String, Object>> level, Collection<Object> values) {
        Map<String, Object> found = null;
        for (Map<String, Object> r : level) {
            Map<String, Object> below = region(children(r), values);
            if (below != null) {
                found = below;
            } else if (found == null && (values.contains(r.get("code")) || values.contains(r.get("name")))) {
                found = r;
            }
        }
        return found;
    }

    private static List<Map<String, Object>> children(Map<String, Object> region) {
        return region.get("subList") instanceof List ? maps((List<?>) region.get("subList")) : Collections.<Map<String, Object>>emptyList();
    }

    /**
     * Regions as the read's beans: names into the fields named so, codes likewise, lists take the regions below;
     * each list starts with the read's placeholder entry where it has one (that its pickers drop or read as "all").
     */
    private JsonElement regions(Type type, List<Map<String, Object>> level, Map<String, Object> head) {
        Class<?> raw = rawClass(type);
        if (raw != null && !Collection.class.isAssignableFrom(raw) && simple(raw, null) == null) {
            // A bean that holds the list: its list fields take the regions.
            JsonObject object = shape(type, null, 0).getAsJsonObject();
            for (Field f : fields(raw)) {
                if (Collection.class.isAssignableFrom(f.getType())) {
                    object.add(f.getName(), regions(f.getGenericType(), level, head));
                }
            }
            return object;
        }
        if (head != null) {
            level = new ArrayList<>(level);
            level.add(0, head);
        }
        JsonArray array = new JsonArray();
        Type element = raw != null && Collection.class.isAssignableFrom(raw) && type instanceof ParameterizedType
                ? ((ParameterizedType) type).getActualTypeArguments()[0] : Object.class;
        for (Map<String, Object> r : level) {
            JsonObject object = new JsonObject();
            for (Field f : fields(rawClass(element) == null ? Object.class : rawClass(element))) {
                String n = f.getName().toLowerCase();
                JsonElement value = Collection.class.isAssignableFrom(f.getType()) ? regions(f.getGenericType(), children(r), r == head ? null : head)
                        : simple(f.getType(), n.endsWith("name") ? r.get("name") : n.endsWith("code") ? r.get("code") : n.equals("id") ? r.get("id") : null);
                if (value != null) {
                    object.add(f.getName(), value);
                }
            }
            array.add(object);
        }
        return array;
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> maps(List<?> list) {
        List<Map<String, Object>> maps = new ArrayList<>();
        for (Object o : list) {
            if (o instanceof Map) {
                maps.add((Map<String, Object>) o);
            }
        }
        return maps;
    }

    /**
     * The request's values, with form keys such as floorVos[0].floorNum or tenant.name made into the
     * lists and objects they name. A floor sent with its room count gets that many rooms, numbered
     * on the floor (101, 102 …), as the server makes them.
     */
    @SuppressWarnings("unchecked")
    private Map<String, Object> nest(Map<String, Object> params) {
        Map<String, Object> nested = new LinkedHashMap<>();
        Pattern step = Pattern.compile("([^.\\[\\]]+)|\\[(\\d+)]");
        for (Map.Entry<String, Object> e : params.entrySet()) {
            List<Object> steps = new ArrayList<>();
            Matcher m = step.matcher(e.getKey());
            while (m.find()) {
                steps.add(m.group(1) != null ? m.group(1) : (Object) Integer.valueOf(m.group(2)));
            }
            Object container = nested;
            for (int i = 0; i < steps.size() && steps.size() > 1 && container != null; i++) {
                Object at = steps.get(i);
                Object next = i == steps.size() - 1 ? e.getValue() : steps.get(i + 1) instanceof Integer ? new ArrayList<Object>() : new LinkedHashMap<String, Object>();
                if (container instanceof Map && at instanceof String) {
                    Map<String, Object> map = (Map<String, Object>) container;
                    if (!(map.get(at) instanceof Map || map.get(at) instanceof List) || i == steps.size() - 1) {
                        map.put((String) at, next);
                    }
                    container = map.get(at);
                } else if (container instanceof List && at instanceof Integer) {
                    List<Object> list = (List<Object>) container;
                    while (list.size() <= (Integer) at) {
                        list.add(new LinkedHashMap<String, Object>());
                    }
                    if (i == steps.size() - 1 || !(list.get((Integer) at) instanceof Map || list.get((Integer) at) instanceof List)) {
                        list.set((Integer) at, next);
                    }
                    container = list.get((Integer) at);
                } else {
                    container = null;
                }
            }
            if (steps.size() < 2 || container == null) {
                nested.put(e.getKey(), e.getValue());
            }
        }
        for (Object v : nested.values()) {
            for (Map<String, Object> floor : v instanceof List ? maps((List<?>) v) : Collections.<Map<String, Object>>emptyList()) {
                if (floor.containsKey("floorNum") && floor.containsKey("roomNum") && !floor.containsKey("houseRooms")) {
                    List<Map<String, Object>> rooms = new ArrayList<>();
                    long count = simple(long.class, floor.get("roomNum")).getAsLong();
                    for (int i = 1; i <= count; i++) {
                        Map<String, Object> room = new LinkedHashMap<>();
                        room.put("roomId", ids.getAndIncrement());
                        room.put("id", room.get("roomId"));
                        room.put("roomNo", String.format("%s%02d", simple(long.class, floor.get("floorNum")).getAsLong(), i));
                        rooms.add(room);
                    }
                    floor.put("floorId", ids.getAndIncrement());
                    floor.put("houseRooms", rooms);
                }
            }
        }
        return nested;
    }

    private boolean checkCode(String phone, String sent) {
        return codes.containsKey(phone) && codes.get(phone).equals(sent);
    }

    /** Adds to the reply each field of the other that it lacks, object by object and entry by entry; a field that one reads as a number comes as one. */
    private static void merge(JsonObject reply, JsonObject other) {
        for (Map.Entry<String, JsonElement> e : other.entrySet()) {
            JsonElement mine = reply.get(e.getKey());
            if (mine == null || mine.isJsonNull()) {
                reply.add(e.getKey(), e.getValue());
            } else if (mine.isJsonObject() && e.getValue().isJsonObject()) {
                merge(mine.getAsJsonObject(), e.getValue().getAsJsonObject());
            } else if (mine.isJsonArray() && e.getValue().isJsonArray()) {
                for (int i = 0; i < Math.min(mine.getAsJsonArray().size(), e.getValue().getAsJsonArray().size()); i++) {
                    if (mine.getAsJsonArray().get(i).isJsonObject() && e.getValue().getAsJsonArray().get(i).isJsonObject()) {
                        merge(mine.getAsJsonArray().get(i).getAsJsonObject(), e.getValue().getAsJsonArray().get(i).getAsJsonObject());
                    }
                }
            } else if (mine.isJsonPrimitive() && mine.getAsString().isEmpty() && e.getValue().isJsonPrimitive() && e.getValue().getAsJsonPrimitive().isNumber()) {
                reply.add(e.getKey(), e.getValue());
            }
        }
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

    /**
     * A value of the given type: lists hold the records, a bean takes each field from the latest
     * record that has it. A bean comes with every field of its type, as a server always sends it:
     * where nothing is kept, strings empty (but figures sent as text, amounts and counts, read 0),
     * numbers 0, lists empty, objects with their fields.
     */
    private JsonElement shape(Type type, List<Map<String, Object>> found, int depth) {
        Class<?> raw = rawClass(type);
        if (raw == null || raw == Object.class || depth > 3 && simple(raw, null) == null) {
            return JsonNull.INSTANCE;
        }
        if (Collection.class.isAssignableFrom(raw) || raw.isArray()) {
            JsonArray array = new JsonArray();
            Type element = raw.isArray() ? raw.getComponentType() : type instanceof ParameterizedType ? ((ParameterizedType) type).getActualTypeArguments()[0] : Object.class;
            // Entries that keep one text take a record's text as an entry per text between commas (a room's photos as its form sends them).
            List<Field> own = rawClass(element) == null || simple(rawClass(element), null) != null ? Collections.<Field>emptyList() : fields(rawClass(element));
            String one = own.size() == 1 && own.get(0).getType() == String.class ? own.get(0).getName() : null;
            for (Map<String, Object> r : found != null ? found : Collections.<Map<String, Object>>emptyList()) {
                for (String text : one != null && r.get(one) instanceof String ? ((String) r.get(one)).split(",") : new String[]{null}) {
                    Map<String, Object> entry = text != null ? new LinkedHashMap<>(r) : r;
                    if (text != null) {
                        entry.put(one, text);
                    }
                    array.add(record(element, entry, depth + 1));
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
        JsonObject object = new JsonObject();
        boolean none = found == null || found.isEmpty();
        for (int i = none ? -1 : found.size() - 1; i >= 0; i--) {
            for (Map.Entry<String, JsonElement> e : record(raw, found.get(i), depth).getAsJsonObject().entrySet()) {
                if (!object.has(e.getKey()) && found.get(i).get(e.getKey()) != null) {
                    object.add(e.getKey(), e.getValue());
                }
            }
        }
        // Where some of the bean's lists hold records that show their entries' fields, the others hold none (a plan's bills, not its periods);
        // a list of beans holds none of the records that show none of its entries' fields (an agreement is none of its bills);
        // records that show the bean's own fields are the bean, so its lists of text that nothing wrote hold none of their ids (a house's pictures);
        // a list inside a bean holds the records that show one of its entries' fields (a bound card, not a withdrawal), where any do, while
        // a record's own list keeps all its entries (a floor's rooms, those not yet configured too).
        boolean fits = false, own = !object.entrySet().isEmpty();
        for (Field f : fields(raw)) {
            fits |= Collection.class.isAssignableFrom(f.getType()) && !fitting(entry(f.getGenericType()), found).isEmpty();
        }
        for (Field f : fields(raw)) {
            if (!object.has(f.getName()) && !absent.contains(f.getName())) {
                Class<?> entry = rawClass(entry(f.getGenericType()));
                boolean beans = entry != null && simple(entry, null) == null && !entry.getName().startsWith("java.");
                List<Map<String, Object>> fit = Collection.class.isAssignableFrom(f.getType()) ? fitting(entry(f.getGenericType()), found) : Collections.<Map<String, Object>>emptyList();
                JsonElement value = f.getType() == String.class && f.getName().matches(FIGURE)
                        ? new JsonPrimitive("0") : (fits || beans || own && entry != null && simple(entry, null) != null) && Collection.class.isAssignableFrom(f.getType()) && fit.isEmpty()
                        ? new JsonArray() : shape(f.getGenericType(), fit.isEmpty() ? found : fit, depth + 1);
                if (!value.isJsonNull()) {
                    object.add(f.getName(), value);
                }
            }
        }
        return object;
    }

    /**
     * The records that show one of the fields of a list's entries, other than the ids that name a record (which
     * rows of any kind hold: a lease's contractId is no bill's), as a value of its kind (a lease's list of labels is no bill's label).
     */
    private static List<Map<String, Object>> fitting(Type element, List<Map<String, Object>> found) {
        Map<String, Boolean> fields = new HashMap<>();
        for (Field f : rawClass(element) == null || simple(rawClass(element), null) != null ? Collections.<Field>emptyList() : fields(rawClass(element))) {
            if (!naming(f.getName())) {
                fields.put(f.getName(), Collection.class.isAssignableFrom(f.getType()));
            }
        }
        List<Map<String, Object>> fit = new ArrayList<>();
        for (Map<String, Object> r : found == null ? Collections.<Map<String, Object>>emptyList() : found) {
            for (Map.Entry<String, Object> v : r.entrySet()) {
                if (fields.containsKey(v.getKey()) && (fields.get(v.getKey()) || !(v.getValue() instanceof List))) {
                    fit.add(r);
                    break;
                }
            }
        }
        return fit;
    }

    /** The type of a list's entries. */
    private static Type entry(Type list) {
        return list instanceof ParameterizedType ? ((ParameterizedType) list).getActualTypeArguments()[0] : Object.class;
    }

    /**
     * One record as the given type: each field it names, converted to the field's kind, and the
     * others' empty values (an object that it does not hold stays out).
     */
    @SuppressWarnings("unchecked")
    private JsonElement record(Type type, Map<String, Object> r, int depth) {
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
            if (v == null && absent.contains(f.getName())) {
                continue;
            }
            if (str(v).matches("\\d{4}([-.])\\d{1,2}\\1\\d{1,2}( \\d{1,2}:\\d{1,2})?") && (f.getType() == long.class || f.getType() == Long.class || f.getName().endsWith("Time"))) {
                // A day sent as text (2026-01-01, or 2026.01.01 as the app writes a day it shows; with its hour, 2026-12-20 10:00) reads as its time in milliseconds where the bean keeps a time.
                try {
                    v = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").parse(str(v).replace('.', '-') + (str(v).contains(":") ? "" : " 00:00")).getTime();
                } catch (java.text.ParseException ignored) {
                }
            }
            if (v instanceof List && f.getType() == String.class && !((List<?>) v).isEmpty() && !(((List<?>) v).get(0) instanceof Map)) {
                // A list where the bean keeps text reads as its entries joined by commas (a chart's series).
                v = String.join(",", ((List<?>) v).stream().map(Backend::str).collect(java.util.stream.Collectors.toList()));
            } else if (v instanceof String && Collection.class.isAssignableFrom(f.getType()) && entry(f.getGenericType()) == String.class) {
                // Text where the bean keeps a list of texts reads as its entries between commas (a house's pictures as its form sends them).
                v = ((String) v).isEmpty() ? new ArrayList<>() : Arrays.asList(((String) v).split(","));
            }
            JsonElement converted = v != null ? simple(f.getType(), v)
                    : simple(f.getType(), null) != null || Collection.class.isAssignableFrom(f.getType()) ? shape(f.getGenericType(), null, depth + 1) : null;
            if (v == null && f.getType() == String.class && f.getName().matches(FIGURE)) {
                converted = new JsonPrimitive("0");
            } else if (v instanceof Map && simple(f.getType(), null) == null) {
                converted = record(f.getGenericType(), (Map<String, Object>) v, depth + 1);
            } else if (v instanceof List && !((List<?>) v).isEmpty() && ((List<?>) v).get(0) instanceof Map && Collection.class.isAssignableFrom(f.getType())) {
                converted = shape(f.getGenericType(), maps((List<?>) v), depth);
            }
            if (converted != null && !converted.isJsonNull() || v != null) {
                object.add(f.getName(), converted != null && !converted.isJsonNull() ? converted : gson.toJsonTree(v));
            }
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
                return new JsonPrimitive(s == null ? 0 : s.contains(".") ? Math.round(Double.parseDouble(s)) : Long.parseLong(s));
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
        return o == null ? "" : o instanceof Double && (Double) o == Math.rint((Double) o) ? String.valueOf(((Double) o).longValue()) : String.valueOf(o);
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
