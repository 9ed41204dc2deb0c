/*
 * Stand-in for the app's REST backend (the tenant portal server that network/ServiceManager posts
 * to). It is not the real server: a small in-memory HTTP server, seeded from stubs/backend/seed.json,
 * that answers the app's form-encoded POSTs with the {"meta":{...},"response":...} envelope, keeps
 * what the app uploads and returns it from the matching fetch, for tests and manual runs.
 * It stands in for S3 too: the login reply gives its own address as the S3 address, and it keeps
 * the bytes of each object the AWS SDK puts in /media-bucket/ by key (the signature is not checked).
 */
package com.obdetro.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BackendServer {

    public static final String DEFAULT_SEED = "stubs/backend/seed.json";

    /** One row of the routing table: what an endpoint does and on which collection. */
    private static final class Route {
        final String op;        // login, dropdowns, get, add, checklist, checkinout
        final String coll;
        final String field;     // reply list key (get) or form field holding the JSON array (add)
        final String[] renames; // pairs: key as posted -> key as fetched

        Route(String op, String coll, String field, String... renames) {
            this.op = op;
            this.coll = coll;
            this.field = field;
            this.renames = renames;
        }
    }

    private static final Map<String, Route> ROUTES = new HashMap<>();
    private static final Map<String, String> ID_KEYS = new HashMap<>();
    /** Records the app only updates: a post naming an unknown id is ignored. */
    private static final Set<String> SERVER_CREATED = new HashSet<>(Arrays.asList("tenders", "tasks", "inventory_check_ins"));

    static {
        // Names are the path after /apis/ or /apis/v1/, without query string or trailing slash.
        ROUTES.put("Login", new Route("login", null, null));
        ROUTES.put("GetDropdowns", new Route("dropdowns", null, null));
        ROUTES.put("AddChecklist", new Route("checklist", "checklistanswers", "dataarr"));
        ROUTES.put("CheckInOut", new Route("checkinout", "keylogs", "dataarr"));
        pair("GetContacts", "AddContacts", "contacts", "contactId", "data", "dataarr", "address", "address2");
        pair("GetResources", "AddResources", "assets", "resourceID", "data", "dataarr");
        pair("GetQuickNotes", "AddQuickNotes", "quicknotes", "qid", "data", "dataarr", "assignedTo", "assignedToID", "relatedTo", "relatedToID");
        pair("GetWorkRequests", "AddWorkRequests", "workrequests", "wrid", "data", "dataarr");
        pair("GetWorkOrders", "AddWorkOrders", "workorders", "wrid", "data", "dataarr");
        pair("GetTenders", "PostTender", "tenders", "id", "data", "dataarr", "tenderid", "id");
        pair("GetQuotes", "AddQuotes", "quotes", "qid", "data", "dataarr", "property", "propertyID");
        pair("GetTasks", "EditTask", "tasks", "id", "data", "dataarr", "taskid", "id");
        pair("GetKeysListing", "AddKeys", "keys", "keyid", "data", "dataarr", "checkOut", "keyStatus", "date", "created_on");
        pair("GetKeysHistory", null, "keylogs", "id", "data", null);
        pair("GetGridReferences", null, "gridrefs", "id", "data", null);
        pair("stock_requests/fetch_all_get", "stock_requests/stock_request_post", "stock_request", "global_id", "stock_request", "data");
        pair("inventory_check_out/fetch_all_get", "inventory_check_out/stock_check_out_post", "inventory_check_outs", "global_id", "inventory_check_outs", "data");
        pair("inventory_check_out_return/fetch_all_get", "inventory_check_out_return/stock_checkout_return_post", "inventory_checkout_returns", "global_id", "inventory_checkout_returns", "data");
        pair("inventory_check_in/fetch_all_get", "inventory_check_in/stock_check_in_post", "inventory_check_ins", "global_id", "inventory_check_ins", "data");
        pair("inventories/fetch_all_get", "inventories/inventories_post", "stocks", "global_id", "stocks", "data");
        pair("categories/fetch_all_get", null, "categories", "id", "categories", null);
    }

    private static void pair(String get, String add, String coll, String idKey, String listKey, String formKey, String... renames) {
        ID_KEYS.put(coll, idKey);
        ROUTES.put(get, new Route("get", coll, listKey));
        if (add != null) ROUTES.put(add, new Route("add", coll, formKey, renames));
    }

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer server;
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final JsonObject seed;
    private final Map<String, Map<String, JsonObject>> store = new HashMap<>();
    private final Map<String, JsonObject> sessions = new HashMap<>();
    private final Map<String, byte[]> s3Objects = new HashMap<>();
    private int nextLogId = 1;

    private BackendServer(int port, String seedFile) throws IOException {
        try (Reader in = new InputStreamReader(new FileInputStream(seedFile), StandardCharsets.UTF_8)) {
            seed = JsonParser.parseReader(in).getAsJsonObject();
        }
        for (Map.Entry<String, JsonElement> c : seed.getAsJsonObject("collections").entrySet()) {
            for (JsonElement e : c.getValue().getAsJsonArray()) {
                coll(c.getKey()).put(str(e.getAsJsonObject(), ID_KEYS.get(c.getKey())), e.getAsJsonObject());
            }
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(executor);
        server.start();
    }

    /** Starts a server on 127.0.0.1 (port 0 picks a free one) seeded from stubs/backend/seed.json. */
    public static BackendServer start(int port) throws IOException {
        return start(port, DEFAULT_SEED);
    }

    public static BackendServer start(int port, String seedFile) throws IOException {
        return new BackendServer(port, seedFile);
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** The bytes the app uploaded to S3 under this object key, or null. */
    public synchronized byte[] s3Object(String key) {
        return s3Objects.get(key);
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080, args.length > 1 ? args[1] : DEFAULT_SEED);
        System.out.println("Backend stand-in listening on http://127.0.0.1:" + s.getPort());
    }

    // ---- HTTP ------------------------------------------------------------------------------

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        // Only a PUT under /media-bucket/ is handled as S3 here; a GET, HEAD or DELETE of an
        // object falls through to the JSON routes, matches no route and gets a 404 envelope sent
        // with HTTP status 200, whereas S3 serves those requests on the stored object.
        if (ex.getRequestMethod().equals("PUT") && path.startsWith("/media-bucket/")) {
            putS3Object(ex, path.substring("/media-bucket/".length()));
            return;
        }
        String reply;
        try {
            String name = path.replaceAll("/+$", "").replaceFirst("^/apis/(v1/)?", "");
            Map<String, String> form = parseForm(new String(readBody(ex.getRequestBody()), StandardCharsets.UTF_8));
            synchronized (this) {
                reply = answer(name, form);
            }
        } catch (RuntimeException e) {
            reply = envelope(500, "Server error: " + e, null);
        }
        byte[] out = reply.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static byte[] readBody(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] chunk = new byte[65536];
        for (int n; (n = in.read(chunk)) > 0; ) buf.write(chunk, 0, n);
        return buf.toByteArray();
    }

    /**
     * S3's PUT of one object. The SDK sends the bytes aws-chunked ("<hex size>;chunk-signature=...\r\n
     * <bytes>\r\n", up to a 0-size chunk) and only accepts the upload when the ETag is the bytes' MD5.
     */
    private void putS3Object(HttpExchange ex, String key) throws IOException {
        byte[] body = readBody(ex.getRequestBody());
        // The header only switches on chunk parsing; its value is never compared with the number
        // of bytes decoded, while S3 rejects an upload whose decoded length does not match it.
        if (ex.getRequestHeaders().containsKey("x-amz-decoded-content-length")) {
            String text = new String(body, StandardCharsets.ISO_8859_1);
            ByteArrayOutputStream data = new ByteArrayOutputStream();
            for (int at = 0, size = 1; size > 0; ) {
                int lineEnd = text.indexOf("\r\n", at);
                size = Integer.parseInt(text.substring(at, lineEnd).split(";")[0], 16);
                data.write(body, lineEnd + 2, size);
                at = lineEnd + 2 + size + 2;
            }
            body = data.toByteArray();
        }
        synchronized (this) {
            s3Objects.put(key, body);
        }
        // The ETag is computed from whatever body arrived, and a Content-MD5 request header is
        // ignored, while S3 compares that header with the body and refuses a mismatch with a
        // BadDigest error.
        StringBuilder md5 = new StringBuilder();
        try {
            for (byte b : MessageDigest.getInstance("MD5").digest(body)) md5.append(String.format("%02x", b));
        } catch (NoSuchAlgorithmException e) {
            throw new IOException(e);
        }
        ex.getResponseHeaders().set("ETag", "\"" + md5 + "\"");
        ex.sendResponseHeaders(200, -1);
        ex.close();
    }

    private static Map<String, String> parseForm(String body) throws UnsupportedEncodingException {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            form.put(URLDecoder.decode(key, "UTF-8"), eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return form;
    }

    private static String envelope(int status, String message, JsonObject response) {
        JsonObject meta = new JsonObject();
        meta.addProperty("status", status);
        meta.addProperty("message", message);
        JsonObject body = new JsonObject();
        body.add("meta", meta);
        if (response != null) body.add("response", response);
        return GSON.toJson(body);
    }

    private String answer(String name, Map<String, String> form) {
        Route r = ROUTES.get(name);
        if (r == null) return envelope(404, "Unknown endpoint " + name, null);
        if (r.op.equals("login")) return login(form.get("email"), form.get("password"));
        if (!sessions.containsKey(String.valueOf(form.get("authToken")))) return envelope(401, "Access Denied!", null);
        if (sessions.get(form.get("authToken")).has("subscriptionExpired")) return envelope(400, "Your subscription has expired", null);
        int saved;
        switch (r.op) {
            case "dropdowns":
                return envelope(200, "OK", dropdowns());
            case "get":
                JsonObject list = list(r, form);
                return list == null ? envelope(406, "No record found", null) : envelope(200, "OK", list);
            case "checklist":
                saved = checklist(form);
                break;
            case "checkinout":
                saved = checkInOut(array(form.get(r.field)));
                break;
            default:
                saved = add(r, array(form.get(r.field)));
        }
        JsonObject done = new JsonObject();
        done.addProperty("response", saved + " record(s) saved");
        return envelope(200, "Saved", done);
    }

    // ---- Login and dropdowns ----------------------------------------------------------------

    private String login(String email, String password) {
        if (email == null || email.isEmpty() || password == null || password.isEmpty()) {
            return envelope(400, "Email and password are required", null);
        }
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject user = e.getAsJsonObject();
            if (!email.equalsIgnoreCase(str(user, "email")) || !password.equals(str(user, "password"))) continue;
            JsonObject session = user.deepCopy();
            session.remove("password");
            JsonObject flags = session.remove("permissions").getAsJsonObject();
            JsonArray subscriptions = new JsonArray();
            JsonArray permissions = new JsonArray();
            int i = 0;
            for (JsonElement module : seed.getAsJsonArray("modules")) {
                JsonObject sub = new JsonObject();
                sub.add("module", module);
                sub.addProperty("is_subscribed", 1);
                subscriptions.add(sub);
                JsonObject perm = flags.deepCopy();
                perm.addProperty("staffpermid", str(user, "userId") + "0" + (++i));
                perm.addProperty("permissionid", String.valueOf(i));
                perm.add("staffid", user.get("userId"));
                perm.add("siteid", user.get("siteId"));
                perm.add("permission_name", module);
                permissions.add(perm);
            }
            String token = UUID.randomUUID().toString();
            session.addProperty("authToken", token);
            session.addProperty("s3Endpoint", "http://127.0.0.1:" + getPort());
            session.add("subscriptions", subscriptions);
            session.add("permissions", permissions);
            sessions.put(token, user);
            return envelope(200, "Login successful", session);
        }
        return envelope(401, "Invalid email or password", null);
    }

    /** The seeded lists, with suppliers the app added as contacts appended. */
    private JsonObject dropdowns() {
        JsonObject d = seed.getAsJsonObject("dropdowns").deepCopy();
        JsonArray suppliers = d.getAsJsonArray("suppliers");
        Set<String> listed = new HashSet<>();
        for (JsonElement s : suppliers) listed.add(str(s.getAsJsonObject(), "id"));
        for (JsonObject c : coll("contacts").values()) {
            if ("suppliers".equals(str(c, "contact_type")) && listed.add(str(c, "contactId"))) {
                JsonObject s = new JsonObject();
                s.add("id", c.get("contactId"));
                s.add("contact_title", c.get("contact_title"));
                suppliers.add(s);
            }
        }
        return d;
    }

    // ---- Generic collections ------------------------------------------------------------------

    private Map<String, JsonObject> coll(String name) {
        Map<String, JsonObject> c = store.get(name);
        if (c == null) store.put(name, c = new LinkedHashMap<>());
        return c;
    }

    private JsonObject list(Route r, Map<String, String> form) {
        String search = form.get("search") == null ? "" : form.get("search").toLowerCase();
        JsonArray items = new JsonArray();
        for (JsonObject rec : coll(r.coll).values()) {
            if (r.coll.equals("gridrefs") && !str(rec, "board_id").equals(form.get("board_id"))) continue;
            if (r.coll.equals("contacts") && !str(rec, "contact_title").toLowerCase().contains(search)) continue;
            JsonObject copy = rec.deepCopy();
            if (r.coll.equals("workorders") || r.coll.equals("workrequests")) {
                JsonArray tasks = new JsonArray();
                for (JsonObject t : coll("tasks").values()) {
                    if (str(t, "woid").equals(str(rec, "wrid"))) tasks.add(t.deepCopy());
                }
                copy.add("task", tasks);
            }
            if (r.coll.equals("workorders")) copy.add("checklistObject", checklistFor(rec));
            items.add(copy);
        }
        if (items.size() == 0) return null;
        JsonObject reply = new JsonObject();
        reply.add(r.field, items);
        return reply;
    }

    /** Upserts each posted item by its client id, keeping old values for keys not sent. */
    private int add(Route r, JsonArray items) {
        Map<String, JsonObject> records = coll(r.coll);
        int saved = 0;
        for (JsonElement e : items) {
            JsonObject item = e.getAsJsonObject();
            for (int i = 0; i < r.renames.length; i += 2) {
                if (item.has(r.renames[i])) item.add(r.renames[i + 1], item.remove(r.renames[i]));
            }
            item.remove("isUpdated");
            String id = str(item, ID_KEYS.get(r.coll));
            JsonObject old = records.get(id);
            if (id.isEmpty() || old == null && SERVER_CREATED.contains(r.coll)) continue;
            if (r.coll.equals("inventory_check_ins")) checkInStock(item, old);
            JsonObject rec = old == null ? new JsonObject() : old;
            for (Map.Entry<String, JsonElement> f : item.entrySet()) {
                // An empty image or signature means the upload failed: keep the stored one.
                boolean file = f.getKey().matches(".*(image|signature|_sign|attachment).*");
                if (!(file && str(item, f.getKey()).isEmpty() && !str(rec, f.getKey()).isEmpty())) {
                    rec.add(f.getKey(), f.getValue());
                }
            }
            derive(r.coll, rec, old == null);
            records.put(id, rec);
            saved++;
        }
        return saved;
    }

    /** Fields the server fills in itself, and the stock moves a new check-out or return makes. */
    private void derive(String coll, JsonObject rec, boolean isNew) {
        String now = new SimpleDateFormat("dd/MM/yyyy HH:mm").format(new Date());
        switch (coll) {
            case "contacts":
                // The contact type's plural label without its last letter, as AddContact stores it.
                for (JsonElement t : seed.getAsJsonObject("dropdowns").getAsJsonArray("contact_type")) {
                    String label = str(t.getAsJsonObject(), "name");
                    if (!rec.has("app_contact_type") && str(t.getAsJsonObject(), "value").equals(str(rec, "contact_type"))) {
                        rec.addProperty("app_contact_type", label.substring(0, label.length() - 1));
                    }
                }
                break;
            case "assets":
                rec.add("id", rec.get("resourceID"));
                if (rec.has("active")) rec.add("status", rec.get("active"));
                break;
            case "quicknotes":
                if (!rec.has("id")) rec.add("id", rec.get("qid"));
                if (!rec.has("createdOn")) rec.addProperty("createdOn", now);
                if (rec.has("assignedToID")) rec.addProperty("assignedTo", dropdownName("staff", "value", str(rec, "assignedToID")));
                if (rec.has("relatedToID")) rec.addProperty("relatedTo", dropdownName("staff", "value", str(rec, "relatedToID")));
                break;
            case "quotes":
                if (rec.has("propertyID")) rec.addProperty("property", dropdownName("properties", "id", str(rec, "propertyID")));
                break;
            case "keys":
                if (rec.has("created_on")) rec.add("ic_date", rec.get("created_on"));
                break;
            case "tasks":
                // Posted as yyyy-MM-dd hh:mm:ss, shown as dd/MM/yyyy.
                String d = str(rec, "completedDate");
                if (d.matches("\\d{4}-\\d{2}-\\d{2}.*")) {
                    rec.addProperty("completedDate", d.substring(8, 10) + "/" + d.substring(5, 7) + "/" + d.substring(0, 4));
                }
                break;
            case "workorders":
            case "workrequests":
                if (isNew && !rec.has("created")) rec.addProperty("created", now);
                rec.addProperty("modified", now);
                break;
            case "stocks":
                if (str(rec, "id").isEmpty()) {
                    int max = 0;
                    for (JsonObject p : coll("stocks").values()) max = Math.max(max, num(str(p, "id")));
                    rec.addProperty("id", String.valueOf(max + 1));
                }
                break;
            case "inventory_check_outs":
            case "inventory_checkout_returns":
                if (isNew) {
                    int sign = coll.equals("inventory_check_outs") ? -1 : 1;
                    for (JsonElement p : products(rec)) {
                        moveStock(str(p.getAsJsonObject(), "id"), sign * num(str(p.getAsJsonObject(), "inventory_qty")));
                    }
                }
                break;
            default:
        }
    }

    /**
     * A delivery posts each product with the earlier checked-in total and this delivery's quantity.
     * The stored total becomes their sum and stock grows by what the stored total did not yet hold,
     * so a re-sent delivery changes nothing.
     */
    private void checkInStock(JsonObject item, JsonObject old) {
        for (JsonElement e : products(item)) {
            JsonObject p = e.getAsJsonObject();
            int total = num(str(p, "checked_in_qty")) + num(str(p, "inventory_qty"));
            int before = 0;
            for (JsonElement o : products(old)) {
                if (str(o.getAsJsonObject(), "id").equals(str(p, "id"))) before = num(str(o.getAsJsonObject(), "checked_in_qty"));
            }
            moveStock(str(p, "id"), total - before);
            p.addProperty("checked_in_qty", String.valueOf(total));
        }
    }

    private void moveStock(String productId, int qty) {
        for (JsonObject p : coll("stocks").values()) {
            if (str(p, "id").equals(productId)) p.addProperty("qty_in_hand", String.valueOf(num(str(p, "qty_in_hand")) + qty));
        }
    }

    private static JsonArray products(JsonObject rec) {
        return rec.has("products") && rec.get("products").isJsonArray() ? rec.getAsJsonArray("products") : new JsonArray();
    }

    private String dropdownName(String list, String key, String value) {
        for (JsonElement e : seed.getAsJsonObject("dropdowns").getAsJsonArray(list)) {
            JsonObject o = e.getAsJsonObject();
            if (str(o, key).equals(value)) return o.has("address_1") ? str(o, "address_1") : str(o, "name");
        }
        return value;
    }

    // ---- Checklists ---------------------------------------------------------------------------

    /** Stores one row per answered question under (relid, question_id), plus the per-WO sign-off. */
    private int checklist(Map<String, String> form) {
        JsonArray rows = array(form.get("dataarr"));
        for (JsonElement e : rows) {
            JsonObject row = e.getAsJsonObject();
            String wrid = str(row, "relid");
            coll("checklistanswers").put(wrid + "/" + str(row, "question_id"), row);
            JsonObject meta = checklistMeta(wrid);
            meta.add("agree_terms", row.get("agree_terms"));
            if (row.has("agreed_on")) meta.add("agreeDateTime", row.get("agreed_on"));
        }
        if (form.containsKey("wrid")) {
            JsonObject meta = checklistMeta(form.get("wrid"));
            meta.addProperty("subject", form.get("email_subject"));
            meta.addProperty("email", form.get("email_addresses"));
            String signature = form.get("term_signature");
            if (signature != null && !signature.isEmpty()) meta.addProperty("term_signature", signature);
        }
        return rows.size();
    }

    private JsonObject checklistMeta(String wrid) {
        JsonObject meta = coll("checklistmeta").get(wrid);
        if (meta == null) coll("checklistmeta").put(wrid, meta = new JsonObject());
        meta.addProperty("isCheckedListFilled", "1");
        return meta;
    }

    /** The work order's checklist template with any saved answers filled in, or null. */
    private JsonObject checklistFor(JsonObject wo) {
        JsonElement template = seed.getAsJsonObject("checklistTemplates").get(str(wo, "checklist"));
        if (template == null) return null;
        JsonObject checklist = template.getAsJsonObject().deepCopy();
        String wrid = str(wo, "wrid");
        JsonObject meta = coll("checklistmeta").get(wrid);
        if (meta != null) {
            for (Map.Entry<String, JsonElement> f : meta.entrySet()) {
                if (!f.getValue().isJsonNull()) checklist.add(f.getKey(), f.getValue());
            }
        }
        for (JsonElement section : checklist.getAsJsonArray("sections")) {
            fillAnswers(section.getAsJsonObject().getAsJsonArray("questions"), wrid);
        }
        return checklist;
    }

    private void fillAnswers(JsonArray questions, String wrid) {
        for (JsonElement e : questions) {
            JsonObject q = e.getAsJsonObject();
            JsonObject row = coll("checklistanswers").get(wrid + "/" + str(q, "id"));
            if (row != null) {
                String attachments = str(row, "comment_attachment");
                for (Map.Entry<String, JsonElement> f : row.entrySet()) {
                    if (f.getKey().equals("comment_attachment")) {
                        if (!attachments.isEmpty()) q.add("comment_attachment", JsonParser.parseString(attachments));
                    } else if (q.has(f.getKey())) {
                        q.add(f.getKey(), f.getValue());
                    }
                }
            }
            for (JsonElement option : q.getAsJsonArray("options")) {
                fillAnswers(option.getAsJsonObject().getAsJsonArray("child_questions"), wrid);
            }
        }
    }

    // ---- Key check-in/out -----------------------------------------------------------------------

    /** Sets the key's state and appends one history entry per distinct check-in or check-out. */
    private int checkInOut(JsonArray items) {
        for (JsonElement e : items) {
            JsonObject item = e.getAsJsonObject();
            JsonObject key = coll("keys").get(str(item, "keyid"));
            boolean out = "1".equals(str(item, "status"));
            String contact = item.has("checkedOutTo") ? contactTitle(str(item, "checkedOutTo")) : str(key, "checkedOutTo");
            if (key != null) {
                key.addProperty("keyStatus", out ? "OUT" : "IN");
                for (String f : new String[]{"checkedOutDate", "checkedInDate", "return_by_date", "checkedInOutBy", "contact_type"}) {
                    if (item.has(f)) key.add(f, item.get(f));
                }
                if (item.has("checkedOutTo")) {
                    key.add("checkOutToId", item.get("checkedOutTo"));
                    key.addProperty("checkedOutTo", contact);
                }
            }
            String logKey = str(item, "keyid") + "|" + str(item, "status") + "|" + str(item, "checkedOutDate") + "|" + str(item, "checkedInDate");
            if (!coll("keylogs").containsKey(logKey)) {
                JsonObject log = new JsonObject();
                log.addProperty("id", nextLogId++);
                log.addProperty("keyid", str(item, "keyid"));
                log.addProperty("collector", contact);
                log.addProperty("status", out ? "1" : "0");
                log.addProperty("checkOut", out ? "OUT" : "IN");
                log.addProperty("checkedOutTo", contact);
                log.addProperty("propertyAddress", str(key, "propertyAddress"));
                for (String f : new String[]{"checkedOutDate", "checkedInDate", "checkedInOutBy", "return_by_date"}) {
                    log.addProperty(f, str(item, f));
                }
                coll("keylogs").put(logKey, log);
            }
        }
        return items.size();
    }

    private String contactTitle(String contactId) {
        JsonObject c = coll("contacts").get(contactId);
        return c == null ? contactId : str(c, "contact_title");
    }

    // ---- Helpers --------------------------------------------------------------------------------

    private static JsonArray array(String json) {
        return json == null || json.trim().isEmpty() ? new JsonArray() : JsonParser.parseString(json).getAsJsonArray();
    }

    private static String str(JsonObject o, String key) {
        return o != null && o.has(key) && o.get(key).isJsonPrimitive() ? o.get(key).getAsString() : "";
    }

    private static int num(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
