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
    private final Map<String, AtomicLong> counters = new ConcurrentHashMap<>();
    private final AtomicLong ids = new AtomicLong(1000);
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
        // settlement, purchase and sales
        ID_FIELDS.put("account/cw-zwcl-customer-details", "assistId");
        ID_FIELDS.put("account/cw-zwcl-purchase-order", "purchaseOrderId");
        ID_FIELDS.put("account/cw-zwcl-sales-order", "salesOrderId");
        // inventory
        ID_FIELDS.put("account/cw-zwcl-warehouse", "whouseId");
        ID_FIELDS.put("account/cw-zwcl-to-be-delivered", "deliveredId");
        // production
        ID_FIELDS.put("account/cw-zwcl-processing-order", "processingOrderId");
        ID_FIELDS.put("account/cw-zwcl-concrete-order", "concreteOrderId");
        ID_FIELDS.put("account/jb-trucks", "truId");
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
        // cloud processing
        ID_FIELDS.put("eim-m/eimCustomer", "customerId");
        // start chain and account: push records
        ID_FIELDS.put("baoxiao/ybx-app-push-message", "appPushId");
    }

    /** Fields a server binds as decimals: a blank one is stored as null. */
    private static final Pattern DECIMAL = Pattern.compile("(?i).*(quantity|amount|price)");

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
            // attendance: the web view's pages (root URL with the page in the fragment) get a plain page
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
                reply = uploadOnly ? envelope(1, "", uploaded) : production2(book, path, method, query);
                if (reply == null) reply = summaries(book, path, query);
                if (reply == null) reply = sales(book, path, query, payload);
                if (reply == null) reply = inventory(book, path, query, payload);
                if (reply == null) reply = purchaseOrders(book, path, query, payload);
                if (reply == null) reply = approvalCentre(book, path, method, query, payload, user);
                if (reply == null) reply = approvalReview(book, path, method, payload, user);
                if (reply == null) reply = approvalForm(book, path, method, query, payload, user);
                if (reply == null) reply = attendance(book, path, query, payload, user);
                if (reply == null) reply = userCentre(path, payload, user);
                if (reply == null) reply = generic(book, path, method, query, payload);
            }
            // the user centre refuses as the login does: HTTP 400 with the code-0 body whose msg the app shows
            boolean refused = path.startsWith("upms/user/") && reply.isJsonObject() && "0".equals(str(reply.getAsJsonObject(), "code"));
            sendJson(ex, refused ? 400 : 200, reply);
        } catch (Exception e) {
            e.printStackTrace();
            sendJson(ex, 500, envelope(0, String.valueOf(e), JsonNull.INSTANCE));
        }
    }

    /** auth/oauth/token (password or refresh_token grant) and auth/mobile/token/sms; replies unwrapped. */
    private void login(HttpExchange ex, String path, Map<String, List<String>> q) throws IOException {
        JsonObject user = seed.getAsJsonObject("user");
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
        JsonElement settlement = settlementAndPurchase(path, q);
        if (settlement != null) return settlement;
        // cloud processing: a document number (eim-m/rule/number?type=...) for the bill being saved
        if (path.equals("eim-m/rule/number")) return envelope(1, "", new JsonPrimitive(number(path)));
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

    // ---------------------------------------------------------------- settlement and purchase part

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

    /** Supplier codes come back as the bare body; the supplier statement lists the supplier's stored payment documents. */
    private JsonElement settlementAndPurchase(String path, Map<String, List<String>> q) {
        if (path.equals("account/computation/getMaxCode")) {
            long n = counters.computeIfAbsent(path, k -> new AtomicLong()).incrementAndGet();
            return new JsonPrimitive(2001000L + n);
        }
        if (path.equals("account/paymentReceivedOrder/querySupplierMonthlyStatement")) {
            String supplier = String.valueOf(first(q, "supplierId"));
            List<JsonObject> rows = new ArrayList<>();
            java.math.BigDecimal balance = java.math.BigDecimal.ZERO;
            for (JsonObject d : records("account/paymentReceivedOrder")) {
                if (!supplier.isEmpty() && !"null".equals(supplier) && !supplier.equals(str(d, "transUnitId"))) continue;
                java.math.BigDecimal paid = new java.math.BigDecimal(str(d, "prAmount").isEmpty() ? "0" : str(d, "prAmount"));
                balance = balance.subtract(paid);
                JsonObject row = new JsonObject();
                row.addProperty("invoiceNumber", str(d, "orderNumber"));
                row.addProperty("invoiceDate", str(d, "prDate"));
                row.addProperty("invtInvoiceId", str(d, "id"));
                row.addProperty("paymentAmount", paid);
                row.addProperty("payableBalance", balance);
                row.addProperty("invoiceCatg", "2");
                row.add("computationList", new JsonArray());
                rows.add(row);
            }
            return envelope(1, "", page(rows, q));
        }
        return null;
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
     * fees 6601/6602/6603. The cashier's periods are all open; the bill invoice categories come from the seed.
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
            case "account/cw-zwcl-cashier-close-accounts/queryCloseAccountPeriod":
                return envelope(1, "", new JsonPrimitive("1"));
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
                line.add("debit", e.get("debit"));
                line.add("credit", e.get("credit"));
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

    private static JsonObject balanceRow(java.math.BigDecimal balance) {
        JsonObject o = new JsonObject();
        o.addProperty("blnDirection", balance.signum() == 0 ? "平" : balance.signum() > 0 ? "借" : "贷");
        o.addProperty("balance", balance.abs().setScale(2));
        return o;
    }

    /** Seed menu {code: [child codes] | {code: ...}} as nodes {code,name,url,children:[...]}. */
    private static JsonArray menu(JsonElement tree) {
        JsonArray out = new JsonArray();
        if (tree == null || tree.isJsonNull()) return out;
        if (tree.isJsonArray()) {
            for (JsonElement code : tree.getAsJsonArray()) out.add(node(code.getAsString(), new JsonArray()));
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

    // ---------------------------------------------------------------- sales

    /** Sales unit price audits; sales invoicing: an invoice books its amount on each sales document and is kept for recordPage; removing it gives the amount back. */
    private JsonElement sales(String book, String path, Map<String, List<String>> q, JsonElement payload) {
        Map<String, JsonObject> docs = collection(book, "account/cw-zwcl-sales-invoice");
        Map<String, JsonObject> records = collection(book, "account/cw-zwcl-sales-invoice/record");
        if (path.equals("account/cw-zwcl-sales-invoice/recordPage")) return envelope(1, "", page(filter(records, q), q));
        // customer statement: the customer's sales documents (1) and, for one customer, its receipts (2), with the running balance
        if (path.equals("account/paymentReceivedOrder/queryCustomerMonthlyStatement")) {
            String customer = first(q, "customerId") == null ? "" : first(q, "customerId");
            List<JsonObject> rows = new ArrayList<>();
            java.math.BigDecimal balance = java.math.BigDecimal.ZERO;
            for (JsonObject d : new ArrayList<>(docs.values())) {
                if (!customer.isEmpty() && !customer.equals(str(d, "customerId"))) continue;
                balance = balance.add(dec(d, "invoiceAmount"));
                rows.add(statementRow(str(d, "salesNumber"), str(d, "salesDate"), str(d, "invtInvoiceId"), "1", "salesAmount", dec(d, "invoiceAmount"), balance));
            }
            for (JsonObject d : customer.isEmpty() ? new ArrayList<JsonObject>() : new ArrayList<>(collection(book, "account/paymentReceivedOrder").values())) {
                if (!customer.equals(str(d, "transUnitId"))) continue;
                balance = balance.subtract(dec(d, "prAmount"));
                rows.add(statementRow(str(d, "orderNumber"), str(d, "prDate"), str(d, "id"), "2", "receivableAmount", dec(d, "prAmount"), balance));
            }
            return envelope(1, "", page(rows, q));
        }
        // sales unit prices: the inventory types the screen picks from are a list
        if (path.equals("account/cw-zwcl-inventory-type/getInventoryType")) {
            return envelope(1, "", GSON.toJsonTree(new ArrayList<>(collection(book, "account/cw-zwcl-inventory-type").values())));
        }
        // sales unit prices: audit / counter-audit set auditStatus on the rules whose ruleId is sent
        if (path.endsWith("/auditSalesUnit") || path.endsWith("/counterAuditSalesUnit")) {
            java.util.Set<String> ids = new java.util.HashSet<>();
            for (JsonElement e : payload.getAsJsonArray()) ids.add(e.getAsString());
            String status = path.endsWith("/auditSalesUnit") ? "1" : "0";
            for (JsonObject rule : collection(book, "account/cw-zwcl-purchasing-unit-price-rules").values()) {
                if (ids.contains(str(rule, "ruleId"))) rule.addProperty("auditStatus", status);
            }
            return envelope(1, status.equals("1") ? "审核成功" : "反审核成功", JsonNull.INSTANCE);
        }
        boolean save = path.equals("account/CwZwclInventoryApp/saveSalesInvoice") && payload != null && payload.isJsonArray();
        if (!save && !path.equals("account/CwZwclInventoryApp/removeSalesInvoice")) return null;
        List<JsonObject> entries = new ArrayList<>();
        if (save) for (JsonElement e : payload.getAsJsonArray()) entries.add(e.getAsJsonObject());
        else for (String id : idsOf(q)) if (records.containsKey(id)) entries.add(records.remove(id));
        for (JsonObject entry : entries) {
            JsonObject doc = null;
            for (JsonObject d : docs.values()) if (str(d, "invtInvoiceId").equals(str(entry, "invtInvoiceId"))) doc = d;
            if (doc == null) return envelope(0, "销售单不存在", JsonNull.INSTANCE);
            java.math.BigDecimal amount = dec(entry, "thisTicketAmount");
            if (!save) amount = amount.negate();
            doc.addProperty("alreadyTicketAmount", dec(doc, "alreadyTicketAmount").add(amount));
            doc.addProperty("noTicketAmount", dec(doc, "noTicketAmount").subtract(amount));
            if (!save) continue;
            for (String k : new String[]{"salesNumber", "salesDate", "customerName", "invoiceAmount"}) if (doc.has(k)) entry.add(k, doc.get(k));
            save(records, entry);
        }
        return envelope(1, save ? "开票成功" : "删除成功", JsonNull.INSTANCE);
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

    // ---------------------------------------------------------------- production 2

    private final java.util.Set<String> deviceSessions = ConcurrentHashMap.newKeySet();

    /** The billboard's volumes by customer and the yield by recipe (summed from the stored deliveries), the trucks that carry a video device, and the device server (commercialVideo/StandardApiAction_*: bare replies, result 0 = done) over the trucks' device accounts and the drum alarms posted to its alarm query path. */
    private JsonElement production2(String book, String path, String method, Map<String, List<String>> q) {
        if (!method.equals("GET")) return null;
        // the recipe list and the manufactured-goods summary query a page of their parent collection
        if (path.equals("account/jb-recipe/queryRecipe") || path.equals("account/cw-zwcl-processing-order/queryProcessing")) {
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
        // production-sales statistics: the delivered volume and the material usage, summed
        if (path.equals("account/jb-outmaster/getQuantity") || path.equals("account/jb-manufacture/getMaterialsTotal")) {
            java.math.BigDecimal sum = java.math.BigDecimal.ZERO;
            for (JsonObject r : filter(collection(book, path.substring(0, path.lastIndexOf('/'))), new HashMap<>())) sum = sum.add(dec(r, "quantity"));
            return envelope(1, "", new JsonPrimitive(sum.toPlainString()));
        }
        List<JsonObject> trucks = filter(collection(book, "account/jb-trucks"), new HashMap<>());
        boolean byClient = path.equals("account/jb-outmaster/getQuantityByClient");
        if (byClient || path.equals("account/jb-outmaster/getQuantityByGoods")) {
            String[] keys = byClient ? new String[]{"projectCmpy", "companyName", "intensityLevel"} : new String[]{"recipeNo"};
            Map<String, JsonObject> sums = new LinkedHashMap<>();
            for (JsonObject d : filter(collection(book, "account/jb-outmaster"), new HashMap<>())) {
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
        if (!deviceSessions.contains(String.valueOf(first(q, "jsession")))) {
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
            case "queryAlarmDetail.action": {
                Map<String, List<String>> byDevice = new HashMap<>();
                byDevice.put("did", java.util.Collections.singletonList(String.valueOf(device)));
                List<JsonObject> alarms = filter(collection(book, path), byDevice);
                JsonObject pagination = new JsonObject();
                pagination.addProperty("currentPage", parseInt(first(q, "currentPage"), 1));
                pagination.addProperty("totalPages", "1");
                pagination.addProperty("totalRecords", alarms.size());
                reply.add("alarms", GSON.toJsonTree(alarms));
                reply.add("pagination", pagination);
                return reply;
            }
            default:
                reply.add("alarmlist", new JsonArray());
                return reply;
        }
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
            String financeBook = book;
            for (JsonElement b : seed.has("approvalBooks") ? seed.getAsJsonArray("approvalBooks") : new JsonArray()) {
                if (str(b.getAsJsonObject(), "setBooksId").equals(book)) financeBook = str(b.getAsJsonObject(), "bindingBooks");
            }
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

    // ---------------------------------------------------------------- approval books (integration)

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

    // ---------------------------------------------------------------- inventory summaries (misc)

    /** The book's inventory start period; the stock on hand; the stock summary (monthly balances) and the consignment summary (sales collections): the period's rows with their balance worked out, then a row of totals, which the screens read as the last element. */
    private JsonElement summaries(String book, String path, Map<String, List<String>> q) {
        // the period the book's inventory starts (the lists' earliest date): the book's setBooksTime
        if (path.equals("account/zwclInventoryBasicSettings/getPeriodByBooksId")) {
            for (JsonElement b : seed.getAsJsonArray("books")) {
                if (str(b.getAsJsonObject(), "setBooksId").equals(book)) return envelope(1, "", b.getAsJsonObject().get("setBooksTime"));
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
        if (path.equals("account/cw-zwcl-inventory-invoices/getInventory")) return envelope(1, "", GSON.toJsonTree(filter(collection(book, "account/cwZwclInventoryCheck"), q)));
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
        for (JsonObject r : filter(collection(book, stock ? "account/cw-zwcl-inventory-monthly-balance" : path.substring(0, path.lastIndexOf('/'))), keys)) {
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

    /** Inventory lists that the generic store would answer with one record, and the stocktaking save, which answers with the rows it stored. */
    private JsonElement inventory(String book, String path, Map<String, List<String>> q, JsonElement payload) {
        switch (path) {
            case "account/cw-zwcl-inventory-invoices/getWarehouse":
                return envelope(1, "", GSON.toJsonTree(filter(collection(book, "account/cw-zwcl-warehouse"), q)));
            case "account/cw-zwcl-inventory-type/getInventoryType":
            case "account/cw-zwcl-inventory-monthly-balance/getInventoryWarning":
            case "account/cwZwclInventoryCheck/getCheckQuantity":
                return envelope(1, "", GSON.toJsonTree(filter(collection(book, path.substring(0, path.lastIndexOf('/'))), q)));
            case "account/CwZwclInventoryApp/saveCheck": {
                Map<String, JsonObject> coll = collection(book, "account/CwZwclInventoryApp");
                JsonArray saved = new JsonArray();
                for (JsonElement e : payload.getAsJsonArray()) {
                    save(coll, e.getAsJsonObject());
                    saved.add(e);
                }
                return envelope(1, "保存成功", saved);
            }
            // inventory outbound: an edited document comes back to save with the invtInvoiceId it was read by; it replaces that record
            // inventory (inv4): the pick-up outbound editor saves the same document through saveDepart (multipart, "json" part)
            case "account/CwZwclInventoryApp/saveDepart":
            case "account/CwZwclInventoryApp/save": {
                Map<String, JsonObject> coll = collection(book, "account/CwZwclInventoryApp");
                String id = payload != null && payload.isJsonObject() ? str(payload.getAsJsonObject(), "invtInvoiceId") : "";
                JsonObject old = coll.get(id);
                if (old == null) return null;
                for (Map.Entry<String, JsonElement> e : payload.getAsJsonObject().entrySet()) old.add(e.getKey(), e.getValue());
                old.addProperty("updateTime", now());
                return envelope(1, "", new JsonPrimitive(id));
            }
            // inventory stocktaking records: the stored checks of a warehouse, period and type, as a page
            case "account/cwZwclInventoryCheck/getAll":
                return envelope(1, "", page(filter(collection(book, "account/cwZwclInventoryCheck"), q), q));
            // inventory outbound: the stock of a warehouse is a list, empty or not
            case "account/cw-zwcl-inventory-invoices/getInventory":
                return envelope(1, "", GSON.toJsonTree(filter(collection(book, "account/cw-zwcl-inventory-invoices"), q)));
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

    // ---------------------------------------------------------------- purchase orders

    /** Sales unit prices; purchase orders, known by purchaseOrderId: saved through purchaseOrder (open, not stocked), listed in {page}, numbered; audit and close/open set the stored state. */
    private JsonElement purchaseOrders(String book, String path, Map<String, List<String>> q, JsonElement payload) {
        // sales unit prices: the goods to price come as a list; a price saved here is a sales rule (ruleCategory 1), not audited, known by its ruleId
        if (path.equals("account/cw-zwcl-inventory-basic-subjects/getCheckComputationInfo")) {
            return envelope(1, "", GSON.toJsonTree(filter(collection(book, "account/cw-zwcl-inventory-basic-subjects"), q)));
        }
        if (path.equals("account/cw-zwcl-purchasing-unit-price-rules/salesUnitPriceSave")) {
            JsonObject rec = payload.getAsJsonObject();
            JsonElement reply = save(collection(book, "account/cw-zwcl-purchasing-unit-price-rules"), rec);
            rec.addProperty("ruleId", str(rec, "id"));
            rec.addProperty("ruleCategory", "1");
            rec.addProperty("auditStatus", "0");
            return reply;
        }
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
            if (method.equals("DELETE")) return envelope(1, "", new JsonPrimitive(String.valueOf(remove(coll, last))));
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
            return envelope(1, "", new JsonPrimitive(String.valueOf(n)));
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
            return envelope(1, "", new JsonPrimitive(number(collPath)));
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

    private Map<String, JsonObject> collection(String book, String path) {
        return store.computeIfAbsent(book + "|" + path, k -> {
            Map<String, JsonObject> m = java.util.Collections.synchronizedMap(new LinkedHashMap<>());
            if (ID_FIELDS.containsKey(path)) idFields.put(m, ID_FIELDS.get(path));
            JsonObject seeded = seed.getAsJsonObject("store");
            if (seeded != null && seeded.has(path)) {
                for (JsonElement e : seeded.getAsJsonArray(path)) save(m, e.getAsJsonObject().deepCopy());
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

    /** Document numbers: the letters of the collection's last segment, the date and a running count. */
    private String number(String collPath) {
        String name = collPath.substring(collPath.lastIndexOf('/') + 1).replaceAll("[^A-Za-z]", "");
        String prefix = (name.length() > 2 ? name.substring(0, 2) : name + "NO").toUpperCase();
        long n = counters.computeIfAbsent(collPath, k -> new AtomicLong()).incrementAndGet();
        return prefix + new SimpleDateFormat("yyyyMMdd").format(new Date()) + String.format("%04d", n);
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
        if (path.equals("baoxiao/ybx-expense-type/getYbxExpenseType")) return envelope(1, "", GSON.toJsonTree(filter(collection(book, "baoxiao/ybx-expense-type"), new HashMap<>())));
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

    /** The fields a task row takes its matter and amount from, whichever the form has. */
    private static final String[] MATTERS = {"reasons", "overtimeReason", "replaceReason", "dimissionReason", "traAccountsReason", "payReason", "borMatter", "reiMatter", "purchaseRemark", "remark"};
    private static final String[] AMOUNTS = {"traAccountsAmount", "payAmount", "borAmount", "reiAmount", "amountTotal"};

    /**
     * The task rows of the user by commonStatus, from every form that goes to approval (FORMS with a
     * task type): "1" those the user sent for review, "2" those whose open step is the user's, "3"
     * those whose step the user has closed, "4" (copied) none, as no form names a copy; [other]
     * narrows by code, claimant and form name.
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
                        : commonStatus.equals("2") ? open && status.equals("3") : commonStatus.equals("3") && closed;
                if (!mine) continue;
                JsonObject t = new JsonObject();
                t.addProperty("id", parseInt(str(f, form[1]), 0));
                t.addProperty("type", form[7]);
                t.addProperty("code", str(f, form[5]));
                t.addProperty("claimantName", str(f, "claimantName").isEmpty() ? str(f, "createBy") : str(f, "claimantName"));
                t.addProperty("claimantId", parseInt(str(f, "createUserId"), 0));
                t.addProperty("fieldsName", processEntryName(book, str(f, "billDefinedSelectFieldsId")));
                for (String k : MATTERS) if (!t.has("matter") && !str(f, k).isEmpty()) t.addProperty("matter", str(f, k));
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
     * tasks stored under flow/flow/task with its procInsId; pass* (approve passStatus "1", reject "2")
     * closes the user's open step of the form's approver steps (FORMS); a rejected form becomes "5", an
     * approved one "2" once no step is open (a reject keeps its comment as the rejectReason the lists
     * show); null for the rest.
     */
    private JsonElement approvalReview(String book, String path, String method, JsonElement payload, JsonObject user) {
        JsonObject p = payload != null && payload.isJsonObject() ? payload.getAsJsonObject() : new JsonObject();
        if (path.equals("flow/flow/task/purchase/list")) {
            JsonArray flow = new JsonArray();
            for (JsonObject t : filter(collection(book, "flow/flow/task"), new HashMap<>())) if (str(t, "procInsId").equals(str(p, "procInsId"))) flow.add(t);
            return flow;
        }
        int slash = path.lastIndexOf('/');
        if (!method.equals("PUT") || slash < 0 || !path.substring(slash + 1).startsWith("pass")) return null;
        for (String[] form : FORMS) {
            if (!form[0].equals(path.substring(0, slash)) || form[6].isEmpty()) continue;
            JsonObject rec = find(collection(book, form[0]), str(p, form[1]));
            if (rec == null) return envelope(0, "单据不存在", JsonNull.INSTANCE);
            boolean open = false;
            for (JsonElement a : rec.has(form[6]) && rec.get(form[6]).isJsonArray() ? rec.getAsJsonArray(form[6]) : new JsonArray()) {
                JsonObject step = a.getAsJsonObject();
                if (str(step, "approverId").equals(str(user, "userId")) && "0".equals(str(step, "completeFlag"))) step.addProperty("completeFlag", "1");
                else if ("0".equals(str(step, "completeFlag"))) open = true;
            }
            for (JsonObject task : filter(collection(book, "flow/flow/task"), new HashMap<>())) {
                if (!str(task, "procInsId").equals(str(rec, "procInsId")) || !str(task, "assignee").equals(str(user, "userId"))) continue;
                task.addProperty("endTime", now());
                task.addProperty("comment", str(p, "comment"));
            }
            if ("2".equals(str(p, "passStatus"))) {
                rec.addProperty(form[2], "5");
                rec.addProperty("rejectReason", str(p, "comment"));
            } else if (!open) rec.addProperty(form[2], "2");
            return envelope(1, "操作成功", new JsonPrimitive(str(rec, "id")));
        }
        return null;
    }

    // ---------------------------------------------------------------- approval forms part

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
        if (path.equals("baoxiao/ybx-leave-type/getHolidayTime")) return envelope(1, "", new JsonPrimitive(leaveLength(first(q, "startDate"), first(q, "endDate"), first(q, "smallestUnit"))));
        // the shifts set up for the day of a missed punch (shift times kept under baoxiao/ybx-shift-time)
        if (path.equals("baoxiao/ybx-replace-card/getYbxShiftTime")) return envelope(1, "", GSON.toJsonTree(filter(collection(book, "baoxiao/ybx-shift-time"), new HashMap<>())));
        if (path.equals("baoxiao/ybx-overtime/getOvertimeHours")) return envelope(1, "", new JsonPrimitive(leaveLength(first(q, "startTime"), first(q, "endTime"), "3")));
        int slash = path.lastIndexOf('/');
        String parent = slash < 0 ? "" : path.substring(0, slash);
        String last = path.substring(slash + 1);
        for (String[] form : FORMS) {
            if (!form[0].equals(parent)) continue;
            Map<String, JsonObject> coll = collection(book, parent);
            // a my-list page: startDate and endDate bound the day the form was made, they match no field
            if (method.equals("GET") && last.equals("page") && q.containsKey("startDate")) {
                Map<String, List<String>> rest = new HashMap<>(q);
                rest.remove("startDate");
                rest.remove("endDate");
                List<JsonObject> found = new ArrayList<>();
                for (JsonObject f : filter(coll, rest)) {
                    if (str(f, "createTime").compareTo(String.valueOf(first(q, "startDate"))) >= 0
                            && (first(q, "endDate") == null || str(f, "createTime").compareTo(first(q, "endDate")) <= 0)) found.add(f);
                }
                return envelope(1, "", page(found, q));
            }
            if (method.equals("DELETE") && last.equals("ids")) {
                int n = 0;
                for (String id : idsOf(q)) n += remove(coll, id);
                return envelope(1, "", new JsonPrimitive(String.valueOf(n)));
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
            if (str(rec, form[5]).isEmpty()) rec.addProperty(form[5], number(parent));
            // the leave list shows its start and end under these names
            if (rec.has("startTime") && !rec.has("startDate")) rec.addProperty("startDate", str(rec, "startTime"));
            if (rec.has("endTime") && !rec.has("endDate")) rec.addProperty("endDate", str(rec, "endTime"));
            // sent for review: one open step for each approver that the form's process names
            JsonObject entry = processEntry(book, str(rec, "billDefinedSelectFieldsId"));
            if (submit && !form[6].isEmpty() && entry != null && (!rec.has(form[6]) || !rec.get(form[6]).isJsonArray() || rec.getAsJsonArray(form[6]).size() == 0)) {
                JsonArray steps = new JsonArray();
                for (JsonElement pr : entry.has("ybxCustomProcessList") ? entry.getAsJsonArray("ybxCustomProcessList") : new JsonArray()) {
                    for (String approver : str(pr.getAsJsonObject(), "ybxCustomProcessNodes").split(",")) {
                        if (approver.trim().isEmpty()) continue;
                        JsonObject step = new JsonObject();
                        step.addProperty("approverId", approver.trim());
                        step.addProperty("completeFlag", "0");
                        step.addProperty("approverMessageStatus", "1");
                        steps.add(step);
                    }
                }
                rec.add(form[6], steps);
            }
            JsonElement reply = save(coll, rec);
            rec.addProperty(form[1], str(rec, "id"));
            if (submit && rec.has(form[6]) && str(rec, "procInsId").isEmpty()) {
                // its flow: a process instance with one task for each approver step
                rec.addProperty("procInsId", "P" + str(rec, "id"));
                for (JsonElement step : rec.getAsJsonArray(form[6])) {
                    JsonObject task = new JsonObject();
                    JsonObject approver = find(collection(book, "upms/user"), str(step.getAsJsonObject(), "approverId"));
                    task.addProperty("procInsId", str(rec, "procInsId"));
                    task.addProperty("taskId", "T" + str(rec, "id") + "-" + str(step.getAsJsonObject(), "approverId"));
                    task.addProperty("taskName", "审批");
                    task.addProperty("assignee", str(step.getAsJsonObject(), "approverId"));
                    task.addProperty("assigneeName", approver == null ? "" : str(approver, "fullName"));
                    save(collection(book, "flow/flow/task"), task);
                }
            }
            if (submit) pushMessage(book, parent, rec, user);
            return reply;
        }
        return null;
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

    // ---------------------------------------------------------------- attendance

    /**
     * attendance: sign-ins (baoxiao/ybx-registration) and punches (baoxiao/ybx-sign) as saved; the
     * counts, day groups and month statistics the screens read are computed from them. A sign-in's
     * "id" is its visit target (customer), so it is kept as customerId and the record gets its own id.
     */
    private JsonElement attendance(String book, String path, Map<String, List<String>> q, JsonElement payload, JsonObject user) {
        String today = now().substring(0, 10);
        // the signed-in user's card (name, avatar) the punch page shows
        if (path.equals("upms/user/getBaoXiaoUserById")) {
            JsonObject card = user.deepCopy();
            card.remove("password");
            return envelope(1, "", card);
        }
        // the day's punch state: the stored attendance sheet (as the admin saves it) with its shifts,
        // sites and Wi-Fi, the server's time and the user's punches of the day; no sheet, no attendance
        if (path.equals("baoxiao/ybx-attendance-sheet/selectAttendanceSheet")) {
            JsonObject state = new JsonObject(), sheet = null;
            state.addProperty("serverTime", System.currentTimeMillis());
            state.addProperty("checkDate", today);
            for (JsonObject s : collection(book, "baoxiao/ybx-attendance-sheet").values()) sheet = s;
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
            state.add("requestSignList", new JsonArray());
            return envelope(1, "", state);
        }
        // a punch is the user's at the server's time; one naming an earlier punch (signId) replaces it
        if (path.equals("baoxiao/ybx-sign/saveSign") && payload != null && payload.isJsonObject()) {
            JsonObject rec = payload.getAsJsonObject().deepCopy();
            Map<String, JsonObject> signs = collection(book, "baoxiao/ybx-sign");
            if (signs.containsKey(str(rec, "signId"))) rec.addProperty("id", str(rec, "signId"));
            if (str(rec, "userId").isEmpty()) rec.addProperty("userId", str(user, "userId"));
            // a live punch (no time of its own) is timed and judged against its shift (next-day times
            // marked 1970-01-02): signType 1 late, 3 early, 0 on time; a recorded one stays as given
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
                    if (in && now().compareTo(at) > 0) verdict = "1";
                    if (!in && now().compareTo(at) < 0) verdict = "3";
                }
            }
            if (live) rec.addProperty("signType", verdict);
            if (!verdict.equals("0")) rec.addProperty(verdict.equals("1") ? "late" : "leaveEarly", "1");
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
            // the team's day: signed-in count, not-signed count, then the sign-ins
            if (last.equals("teamStatistics")) {
                java.util.Set<String> people = new java.util.HashSet<>();
                for (JsonObject r : signs) people.add(str(r, "userId"));
                int notSigned = 0;
                for (JsonObject u : filter(collection(book, "upms/user"), new HashMap<>())) if (!people.contains(str(u, "userId"))) notSigned++;
                JsonArray out = new JsonArray();
                out.add(String.valueOf(people.size()));
                out.add(String.valueOf(notSigned));
                for (JsonObject r : signs) out.add(r);
                return envelope(1, "", out);
            }
            return null;
        }
        if (!last.equals("getAttendancePeriod") && !last.equals("selectStatistics")) return null;
        // punches of the period (yyyy-MM) or the startTime..endTime days, for the user asked for
        String period = String.valueOf(first(q, "period"));
        String start = first(q, "startTime"), end = first(q, "endTime");
        boolean fieldOnly = "1".equals(first(q, "fieldPersonnel"));
        java.util.TreeMap<String, JsonArray> days = new java.util.TreeMap<>();
        int late = 0, early = 0, field = 0;
        java.util.Set<String> fieldDays = new java.util.HashSet<>();
        for (JsonObject r : collection(book, "baoxiao/ybx-sign").values()) {
            String day = str(r, "signTime").length() >= 10 ? str(r, "signTime").substring(0, 10) : str(r, "checkDate");
            boolean inRange = start != null && end != null ? day.compareTo(start) >= 0 && day.compareTo(end.substring(0, Math.min(10, end.length()))) <= 0 : day.startsWith(period);
            if (!inRange || (userId != null && !userId.equals(str(r, "userId")))) continue;
            boolean isField = "3".equals(str(r, "signState")) || "4".equals(str(r, "signState"));
            if (fieldOnly && !isField) continue;
            days.computeIfAbsent(day, k -> new JsonArray()).add(r);
            if ("1".equals(str(r, "late"))) late++;
            if ("1".equals(str(r, "leaveEarly"))) early++;
            if (isField) fieldDays.add(day);
        }
        if (last.equals("getAttendancePeriod")) {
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
        JsonObject stats = new JsonObject();
        stats.addProperty("attendanceDay", String.valueOf(days.size()));
        stats.addProperty("lateTotal", String.valueOf(late));
        stats.addProperty("leaveEarly", String.valueOf(early));
        stats.addProperty("fieldPersonnelDay", String.valueOf(fieldDays.size()));
        // with an attendance sheet, each weekday of the range before today is a working day: one with no
        // punch is an absence, one with a check-in but no check-out (or the reverse) a missing punch
        int absent = 0, lack = 0;
        if (!collection(book, "baoxiao/ybx-attendance-sheet").isEmpty()) {
            LocalDate day = start != null && end != null ? LocalDate.parse(start.substring(0, 10)) : LocalDate.parse(period + "-01");
            LocalDate lastDay = start != null && end != null ? LocalDate.parse(end.substring(0, 10)) : day.plusMonths(1).minusDays(1);
            for (; !day.isAfter(lastDay) && day.isBefore(LocalDate.parse(today)); day = day.plusDays(1)) {
                if (day.getDayOfWeek().getValue() > 5) continue;
                JsonArray punches = days.get(day.toString());
                if (punches == null) {
                    absent++;
                    continue;
                }
                boolean in = false, out = false;
                for (JsonElement e : punches) {
                    String state = str(e.getAsJsonObject(), "signState");
                    in |= state.equals("1") || state.equals("3");
                    out |= state.equals("2") || state.equals("4");
                }
                if (in != out) lack++;
            }
        }
        stats.addProperty("absent", String.valueOf(absent));
        stats.addProperty("lackCardNum", String.valueOf(lack));
        return envelope(1, "", stats);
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
