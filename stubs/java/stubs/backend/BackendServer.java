/*
 * Stand-in for the ERP backend the app talks to (no such server is served): a small HTTP server on
 * 127.0.0.1 that keeps what the app posts in a store keyed by path and answers in the envelope the
 * app parses ({code:1,msg,data}; pages {records,total,size,current,pages}). Login, user info, the
 * account books and the menu come from the seed data file (stubs/backend/seed.json, or the file the
 * system property kdb.seed names).
 *
 * Start: java -cp <classes and gson> stubs.backend.BackendServer [port] [seed file]
 */
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadLocalRandom;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BackendServer {

    private static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static final Pattern ID = Pattern.compile("[0-9]+|[0-9a-fA-F-]{32,36}");

    private final HttpServer server;
    private final JsonObject seed;
    /** collection path (BOOKS_ID|path) to its records, in the order they were saved */
    private final Map<String, Map<String, JsonObject>> store = new ConcurrentHashMap<>();
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    /** access token to user; refresh token to user */
    private final Map<String, JsonObject> tokens = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> refreshTokens = new ConcurrentHashMap<>();
    private final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    private final AtomicLong ids = new AtomicLong(1000);
    private final java.util.concurrent.atomic.AtomicInteger inFlight = new java.util.concurrent.atomic.AtomicInteger();
    private volatile long lastReply;
    /** each collection (the map itself) to the id field its records are known by, from ID_FIELDS */
    private final Map<Map<String, JsonObject>, String> idFields = java.util.Collections.synchronizedMap(new java.util.IdentityHashMap<>());

    /**
     * The field each collection's records are known by, as the beans of the screens that read them name it: set on
     * save (with the store's id), used by update, delete and detail. One line a collection, grouped by part.
     */
    private static final Map<String, String> ID_FIELDS = new HashMap<>();
    static {
        // the shared master data (seed.json)
        ID_FIELDS.put("account/subject", "subId");
        ID_FIELDS.put("account/cw-zwcl-meter-unit", "meterUnitId");
        ID_FIELDS.put("account/cw-zwcl-inventory-type", "inventoryTypeId");
        ID_FIELDS.put("account/cw-zwcl-inventory-basic-subjects", "checkCmptId");
        ID_FIELDS.put("upms/user", "userId");
        // finance
        ID_FIELDS.put("account/certificate", "certificateId");
        ID_FIELDS.put("account/entries", "journalEntriesId");
        ID_FIELDS.put("report/cwCbhsMachine", "msId");
        ID_FIELDS.put("account/templateCategory", "cashierTmplCatgId");
        ID_FIELDS.put("account/payments", "receiptsPaymentsId");
        ID_FIELDS.put("account/certificateTemplateType", "templateTypeId");
        ID_FIELDS.put("account/journalAttachment", "journalEntriesAttId");
        ID_FIELDS.put("account/certificateDescription", "descriptionId");
        // settlement, purchase and sales
        ID_FIELDS.put("account/cw-zwcl-customer-details", "assistId");
        ID_FIELDS.put("account/cw-zwcl-purchase-order", "purchaseOrderId");
        ID_FIELDS.put("account/paymentReceivedOrder", "prOrderId");
        ID_FIELDS.put("account/cw-zwcl-purchase-invoice/record", "purchaseInvoiceId");
        ID_FIELDS.put("account/cw-zwcl-shanghun-app/purchasing-unit", "ruleId");
        ID_FIELDS.put("account/cw-zwcl-sales-order", "salesOrderId");
        ID_FIELDS.put("account/cw-zwcl-sales-invoice/record", "salesInvoiceId");
        ID_FIELDS.put("account/inventoryVoucherTemplate", "voucherTemplateId");
        ID_FIELDS.put("account/inventoryVoucherTemplateEntry", "voucherTemplateEntryId");
        // inventory
        ID_FIELDS.put("account/cw-zwcl-warehouse", "whouseId");
        ID_FIELDS.put("account/cw-zwcl-inventory-invoices", "invtInvoiceId");
        ID_FIELDS.put("account/cwZwclInventoryCheck", "invCheckId");
        ID_FIELDS.put("account/cw-kc-delivery-order", "deliveryOrderId");
        ID_FIELDS.put("account/cw-zwcl-storage-warehousing", "warehousingId");
        ID_FIELDS.put("account/cw-zwcl-callout-invoices", "calloutInvoiceId");
        ID_FIELDS.put("account/cw-zwcl-to-be-delivered", "deliveredId");
        // production
        ID_FIELDS.put("account/cw-zwcl-processing-order", "processingOrderId");
        ID_FIELDS.put("account/cw-zwcl-concrete-order", "concreteOrderId");
        ID_FIELDS.put("account/jb-trucks", "truId");
        ID_FIELDS.put("account/cw-zwcl-work-order", "workOrderId");
        ID_FIELDS.put("account/cw-zwcl-material-requirements", "materialRequirementsId");
        ID_FIELDS.put("account/cw-zwcl-return-material", "returnMaterialId");
        ID_FIELDS.put("account/cw-zwcl-replenishment", "replenishmentId");
        ID_FIELDS.put("account/cw-zwcl-acceptance-sheet", "acceptanceSheetId");
        ID_FIELDS.put("account/cw-zwcl-outsourcing-order", "outsourcingOrderId");
        ID_FIELDS.put("account/jb-outmaster", "outmasterId");
        ID_FIELDS.put("account/t-standard", "standardId");
        ID_FIELDS.put("account/jb-intensity-level", "intensityLevelId");
        ID_FIELDS.put("account/jb-station", "stationId");
        ID_FIELDS.put("account/jb-cement", "cementId");
        ID_FIELDS.put("account/cw-zwcl-shanghun-column", "shanghunColumnId");
        ID_FIELDS.put("account/cw-shanghun-bill-uploads", "uploadId");
        ID_FIELDS.put("account/cw-zwcl-vehicle-pricing", "vehiclePricingId");
        // approval and attendance
        ID_FIELDS.put("baoxiao/ybx-attendance-sheet", "attendanceSheetId");
        ID_FIELDS.put("baoxiao/ybx-process-grouping", "ybxProcessGroupingId");
        ID_FIELDS.put("baoxiao/bill-defined-select-fields", "billDefinedSelectFieldsId");
        ID_FIELDS.put("baoxiao/bill-defined-fields-parameter", "billDefinedFieldsParameterId");
        ID_FIELDS.put("baoxiao/ybx-leave-type", "leaveTypeId");
        ID_FIELDS.put("baoxiao/ybx-collection-account", "colAccountId");
        ID_FIELDS.put("baoxiao/ybx-payment-account", "payAccountId");
        ID_FIELDS.put("baoxiao/ybx-expense-type", "expTypeId");
        ID_FIELDS.put("baoxiao/ybx-supplier", "supplierId");
        ID_FIELDS.put("baoxiao/ybx-stay-reimbursement", "stayReiId");
        ID_FIELDS.put("baoxiao/ybx-balance-reimbursement", "balReibalanceId");
        ID_FIELDS.put("baoxiao/ybx-daily-comment", "ybxCommentId");
        // cloud processing
        ID_FIELDS.put("eim-m/eimCustomer", "customerId");
        // start chain and account: push records
        ID_FIELDS.put("baoxiao/ybx-app-push-message", "appPushId");
    }

    /** Fields a server binds as decimals or ids (salesmanId, ...): a blank one is stored as null. */
    private static final Pattern DECIMAL = Pattern.compile("(?i:.*(quantity|amount|price))|.*[a-z]Id");

    private BackendServer(int port, JsonObject seed) throws IOException {
        this.seed = seed;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
    }

    /** Starts on 127.0.0.1:port (0 = a free port) with the seed file kdb.seed or stubs/backend/seed.json. */
    public static BackendServer start(int port) throws IOException {
        return start(port, System.getProperty("kdb.seed", "stubs/backend/seed.json"));
    }

    public static BackendServer start(int port, String seedFile) throws IOException {
        String text = new String(Files.readAllBytes(Paths.get(seedFile)), StandardCharsets.UTF_8);
        return new BackendServer(port, JsonParser.parseString(text).getAsJsonObject());
    }

    public static void main(String[] args) throws IOException {
        BackendServer s = args.length > 1 ? start(Integer.parseInt(args[0]), args[1])
                : start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("backend on " + s.baseUrl() + "  (run the app with -Dkdb.baseUrl=" + s.baseUrl() + ")");
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** Whether no request is being answered and none was answered in the last [millis] ms (the app's replies have landed). */
    public boolean quietFor(long millis) {
        return inFlight.get() == 0 && System.currentTimeMillis() - lastReply >= millis;
    }

    /** The last code sent to this phone by upms/mobile/sms/..., as a text message would carry it. */
    public String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** The records saved under a collection path (e.g. "account/cw-zwcl-purchase-order"), all books. */
    public List<JsonObject> records(String collection) {
        List<JsonObject> out = new ArrayList<>();
        for (Map.Entry<String, Map<String, JsonObject>> e : store.entrySet()) {
            if (e.getKey().endsWith("|" + collection)) out.addAll(e.getValue().values());
        }
        return out;
    }

    // ---------------------------------------------------------------- request handling

    private void handle(HttpExchange ex) throws IOException {
        inFlight.incrementAndGet();
        try {
            String path = ex.getRequestURI().getRawPath().replaceAll("/+", "/").replaceAll("^/|/$", "");
            path = URLDecoder.decode(path, "UTF-8");
            Map<String, List<String>> query = parseQuery(ex.getRequestURI().getRawQuery());
            String method = ex.getRequestMethod();
            String contentType = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            byte[] body = readAll(ex.getRequestBody());

            if (method.equals("GET") && path.startsWith("upms/file/") && files.containsKey(path)) {
                send(ex, 200, "application/octet-stream", files.get(path));
                return;
            }
            // the web view's pages (root URL with the page in the fragment) get a plain page
            if (method.equals("GET") && path.isEmpty()) {
                send(ex, 200, "text/html;charset=UTF-8", "<html><body><p>stand-in page</p></body></html>".getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (path.startsWith("auth/")) {
                login(ex, path, query);
                return;
            }
            JsonObject user = null;
            String auth = String.valueOf(ex.getRequestHeaders().getFirst("authorization"));
            if (auth.startsWith("Bearer ")) user = tokens.get(auth.substring(7));
            boolean open = path.startsWith("upms/mobile/") || path.startsWith("upms/app-update-version/");
            if (user == null && !open) {
                sendJson(ex, 401, envelope(0, "token invalid or expired", JsonNull.INSTANCE));
                return;
            }
            String book = String.valueOf(ex.getRequestHeaders().getFirst("BOOKS_ID"));
            path = settlementPath(path);
            JsonElement reply = special(path, method, query, user);
            if (reply == null) reply = approvalBooks(book, path, query, user);
            JsonArray uploaded = new JsonArray();
            if (reply == null) {
                JsonElement payload = contentType.startsWith("multipart/")
                        ? multipart(contentType, body, query, uploaded)
                        : contentType.startsWith("application/x-www-form-urlencoded")
                        ? formToJson(parseQuery(new String(body, StandardCharsets.UTF_8)))
                        : body.length > 0 ? JsonParser.parseString(new String(body, StandardCharsets.UTF_8)) : null;
                boolean uploadOnly = uploaded.size() > 0 && payload.getAsJsonObject().size() == 0;
                reply = uploadOnly ? envelope(1, "", uploaded) : concretePlant(book, path, method, query, payload);
                if (reply == null) reply = processingOrders(book, path, query, payload);
                if (reply == null) reply = financeBook(book, path, method, query, payload, uploaded, user);
                if (reply == null) reply = summaries(book, path, query);
                if (reply == null) reply = sales(book, path, query, payload, user);
                if (reply == null) reply = inventory(book, path, query, payload);
                if (reply == null) reply = purchaseOrders(book, path, query, payload, user);
                if (reply == null) reply = settlement(book, path, query, payload);
                if (reply == null) reply = approvalCentre(book, path, method, query, payload, user);
                if (reply == null) reply = approvalReview(book, path, method, payload, user);
                if (reply == null) reply = approvalForm(book, path, method, query, payload, user);
                if (reply == null) reply = punchClock(book, path, payload);
                if (reply == null) reply = attendanceTeam(book, path, query);
                if (reply == null) reply = attendance(book, path, query, payload, user);
                if (reply == null) reply = userCentre(path, payload, user);
                if (reply == null) reply = generic(book, path, method, query, payload);
            }
            JsonObject done = reply.isJsonObject() ? reply.getAsJsonObject() : null;
            if (done != null && "1".equals(str(done, "code")) && done.has("msg") && str(done, "msg").isEmpty()) done.addProperty("msg", doneMessage(path, method, uploaded.size() > 0));
            // the user centre refuses as the login does: HTTP 400 with the code-0 body whose msg the app shows
            boolean refused = path.startsWith("upms/user/") && reply.isJsonObject() && "0".equals(str(reply.getAsJsonObject(), "code"));
            sendJson(ex, refused ? 400 : 200, reply);
        } catch (Exception e) {
            e.printStackTrace();
            sendJson(ex, 500, envelope(0, String.valueOf(e), JsonNull.INSTANCE));
        } finally {
            lastReply = System.currentTimeMillis();
            inFlight.decrementAndGet();
        }
    }

    /** The message a server gives a done action, from its verb (the last segment that is no id), its method and whether it carried files; none for a read. */
    private static String doneMessage(String path, String method, boolean files) {
        String[] segments = path.split("/");
        String verb = segments[segments.length - 1];
        if (ID.matcher(verb).matches() && segments.length > 1) verb = segments[segments.length - 2];
        verb = verb.toLowerCase();
        if (method.equals("DELETE") || verb.matches("(delete|del|remove).*")) return "删除成功";
        if (verb.contains("upload") && files) return "success"; // the voucher's attachments are kept only on this word
        if (verb.matches(".*(counteraudit|disaudit|unaudit).*")) return "反审核成功";
        if (verb.contains("audit")) return "审核成功";
        if (verb.matches("(submit|commint|commit).*")) return "提交成功";
        if (verb.matches("(update|edit|modify).*") || method.equals("PUT")) return "修改成功";
        boolean read = verb.matches("(get|query|select|find|info|detail|tree|all|show|verify|check|count|search|statistic).*|.*(page|list).*");
        return verb.matches("(save|sav|add|insert|create).*") || method.equals("POST") && !read ? "保存成功" : "";
    }

    /** auth/oauth/token (password or refresh_token grant) and auth/mobile/token/sms; replies unwrapped. */
    private void login(HttpExchange ex, String path, Map<String, List<String>> q) throws IOException {
        JsonObject user = seed.getAsJsonObject("user");
        // the seed's second login, a staff member, known by the name or the phone given
        JsonObject staff = seed.getAsJsonObject("staff");
        if (str(staff, "username").equals(first(q, "username")) || str(staff, "phone").equals(first(q, "phone"))) user = staff;
        String grant = first(q, "grant_type");
        JsonObject who = null;
        if ("password".equals(grant)) {
            if (str(user, "username").equals(first(q, "username")) && str(user, "password").equals(first(q, "password"))) who = user;
        } else if ("refresh_token".equals(grant)) {
            who = refreshTokens.remove(String.valueOf(first(q, "refresh_token")));
        } else if ("mobile".equals(grant) && path.startsWith("auth/mobile/")) {
            String phone = first(q, "phone");
            String code = phone == null ? null : smsCodes.get(phone);
            if (code != null && code.equals(first(q, "scode")) && phone.equals(str(user, "phone"))) {
                smsCodes.remove(phone);
                who = user;
            }
        }
        if (who == null) {
            sendJson(ex, 400, envelope(0, "用户名或密码错误", JsonNull.INSTANCE));
            return;
        }
        String access = UUID.randomUUID().toString();
        String refresh = UUID.randomUUID().toString();
        tokens.put(access, who);
        refreshTokens.put(refresh, who);
        JsonObject o = new JsonObject();
        o.addProperty("access_token", access);
        o.addProperty("token_type", "bearer");
        o.addProperty("refresh_token", refresh);
        o.addProperty("expires_in", 43199);
        o.addProperty("scope", "server");
        o.addProperty("tenant_id", str(who, "tenantId"));
        o.addProperty("user_id", str(who, "userId"));
        o.addProperty("username", str(who, "username"));
        sendJson(ex, 200, o);
    }

    /** The replies the start needs that the generic store does not give; null for the rest. */
    private JsonElement special(String path, String method, Map<String, List<String>> q, JsonObject user) {
        if (path.startsWith("upms/mobile/sms/")) {
            String phone = path.substring(path.lastIndexOf('/') + 1);
            smsCodes.put(phone, String.format("%04d", ThreadLocalRandom.current().nextInt(10000)));
            return envelope(1, "验证码已发送", new JsonPrimitive(true));
        }
        if (path.startsWith("upms/app-update-version/current/")) return appVersion(path);
        if (path.equals("upms/user/info")) {
            JsonObject sysUser = user.deepCopy();
            sysUser.remove("password");
            JsonObject data = new JsonObject();
            data.add("sysUser", sysUser);
            data.add("roles", new JsonArray());
            data.add("permissions", new JsonArray());
            return envelope(1, "", data);
        }
        if (path.equals("account/book/rList")) {
            JsonArray books = new JsonArray();
            for (JsonElement b : seed.getAsJsonArray("books")) {
                if (str(b.getAsJsonObject(), "tenantId").equals(str(user, "tenantId"))) books.add(b);
            }
            return envelope(1, "", books);
        }
        if (path.equals("upms/app-menu/appMenu")) return envelope(1, "", menu(seed.get("menu")));
        // integration (start chain): the Mine tab's user data
        if (path.startsWith("upms/user/vo/")) {
            JsonObject vo = user.deepCopy();
            vo.remove("password");
            return envelope(1, "", vo);
        }
        // finance: vouchers saved through account/certificate/saveCertificate, counted by period
        if (path.equals("account/certificateAPP/queryCertificateApp")) return envelope(1, "", voucherPeriods(q));
        JsonElement finance = finance(path, q);
        if (finance != null) return finance;
        // cloud processing: a document number (eim-m/rule/number?type=...) for the bill being saved
        if (path.equals("eim-m/rule/number")) return envelope(1, "", new JsonPrimitive(number(path, null, "eim-m/")));
        // cloud processing: auditing other-inbound documents sets their isChecked flag ("true" audits, "false" reverses)
        if (path.equals("eim-m/eimOtherInStore/checkedById")) {
            JsonArray results = new JsonArray();
            for (JsonObject doc : records("eim-m/eimOtherInStore")) {
                if (!java.util.Arrays.asList(String.valueOf(first(q, "ids")).split(",")).contains(str(doc, "id"))) continue;
                doc.addProperty("isChecked", "true".equals(first(q, "check")));
                JsonObject r = new JsonObject();
                r.addProperty("code", 1);
                r.addProperty("msg", "true".equals(first(q, "check")) ? "审核成功" : "反审核成功");
                results.add(r);
            }
            return envelope(1, "", results);
        }
        // cloud processing: stock counts (saved under eim-m/cw-eim-check-store) are paged grouped by day, one row
        // per count: type 1, its warehouse, state 1 when a counted line differs from the system stock
        if (path.equals("eim-m/cw-eim-check-store/pageApp")) {
            Map<String, JsonObject> days = new LinkedHashMap<>();
            for (JsonObject count : records("eim-m/cw-eim-check-store")) {
                String day = str(count, "date").split(" ")[0];
                JsonObject group = days.computeIfAbsent(day, d -> { JsonObject g = new JsonObject(); g.addProperty("date", d); g.add("data", new JsonArray()); return g; });
                JsonArray lines = count.has("cwEimCheckStoreList") ? count.getAsJsonArray("cwEimCheckStoreList") : new JsonArray();
                JsonObject row = new JsonObject();
                row.addProperty("id", str(count, "id"));
                row.addProperty("type", 1);
                row.addProperty("no", str(count, "no"));
                row.addProperty("storeHouseName", lines.size() > 0 ? str(lines.get(0).getAsJsonObject(), "storeHouseName") : "");
                int state = 0;
                for (JsonElement line : lines) if (!"0".equals(str(line.getAsJsonObject(), "waxWane"))) state = 1;
                row.addProperty("state", state);
                group.getAsJsonArray("data").add(row);
            }
            return envelope(1, "", page(new ArrayList<>(days.values()), q));
        }
        // cloud processing: auditing and closing/opening reservation orders set their stored checked/isEnabled flags
        if (path.equals("eim-m/eimBuyOrder/buyOrderIsAudit") || path.equals("eim-m/eimBuyOrder/buyOrderIsEnabled")) {
            boolean audit = path.endsWith("IsAudit");
            boolean value = "true".equals(first(q, audit ? "isAudit" : "isEnabled"));
            JsonArray results = new JsonArray();
            for (JsonObject order : records("eim-m/eimBuyOrder")) {
                if (!java.util.Arrays.asList(String.valueOf(first(q, "ids")).split(",")).contains(str(order, "id"))) continue;
                order.addProperty(audit ? "checked" : "isEnabled", value);
                JsonObject r = new JsonObject();
                r.addProperty("code", 1);
                r.addProperty("msg", audit ? (value ? "审核成功" : "反审核成功") : (value ? "开启成功" : "关闭成功"));
                results.add(r);
            }
            return envelope(1, "", results);
        }
        // cloud processing: the company's units (saved under eim-m/unit/save) come back as {singleUnitList}
        if (path.equals("eim-m/unit") && method.equals("GET")) {
            JsonObject units = new JsonObject();
            units.add("singleUnitList", GSON.toJsonTree(records("eim-m/unit")));
            return envelope(1, "", units);
        }
        return null;
    }

    // ---------------------------------------------------------------- settlement and purchase

    /** Payment and receipt documents are written under CwZwclInventoryApp and read under paymentReceivedOrder: one collection. */
    private static String settlementPath(String path) {
        String docs = "account/paymentReceivedOrder/";
        switch (path) {
            case "account/CwZwclInventoryApp/savePayment": case "account/CwZwclInventoryApp/saveCollection": return docs + "save";
            case "account/CwZwclInventoryApp/updatePayment": case "account/CwZwclInventoryApp/updateCollection": return docs + "update";
            case "account/CwZwclInventoryApp/removeByPaymentIds": case "account/CwZwclInventoryApp/removeCollections": return docs + "delete";
            default: return path;
        }
    }

    /**
     * Payment and receipt documents (orderCatg 1 receipt, 2 payment, 3 advance receipt, 4 advance payment), known by
     * prOrderId: saved unaudited, paged by category, number, unit, state and a range of prDate, audited by ids; the
     * pickers they open (the category's trading partners, cash subjects, numbers, the unit's unsettled stock documents
     * and open advances); the supplier statement from one supplier's purchase documents and payments; purchase invoices booked on the
     * purchase (inbound) stock documents. A stock document's settled and invoiced amounts are computed from the stored
     * payments and invoices.
     */
    private JsonElement settlement(String book, String path, Map<String, List<String>> q, JsonElement payload) {
        Map<String, JsonObject> docs = collection(book, "account/paymentReceivedOrder");
        Map<String, JsonObject> invoices = collection(book, "account/cw-zwcl-purchase-invoice/record");
        switch (path) {
            // a trading partner's code, as the bare body: the highest stored in the category asked (assistCategoryCode) plus one,
            // the category's first (its code and 001) while it has none; asking uses none up
            case "account/computation/getMaxCode":
                return new JsonPrimitive(nextCode(book, str(payload.getAsJsonObject(), "assistCategoryCode")));
            case "account/paymentReceivedOrder/save":
                // a new document starts unaudited; the generic store keeps it under its prOrderId
                for (JsonElement e : payload.getAsJsonArray()) {
                    if (str(e.getAsJsonObject(), "auditorState").isEmpty()) e.getAsJsonObject().addProperty("auditorState", "0");
                }
                return null;
            case "account/paymentReceivedOrder/page": {
                List<JsonObject> found = new ArrayList<>();
                for (JsonObject d : values(docs)) {
                    if (same(d, q, "orderCatg", "transUnitId", "auditorState", "cashSubjectId", "auditorId") && holds(d, q, "orderNumber", "invtInvoiceCode")
                            && inPeriod(str(d, "prDate"), first(q, "startPrDate"), first(q, "endPrDate"))) found.add(d);
                }
                return envelope(1, "", page(found, q));
            }
            case "account/paymentReceivedOrder/getList": {
                JsonArray one = new JsonArray();
                JsonObject d = find(docs, String.valueOf(first(q, "prOrderId")));
                if (d != null) one.add(d);
                return envelope(1, "", one);
            }
            // no cashier template is set as the category's default: the form's user picks one
            case "account/paymentReceivedOrder/getDocumentType":
                return envelope(1, "", JsonNull.INSTANCE);
            case "account/paymentReceivedOrder/selectNumber": {
                JsonArray numbers = new JsonArray();
                for (JsonObject d : values(docs)) {
                    if (same(d, q, "orderCatg") && str(d, "orderNumber").contains(String.valueOf(first(q, "number")).replace("null", ""))) numbers.add(str(d, "orderNumber"));
                }
                return envelope(1, "", numbers);
            }
            case "account/CwZwclInventoryApp/updatePaymentAudit": case "account/CwZwclInventoryApp/updatePaymentStatus":
            case "account/CwZwclInventoryApp/updateReceivedAudit": case "account/CwZwclInventoryApp/updateReceivedStatus":
                for (String id : idsOf(q)) {
                    JsonObject d = find(docs, id);
                    if (d != null) d.addProperty("auditorState", first(q, "status"));
                }
                return envelope(1, "1".equals(first(q, "status")) ? "审核成功" : "反审核成功", JsonNull.INSTANCE);
            // the trading partners of a document: customers (receipts 1, 3; sales 2) or suppliers (payments 2, 4; purchases 1),
            // each with the total of its stored documents of the category asked (collectionPaymentAmount, the form's 已付金额)
            case "account/paymentReceivedOrder/getCheckCmptName": {
                Map<String, java.math.BigDecimal> paid = new HashMap<>();
                for (JsonObject d : values(docs)) if (same(d, q, "orderCatg")) paid.merge(str(d, "transUnitId"), dec(d, "prAmount"), java.math.BigDecimal::add);
                JsonArray units = partners(book, "13".contains(String.valueOf(first(q, "orderCatg"))) ? "1001" : "2001", first(q, "name"));
                for (JsonElement u : units) u.getAsJsonObject().addProperty("collectionPaymentAmount", paid.getOrDefault(str(u.getAsJsonObject(), "assistId"), java.math.BigDecimal.ZERO));
                return envelope(1, "", units);
            }
            case "account/cw-zwcl-inventory-invoices/getCheckCmptName":
                return envelope(1, "", partners(book, "2".equals(first(q, "invoiceCatg")) ? "1001" : "2001", null));
            // the cashier templates of a category, their subjects as the text the settlement forms' bean holds
            case "account/payments/listByOrder": {
                JsonArray out = new JsonArray();
                for (JsonObject r : filter(collection(book, "account/payments"), q)) {
                    JsonObject o = r.deepCopy();
                    if (o.has("cwZwclReceiptsSubjects") && !o.get("cwZwclReceiptsSubjects").isJsonPrimitive()) o.addProperty("cwZwclReceiptsSubjects", o.get("cwZwclReceiptsSubjects").toString());
                    out.add(o);
                }
                return envelope(1, "", out);
            }
            case "account/subject/cashSubject": {
                JsonArray cash = new JsonArray();
                for (JsonObject sub : values(collection(book, "account/subject"))) {
                    if (!"1".equals(str(sub, "isCash"))) continue;
                    JsonObject o = new JsonObject();
                    o.add("subId", sub.get("subId"));
                    o.addProperty("subName", str(sub, "fullName"));
                    cash.add(o);
                }
                return envelope(1, "", cash);
            }
            // the unit's stock documents of the category not yet settled by the stored payments (the edited one aside)
            case "account/paymentReceivedOrder/selectInvoicesPage": {
                Map<String, java.math.BigDecimal> settled = allocated(docs, "cwZwclPayReceDocsList", "invtInvoiceId", "unReceivedPaidAmount", first(q, "prOrderId"), "prAmount", "thDiscountAmount", "thChargeAgainstAmount");
                List<JsonObject> rows = new ArrayList<>();
                for (JsonObject s : stockDocuments(book, first(q, "invoiceCatg"), first(q, "checkCmptId"))) {
                    java.math.BigDecimal amount = stockAmount(s), paid = settled.getOrDefault(stockId(s), java.math.BigDecimal.ZERO);
                    if (paid.compareTo(amount) >= 0 || !inPeriod(str(s, "invoiceDate"), first(q, "startDate"), first(q, "endDate"))) continue;
                    JsonObject row = new JsonObject();
                    row.addProperty("invtInvoiceId", stockId(s));
                    row.addProperty("invoiceNumber", str(s, "invoiceNumber"));
                    row.addProperty("invoiceDate", str(s, "invoiceDate"));
                    row.addProperty("invoiceAmount", amount);
                    row.addProperty("receivedPaidAmount", paid);
                    row.addProperty("unReceivedPaidAmount", amount.subtract(paid));
                    rows.add(row);
                }
                return envelope(1, "", page(rows, q));
            }
            // the unit's audited advances of the category (3 receipts, 4 payments) not yet charged against by other documents
            case "account/paymentReceivedOrder/selectAdvancePayReceOrder": {
                Map<String, java.math.BigDecimal> charged = allocated(docs, "cwZwclAdvancePayReceOrderList", "aprOrderId", "unAdvPrAmount", first(q, "prOrderId"), "thChargeAgainstAmount");
                List<JsonObject> rows = new ArrayList<>();
                for (JsonObject d : values(docs)) {
                    java.math.BigDecimal open = dec(d, "prAmount").subtract(charged.getOrDefault(str(d, "prOrderId"), java.math.BigDecimal.ZERO));
                    if (!same(d, q, "orderCatg", "transUnitId") || !"1".equals(str(d, "auditorState")) || open.signum() <= 0
                            || !inPeriod(str(d, "prDate"), first(q, "startPrDate"), first(q, "endPrDate"))) continue;
                    JsonObject row = new JsonObject();
                    row.addProperty("aprOrderId", str(d, "prOrderId"));
                    row.addProperty("aprOrderNumber", str(d, "orderNumber"));
                    row.addProperty("aprDate", str(d, "prDate"));
                    row.addProperty("advPrAmount", dec(d, "prAmount"));
                    row.addProperty("unAdvPrAmount", open);
                    rows.add(row);
                }
                return envelope(1, "", page(rows, q));
            }
            // supplier statement: one supplier's purchase (inbound) documents (1, with their lines) that raise the balance and its
            // payments and advance payments (2) that lower it, in the range by date, the balance running from the opening
            case "account/paymentReceivedOrder/querySupplierMonthlyStatement": {
                String supplier = String.valueOf(first(q, "supplierId"));
                String begin = String.valueOf(first(q, "beginDate"));
                java.math.BigDecimal balance = supplierBalanceBefore(book, docs, supplier, begin);
                List<JsonObject> rows = new ArrayList<>();
                for (JsonObject d : supplierMoves(book, docs, supplier)) {
                    boolean purchase = !d.has("prDate");
                    if (!inPeriod(str(d, purchase ? "invoiceDate" : "prDate"), begin, first(q, "endDate"))) continue;
                    java.math.BigDecimal amount = purchase ? stockAmount(d) : dec(d, "prAmount");
                    balance = purchase ? balance.add(amount) : balance.subtract(amount);
                    JsonObject row = new JsonObject();
                    row.addProperty("invoiceNumber", str(d, purchase ? "invoiceNumber" : "orderNumber"));
                    row.addProperty("invoiceDate", str(d, purchase ? "invoiceDate" : "prDate"));
                    row.addProperty("invtInvoiceId", purchase ? stockId(d) : str(d, "prOrderId"));
                    row.addProperty(purchase ? "purchaseAmount" : "paymentAmount", amount);
                    row.addProperty("payableBalance", balance);
                    row.addProperty("invoiceCatg", purchase ? "1" : "2");
                    JsonArray lines = new JsonArray();
                    for (JsonObject line : rows(d, "entryList")) {
                        JsonObject goods = new JsonObject();
                        for (String k : new String[]{"checkCmptCode", "checkCmptName", "specs", "commColor", "invoiceQuantity"}) goods.add(k, line.get(k));
                        lines.add(goods);
                    }
                    row.add("computationList", lines);
                    rows.add(row);
                }
                return envelope(1, "", page(rows, q));
            }
            // a supplier's opening balance (the customers' is the sales part's)
            case "account/paymentReceivedOrder/getReceivPayAmount":
                if (!"2001".equals(first(q, "unitType"))) return null;
                return envelope(1, "", new JsonPrimitive(supplierBalanceBefore(book, docs, String.valueOf(first(q, "transUnitId")), String.valueOf(first(q, "beginDate"))).toPlainString()));
            // purchase invoicing: the purchase (inbound) documents with what the stored invoices booked on them (flag 1 open, 2 invoiced)
            case "account/cw-zwcl-purchase-invoice/page": {
                Map<String, java.math.BigDecimal> ticketed = ticketed(invoices);
                Map<String, java.math.BigDecimal> paid = allocated(docs, "cwZwclPayReceDocsList", "invtInvoiceId", "unReceivedPaidAmount", null, "prAmount", "thDiscountAmount", "thChargeAgainstAmount");
                List<JsonObject> rows = new ArrayList<>();
                for (JsonObject s : stockDocuments(book, "1", first(q, "supplierId"))) {
                    java.math.BigDecimal amount = stockAmount(s), already = ticketed.getOrDefault(stockId(s), java.math.BigDecimal.ZERO);
                    JsonObject row = new JsonObject();
                    row.addProperty("invtInvoiceId", stockId(s));
                    row.addProperty("purchaseNumber", str(s, "invoiceNumber"));
                    row.addProperty("purchaseDate", str(s, "invoiceDate"));
                    row.addProperty("supplierId", str(s, "checkCmptId"));
                    row.addProperty("supplierName", str(s, "checkCmptName"));
                    row.addProperty("invoiceAmount", amount);
                    row.addProperty("alreadyTicketAmount", already);
                    row.addProperty("noTicketAmount", amount.subtract(already));
                    row.addProperty("flag", already.compareTo(amount) >= 0 ? "2" : "1");
                    row.addProperty("paymentState", paid.getOrDefault(stockId(s), java.math.BigDecimal.ZERO).compareTo(amount) >= 0 ? "已付款" : "未付款");
                    row.addProperty("nonOptionalStatus", false);
                    row.addProperty("isReturnOrder", "0");
                    if (same(row, q, "flag") && holds(row, q, "supplierName", "purchaseNumber")
                            && inPeriod(str(row, "purchaseDate"), first(q, "purchaseDateStart"), first(q, "purchaseDateEnd"))) rows.add(row);
                }
                return envelope(1, "", page(rows, q));
            }
            case "account/CwZwclInventoryApp/savePurchaseInvoice": {
                Map<String, java.math.BigDecimal> ticketed = ticketed(invoices);
                List<JsonObject> lines = new ArrayList<>();
                for (JsonElement e : payload.getAsJsonArray()) {
                    JsonObject line = e.getAsJsonObject();
                    JsonObject doc = null;
                    for (JsonObject s : stockDocuments(book, "1", null)) if (stockId(s).equals(str(line, "invtInvoiceId"))) doc = s;
                    if (doc == null) return envelope(0, "采购单不存在", JsonNull.INSTANCE);
                    java.math.BigDecimal open = stockAmount(doc).subtract(ticketed.getOrDefault(stockId(doc), java.math.BigDecimal.ZERO));
                    if (dec(line, "thisTicketAmount").compareTo(open) > 0) return envelope(0, "本次开票金额不能大于未开票金额", JsonNull.INSTANCE);
                    line.addProperty("purchaseNumber", str(doc, "invoiceNumber"));
                    line.addProperty("purchaseDate", str(doc, "invoiceDate"));
                    line.addProperty("supplierName", str(doc, "checkCmptName"));
                    line.addProperty("invoiceAmount", stockAmount(doc));
                    lines.add(line);
                }
                for (JsonObject line : lines) save(invoices, line);
                return envelope(1, "开票成功", JsonNull.INSTANCE);
            }
            case "account/cw-zwcl-purchase-invoice/recordPage": {
                List<JsonObject> found = new ArrayList<>();
                for (JsonObject r : values(invoices)) {
                    if (same(r, q, "supplierId") && holds(r, q, "purchaseNumber", "invoiceNumber", "invoiceTitle")
                            && inPeriod(str(r, "invoiceDate"), first(q, "invoiceDateStart"), first(q, "invoiceDateEnd"))
                            && inPeriod(str(r, "purchaseDate"), first(q, "purchaseDateStart"), first(q, "purchaseDateEnd"))) found.add(r);
                }
                return envelope(1, "", page(found, q));
            }
            case "account/CwZwclInventoryApp/removePurchaseInvoice": {
                int n = 0;
                for (String id : idsOf(q)) n += remove(invoices, id);
                return envelope(1, "删除成功", new JsonPrimitive(String.valueOf(n)));
            }
            default:
                return null;
        }
    }

    private static List<JsonObject> values(Map<String, JsonObject> coll) {
        synchronized (coll) {
            return new ArrayList<>(coll.values());
        }
    }

    /** Whether the record holds each given query value exactly (a missing or empty one is no filter). */
    private static boolean same(JsonObject r, Map<String, List<String>> q, String... keys) {
        for (String k : keys) if (first(q, k) != null && !first(q, k).isEmpty() && !first(q, k).equals(str(r, k))) return false;
        return true;
    }

    /** Whether the record's field contains each given query value (a missing or empty one is no filter). */
    private static boolean holds(JsonObject r, Map<String, List<String>> q, String... keys) {
        for (String k : keys) if (first(q, k) != null && !str(r, k).contains(first(q, k))) return false;
        return true;
    }

    /** Whether a date lies in the range from..to (days or months, to the bound's own precision), either end open when blank. */
    private static boolean inPeriod(String date, String from, String to) {
        return compareTo(date, from) >= 0 && compareTo(date, to) <= 0;
    }

    /** A date against a bound (yyyy-MM or yyyy-MM-dd, a time after it ignored): 0 for a blank bound. */
    private static int compareTo(String date, String bound) {
        String b = bound == null || bound.equals("null") ? "" : bound.trim();
        b = b.length() > 10 ? b.substring(0, 10) : b;
        return b.isEmpty() ? 0 : date.substring(0, Math.min(b.length(), date.length())).compareTo(b);
    }

    /** The trading partners of a category code (1001 customers, 2001 suppliers), named like name, each with its assistId as checkCmptId. */
    private JsonArray partners(String book, String categoryCode, String name) {
        JsonArray out = new JsonArray();
        for (JsonObject c : values(collection(book, "account/cw-zwcl-customer-details"))) {
            if (!categoryCode.equals(str(c, "categoryCode")) || name != null && !str(c, "checkCmptName").contains(name)) continue;
            JsonObject o = c.deepCopy();
            o.add("checkCmptId", c.get("assistId"));
            out.add(o);
        }
        return out;
    }

    /** A trading partner's next code: the highest stored in the category plus one, the category's first (its code and 001) while it has none. */
    private long nextCode(String book, String category) {
        long code = parseInt(category, 0) * 1000L;
        for (JsonObject c : partnersKept(book, category)) code = Math.max(code, parseInt(str(c, "checkCmptCode"), 0));
        return code + 1;
    }

    /** The trading partners kept in a category (1001 customers, 2001 suppliers, 4001 projects): those of their management screens and the assist computations the pickers quick-add. */
    private List<JsonObject> partnersKept(String book, String categoryCode) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : values(collection(book, "account/cw-zwcl-customer-details"))) if (categoryCode.equals(str(c, "categoryCode"))) out.add(c);
        for (JsonObject c : values(collection(book, "account/computation"))) if (categoryCode.equals(str(c, "assistCategoryCode"))) out.add(c);
        return out;
    }

    /** The inventory part's stock documents of a category (1 inbound/purchase, 2 outbound/sales) with a trading partner (blank: any). */
    private List<JsonObject> stockDocuments(String book, String catg, String unit) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject s : values(collection(book, DOCUMENTS))) {
            if (str(s, "invoiceCatg").equals(catg) && (unit == null || unit.isEmpty() || unit.equals(str(s, "checkCmptId")))) out.add(s);
        }
        return out;
    }

    private static String stockId(JsonObject s) {
        return str(s, "invtInvoiceId").isEmpty() ? str(s, "id") : str(s, "invtInvoiceId");
    }

    /** A stock document's amount: the sum of its lines' amounts (invoiceQuantity, as the inventory forms fill it). */
    private static java.math.BigDecimal stockAmount(JsonObject s) {
        java.math.BigDecimal sum = java.math.BigDecimal.ZERO;
        JsonElement lines = s.get("entryList");
        if (lines != null && lines.isJsonArray()) for (JsonElement e : lines.getAsJsonArray()) sum = sum.add(dec(e.getAsJsonObject(), "invoiceQuantity"));
        return sum;
    }

    /**
     * What the stored documents (but the one given) settle on each listed item, by the item's id: each document's
     * amounts (the sum of the amount fields) go to its list's items in order, each up to the open amount it was listed with.
     */
    private static Map<String, java.math.BigDecimal> allocated(Map<String, JsonObject> docs, String list, String idKey, String openKey, String except, String... amountKeys) {
        Map<String, java.math.BigDecimal> out = new HashMap<>();
        for (JsonObject d : values(docs)) {
            if (str(d, "prOrderId").equals(except) || !d.has(list) || !d.get(list).isJsonArray()) continue;
            java.math.BigDecimal left = java.math.BigDecimal.ZERO;
            for (String k : amountKeys) left = left.add(dec(d, k));
            for (JsonElement e : d.getAsJsonArray(list)) {
                java.math.BigDecimal part = left.min(dec(e.getAsJsonObject(), openKey)).max(java.math.BigDecimal.ZERO);
                out.merge(str(e.getAsJsonObject(), idKey), part, java.math.BigDecimal::add);
                left = left.subtract(part);
            }
        }
        return out;
    }

    /** The purchase invoices' amounts by the stock document they are booked on. */
    private static Map<String, java.math.BigDecimal> ticketed(Map<String, JsonObject> invoices) {
        Map<String, java.math.BigDecimal> out = new HashMap<>();
        for (JsonObject r : values(invoices)) out.merge(str(r, "invtInvoiceId"), dec(r, "thisTicketAmount"), java.math.BigDecimal::add);
        return out;
    }

    /** A supplier's (any, when blank) purchase (inbound) documents and its payments and advance payments (2, 4), by date (a payment has its prDate). */
    private List<JsonObject> supplierMoves(String book, Map<String, JsonObject> docs, String supplier) {
        boolean any = supplier.isEmpty() || supplier.equals("null");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject s : stockDocuments(book, "1", any ? null : supplier)) if (!str(s, "checkCmptId").isEmpty()) out.add(s);
        for (JsonObject d : values(docs)) {
            if (("2".equals(str(d, "orderCatg")) || "4".equals(str(d, "orderCatg"))) && (any || supplier.equals(str(d, "transUnitId")))) out.add(d);
        }
        out.sort(java.util.Comparator.comparing((JsonObject m) -> str(m, m.has("prDate") ? "prDate" : "invoiceDate")));
        return out;
    }

    /** A supplier's payable balance before a day: what was bought from it before less what was paid to it. */
    private java.math.BigDecimal supplierBalanceBefore(String book, Map<String, JsonObject> docs, String supplier, String day) {
        java.math.BigDecimal balance = java.math.BigDecimal.ZERO;
        for (JsonObject d : supplierMoves(book, docs, supplier)) {
            boolean purchase = !d.has("prDate");
            if (!inPeriod(str(d, purchase ? "invoiceDate" : "prDate"), day, null)) balance = purchase ? balance.add(stockAmount(d)) : balance.subtract(dec(d, "prAmount"));
        }
        return balance;
    }

    /** finance: {date (yyyy-MM), counts, minNum, maxNum} of the saved vouchers, a period a record, newest first, paged. */
    private JsonObject voucherPeriods(Map<String, List<String>> q) {
        Map<String, JsonObject> periods = new java.util.TreeMap<>(java.util.Collections.reverseOrder());
        for (Map.Entry<String, Map<String, JsonObject>> c : store.entrySet()) {
            if (!c.getKey().endsWith("|account/certificate")) continue;
            synchronized (c.getValue()) {
                for (JsonObject v : c.getValue().values()) {
                    String date = str(v, "generationTime");
                    date = date.length() >= 7 ? date.substring(0, 7) : date;
                    int num = parseInt(str(v, "certificateNum"), 0);
                    JsonObject p = periods.get(date);
                    if (p == null) {
                        p = new JsonObject();
                        p.addProperty("date", date);
                        p.addProperty("counts", 0);
                        p.addProperty("minNum", num);
                        p.addProperty("maxNum", num);
                        periods.put(date, p);
                    }
                    p.addProperty("counts", p.get("counts").getAsInt() + 1);
                    p.addProperty("minNum", Math.min(p.get("minNum").getAsInt(), num));
                    p.addProperty("maxNum", Math.max(p.get("maxNum").getAsInt(), num));
                }
            }
        }
        String date = String.valueOf(first(q, "date"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject p : periods.values()) if (date.equals("null") || date.isEmpty() || str(p, "date").equals(date)) found.add(p);
        return page(found, q);
    }

    /**
     * finance: what the voucher entry, the boss dashboard and the subsidiary ledger read, computed
     * from the saved vouchers and their entries (cwZwclCertificateEntryList: subCode, debit, credit).
     * Subjects by code prefix: cash 1001/1002, taxes 2221, income 6001/6051, cost 6401/6402,
     * fees 6601/6602/6603. The voucher lists and pages, the cashier's closed periods (stored closings) and the voucher
     * templates; the bill invoice categories and the templates come from the seed.
     */
    private JsonElement finance(String path, Map<String, List<String>> q) {
        String date = String.valueOf(first(q, "date"));
        // workshop data: the materials of a workshop (report/cw-cbhs-stuff records with its msId) are a list
        if (path.startsWith("report/cw-cbhs-stuff/all/ms/")) {
            JsonArray stuff = new JsonArray();
            for (JsonObject r : records("report/cw-cbhs-stuff")) if (str(r, "msId").equals(path.substring(path.lastIndexOf('/') + 1))) stuff.add(r);
            return envelope(1, "", stuff);
        }
        // workshop data: the auxiliary workshop's usage of a period, as its batch upload stored it
        Matcher usage = Pattern.compile("report/cwCbhsMachineDetail/([^/]+)/([^/]+)").matcher(path);
        if (usage.matches()) {
            JsonObject found = null;
            for (JsonObject r : records("report/cwCbhsMachineDetail/batch")) {
                if (str(r, "msId").equals(usage.group(1)) && str(r, "accountingPeriod").equals(usage.group(2))) found = r;
            }
            return envelope(1, "", orNull(found));
        }
        switch (path) {
            case "account/certificate/getCertificateWordAndNum": {
                String period = String.valueOf(first(q, "accountingPeriod"));
                int next = 1;
                for (JsonObject v : vouchers()) {
                    if (str(v, "generationTime").startsWith(period)) next = Math.max(next, parseInt(str(v, "certificateNum"), 0) + 1);
                }
                JsonObject word = new JsonObject();
                word.addProperty("certificateWord", "记");
                word.addProperty("certificateNum", String.valueOf(next));
                JsonArray words = new JsonArray();
                words.add(word);
                return envelope(1, "", words);
            }
            case "account/cw-zwcl-boss-kanban-config/getCapitalSum": {
                java.math.BigDecimal[] cash = sums(date, "1001", "1002");
                JsonArray out = new JsonArray();
                for (String name : new String[] {"资金收入", "资金支出", "资金余额"}) out.add(kanban(name, cash[0], cash[1], cash[0].subtract(cash[1])));
                return envelope(1, "", out);
            }
            case "account/cw-zwcl-boss-kanban-config/getManagementSum": {
                java.math.BigDecimal[] in = sums(date, "6001", "6051"), cost = sums(date, "6401", "6402"), fee = sums(date, "6601", "6602", "6603");
                java.math.BigDecimal income = in[1].subtract(in[0]), costs = cost[0].subtract(cost[1]), fees = fee[0].subtract(fee[1]);
                JsonArray out = new JsonArray();
                out.add(kanban("营业收入", in[0], in[1], income));
                out.add(kanban("营业成本", cost[0], cost[1], costs));
                out.add(kanban("费用", fee[0], fee[1], fees));
                out.add(kanban("利润", java.math.BigDecimal.ZERO, java.math.BigDecimal.ZERO, income.subtract(costs).subtract(fees)));
                return envelope(1, "", out);
            }
            case "account/cw-zwcl-boss-kanban-config/getTaxes": {
                java.math.BigDecimal[] tax = sums(date, "2221");
                JsonArray out = new JsonArray();
                out.add(kanban("应交税费", tax[0], tax[1], tax[1].subtract(tax[0])));
                return envelope(1, "", out);
            }
            case "account/cw-zwcl-cashier-close-accounts/queryCloseAccountPeriod": {
                // "2" for a period the web side has closed (a stored closing of that period), "1" while it is open
                boolean closed = false;
                for (JsonObject c : records("account/cw-zwcl-cashier-close-accounts")) closed |= str(c, "accountingPeriod").equals(first(q, "accountingPeriod"));
                return envelope(1, "", new JsonPrimitive(closed ? "2" : "1"));
            }
            case "account/cw-zwcl-cashier-close-accounts/getMoth": {
                // the journal's month: the one after the last the web side closed (none while nothing is closed)
                String last = "";
                for (JsonObject c : records("account/cw-zwcl-cashier-close-accounts")) if (str(c, "accountingPeriod").compareTo(last) > 0) last = str(c, "accountingPeriod");
                return envelope(1, "", last.isEmpty() ? JsonNull.INSTANCE : new JsonPrimitive(java.time.YearMonth.parse(last).plusMonths(1).toString()));
            }
            case "account/certificate/mobilePage": {
                // the period's vouchers (accountingPeriodStart..End), those with a line whose summary holds the description
                List<JsonObject> found = new ArrayList<>();
                for (JsonObject v : periodVouchers(digits(first(q, "accountingPeriodStart")), digits(first(q, "accountingPeriodEnd")))) {
                    boolean match = String.valueOf(first(q, "description")).matches("null|");
                    for (JsonObject e : entries(v)) match |= str(e, "description").contains(String.valueOf(first(q, "description")));
                    if (match) found.add(voucherView(v));
                }
                return envelope(1, "", page(found, q));
            }
            case "account/certificate/getAllCertificateIdByAccountingPeriod": {
                // one voucher by its certificateId, or the period's vouchers a page at a time; num (1-based) picks the page that holds it
                List<JsonObject> found = new ArrayList<>();
                String id = String.valueOf(first(q, "certificateId")), period = digits(first(q, "accountingPeriod"));
                for (JsonObject v : id.equals("null") ? periodVouchers(period, period) : vouchers()) {
                    if (id.equals("null") || str(v, "certificateId").equals(id)) found.add(voucherView(v));
                }
                Map<String, List<String>> paging = new HashMap<>(q);
                int size = Math.max(1, parseInt(first(q, "size"), 10)), num = parseInt(first(q, "num"), 0);
                if (num > 0) paging.put("current", java.util.Collections.singletonList(String.valueOf((num - 1) / size + 1)));
                return envelope(1, "", page(found, paging));
            }
            case "account/certificate/getDatasByCertificateId": {
                // the voucher of a certificateId, as a list (车辆费用管理 opens it from a delivery's voucher number)
                JsonArray out = new JsonArray();
                for (JsonObject v : vouchers()) if (str(v, "certificateId").equals(first(q, "certificateId"))) out.add(voucherView(v));
                return envelope(1, "", out);
            }
            case "account/certificate/listCertificateTemplate": case "account/certificate/getDatasByTemplateId": {
                // the web side's voucher templates (seed account/certificateTemplate), by their type or one by its id
                String key = path.endsWith("Template") ? "templateTypeId" : "templateId";
                JsonArray out = new JsonArray();
                for (JsonElement t : seed.getAsJsonObject("store").getAsJsonArray("account/certificateTemplate")) {
                    if (str(t.getAsJsonObject(), key).equals(first(q, key))) out.add(t);
                }
                return envelope(1, "", out);
            }
            case "account/cw-zwcl-bill-certificate-template/getCwZwclInvoiceCategory": {
                JsonElement seeded = seed.getAsJsonObject("store").get("account/cw-zwcl-invoice-category");
                return envelope(1, "", seeded == null ? new JsonArray() : seeded);
            }
            case "account/cwZwclGeneralLedger/querySubsidiaryLedgerApp":
                return envelope(1, "", ledger(String.valueOf(first(q, "code")), digits(first(q, "startAcntPeriod")), digits(first(q, "endAcntPeriod"))));
            default:
                return null;
        }
    }

    private List<JsonObject> vouchers() {
        List<JsonObject> out = new ArrayList<>();
        for (Map.Entry<String, Map<String, JsonObject>> c : store.entrySet()) {
            if (!c.getKey().endsWith("|account/certificate")) continue;
            synchronized (c.getValue()) {
                out.addAll(c.getValue().values());
            }
        }
        return out;
    }

    private static List<JsonObject> entries(JsonObject voucher) {
        List<JsonObject> out = new ArrayList<>();
        JsonElement list = voucher.get("cwZwclCertificateEntryList");
        if (list != null && list.isJsonArray()) for (JsonElement e : list.getAsJsonArray()) if (e.isJsonObject()) out.add(e.getAsJsonObject());
        return out;
    }

    /** {debit, credit} of the entries on the given subjects in the vouchers dated date... (a day, month or year). */
    private java.math.BigDecimal[] sums(String date, String... subjects) {
        java.math.BigDecimal debit = java.math.BigDecimal.ZERO, credit = java.math.BigDecimal.ZERO;
        for (JsonObject v : vouchers()) {
            if (!date.equals("null") && !str(v, "generationTime").startsWith(date)) continue;
            for (JsonObject e : entries(v)) {
                for (String s : subjects) {
                    if (!str(e, "subCode").startsWith(s)) continue;
                    debit = debit.add(dec(e, "debit"));
                    credit = credit.add(dec(e, "credit"));
                }
            }
        }
        return new java.math.BigDecimal[] {debit.setScale(2), credit.setScale(2)};
    }

    private static JsonObject kanban(String name, java.math.BigDecimal debit, java.math.BigDecimal credit, java.math.BigDecimal balance) {
        JsonObject o = new JsonObject();
        o.addProperty("configName", name);
        o.addProperty("subName", name);
        o.addProperty("debit", debit);
        o.addProperty("credit", credit);
        o.addProperty("balance", balance);
        return o;
    }

    private static String digits(String period) {
        String d = String.valueOf(period).replaceAll("[^0-9]", "");
        return d.length() >= 6 ? d.substring(0, 6) : "";
    }

    /** The subsidiary ledger of a subject: opening and closing balance, then each month of the period with its lines. */
    private JsonObject ledger(String code, String from, String to) {
        java.math.BigDecimal opening = java.math.BigDecimal.ZERO;
        Map<String, JsonObject> months = new java.util.TreeMap<>();
        List<JsonObject> sorted = vouchers();
        sorted.sort((a, b) -> str(a, "generationTime").compareTo(str(b, "generationTime")));
        java.math.BigDecimal closing = java.math.BigDecimal.ZERO;
        for (JsonObject v : sorted) {
            String month = digits(str(v, "generationTime"));
            if (month.isEmpty()) continue;
            for (JsonObject e : entries(v)) {
                if (!str(e, "subCode").startsWith(code)) continue;
                java.math.BigDecimal net = dec(e, "debit").subtract(dec(e, "credit"));
                if (!to.isEmpty() && month.compareTo(to) > 0) continue;
                closing = closing.add(net);
                if (!from.isEmpty() && month.compareTo(from) < 0) {
                    opening = opening.add(net);
                    continue;
                }
                JsonObject m = months.get(month);
                if (m == null) {
                    m = new JsonObject();
                    m.addProperty("time", month.substring(0, 4) + "-" + month.substring(4));
                    m.addProperty("debitBalance", java.math.BigDecimal.ZERO);
                    m.addProperty("creditBalance", java.math.BigDecimal.ZERO);
                    m.add("cwZwclSubsidiaryLedger", new JsonArray());
                    months.put(month, m);
                }
                m.addProperty("debitBalance", dec(m, "debitBalance").add(dec(e, "debit")));
                m.addProperty("creditBalance", dec(m, "creditBalance").add(dec(e, "credit")));
                JsonObject line = new JsonObject();
                line.addProperty("certificate", str(v, "certificateWord") + "-" + str(v, "certificateNum"));
                line.addProperty("certificateId", parseInt(str(v, "id"), 0));
                line.addProperty("description", str(e, "description"));
                // one side a line: the side its amount stands on
                if (dec(e, "debit").signum() != 0) line.addProperty("debit", dec(e, "debit"));
                else line.addProperty("credit", dec(e, "credit"));
                line.addProperty("time", str(v, "generationTime"));
                m.getAsJsonArray("cwZwclSubsidiaryLedger").add(line);
            }
        }
        List<JsonObject> records = new ArrayList<>();
        records.add(balanceRow(opening));
        records.add(balanceRow(closing));
        records.addAll(months.values());
        JsonObject page = new JsonObject();
        page.add("records", GSON.toJsonTree(records));
        page.addProperty("total", records.size());
        page.addProperty("pages", 1);
        page.addProperty("current", 1);
        return page;
    }

    /** The vouchers of the months from..to (yyyyMM; empty is open), by number. */
    private List<JsonObject> periodVouchers(String from, String to) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject v : vouchers()) {
            String month = digits(str(v, "generationTime"));
            if ((from.isEmpty() || month.compareTo(from) >= 0) && (to.isEmpty() || month.compareTo(to) <= 0)) out.add(v);
        }
        out.sort((a, b) -> month(a).equals(month(b)) ? parseInt(str(a, "certificateNum"), 0) - parseInt(str(b, "certificateNum"), 0) : month(a).compareTo(month(b)));
        return out;
    }

    private static String month(JsonObject voucher) {
        return digits(str(voucher, "generationTime"));
    }

    /** A voucher as its list and pages read it: its period, its lines (certificateEntryList, both sides as numbers at two decimals, as a server keeps amounts) and sums. */
    private static JsonObject voucherView(JsonObject v) {
        JsonObject out = v.deepCopy();
        String time = str(v, "generationTime");
        out.addProperty("accountingPeriod", time.length() >= 7 ? time.substring(0, 7) : time);
        if (!out.has("reviewFlag")) out.addProperty("reviewFlag", "0");
        JsonArray lines = new JsonArray();
        java.math.BigDecimal debit = java.math.BigDecimal.ZERO, credit = java.math.BigDecimal.ZERO;
        for (JsonObject e : entries(v)) {
            JsonObject line = e.deepCopy();
            line.addProperty("debit", cents(dec(e, "debit")));
            line.addProperty("credit", cents(dec(e, "credit")));
            if (str(line, "fullName").isEmpty()) line.addProperty("fullName", str(e, "subName"));
            lines.add(line);
            debit = debit.add(dec(e, "debit"));
            credit = credit.add(dec(e, "credit"));
        }
        out.add("certificateEntryList", lines);
        out.addProperty("debitAmount", cents(debit));
        out.addProperty("creditAmount", cents(credit));
        return out;
    }

    private static java.math.BigDecimal cents(java.math.BigDecimal amount) {
        return amount.setScale(2, java.math.RoundingMode.HALF_UP);
    }

    /** The book's subject chart (account/subject), by code. */
    private List<JsonObject> chart(String book) {
        List<JsonObject> out = new ArrayList<>(filter(collection(book, "account/subject"), new HashMap<>()));
        out.sort((a, b) -> str(a, "subCode").compareTo(str(b, "subCode")));
        return out;
    }

    private JsonArray subjectTree(String book, String category, String parent) {
        JsonArray out = new JsonArray();
        for (JsonObject s : chart(book)) {
            if (!str(s, "parentCode").equals(parent) || (parent.isEmpty() && !str(s, "categoryId").equals(category))) continue;
            out.add(subjectNode(s, subjectTree(book, category, str(s, "subCode"))));
        }
        return out;
    }

    private static JsonObject subjectNode(JsonObject s, JsonArray children) {
        JsonObject n = new JsonObject();
        n.addProperty("subCode", str(s, "subCode"));
        n.addProperty("name", str(s, "subName"));
        n.addProperty("subId", str(s, "subId"));
        n.addProperty("subLevel", str(s, "subLevel"));
        n.addProperty("parentSubCode", str(s, "parentCode"));
        n.addProperty("difference", "0");
        n.add("cwZwclTenantSubjectList", children);
        return n;
    }

    private static JsonObject balanceRow(java.math.BigDecimal balance) {
        JsonObject o = new JsonObject();
        o.addProperty("blnDirection", balance.signum() == 0 ? "平" : balance.signum() > 0 ? "借" : "贷");
        o.addProperty("balance", balance.abs().setScale(2));
        return o;
    }

    /** Seed menu {code: [child codes or nodes] | {code: ...}} as nodes {code,name,url,children:[...]}. */
    private static JsonArray menu(JsonElement tree) {
        JsonArray out = new JsonArray();
        if (tree == null || tree.isJsonNull()) return out;
        if (tree.isJsonArray()) {
            // a code, or (the report entries) a node of its own with the name the screen shows
            for (JsonElement code : tree.getAsJsonArray()) out.add(code.isJsonObject() ? code : node(code.getAsString(), new JsonArray()));
        } else {
            for (Map.Entry<String, JsonElement> e : tree.getAsJsonObject().entrySet()) out.add(node(e.getKey(), menu(e.getValue())));
        }
        return out;
    }

    private static JsonObject node(String code, JsonArray children) {
        JsonObject n = new JsonObject();
        n.addProperty("code", code);
        n.addProperty("name", code);
        n.addProperty("url", "");
        n.add("children", children);
        return n;
    }

    // ---------------------------------------------------------------- finance: the book's chart, uploads and the cashier

    /** finance answers that read the book's own records or the posted payload; null for the rest. */
    private JsonElement financeBook(String book, String path, String method, Map<String, List<String>> q, JsonElement payload, JsonArray uploaded, JsonObject user) {
        switch (path) {
            case "account/cwZwclGeneralLedger/queryAndroidSubject": {
                // the subject chart of a category as a tree: each subject with the subjects below it (parentCode); a search
                // (subCode, subName) keeps the top subjects whose code or name holds what was typed
                java.util.Set<String> found = new java.util.HashSet<>();
                for (JsonObject s : filter(collection(book, "account/subject"), q)) found.add(str(s, "subCode"));
                JsonArray out = new JsonArray();
                for (JsonElement n : subjectTree(book, String.valueOf(first(q, "categoryId")), "")) if (found.contains(str(n.getAsJsonObject(), "subCode"))) out.add(n);
                return envelope(1, "", out);
            }
            case "account/cwZwclGeneralLedger/querySubject": {
                JsonArray out = new JsonArray();
                for (JsonObject s : chart(book)) out.add(subjectNode(s, new JsonArray()));
                return envelope(1, "", out);
            }
            case "account/certificate/saveCertificate":
                // the voucher's maker is the user who saves it; the generic store keeps it
                if (payload != null && payload.isJsonObject()) payload.getAsJsonObject().addProperty("preparedBy", str(user, "fullName"));
                return null;
            case "account/jb-outmaster/saveCertificate": {
                // 车辆费用管理's voucher of its deliveries' freight, kept as a voucher saved in 凭证 is, each line with its subject's
                // code and names from the chart; the deliveries it names (deliveryIDs) carry its number and id
                JsonObject v = payload.getAsJsonObject();
                for (JsonObject e : entries(v)) {
                    JsonObject s = find(collection(book, "account/subject"), str(e, "subId"));
                    for (String k : new String[] {"subCode", "subName", "fullName"}) if (s != null) e.add(k, s.get(k));
                }
                financeBook(book, "account/certificate/saveCertificate", method, q, payload, uploaded, user);
                JsonElement reply = generic(book, "account/certificate/saveCertificate", method, q, payload);
                for (JsonObject d : values(collection(book, "account/jb-outmaster"))) {
                    if (java.util.Arrays.asList(str(v, "deliveryIDs").split(",")).contains(str(d, "deliveryID"))) for (String k : new String[] {"certificateNum", "certificateId"}) d.add(k, v.get(k));
                }
                return reply;
            }
            case "account/subject/all": {
                // the chart, each subject with its assist category (aidType, assistCategoryName) and the category's items as the
                // subject screens list them (account/computation/list), empty for a subject without one
                JsonArray out = new JsonArray();
                for (JsonObject s : filter(collection(book, "account/subject"), q)) {
                    JsonObject o = s.deepCopy(), vo = new JsonObject();
                    String aid = str(s, "aidType");
                    Map<String, List<String>> asked = keyed("assistCategoryCode", aid);
                    asked.putAll(keyed("subId", str(s, "subId")));
                    JsonArray items = aid.isEmpty() ? new JsonArray() : generic(book, "account/computation/list", "GET", asked, null).getAsJsonObject().getAsJsonArray("data");
                    for (JsonElement i : items) if (str(i.getAsJsonObject(), "checkCmptId").isEmpty()) i.getAsJsonObject().addProperty("checkCmptId", str(i.getAsJsonObject(), "id"));
                    for (String k : new String[] {"assistCategoryId", "assistCategoryCode"}) vo.addProperty(k, aid);
                    vo.addProperty("assistCategoryName", str(s, "assistCategoryName"));
                    vo.add("cwZwclAssistCheckComputationList", items);
                    o.add("cwZwclTenantAssistCategoryVO", vo);
                    out.add(o);
                }
                return envelope(1, "", out);
            }
            case "account/entries/saveAPP": case "account/entries/update": {
                // a cashier entry as its month list and its edit read it: its period, its summary's and category's names, its attachments and (none yet) its vouchers
                JsonObject e = payload.getAsJsonObject();
                e.addProperty("accountingPeriod", str(e, "accountingDate").length() >= 7 ? str(e, "accountingDate").substring(0, 7) : "");
                for (JsonObject r : filter(collection(book, "account/payments"), new HashMap<>())) {
                    if (str(r, "receiptsPaymentsId").equals(str(e, "receiptsPaymentsId"))) e.addProperty("paymentsName", str(r, "receiptsPaymentsName"));
                }
                for (JsonObject r : filter(collection(book, "account/templateCategory"), new HashMap<>())) {
                    if (str(r, "cashierTmplCatgId").equals(str(e, "cashierTmplCatgId"))) e.addProperty("tmplCatgName", str(r, "tmplCatgName"));
                }
                // an entry carries both amounts, the side it does not stand on as 0
                for (String side : new String[] {"cashReceipts", "cashPayments"}) if (str(e, side).isEmpty()) e.addProperty(side, "0");
                if (!path.endsWith("saveAPP")) return null;
                // a new entry: the id that one added from a row's 新增 icon carries is that row's
                e.remove("id");
                e.add("cwZwclJournalEntriesCertificateVo", new JsonArray());
                JsonElement reply = save(collection(book, "account/entries"), e);
                attach(book, str(e, "journalEntriesId"), uploaded);
                return reply;
            }
            case "account/CwZwclOriginalCertificateTemplateController/saveOriginalCertificateUploadApp":
                // not yet made into a voucher (the history's 未生成凭证, isNotCertificate 0)
                return billUploads(collection(book, "account/CwZwclOriginalCertificateTemplateController"), payload.getAsJsonObject(), uploaded, "isNotCertificate", new String[0]);
            case "account/cw-zwcl-bill-uploads/saveImgApp":
                // scanned bills, each with the code scanned for it (qrCodeStr holds them in the pictures' order, "a:b:"),
                // not yet handled by the web side (the history's 未完成, handlingResult 0)
                return billUploads(collection(book, "account/cw-zwcl-bill-uploads"), payload.getAsJsonObject(), uploaded, "handlingResult",
                        str(payload.getAsJsonObject(), "qrCodeStr").split(":"));
            case "account/cw-zwcl-bill-uploads/getCwZwclBillUploads":
                // the scanned bills' history: a page of the stored uploads, by handlingResult, reconcilePeriod and uploadType
                return envelope(1, "", page(filter(collection(book, "account/cw-zwcl-bill-uploads"), q), q));
            case "account/cw-zwcl-boss-kanban-config/getCapital": {
                // the dashboard's fund details: each cash subject of the chart (1001/1002) with its movements of the period, summed as getCapitalSum sums them
                JsonArray out = new JsonArray();
                for (JsonObject s : chart(book)) {
                    if (!str(s, "subCode").matches("100[12]")) continue;
                    java.math.BigDecimal[] cash = sums(String.valueOf(first(q, "date")), str(s, "subCode"));
                    JsonObject row = kanban(str(s, "subName"), cash[0], cash[1], cash[0].subtract(cash[1]));
                    row.addProperty("subId", str(s, "subId"));
                    out.add(row);
                }
                return envelope(1, "", out);
            }
            case "account/journalAttachment/uploadApp":
                return envelope(1, "", new JsonPrimitive(attach(book, String.valueOf(first(q, "journalEntriesId")), uploaded)));
            case "account/journalAttachment/count": {
                // the entry's stored pictures, which the entry's form reads as the bare reply's isData (its 附件 count)
                int n = attachments(book, first(q, "journalEntriesId"));
                JsonObject reply = envelope(1, "", new JsonPrimitive(n));
                reply.addProperty("isData", String.valueOf(n));
                return reply;
            }
            case "account/journalAttachment/delete": {
                // an attachment by its id; the attachment screens take a picture's tile off only on this word
                JsonObject reply = deleted(remove(collection(book, "account/journalAttachment"), String.valueOf(first(q, "id"))));
                if ("1".equals(str(reply, "code"))) reply.addProperty("msg", "操作成功！");
                return reply;
            }
            // the voucher summaries: saved under certificateDescription (insertDescription), listed (those holding what the
            // search typed), deleted and edited by their descriptionId under certificate
            case "account/certificate/getAllDescription":
                return envelope(1, "", GSON.toJsonTree(filter(collection(book, "account/certificateDescription"), q)));
            case "account/certificate/deleteDescription":
                return deleted(remove(collection(book, "account/certificateDescription"), String.valueOf(first(q, "descriptionId"))));
            case "account/certificate/editDescription":
                return generic(book, "account/certificateDescription/editDescription", method, q, payload);
            case "account/entries/id": {
                // a cashier entry as its edit reads it: its accountingDate as the day the edit shows (yyyy-MM-dd)
                JsonObject e = find(collection(book, "account/entries"), String.valueOf(first(q, "id")));
                if (e == null) return null;
                e = e.deepCopy();
                e.addProperty("accountingDate", day(str(e, "accountingDate")));
                return envelope(1, "", e);
            }
            case "account/entries/page": {
                // the month list: its entries with their accountingDate as the day, as the edit shows it, and their stored pictures
                List<JsonObject> found = new ArrayList<>();
                for (JsonObject e : filter(collection(book, "account/entries"), q)) {
                    e = e.deepCopy();
                    e.addProperty("accountingDate", day(str(e, "accountingDate")));
                    e.addProperty("annenNum", String.valueOf(attachments(book, str(e, "journalEntriesId"))));
                    found.add(e);
                }
                return envelope(1, "", page(found, q));
            }
            case "account/entries/month": case "account/entries/monthEnd": {
                // the cash subject's balance (receipts less payments) before the period, or to its end
                String period = String.valueOf(first(q, "accountingPeriod"));
                java.math.BigDecimal balance = java.math.BigDecimal.ZERO;
                for (JsonObject e : filter(collection(book, "account/entries"), new HashMap<>())) {
                    if (!str(e, "cashSubjectId").equals(first(q, "cashSubjectId"))) continue;
                    int cmp = str(e, "accountingPeriod").compareTo(period);
                    if (cmp < 0 || cmp == 0 && path.endsWith("monthEnd")) balance = balance.add(dec(e, "cashReceipts")).subtract(dec(e, "cashPayments"));
                }
                return envelope(1, "", new JsonPrimitive(balance.toPlainString()));
            }
            default:
                return null;
        }
    }

    /**
     * Keeps each uploaded picture (an empty part is none) as one upload record: the form's fields (category, period), the
     * picture's address and the day, [status] "0", and the i-th picture the i-th of [codes] as its qrCodeStr where codes are sent.
     */
    private JsonElement billUploads(Map<String, JsonObject> uploads, JsonObject fields, JsonArray uploaded, String status, String[] codes) {
        int n = 0;
        for (int i = 0; i < uploaded.size(); i++) {
            JsonObject file = uploaded.get(i).getAsJsonObject();
            if (!kept(file)) continue;
            JsonObject rec = fields.deepCopy();
            rec.addProperty("uploadAddr", str(file, "fullPath"));
            rec.addProperty("uploadDate", now());
            rec.addProperty(status, "0");
            if (i < codes.length) rec.addProperty("qrCodeStr", codes[i]);
            save(uploads, rec);
            n++;
        }
        return envelope(n > 0 ? 1 : 0, n > 0 ? "上传成功" : "请选择图片", new JsonPrimitive(n));
    }

    /** Whether an uploaded part holds a picture (an empty part is none). */
    private boolean kept(JsonObject file) {
        return files.getOrDefault("upms/file/" + str(file, "objectName"), new byte[0]).length > 0;
    }

    /** How many pictures are stored as attachments of the cashier entry. */
    private int attachments(String book, String journalEntriesId) {
        int n = 0;
        for (JsonObject a : values(collection(book, "account/journalAttachment"))) if (str(a, "journalEntriesId").equals(journalEntriesId)) n++;
        return n;
    }

    /** Keeps each uploaded picture (an empty part is none) as an attachment of the cashier entry; returns how many. */
    private int attach(String book, String journalEntriesId, JsonArray uploaded) {
        int n = 0;
        for (JsonElement f : uploaded) {
            JsonObject file = f.getAsJsonObject();
            if (!kept(file)) continue;
            JsonObject att = new JsonObject();
            att.addProperty("journalEntriesId", parseInt(journalEntriesId, 0));
            att.addProperty("attAddr", str(file, "fullPath"));
            save(collection(book, "account/journalAttachment"), att);
            n++;
        }
        return n;
    }

    // ---------------------------------------------------------------- sales

    private static final String SALES_ORDERS = "account/cw-zwcl-sales-order";
    private static final String CUSTOMERS = "account/cw-zwcl-customer-details";
    private static final String GOODS = "account/cw-zwcl-inventory-basic-subjects";
    private static final String PRICE_RULES = "account/cw-zwcl-purchasing-unit-price-rules";
    /** the outbound documents the inventory part stores (invoiceCatg 2): the sales documents that invoices and statements read */
    private static final String OUTBOUND = "account/cw-zwcl-inventory-invoices";
    private static final String INVOICE_RECORDS = "account/cw-zwcl-sales-invoice/record";

    /**
     * Sales orders (known by salesOrderId): saved unaudited unless saved with their audit, open and unshipped; numbered; listed by
     * date range, state, salesperson and goods; audited and closed/opened by id. The pickers of the order form: customers of a
     * category, warehouses, goods with the customer's price, projects, salespeople (the user's department; a department's people
     * from the org tree). Sales documents are the stored outbound documents of customers: invoices book amounts against them, the
     * customer statement lists them with the customer's receipts and the running balance. Sales unit price audits.
     */
    private JsonElement sales(String book, String path, Map<String, List<String>> q, JsonElement payload, JsonObject user) {
        Map<String, JsonObject> orders = collection(book, SALES_ORDERS);
        switch (path) {
            case SALES_ORDERS + "/saveSalesOrder": {
                JsonObject rec = payload.getAsJsonObject();
                if (str(rec, "auditorState").isEmpty()) rec.addProperty("auditorState", "0");
                rec.addProperty("orderFormState", "0");
                rec.addProperty("orderState", "1");
                rec.addProperty("shippedQuantity", 0);
                return save(orders, rec);
            }
            // an order with its lines, each answering the quantity ordered (quantity) beside the goodsQuantity it was saved with
            case SALES_ORDERS + "/id": {
                JsonObject o = find(orders, String.valueOf(first(q, "id")));
                if (o == null) return envelope(1, "", JsonNull.INSTANCE);
                JsonObject reply = o.deepCopy();
                for (JsonElement e : entries(reply, "cwZwclSalesOrderEntry")) e.getAsJsonObject().add("quantity", e.getAsJsonObject().get("goodsQuantity"));
                return envelope(1, "", reply);
            }
            case SALES_ORDERS + "/generateOrderNumber":
                return envelope(1, "", new JsonPrimitive(number(SALES_ORDERS)));
            case SALES_ORDERS + "/page": {
                List<JsonObject> found = new ArrayList<>();
                String goods = String.valueOf(first(q, "goodsId"));
                for (JsonObject o : filter(orders, q)) {
                    boolean hasGoods = goods.equals("null") || goods.isEmpty();
                    for (JsonElement e : entries(o, "cwZwclSalesOrderEntry")) hasGoods |= goods.equals(str(e.getAsJsonObject(), "checkCmptId"));
                    if (hasGoods && withinDays(str(o, "orderDate"), first(q, "startOrderDate"), first(q, "endOrderDate"))
                            && withinDays(str(o, "deliveryDate"), first(q, "startDeliveryDate"), first(q, "endDeliveryDate"))) found.add(o);
                }
                return envelope(1, "", page(found, q));
            }
            case SALES_ORDERS + "/toExamine":
                for (String id : idsOf(q)) {
                    JsonObject o = find(orders, id);
                    if (o != null) o.addProperty("auditorState", first(q, "state"));
                }
                return envelope(1, "1".equals(first(q, "state")) ? "审核成功" : "反审核成功", JsonNull.INSTANCE);
            case SALES_ORDERS + "/updateOrderFormState": {
                JsonObject o = find(orders, String.valueOf(first(q, "salesOrderId")));
                if (o == null) return envelope(0, "销售订单不存在", JsonNull.INSTANCE);
                o.addProperty("orderFormState", first(q, "orderFormState"));
                return envelope(1, "", JsonNull.INSTANCE);
            }
            case SALES_ORDERS + "/queryCustomer":
                return envelope(1, "", customers(book, first(q, "customerCategoryId")));
            case SALES_ORDERS + "/queryWarehouse":
                return envelope(1, "", GSON.toJsonTree(filter(collection(book, "account/cw-zwcl-warehouse"), new HashMap<>())));
            case SALES_ORDERS + "/queryListGoods":
                return envelope(1, "", GSON.toJsonTree(filter(collection(book, GOODS), new HashMap<>())));
            case SALES_ORDERS + "/queryGoods":
                return envelope(1, "", page(goodsWithPrices(book, q), q));
            case SALES_ORDERS + "/queryProject": {
                JsonArray projects = new JsonArray();
                for (JsonObject c : filter(collection(book, "account/computation"), new HashMap<>())) {
                    if (!str(c, "assistCategoryCode").equals("4001")) continue;
                    JsonObject project = c.deepCopy();
                    project.addProperty("checkCmptId", str(c, "id"));
                    projects.add(project);
                }
                return envelope(1, "", projects);
            }
            // the outbound templates of a category (the order form's: 1), and a template's goods priced for the customer on the date
            case "account/inventoryVoucherTemplate/getVoucherTemplate":
                return envelope(1, "", GSON.toJsonTree(filter(collection(book, "account/inventoryVoucherTemplate"), q)));
            case "account/inventoryVoucherTemplateEntry/getVoucherTemplateEntry": {
                JsonArray lines = new JsonArray();
                Map<String, List<String>> template = new HashMap<>();
                template.put("voucherTemplateId", java.util.Collections.singletonList(String.valueOf(first(q, "voucherTemplateId"))));
                for (JsonObject e : filter(collection(book, "account/inventoryVoucherTemplateEntry"), template)) {
                    JsonObject goods = find(collection(book, GOODS), str(e, "checkCmptId"));
                    if (goods == null) continue;
                    JsonObject line = e.deepCopy();
                    java.math.BigDecimal price = new java.math.BigDecimal(price(book, goods, str(e, "goodsUnit"), q));
                    line.addProperty("sellingPrice", price.toPlainString());
                    line.addProperty("salesAmount", price.multiply(dec(e, "invoiceAmount")).toPlainString());
                    line.add("cwZwclMeterUnitList", goods.get("cwZwclMeterUnitList").deepCopy());
                    for (JsonElement u : entries(line, "cwZwclMeterUnitList")) u.getAsJsonObject().addProperty("sellingPrice", price(book, goods, str(u.getAsJsonObject(), "unitName"), q));
                    lines.add(line);
                }
                return envelope(1, "", lines);
            }
            // the order form's types of goods: the book's inventory types of its industry
            case "account/cw-zwcl-inventory-type/getTypeAndSubject": {
                JsonArray types = new JsonArray();
                String industry = String.valueOf(first(q, "industryType"));
                for (JsonObject t : filter(collection(book, "account/cw-zwcl-inventory-type"), new HashMap<>())) {
                    if (industry.equals("null") || industry.isEmpty() || str(t, "inventoryIndustryType").isEmpty() || industry.equals(str(t, "inventoryIndustryType"))) types.add(t);
                }
                return envelope(1, "", types);
            }
            // salespeople: the people of the user's department
            case CUSTOMERS + "/querySalesperson": {
                JsonObject me = find(collection(book, "upms/user"), str(user, "userId"));
                JsonArray people = new JsonArray();
                for (JsonObject u : filter(collection(book, "upms/user"), new HashMap<>())) {
                    if (me != null && str(u, "deptId").equals(str(me, "deptId"))) people.add(u);
                }
                return envelope(1, "", people);
            }
            // the people of a department and the departments under it (the org tree), as a page
            case "upms/user/temp/pages": {
                List<String> orgs = new ArrayList<>();
                collectOrgs(GSON.toJsonTree(filter(collection(book, "upms/org/tree/org"), new HashMap<>())).getAsJsonArray(), String.valueOf(first(q, "orgId")), false, orgs);
                List<JsonObject> people = new ArrayList<>();
                for (JsonObject u : filter(collection(book, "upms/user"), new HashMap<>())) if (orgs.contains(str(u, "orgId"))) people.add(u);
                return envelope(1, "", page(people, q));
            }
            // the customers (invoiceCatg 2) that the sales invoices, statements, unit prices and the outbound form pick from: those
            // of 客户管理 and the assist computations of the customer category (1001) the outbound picker quick-adds, known by their id
            case "account/cw-zwcl-inventory-invoices/getCheckCmptName":
                return "2".equals(first(q, "invoiceCatg")) ? envelope(1, "", customers(book, first(q, "companyCategoryId"))) : null;
            default:
                break;
        }
        List<JsonObject> docs = salesDocuments(book);
        Map<String, JsonObject> records = collection(book, INVOICE_RECORDS);
        if (path.equals("account/cw-zwcl-sales-invoice/recordPage")) return envelope(1, "", page(filter(records, q), q));
        // sales invoices: the sales documents, by customer, number, date and invoicing state (flag 1 not fully invoiced, 2 fully)
        if (path.equals("account/cw-zwcl-sales-invoice/page")) {
            List<JsonObject> found = new ArrayList<>();
            String flag = String.valueOf(first(q, "flag"));
            for (JsonObject d : docs) {
                String state = dec(d, "noTicketAmount").signum() == 0 ? "2" : "1";
                if (!matches(d, q, "customerId", "customerName", "salesNumber") || !withinDays(str(d, "salesDate"), first(q, "salesDateStart"), first(q, "salesDateEnd"))) continue;
                if (flag.equals("null") || flag.isEmpty() || flag.equals(state)) found.add(d);
            }
            return envelope(1, "", page(found, q));
        }
        // customer statement: the customer's (or, none sent, every customer's) sales documents (1) and receipts and advance
        // receipts (2) of the period, by date, with the running balance
        if (path.equals("account/paymentReceivedOrder/queryCustomerMonthlyStatement")) {
            String customer = first(q, "customerId") == null ? "" : first(q, "customerId");
            String from = first(q, "beginDate");
            java.math.BigDecimal balance = customer.isEmpty() ? java.math.BigDecimal.ZERO : openingBalance(book, docs, customer, from);
            List<JsonObject> moves = new ArrayList<>();
            for (JsonObject d : docs) {
                if ((customer.isEmpty() || customer.equals(str(d, "customerId"))) && withinDays(str(d, "salesDate"), from, first(q, "endDate"))) moves.add(d);
            }
            for (JsonObject r : new ArrayList<>(collection(book, "account/paymentReceivedOrder").values())) {
                boolean ours = customer.isEmpty() ? "1".equals(str(r, "orderCatg")) || "3".equals(str(r, "orderCatg")) : customer.equals(str(r, "transUnitId"));
                if (ours && withinDays(str(r, "prDate"), from, first(q, "endDate"))) moves.add(r);
            }
            moves.sort(java.util.Comparator.comparing((JsonObject m) -> dateOf(m.has("prDate") ? str(m, "prDate") : str(m, "salesDate")))
                    .thenComparingLong(m -> Long.parseLong(m.has("prDate") ? str(m, "id") : str(m, "invtInvoiceId"))));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject m : moves) {
                boolean receipt = m.has("prDate");
                balance = receipt ? balance.subtract(dec(m, "prAmount")) : balance.add(dec(m, "invoiceAmount"));
                JsonObject row = receipt
                        ? statementRow(str(m, "orderNumber"), str(m, "prDate"), str(m, "id"), "2", "receivableAmount", dec(m, "prAmount"), balance)
                        : statementRow(str(m, "salesNumber"), str(m, "salesDate"), str(m, "invtInvoiceId"), "1", "salesAmount", dec(m, "invoiceAmount"), balance);
                if (!receipt) row.add("computationList", m.get("computationList"));
                rows.add(row);
            }
            return envelope(1, "", page(rows, q));
        }
        // the customer's opening balance (期初) at beginDate (a supplier's, unitType 2001, is the settlement part's)
        if (path.equals("account/paymentReceivedOrder/getReceivPayAmount") && !"2001".equals(first(q, "unitType"))) {
            String from = String.valueOf(first(q, "beginDate")).split(" ")[0];
            return envelope(1, "", new JsonPrimitive(openingBalance(book, docs, String.valueOf(first(q, "transUnitId")), from).toPlainString()));
        }
        // sales unit prices: audit / counter-audit set auditStatus on the rules whose ruleId is sent, and the auditor's name and time (cleared again)
        if (path.endsWith("/auditSalesUnit") || path.endsWith("/counterAuditSalesUnit")) {
            java.util.Set<String> ids = new java.util.HashSet<>();
            for (JsonElement e : payload.getAsJsonArray()) ids.add(e.getAsString());
            String status = path.endsWith("/auditSalesUnit") ? "1" : "0";
            for (JsonObject rule : collection(book, PRICE_RULES).values()) {
                if (!ids.contains(str(rule, "ruleId"))) continue;
                rule.addProperty("auditStatus", status);
                rule.add("auditorName", status.equals("1") ? new JsonPrimitive(str(user, "fullName")) : JsonNull.INSTANCE);
                rule.add("auditTime", status.equals("1") ? new JsonPrimitive(now()) : JsonNull.INSTANCE);
            }
            return envelope(1, status.equals("1") ? "审核成功" : "反审核成功", JsonNull.INSTANCE);
        }
        // sales invoicing: an invoice is kept for recordPage against its document; removing it gives the amount back
        boolean save = path.equals("account/CwZwclInventoryApp/saveSalesInvoice") && payload != null && payload.isJsonArray();
        if (!save && !path.equals("account/CwZwclInventoryApp/removeSalesInvoice")) return null;
        if (!save) {
            for (String id : idsOf(q)) remove(records, id);
            return envelope(1, "删除成功", JsonNull.INSTANCE);
        }
        for (JsonElement e : payload.getAsJsonArray()) {
            JsonObject entry = e.getAsJsonObject();
            JsonObject doc = null;
            for (JsonObject d : docs) if (str(d, "invtInvoiceId").equals(str(entry, "invtInvoiceId"))) doc = d;
            if (doc == null) return envelope(0, "销售单不存在", JsonNull.INSTANCE);
            for (String k : new String[]{"salesNumber", "salesDate", "customerId", "customerName", "invoiceAmount"}) entry.add(k, doc.get(k));
            save(records, entry);
        }
        return envelope(1, "开票成功", JsonNull.INSTANCE);
    }

    /** Customers (the trading partners kept in the customer category, 1001), of one category if given, each known to pickers by its checkCmptId. */
    private JsonArray customers(String book, String category) {
        JsonArray out = new JsonArray();
        for (JsonObject c : partnersKept(book, "1001")) {
            if (category != null && !category.isEmpty() && !category.equals(str(c, "companyCategoryId"))) continue;
            JsonObject customer = c.deepCopy();
            if (str(c, "checkCmptId").isEmpty()) customer.addProperty("checkCmptId", str(c, "id"));
            out.add(customer);
        }
        return out;
    }

    /** Goods of a type (stockType) and name, in the warehouse asked for, each unit priced for the customer on the date: its audited price rule, else the goods' rule, else the selling price. */
    private List<JsonObject> goodsWithPrices(String book, Map<String, List<String>> q) {
        String type = String.valueOf(first(q, "stockType")), name = String.valueOf(first(q, "name"));
        JsonObject warehouse = find(collection(book, "account/cw-zwcl-warehouse"), String.valueOf(first(q, "warehouse")));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : filter(collection(book, GOODS), new HashMap<>())) {
            if (!type.equals("null") && !type.isEmpty() && !type.equals(str(g, "inventoryTypeCode")) || !str(g, "checkCmptName").contains(name.equals("null") ? "" : name)) continue;
            JsonObject item = g.deepCopy();
            if (warehouse != null) {
                item.addProperty("whouseId", str(warehouse, "whouseId"));
                item.addProperty("whouseName", str(warehouse, "whouseName"));
            }
            for (JsonElement u : entries(item, "cwZwclMeterUnitList")) u.getAsJsonObject().addProperty("unitPrice", price(book, g, str(u.getAsJsonObject(), "unitName"), q));
            out.add(item);
        }
        return out;
    }

    /** The goods' price in a unit for the customer (customerId) on the date (invoiceDate): its audited price rule, else the goods' rule, else the selling price. */
    private String price(String book, JsonObject goods, String unitName, Map<String, List<String>> q) {
        String customer = String.valueOf(first(q, "customerId"));
        JsonObject rule = null;
        for (JsonObject r : filter(collection(book, PRICE_RULES), new HashMap<>())) {
            boolean applies = "1".equals(str(r, "ruleCategory")) && "1".equals(str(r, "auditStatus")) && str(r, "checkCmptId").equals(str(goods, "checkCmptId"))
                    && str(r, "goodsUnit").equals(unitName) && withinDays(str(r, "startTime"), null, first(q, "invoiceDate"))
                    && (str(r, "contactUnitId").isEmpty() || str(r, "contactUnitId").equals(customer));
            boolean better = rule == null || str(rule, "contactUnitId").isEmpty() && !str(r, "contactUnitId").isEmpty()
                    || str(rule, "contactUnitId").equals(str(r, "contactUnitId")) && dateOf(str(r, "startTime")).compareTo(dateOf(str(rule, "startTime"))) >= 0;
            if (applies && better) rule = r;
        }
        if (rule != null) return str(rule, "unitPrice");
        for (JsonElement u : entries(goods, "cwZwclMeterUnitList")) if (str(u.getAsJsonObject(), "unitName").equals(unitName)) return str(u.getAsJsonObject(), "sellingPrice");
        return str(goods, "sellingPrice");
    }

    /** The ids of the org and of the orgs under it in the tree (all when none is given). */
    private static void collectOrgs(JsonArray tree, String org, boolean under, List<String> out) {
        for (JsonElement e : tree) {
            JsonObject node = e.getAsJsonObject();
            boolean in = under || org.equals("null") || org.isEmpty() || org.equals(str(node, "id"));
            if (in) out.add(str(node, "id"));
            if (node.has("children") && node.get("children").isJsonArray()) collectOrgs(node.getAsJsonArray("children"), org, in, out);
        }
    }

    /**
     * The sales documents: the stored outbound documents (invoiceCatg 2) of a customer, in the shape the invoice list reads, with their
     * sales amount (the lines' salesAmount, else their money, invoiceQuantity, as saveDocument keeps it), what their invoices booked and what is left, whether the customer's receipts (taken by
     * date) cover them, and their lines.
     */
    private List<JsonObject> salesDocuments(String book) {
        Map<String, java.math.BigDecimal> invoiced = new HashMap<>();
        for (JsonObject r : new ArrayList<>(collection(book, INVOICE_RECORDS).values())) invoiced.merge(str(r, "invtInvoiceId"), dec(r, "thisTicketAmount"), java.math.BigDecimal::add);
        Map<String, java.math.BigDecimal> received = new HashMap<>();
        for (JsonObject r : new ArrayList<>(collection(book, "account/paymentReceivedOrder").values())) received.merge(str(r, "transUnitId"), dec(r, "prAmount"), java.math.BigDecimal::add);
        List<JsonObject> docs = new ArrayList<>();
        for (JsonObject d : new ArrayList<>(collection(book, OUTBOUND).values())) {
            if (!"2".equals(str(d, "invoiceCatg")) || str(d, "checkCmptId").isEmpty()) continue;
            java.math.BigDecimal amount = java.math.BigDecimal.ZERO;
            JsonArray lines = new JsonArray();
            for (JsonElement e : entries(d, "entryList")) {
                JsonObject line = e.getAsJsonObject();
                java.math.BigDecimal lineAmount = dec(line, str(line, "salesAmount").isEmpty() ? "invoiceQuantity" : "salesAmount");
                amount = amount.add(lineAmount);
                JsonObject goods = new JsonObject();
                for (String k : new String[]{"checkCmptId", "checkCmptCode", "checkCmptName", "specs", "commColor", "invoiceQuantity"}) goods.add(k, line.get(k));
                goods.addProperty("salesAmount", lineAmount);
                lines.add(goods);
            }
            String id = str(d, "invtInvoiceId").isEmpty() ? str(d, "id") : str(d, "invtInvoiceId");
            java.math.BigDecimal booked = invoiced.getOrDefault(id, java.math.BigDecimal.ZERO);
            JsonObject doc = new JsonObject();
            doc.addProperty("invtInvoiceId", Long.parseLong(id));
            doc.addProperty("salesNumber", str(d, "invoiceNumber"));
            doc.addProperty("salesDate", str(d, "invoiceDate"));
            doc.addProperty("customerId", str(d, "checkCmptId"));
            doc.addProperty("customerName", str(d, "checkCmptName"));
            doc.addProperty("invoiceAmount", amount);
            doc.addProperty("alreadyTicketAmount", booked);
            doc.addProperty("noTicketAmount", amount.subtract(booked));
            doc.addProperty("isReturnOrder", "0");
            doc.addProperty("isChecked", false);
            doc.addProperty("nonOptionalStatus", false);
            doc.add("computationList", lines);
            docs.add(doc);
        }
        docs.sort(java.util.Comparator.comparing(d -> dateOf(str(d, "salesDate"))));
        for (JsonObject d : docs) {
            java.math.BigDecimal left = received.getOrDefault(str(d, "customerId"), java.math.BigDecimal.ZERO).subtract(dec(d, "invoiceAmount"));
            received.put(str(d, "customerId"), left);
            d.addProperty("collectionState", left.signum() >= 0 ? "已收款" : "未收款");
        }
        return docs;
    }

    /** What the customer owed before the day: its sales documents less its receipts dated before it. */
    private java.math.BigDecimal openingBalance(String book, List<JsonObject> docs, String customer, String before) {
        java.math.BigDecimal balance = java.math.BigDecimal.ZERO;
        LocalDate start = dateOf(before);
        for (JsonObject d : docs) if (customer.equals(str(d, "customerId")) && dateOf(str(d, "salesDate")).isBefore(start)) balance = balance.add(dec(d, "invoiceAmount"));
        for (JsonObject r : new ArrayList<>(collection(book, "account/paymentReceivedOrder").values())) {
            if (customer.equals(str(r, "transUnitId")) && dateOf(str(r, "prDate")).isBefore(start)) balance = balance.subtract(dec(r, "prAmount"));
        }
        return balance;
    }

    /** Whether the record's text fields hold the values asked for (empty or missing asks for any). */
    private static boolean matches(JsonObject o, Map<String, List<String>> q, String... keys) {
        for (String k : keys) if (first(q, k) != null && !str(o, k).contains(first(q, k))) return false;
        return true;
    }

    private static JsonArray entries(JsonObject o, String key) {
        return o.has(key) && o.get(key).isJsonArray() ? o.getAsJsonArray(key) : new JsonArray();
    }

    /** The day of a date ("2024-5-2", "2024-05-02 08:00:00"); days without one sort first. */
    private static LocalDate dateOf(String date) {
        String[] p = String.valueOf(date).split("[ T]")[0].split("-");
        return p.length < 3 ? LocalDate.MIN : LocalDate.of(parseInt(p[0], 1), parseInt(p[1], 1), parseInt(p[2], 1));
    }

    /** Whether a date lies in [from, to]; a missing bound holds for any date. */
    private static boolean withinDays(String date, String from, String to) {
        LocalDate d = dateOf(date);
        return (from == null || from.isEmpty() || !d.isBefore(dateOf(from))) && (to == null || to.isEmpty() || !d.isAfter(dateOf(to)));
    }

    private static JsonObject statementRow(String number, String date, String id, String catg, String amountKey, java.math.BigDecimal amount, java.math.BigDecimal balance) {
        JsonObject row = new JsonObject();
        row.addProperty("invoiceNumber", number);
        row.addProperty("invoiceDate", date);
        row.addProperty("invtInvoiceId", id);
        row.addProperty("invoiceCatg", catg);
        row.addProperty(amountKey, amount);
        row.addProperty("receivableBalance", balance);
        row.add("computationList", new JsonArray());
        return row;
    }

    private static java.math.BigDecimal dec(JsonObject o, String k) {
        return str(o, k).isEmpty() ? java.math.BigDecimal.ZERO : new java.math.BigDecimal(str(o, k));
    }

    // ---------------------------------------------------------------- the concrete plant

    private final java.util.Set<String> deviceSessions = ConcurrentHashMap.newKeySet();

    /**
     * The concrete plant: renamed recipe columns; vehicle costs by pricing rule; the pickers' stations, grades, cements and
     * salesmen; the statistics and billboard sums over the stored tasks, deliveries, batches and weighbridge tickets (a day's
     * plans and output, the range's materials, volumes by customer, project, recipe and day, tasks by pouring method); the
     * trucks that carry a video device, and the device server (commercialVideo/StandardApiAction_*: bare replies, result 0 =
     * done) over the trucks' device accounts, the drum alarms kept under its alarm query path and the positions kept under its
     * track query path; the delivery videos' project names; purchase inbound documents made from weighbridge tickets; a new
     * task's state and number, a new truck's leftover flag and queue time; the lists paged within a date range. The map's drum
     * state is the device's alarms kept under the alarm query path.
     */
    private JsonElement concretePlant(String book, String path, String method, Map<String, List<String>> q, JsonElement payload) {
        // renamed recipe columns come as one list: each updates the column of its id
        if (path.equals("account/cw-zwcl-shanghun-column/updateById") && payload != null && payload.isJsonArray()) {
            Map<String, JsonObject> columns = collection(book, "account/cw-zwcl-shanghun-column");
            int n = 0;
            for (JsonElement e : payload.getAsJsonArray()) {
                JsonObject old = find(columns, str(e.getAsJsonObject(), "shanghunColumnId"));
                if (old == null) continue;
                old.addProperty("lableName", str(e.getAsJsonObject(), "lableName"));
                n++;
            }
            return envelope(1, "", new JsonPrimitive(String.valueOf(n)));
        }
        // 生成采购入库单: each weighbridge ticket asked (by fid) without one gets a purchase inbound document of its net weight of
        // the goods of its material's name, from its supplier, on its day, into the raw-material warehouse (材料仓; a raw-material
        // document, as 入库单 lists them), and keeps its id
        if (path.equals("account/t-standard/genDocuments") && payload != null && payload.isJsonArray()) {
            int n = 0;
            for (JsonElement fid : payload.getAsJsonArray()) {
                for (JsonObject t : values(collection(book, "account/t-standard"))) {
                    if (!str(t, "fid").equals(fid.getAsString()) || !str(t, "invtInvoiceId").isEmpty()) continue;
                    JsonObject goods = withField(GSON.toJsonTree(values(collection(book, GOODS))).getAsJsonArray(), "checkCmptName", str(t, "fproname"));
                    JsonObject entry = new JsonObject();
                    for (String k : new String[]{"checkCmptId", "checkCmptCode", "specs", "unitPrice"}) entry.addProperty(k, goods == null ? "" : str(goods, k));
                    entry.addProperty("checkCmptName", str(t, "fproname"));
                    entry.addProperty("goodsUnit", str(t, "funit"));
                    entry.addProperty("invoiceAmount", dec(t, "ffact"));
                    entry.addProperty("invoiceQuantity", dec(t, "ffact").multiply(number(goods, "unitPrice")));
                    JsonObject doc = new JsonObject();
                    doc.addProperty("invoiceDate", day(str(t, "fendtime")));
                    doc.addProperty("invoiceType", "2");
                    doc.addProperty("applyTypeId", "1");
                    doc.addProperty("applyTypeName", "采购入库");
                    doc.addProperty("checkCmptName", str(t, "funitfrom"));
                    JsonObject store = withField(GSON.toJsonTree(values(collection(book, "account/cw-zwcl-warehouse"))).getAsJsonArray(), "whouseName", "材料仓");
                    for (String k : new String[]{"whouseId", "whouseName"}) doc.addProperty(k, str(store, k));
                    doc.add("entryList", new JsonArray());
                    doc.getAsJsonArray("entryList").add(entry);
                    t.addProperty("invtInvoiceId", saveDocument(book, doc, "1").getAsJsonObject().get("data").getAsString());
                    n++;
                }
            }
            return envelope(1, "生成成功", new JsonPrimitive(String.valueOf(n)));
        }
        // a task is saved enabled (state 0) under its task number, named by its project and part as the seed's tasks are;
        // a truck added on the dispatching screen carries no leftover concrete (isMaterial 0), so it is not listed under 剩料
        if (path.equals("account/cw-zwcl-concrete-order/saveTask") && payload != null && payload.isJsonObject()) {
            JsonObject task = payload.getAsJsonObject();
            task.addProperty("state", "0");
            if (str(task, "taskNumber").isEmpty()) task.addProperty("taskNumber", number("account/cw-zwcl-concrete-order"));
            task.addProperty("taskId", str(task, "taskNumber"));
            if (str(task, "taskName").isEmpty()) task.addProperty("taskName", str(task, "projectName") + str(task, "position"));
            return save(collection(book, "account/cw-zwcl-concrete-order"), task);
        }
        // a mixer station (新增搅拌机) and a cement brand (新增水泥等级) are stored where the task form's pickers read them
        String kept = path.equals("account/cw-zwcl-concrete-order/saveStation") ? "station"
                : path.equals("account/cw-zwcl-concrete-order/saveCement") ? "cement" : null;
        if (kept != null && method.equals("POST")) {
            JsonObject rec = new JsonObject();
            rec.addProperty(kept + "Name", first(q, "name"));
            return save(collection(book, "account/jb-" + kept), rec);
        }
        if (path.equals("account/jb-trucks/saveJbTrucks") && payload != null && payload.isJsonObject()) {
            JsonObject truck = payload.getAsJsonObject();
            if (str(truck, "isMaterial").isEmpty()) truck.addProperty("isMaterial", "0");
            // a truck saved into the queue (state 0) queues from now
            if (str(truck, "state").equals("0") && str(truck, "queueTime").isEmpty()) truck.addProperty("queueTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            return save(collection(book, "account/jb-trucks"), truck);
        }
        // a recipe's edit (upRecipe) updates the recipe of its id
        if (path.equals("account/jb-recipe/upRecipe") && payload != null && payload.isJsonObject()) {
            JsonObject recipe = find(collection(book, "account/jb-recipe"), str(payload.getAsJsonObject(), "id"));
            if (recipe == null) return envelope(0, "配方不存在", JsonNull.INSTANCE);
            for (Map.Entry<String, JsonElement> e : payload.getAsJsonObject().entrySet()) recipe.add(e.getKey(), e.getValue());
            return envelope(1, "", new JsonPrimitive(str(recipe, "id")));
        }
        if (!method.equals("GET")) return null;
        // the queue (and the leftovers) in the order the trucks queued
        if (path.equals("account/jb-trucks/queryJbTrucks")) {
            List<JsonObject> trucks = filter(collection(book, "account/jb-trucks"), q);
            trucks.sort(java.util.Comparator.comparing(t -> str(t, "queueTime")));
            return envelope(1, "", GSON.toJsonTree(trucks));
        }
        // the delivery videos' project picker: the plant's project names (of its tasks and deliveries), each once
        if (path.equals("account/cw-shanghun-bill-uploads/queryProjectName")) {
            java.util.Set<String> names = new java.util.LinkedHashSet<>();
            for (String c : new String[]{"account/cw-zwcl-concrete-order", "account/jb-outmaster"}) {
                for (JsonObject r : values(collection(book, c))) if (!str(r, "projectName").isEmpty()) names.add(str(r, "projectName"));
            }
            return envelope(1, "", GSON.toJsonTree(names));
        }
        // the plant's lists bound their records' date by the asked range (beginDate/endDate, the laboratory's
        // startTime/endTime): weighbridge tickets by end time, batches and deliveries by delivery date, tasks by task date
        String dated = path.equals("account/t-standard/page") ? "fendtime"
                : path.equals("account/jb-manufacture/page") || path.equals("account/jb-outmaster/page") ? "deliveryDate"
                : path.equals("account/cw-zwcl-concrete-order/pageData") ? "taskDate" : null;
        if (dated != null) {
            String from = first(q, q.containsKey("startTime") ? "startTime" : "beginDate"), to = first(q, q.containsKey("endTime") ? "endTime" : "endDate");
            List<JsonObject> found = new ArrayList<>();
            // the weighing list asks fUnitfrom, fCarno, fProname of the tickets' funitfrom, fcarno, fproname
            Map<String, List<String>> asked = new HashMap<>(q);
            for (String k : new String[]{"fUnitfrom", "fCarno", "fProname"}) if (asked.containsKey(k)) asked.put(k.toLowerCase(), asked.remove(k));
            for (JsonObject r : filter(collection(book, path.substring(0, path.lastIndexOf('/'))), asked)) {
                if (within(str(r, dated), from, to)) found.add(r);
            }
            return envelope(1, "", page(found, q));
        }
        // the recipe list and the manufactured-goods summary query a page of their parent collection
        if (path.equals("account/jb-recipe/queryRecipe")) {
            return envelope(1, "", page(filter(collection(book, path.substring(0, path.lastIndexOf('/'))), q), q));
        }
        // the daily report's chart: the acceptance sheets' quantities summed by task date
        if (path.equals("account/cw-zwcl-acceptance-sheet/getEchartDate")) {
            Map<String, JsonObject> days = new java.util.TreeMap<>();
            for (JsonObject a : filter(collection(book, "account/cw-zwcl-acceptance-sheet"), new HashMap<>())) {
                String day = str(a, "taskDate").length() > 10 ? str(a, "taskDate").substring(0, 10) : str(a, "taskDate");
                JsonObject row = days.computeIfAbsent(day, k -> new JsonObject());
                row.addProperty("taskDate", day);
                for (String f : new String[]{"accSheetQuantity", "qualifiedQuantity", "unqualifiedQuantity"}) row.addProperty(f, dec(row, f).add(dec(a, f)).toPlainString());
            }
            return envelope(1, "", GSON.toJsonTree(days.values()));
        }
        // vehicle costs: a delivery's freight by its pricing rule (the volume, at least the rule's minimum, times the rate per m³,
        // plus the mark-up per km beyond the rule's starting distance); a new shipping address is kept on the delivery
        if (path.equals("account/jb-outmaster/queryCost") || path.equals("account/jb-outmaster/queryDistance")) {
            JsonObject delivery = find(collection(book, "account/jb-outmaster"), String.valueOf(first(q, "outmasterId")));
            if (delivery == null) return envelope(0, "出货单不存在", JsonNull.INSTANCE);
            if (path.endsWith("queryDistance")) {
                if (first(q, "shipAdd") != null) delivery.addProperty("shipAdd", first(q, "shipAdd"));
                return envelope(1, "", new JsonPrimitive(str(delivery, "distance")));
            }
            JsonObject rule = find(collection(book, "account/cw-zwcl-vehicle-pricing"), String.valueOf(first(q, "vehiclePricingId")));
            if (rule == null) return envelope(0, "计价规则不存在", JsonNull.INSTANCE);
            java.math.BigDecimal distance = first(q, "distance") == null || first(q, "distance").isEmpty() ? dec(delivery, "distance") : new java.math.BigDecimal(first(q, "distance"));
            java.math.BigDecimal cost = dec(delivery, "quantity").max(dec(rule, "minCubicMeter")).multiply(dec(rule, "cubicMeterFreight"))
                    .add(distance.subtract(dec(rule, "startingKilometers")).max(java.math.BigDecimal.ZERO).multiply(dec(rule, "markUp")));
            delivery.addProperty("vehicleCosts", cost.toPlainString());
            delivery.addProperty("vehiclePricingId", str(rule, "vehiclePricingId"));
            delivery.addProperty("distance", distance.toPlainString());
            return envelope(1, "计算成功", new JsonPrimitive(cost.toPlainString()));
        }
        // a task's transport details (车辆运输详情): its deliveries, each with the video device of its truck, in the list the dialog reads
        if (path.equals("account/jb-outmaster/getJbOutmaster")) {
            JsonArray trips = new JsonArray(), trucks = GSON.toJsonTree(values(collection(book, "account/jb-trucks"))).getAsJsonArray();
            for (JsonObject d : filter(collection(book, "account/jb-outmaster"), q)) {
                JsonObject trip = d.deepCopy(), truck = withField(trucks, "truckID", str(d, "truckID"));
                for (String k : new String[]{"videoDeviceNo", "videoDeviceUname", "videoDevicePass"}) trip.addProperty(k, str(truck, k));
                trips.add(trip);
            }
            return envelope(1, "", envelope(1, "", trips));
        }
        // the plant's master data the pickers list: mixer stations, strength grades, cement brands, the salesmen (the users)
        String listed = path.equals("account/cw-zwcl-concrete-order/getStation") ? "account/jb-station"
                : path.equals("account/jb-outmaster/getIntensityLevel") ? "account/jb-intensity-level"
                : path.equals("account/cw-zwcl-concrete-order/getCement") ? "account/jb-cement" : null;
        if (listed != null) return envelope(1, "", GSON.toJsonTree(filter(collection(book, listed), new HashMap<>())));
        if (path.equals("account/cw-zwcl-concrete-order/getSalesman")) {
            JsonArray names = new JsonArray();
            for (JsonObject u : filter(collection(book, "upms/user"), new HashMap<>())) names.add(str(u, "fullName"));
            return envelope(1, "", names);
        }
        // the sums below follow the stored tasks (planned by start date), deliveries and batches (by delivery date) and
        // weighbridge tickets (by end time); state: 1 today, 4 the last week, 2 the last month, 3 the last year
        String state = first(q, "state");
        List<JsonObject> tasks = filter(collection(book, "account/cw-zwcl-concrete-order"), new HashMap<>());
        List<JsonObject> deliveries = new ArrayList<>();
        for (JsonObject d : filter(collection(book, "account/jb-outmaster"), new HashMap<>())) if (inRange(str(d, "deliveryDate"), state)) deliveries.add(d);
        if (path.equals("account/jb-outmaster/getQuantity")) return envelope(1, "", new JsonPrimitive(sum(deliveries, "quantity").toPlainString()));
        if (path.equals("account/jb-manufacture/getMaterialsTotal") || path.equals("account/jb-manufacture/getMaterialsQuantity")) {
            Map<String, java.math.BigDecimal[]> materials = new LinkedHashMap<>();
            for (JsonObject b : filter(collection(book, "account/jb-manufacture"), new HashMap<>())) {
                if (!inRange(str(b, "deliveryDate"), state) || !b.has("list")) continue;
                for (JsonElement used : b.getAsJsonArray("list")) {
                    for (Map.Entry<String, JsonElement> m : used.getAsJsonObject().entrySet()) {
                        materials.computeIfAbsent(m.getKey(), k -> new java.math.BigDecimal[]{java.math.BigDecimal.ZERO, java.math.BigDecimal.ZERO})[1] = materials.get(m.getKey())[1].add(m.getValue().getAsBigDecimal());
                    }
                }
            }
            if (path.endsWith("Total")) {
                java.math.BigDecimal total = java.math.BigDecimal.ZERO;
                for (java.math.BigDecimal[] m : materials.values()) total = total.add(m[1]);
                return envelope(1, "", new JsonPrimitive(total.toPlainString()));
            }
            for (JsonObject t : filter(collection(book, "account/t-standard"), new HashMap<>())) {
                if (!str(t, "type").equals("0") || !inRange(str(t, "fendtime"), state)) continue;
                materials.computeIfAbsent(str(t, "fproname"), k -> new java.math.BigDecimal[]{java.math.BigDecimal.ZERO, java.math.BigDecimal.ZERO})[0] = materials.get(str(t, "fproname"))[0].add(dec(t, "ffact"));
            }
            JsonArray rows = new JsonArray();
            for (Map.Entry<String, java.math.BigDecimal[]> m : materials.entrySet()) {
                JsonObject row = new JsonObject();
                row.addProperty("name", m.getKey());
                row.addProperty("purchaseQuantity", m.getValue()[0].toPlainString());
                row.addProperty("usageQuantity", m.getValue()[1].toPlainString());
                rows.add(row);
            }
            return envelope(1, "", rows);
        }
        // the billboard's tiles and the task list's plans of a day (date): planned (tasks), delivered (deliveries), bought (tickets)
        if (path.equals("account/cw-zwcl-concrete-order/getSalesVolume")) {
            String date = String.valueOf(first(q, "date"));
            String next = LocalDate.parse(date).plusDays(1).toString();
            JsonArray one = new JsonArray();
            JsonObject day = dayVolumes(tasks, filter(collection(book, "account/jb-outmaster"), new HashMap<>()), date);
            JsonObject tomorrow = dayVolumes(tasks, new ArrayList<>(), next);
            day.addProperty("plannedVolumes", str(tomorrow, "plannedVolume"));
            day.addProperty("ehVal", str(tomorrow, "shVal"));
            day.addProperty("esVal", str(tomorrow, "ssVal"));
            java.math.BigDecimal bought = java.math.BigDecimal.ZERO;
            for (JsonObject t : filter(collection(book, "account/t-standard"), new HashMap<>())) {
                if (str(t, "type").equals("0") && day(str(t, "fendtime")).equals(date)) bought = bought.add(dec(t, "ffact"));
            }
            day.addProperty("purchaseQuantity", bought.toPlainString());
            one.add(day);
            return envelope(1, "", one);
        }
        // the billboard's line chart: planned and delivered volume a day over the range
        if (path.equals("account/cw-zwcl-concrete-order/getSalesVolumes")) {
            java.util.TreeSet<String> days = new java.util.TreeSet<>();
            for (JsonObject d : deliveries) days.add(day(str(d, "deliveryDate")));
            for (JsonObject t : tasks) if (inRange(str(t, "startDate"), state)) days.add(day(str(t, "startDate")));
            JsonArray rows = new JsonArray();
            for (String d : days) {
                JsonObject row = dayVolumes(tasks, deliveries, d);
                row.addProperty("planCount", str(row, "plannedVolume"));
                rows.add(row);
            }
            return envelope(1, "", rows);
        }
        // delivered volume by project, by recipe label, and the tasks by pouring method
        boolean ranking = path.equals("account/cw-zwcl-concrete-order/getProjectRanking");
        if (ranking || path.equals("account/cw-zwcl-concrete-order/getCheckCmptName")) {
            // a recipe's output keeps its delivery type (1 concrete, 2 mortar)
            Map<String, JsonObject> sums = new LinkedHashMap<>();
            for (JsonObject d : deliveries) {
                String key = ranking ? str(d, "projectName") : str(d, "recipeNo") + "|" + str(d, "type");
                JsonObject row = sums.computeIfAbsent(key, k -> new JsonObject());
                if (ranking) row.addProperty("projectName", str(d, "projectName"));
                else { row.addProperty("recipeNo", str(d, "recipeNo")); row.addProperty("type", str(d, "type")); }
                String f = ranking ? "endCount" : "quantity";
                row.addProperty(f, dec(row, f).add(dec(d, "quantity")).toPlainString());
            }
            List<JsonObject> rows = new ArrayList<>(sums.values());
            rows.sort((x, y) -> dec(y, ranking ? "endCount" : "quantity").compareTo(dec(x, ranking ? "endCount" : "quantity")));
            return envelope(1, "", GSON.toJsonTree(rows));
        }
        if (path.equals("account/cw-zwcl-concrete-order/getPouringMethod")) {
            Map<String, Integer> counts = new LinkedHashMap<>();
            for (JsonObject t : tasks) counts.merge(str(t, "pouringMethod"), 1, Integer::sum);
            JsonArray rows = new JsonArray();
            for (Map.Entry<String, Integer> e : counts.entrySet()) {
                JsonObject row = new JsonObject();
                row.addProperty("pouringMethod", e.getKey());
                row.addProperty("count", e.getValue());
                rows.add(row);
            }
            return envelope(1, "", rows);
        }
        List<JsonObject> trucks = filter(collection(book, "account/jb-trucks"), new HashMap<>());
        boolean byClient = path.equals("account/jb-outmaster/getQuantityByClient");
        if (byClient || path.equals("account/jb-outmaster/getQuantityByGoods")) {
            String[] keys = byClient ? new String[]{"projectCmpy", "companyName", "intensityLevel"} : new String[]{"recipeNo"};
            Map<String, JsonObject> sums = new LinkedHashMap<>();
            for (JsonObject d : deliveries) {
                StringBuilder key = new StringBuilder();
                for (String f : keys) key.append(str(d, f)).append('|');
                JsonObject row = sums.computeIfAbsent(key.toString(), k -> {
                    JsonObject o = new JsonObject();
                    for (String f : keys) o.addProperty(f, str(d, f));
                    return o;
                });
                row.addProperty("quantity", dec(row, "quantity").add(dec(d, "quantity")).toPlainString());
            }
            List<JsonObject> rows = new ArrayList<>(sums.values());
            rows.sort((x, y) -> dec(y, "quantity").compareTo(dec(x, "quantity")));
            return envelope(1, "", GSON.toJsonTree(rows));
        }
        if (path.equals("account/jb-trucks/list/video/device")) {
            JsonArray out = new JsonArray();
            for (JsonObject t : trucks) {
                if (str(t, "videoDeviceNo").isEmpty()) continue;
                JsonObject o = t.deepCopy();
                o.addProperty("vehicleNum", str(t, "truckID"));
                out.add(o);
            }
            return envelope(1, "", out);
        }
        if (!path.startsWith("commercialVideo/StandardApiAction_")) return null;
        String action = path.substring(path.indexOf('_') + 1);
        JsonObject reply = new JsonObject();
        if (action.equals("login.action")) {
            JsonObject t = trucks.stream().filter(x -> str(x, "videoDeviceUname").equals(first(q, "account"))).findFirst().orElse(null);
            reply.addProperty("result", t == null ? 1 : str(t, "videoDevicePass").equals(first(q, "password")) ? 0 : 2);
            if (t != null && str(t, "videoDevicePass").equals(first(q, "password"))) {
                String session = UUID.randomUUID().toString();
                deviceSessions.add(session);
                reply.addProperty("jsession", session);
                reply.addProperty("account_name", first(q, "account"));
            }
            return reply;
        }
        // the online state and the track are asked with the vehicle's device number alone (the app's API sends no session with them)
        if (!action.equals("getDeviceOlStatus.action") && !action.equals("queryTrackDetail.action") && !deviceSessions.contains(String.valueOf(first(q, "jsession")))) {
            reply.addProperty("result", 5);
            return reply;
        }
        reply.addProperty("result", 0);
        String device = first(q, first(q, "vehiIdno") != null ? "vehiIdno" : "devIdno");
        JsonObject truck = trucks.stream().filter(x -> str(x, "videoDeviceNo").equals(device)).findFirst().orElse(null);
        switch (action) {
            case "getDeviceOlStatus.action": {
                JsonObject ol = new JsonObject();
                ol.addProperty("did", device);
                ol.addProperty("vid", truck == null ? "" : str(truck, "truckID"));
                ol.addProperty("online", truck == null ? 0 : 1);
                JsonArray onlines = new JsonArray();
                onlines.add(ol);
                reply.add("onlines", onlines);
                return reply;
            }
            case "getDeviceStatus.action": {
                JsonArray status = new JsonArray();
                if (truck != null) {
                    JsonObject st = new JsonObject();
                    st.addProperty("id", device);
                    st.addProperty("vid", str(truck, "truckID"));
                    st.addProperty("mlat", str(truck, "mlat").isEmpty() ? "0" : str(truck, "mlat"));
                    st.addProperty("mlng", str(truck, "mlng").isEmpty() ? "0" : str(truck, "mlng"));
                    st.addProperty("ol", "1");
                    status.add(st);
                }
                reply.add("status", status);
                return reply;
            }
            // the drum alarms (by start) and the track (positions by GPS time) of the device kept under the query's path, over the
            // asked time; the drum state on the map (vehicleAlarm) is the device's alarms kept under the alarm query's path
            case "vehicleAlarm.action":
            case "queryAlarmDetail.action":
            case "queryTrackDetail.action": {
                boolean alarm = !action.startsWith("queryTrack");
                String at = alarm ? "bTimeStr" : "gt", from = first(q, "begintime"), to = first(q, "endtime");
                List<JsonObject> found = new ArrayList<>();
                for (JsonObject r : values(collection(book, path.replace(action, alarm ? "queryAlarmDetail.action" : action)))) {
                    if (!str(r, alarm ? "did" : "videoDeviceNo").equals(device) || from != null && str(r, at).compareTo(from) < 0 || to != null && str(r, at).compareTo(to) > 0) continue;
                    JsonObject o = r.deepCopy();
                    if (!alarm) o.addProperty("id", device);
                    found.add(o);
                }
                found.sort((x, y) -> str(x, at).compareTo(str(y, at)));
                if (action.startsWith("vehicle")) {
                    // each as its type and start time, as the map's drum state reads them
                    JsonArray states = new JsonArray();
                    for (JsonObject a : found) {
                        JsonObject st = new JsonObject();
                        st.addProperty("DevIDNO", device);
                        st.addProperty("type", parseInt(str(a, "atp"), 0));
                        st.addProperty("time", str(a, at));
                        states.add(st);
                    }
                    reply.add("alarmlist", states);
                    return reply;
                }
                JsonObject pagination = new JsonObject();
                pagination.addProperty("currentPage", parseInt(first(q, "currentPage"), 1));
                pagination.addProperty("totalPages", "1");
                pagination.addProperty("totalRecords", found.size());
                reply.add(alarm ? "alarms" : "tracks", GSON.toJsonTree(found));
                reply.add("pagination", pagination);
                return reply;
            }
            default:
                reply.add("alarmlist", new JsonArray());
                return reply;
        }
    }

    /** A day's planned volume (its tasks' pianQuantity; concrete shVal, mortar ssVal) and delivered volume (endCount, the mortar that went with it, trips). */
    private static JsonObject dayVolumes(List<JsonObject> tasks, List<JsonObject> deliveries, String date) {
        List<JsonObject> planned = new ArrayList<>();
        for (JsonObject t : tasks) if (day(str(t, "startDate")).equals(date)) planned.add(t);
        List<JsonObject> delivered = new ArrayList<>();
        for (JsonObject d : deliveries) if (day(str(d, "deliveryDate")).equals(date)) delivered.add(d);
        JsonObject row = new JsonObject();
        row.addProperty("planDate", date);
        row.addProperty("plannedVolume", sum(planned, "pianQuantity").toPlainString());
        row.addProperty("shVal", sum(planned, "pianQuantity").toPlainString());
        row.addProperty("ssVal", sum(planned, "mortarQuantlty").toPlainString());
        row.addProperty("endCount", sum(delivered, "quantity").toPlainString());
        row.addProperty("quantity", sum(delivered, "quantity").toPlainString());
        row.addProperty("concreteQuantity", sum(delivered, "quantity").toPlainString());
        row.addProperty("mortarQuantity", sum(delivered, "slurryQuantity").toPlainString());
        row.addProperty("outCount", delivered.size());
        row.addProperty("planCount", planned.size());
        return row;
    }

    private static java.math.BigDecimal sum(List<JsonObject> rows, String field) {
        java.math.BigDecimal total = java.math.BigDecimal.ZERO;
        for (JsonObject r : rows) total = total.add(dec(r, field));
        return total;
    }

    private static String day(String time) {
        return time.length() > 10 ? time.substring(0, 10) : time;
    }

    /** Whether a record's time lies, by its day, from the day of [from] to the day of [to] (either empty or absent: no bound). */
    private static boolean within(String time, String from, String to) {
        String d = day(time);
        return (from == null || from.isEmpty() || d.compareTo(day(from)) >= 0) && (to == null || to.isEmpty() || d.compareTo(day(to)) <= 0);
    }

    /** Whether a record's time lies in the statistics' range (state 1 today, 4 the last week, 2 the last month, 3 the last year; none: all). */
    private static boolean inRange(String time, String state) {
        int days = "1".equals(state) ? 1 : "4".equals(state) ? 7 : "2".equals(state) ? 30 : "3".equals(state) ? 365 : -1;
        if (days < 0) return true;
        if (day(time).length() < 10) return false;
        LocalDate d = LocalDate.parse(day(time));
        return !d.isAfter(LocalDate.now()) && d.isAfter(LocalDate.now().minusDays(days));
    }

    /** The plant's seeded records are recent: a value "@today", "@today-1 15:20:00" or "@today+1 07:00" becomes that day's date. */
    private static JsonObject dated(JsonObject rec) {
        for (Map.Entry<String, JsonElement> e : rec.entrySet()) {
            Matcher m = e.getValue().isJsonPrimitive() ? Pattern.compile("@today([+-][0-9]+)?(.*)").matcher(e.getValue().getAsString()) : null;
            if (m != null && m.matches()) e.setValue(new JsonPrimitive(LocalDate.now().plusDays(m.group(1) == null ? 0 : Integer.parseInt(m.group(1).replace("+", ""))) + m.group(2)));
        }
        return rec;
    }

    // ---------------------------------------------------------------- processing orders

    /**
     * Processing orders and the documents that follow them: audit states; the users of an org unit (the people pickers);
     * a person's processing orders (their productionBy); a work report's warehousing type and its audit, which makes its
     * acceptance sheet and counts its qualified quantity as the order's completed quantity (a counter-audit takes both
     * back); the schedule's chart (planned and completed quantity by task date) and the manufactured goods summed by
     * goods, with their sold, purchased and stocked quantities; the goods pickers and a goods' bill of materials (the
     * material quotas of the plans that make it); a material requirement's task number; a new processing order's preparer
     * (its workers) and completion flag, a new work report's audit state. The orders' list keeps those of the asked task dates.
     */
    private JsonElement processingOrders(String book, String path, Map<String, List<String>> q, JsonElement payload) {
        if (path.equals("upms/user/temp/page")) return envelope(1, "", page(filter(collection(book, "upms/user"), q), q));
        // the goods pickers: the inventory types of an industry (their type buttons), then a type's goods by name, a page
        Map<String, JsonObject> goods = collection(book, "account/cw-zwcl-inventory-basic-subjects");
        if (path.equals("account/cw-zwcl-inventory-type/getTypeAndSubject")) {
            return envelope(1, "", GSON.toJsonTree(filter(collection(book, "account/cw-zwcl-inventory-type"), keyed("inventoryIndustryType", first(q, "industryType")))));
        }
        if (path.equals("account/cw-zwcl-purchase-order/queryGoods")) {
            Map<String, List<String>> keys = keyed("inventoryTypeCode", first(q, "stockType"));
            keys.putAll(keyed("checkCmptName", first(q, "name")));
            return envelope(1, "", page(filter(goods, keys), q));
        }
        // a goods' bill of materials: the material quotas of the production plans that make it, priced and with their stock
        if (path.equals("account/cw-zwcl-material-requirements/queryBOM")) {
            JsonArray bom = new JsonArray();
            for (JsonObject plan : filter(collection(book, "report/cw-cbhs-production-schedule/list/stuff"), keyed("checkCmptId", first(q, "id")))) {
                for (JsonElement e : plan.getAsJsonArray("stuffQuotas")) {
                    JsonObject quota = e.getAsJsonObject(), row = new JsonObject();
                    row.addProperty("goodsId", str(quota, "checkCmptId"));
                    row.addProperty("materialEntryCode", str(quota, "checkCmptCode"));
                    row.addProperty("materialEntryName", str(quota, "stuffName"));
                    for (String f : new String[]{"specs", "unit", "quotaExpend"}) row.add(f, quota.get(f));
                    row.addProperty("price", str(find(goods, str(quota, "checkCmptId")), "unitPrice"));
                    row.addProperty("whouseQuantity", stock(book, str(quota, "checkCmptId")));
                    bom.add(row);
                }
                break;
            }
            return envelope(1, "", bom);
        }
        String ordersPath = "account/cw-zwcl-processing-order";
        Map<String, JsonObject> orders = collection(book, ordersPath);
        if (path.equals(ordersPath + "/queryOrderNumber")) {
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject o : filter(orders, new HashMap<>())) {
                JsonElement people = o.get("productionBy");
                if (people != null && people.isJsonArray()) {
                    for (JsonElement p : people.getAsJsonArray()) if (str(p.getAsJsonObject(), "userId").equals(first(q, "id"))) mine.add(o);
                }
            }
            return envelope(1, "", GSON.toJsonTree(mine));
        }
        // a processing order's materials (the return and replenishment sheets' rows)
        if (path.equals(ordersPath + "-entry/getById")) {
            JsonObject order = find(orders, String.valueOf(first(q, "id")));
            return envelope(1, "", order == null || !order.has("cwZwclProcessingOrderEntry") ? new JsonArray() : order.get("cwZwclProcessingOrderEntry"));
        }
        // a replenishment sheet's detail answers each of its lines with the sheet's replenishmentId
        if (path.equals("account/cw-zwcl-replenishment/getById")) {
            JsonObject sheet = find(collection(book, "account/cw-zwcl-replenishment"), String.valueOf(first(q, "id")));
            for (JsonObject line : rows(sheet, "cwZwclReplenishmentEntry")) line.add("replenishmentId", sheet.get("replenishmentId"));
            return envelope(1, "", orNull(sheet));
        }
        // the orders' list (and the schedule's) keeps the orders whose task date lies in the asked range
        if (path.equals(ordersPath + "/page")) {
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject o : filter(orders, q)) if (within(str(o, "taskDate"), first(q, "startTaskDate"), first(q, "endTaskDate"))) found.add(o);
            return envelope(1, "", page(found, q));
        }
        if (path.equals(ordersPath + "/productionLineChart") || path.equals(ordersPath + "/queryProcessing")) {
            boolean chart = path.endsWith("Chart");
            String from = first(q, "startTaskDate"), to = first(q, "endTaskDate");
            Map<String, List<String>> keys = new HashMap<>();
            for (String k : chart ? new String[]{"machineType", "msId"} : new String[]{"checkCmptCode", "checkCmptName"}) if (q.containsKey(k)) keys.put(k, q.get(k));
            Map<String, JsonObject> rows = new java.util.TreeMap<>();
            for (JsonObject o : filter(orders, keys)) {
                String day = str(o, "taskDate");
                if (chart && !within(day, from, to)) continue;
                if (!chart && !str(o, "auditorState").equals("1")) continue;
                JsonObject row = rows.computeIfAbsent(chart ? day : str(o, "checkCmptId"), k -> new JsonObject());
                if (chart) {
                    row.addProperty("taskDate", day);
                    for (String f : new String[]{"productionQuantity", "completeQuantity"}) row.addProperty(f, dec(row, f).add(dec(o, f)).toPlainString());
                    continue;
                }
                for (String f : new String[]{"checkCmptId", "checkCmptCode", "specs", "unit"}) row.addProperty(f, str(o, f));
                row.addProperty("checkCmptName", str(o, "semiFinishedName"));
                java.math.BigDecimal open = dec(o, "productionQuantity").subtract(dec(o, "completeQuantity")).max(java.math.BigDecimal.ZERO);
                row.addProperty("productionQuantity", dec(row, "productionQuantity").add(open));
            }
            if (chart) return envelope(1, "", GSON.toJsonTree(rows.values()));
            for (JsonObject row : rows.values()) {
                String id = str(row, "checkCmptId");
                JsonObject master = find(goods, id);
                row.addProperty("commBrand", str(master, "commBrand"));
                row.addProperty("commColor", str(master, "commColor"));
                row.addProperty("saleQuantity", entryQuantity(book, "account/cw-zwcl-sales-order", "cwZwclSalesOrderEntry", id));
                row.addProperty("purchaseQuantity", entryQuantity(book, "account/cw-zwcl-purchase-order", "purchaseOrderEntry", id));
                row.addProperty("inventoryQuantity", stock(book, id));
            }
            return envelope(1, "", page(new ArrayList<>(rows.values()), q));
        }
        int slash = path.lastIndexOf('/');
        String coll = slash < 0 ? "" : path.substring(0, slash);
        // a material requirement is numbered (its task number) when it is saved; on its save and its edit (which goes on to the
        // generic store) its blank ids (no sales order or customer, which the edit sends as the text "null") are none
        if (path.matches("account/cw-zwcl-material-requirements/(saveMaterialRequirements|updateById)") && payload != null && payload.isJsonObject()) {
            JsonObject rec = payload.getAsJsonObject();
            for (String f : new String[]{"salesOrderId", "customerId"}) if (str(rec, f).matches("|null")) rec.add(f, JsonNull.INSTANCE);
            if (path.endsWith("/updateById")) return null;
            if (str(rec, "taskNumber").isEmpty()) rec.addProperty("taskNumber", number(coll));
            return save(collection(book, coll), rec);
        }
        // a processing order is saved not completed (complete 0); its preparedBy names its production workers, as its
        // details (制单人) and its edit screen (生产工人) show them, its checkCmptName the goods of its checkCmptId (an edit goes
        // on to the generic store)
        if ((path.equals(ordersPath + "/save") || path.equals(ordersPath + "/updateByIds")) && payload != null && payload.isJsonObject()
                && payload.getAsJsonObject().get("productionBy") instanceof JsonArray) {
            JsonObject rec = payload.getAsJsonObject();
            List<String> names = new ArrayList<>();
            for (JsonElement p : rec.getAsJsonArray("productionBy")) names.add(str(p.getAsJsonObject(), "fullName"));
            rec.addProperty("preparedBy", String.join(",", names));
            rec.addProperty("checkCmptName", str(find(goods, str(rec, "checkCmptId")), "checkCmptName"));
            if (path.endsWith("/save")) {
                rec.addProperty("complete", "0");
                return save(orders, rec);
            }
        }
        boolean workOrders = coll.equals("account/cw-zwcl-work-order");
        // a work report is saved unaudited (auditorState 1)
        if (workOrders && path.endsWith("/saveWorkOrder") && payload != null && payload.isJsonObject()) {
            payload.getAsJsonObject().addProperty("auditorState", "1");
            return save(collection(book, coll), payload.getAsJsonObject());
        }
        if (workOrders && path.endsWith("/warehousingType")) {
            for (String id : idsOf(q)) {
                JsonObject w = find(collection(book, coll), id);
                if (w == null) continue;
                for (String f : new String[]{"applyType", "whouseName"}) w.addProperty(f, first(q, f));
                // the warehouse is an id (none when the report goes to stock without one)
                w.add("whouseId", String.valueOf(first(q, "whouseId")).matches("[0-9]+") ? new JsonPrimitive(Long.parseLong(first(q, "whouseId"))) : JsonNull.INSTANCE);
            }
            return envelope(1, "", JsonNull.INSTANCE);
        }
        if (!path.endsWith("/toExamine") || !coll.matches("account/cw-zwcl-(processing-order|work-order|material-requirements|return-material|replenishment|acceptance-sheet)")) return null;
        String state = String.valueOf(first(q, "state"));
        Map<String, JsonObject> sheets = collection(book, "account/cw-zwcl-acceptance-sheet");
        for (String id : idsOf(q)) {
            JsonObject doc = find(collection(book, coll), id);
            if (doc == null || state.equals(str(doc, "auditorState"))) continue;
            boolean audited = str(doc, "auditorState").equals("2");
            doc.addProperty("auditorState", state);
            if (!workOrders || audited == state.equals("2")) continue;
            // the work report's processing order (by its task number) counts the qualified quantity as completed
            JsonObject order = filter(orders, new HashMap<>()).stream().filter(o -> str(o, "taskNumber").equals(str(doc, "taskNumber"))).findFirst().orElse(null);
            java.math.BigDecimal done = state.equals("2") ? dec(doc, "qualifiedQuantity") : dec(doc, "qualifiedQuantity").negate();
            if (order != null) order.addProperty("completeQuantity", dec(order, "completeQuantity").add(done));
            if (!state.equals("2")) {
                remove(sheets, idOf(sheets, "workOrderId", str(doc, "workOrderId")));
                continue;
            }
            JsonObject sheet = new JsonObject();
            for (String f : new String[]{"workOrderId", "taskNumber", "taskDate", "checkCmptId", "checkCmptCode", "checkCmptName", "specs", "unit", "msId", "msName",
                    "preparedBy", "productionById", "qualifiedQuantity", "unqualifiedQuantity", "applyType", "remark"}) sheet.add(f, doc.get(f));
            sheet.addProperty("acceptanceSheetCode", number("account/cw-zwcl-acceptance-sheet"));
            sheet.addProperty("billType", str(doc, "machineType"));
            sheet.addProperty("accSheetQuantity", dec(doc, "qualifiedQuantity").add(dec(doc, "unqualifiedQuantity")));
            sheet.addProperty("auditorState", "1");
            if (order != null && order.has("cwZwclProcessingOrderEntry")) sheet.add("cwZwclAcceptanceSheetEntry", order.get("cwZwclProcessingOrderEntry").deepCopy());
            save(sheets, sheet);
        }
        return envelope(1, "", JsonNull.INSTANCE);
    }

    /** A goods' stock on hand: its balance over all warehouses, as the inventory block keeps it. */
    private java.math.BigDecimal stock(String book, String goods) {
        JsonObject held = stock(book, null, null).get(goods);
        return held == null ? java.math.BigDecimal.ZERO : dec(held, "quantityBalance");
    }

    private static Map<String, List<String>> keyed(String key, String value) {
        Map<String, List<String>> m = new HashMap<>();
        if (value != null) m.put(key, java.util.Collections.singletonList(value));
        return m;
    }

    /** The quantity of one goods over the entries (entry list [entries], goodsId and goodsQuantity) of a collection's documents. */
    private java.math.BigDecimal entryQuantity(String book, String collection, String entries, String goods) {
        java.math.BigDecimal sum = java.math.BigDecimal.ZERO;
        for (JsonObject d : filter(collection(book, collection), new HashMap<>())) {
            JsonElement list = d.get(entries);
            if (list == null || !list.isJsonArray()) continue;
            for (JsonElement e : list.getAsJsonArray()) if (e.isJsonObject() && str(e.getAsJsonObject(), "goodsId").equals(goods)) sum = sum.add(dec(e.getAsJsonObject(), "goodsQuantity"));
        }
        return sum;
    }

    // ---------------------------------------------------------------- user centre (Mine tab)

    /** The signed-in user's password (the old one must match), profile fields (with the region's names) and avatar; a phone is bound only with the SMS code sent to it. */
    private JsonElement userCentre(String path, JsonElement payload, JsonObject user) {
        if (!path.equals("upms/user/center/password") && !path.equals("upms/user/android/temp") && !path.equals("upms/user/pCenter/temp")) return null;
        JsonObject body = payload != null && payload.isJsonObject() ? payload.getAsJsonObject() : new JsonObject();
        if (path.endsWith("password")) {
            if (!str(user, "password").equals(str(body, "password"))) return envelope(0, "原密码错误", JsonNull.INSTANCE);
            user.addProperty("password", str(body, "newPassword"));
            return envelope(1, "修改成功", new JsonPrimitive(true));
        }
        String code = str(body, "smsCode");
        if (!code.isEmpty()) {
            if (!code.equals(smsCodes.get(str(body, "phone")))) return envelope(0, "验证码错误", JsonNull.INSTANCE);
            smsCodes.remove(str(body, "phone"));
            user.addProperty("phone", str(body, "phone"));
        }
        for (String field : new String[]{"sex", "address", "provinceCode", "cityCode", "areaCode", "avatar"}) {
            if (body.has(field)) user.add(field, body.get(field));
        }
        // the region's names, as the district list (upms/sysdistrict in seed.json) holds them
        JsonObject province = withField(seed.getAsJsonObject("store").getAsJsonArray("upms/sysdistrict"), "provinceCode", str(user, "provinceCode"));
        JsonObject city = province == null ? null : withField(province.getAsJsonArray("sysCitiesList"), "cityCode", str(user, "cityCode"));
        JsonObject area = city == null ? null : withField(city.getAsJsonArray("sysAreasLists"), "areaCode", str(user, "areaCode"));
        if (province != null) user.addProperty("provinceName", str(province, "provinceName"));
        if (city != null) user.addProperty("cityName", str(city, "cityName"));
        if (area != null) user.addProperty("areaName", str(area, "areaName"));
        return envelope(1, "", new JsonPrimitive(true));
    }

    /** The first object of [list] whose [field] is [value]; null if none. */
    private static JsonObject withField(JsonArray list, String field, String value) {
        for (JsonElement e : list) if (str(e.getAsJsonObject(), field).equals(value)) return e.getAsJsonObject();
        return null;
    }

    /** The update check (upms/app-update-version/current/{platform}/{channel}/{versionCode}): the platform's current version in seed.json against the version the app sends. */
    private JsonElement appVersion(String path) {
        String[] p = path.substring("upms/app-update-version/current/".length()).split("/");
        JsonObject current = null;
        for (JsonElement e : seed.getAsJsonObject("store").getAsJsonArray("upms/app-update-version")) {
            JsonObject v = e.getAsJsonObject();
            if (p.length == 3 && str(v, "msId").equals(p[0]) && str(v, "stuffId").equals(p[1])) current = v;
        }
        if (current == null) return envelope(1, "", JsonNull.INSTANCE);
        JsonObject entry = new JsonObject();
        entry.addProperty("isIsUpdate", parseInt(str(current, "versionCode"), 0) > parseInt(p[2], 0));
        entry.addProperty("isForceUpdate", "true".equals(str(current, "isForceUpdate")));
        entry.addProperty("apkUrl", baseUrl() + str(current, "apkPath"));
        entry.addProperty("description", str(current, "description"));
        return envelope(1, "", entry);
    }

    // ---------------------------------------------------------------- push records

    /** Approval form collection, the records list's applicationType that opens it, and its name. */
    private static final String[][] PUSH_TYPES = {
            {"baoxiao/ybx-reimbursement", "1", "报销单"}, {"baoxiao/ybx-borrow", "2", "借款单"},
            {"baoxiao/ybx-payment", "3", "付款申请单"}, {"baoxiao/ybx-transfer-accounts", "4", "转账申请单"},
            {"baoxiao/ybx-purchase", "5", "采购申请单"}, {"baoxiao/bill-defined", "6", "自定义单据"},
            {"baoxiao/ybx-replace-card", "7", "补卡申请单"}, {"baoxiao/ybx-leave-request", "8", "请假申请单"},
            {"baoxiao/ybx-overtime", "9", "加班申请单"}, {"baoxiao/ybx-daily-paper", "10", "日报"},
            {"baoxiao/ybx-dimission", "11", "离职申请单"},
    };

    /**
     * A form put in review makes an unread push message (known by its appPushId, ID_FIELDS) with the form's type,
     * id and approval book, so the records list opens it. It is kept in the book the records list
     * reads: the finance book that the form's approval book is bound to (seed approvalBooks), or the
     * form's own book. The read and read-all answers are in "approval centre".
     */
    private void pushMessage(String book, String collection, JsonObject form, JsonObject user) {
        for (String[] type : PUSH_TYPES) {
            if (!type[0].equals(collection)) continue;
            String financeBook = financeBookOf(book);
            JsonObject m = new JsonObject();
            m.addProperty("messageStatus", "1");
            m.addProperty("title", type[2] + "待审批");
            m.addProperty("text", str(user, "fullName") + "提交了" + type[2] + "，请审批");
            m.addProperty("billName", type[2]);
            m.addProperty("setBooksId", book);
            m.addProperty("applicationType", Integer.parseInt(type[1]));
            m.addProperty("decisionNum", 1);
            m.addProperty("billId", str(form, "billDefinedSelectFieldsId"));
            m.addProperty("dataId", str(form, "id"));
            m.addProperty("revocationStatus", "0");
            m.addProperty("stayStatus", "0");
            m.addProperty("application", str(form, "applicationType"));
            save(collection(financeBook, "baoxiao/ybx-app-push-message"), m);
        }
    }

    /** The finance book an approval book is bound to (seed approvalBooks), or the book itself where none is. */
    private String financeBookOf(String approvalBook) {
        JsonObject b = approvalBook(approvalBook);
        return b == null ? approvalBook : str(b, "bindingBooks");
    }

    /** The approval book of seed.json's approvalBooks with the id, or null. */
    private JsonObject approvalBook(String id) {
        for (JsonElement b : seed.has("approvalBooks") ? seed.getAsJsonArray("approvalBooks") : new JsonArray()) {
            if (str(b.getAsJsonObject(), "setBooksId").equals(id)) return b.getAsJsonObject();
        }
        return null;
    }

    // ---------------------------------------------------------------- approval books

    /** The menu's approval section: whether the book's collection/payment documents go to approval, the tenant's approval books (a bare list) and the one bound to a finance book, as seed.json's approvalBooks hold them. */
    private JsonElement approvalBooks(String book, String path, Map<String, List<String>> q, JsonObject user) {
        if (!path.equals("account/cw-zwcl-reimburse-preferences/isBindingBook") && !path.equals("account/book/list/baoXiaoCut")
                && !path.equals("account/book/getBaoXiaoBook")) return null;
        if (path.endsWith("isBindingBook")) { // the binding state that the book's reimburse preference (its show) holds; "0" (not bound) while none is saved
            List<JsonObject> prefs = filter(collection(book, "account/cw-zwcl-reimburse-preferences"), new HashMap<>());
            return envelope(1, "", new JsonPrimitive(prefs.isEmpty() ? "0" : str(prefs.get(0), "bindingState")));
        }
        String financeBook = path.endsWith("getBaoXiaoBook") ? String.valueOf(first(q, "cwBookId")) : book;
        JsonArray tenants = new JsonArray();
        JsonElement bound = JsonNull.INSTANCE;
        for (JsonElement b : seed.has("approvalBooks") ? seed.getAsJsonArray("approvalBooks") : new JsonArray()) {
            if (!str(b.getAsJsonObject(), "tenantId").equals(str(user, "tenantId"))) continue;
            tenants.add(b);
            if (str(b.getAsJsonObject(), "bindingBooks").equals(financeBook)) bound = b;
        }
        return path.endsWith("baoXiaoCut") ? tenants : envelope(1, "", bound);
    }

    // ---------------------------------------------------------------- inventory summaries

    /** The book's inventory start period; the stock on hand; the stock summary (the monthly balances the documents' movements give) and the consignment summary (those of the consigned goods, by supplier): the period's rows with their balance worked out, then a row of totals, which the screens read as the last element. */
    private JsonElement summaries(String book, String path, Map<String, List<String>> q) {
        // the period the book's inventory starts (the lists' earliest date): the month (yyyy-MM) of the book's setBooksTime
        if (path.equals("account/zwclInventoryBasicSettings/getPeriodByBooksId")) {
            for (JsonElement b : seed.getAsJsonArray("books")) {
                if (str(b.getAsJsonObject(), "setBooksId").equals(book)) return envelope(1, "", new JsonPrimitive(str(b.getAsJsonObject(), "setBooksTime").substring(0, 7)));
            }
            return envelope(1, "", JsonNull.INSTANCE);
        }
        // the menu's inventory switch ("1" once the book's inventory is set up) and the book's inventory
        // settings (warehouse type, audit, delivery): the seed's book record holds them
        if (path.equals("account/zwclInventoryBasicSettings/verifyBasicSetting") || path.equals("account/zwclInventoryBasicSettings/getBasicSubjectsInfo")) {
            for (JsonElement b : seed.getAsJsonArray("books")) {
                if (!str(b.getAsJsonObject(), "setBooksId").equals(book)) continue;
                JsonElement settings = b.getAsJsonObject().get("inventorySettings");
                if (path.endsWith("getBasicSubjectsInfo")) return envelope(1, "", settings == null ? JsonNull.INSTANCE : settings);
                return envelope(1, "", new JsonPrimitive(settings == null ? "0" : "1"));
            }
            return envelope(1, "", JsonNull.INSTANCE);
        }
        // the goods a warehouse holds (the summaries' goods filter): the stock on hand the stocktaking reads
        if (path.equals("account/cw-zwcl-inventory-invoices/getInventory")) return envelope(1, "", GSON.toJsonTree(new ArrayList<>(stock(book, first(q, "whouseId"), null, withConsigned(q), null).values())));
        boolean stock = path.equals("account/cw-zwcl-inventory-invoices-entry/getInventorySumary");
        if (!stock && !path.equals("account/cw-zwcl-inventory-sales-collect/querySummary")) return null;
        String period = stock ? "invtPeriod" : "cashHandPeriod";
        String from = first(q, stock ? "startDate" : "beginPeriod"), to = first(q, stock ? "endDate" : "endPeriod");
        String[] open = stock ? new String[]{"initialQuantity", "initialAmount"} : new String[]{"openingQuantity", "openingAmount"};
        String[] in = stock ? new String[]{"incominQuantity", "incomingAmount"} : new String[]{"incomingQuantity", "incomingAmount"};
        String[] out = {"outgoingQuantity", "outgoingAmount"};
        String[] end = stock ? new String[]{"balanceQuantity", "balanceAmount"} : new String[]{"monthlyQuantity", "monthlyAmount"};
        Map<String, List<String>> keys = new HashMap<>();
        for (String k : new String[]{"checkCmptId", "whouseId", "supplierId"}) if (q.containsKey(k)) keys.put(k, q.get(k));
        JsonArray rows = new JsonArray();
        JsonObject total = new JsonObject();
        for (JsonObject r : filter(monthlyBalances(book, !stock), keys)) {
            String p = str(r, period);
            if (from != null && p.compareTo(from) < 0 || to != null && p.compareTo(to) > 0) continue;
            JsonObject row = r.deepCopy();
            for (int i = 0; i < 2; i++) row.addProperty(end[i], dec(r, open[i]).add(dec(r, in[i])).subtract(dec(r, out[i])));
            for (String[] f : new String[][]{open, in, out, end}) for (String k : f) total.addProperty(k, dec(total, k).add(dec(row, k)));
            rows.add(row);
        }
        if (rows.size() > 0) rows.add(total);
        return envelope(1, "", rows);
    }

    // ---------------------------------------------------------------- inventory

    /** Inventory documents (in and out, one collection the lists, editors and summaries read), templates, stock and stocktaking. */
    private JsonElement inventory(String book, String path, Map<String, List<String>> q, JsonElement payload) {
        JsonObject body = payload != null && payload.isJsonObject() ? payload.getAsJsonObject() : null;
        // the stocktaking records list deletes a record by its invCheckId
        if (path.matches("account/CwZwclInventoryApp/[0-9]+")) {
            return envelope(1, "", new JsonPrimitive(String.valueOf(remove(collection(book, CHECKS), path.substring(path.lastIndexOf('/') + 1)))));
        }
        switch (path) {
            case "account/cw-zwcl-inventory-invoices/getWarehouse":
                return envelope(1, "", GSON.toJsonTree(filter(collection(book, "account/cw-zwcl-warehouse"), q)));
            case "account/cw-zwcl-inventory-type/getInventoryType":
                return envelope(1, "", GSON.toJsonTree(filter(collection(book, path.substring(0, path.lastIndexOf('/'))), q)));
            // the goods outside their stock limits (the goods' stockLowerLimit / stockUpperLimit): fontColor 1 above, 2 below
            case "account/cw-zwcl-inventory-monthly-balance/getInventoryWarning": {
                Map<String, JsonObject> stock = stock(book, null, null);
                String period = new SimpleDateFormat("yyyy-MM").format(new Date());
                JsonArray warnings = new JsonArray();
                for (JsonObject goods : filter(collection(book, GOODS), new HashMap<>())) {
                    JsonObject held = stock.get(str(goods, "checkCmptId"));
                    java.math.BigDecimal balance = held == null ? java.math.BigDecimal.ZERO : number(held, "quantityBalance");
                    boolean low = !str(goods, "stockLowerLimit").isEmpty() && balance.compareTo(number(goods, "stockLowerLimit")) < 0;
                    boolean high = !str(goods, "stockUpperLimit").isEmpty() && balance.compareTo(number(goods, "stockUpperLimit")) > 0;
                    if (!low && !high) continue;
                    JsonObject w = new JsonObject();
                    w.addProperty("productId", str(goods, "checkCmptId"));
                    w.addProperty("productName", str(goods, "checkCmptName"));
                    w.addProperty("balanceQuantity", balance);
                    w.addProperty("fontColor", high ? "1" : "2");
                    w.addProperty("cashHandPeriod", period);
                    warnings.add(w);
                }
                return envelope(1, "", warnings);
            }
            // the goods of a type a warehouse holds at the end of the period, to count, with the count saved for them
            case "account/cwZwclInventoryCheck/getCheckQuantity": {
                String period = String.valueOf(first(q, "period")), type = String.valueOf(first(q, "invoiceType"));
                JsonObject check = check(book, period, String.valueOf(first(q, "whouseId")), type);
                JsonArray rows = new JsonArray();
                for (JsonObject held : stock(book, first(q, "whouseId"), period).values()) {
                    JsonObject goods = find(collection(book, GOODS), str(held, "checkCmptId"));
                    if (goods == null || !type.equals(str(goods, "inventoryTypeCode")) || q.containsKey("checkCmptId") && !str(held, "checkCmptId").equals(first(q, "checkCmptId"))) continue;
                    JsonObject row = held.deepCopy();
                    row.addProperty("checkPeriod", period);
                    for (JsonObject counted : check == null ? new ArrayList<JsonObject>() : rows(check, "details")) {
                        if (str(counted, "checkCmptId").equals(str(held, "checkCmptId"))) {
                            row.add("checkQuantity", counted.get("checkQuantity"));
                            row.add("profitLossQuantity", counted.get("profitLossQuantity"));
                            row.add("checkStatus", counted.get("checkStatus"));
                            row.add("cwKcCheckMultiunitList", counted.get("cwKcCheckMultiunitList"));
                        }
                    }
                    rows.add(row);
                }
                return envelope(1, "", rows);
            }
            // a stocktaking record's counted rows
            case "account/cwZwclInventoryCheck/pageCheckDetails": {
                JsonObject check = find(collection(book, CHECKS), String.valueOf(first(q, "invCheckId")));
                List<JsonObject> rows = new ArrayList<>();
                for (JsonObject d : rows(check, "details")) if (!q.containsKey("checkCmptId") || str(d, "checkCmptId").equals(first(q, "checkCmptId"))) rows.add(d);
                return envelope(1, "", GSON.toJsonTree(rows));
            }
            // recounted rows of a record (and its status): written into the record they belong to
            case "account/CwZwclInventoryApp/updateById": {
                JsonArray saved = new JsonArray();
                for (JsonElement e : payload.getAsJsonArray()) saved.add(saveCount(book, e.getAsJsonObject()));
                return envelope(1, "保存成功", saved);
            }
            // counted rows: each goes into the stocktaking record of its period, warehouse and type (made on the first count),
            // which the records list reads; status 2 ends the count
            case "account/CwZwclInventoryApp/saveCheck": {
                JsonArray saved = new JsonArray();
                for (JsonElement e : payload.getAsJsonArray()) saved.add(saveCount(book, e.getAsJsonObject()));
                return envelope(1, "保存成功", saved);
            }
            // a product inbound document: stored with the template it was made from
            case "account/CwZwclInventoryApp/enableProductStockOut":
                body.addProperty("voucherTemplateId", String.valueOf(first(q, "voucherTemplateId")));
                return saveDocument(book, body, "1");
            // an inbound or outbound document from its editor (multipart with a "json" part): a new one, or the one its invtInvoiceId names
            case "account/CwZwclInventoryApp/saveDepart":
            case "account/CwZwclInventoryApp/save":
                return saveDocument(book, body, str(body, "invoiceCatg"));
            case "account/CwZwclInventoryApp/getInvoicesEntry":
                return envelope(1, "", orNull(find(collection(book, DOCUMENTS), String.valueOf(first(q, "id")))));
            // the lists delete inbound and outbound documents by the ids of "list"
            case "account/CwZwclInventoryApp/deleteById": {
                int n = 0;
                for (String id : idsOf(q)) {
                    JsonObject doc = find(collection(book, DOCUMENTS), id);
                    n += remove(collection(book, DOCUMENTS), id);
                    // the weighbridge tickets it was generated from are free to generate another
                    if (doc != null) for (JsonObject t : values(collection(book, "account/t-standard"))) if (str(t, "invtInvoiceId").equals(str(doc, "invtInvoiceId"))) t.remove("invtInvoiceId");
                }
                return envelope(1, "删除成功", new JsonPrimitive(String.valueOf(n)));
            }
            // the lists audit (auditStatus 1) or reverse (0) the documents of ids
            case "account/CwZwclInventoryApp/updateAuditStatus": {
                String state = String.valueOf(first(q, "auditStatus"));
                for (String id : idsOf(q)) {
                    JsonObject doc = find(collection(book, DOCUMENTS), id);
                    if (doc != null) doc.addProperty("auditStatus", state);
                }
                return envelope(1, "1".equals(state) ? "审核成功" : "反审核成功", JsonNull.INSTANCE);
            }
            case "account/cw-zwcl-inventory-invoices/seleteInvoicesPage": {
                Map<String, List<String>> keys = new HashMap<>(q);
                String from = first(q, "startDate"), to = first(q, "endDate");
                keys.remove("startDate");
                keys.remove("endDate");
                List<JsonObject> found = new ArrayList<>();
                for (JsonObject d : filter(collection(book, DOCUMENTS), keys)) {
                    String day = str(d, "invoiceDate");
                    if (from != null && !from.isEmpty() && day.compareTo(from) < 0 || to != null && !to.isEmpty() && day.compareTo(to) > 0) continue;
                    found.add(d);
                }
                return envelope(1, "", page(found, q));
            }
            // the code a trading unit added from a picker gets: its category's (assistCategoryCode) next code, as getMaxCode gives it
            case "account/computation/getMaxCodeApp":
                return envelope(1, "", new JsonPrimitive(String.valueOf(nextCode(book, String.valueOf(first(q, "assistCategoryCode"))))));
            // the suppliers an inbound document names (invoiceCatg 1): the trading units kept as assist computations of the
            // supplier category (2001), the picker's quick-added ones among them, each known by its id
            case "account/cw-zwcl-inventory-invoices/getCheckCmptName": {
                if (!"1".equals(first(q, "invoiceCatg"))) return null;
                JsonArray units = new JsonArray();
                for (JsonObject c : filter(collection(book, "account/computation"), new HashMap<>())) {
                    if (!str(c, "assistCategoryCode").equals("2001")) continue;
                    JsonObject unit = c.deepCopy();
                    unit.addProperty("checkCmptId", Long.parseLong(str(c, "id")));
                    units.add(unit);
                }
                units.addAll(partners(book, "2001", null)); // and the suppliers the supplier screen keeps
                return envelope(1, "", units);
            }
            // the people a bill of lading's consignee is picked from
            case "account/cw-zwcl-customer-details/querySalesperson":
                return envelope(1, "", GSON.toJsonTree(filter(collection(book, "upms/user"), new HashMap<>())));
            // the inventory types of the book's industry (the transfer's goods tabs)
            case "account/cw-zwcl-inventory-type/getTypeAndSubject": {
                Map<String, List<String>> industry = new HashMap<>();
                industry.put("inventoryIndustryType", q.getOrDefault("industryType", new ArrayList<>(java.util.Collections.singletonList(""))));
                return envelope(1, "", GSON.toJsonTree(filter(collection(book, "account/cw-zwcl-inventory-type"), industry)));
            }
            // the goods a transfer takes out of a warehouse: its stock in the month, as a page
            case "account/cw-zwcl-inventory-invoices/getInventorys":
                return envelope(1, "", page(new ArrayList<>(stock(book, first(q, "whouseId"), first(q, "period"), withConsigned(q), null).values()), q));
            // a transfer sheet (调库单): stored not audited, its total the rows' quantities; an edit replaces the stored one
            case "account/CwZwclInventoryApp/saveCalloutInvoices":
            case "account/CwZwclInventoryApp/updateCalloutInvoices": {
                Map<String, JsonObject> sheets = collection(book, TRANSFERS);
                java.math.BigDecimal total = java.math.BigDecimal.ZERO;
                for (JsonObject row : rows(body, "cwZwclCalloutInvoicesEntryList")) total = total.add(number(row, "calloutQuantity"));
                body.addProperty("calloutTotalQuantity", total);
                List<JsonObject> lines = rows(body, "cwZwclCalloutInvoicesEntryList");
                if (!lines.isEmpty()) body.addProperty("whouseName", str(lines.get(0), "calloutWhouseName"));
                JsonObject old = find(sheets, str(body, "calloutInvoiceId"));
                if (old != null) {
                    for (Map.Entry<String, JsonElement> e : body.entrySet()) old.add(e.getKey(), e.getValue());
                    return envelope(1, "保存成功", new JsonPrimitive(str(old, "calloutInvoiceId")));
                }
                body.addProperty("auditState", "0");
                save(sheets, body);
                return envelope(1, "保存成功", new JsonPrimitive(str(body, "calloutInvoiceId")));
            }
            // a transfer sheet read by its id (the "list" parameter): the sheet, as a one-element list
            case "account/cw-zwcl-callout-invoices/getCalloutInvoices": {
                JsonArray one = new JsonArray();
                JsonObject sheet = find(collection(book, TRANSFERS), String.valueOf(first(q, "list")));
                if (sheet != null) one.add(sheet);
                return envelope(1, "", one);
            }
            // audit (reversal) of transfer sheets
            case "account/CwZwclInventoryApp/auditCalloutInvoices":
            case "account/CwZwclInventoryApp/oppositeAuditCalloutInvoices":
                for (String id : idsOf(q)) {
                    JsonObject sheet = find(collection(book, TRANSFERS), id);
                    if (sheet != null) sheet.addProperty("auditState", path.endsWith("oppositeAuditCalloutInvoices") ? "0" : "1");
                }
                return envelope(1, path.endsWith("oppositeAuditCalloutInvoices") ? "反审核成功" : "审核成功", JsonNull.INSTANCE);
            // the list deletes transfer sheets by the ids sent
            case "account/CwZwclInventoryApp/removeCalloutInvoices": {
                int n = 0;
                for (String id : idsOf(q)) n += remove(collection(book, TRANSFERS), id);
                return envelope(1, "删除成功", new JsonPrimitive(String.valueOf(n)));
            }
            // the people a warehouse keeper is picked from
            case "account/payroll/getSelectUserDept":
                return envelope(1, "", GSON.toJsonTree(filter(collection(book, "upms/user"), new HashMap<>())));
            // pending outbound documents: one per audited sales order (made the first time they are read)
            case "account/cw-zwcl-to-be-delivered/page":
                pending(book, false);
                return envelope(1, "", page(filter(collection(book, TO_DELIVER), q), q));
            case "account/cw-zwcl-to-be-delivered/id":
                pending(book, false);
                return envelope(1, "", orNull(find(collection(book, TO_DELIVER), String.valueOf(first(q, first(q, "id") != null ? "id" : "deliveredId")))));
            // a pending outbound document's rows with the stock the chosen warehouse holds of each
            case "account/cw-zwcl-to-be-delivered/deliveredList": {
                JsonObject pend = find(collection(book, TO_DELIVER), String.valueOf(first(q, "deliveredId")));
                Map<String, JsonObject> held = stock(book, first(q, "whouseId"), first(q, "period"));
                JsonArray lines = new JsonArray();
                for (JsonObject line : rows(pend, "deliveredEntryDTOList")) {
                    JsonObject l = line.deepCopy();
                    l.addProperty("quantityBalance", held.containsKey(str(line, "checkCmptId")) ? number(held.get(str(line, "checkCmptId")), "quantityBalance") : java.math.BigDecimal.ZERO);
                    l.addProperty("deliveredQuantity", str(line, "unDeliveredQuantity"));
                    lines.add(l);
                }
                return envelope(1, "", lines);
            }
            // issuing a pending outbound document: an outbound document of the quantities issued, and the pending one's progress
            case "account/CwZwclInventoryApp/editDelivered":
                return issue(book, body, TO_DELIVER, "deliveredEntryDTOList", "deliveredQuantity", "2");
            // pending inbound documents: one per audited purchase order
            case "account/cw-zwcl-storage-warehousing/page":
                pending(book, true);
                return envelope(1, "", page(filter(collection(book, TO_RECEIVE), q), q));
            case "account/CwZwclInventoryApp/saveWarehouseWarrant":
                return issue(book, body, TO_RECEIVE, "cwZwclStorageWarehousingEntryVOList", "warehousingQuantity", "1");
            // bills of lading (a purchase order's 提货单): stored not audited, nothing received yet, rows named as the lists read them
            case "account/CwZwclInventoryApp/saveKcdeliveryorder":
            case "account/CwZwclInventoryApp/updatekcdeliveryorder":
                return saveBill(book, body);
            case "account/CwZwclInventoryApp/delKcDeliveryOrder": {
                int n = 0;
                for (String id : idsOf(q)) n += remove(collection(book, BILLS), id);
                return envelope(1, "删除成功", new JsonPrimitive(String.valueOf(n)));
            }
            // audit (state 1) or its reversal (0) of the bills named
            case "account/CwZwclInventoryApp/audit":
                for (String id : idsOf(q)) {
                    JsonObject bill = find(collection(book, BILLS), id);
                    if (bill == null) continue;
                    bill.addProperty("auditState", String.valueOf(first(q, "state")));
                    bill.addProperty("auditorName", str(seed.getAsJsonObject("user"), "fullName"));
                    bill.addProperty("auditTime", now());
                }
                return envelope(1, "1".equals(first(q, "state")) ? "审核成功" : "反审核成功", JsonNull.INSTANCE);
            // goods of a bill received into a warehouse, no more of a row than it has left, nor of a goods than the bill's order has
            // left to receive (what its pending inbound document counts as not in yet): an inbound document, and the bill's received quantities
            case "account/CwZwclInventoryApp/createInventoryInvoices": {
                JsonObject bill = find(collection(book, BILLS), str(body, "deliveryOrderId"));
                if (bill == null || !"1".equals(str(bill, "auditState"))) return envelope(0, "提货单未审核", JsonNull.INSTANCE);
                pending(book, true);
                List<JsonObject> orderLines = new ArrayList<>();
                for (JsonObject pend : values(collection(book, TO_RECEIVE))) if (str(pend, "purchaseOrderId").equals(str(bill, "purchaseOrderId"))) orderLines = rows(pend, "cwZwclStorageWarehousingEntryVOList");
                for (JsonObject row : rows(body, "entryList")) {
                    for (JsonObject line : rows(bill, "cwKcDeliveryOrderEntryVOList")) {
                        if (str(line, "deliveryEntryId").equals(str(row, "deliveryEntryId")) && number(row, "invoiceAmount").compareTo(number(line, "goodsQuantity").subtract(number(line, "goodsInQuantity"))) > 0) {
                            return envelope(0, str(line, "checkCmptName") + " 入库数量不能大于未入库数量", JsonNull.INSTANCE);
                        }
                    }
                    for (JsonObject line : orderLines) {
                        if (str(line, "checkCmptId").equals(str(row, "checkCmptId")) && number(row, "invoiceAmount").compareTo(number(line, "unStorageQuantity")) > 0) {
                            return envelope(0, str(line, "checkCmptName") + " 入库数量不能大于订单未入库数量", JsonNull.INSTANCE);
                        }
                    }
                }
                if (str(body, "invoiceType").isEmpty()) body.addProperty("invoiceType", rows(body, "entryList").isEmpty() ? "2" : str(rows(body, "entryList").get(0), "invoiceType"));
                JsonElement saved = saveDocument(book, body, "1");
                java.math.BigDecimal in = number(bill, "inStockQuantity");
                for (JsonObject row : rows(body, "entryList")) {
                    in = in.add(number(row, "invoiceAmount"));
                    for (JsonObject line : rows(bill, "cwKcDeliveryOrderEntryVOList")) {
                        if (str(line, "deliveryEntryId").equals(str(row, "deliveryEntryId"))) line.addProperty("goodsInQuantity", number(line, "goodsInQuantity").add(number(row, "invoiceAmount")));
                    }
                }
                bill.addProperty("inStockQuantity", in);
                return saved;
            }
            // inventory stocktaking records: the stored checks of a warehouse, period and type, as a page
            case "account/cwZwclInventoryCheck/getAll":
                return envelope(1, "", page(filter(collection(book, "account/cwZwclInventoryCheck"), q), q));
            // the goods a warehouse holds in the period (an outbound document's goods list): each with its balance; a consigned
            // outbound document's, those it keeps for the supplier picked (supplierId)
            case "account/CwZwclInventoryApp/getInventory":
                return envelope(1, "", GSON.toJsonTree(new ArrayList<>(stock(book, first(q, "whouseId"), first(q, "invoicePeriod"), withConsigned(q), first(q, "supplierId")).values())));
            // the suppliers whose goods a warehouse (any, when none is asked) holds on consignment (代存(销)商品): those with a balance there
            case "account/cw-zwcl-inventory-invoices/getSupplier": {
                String whouse = first(q, "whouseId");
                Map<String, JsonObject> held = new LinkedHashMap<>();
                for (JsonObject m : movements(book)) {
                    if (!m.has("supplierId") || other(whouse, str(m, "whouseId"))) continue;
                    JsonObject supplier = held.computeIfAbsent(str(m, "supplierId"), k -> new JsonObject());
                    supplier.addProperty("checkCmptId", str(m, "supplierId"));
                    supplier.addProperty("checkCmptName", str(m, "supplierName"));
                    supplier.addProperty("quantityBalance", number(supplier, "quantityBalance").add(number(m, "quantity")));
                }
                JsonArray suppliers = new JsonArray();
                for (JsonObject supplier : held.values()) if (number(supplier, "quantityBalance").signum() > 0) suppliers.add(supplier);
                return envelope(1, "", suppliers);
            }
            // inventory outbound: the voucher settings are one object holding the stored parameters
            case "account/certificateSet/list": {
                JsonObject set = new JsonObject();
                set.add("cwZwclSysCertificateParm", GSON.toJsonTree(filter(collection(book, "account/certificateSet"), q)));
                return envelope(1, "", set);
            }
            default:
                return null;
        }
    }

    private static final String CHECKS = "account/cwZwclInventoryCheck";
    private static final String TRANSFERS = "account/cw-zwcl-callout-invoices";

    /**
     * Every stock movement of the book, as one row each: a document row into (catg 1) or out of (2) its warehouse, and a
     * transfer row out of its warehouse into the other, at the goods' cost there. quantity and amount are signed.
     */
    private List<JsonObject> movements(String book) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject doc : filter(collection(book, DOCUMENTS), new HashMap<>())) {
            int sign = "2".equals(str(doc, "invoiceCatg")) ? -1 : 1;
            for (JsonObject row : rows(doc, "entryList")) {
                JsonObject m = movement(doc, str(doc, "invtPeriod"), str(doc, "whouseId"), str(doc, "whouseName"), row,
                        number(row, "invoiceAmount").multiply(java.math.BigDecimal.valueOf(sign)), number(row, "invoiceQuantity").multiply(java.math.BigDecimal.valueOf(sign)));
                // consigned goods (代存(销)商品, invoiceType 5) are kept for a supplier: the outbound rows name it, an inbound document's unit is it
                boolean named = !str(row, "supplierId").isEmpty();
                if ("5".equals(str(doc, "invoiceType"))) consigned(m, named ? str(row, "supplierId") : str(doc, "checkCmptId"), named ? str(row, "supplierName") : str(doc, "checkCmptName"));
                out.add(m);
            }
        }
        for (JsonObject sheet : filter(collection(book, TRANSFERS), new HashMap<>())) {
            String period = str(sheet, "calloutDate").length() >= 7 ? str(sheet, "calloutDate").substring(0, 7) : str(sheet, "period");
            for (JsonObject row : rows(sheet, "cwZwclCalloutInvoicesEntryList")) {
                java.math.BigDecimal qty = number(row, "calloutQuantity"), held = java.math.BigDecimal.ZERO, worth = java.math.BigDecimal.ZERO;
                // the amount moves with the quantity, at the goods' cost in the warehouse it leaves (its balance's amount per unit)
                for (JsonObject m : out) {
                    if (!str(m, "whouseId").equals(str(row, "calloutWhouseId")) || !str(m, "checkCmptId").equals(str(row, "checkCmptId")) || str(m, "period").compareTo(period) > 0) continue;
                    held = held.add(number(m, "quantity"));
                    worth = worth.add(number(m, "amount"));
                }
                java.math.BigDecimal amount = held.signum() > 0 ? worth.multiply(qty).divide(held, 2, java.math.RoundingMode.HALF_UP) : java.math.BigDecimal.ZERO;
                JsonObject from = movement(sheet, period, str(row, "calloutWhouseId"), str(row, "calloutWhouseName"), row, qty.negate(), amount.negate());
                JsonObject into = movement(sheet, period, str(row, "foldWhouseId"), str(row, "foldWhouseName"), row, qty, amount);
                if ("5".equals(str(row, "invoiceType"))) { consigned(from, str(row, "supplierId"), str(row, "supplierName")); consigned(into, str(row, "supplierId"), str(row, "supplierName")); }
                out.add(from);
                out.add(into);
            }
        }
        return out;
    }

    private static void consigned(JsonObject m, String supplierId, String supplierName) {
        m.addProperty("supplierId", supplierId);
        m.addProperty("supplierName", supplierName);
    }

    private static JsonObject movement(JsonObject doc, String period, String whouse, String whouseName, JsonObject row, java.math.BigDecimal qty, java.math.BigDecimal amount) {
        JsonObject m = new JsonObject();
        m.addProperty("period", period);
        m.addProperty("whouseId", whouse);
        m.addProperty("whouseName", whouseName);
        m.addProperty("checkCmptId", str(row, "checkCmptId"));
        m.addProperty("quantity", qty);
        m.addProperty("amount", amount);
        return m;
    }

    /** The goods a warehouse (any, when null) holds of its own at the end of a period (yyyy-MM; all time when null), by goods id, each with its goods' fields and balance. */
    private Map<String, JsonObject> stock(String book, String whouse, String period) {
        return stock(book, whouse, period, false, null);
    }

    /** Whether a value was asked for (given, not empty nor "null") and [value] is another. */
    private static boolean other(String asked, String value) {
        return asked != null && !asked.isEmpty() && !asked.equals("null") && !asked.equals(value);
    }

    /** Whether a stock list holds the consigned goods too: unless it asks for a type of the own goods (an invoiceType but 5). */
    private static boolean withConsigned(Map<String, List<String>> q) {
        String type = first(q, "invoiceType");
        return type == null || type.isEmpty() || type.equals("5");
    }

    /**
     * The same, the consigned goods (代存(销)商品, kept for a supplier) with them when [consigned]; only those kept for [supplier]
     * when one is given. Each row's unit price is its cost (the amount balance over the quantity balance).
     */
    private Map<String, JsonObject> stock(String book, String whouse, String period, boolean consigned, String supplier) {
        Map<String, JsonObject> held = new LinkedHashMap<>();
        for (JsonObject m : movements(book)) {
            if (!consigned && m.has("supplierId")) continue;
            if (other(supplier, str(m, "supplierId")) || other(whouse, str(m, "whouseId"))) continue;
            if (period != null && !period.isEmpty() && !period.equals("null") && str(m, "period").compareTo(period.substring(0, Math.min(7, period.length()))) > 0) continue;
            JsonObject goods = find(collection(book, GOODS), str(m, "checkCmptId"));
            JsonObject row = held.computeIfAbsent(str(m, "checkCmptId"), k -> {
                JsonObject r = goods == null ? new JsonObject() : goods.deepCopy();
                r.addProperty("checkCmptId", Long.parseLong(k));
                r.addProperty("quantityBalance", 0);
                r.addProperty("amountBalance", 0);
                if (whouse != null) { r.addProperty("whouseId", str(m, "whouseId")); r.addProperty("whouseName", str(m, "whouseName")); }
                return r;
            });
            row.addProperty("quantityBalance", number(row, "quantityBalance").add(number(m, "quantity")));
            row.addProperty("amountBalance", number(row, "amountBalance").add(number(m, "amount")));
        }
        // each unit of the goods carries the balance in that unit (the balance over the unit's rate) and the cost of one of it,
        // which the goods pickers show and price an outbound row at
        for (JsonObject row : held.values()) {
            java.math.BigDecimal quantity = number(row, "quantityBalance");
            java.math.BigDecimal cost = quantity.signum() == 0 ? null : number(row, "amountBalance").divide(quantity, 6, java.math.RoundingMode.HALF_UP);
            if (cost != null) row.addProperty("unitPrice", cost.stripTrailingZeros().toPlainString());
            for (JsonObject unit : rows(row, "cwZwclMeterUnitList")) {
                java.math.BigDecimal rate = number(unit, "unitRate");
                if (rate.signum() != 0) unit.addProperty("quantityBalance", quantity.divide(rate, 6, java.math.RoundingMode.HALF_UP).stripTrailingZeros().toPlainString());
                if (cost != null) unit.addProperty("unitPrice", cost.multiply(rate).stripTrailingZeros().toPlainString());
            }
        }
        return held;
    }

    /**
     * The monthly balances of each warehouse's own goods (consigned: of the consigned goods, each supplier's apart), from their
     * first movement to this month: opening, in and out of the month.
     */
    private Map<String, JsonObject> monthlyBalances(String book, boolean consigned) {
        Map<String, JsonObject> rows = new LinkedHashMap<>();
        String now = new SimpleDateFormat("yyyy-MM").format(new Date());
        List<JsonObject> moves = new ArrayList<>();
        for (JsonObject m : movements(book)) if (consigned == m.has("supplierId")) moves.add(m);
        for (JsonObject m : moves) {
            String supplier = consigned ? str(m, "supplierId") : "";
            for (String p = str(m, "period"); p.compareTo(now) <= 0 && p.length() == 7; p = nextMonth(p)) {
                String key = p + "|" + str(m, "whouseId") + "|" + supplier + "|" + str(m, "checkCmptId");
                if (rows.containsKey(key)) continue;
                JsonObject goods = find(collection(book, GOODS), str(m, "checkCmptId"));
                JsonObject r = new JsonObject();
                for (String k : new String[]{"checkCmptId", "checkCmptCode", "checkCmptName", "specs", "unit", "commBrand", "commColor"}) r.addProperty(k, str(goods, k));
                r.addProperty("invtPeriod", p);
                r.addProperty("cashHandPeriod", p);
                r.addProperty("whouseId", str(m, "whouseId"));
                r.addProperty("whouseName", str(m, "whouseName"));
                if (!supplier.isEmpty()) { r.addProperty("supplierId", supplier); r.addProperty("supplierName", str(m, "supplierName")); }
                java.math.BigDecimal[] sums = new java.math.BigDecimal[6];
                java.util.Arrays.fill(sums, java.math.BigDecimal.ZERO);
                for (JsonObject o : moves) {
                    if (!str(o, "whouseId").equals(str(m, "whouseId")) || !str(o, "checkCmptId").equals(str(m, "checkCmptId")) || consigned && !supplier.equals(str(o, "supplierId"))) continue;
                    int c = str(o, "period").compareTo(p);
                    if (c > 0) continue;
                    java.math.BigDecimal qty = number(o, "quantity"), amount = number(o, "amount");
                    int at = c < 0 ? 0 : qty.signum() >= 0 ? 2 : 4;
                    sums[at] = sums[at].add(at == 4 ? qty.negate() : qty);
                    sums[at + 1] = sums[at + 1].add(at == 4 ? amount.negate() : amount);
                }
                String[] names = consigned ? new String[]{"openingQuantity", "openingAmount", "incomingQuantity", "incomingAmount", "outgoingQuantity", "outgoingAmount"}
                        : new String[]{"initialQuantity", "initialAmount", "incominQuantity", "incomingAmount", "outgoingQuantity", "outgoingAmount"};
                for (int i = 0; i < 6; i++) r.addProperty(names[i], sums[i]);
                rows.put(key, r);
            }
        }
        return rows;
    }

    private static String nextMonth(String period) {
        int y = Integer.parseInt(period.substring(0, 4)), mo = Integer.parseInt(period.substring(5, 7));
        return mo == 12 ? (y + 1) + "-01" : String.format("%d-%02d", y, mo + 1);
    }

    /** The stocktaking record of a period, warehouse and inventory type, or null. */
    private JsonObject check(String book, String period, String whouse, String type) {
        for (JsonObject c : filter(collection(book, CHECKS), new HashMap<>())) {
            if (str(c, "checkPeriod").equals(period) && str(c, "whouseId").equals(whouse) && str(c, "invTypeCode").equals(type)) return c;
        }
        return null;
    }

    /** Keeps a counted row in the record of its period, warehouse and type (made on the first count): its profit or loss is the count less the balance. */
    private JsonObject saveCount(String book, JsonObject row) {
        JsonObject check = check(book, str(row, "checkPeriod"), str(row, "whouseId"), str(row, "invTypeCode"));
        if (check == null) {
            check = new JsonObject();
            for (String k : new String[]{"checkPeriod", "whouseId", "whouseName", "invTypeCode", "invTypeName"}) check.add(k, row.get(k));
            check.add("details", new JsonArray());
            save(collection(book, CHECKS), check);
        }
        check.addProperty("checkStatus", str(row, "checkStatus"));
        check.addProperty("invCheckerName", str(seed.getAsJsonObject("user"), "fullName"));
        check.addProperty("checkTime", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
        row.addProperty("invCheckId", str(check, "invCheckId"));
        // a row with no count and no unit counts is not counted: its count and profit or loss stay empty
        boolean hasCount = !str(row, "checkQuantity").isEmpty();
        for (JsonObject unit : rows(row, "cwKcCheckMultiunitList")) hasCount |= !str(unit, "checkQuantity").isEmpty();
        // a goods with pair units is counted per unit (its unit dialog leaves checkQuantity empty): the counts at the goods' unit rates
        if (hasCount && "1".equals(str(row, "enablePairUnits"))) {
            java.math.BigDecimal counted = java.math.BigDecimal.ZERO;
            for (JsonObject unit : rows(row, "cwKcCheckMultiunitList")) {
                for (JsonObject rate : rows(find(collection(book, GOODS), str(unit, "checkCmptId")), "cwZwclMeterUnitList")) {
                    if (str(rate, "unitName").equals(str(unit, "checkUnit"))) counted = counted.add(number(unit, "checkQuantity").multiply(number(rate, "unitRate")));
                }
            }
            row.addProperty("checkQuantity", counted);
        }
        if (hasCount) row.addProperty("profitLossQuantity", number(row, "checkQuantity").subtract(number(row, "quantityBalance")));
        else row.addProperty("profitLossQuantity", "");
        JsonArray details = check.getAsJsonArray("details");
        // a recounted row (the record's edit) names its detail by checkDetailId and may leave out its goods' id: it takes the detail's place
        for (int i = 0; i < details.size(); i++) {
            JsonObject detail = details.get(i).getAsJsonObject();
            if (!(str(row, "checkDetailId").isEmpty() ? str(detail, "checkCmptId").equals(str(row, "checkCmptId")) : str(detail, "checkDetailId").equals(str(row, "checkDetailId")))) continue;
            if (str(row, "checkCmptId").isEmpty()) row.add("checkCmptId", detail.get("checkCmptId"));
            details.remove(i--);
        }
        if (str(row, "checkDetailId").isEmpty()) row.addProperty("checkDetailId", ids.incrementAndGet());
        details.add(row);
        return row;
    }

    private static final String TO_DELIVER = "account/cw-zwcl-to-be-delivered";
    private static final String TO_RECEIVE = "account/cw-zwcl-storage-warehousing";

    /**
     * Makes the pending document of each audited order that has none: a pending outbound one (待出库单) of each audited sales
     * order, a pending inbound one (待入库单) of each audited purchase order, with the order's goods still to go; a pending inbound
     * one counts what was received on it and on its order's bills of lading.
     */
    private void pending(String book, boolean inbound) {
        Map<String, JsonObject> made = collection(book, inbound ? TO_RECEIVE : TO_DELIVER);
        String orderId = inbound ? "purchaseOrderId" : "salesOrderId";
        for (JsonObject order : filter(collection(book, inbound ? "account/cw-zwcl-purchase-order" : "account/cw-zwcl-sales-order"), new HashMap<>())) {
            // purchase orders are audited with "2", sales orders with "1"
            if (!(inbound ? "2" : "1").equals(str(order, "auditorState")) || idOf(made, orderId, str(order, orderId)).length() > 0) continue;
            JsonObject doc = new JsonObject();
            doc.addProperty(orderId, str(order, orderId));
            doc.addProperty("orderNumber", str(order, "orderNumber"));
            doc.addProperty("deliveryDate", str(order, "deliveryDate"));
            doc.addProperty("accountingPeriod", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
            doc.addProperty("quantityTotal", str(order, "quantityTotal"));
            doc.addProperty("applyTypeId", inbound ? "1" : "5");
            doc.addProperty("applyTypeName", inbound ? "采购入库" : "销售出库");
            JsonArray lines = new JsonArray();
            for (JsonObject row : rows(order, inbound ? "purchaseOrderEntry" : "cwZwclSalesOrderEntry")) {
                JsonObject line = new JsonObject();
                line.addProperty(inbound ? "warehousingEntryId" : "deliveredEntryId", ids.incrementAndGet());
                line.addProperty("goodsId", str(row, "goodsId"));
                line.addProperty("checkCmptId", str(row, "goodsId"));
                line.addProperty("checkCmptCode", str(row, "goodsCode"));
                line.addProperty("checkCmptName", str(row, "goodsName"));
                for (String k : new String[]{"specs", "unit", "goodsUnit", "goodsQuantity", "unitPrice", "goodsAmount", "commBrand", "commColor"}) line.addProperty(k, str(row, k));
                line.addProperty(inbound ? "unStorageQuantity" : "unDeliveredQuantity", str(row, "goodsQuantity"));
                line.addProperty("issuedQuantity", 0);
                lines.add(line);
            }
            if (inbound) {
                doc.addProperty("warehousingCode", number(TO_RECEIVE));
                doc.addProperty("assistId", str(order, "supplierId"));
                doc.addProperty("assistName", str(order, "supplierName"));
                doc.addProperty("invoiceType", "2");
                doc.addProperty("inventoryQuantity", 0);
                doc.addProperty("state", "0");
                doc.add("cwZwclStorageWarehousingEntryVOList", lines);
            } else {
                doc.addProperty("deliveredCode", number(TO_DELIVER));
                doc.addProperty("customerId", str(order, "customerId"));
                doc.addProperty("customerName", str(order, "customerName"));
                doc.addProperty("customerCategoryId", str(order, "customerCategoryId"));
                doc.addProperty("customerCategoryName", str(order, "customerCategoryName"));
                String type = rows(order, "cwZwclSalesOrderEntry").isEmpty() ? "" : str(rows(order, "cwZwclSalesOrderEntry").get(0), "stockTypeId");
                doc.addProperty("inventoryTypeId", Integer.parseInt(type.matches("[0-9]+") ? type : "1"));
                doc.addProperty("inventoryTypeCode", String.valueOf(str(doc, "inventoryTypeId")));
                doc.addProperty("shippedQuantity", 0);
                doc.addProperty("start", "0");
                doc.add("deliveredEntryDTOList", lines);
            }
            save(made, doc);
        }
        if (inbound) for (JsonObject doc : values(made)) received(book, doc);
    }

    /**
     * A pending inbound document's goods received, from the inbound documents made from it and from its order's bills of lading:
     * each line's received and open quantity, the total received and its state (0 none, 1 part, 2 all).
     */
    private void received(String book, JsonObject pend) {
        List<String> bills = new ArrayList<>();
        for (JsonObject bill : values(collection(book, BILLS))) if (str(bill, "purchaseOrderId").equals(str(pend, "purchaseOrderId"))) bills.add(str(bill, "deliveryOrderId"));
        Map<String, java.math.BigDecimal> in = new HashMap<>();
        for (JsonObject doc : stockDocuments(book, "1", null)) {
            if (!str(doc, "generateInvoiceId").equals(str(pend, "id")) && !bills.contains(str(doc, "deliveryOrderId"))) continue;
            for (JsonObject row : rows(doc, "entryList")) in.merge(str(row, "checkCmptId"), number(row, "invoiceAmount"), java.math.BigDecimal::add);
        }
        java.math.BigDecimal total = java.math.BigDecimal.ZERO, left = java.math.BigDecimal.ZERO;
        for (JsonObject line : rows(pend, "cwZwclStorageWarehousingEntryVOList")) {
            java.math.BigDecimal got = in.containsKey(str(line, "checkCmptId")) ? in.remove(str(line, "checkCmptId")) : java.math.BigDecimal.ZERO;
            line.addProperty("issuedQuantity", got);
            line.addProperty("unStorageQuantity", number(line, "goodsQuantity").subtract(got));
            total = total.add(got);
            left = left.add(number(line, "unStorageQuantity"));
        }
        pend.addProperty("inventoryQuantity", total);
        pend.addProperty("state", total.signum() == 0 ? "0" : left.signum() > 0 ? "1" : "2");
    }

    /**
     * Issues (catg 2) or receives (1) a pending document: an inventory document under the number its form sent, of the rows' quantities, into or out of the
     * chosen warehouse for the order's partner, and the pending document's issued quantities, what is left and its state
     * (0 none, 1 part, 2 all).
     */
    private JsonElement issue(String book, JsonObject sent, String collection, String linesField, String qtyField, String catg) {
        JsonObject pend = find(collection(book, collection), str(sent, "1".equals(catg) ? "warehousingId" : "deliveredId"));
        if (pend == null) return envelope(0, "单据不存在", JsonNull.INSTANCE);
        boolean in = "1".equals(catg);
        JsonObject doc = new JsonObject();
        String day = str(sent, "accountingPeriod").isEmpty() ? new SimpleDateFormat("yyyy-MM-dd").format(new Date()) : str(sent, "accountingPeriod");
        doc.addProperty("invoiceDate", day);
        doc.addProperty("invoiceNumber", str(sent, in ? "warehousingCode" : "deliveredCode"));
        doc.addProperty("invoiceType", in ? "2" : str(pend, "inventoryTypeCode"));
        doc.addProperty("applyTypeId", str(pend, "applyTypeId"));
        doc.addProperty("applyTypeName", str(pend, "applyTypeName"));
        for (String k : new String[]{"whouseId", "whouseName", "warehouseKeeperId", "warehouseKeeper", "shippingAddress", "contactPhone", "logisticsCompanyId", "logisticsCompanyName", "trackingNumber"}) doc.addProperty(k, str(sent, k));
        doc.addProperty("checkCmptId", str(pend, in ? "assistId" : "customerId"));
        doc.addProperty("checkCmptName", str(pend, in ? "assistName" : "customerName"));
        doc.addProperty("companyCategoryId", str(pend, "customerCategoryId"));
        doc.addProperty("companyCategoryName", str(pend, "customerCategoryName"));
        doc.addProperty("generateInvoiceId", str(pend, "id"));
        JsonArray entries = new JsonArray();
        java.math.BigDecimal done = java.math.BigDecimal.ZERO, left = java.math.BigDecimal.ZERO;
        for (JsonObject row : rows(sent, linesField)) {
            java.math.BigDecimal qty = number(row, qtyField);
            if (qty.signum() == 0) continue;
            JsonObject e = new JsonObject();
            for (String k : new String[]{"checkCmptId", "checkCmptCode", "checkCmptName", "specs", "goodsUnit", "unitPrice", "commBrand", "commColor"}) e.addProperty(k, str(row, k));
            e.addProperty("invoiceAmount", qty);
            e.addProperty("invoiceQuantity", qty.multiply(number(row, "unitPrice")));
            entries.add(e);
            for (JsonObject line : rows(pend, linesField)) {
                if (!str(line, "checkCmptId").equals(str(row, "checkCmptId"))) continue;
                line.addProperty("issuedQuantity", number(line, "issuedQuantity").add(qty));
                line.addProperty(in ? "unStorageQuantity" : "unDeliveredQuantity", number(line, "goodsQuantity").subtract(number(line, "issuedQuantity")));
            }
            done = done.add(qty);
        }
        if (entries.size() == 0) return envelope(0, in ? "请输入入库数量" : "请输入出库商品的出库数量", JsonNull.INSTANCE);
        for (JsonObject line : rows(pend, linesField)) left = left.add(number(line, in ? "unStorageQuantity" : "unDeliveredQuantity"));
        doc.add("entryList", entries);
        JsonElement saved = saveDocument(book, doc, catg);
        String shipped = in ? "inventoryQuantity" : "shippedQuantity";
        pend.addProperty(shipped, number(pend, shipped).add(done));
        pend.addProperty(in ? "state" : "start", left.signum() > 0 ? "1" : "2");
        return saved;
    }

    private static final String BILLS = "account/cw-kc-delivery-order";

    /**
     * Stores a bill of lading as its lists and editors read it: new ones not audited and not received, the purchase order's
     * number, the consignee (the user who picked himself as 提货人), and the rows with the goods' fields under both names.
     */
    private JsonElement saveBill(String book, JsonObject rec) {
        Map<String, JsonObject> bills = collection(book, BILLS);
        JsonObject old = find(bills, str(rec, "deliveryOrderId"));
        JsonObject order = find(collection(book, "account/cw-zwcl-purchase-order"), str(rec, "purchaseOrderId"));
        if (str(rec, "consigneeName").isEmpty()) rec.addProperty("consigneeName", str(rec, "preparedBy"));
        rec.addProperty("orderNumber", str(order, "orderNumber"));
        rec.addProperty("deliveryQuantity", str(rec, "quantityTotal"));
        JsonArray lines = new JsonArray();
        for (JsonObject row : rows(rec, "cwKcDeliveryOrderEntryList")) {
            JsonObject line = row.deepCopy();
            line.addProperty("checkCmptId", str(row, "goodsId"));
            line.addProperty("checkCmptCode", str(row, "goodsCode"));
            line.addProperty("checkCmptName", str(row, "goodsName"));
            if (str(line, "deliveryEntryId").isEmpty()) line.addProperty("deliveryEntryId", ids.incrementAndGet());
            if (str(line, "goodsInQuantity").isEmpty()) line.addProperty("goodsInQuantity", 0);
            lines.add(line);
        }
        rec.add("cwKcDeliveryOrderEntryVOList", lines);
        if (old != null) {
            for (Map.Entry<String, JsonElement> e : rec.entrySet()) old.add(e.getKey(), e.getValue());
            return envelope(1, "保存成功", new JsonPrimitive(str(old, "deliveryOrderId")));
        }
        rec.addProperty("auditState", "0");
        rec.addProperty("inStockQuantity", 0);
        rec.addProperty("checked", false);
        save(bills, rec);
        for (JsonElement line : lines) line.getAsJsonObject().addProperty("deliveryOrderId", str(rec, "deliveryOrderId"));
        return envelope(1, "保存成功", new JsonPrimitive(str(rec, "deliveryOrderId")));
    }

    /** The collection of inventory documents, in (invoiceCatg 1) and out (2), each with its entryList. */
    private static final String DOCUMENTS = "account/cw-zwcl-inventory-invoices";

    /**
     * Stores an inventory document: an edit (its invtInvoiceId known) replaces the stored fields, a new one gets its
     * direction, a number (unless it carries one), the period of its date, "not audited" and the totals of its rows (an entry's invoiceAmount is
     * its quantity, its invoiceQuantity the money, as the editors fill them).
     */
    private JsonElement saveDocument(String book, JsonObject doc, String catg) {
        blankDecimalsToNull(doc);
        Map<String, JsonObject> coll = collection(book, DOCUMENTS);
        JsonObject old = find(coll, str(doc, "invtInvoiceId"));
        if (old != null) {
            for (Map.Entry<String, JsonElement> e : doc.entrySet()) old.add(e.getKey(), e.getValue());
            old.addProperty("updateTime", now());
            doc = old;
        } else {
            doc.addProperty("invoiceCatg", catg.isEmpty() ? "1" : catg);
            if (str(doc, "invoiceNumber").isEmpty()) doc.addProperty("invoiceNumber", number(DOCUMENTS));
            if (str(doc, "auditStatus").isEmpty()) doc.addProperty("auditStatus", "0");
            if (str(doc, "isReturnOrder").isEmpty()) doc.addProperty("isReturnOrder", "0");
            if (str(doc, "documentType").isEmpty()) doc.addProperty("documentType", "1");
            if (!doc.has("cwZwclInvoiceAccessoryList")) doc.add("cwZwclInvoiceAccessoryList", new JsonArray());
        }
        String date = str(doc, "invoiceDate");
        if (str(doc, "invtPeriod").isEmpty() && date.length() >= 7) doc.addProperty("invtPeriod", date.substring(0, 7));
        java.math.BigDecimal quantity = java.math.BigDecimal.ZERO, money = java.math.BigDecimal.ZERO;
        for (JsonObject row : rows(doc, "entryList")) {
            quantity = quantity.add(number(row, "invoiceAmount"));
            money = money.add(number(row, "invoiceQuantity"));
        }
        doc.addProperty("invoiceAmountTotal", quantity);
        doc.addProperty("invoiceQuantityTotal", money);
        if (old != null) return envelope(1, "保存成功", new JsonPrimitive(str(old, "invtInvoiceId")));
        save(coll, doc);
        return envelope(1, "保存成功", new JsonPrimitive(str(doc, "invtInvoiceId")));
    }

    /** The objects of a record's array field (none when it has none). */
    private static List<JsonObject> rows(JsonObject rec, String field) {
        List<JsonObject> out = new ArrayList<>();
        JsonElement a = rec == null ? null : rec.get(field);
        if (a != null && a.isJsonArray()) for (JsonElement e : a.getAsJsonArray()) if (e.isJsonObject()) out.add(e.getAsJsonObject());
        return out;
    }

    /** A field as a number; blank or not a number is 0. */
    private static java.math.BigDecimal number(JsonObject o, String k) {
        try {
            return new java.math.BigDecimal(str(o, k));
        } catch (NumberFormatException e) {
            return java.math.BigDecimal.ZERO;
        }
    }

    // ---------------------------------------------------------------- purchase orders

    /** Sales unit prices; purchase orders, known by purchaseOrderId: saved through purchaseOrder (open, not stocked), listed in {page}, numbered; audit and close/open set the stored state. */
    private JsonElement purchaseOrders(String book, String path, Map<String, List<String>> q, JsonElement payload, JsonObject user) {
        // sales unit prices: the goods to price come as a list; a price saved here is a sales rule (ruleCategory 1), not audited, known by its
        // ruleId, made by the user who saves it; a delete removes it
        if (path.equals("account/cw-zwcl-inventory-basic-subjects/getCheckComputationInfo")) {
            return envelope(1, "", GSON.toJsonTree(filter(collection(book, "account/cw-zwcl-inventory-basic-subjects"), q)));
        }
        if (path.equals("account/cw-zwcl-purchasing-unit-price-rules/salesUnitPriceSave")) {
            JsonObject rec = payload.getAsJsonObject();
            JsonElement reply = save(collection(book, "account/cw-zwcl-purchasing-unit-price-rules"), rec);
            rec.addProperty("ruleId", str(rec, "id"));
            rec.addProperty("ruleCategory", "1");
            rec.addProperty("auditStatus", "0");
            rec.addProperty("createBy", str(user, "fullName"));
            return reply;
        }
        if (path.startsWith(PRICE_RULES + "/removeSalesUnitPriceById/")) return envelope(1, "", new JsonPrimitive(String.valueOf(remove(collection(book, PRICE_RULES), path.substring(path.lastIndexOf('/') + 1)))));
        // purchase unit prices: a price saved here is a purchase rule (ruleCategory 1) known by its ruleId, made by the user who saves it;
        // the page filters by goods and category
        String rules = "account/cw-zwcl-shanghun-app/purchasing-unit";
        if (path.equals(rules + "/save")) {
            payload.getAsJsonObject().addProperty("ruleCategory", "1");
            payload.getAsJsonObject().addProperty("createBy", str(user, "fullName"));
            return save(collection(book, rules), payload.getAsJsonObject());
        }
        if (path.equals(rules + "/page")) {
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject r : values(collection(book, rules))) if (same(r, q, "checkCmptId", "ruleCategory")) found.add(r);
            return envelope(1, "", page(found, q));
        }
        if (path.startsWith(rules + "/delete/")) return envelope(1, "", new JsonPrimitive(String.valueOf(remove(collection(book, rules), path.substring(path.lastIndexOf('/') + 1)))));
        // the goods picker: the inventory types of the industry, then the goods of a type (stockType) named like name, paged
        if (path.equals("account/cw-zwcl-inventory-type/getTypeAndSubject")) {
            JsonArray types = new JsonArray();
            String industry = String.valueOf(first(q, "industryType")).replace("null", "");
            for (JsonObject t : values(collection(book, "account/cw-zwcl-inventory-type"))) if (industry.isEmpty() || industry.equals(str(t, "inventoryIndustryType"))) types.add(t);
            return envelope(1, "", types);
        }
        // the buyer and salesperson picker: the book's users
        if (path.equals("account/cw-zwcl-customer-details/querySalesperson")) return envelope(1, "", GSON.toJsonTree(values(collection(book, "upms/user"))));
        String coll = "account/cw-zwcl-purchase-order";
        if (!path.startsWith(coll + "/")) return null;
        Map<String, JsonObject> orders = collection(book, coll);
        switch (path.substring(coll.length() + 1)) {
            case "page": {
                JsonObject data = new JsonObject();
                data.add("page", page(filter(orders, q), q));
                return envelope(1, "", data);
            }
            case "PurchaseOrderNumber":
                return envelope(1, "", new JsonPrimitive(number(coll)));
            // the order's pickers: suppliers (with their assistId as checkCmptId) and goods of a type
            case "querySupplier":
                return envelope(1, "", partners(book, "2001", null));
            case "queryGoods": {
                List<JsonObject> goods = new ArrayList<>();
                for (JsonObject g : values(collection(book, "account/cw-zwcl-inventory-basic-subjects"))) {
                    if (str(g, "inventoryTypeCode").equals(first(q, "stockType")) && str(g, "checkCmptName").contains(String.valueOf(first(q, "name")).replace("null", ""))) goods.add(g);
                }
                return envelope(1, "", page(goods, q));
            }
            case "purchaseOrder": {
                JsonObject rec = payload.getAsJsonObject();
                rec.remove("purchaseOrderId");
                JsonElement reply = save(orders, rec);
                rec.addProperty("orderFormState", "0");
                rec.addProperty("orderState", "1");
                rec.addProperty("purchaseQuantity", 0);
                if (str(rec, "deliveredQuantity").isEmpty()) rec.addProperty("deliveredQuantity", "0");
                return reply;
            }
            case "updateByIdPurchaseOrder": {
                JsonObject rec = payload.getAsJsonObject();
                JsonObject old = orders.get(str(rec, "purchaseOrderId"));
                if (old == null) return envelope(0, "采购订单不存在", JsonNull.INSTANCE);
                for (Map.Entry<String, JsonElement> e : rec.entrySet()) old.add(e.getKey(), e.getValue());
                old.addProperty("updateTime", now());
                return envelope(1, "", new JsonPrimitive(str(old, "id")));
            }
            case "toExamine":
                for (String id : idsOf(q)) if (orders.containsKey(id)) orders.get(id).addProperty("auditorState", first(q, "state"));
                return envelope(1, "", JsonNull.INSTANCE);
            case "updateOrderFormState": {
                JsonObject order = orders.get(String.valueOf(first(q, "purchaseOrderId")));
                if (order == null) return envelope(0, "采购订单不存在", JsonNull.INSTANCE);
                order.addProperty("orderFormState", first(q, "orderFormState"));
                return envelope(1, "", JsonNull.INSTANCE);
            }
            default:
                return null;
        }
    }

    // ---------------------------------------------------------------- the generic store

    private JsonElement generic(String book, String path, String method, Map<String, List<String>> q, JsonElement payload) {
        int slash = path.lastIndexOf('/');
        String last = slash < 0 ? path : path.substring(slash + 1);
        String parent = slash < 0 ? "" : path.substring(0, slash);
        // customers and suppliers are assist computations: deleting the computation deletes the trading partner
        if (parent.equals("account/computation/delComputations")) parent = "account/cw-zwcl-customer-details";
        // the subject of a code, unwrapped
        if (path.equals("account/subject/getSubjectInfoByCode")) {
            return orNull(withField(GSON.toJsonTree(filter(collection(book, parent), new HashMap<>())).getAsJsonArray(), "subCode", String.valueOf(first(q, "code"))));
        }
        String verb = last.toLowerCase();
        // account/foo/{id}: the last segment is a record of the parent collection
        if (ID.matcher(last).matches() && !parent.isEmpty()) {
            Map<String, JsonObject> coll = collection(book, parent);
            if (method.equals("DELETE")) return deleted(remove(coll, last));
            if (method.equals("GET")) return envelope(1, "", orNull(find(coll, last)));
        }
        boolean create = starts(last, "save", "sav", "add", "insert", "create");
        boolean update = starts(last, "update", "edit", "modify");
        boolean delete = starts(last, "delete", "del", "remove");
        boolean action = create || update || delete || verb.equals("id") || verb.contains("page") || verb.contains("list")
                || starts(last, "get", "query", "detail", "info", "all", "tree", "select", "find", "show");
        String collPath = action ? parent : path;
        Map<String, JsonObject> coll = collection(book, collPath);
        String field = idFields.get(coll);

        if (method.equals("DELETE") || delete) {
            List<String> which = idsOf(q);
            if (which.isEmpty() && payload != null && payload.isJsonArray()) {
                for (JsonElement e : payload.getAsJsonArray()) which.add(e.isJsonPrimitive() ? e.getAsString() : idOf(e.getAsJsonObject(), field));
            }
            int n = 0;
            for (String id : which) n += remove(coll, id);
            return deleted(n);
        }
        if (method.equals("PUT") || update) {
            JsonObject rec = payload != null && payload.isJsonObject() ? payload.getAsJsonObject() : formToJson(q);
            JsonObject old = find(coll, idOf(rec, field));
            if (old == null) return save(coll, rec);
            blankDecimalsToNull(rec);
            for (Map.Entry<String, JsonElement> e : rec.entrySet()) old.add(e.getKey(), e.getValue());
            old.addProperty("updateTime", now());
            return envelope(1, "", new JsonPrimitive(str(old, "id")));
        }
        if (method.equals("POST") && (!action || create)) {
            if (payload != null && payload.isJsonArray()) {
                List<String> saved = new ArrayList<>();
                for (JsonElement e : payload.getAsJsonArray()) {
                    if (e.isJsonObject()) saved.add(save(coll, e.getAsJsonObject()).getAsJsonObject().get("data").getAsString());
                }
                return envelope(1, "", new JsonPrimitive(String.join(",", saved)));
            }
            JsonObject rec = payload != null && payload.isJsonObject() ? payload.getAsJsonObject() : formToJson(q);
            return save(coll, rec);
        }
        // document numbers: get...Number/Code/No, and a get...Order posted for the date's number (a GET one reads a document)
        if (starts(last, "get") && !verb.contains("by") && (verb.matches(".*(number|code|no)") || verb.endsWith("order") && method.equals("POST"))) {
            return envelope(1, "", new JsonPrimitive(number(collPath, first(q, "date"))));
        }
        Map<String, List<String>> filters = new HashMap<>(q);
        if (payload != null && payload.isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : payload.getAsJsonObject().entrySet()) {
                if (e.getValue().isJsonPrimitive()) filters.put(e.getKey(), java.util.Collections.singletonList(e.getValue().getAsString()));
            }
        }
        List<JsonObject> found = filter(coll, filters);
        if (verb.contains("page")) return envelope(1, "", page(found, filters));
        // production part 2: a dictionary by type (upms/dict/getDictByTypeOne?type=...) and the mixer stations are lists
        if (verb.startsWith("getdictbytype") || verb.equals("getstation")) return envelope(1, "", GSON.toJsonTree(found));
        if (!action || verb.matches(".*(list|all|tree|query|select|find).*")) return envelope(1, "", GSON.toJsonTree(found));
        // get*, detail*, info*, show*, id: one record, by its id (id or the collection's id field) or the first that matches
        String id = first(q, "id") != null || field == null ? first(q, "id") : first(q, field);
        return envelope(1, "", id != null ? orNull(find(coll, id)) : found.isEmpty() ? JsonNull.INSTANCE : found.get(0));
    }

    /** A delete's answer: how many records it removed, or failure where it found none, as a server answers. */
    private static JsonObject deleted(int n) {
        return n == 0 ? envelope(0, "删除失败，记录不存在", JsonNull.INSTANCE) : envelope(1, "", new JsonPrimitive(String.valueOf(n)));
    }

    private Map<String, JsonObject> collection(String book, String path) {
        return store.computeIfAbsent(book + "|" + path, k -> {
            Map<String, JsonObject> m = java.util.Collections.synchronizedMap(new LinkedHashMap<>());
            if (ID_FIELDS.containsKey(path)) idFields.put(m, ID_FIELDS.get(path));
            JsonObject seeded = seed.getAsJsonObject("store");
            if (seeded != null && seeded.has(path)) {
                for (JsonElement e : seeded.getAsJsonArray(path)) save(m, dated(e.getAsJsonObject().deepCopy()));
            }
            return m;
        });
    }

    /** Stores a record under its id (the one it carries, in id or the collection's id field, or a new one), which it then holds in both. */
    private JsonElement save(Map<String, JsonObject> coll, JsonObject rec) {
        String field = idFields.get(coll);
        String id = idOf(rec, field);
        if (id.isEmpty()) id = String.valueOf(ids.incrementAndGet());
        if (idOf(rec, null).isEmpty()) rec.addProperty("id", id);
        if (field != null && (str(rec, field).isEmpty() || str(rec, field).equals("0"))) {
            if (id.matches("[0-9]+")) rec.addProperty(field, Long.parseLong(id));
            else rec.addProperty(field, id);
        }
        if (!rec.has("createTime")) rec.addProperty("createTime", now());
        blankDecimalsToNull(rec);
        coll.put(id, rec);
        return envelope(1, "", new JsonPrimitive(id));
    }

    /** The id a record carries: its id, else its collection's id field; "" when neither holds one (0 is none). */
    private static String idOf(JsonObject rec, String field) {
        String id = str(rec, "id");
        if ((id.isEmpty() || id.equals("0")) && field != null) id = str(rec, field);
        return id.equals("0") ? "" : id;
    }

    /** The record stored under this id, or the one whose id field holds it. */
    private JsonObject find(Map<String, JsonObject> coll, String id) {
        JsonObject rec = coll.get(id);
        String field = idFields.get(coll);
        return rec != null || field == null ? rec : coll.get(idOf(coll, field, id));
    }

    private static void blankDecimalsToNull(JsonObject rec) {
        for (Map.Entry<String, JsonElement> e : rec.entrySet()) {
            JsonElement v = e.getValue();
            if (v.isJsonPrimitive() && v.getAsString().isEmpty() && DECIMAL.matcher(e.getKey()).matches()) {
                e.setValue(JsonNull.INSTANCE);
            } else if (v.isJsonArray()) {
                for (JsonElement x : v.getAsJsonArray()) if (x.isJsonObject()) blankDecimalsToNull(x.getAsJsonObject());
            } else if (v.isJsonObject()) {
                blankDecimalsToNull(v.getAsJsonObject());
            }
        }
    }

    private static String idOf(Map<String, JsonObject> coll, String field, String value) {
        synchronized (coll) {
            for (Map.Entry<String, JsonObject> e : coll.entrySet()) if (str(e.getValue(), field).equals(value)) return e.getKey();
        }
        return "";
    }

    private int remove(Map<String, JsonObject> coll, String id) {
        JsonObject rec = find(coll, id);
        return rec != null && coll.remove(str(rec, "id")) != null ? 1 : 0;
    }

    /** Records whose fields hold each given query value (current and size page; empty values are no filter). */
    private static List<JsonObject> filter(Map<String, JsonObject> coll, Map<String, List<String>> q) {
        List<JsonObject> out = new ArrayList<>();
        synchronized (coll) {
            next:
            for (JsonObject r : coll.values()) {
                for (Map.Entry<String, List<String>> e : q.entrySet()) {
                    String v = e.getValue().get(0);
                    if (e.getKey().equals("current") || e.getKey().equals("size") || v.isEmpty() || !r.has(e.getKey())) continue;
                    JsonElement f = r.get(e.getKey());
                    if (!f.isJsonPrimitive() || !f.getAsString().contains(v)) continue next;
                }
                out.add(r);
            }
        }
        return out;
    }

    private static JsonObject page(List<JsonObject> found, Map<String, List<String>> q) {
        int size = Math.max(1, parseInt(first(q, "size"), 10));
        int current = Math.max(1, parseInt(first(q, "current"), 1));
        JsonArray records = new JsonArray();
        for (int i = (current - 1) * size; i < Math.min(found.size(), current * size); i++) records.add(found.get(i));
        JsonObject p = new JsonObject();
        p.add("records", records);
        p.addProperty("total", found.size());
        p.addProperty("size", size);
        p.addProperty("current", current);
        p.addProperty("pages", (found.size() + size - 1) / size);
        p.add("orders", new JsonArray());
        p.addProperty("hitCount", false);
        p.addProperty("searchCount", true);
        return p;
    }

    private String number(String collPath) {
        return number(collPath, null);
    }

    /**
     * Document numbers: the letters of the collection's last segment, the day (of the date asked for, else today) and the
     * count after the highest that the collection's records hold for that day in their number field; asking uses none up.
     */
    private String number(String collPath, String date) {
        return number(collPath, date, collPath);
    }

    /** The field each numbered collection keeps its own number in (its records may carry another's: a bill its order's); a collection not named here counts every field. */
    private static final Map<String, String> NUMBER_FIELDS = new HashMap<>();
    static {
        NUMBER_FIELDS.put("account/cw-kc-delivery-order", "deliveryCode");
        NUMBER_FIELDS.put("account/cw-zwcl-purchase-order", "orderNumber");
        NUMBER_FIELDS.put("account/cw-zwcl-sales-order", "orderNumber");
        NUMBER_FIELDS.put("account/paymentReceivedOrder", "orderNumber");
        NUMBER_FIELDS.put("account/cw-zwcl-inventory-invoices", "invoiceNumber");
        NUMBER_FIELDS.put("account/cw-zwcl-storage-warehousing", "warehousingCode");
        NUMBER_FIELDS.put("account/cw-zwcl-to-be-delivered", "deliveredCode");
        NUMBER_FIELDS.put("account/cw-zwcl-callout-invoices", "calloutNumber");
        NUMBER_FIELDS.put("account/cw-zwcl-warehouse", "whouseCode");
    }

    /** The same, counting what every collection whose path starts with [holders] holds (cloud processing numbers all its bills from one rule). */
    private String number(String collPath, String date, String holders) {
        String name = collPath.substring(collPath.lastIndexOf('/') + 1).replaceAll("[^A-Za-z]", "");
        String prefix = (name.length() > 2 ? name.substring(0, 2) : name + "NO").toUpperCase();
        String digits = String.valueOf(date).replaceAll("[^0-9]", "");
        String day = digits.length() >= 8 ? digits.substring(0, 8) : new SimpleDateFormat("yyyyMMdd").format(new Date());
        Pattern taken = Pattern.compile(Pattern.quote(prefix + day) + "([0-9]{4})");
        long n = 0;
        List<JsonObject> held = new ArrayList<>();
        for (Map.Entry<String, Map<String, JsonObject>> e : store.entrySet()) {
            if (e.getKey().substring(e.getKey().indexOf('|') + 1).startsWith(holders)) held.addAll(e.getValue().values());
        }
        String own = NUMBER_FIELDS.get(holders);
        for (JsonObject rec : held) {
            for (Map.Entry<String, JsonElement> f : rec.entrySet()) {
                if (own != null && !own.equals(f.getKey())) continue;
                Matcher m = taken.matcher(f.getValue().isJsonPrimitive() ? f.getValue().getAsString() : "");
                if (m.matches()) n = Math.max(n, Long.parseLong(m.group(1)));
            }
        }
        return prefix + day + String.format("%04d", n + 1);
    }

    /** Keeps each file part (answered later at its fullPath) and returns the other fields, a "json" part merged in. */
    private JsonObject multipart(String contentType, byte[] body, Map<String, List<String>> q, JsonArray uploaded) {
        JsonObject fields = formToJson(q);
        Matcher m = Pattern.compile("boundary=\"?([^\";]+)").matcher(contentType);
        if (!m.find()) return fields;
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split(Pattern.quote("--" + m.group(1)))) {
            int headEnd = part.indexOf("\r\n\r\n");
            if (headEnd < 0) continue;
            String head = part.substring(0, headEnd);
            String content = part.substring(headEnd + 4, Math.max(headEnd + 4, part.length() - 2));
            Matcher name = Pattern.compile(" name=\"([^\"]*)\"").matcher(head);
            Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            if (file.find()) {
                String key = "upms/file/" + UUID.randomUUID() + "-" + file.group(1).replaceAll("[^A-Za-z0-9._-]", "");
                files.put(key, content.getBytes(StandardCharsets.ISO_8859_1));
                JsonObject f = new JsonObject();
                f.addProperty("bucketName", "upms");
                f.addProperty("objectName", key.substring("upms/file/".length()));
                f.addProperty("fullPath", baseUrl() + key);
                uploaded.add(f);
            } else if (name.find()) {
                String value = new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
                JsonElement json = name.group(1).equals("json") ? JsonParser.parseString(value) : null;
                if (json != null && json.isJsonObject()) {
                    for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) fields.add(e.getKey(), e.getValue());
                } else {
                    fields.addProperty(name.group(1), value);
                }
            }
        }
        return fields;
    }

    // ---------------------------------------------------------------- approval centre

    /**
     * Office home counts (tasks by commonStatus: 1 launched, 2 pending, 3 approved, 4 copied) and
     * groups (an entry leaves its group; a group is renamed by its id), the address
     * book's level ([departments under parentId, members of that department], ids prefixed as the
     * screens strip them) and push messages marked read, one or all; null for the rest.
     */
    private JsonElement approvalCentre(String book, String path, String method, Map<String, List<String>> q, JsonElement payload, JsonObject user) {
        Map<String, JsonObject> groups = collection(book, "baoxiao/ybx-process-grouping");
        if (path.equals("baoxiao/ybx-bill-and-grouping/delBillAndGrouping")) {
            JsonObject group = groups.get(String.valueOf(first(q, "ybxProcessGroupingId")));
            int n = 0;
            if (group != null && group.has("billAndGroupingList")) {
                JsonArray kept = new JsonArray();
                for (JsonElement e : group.getAsJsonArray("billAndGroupingList")) {
                    if (str(e.getAsJsonObject(), "billDefinedSelectFieldsId").equals(first(q, "billDefinedSelectFieldsId"))) n++;
                    else kept.add(e);
                }
                group.add("billAndGroupingList", kept);
            }
            return envelope(1, "", new JsonPrimitive(String.valueOf(n)));
        }
        if (path.equals("baoxiao/ybx-process-grouping/updateByIdApp") && payload != null && payload.isJsonObject()) {
            JsonObject group = groups.get(str(payload.getAsJsonObject(), "ybxProcessGroupingId"));
            if (group == null) return envelope(0, "分组不存在", JsonNull.INSTANCE);
            group.addProperty("ybxProcessGroupingName", str(payload.getAsJsonObject(), "ybxProcessGroupingName"));
            return envelope(1, "", new JsonPrimitive(str(group, "id")));
        }
        if (path.equals("upms/dept/wxUserDeptBaoXiao")) {
            String parent = String.valueOf(first(q, "parentId"));
            JsonArray depts = new JsonArray();
            for (JsonObject d : filter(collection(book, "upms/dept"), new HashMap<>())) {
                if (!str(d, "parentId").equals(parent)) continue;
                JsonObject row = d.deepCopy();
                row.addProperty("id", "deptId" + str(d, "id"));
                depts.add(row);
            }
            JsonArray users = new JsonArray();
            for (JsonObject u : filter(collection(book, "upms/user"), new HashMap<>())) {
                if (!str(u, "deptId").equals(parent)) continue;
                JsonObject row = u.deepCopy();
                row.addProperty("id", "userId" + str(u, "id"));
                if (!row.has("name")) row.addProperty("name", str(u, "fullName"));
                users.add(row);
            }
            JsonArray level = new JsonArray();
            level.add(depts);
            level.add(users);
            return envelope(1, "", level);
        }
        // the department picker's tree: the approval book's company (the address book's root, -1) over its departments
        if (path.equals("upms/dept/getBaoxiaoZtree")) {
            JsonObject root = new JsonObject();
            root.addProperty("id", "-1");
            root.addProperty("parentId", "0");
            JsonObject approval = approvalBook(first(q, "setBooksId"));
            if (approval != null) root.addProperty("name", str(approval, "companyName"));
            root.add("children", departments(book, "-1"));
            JsonArray tree = new JsonArray();
            tree.add(root);
            return envelope(1, "", tree);
        }
        // 调整部门: the members named move to the department, with the roles picked
        if (path.equals("upms/user/deptTransfer")) {
            JsonObject dept = find(collection(book, "upms/dept"), String.valueOf(first(q, "deptId")));
            JsonArray roles = new JsonArray();
            for (String role : String.valueOf(first(q, "roleIds")).split(",")) roles.add(role);
            for (String id : String.valueOf(first(q, "userIds")).split(",")) {
                JsonObject member = find(collection(book, "upms/user"), id.trim());
                member.addProperty("deptId", str(dept, "id"));
                member.addProperty("deptName", str(dept, "name"));
                member.add("roleIds", roles);
            }
            return envelope(1, "", JsonNull.INSTANCE);
        }
        // the finance suppliers a requisition's supplier is bound to: the assist computations (account/computation/save) of the category asked
        if (path.equals("account/computation/ybx/list")) return envelope(1, "", GSON.toJsonTree(filter(collection(book, "account/computation"), q)));
        // legacy customers: the search (concatStr) finds the text in any of a customer's fields
        if (path.equals("eim-m/eimCustomer/app-page")) {
            Map<String, List<String>> rest = new HashMap<>(q);
            String text = String.valueOf(rest.remove("concatStr") == null ? "" : first(q, "concatStr"));
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject c : filter(collection(book, "eim-m/eimCustomer"), rest)) {
                boolean hit = text.isEmpty();
                for (Map.Entry<String, JsonElement> e : c.entrySet()) hit |= e.getValue().isJsonPrimitive() && e.getValue().getAsString().contains(text);
                if (hit) found.add(c);
            }
            return envelope(1, "", page(found, q));
        }
        // the approval centre's tabs and the home's counters, built from the forms' collections
        if (path.equals("baoxiao/ybx-reimbursement/WxTasksPage") || path.equals("baoxiao/ybx-reimbursement/appTasksPage")) {
            Map<String, List<String>> pageQ = new HashMap<>(q);
            if (first(q, "pageSize") != null) pageQ.put("size", q.get("pageSize"));
            return envelope(1, "", page(tasks(book, String.valueOf(first(q, "commonStatus")), first(q, "other"), user), pageQ));
        }
        if (path.equals("baoxiao/ybx-reimbursement/getNumByBookId")) {
            JsonObject counts = new JsonObject();
            counts.addProperty("hasLaunched", String.valueOf(tasks(book, "1", null, user).size()));
            counts.addProperty("pending", String.valueOf(tasks(book, "2", null, user).size()));
            counts.addProperty("approved", String.valueOf(tasks(book, "3", null, user).size()));
            counts.addProperty("copied", String.valueOf(tasks(book, "4", null, user).size()));
            return envelope(1, "", counts);
        }
        // 统计: the money forms sent and approved in the dates asked for (bare), reimbursements by month,
        // by expense type and by status, and the expense types themselves
        String from = String.valueOf(first(q, "startDate")), to = String.valueOf(first(q, "endDate"));
        if (path.equals("baoxiao/ybx-reimbursement/getFirst")) {
            JsonObject all = new JsonObject();
            java.math.BigDecimal[] sum = {java.math.BigDecimal.ZERO, java.math.BigDecimal.ZERO};
            int[] num = new int[2];
            for (String[] m : new String[][]{{"reimburse", "baoxiao/ybx-reimbursement", "reiAmount"}, {"borrow", "baoxiao/ybx-borrow", "borAmount"},
                    {"payment", "baoxiao/ybx-payment", "payAmount"}, {"transferAccounts", "baoxiao/ybx-transfer-accounts", "traAccountsAmount"}}) {
                JsonObject o = new JsonObject();
                java.math.BigDecimal submitted = java.math.BigDecimal.ZERO, passed = java.math.BigDecimal.ZERO;
                int submitNum = 0, passNum = 0;
                for (JsonObject f : sentForms(book, m[1], from, to)) {
                    java.math.BigDecimal amount = decimal(str(f, m[2]));
                    submitted = submitted.add(amount);
                    submitNum++;
                    String status = str(f, formOf(m[1])[2]);
                    if (status.equals("1") || status.equals("2")) {
                        passed = passed.add(amount);
                        passNum++;
                    }
                }
                o.addProperty("submitAmount", submitted);
                o.addProperty("submitNum", submitNum);
                o.addProperty("passAmount", passed);
                o.addProperty("passNum", passNum);
                all.add(m[0], o);
                sum[0] = sum[0].add(submitted);
                sum[1] = sum[1].add(passed);
                num[0] += submitNum;
                num[1] += passNum;
            }
            JsonObject total = new JsonObject();
            total.addProperty("submitAmount", sum[0]);
            total.addProperty("submitNum", num[0]);
            total.addProperty("passAmount", sum[1]);
            total.addProperty("passNum", num[1]);
            all.add("submitSum", total);
            return all;
        }
        if (path.equals("baoxiao/ybx-rei-list/getCostStatistical") || path.equals("baoxiao/ybx-reimbursement/getConstituteStatisticalApp")
                || path.equals("baoxiao/ybx-reimbursement/getReimbursementSchedule")) {
            Map<String, java.math.BigDecimal> by = new java.util.TreeMap<>();
            java.math.BigDecimal sum = java.math.BigDecimal.ZERO;
            boolean byType = path.endsWith("getConstituteStatisticalApp"), byStatus = path.endsWith("getReimbursementSchedule");
            for (JsonObject f : sentForms(book, "baoxiao/ybx-reimbursement", byStatus ? "" : from, byStatus ? "" : to)) {
                if (byStatus) by.merge(str(f, "reiStatus"), java.math.BigDecimal.ONE, java.math.BigDecimal::add);
                else if (!byType) by.merge(str(f, "createTime").substring(0, 7), decimal(str(f, "reiAmount")), java.math.BigDecimal::add);
                for (JsonElement row : byType && f.has("ybxReiLists") && f.get("ybxReiLists").isJsonArray() ? f.getAsJsonArray("ybxReiLists") : new JsonArray()) {
                    java.math.BigDecimal amount = decimal(str(row.getAsJsonObject(), "reiListAmount"));
                    by.merge(str(row.getAsJsonObject(), "expTypeId"), amount, java.math.BigDecimal::add);
                    sum = sum.add(amount);
                }
            }
            JsonArray rows = new JsonArray();
            for (Map.Entry<String, java.math.BigDecimal> e : by.entrySet()) {
                JsonObject r = new JsonObject();
                r.addProperty(byType ? "id" : byStatus ? "status" : "time", e.getKey());
                r.addProperty(byType ? "amount" : "sum", e.getValue().stripTrailingZeros().toPlainString());
                rows.add(r);
            }
            if (!byType) return envelope(1, "", rows);
            JsonObject c = new JsonObject();
            c.addProperty("sum", sum);
            c.addProperty("time", from + "~" + to);
            c.add("ybxBean", rows);
            return envelope(1, "", c);
        }
        // the expense types, as the seed keeps them (a tree: each root with its children)
        if (path.equals("baoxiao/ybx-expense-type/getYbxExpenseType") || path.equals("baoxiao/ybx-expense-type/expenseTypeTree")) return envelope(1, "", GSON.toJsonTree(filter(collection(book, "baoxiao/ybx-expense-type"), new HashMap<>())));
        // work hours by person of a period: worked from the stored punches
        if (path.equals("baoxiao/ybx-sign/getWorkHours")) return envelope(1, "", workHours(book, q, null));
        if (path.equals("baoxiao/ybx-sign/workHoursDetails")) return envelope(1, "", workHours(book, q, String.valueOf(first(q, "userId"))));
        String push = "baoxiao/ybx-app-push-message/";
        if (path.startsWith(push) && (method.equals("GET") && ID.matcher(path.substring(push.length())).matches() || path.endsWith("/updateAppPushMessageStatus"))) {
            String one = path.endsWith("/updateAppPushMessageStatus") ? null : path.substring(push.length());
            for (JsonObject m : filter(collection(book, "baoxiao/ybx-app-push-message"), new HashMap<>())) {
                if (one == null || one.equals(str(m, "appPushId"))) m.addProperty("messageStatus", "0");
            }
            return envelope(1, "", JsonNull.INSTANCE);
        }
        return null;
    }

    /** The departments under [parent], each with its own as children. */
    private JsonArray departments(String book, String parent) {
        JsonArray out = new JsonArray();
        for (JsonObject d : filter(collection(book, "upms/dept"), new HashMap<>())) {
            if (!str(d, "parentId").equals(parent)) continue;
            JsonObject node = d.deepCopy();
            node.add("children", departments(book, str(d, "id")));
            out.add(node);
        }
        return out;
    }

    /** The fields a task row takes its matter and amount from, whichever the form has. */
    private static final String[] MATTERS = {"reasons", "overtimeReason", "replaceReason", "dimissionReason", "regularSummary", "traAccountsReason", "payReason", "borMatter", "reiMatter", "purchaseRemark", "remark"};
    private static final String[] AMOUNTS = {"traAccountsAmount", "payAmount", "borAmount", "reiAmount", "amountTotal"};

    /**
     * The task rows of the user by commonStatus, from every form that goes to approval (FORMS with a
     * task type): "1" those the user sent for review, "2" those whose open step is the user's (in
     * review, or approved and to pay), "3" those whose step the user has closed, "4" (copied) none, as
     * no form names a copy; [other] narrows by code, claimant and form name.
     */
    private List<JsonObject> tasks(String book, String commonStatus, String other, JsonObject user) {
        List<JsonObject> out = new ArrayList<>();
        String me = str(user, "userId");
        for (String[] form : FORMS) {
            if (form[7].isEmpty()) continue;
            for (JsonObject f : filter(collection(book, form[0]), new HashMap<>())) {
                String status = str(f, form[2]);
                boolean open = false, closed = false;
                for (JsonElement e : f.has(form[6]) && f.get(form[6]).isJsonArray() ? f.getAsJsonArray(form[6]) : new JsonArray()) {
                    if (!str(e.getAsJsonObject(), "approverId").equals(me)) continue;
                    if ("0".equals(str(e.getAsJsonObject(), "completeFlag"))) open = true;
                    else closed = true;
                }
                boolean mine = commonStatus.equals("1") ? str(f, "createUserId").equals(me) && !status.equals(form[3])
                        : commonStatus.equals("2") ? open && status.matches("[23]") : commonStatus.equals("3") && closed;
                if (!mine) continue;
                JsonObject t = new JsonObject();
                t.addProperty("id", parseInt(str(f, form[1]), 0));
                t.addProperty("type", form[7]);
                t.addProperty("code", str(f, form[5]));
                t.addProperty("claimantName", str(f, "claimantName").isEmpty() ? str(f, "createBy") : str(f, "claimantName"));
                t.addProperty("claimantId", parseInt(str(f, "createUserId"), 0));
                t.addProperty("fieldsName", processEntryName(book, str(f, "billDefinedSelectFieldsId")));
                // a resignation's reason is a code of the resignation form's list: its name is shown
                for (String k : MATTERS) if (!t.has("matter") && !str(f, k).isEmpty()) t.addProperty("matter", k.equals("dimissionReason") ? com.example.admin.kotlindatabinding.common.ui.RxToolsKt.getDimissionReason(str(f, k)) : str(f, k));
                for (String k : AMOUNTS) if (!t.has("amount") && !str(f, k).isEmpty()) t.addProperty("amount", str(f, k));
                t.addProperty("createTime", str(f, "createTime"));
                t.addProperty("status", status);
                t.addProperty("procInsId", str(f, "procInsId"));
                t.addProperty("setBooksId", book);
                t.addProperty("avatar", "");
                String text = str(t, "code") + str(t, "claimantName") + str(t, "fieldsName");
                if (other == null || other.isEmpty() || text.contains(other)) out.add(t);
            }
        }
        return out;
    }

    /** A form collection's forms sent from their draft, made from..to (yyyy-MM-dd; "" or null: any day). */
    private List<JsonObject> sentForms(String book, String collection, String from, String to) {
        List<JsonObject> out = new ArrayList<>();
        String[] form = formOf(collection);
        for (JsonObject f : filter(collection(book, collection), new HashMap<>())) {
            String day = str(f, "createTime").length() >= 10 ? str(f, "createTime").substring(0, 10) : "";
            if (str(f, form[2]).equals(form[3]) || (from != null && !from.isEmpty() && !from.equals("null") && day.compareTo(from) < 0)
                    || (to != null && !to.isEmpty() && !to.equals("null") && day.compareTo(to) > 0)) continue;
            out.add(f);
        }
        return out;
    }

    private static String[] formOf(String collection) {
        for (String[] form : FORMS) if (form[0].equals(collection)) return form;
        throw new IllegalArgumentException(collection);
    }

    private static java.math.BigDecimal decimal(String s) {
        try {
            return new java.math.BigDecimal(s.replace(",", ""));
        } catch (NumberFormatException e) {
            return java.math.BigDecimal.ZERO;
        }
    }

    /** The form entry of the book's groups (seed: the 常用 group) for a form's billDefinedSelectFieldsId; null if none. */
    private JsonObject processEntry(String book, String billDefinedSelectFieldsId) {
        for (JsonObject g : filter(collection(book, "baoxiao/ybx-process-grouping"), new HashMap<>())) {
            for (JsonElement e : g.has("billAndGroupingList") ? g.getAsJsonArray("billAndGroupingList") : new JsonArray()) {
                if (str(e.getAsJsonObject(), "billDefinedSelectFieldsId").equals(billDefinedSelectFieldsId)) return e.getAsJsonObject();
            }
        }
        return null;
    }

    private String processEntryName(String book, String billDefinedSelectFieldsId) {
        JsonObject e = processEntry(book, billDefinedSelectFieldsId);
        return e == null ? "" : str(e, "billDefinedSelectFieldsName");
    }

    /**
     * Work hours from the stored punches (baoxiao/ybx-sign) of the period (yyyy-MM) or the
     * startTime..endTime days: a day's hours run from its first check-in to its last check-out
     * (signState 1/3 in, 2/4 out); per person the days worked and the average. With a user, that
     * person with the hours of each day (signHoursList); else the people.
     */
    private JsonElement workHours(String book, Map<String, List<String>> q, String userId) {
        String period = first(q, "period"), start = first(q, "startTime"), end = first(q, "endTime");
        Map<String, java.util.TreeMap<String, long[]>> byUser = new LinkedHashMap<>();
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        for (JsonObject r : filter(collection(book, "baoxiao/ybx-sign"), new HashMap<>())) {
            String time = str(r, "signTime");
            if (time.length() < 19) continue;
            String day = time.substring(0, 10);
            boolean in = period != null && !period.isEmpty() ? day.startsWith(period)
                    : start != null && end != null && day.compareTo(start.substring(0, Math.min(10, start.length()))) >= 0 && day.compareTo(end.substring(0, Math.min(10, end.length()))) <= 0;
            if (!in || (userId != null && !userId.equals(str(r, "userId")))) continue;
            long at;
            try {
                at = f.parse(time).getTime();
            } catch (Exception e) {
                continue;
            }
            long[] span = byUser.computeIfAbsent(str(r, "userId"), k -> new java.util.TreeMap<>()).computeIfAbsent(day, k -> new long[]{Long.MAX_VALUE, 0});
            String state = str(r, "signState");
            if (state.equals("1") || state.equals("3")) span[0] = Math.min(span[0], at);
            if (state.equals("2") || state.equals("4")) span[1] = Math.max(span[1], at);
        }
        JsonArray people = new JsonArray();
        for (Map.Entry<String, java.util.TreeMap<String, long[]>> u : byUser.entrySet()) {
            JsonObject row = new JsonObject();
            JsonObject who = find(collection(book, "upms/user"), u.getKey());
            row.addProperty("userId", u.getKey());
            row.addProperty("userName", who == null ? "" : str(who, "fullName"));
            row.addProperty("deptName", who == null ? "" : str(who, "deptName"));
            JsonArray days = new JsonArray();
            java.math.BigDecimal total = java.math.BigDecimal.ZERO;
            for (Map.Entry<String, long[]> d : u.getValue().entrySet()) {
                if (d.getValue()[1] <= d.getValue()[0]) continue;
                java.math.BigDecimal hours = java.math.BigDecimal.valueOf(d.getValue()[1] - d.getValue()[0]).divide(java.math.BigDecimal.valueOf(3600000), 1, java.math.RoundingMode.HALF_UP);
                total = total.add(hours);
                JsonObject day = new JsonObject();
                day.addProperty("period", d.getKey());
                day.addProperty("average", hours.stripTrailingZeros().toPlainString());
                days.add(day);
            }
            row.addProperty("dayNum", String.valueOf(days.size()));
            row.addProperty("average", days.size() == 0 ? "0" : total.divide(java.math.BigDecimal.valueOf(days.size()), 1, java.math.RoundingMode.HALF_UP).stripTrailingZeros().toPlainString());
            if (userId != null) {
                row.add("signHoursList", days);
                return row;
            }
            if (days.size() > 0) people.add(row);
        }
        return userId != null ? JsonNull.INSTANCE : people;
    }

    // ---------------------------------------------------------------- approval review

    /**
     * The review screens: a form's flow (flow/flow/task/purchase/list) is the bare array of the flow
     * tasks stored under flow/flow/task with its procInsId; a payment, a transfer and a custom document
     * are read by id as their screens read them; pass* (approve passStatus "1", reject "2")
     * closes the user's open step of the form's approver steps (FORMS) and the user's open tasks (they
     * keep no taskId, and are "finished" with their endTime); a rejected form becomes "5" (a reject
     * keeps its comment as the rejectReason the lists show); an approved one, once no step is open, goes
     * to the cashier its process names ("2"), with an open step and a 付款 task, or, where it names none,
     * is "1" (已完成) where its draft is "6", else "2"; pay* and payment, from the holder of the open 付款
     * task, close them too and make the form "1" with the account, the pay attachments and a payment's
     * accounts; null for the rest.
     */
    private JsonElement approvalReview(String book, String path, String method, JsonElement payload, JsonObject user) {
        JsonObject p = payload != null && payload.isJsonObject() ? payload.getAsJsonObject() : new JsonObject();
        if (path.equals("flow/flow/task/purchase/list")) {
            JsonArray flow = new JsonArray();
            for (JsonObject t : filter(collection(book, "flow/flow/task"), new HashMap<>())) if (str(t, "procInsId").equals(str(p, "procInsId"))) flow.add(t);
            return flow;
        }
        int slash = path.lastIndexOf('/');
        String parent = slash < 0 ? "" : path.substring(0, slash), last = path.substring(slash + 1);
        // a payment or a transfer read by its id: the form as a one-element list, as their review and edit screens read it
        if (method.equals("GET") && (parent.equals("baoxiao/ybx-payment") || parent.equals("baoxiao/ybx-transfer-accounts")) && ID.matcher(last).matches()) {
            JsonArray one = new JsonArray();
            JsonObject form = find(collection(book, parent), last);
            if (form != null) one.add(form);
            return envelope(1, "", one);
        }
        // a custom document read by its id carries the definitions (bill-defined-fields-parameter) of the fields it was filled in
        if (method.equals("GET") && parent.equals("baoxiao/bill-defined") && ID.matcher(last).matches()) {
            JsonObject doc = find(collection(book, parent), last);
            if (doc == null) return envelope(1, "", JsonNull.INSTANCE);
            doc = doc.deepCopy();
            JsonArray definitions = new JsonArray();
            for (JsonElement field : doc.has("definedFieldsDataList") ? doc.getAsJsonArray("definedFieldsDataList") : new JsonArray()) {
                definitions.add(find(collection(book, "baoxiao/bill-defined-fields-parameter"), str(field.getAsJsonObject(), "billDefinedFieldsParameterId")));
            }
            doc.add("definedFieldsIdList", definitions);
            return envelope(1, "", doc);
        }
        boolean pay = last.startsWith("pay");
        if (!method.equals("PUT") || slash < 0 || !last.startsWith("pass") && !pay) return null;
        for (String[] form : FORMS) {
            if (!form[0].equals(parent) || form[6].isEmpty()) continue;
            // the regularization's review names the form by regularizationId
            JsonObject rec = find(collection(book, form[0]), str(p, form[0].equals("baoxiao/ybx-regular") ? "regularizationId" : form[1]));
            if (rec == null) return envelope(0, "单据不存在", JsonNull.INSTANCE);
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject task : values(collection(book, "flow/flow/task"))) {
                if (task.has("taskId") && str(task, "procInsId").equals(str(rec, "procInsId")) && str(task, "assignee").equals(str(user, "userId"))) mine.add(task);
            }
            if (pay && mine.stream().noneMatch(t -> str(t, "taskName").equals("付款"))) return envelope(0, "没有待付款的任务", JsonNull.INSTANCE);
            boolean open = false;
            for (JsonElement a : rec.has(form[6]) && rec.get(form[6]).isJsonArray() ? rec.getAsJsonArray(form[6]) : new JsonArray()) {
                JsonObject step = a.getAsJsonObject();
                if (str(step, "approverId").equals(str(user, "userId")) && "0".equals(str(step, "completeFlag"))) step.addProperty("completeFlag", "1");
                else if ("0".equals(str(step, "completeFlag"))) open = true;
            }
            for (JsonObject task : mine) {
                closeTask(task);
                task.addProperty("comment", str(p, "comment"));
            }
            // a payment's approval sends its approved amount (批准金额), which its 付款 pays out
            if (!str(p, "passAmount").isEmpty()) rec.addProperty("passAmount", str(p, "passAmount"));
            if ("2".equals(str(p, "passStatus"))) {
                rec.addProperty(form[2], "5");
                rec.addProperty("rejectReason", str(p, "comment"));
            } else if (pay) {
                rec.addProperty(form[2], "1");
                if (!str(p, "payAccountId").isEmpty()) rec.addProperty("payAccountId", str(p, "payAccountId"));
                for (Map.Entry<String, JsonElement> e : p.entrySet()) {
                    if (!e.getValue().isJsonArray()) continue;
                    if (!(rec.get(e.getKey()) instanceof JsonArray)) rec.add(e.getKey(), new JsonArray());
                    rec.getAsJsonArray(e.getKey()).addAll(e.getValue().getAsJsonArray());
                }
            } else if (!open) {
                rec.addProperty(form[2], form[3].equals("6") ? "1" : "2");
                JsonObject entry = processEntry(book, str(rec, "billDefinedSelectFieldsId"));
                for (JsonElement pr : entry != null && entry.has("ybxCustomProcessList") ? entry.getAsJsonArray("ybxCustomProcessList") : new JsonArray()) {
                    String cashier = str(pr.getAsJsonObject(), "ybxCustomProcessCashierNodes");
                    if (cashier.isEmpty()) continue;
                    rec.addProperty(form[2], "2");
                    rec.addProperty("cashierId", cashier);
                    rec.addProperty("cashierName", str(flowTask(book, rec, cashier, "付款"), "assigneeName"));
                    rec.getAsJsonArray(form[6]).add(openStep(cashier));
                }
            }
            return envelope(1, "操作成功", new JsonPrimitive(str(rec, "id")));
        }
        return null;
    }

    // ---------------------------------------------------------------- approval forms

    /**
     * Form collection, the form's own id field, its status field, its draft status, the status its
     * submit always sets ("" where the form's own or "3" stands), its code field, the field of its
     * approver steps, and its task type in the approval centre ("" where it has none).
     */
    private static final String[][] FORMS = {
            {"baoxiao/ybx-leave-request", "leaveId", "leaveStatus", "1", "", "leaveCode", "leaveRequestApproverList", "8"},
            {"baoxiao/ybx-overtime", "ybxOvertimeId", "overtimeStatus", "1", "", "overtimeCode", "overtimeApprovers", "9"},
            {"baoxiao/ybx-dimission", "dimissionId", "dimissionStatus", "1", "", "dimissionCode", "dimissionApprovers", "11"},
            {"baoxiao/ybx-regular", "regularId", "regularStatus", "1", "", "regularCode", "regularRequestApproverList", "12"},
            {"baoxiao/ybx-transfer-accounts", "traAccountsId", "traAccountsStatus", "6", "", "traAccountsCode", "traAccountsApprovers", "4"},
            {"baoxiao/ybx-borrow", "borId", "borStatus", "6", "", "borCode", "borrowApprovers", "2"},
            {"baoxiao/ybx-daily-paper", "dailyPaperId", "dailyStatus", "1", "", "paperCode", "", ""},
            {"baoxiao/ybx-replace-card", "replaceCardId", "cardStatus", "1", "", "cardCode", "cardApprovers", "7"},
            {"baoxiao/ybx-payment", "payId", "payStatus", "6", "", "payCode", "paymentApprovers", "3"},
            {"baoxiao/ybx-reimbursement", "reiId", "reiStatus", "6", "", "reiCode", "ybxReimbursementApprovers", "1"},
            {"baoxiao/bill-defined", "billDefinedId", "billDefinedStatus", "6", "", "billDefinedCode", "definedApproverList", "6"},
            // a requisition always carries "1"; its submit puts it in review all the same
            {"baoxiao/ybx-purchase", "purchaseId", "purchaseStatus", "1", "3", "purchaseCode", "purchaseApprover", "5"},
    };

    /**
     * save* and add* keep a form as a draft, submit* and commint* put it in review ("3"), unless the form
     * carries its own status (or the row names the status its submit sets); either stores it in
     * the form's collection under its own id field too (a known id replaces that record), by the
     * logged-in user. DELETE .../ids?ids=a,b removes forms.
     */
    private JsonElement approvalForm(String book, String path, String method, Map<String, List<String>> q, JsonElement payload, JsonObject user) {
        // the leave types to pick from, and the goods a requisition picks (a page of the goods, by name)
        if (path.equals("baoxiao/ybx-leave-type/getYbxLeaveTypes")) return envelope(1, "", GSON.toJsonTree(filter(collection(book, "baoxiao/ybx-leave-type"), new HashMap<>())));
        if (path.equals("account/cw-zwcl-purchase-order/selectGoods")) {
            Map<String, List<String>> byName = new HashMap<>();
            if (first(q, "name") != null) byName.put("checkCmptName", q.get("name"));
            return envelope(1, "", page(filter(collection(book, "account/cw-zwcl-inventory-basic-subjects"), byName), q));
        }
        // the requisition's goods picker reads the basic settings (industry type) of the finance book the approval book is bound to
        if (path.equals("account/zwclInventoryBasicSettings/selectBasicSubjectsInfo")) {
            return summaries(financeBookOf(String.valueOf(first(q, "ybxBooksId"))), "account/zwclInventoryBasicSettings/getBasicSubjectsInfo", q);
        }
        // a purchase order a requisition lists opens under the approval book: it is read from the account book that one is bound to
        if (path.equals("account/cw-zwcl-purchase-order/getPurchaseOrder")) return generic(financeBookOf(book), path, method, q, payload);
        // 绑定's purchase order picker: the purchase orders of the account book the approval book is bound to
        if (path.equals("baoxiao/ybx-purchase/purchaseOrder")) return envelope(1, "", GSON.toJsonTree(values(collection(financeBookOf(String.valueOf(first(q, "setBooksId"))), "account/cw-zwcl-purchase-order"))));
        // 生成采购订单: a purchase order for each entry (a supplier with its goods) in that account book, open and unaudited, numbered
        // as 采购订单's are, with no attachments, keeping its requisition's purchaseId; what it orders is taken off what its requisition's lines and the requisition have left to order
        if (path.equals("baoxiao/ybx-purchase/createPurchaseOrder") && payload != null && payload.isJsonArray()) {
            for (JsonElement e : payload.getAsJsonArray()) {
                JsonObject entry = e.getAsJsonObject();
                JsonObject requisition = find(collection(book, "baoxiao/ybx-purchase"), str(entry, "purchaseId"));
                JsonArray lines = new JsonArray();
                java.math.BigDecimal quantity = java.math.BigDecimal.ZERO, amount = java.math.BigDecimal.ZERO;
                for (JsonElement l : entry.getAsJsonArray("purchaseOrderentryList")) {
                    java.math.BigDecimal n = decimal(str(l.getAsJsonObject(), "goodsQuantity"));
                    if (n.signum() <= 0) continue;
                    lines.add(l);
                    quantity = quantity.add(n);
                    amount = amount.add(decimal(str(l.getAsJsonObject(), "goodsAmount")));
                    for (JsonElement r : requisition.getAsJsonArray("purchaseOrderentryList")) {
                        JsonObject line = r.getAsJsonObject();
                        if (str(line, "purOrderEntryId").equals(str(l.getAsJsonObject(), "purOrderEntryId"))) line.addProperty("totalRemainingQuantity", decimal(str(line, "totalRemainingQuantity")).subtract(n));
                    }
                }
                requisition.addProperty("orderRemainingQuantity", decimal(str(requisition, "orderRemainingQuantity")).subtract(quantity));
                JsonObject order = new JsonObject();
                for (String f : new String[]{"supplierId", "supplierName"}) order.addProperty(f, str(entry, f));
                for (String f : new String[]{"purchaserId", "purchaserName", "purchaseId"}) order.addProperty(f, str(requisition, f));
                order.addProperty("preparedBy", str(user, "fullName"));
                order.addProperty("preparedById", str(user, "userId"));
                order.addProperty("orderNumber", number("account/cw-zwcl-purchase-order"));
                order.addProperty("orderDate", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
                order.add("purchaseOrderEntry", lines);
                order.add("accessoryList", new JsonArray());
                order.addProperty("quantityTotal", quantity);
                order.addProperty("amountTotal", amount.setScale(2, java.math.RoundingMode.HALF_UP));
                order.addProperty("auditorState", "1");
                order.addProperty("orderFormState", "0");
                order.addProperty("orderState", "1");
                order.addProperty("purchaseQuantity", 0);
                order.addProperty("deliveredQuantity", "0");
                save(collection(financeBookOf(book), "account/cw-zwcl-purchase-order"), order);
            }
            return envelope(1, "", JsonNull.INSTANCE);
        }
        if (path.equals("baoxiao/ybx-leave-type/getHolidayTime")) return envelope(1, "", new JsonPrimitive(leaveLength(first(q, "startDate"), first(q, "endDate"), first(q, "smallestUnit"))));
        // the shifts set up for the day of a missed punch (shift times kept under baoxiao/ybx-shift-time)
        if (path.equals("baoxiao/ybx-replace-card/getYbxShiftTime")) return envelope(1, "", GSON.toJsonTree(filter(collection(book, "baoxiao/ybx-shift-time"), new HashMap<>())));
        if (path.equals("baoxiao/ybx-overtime/getOvertimeHours")) return envelope(1, "", new JsonPrimitive(leaveLength(first(q, "startTime"), first(q, "endTime"), "3")));
        // the people a daily report is copied to: the users of the org
        if (path.equals("baoxiao/ybx-daily-paper/getDailyCopiedUser")) {
            JsonArray people = new JsonArray();
            for (JsonObject u : filter(collection(book, "upms/user"), new HashMap<>())) {
                JsonObject person = new JsonObject();
                person.addProperty("userId", str(u, "userId"));
                person.addProperty("userName", str(u, "fullName"));
                person.addProperty("avatar", str(u, "avatar"));
                people.add(person);
            }
            return envelope(1, "", people);
        }
        // a daily report's comments, by the user; the report read by its id carries its own (by dailyPaperId)
        if (path.equals("baoxiao/ybx-daily-comment/saveDailyCommen") && payload != null && payload.isJsonObject()) {
            JsonObject comment = payload.getAsJsonObject();
            comment.addProperty("belongsUserId", str(user, "userId"));
            comment.addProperty("createBy", str(user, "fullName"));
            comment.addProperty("avatar", str(user, "avatar"));
            return save(collection(book, "baoxiao/ybx-daily-comment"), comment);
        }
        JsonObject paper = method.equals("GET") && path.startsWith("baoxiao/ybx-daily-paper/") ? find(collection(book, "baoxiao/ybx-daily-paper"), path.substring("baoxiao/ybx-daily-paper/".length())) : null;
        if (paper != null) {
            JsonArray comments = new JsonArray();
            for (JsonObject c : values(collection(book, "baoxiao/ybx-daily-comment"))) if (str(c, "dailyPaperId").equals(str(paper, "dailyPaperId"))) comments.add(c);
            paper = paper.deepCopy();
            paper.add("ybxDailyComments", comments);
            return envelope(1, "", paper);
        }
        // 报销暂存单: the user's drafts, those stored and the reimbursements saved from their form (status 6), made
        // from startTime to endTime (they match no field), by status; a draft opened from the list, by its stayReiId
        if (path.startsWith("baoxiao/ybx-stay-reimbursement/") && method.equals("GET")) {
            Map<String, JsonObject> drafts = new LinkedHashMap<>();
            for (JsonObject d : filter(collection(book, "baoxiao/ybx-stay-reimbursement"), new HashMap<>())) drafts.put("stay" + str(d, "id"), d);
            for (JsonObject r : filter(collection(book, "baoxiao/ybx-reimbursement"), new HashMap<>())) {
                if (!str(r, "reiStatus").equals("6")) continue;
                JsonObject row = r.deepCopy();
                row.addProperty("stayReiId", str(r, "reiId"));
                row.addProperty("stayReiCode", str(r, "reiCode"));
                row.addProperty("stayReiAmount", str(r, "reiAmount"));
                row.addProperty("remainingAmount", str(r, "reiAmount"));
                row.addProperty("stayReiStatus", "6");
                drafts.put(str(r, "id"), row);
            }
            if (path.endsWith("/page")) return envelope(1, "", page(madeWithin(drafts, q, "startTime", "endTime", user), q));
            for (JsonObject d : drafts.values()) if (path.endsWith("/" + str(d, "stayReiId"))) return envelope(1, "", d);
        }
        // 还款 of a paid loan: by the user, dated, unconfirmed (balStatus 0); 确认回款 confirms it (1) into the account it names
        if (path.equals("baoxiao/ybx-balance-reimbursement/save") && payload != null && payload.isJsonObject()) {
            JsonObject repayment = payload.getAsJsonObject();
            repayment.addProperty("balStatus", "0");
            repayment.addProperty("createBy", str(user, "fullName"));
            repayment.addProperty("balReibalanceDate", now());
            return save(collection(book, "baoxiao/ybx-balance-reimbursement"), repayment);
        }
        if (path.equals("baoxiao/ybx-balance-reimbursement/updateStatus")) {
            JsonObject repayment = find(collection(book, "baoxiao/ybx-balance-reimbursement"), String.valueOf(first(q, "id")));
            JsonObject account = find(collection(book, "baoxiao/ybx-payment-account"), String.valueOf(first(q, "payAccountId")));
            if (repayment == null || account == null) return envelope(0, "还款或账户不存在", JsonNull.INSTANCE);
            repayment.addProperty("balStatus", "1");
            repayment.addProperty("payAccountId", str(account, "payAccountId"));
            repayment.addProperty("payAccountName", str(account, "accountTitle"));
            return envelope(1, "操作成功", JsonNull.INSTANCE);
        }
        // 冲借款: the claimant's paid loans (borStatus 1; other narrows by code, matter and remark), each with what is left of it (borSurplusAmount: its amount
        // less its confirmed repayments and the write-offs of approved reimbursements, status 1, 2 or 7) and what those in review (3) hold
        // (waitConfirmedAmount); a loan read by its id, as its details read it, carries them too
        boolean loan = method.equals("GET") && path.matches("baoxiao/ybx-borrow/[0-9]+");
        if (path.equals("baoxiao/ybx-borrow/list") || loan) {
            Map<String, List<String>> rest = new HashMap<>(q);
            String other = rest.remove("other") == null ? "" : String.valueOf(first(q, "other"));
            // what is taken from and held against each loan, by borId, read once
            Map<String, java.math.BigDecimal> taken = new HashMap<>(), held = new HashMap<>();
            for (JsonObject r : values(collection(book, "baoxiao/ybx-balance-reimbursement"))) {
                if (str(r, "balStatus").equals("1")) taken.merge(str(r, "borId"), decimal(str(r, "verificationAmount")), java.math.BigDecimal::add);
            }
            for (JsonObject r : values(collection(book, "baoxiao/ybx-reimbursement"))) {
                Map<String, java.math.BigDecimal> into = str(r, "reiStatus").matches("[127]") ? taken : str(r, "reiStatus").equals("3") ? held : null;
                if (into == null || !(r.get("ybxBalanceReimbursements") instanceof JsonArray)) continue;
                for (JsonElement e : r.getAsJsonArray("ybxBalanceReimbursements")) {
                    into.merge(str(e.getAsJsonObject(), "borId"), decimal(str(e.getAsJsonObject(), "verificationAmount")), java.math.BigDecimal::add);
                }
            }
            JsonArray loans = new JsonArray();
            for (JsonObject l : filter(collection(book, "baoxiao/ybx-borrow"), rest)) {
                if (!(str(l, "borCode") + str(l, "borMatter") + str(l, "borRemark")).contains(other) || (loan ? !path.endsWith("/" + str(l, "borId")) : !str(l, "borStatus").equals("1"))) continue;
                JsonObject row = l.deepCopy();
                row.addProperty("borSurplusAmount", decimal(str(l, "borAmount")).subtract(taken.getOrDefault(str(l, "borId"), java.math.BigDecimal.ZERO)));
                row.addProperty("waitConfirmedAmount", held.getOrDefault(str(l, "borId"), java.math.BigDecimal.ZERO));
                loans.add(row);
            }
            return envelope(1, "", !loan ? loans : loans.size() == 0 ? JsonNull.INSTANCE : loans.get(0));
        }
        int slash = path.lastIndexOf('/');
        String parent = slash < 0 ? "" : path.substring(0, slash);
        String last = path.substring(slash + 1);
        // a requisition's detail lists the purchase orders 生成采购订单 made from it and the one 绑定 bound it to, by number and id
        JsonObject requisition = method.equals("GET") && parent.equals("baoxiao/ybx-purchase") ? find(collection(book, parent), last) : null;
        if (requisition != null) {
            JsonObject detail = requisition.deepCopy();
            JsonArray orders = new JsonArray();
            for (JsonObject order : values(collection(financeBookOf(book), "account/cw-zwcl-purchase-order"))) {
                if (!str(order, "purchaseId").equals(str(requisition, "purchaseId")) && !str(order, "purchaseOrderId").equals(str(requisition, "purchaseOrderId"))) continue;
                JsonObject listed = new JsonObject();
                for (String f : new String[]{"orderNumber", "purchaseOrderId"}) listed.addProperty(f, str(order, f));
                orders.add(listed);
            }
            detail.add("purchaseOrderList", orders);
            return envelope(1, "", detail);
        }
        for (String[] form : FORMS) {
            if (!form[0].equals(parent)) continue;
            Map<String, JsonObject> coll = collection(book, parent);
            // a my-list page: startDate and endDate bound the day the form was made, they match no field
            if (method.equals("GET") && last.equals("page") && q.containsKey("startDate")) return envelope(1, "", page(madeWithin(coll, q, "startDate", "endDate", null), q));
            if (method.equals("DELETE") && last.equals("ids")) {
                int n = 0;
                for (String id : idsOf(q)) n += remove(coll, id);
                return deleted(n);
            }
            // a leave carries its length with its unit, as getHolidayTime works it out ("2(天)", "3.5(小时)")
            if (form[0].equals("baoxiao/ybx-leave-request") && payload != null && payload.isJsonObject() && payload.getAsJsonObject().has("startTime")) {
                JsonObject leave = payload.getAsJsonObject();
                leave.addProperty("duration", leaveLength(str(leave, "startTime"), str(leave, "endTime"), str(leave, "smallestUnit")) + ("3".equals(str(leave, "smallestUnit")) ? "(小时)" : "(天)"));
            }
            // a requisition's goods, each numbered as its line, carry what is left to order: all of it until an order takes some
            if (form[0].equals("baoxiao/ybx-purchase") && payload != null && payload.isJsonObject() && payload.getAsJsonObject().get("purchaseOrderentryList") instanceof JsonArray) {
                java.math.BigDecimal left = java.math.BigDecimal.ZERO;
                for (JsonElement e : payload.getAsJsonObject().getAsJsonArray("purchaseOrderentryList")) {
                    JsonObject line = e.getAsJsonObject();
                    if (str(line, "purOrderEntryId").isEmpty()) line.addProperty("purOrderEntryId", String.valueOf(ids.incrementAndGet()));
                    line.addProperty("totalRemainingQuantity", decimal(str(line, "goodsQuantity")));
                    left = left.add(decimal(str(line, "goodsQuantity")));
                }
                payload.getAsJsonObject().addProperty("orderRemainingQuantity", left);
            }
            // an edit names the form by its own id field: the generic update then finds the stored form
            if (method.equals("PUT") && payload != null && payload.isJsonObject() && !str(payload.getAsJsonObject(), form[1]).isEmpty()) {
                payload.getAsJsonObject().addProperty("id", str(payload.getAsJsonObject(), form[1]));
                return null;
            }
            boolean submit = starts(last, "submit", "commint");
            if (!method.equals("POST") || !(submit || starts(last, "save", "add")) || payload == null || !payload.isJsonObject()) return null;
            JsonObject rec = payload.getAsJsonObject();
            String id = str(rec, form[1]).isEmpty() ? str(rec, "id") : str(rec, form[1]);
            if (!id.isEmpty()) rec.addProperty("id", id);
            if (submit && !form[4].isEmpty()) rec.addProperty(form[2], form[4]);
            else if (str(rec, form[2]).isEmpty()) rec.addProperty(form[2], submit ? "3" : form[3]);
            rec.addProperty("createBy", str(user, "fullName"));
            rec.addProperty("createUserId", str(user, "userId"));
            if (str(rec, "belongsUserId").isEmpty()) rec.addProperty("belongsUserId", str(user, "userId"));
            rec.addProperty("modifyTime", now());
            // a reimbursement sent without attachments has their (empty) list, which its details read
            if (form[0].equals("baoxiao/ybx-reimbursement") && !rec.has("ybxReimbursementAttachments")) rec.add("ybxReimbursementAttachments", new JsonArray());
            // its write-off rows (冲借款) carry the time they were made, which its details show as their date
            for (JsonElement e : rec.get("ybxBalanceReimbursements") instanceof JsonArray ? rec.getAsJsonArray("ybxBalanceReimbursements") : new JsonArray()) e.getAsJsonObject().addProperty("modifyTime", now());
            if (str(rec, form[5]).isEmpty()) rec.addProperty(form[5], number(parent));
            // the leave list shows its start and end under these names
            if (rec.has("startTime") && !rec.has("startDate")) rec.addProperty("startDate", str(rec, "startTime"));
            if (rec.has("endTime") && !rec.has("endDate")) rec.addProperty("endDate", str(rec, "endTime"));
            // sent for review: one open step for each approver that the form's process names
            JsonObject entry = processEntry(book, str(rec, "billDefinedSelectFieldsId"));
            // it keeps its process and the version its review sends back with a pass
            for (JsonElement pr : submit && entry != null && entry.has("ybxCustomProcessList") ? entry.getAsJsonArray("ybxCustomProcessList") : new JsonArray()) {
                if (str(rec, "customProcessId").isEmpty()) rec.addProperty("customProcessId", str(pr.getAsJsonObject(), "customProcessId"));
            }
            if (submit && str(rec, "version").isEmpty()) rec.addProperty("version", "0");
            if (submit && !form[6].isEmpty() && entry != null && (!rec.has(form[6]) || !rec.get(form[6]).isJsonArray() || rec.getAsJsonArray(form[6]).size() == 0)) {
                JsonArray steps = new JsonArray();
                for (JsonElement pr : entry.has("ybxCustomProcessList") ? entry.getAsJsonArray("ybxCustomProcessList") : new JsonArray()) {
                    for (String approver : str(pr.getAsJsonObject(), "ybxCustomProcessNodes").split(",")) {
                        if (!approver.trim().isEmpty()) steps.add(openStep(approver.trim()));
                    }
                }
                rec.add(form[6], steps);
            }
            JsonElement reply = save(coll, rec);
            rec.addProperty(form[1], str(rec, "id"));
            if (submit && rec.has(form[6]) && str(rec, "procInsId").isEmpty()) {
                // its flow: a process instance that starts with the submitter's step, done, then one task for each approver step
                rec.addProperty("procInsId", "P" + str(rec, "id"));
                closeTask(flowTask(book, rec, str(user, "userId"), "提交"));
                for (JsonElement step : rec.getAsJsonArray(form[6])) flowTask(book, rec, str(step.getAsJsonObject(), "approverId"), "审批");
            }
            if (submit) pushMessage(book, parent, rec, user);
            return reply;
        }
        return null;
    }

    /** An approver step of a form, open. */
    private static JsonObject openStep(String approverId) {
        JsonObject step = new JsonObject();
        step.addProperty("approverId", approverId);
        step.addProperty("completeFlag", "0");
        step.addProperty("approverMessageStatus", "1");
        return step;
    }

    /** A task [name] of the form's flow for [assignee], stored open (with its taskId, status "todo" until it has its endTime); returns it. */
    private JsonObject flowTask(String book, JsonObject rec, String assignee, String name) {
        JsonObject task = new JsonObject();
        JsonObject who = find(collection(book, "upms/user"), assignee);
        task.addProperty("procInsId", str(rec, "procInsId"));
        task.addProperty("taskId", "T" + str(rec, "id") + "-" + assignee);
        task.addProperty("taskName", name);
        task.addProperty("assignee", assignee);
        task.addProperty("assigneeName", who == null ? "" : str(who, "fullName"));
        task.addProperty("status", "todo");
        save(collection(book, "flow/flow/task"), task);
        return task;
    }

    /** Closes a flow [task]: it keeps no taskId and is "finished" with its endTime. */
    private static void closeTask(JsonObject task) {
        task.remove("taskId");
        task.addProperty("endTime", now());
        task.addProperty("status", "finished");
    }

    /** The records matching the query's other values, made from its [start] on and up to its [end] (if it has one), of [user] if one is given. */
    private static List<JsonObject> madeWithin(Map<String, JsonObject> coll, Map<String, List<String>> q, String start, String end, JsonObject user) {
        Map<String, List<String>> rest = new HashMap<>(q);
        rest.remove(start);
        rest.remove(end);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject f : filter(coll, rest)) {
            if (str(f, "createTime").compareTo(String.valueOf(first(q, start))) >= 0 && (first(q, end) == null || str(f, "createTime").compareTo(first(q, end)) <= 0)
                    && (user == null || str(f, "belongsUserId").equals(str(user, "userId")))) found.add(f);
        }
        return found;
    }

    /** Length from start to end ("yyyy-MM-dd HH:mm:ss..."): hours for the minute unit ("3"), else days in half-day steps. */
    private static String leaveLength(String start, String end, String unit) {
        try {
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            long ms = f.parse(end).getTime() - f.parse(start).getTime();
            if ("3".equals(unit)) return new java.math.BigDecimal(ms).divide(new java.math.BigDecimal(3600000), 1, java.math.RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
            return new java.math.BigDecimal(Math.round((ms + 1000) / 43200000.0)).divide(new java.math.BigDecimal(2)).stripTrailingZeros().toPlainString();
        } catch (Exception e) {
            return "";
        }
    }

    // ---------------------------------------------------------------- helpers

    /** The path's last segment begins with one of the words, followed by its end or a new word (saveOrder, del_x). */
    private static boolean starts(String last, String... words) {
        for (String w : words) {
            if (last.toLowerCase().startsWith(w) && (last.length() == w.length() || !Character.isLowerCase(last.charAt(w.length())))) return true;
        }
        return false;
    }

    // ---------------------------------------------------------------- punch clock from the menu

    /**
     * punch clock: a punch made where the sheet has no shift (the day's card of all punches) carries no sort; it
     * is kept as the day's first (signSort 1), since the card reads each punch's sort as a number. The user's rules
     * (getAttendanceSheet) are the sheet the punch page reads, with its sites and Wi-Fi as the rules screen reads them.
     */
    private JsonElement punchClock(String book, String path, JsonElement payload) {
        boolean punch = path.equals("baoxiao/ybx-sign/saveSign") && payload != null && payload.isJsonObject();
        if (punch && str(payload.getAsJsonObject(), "signSort").isEmpty()) payload.getAsJsonObject().addProperty("signSort", "1");
        if (!path.equals("baoxiao/ybx-attendance-sheet/getAttendanceSheet")) return null;
        JsonObject sheet = sheet(book);
        if (sheet == null) return envelope(1, "", JsonNull.INSTANCE);
        sheet = sheet.deepCopy();
        JsonObject way = new JsonObject();
        way.addProperty("attendanceSheetId", str(sheet, "id"));
        way.add("ybxSignSiteList", sheet.has("siteList") ? sheet.get("siteList") : new JsonArray());
        way.add("ybxSignWifiList", sheet.has("wifiList") ? sheet.get("wifiList") : new JsonArray());
        way.addProperty("isSiteSign", way.getAsJsonArray("ybxSignSiteList").size() > 0 ? "1" : "0");
        way.addProperty("isWifiSign", way.getAsJsonArray("ybxSignWifiList").size() > 0 ? "1" : "0");
        sheet.add("ybxSignWayDTO", way);
        return envelope(1, "", sheet);
    }

    // ---------------------------------------------------------------- attendance

    /** The user's attendance sheet: the last one the admin saved; null without one. */
    private JsonObject sheet(String book) {
        JsonObject sheet = null;
        for (JsonObject s : collection(book, "baoxiao/ybx-attendance-sheet").values()) sheet = s;
        return sheet;
    }

    /**
     * attendance: sign-ins (baoxiao/ybx-registration) and punches (baoxiao/ybx-sign) as saved; the
     * counts, day groups and month statistics the screens read are computed from them. A sign-in's
     * "id" is its visit target (customer), so it is kept as customerId and the record gets its own id.
     */
    private JsonElement attendance(String book, String path, Map<String, List<String>> q, JsonElement payload, JsonObject user) {
        String today = now().substring(0, 10);
        // the asked user's record of the org (name, avatar, whether a manager): the punch page's card, the resignation's and the address book's manager check
        if (path.equals("upms/user/getBaoXiaoUserById")) return envelope(1, "", orNull(find(collection(book, "upms/user"), String.valueOf(first(q, "userId")))));
        // the day's punch state: the stored attendance sheet (as the admin saves it) with its shifts,
        // sites and Wi-Fi, the server's time, the user's punches of the day and the user's approved requests
        // that cover it; no sheet, no attendance
        if (path.equals("baoxiao/ybx-attendance-sheet/selectAttendanceSheet")) {
            JsonObject state = new JsonObject(), sheet = sheet(book);
            state.addProperty("serverTime", System.currentTimeMillis());
            state.addProperty("checkDate", today);
            if (sheet == null) {
                state.addProperty("signStatus", 0);
                return envelope(1, "", state);
            }
            for (String k : new String[]{"attendanceSheetName", "fieldRule", "needCamer", "signType"}) if (sheet.has(k)) state.add(k, sheet.get(k));
            for (String k : new String[]{"shiftList", "siteList", "wifiList"}) state.add(k, sheet.has(k) ? sheet.get(k) : new JsonArray());
            state.addProperty("attendanceSheetId", str(sheet, "id"));
            state.addProperty("signStatus", state.getAsJsonArray("shiftList").size() > 0 ? 3 : 2);
            JsonArray signs = new JsonArray();
            for (JsonObject r : collection(book, "baoxiao/ybx-sign").values()) {
                if (str(r, "signTime").startsWith(today) && str(r, "userId").equals(str(user, "userId"))) signs.add(r);
            }
            state.add("signResultList", signs);
            // a leave stands for the check-in and check-out (signState 1, 2) of each shift, a missed-punch form for the
            // punch it names (replaceStatus) of its shift (replaceSort)
            List<String[]> requests = new ArrayList<>();
            for (JsonElement shift : state.getAsJsonArray("shiftList")) {
                for (JsonObject l : collection(book, "baoxiao/ybx-leave-request").values()) {
                    if (!"2".equals(str(l, "leaveStatus")) || !str(l, "belongsUserId").equals(str(user, "userId")) || !covers(l, "startTime", "endTime", today, today)) continue;
                    for (String in : new String[]{"1", "2"}) requests.add(new String[]{"isRequest", in, str(shift.getAsJsonObject(), "shiftSort"), str(l, "startTime")});
                }
            }
            for (JsonObject c : collection(book, "baoxiao/ybx-replace-card").values()) {
                if ("2".equals(str(c, "cardStatus")) && str(c, "belongsUserId").equals(str(user, "userId")) && str(c, "replaceCardTime").startsWith(today)) {
                    requests.add(new String[]{"isCard", str(c, "replaceStatus"), str(c, "replaceSort"), str(c, "replaceCardTime")});
                }
            }
            JsonArray requestSigns = new JsonArray();
            for (String[] r : requests) {
                JsonObject sign = new JsonObject();
                for (String[] f : new String[][]{{r[0], "1"}, {"signState", r[1]}, {"signSort", r[2]}, {"signTime", r[3]}, {"userId", str(user, "userId")}, {"attendanceSheetId", str(sheet, "id")}}) sign.addProperty(f[0], f[1]);
                requestSigns.add(sign);
            }
            state.add("requestSignList", requestSigns);
            return envelope(1, "", state);
        }
        // a shift by its id, as its sheet holds it
        if (path.startsWith("baoxiao/ybx-shift/")) {
            for (JsonObject s : collection(book, "baoxiao/ybx-attendance-sheet").values()) {
                for (JsonElement shift : s.has("shiftList") ? s.getAsJsonArray("shiftList") : new JsonArray()) {
                    if (str(shift.getAsJsonObject(), "shiftId").equals(path.substring(path.lastIndexOf('/') + 1))) return envelope(1, "", shift);
                }
            }
            return envelope(1, "", JsonNull.INSTANCE);
        }
        // a punch is the user's at the server's time; one naming an earlier punch (signId) replaces it
        if (path.equals("baoxiao/ybx-sign/saveSign") && payload != null && payload.isJsonObject()) {
            JsonObject rec = payload.getAsJsonObject().deepCopy();
            Map<String, JsonObject> signs = collection(book, "baoxiao/ybx-sign");
            if (signs.containsKey(str(rec, "signId"))) rec.addProperty("id", str(rec, "signId"));
            if (str(rec, "userId").isEmpty()) rec.addProperty("userId", str(user, "userId"));
            // a live punch (no time of its own) is timed and judged against its shift (next-day times
            // marked 1970-01-02): signType 1 late, 3 early, 0 on time; a recorded one stays as given. A late
            // check-in is graded by its minutes where the shift has the rules on: from seriousLateTime on
            // 2 (seriousLate), from absentTime on 4 (absentLate)
            boolean live = str(rec, "signTime").isEmpty();
            if (live) rec.addProperty("signTime", now());
            String verdict = "0";
            for (JsonObject sheet : live ? collection(book, "baoxiao/ybx-attendance-sheet").values() : new ArrayList<JsonObject>()) {
                for (JsonElement e : sheet.has("shiftList") ? sheet.getAsJsonArray("shiftList") : new JsonArray()) {
                    JsonObject shift = e.getAsJsonObject();
                    if (!str(shift, "shiftId").equals(str(rec, "shiftId"))) continue;
                    boolean in = str(rec, "signState").equals("1") || str(rec, "signState").equals("3");
                    String t = str(shift, in ? "startTime" : "endTime");
                    String at = (t.startsWith("1970-01-02") ? LocalDate.parse(today).plusDays(1).toString() : today) + " " + t.substring(t.length() - 8);
                    if (in && now().compareTo(at) > 0) {
                        verdict = "1";
                        long minutes = java.time.Duration.between(java.time.LocalDateTime.parse(at.replace(' ', 'T')), java.time.LocalDateTime.parse(str(rec, "signTime").replace(' ', 'T'))).toMinutes();
                        for (String[] g : new String[][]{{"isSeriousLate", "seriousLateTime", "2"}, {"isAbsent", "absentTime", "4"}}) {
                            int from = parseInt(str(shift, g[1]), 0);
                            if ("1".equals(str(shift, g[0])) && from > 0 && minutes >= from) verdict = g[2];
                        }
                    }
                    if (!in && now().compareTo(at) < 0) verdict = "3";
                }
            }
            if (live) rec.addProperty("signType", verdict);
            if (!verdict.equals("0")) rec.addProperty(Map.of("1", "late", "2", "seriousLate", "3", "leaveEarly", "4", "absentLate").get(verdict), "1");
            JsonElement reply = save(signs, rec);
            rec.addProperty("signId", str(rec, "id"));
            return reply;
        }
        if (!path.startsWith("baoxiao/ybx-registration/") && !path.startsWith("baoxiao/ybx-sign/")) return null;
        String last = path.substring(path.lastIndexOf('/') + 1);
        String time = String.valueOf(first(q, "time"));
        String userId = first(q, "userId");
        if (last.equals("save") && path.startsWith("baoxiao/ybx-registration/") && payload != null && payload.isJsonObject()) {
            JsonObject rec = payload.getAsJsonObject().deepCopy();
            if (rec.has("id")) rec.add("customerId", rec.remove("id"));
            return save(collection(book, "baoxiao/ybx-registration"), rec);
        }
        if (path.startsWith("baoxiao/ybx-registration/")) {
            // the day's count without a userId is the caller's own, known by the token
            if (userId == null && last.equals("todayNum")) userId = str(user, "userId");
            List<JsonObject> signs = new ArrayList<>();
            for (JsonObject r : collection(book, "baoxiao/ybx-registration").values()) {
                if (str(r, "registrationDate").startsWith(time) && (userId == null || userId.equals(str(r, "userId")))) signs.add(r);
            }
            // the signed-in count of the day (or month) asked for
            if (last.equals("todayNum")) return envelope(1, "", new JsonPrimitive(String.valueOf(signs.size())));
            // one's own sign-ins grouped by day, the newest day first
            if (last.equals("individualStatistics")) {
                JsonObject byDay = new JsonObject();
                for (JsonObject r : signs) {
                    String day = str(r, "registrationDate");
                    if (!byDay.has(day)) byDay.add(day, new JsonArray());
                    byDay.getAsJsonArray(day).add(r);
                }
                return envelope(1, "", byDay);
            }
            // the team's day: signed-in count, not-signed count, then the sign-ins; or the org's users not signed in
            java.util.Set<String> people = new java.util.HashSet<>();
            for (JsonObject r : signs) people.add(str(r, "userId"));
            JsonArray notSigned = new JsonArray();
            for (JsonObject u : filter(collection(book, "upms/user"), new HashMap<>())) if (!people.contains(str(u, "userId"))) notSigned.add(u);
            if (last.equals("unsignedPersonnels")) return envelope(1, "", notSigned);
            if (last.equals("teamStatistics")) {
                JsonArray out = new JsonArray();
                out.add(String.valueOf(people.size()));
                out.add(String.valueOf(notSigned.size()));
                for (JsonObject r : signs) out.add(r);
                return envelope(1, "", out);
            }
            return null;
        }
        if (!last.equals("getAttendancePeriod")) return null;
        // punches of the period (yyyy-MM) or the startTime..endTime days, for the user asked for
        String period = String.valueOf(first(q, "period"));
        String start = first(q, "startTime"), end = first(q, "endTime");
        boolean fieldOnly = "1".equals(first(q, "fieldPersonnel"));
        java.util.TreeMap<String, JsonArray> days = new java.util.TreeMap<>();
        for (JsonObject r : collection(book, "baoxiao/ybx-sign").values()) {
            String day = str(r, "signTime").length() >= 10 ? str(r, "signTime").substring(0, 10) : str(r, "checkDate");
            boolean inRange = start != null && end != null ? day.compareTo(start) >= 0 && day.compareTo(end.substring(0, Math.min(10, end.length()))) <= 0 : day.startsWith(period);
            if (!inRange || (userId != null && !userId.equals(str(r, "userId")))) continue;
            boolean isField = "3".equals(str(r, "signState")) || "4".equals(str(r, "signState"));
            if (fieldOnly && !isField) continue;
            days.computeIfAbsent(day, k -> new JsonArray()).add(r);
        }
        JsonArray out = new JsonArray();
        for (Map.Entry<String, JsonArray> e : days.entrySet()) {
            JsonObject o = new JsonObject();
            o.addProperty("period", e.getKey());
            o.addProperty("week", new java.text.SimpleDateFormat("EEEE", java.util.Locale.CHINA).format(java.sql.Date.valueOf(e.getKey())));
            o.add("ybxSignList", e.getValue());
            o.addProperty("checked", false);
            out.add(o);
        }
        return envelope(1, "", out);
    }

    // ---------------------------------------------------------------- attendance: the team's statistics

    /** The kinds of a user's day that the team screens ask for by type (signUserDetails) or by signType (signTeamDetails, signDetails). */
    private static final Map<String, String> DAY_TYPES = Map.of("", "signed", "1", "anyLate", "2", "field", "3", "early", "4", "absentLate",
            "5", "overtime", "6", "absent", "7", "leave", "8", "unsigned");
    private static final Map<String, String> SIGN_TYPES = Map.of("1", "late", "2", "serious", "3", "early", "4", "absentLate",
            "6", "absent", "7", "leave", "8", "lack");
    /** The team's counts: each the number of users with that kind of day (anyLate: late of any grade). */
    private static final String[][] TEAM_COUNTS = {{"late", "anyLate"}, {"lateUserTotal", "anyLate"}, {"lateNum", "late"}, {"seriousLateNum", "serious"},
            {"absentLateNum", "absentLate"}, {"leaveEarly", "early"}, {"leaveEarlyNum", "early"}, {"absentNum", "absent"},
            {"leaveRequestNum", "leave"}, {"overtimeNum", "overtime"}, {"fieldPersonnelNum", "field"}, {"lackCardNum", "lack"}};

    /**
     * attendance, the team: the org's users (upms/user) are the ones to punch. Each day asked for (period yyyy-MM-dd or
     * yyyy-MM, or startTime..endTime) is worked out per user from the stored punches as attendance judged them (late,
     * leaveEarly, seriousLate, absentLate; a field punch is signState 3/4), the approved (status "2") leaves, overtime and
     * missed-punch forms covering it and, on a working day of the attendance sheet before today, no punches, leave nor approved missed punch (absent)
     * or only a check-in or only a check-out (lack). The same days answer one user's month (selectStatistics with a
     * userId) and calendar (signDetailsState).
     */
    private JsonElement attendanceTeam(String book, String path, Map<String, List<String>> q) {
        String last = path.substring(path.lastIndexOf('/') + 1);
        boolean sign = path.startsWith("baoxiao/ybx-sign/") && List.of("participateSignUserNum", "ybxleaveRequestNum", "signUserNum",
                "signUserDetails", "signTeamDetails", "signDetails", "signDailyDetails", "selectStatistics", "signDetailsState").contains(last);
        boolean other = List.of("baoxiao/ybx-overtime/getOvertimeUserList", "baoxiao/ybx-overtime/overtimeDetails", "baoxiao/ybx-leave-request/list").contains(path);
        String userId = first(q, "userId") != null ? first(q, "userId") : first(q, "overtimeUserId") != null ? first(q, "overtimeUserId") : first(q, "createId");
        if (!sign && !other) return null;
        // the days as yyyy-MM-dd (a person's week comes as yyyy年MM月dd日)
        String start = isoDay(first(q, "startTime") != null ? first(q, "startTime") : first(q, "startDate"));
        String end = isoDay(first(q, "endTime") != null ? first(q, "endTime") : first(q, "endDate"));
        String period = String.valueOf(first(q, "period"));
        LocalDate from = start != null && end != null ? LocalDate.parse(start.substring(0, 10)) : period.length() == 10 ? LocalDate.parse(period)
                : period.length() == 7 ? LocalDate.parse(period + "-01") : null;
        LocalDate to = start != null && end != null ? LocalDate.parse(end.substring(0, 10)) : from == null || period.length() == 10 ? from : from.plusMonths(1).minusDays(1);
        // a user's leaves (by status), within the days if any are asked for
        if (last.equals("list")) {
            JsonArray out = new JsonArray();
            for (JsonObject l : collection(book, "baoxiao/ybx-leave-request").values()) {
                if ((first(q, "leaveStatus") == null || first(q, "leaveStatus").equals(str(l, "leaveStatus"))) && (userId == null || userId.equals(str(l, "belongsUserId")))
                        && (from == null || covers(l, "startTime", "endTime", from.toString(), to.toString()))) out.add(l);
            }
            return envelope(1, "", out);
        }
        String today = now().substring(0, 10);
        // the working days: those the user's sheet names in its shiftTime (周一，周二，…)
        String workdays = str(sheet(book), "shiftTime");
        Map<String, JsonObject> users = new LinkedHashMap<>();
        for (JsonObject u : filter(collection(book, "upms/user"), new HashMap<>())) if (userId == null || userId.equals(str(u, "userId"))) users.put(str(u, "userId"), u);
        // per user: kind -> day -> its records (punches, leaves, overtime and missed-punch forms, the day itself)
        Map<String, Map<String, Map<String, JsonArray>>> kinds = new LinkedHashMap<>();
        for (LocalDate d = from; d != null && !d.isAfter(to); d = d.plusDays(1)) {
            String day = d.toString();
            for (Map.Entry<String, JsonObject> u : users.entrySet()) {
                Map<String, Map<String, JsonArray>> k = kinds.computeIfAbsent(u.getKey(), x -> new HashMap<>());
                boolean in = false, out = false;
                for (JsonObject p : collection(book, "baoxiao/ybx-sign").values()) {
                    String pDay = str(p, "signTime").length() >= 10 ? str(p, "signTime").substring(0, 10) : str(p, "checkDate");
                    if (!pDay.equals(day) || !u.getKey().equals(str(p, "userId"))) continue;
                    String state = str(p, "signState");
                    in |= state.equals("1") || state.equals("3");
                    out |= state.equals("2") || state.equals("4");
                    kind(k, "signed", day, p);
                    String[][] flags = {{"late", "late"}, {"seriousLate", "serious"}, {"leaveEarly", "early"}, {"absentLate", "absentLate"}};
                    for (String[] f : flags) {
                        if (!"1".equals(str(p, f[0]))) continue;
                        kind(k, f[1], day, p);
                        if (!f[1].equals("early")) kind(k, "anyLate", day, p);
                    }
                    if (state.equals("3") || state.equals("4")) kind(k, "field", day, p);
                }
                for (String[] form : new String[][]{{"baoxiao/ybx-leave-request", "leaveStatus", "startTime", "endTime", "leave"},
                        {"baoxiao/ybx-overtime", "overtimeStatus", "overtimeStartTime", "overtimeEndTime", "overtime"},
                        {"baoxiao/ybx-replace-card", "cardStatus", "replaceCardTime", "replaceCardTime", "card"}}) {
                    for (JsonObject f : collection(book, form[0]).values()) {
                        if ("2".equals(str(f, form[1])) && u.getKey().equals(str(f, "belongsUserId")) && covers(f, form[2], form[3], day, day)) kind(k, form[4], day, f);
                    }
                }
                JsonObject theDay = new JsonObject();
                for (String f : new String[]{"userId", "fullName", "deptName"}) theDay.add(f, u.getValue().get(f));
                theDay.addProperty("userName", str(u.getValue(), "fullName"));
                theDay.addProperty("period", day);
                theDay.addProperty("signTime", day);
                if (!in && !out) kind(k, "unsigned", day, theDay);
                boolean workday = workdays.contains("周" + "一二三四五六日".charAt(d.getDayOfWeek().getValue() - 1)) && day.compareTo(today) < 0;
                if (workday && !in && !out && !k.getOrDefault("leave", Map.of()).containsKey(day) && !k.getOrDefault("card", Map.of()).containsKey(day)) kind(k, "absent", day, theDay);
                if (workday && in != out) k.get("signed").get(day).forEach(p -> kind(k, "lack", day, p));
            }
        }
        String type = last.equals("signUserDetails") ? DAY_TYPES.get(String.valueOf(first(q, "type")).replace("null", ""))
                : SIGN_TYPES.get(String.valueOf(first(q, "signType")));
        JsonArray out = new JsonArray();
        switch (last) {
            case "participateSignUserNum":
                return envelope(1, "", new JsonPrimitive(String.valueOf(users.size())));
            case "ybxleaveRequestNum":
                return envelope(1, "", new JsonPrimitive(String.valueOf(kinds.values().stream().filter(k -> k.containsKey("leave")).count())));
            case "selectStatistics":
                if (userId != null) {
                    // one user's month: the days punched, in the field, absent or missing a punch, the late (by grade) and
                    // early punches, the approved leaves and the overtime hours
                    Map<String, Map<String, JsonArray>> k = kinds.getOrDefault(userId, Map.of());
                    JsonObject month = new JsonObject();
                    for (String[] c : new String[][]{{"attendanceDay", "signed"}, {"fieldPersonnelDay", "field"}, {"absent", "absent"}, {"lackCardNum", "lack"}}) {
                        month.addProperty(c[0], String.valueOf(k.getOrDefault(c[1], Map.of()).size()));
                    }
                    for (String[] c : new String[][]{{"late", "late"}, {"seriousLate", "serious"}, {"absentLate", "absentLate"}, {"leaveEarly", "early"}}) {
                        month.addProperty(c[0], String.valueOf(count(k, null, c[1])));
                    }
                    month.addProperty("lateTotal", String.valueOf(count(k, null, "late", "serious", "absentLate")));
                    month.addProperty("leaveRequestNum", String.valueOf(forms(Map.of(userId, k), "leave").size()));
                    month.addProperty("dayNum", overtimeHours(k));
                    return envelope(1, "", month);
                }
            case "signUserNum": {
                // the team's counts
                JsonObject counts = new JsonObject();
                for (String[] c : TEAM_COUNTS) counts.addProperty(c[0], String.valueOf(kinds.values().stream().filter(k -> k.containsKey(c[1])).count()));
                java.util.Set<String> signedDays = new java.util.HashSet<>();
                for (Map<String, Map<String, JsonArray>> k : kinds.values()) signedDays.addAll(k.getOrDefault("signed", Map.of()).keySet());
                counts.addProperty("attendanceDay", String.valueOf(signedDays.size()));
                return envelope(1, "", counts);
            }
            case "signDetails":
                for (Map<String, Map<String, JsonArray>> k : kinds.values()) for (JsonArray r : k.getOrDefault(type, Map.of()).values()) out.addAll(r);
                return envelope(1, "", out);
            case "signDetailsState": {
                // one user's calendar: a row a day, its normal and abnormal punches (a graded late or an early one; an absence
                // or a missing punch makes the day abnormal too), its approved missed-punch forms (otherSign, isCard) and leave
                Map<String, Map<String, JsonArray>> k = kinds.getOrDefault(userId, Map.of());
                for (LocalDate d = from; d != null && !d.isAfter(to); d = d.plusDays(1)) {
                    String day = d.toString();
                    JsonObject row = new JsonObject();
                    row.addProperty("period", day);
                    row.addProperty("normalSign", String.valueOf(count(k, day, "signed") - count(k, day, "late", "serious", "absentLate", "early")));
                    row.addProperty("abnormalSign", String.valueOf(count(k, day, "late", "serious", "absentLate", "early", "absent", "lack")));
                    row.addProperty("otherSign", String.valueOf(count(k, day, "card")));
                    row.addProperty("isCard", count(k, day, "card") > 0 ? "1" : "0");
                    row.addProperty("isRequest", count(k, day, "leave") > 0 ? "1" : "0");
                    out.add(row);
                }
                return envelope(1, "", out);
            }
            case "signDailyDetails": {
                // one user's day: the punches (isCard "1" where an approved missed-punch form names the punch), and the
                // approved leaves, overtime and missed-punch forms of that day
                List<String> carded = new ArrayList<>();
                for (JsonObject c : collection(book, "baoxiao/ybx-replace-card").values()) {
                    if (!"2".equals(str(c, "cardStatus")) || !str(c, "belongsUserId").equals(userId)) continue;
                    carded.add(str(c, "signId"));
                    // its fields as the day's bean reads them, all text (the attachments' list too)
                    JsonObject form = c.deepCopy();
                    form.addProperty("attachments", str(c, "attachments"));
                    if (str(c, "replaceCardTime").startsWith(period)) out.add(form);
                }
                JsonObject one = new JsonObject();
                JsonArray signs = new JsonArray();
                for (JsonElement e : kinds.getOrDefault(userId, Map.of()).getOrDefault("signed", Map.of()).getOrDefault(period, new JsonArray())) {
                    JsonObject p = e.getAsJsonObject().deepCopy();
                    p.addProperty("isCard", carded.contains(str(p, "id")) ? "1" : "0");
                    signs.add(p);
                }
                one.addProperty("signNum", String.valueOf(signs.size()));
                one.add("ybxSigns", signs);
                one.add("ybxLeaveRequestList", GSON.toJsonTree(forms(kinds, "leave")));
                one.add("ybxOvertimeList", GSON.toJsonTree(forms(kinds, "overtime")));
                one.add("ybxReplaceCardList", out);
                return envelope(1, "", one);
            }
            case "overtimeDetails":
                for (JsonObject f : forms(kinds, "overtime")) {
                    JsonObject o = new JsonObject();
                    for (String x : new String[]{"overtimeStartTime", "overtimeEndTime"}) o.add(x, f.get(x));
                    o.addProperty("period", str(f, "overtimeStartTime").substring(0, 10));
                    o.addProperty("numTime", leaveLength(str(f, "overtimeStartTime"), str(f, "overtimeEndTime"), "3"));
                    out.add(o);
                }
                return envelope(1, "", out);
            default:
                // the people with that kind of day (signUserDetails, signTeamDetails, getOvertimeUserList): signNum days, overtimeNum hours
                String kind = last.equals("getOvertimeUserList") ? "overtime" : type;
                for (Map.Entry<String, Map<String, Map<String, JsonArray>>> k : kinds.entrySet()) {
                    if (!k.getValue().containsKey(kind)) continue;
                    JsonObject u = users.get(k.getKey()), row = new JsonObject();
                    for (String f : new String[]{"userId", "fullName", "deptId", "deptName"}) row.add(f, u.get(f));
                    row.addProperty("userName", str(u, "username"));
                    row.addProperty("signNum", String.valueOf(k.getValue().get(kind).size()));
                    row.addProperty("overtimeNum", overtimeHours(k.getValue()));
                    out.add(row);
                }
                return envelope(1, "", out);
        }
    }

    private static void kind(Map<String, Map<String, JsonArray>> kinds, String kind, String day, JsonElement record) {
        kinds.computeIfAbsent(kind, x -> new java.util.TreeMap<>()).computeIfAbsent(day, x -> new JsonArray()).add(record);
    }

    /** How many records of those kinds a user's days hold: on that day, or on every day (day null). */
    private static int count(Map<String, Map<String, JsonArray>> k, String day, String... kinds) {
        int n = 0;
        for (String kind : kinds) {
            for (Map.Entry<String, JsonArray> e : k.getOrDefault(kind, Map.of()).entrySet()) if (day == null || day.equals(e.getKey())) n += e.getValue().size();
        }
        return n;
    }

    /** The hours of the approved overtime forms among a user's days. */
    private static String overtimeHours(Map<String, Map<String, JsonArray>> k) {
        java.math.BigDecimal hours = java.math.BigDecimal.ZERO;
        for (JsonObject f : forms(Map.of("", k), "overtime")) hours = hours.add(new java.math.BigDecimal(leaveLength(str(f, "overtimeStartTime"), str(f, "overtimeEndTime"), "3")));
        return hours.toPlainString();
    }

    /** The forms (leaves, overtime) of that kind, each once, however many days it covers. */
    private static List<JsonObject> forms(Map<String, Map<String, Map<String, JsonArray>>> kinds, String kind) {
        java.util.Set<JsonObject> out = java.util.Collections.newSetFromMap(new java.util.IdentityHashMap<>());
        for (Map<String, Map<String, JsonArray>> k : kinds.values()) {
            for (JsonArray r : k.getOrDefault(kind, Map.of()).values()) r.forEach(e -> out.add(e.getAsJsonObject()));
        }
        return new ArrayList<>(out);
    }

    /** A day as yyyy-MM-dd, also when sent as yyyy年MM月dd日. */
    private static String isoDay(String day) {
        return day == null ? null : day.replace('年', '-').replace('月', '-').replace("日", "");
    }

    /** Whether the record's start..end times cover any of the days from..to (yyyy-MM-dd). */
    private static boolean covers(JsonObject r, String startField, String endField, String from, String to) {
        String s = str(r, startField), e = str(r, endField);
        return s.length() >= 10 && e.length() >= 10 && s.substring(0, 10).compareTo(to) <= 0 && e.substring(0, 10).compareTo(from) >= 0;
    }

    private static JsonObject envelope(int code, String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", data);
        return o;
    }

    private static JsonElement orNull(JsonElement e) {
        return e == null ? JsonNull.INSTANCE : e;
    }

    private static List<String> idsOf(Map<String, List<String>> q) {
        List<String> out = new ArrayList<>();
        for (String k : new String[]{"id", "ids", "list"}) {
            for (String v : q.getOrDefault(k, new ArrayList<>())) {
                for (String one : v.split(",")) if (!one.isEmpty()) out.add(one);
            }
        }
        return out;
    }

    private static JsonObject formToJson(Map<String, List<String>> q) {
        JsonObject o = new JsonObject();
        for (Map.Entry<String, List<String>> e : q.entrySet()) o.addProperty(e.getKey(), e.getValue().get(0));
        return o;
    }

    private static Map<String, List<String>> parseQuery(String raw) {
        Map<String, List<String>> q = new HashMap<>();
        if (raw == null || raw.isEmpty()) return q;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            try {
                String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
                q.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
            } catch (IOException e) {
                throw new IllegalArgumentException(e);
            }
        }
        return q;
    }

    private static String first(Map<String, List<String>> q, String k) {
        List<String> v = q.get(k);
        return v == null || v.isEmpty() ? null : v.get(0);
    }

    private static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static int parseInt(String s, int dflt) {
        try {
            return s == null ? dflt : Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return dflt;
        }
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void sendJson(HttpExchange ex, int status, JsonElement body) throws IOException {
        send(ex, status, "application/json;charset=UTF-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
