/*
 * Stand-in for the app's backend: a small HTTP server on this machine, at the port of the
 * app's baseUrl (http://127.0.0.1:18080/, system property "stub.port"), answering the calls of
 * YCCommonService as {"code","msg","data"} from its own state, seeded from stub-seed.json.
 * Not the real server: for tests and the start command only.
 */
package com.lanrovio.stub.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

/**
 * Keeps the whole fake backend's state in fastjson objects, rebuilds it from the seed in reset(),
 * and serves it through an HttpServer whose one context sends every request to handle(). handle()
 * returns raw bytes for /download/ paths. For all other paths it runs answer() under the instance
 * lock, so an HTTP call and the synchronized test methods do not run at once; any RuntimeException
 * there becomes code -3. answer() lets login and the update check through without a token and
 * checks the TOKEN header against the issued set for everything else. It then dispatches by path
 * to helpers that filter (select, inMonth), page and project (rows, pick) the stored orders,
 * sends, incomes and withdrawals. Money is held as integer cents throughout.
 */
public final class StubServer {
    /** The head's photo: a 1x1 PNG. */
    private static final String PHOTO = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==";
    /**
     * The one running server per JVM. start(int) sets it and stop() clears it, so a later start()
     * builds a fresh server with a newly read seed.
     */
    private static StubServer instance;

    private final HttpServer http;
    private final int port;
    /**
     * Fixed when the server is built. Every seeded date, the today and yesterday lists and the
     * daily withdrawal total are measured from it, so a server running past midnight keeps the old
     * day.
     */
    private final LocalDate today = LocalDate.now();
    private JSONObject head;
    /**
     * deviceToken is set by login from its form and is null after reset until the next login.
     */
    private String username, password, deviceToken;
    private JSONArray orders, sends, incomes, withdrawals;
    private JSONObject apk;
    /**
     * Tokens issued by login or issueToken. answer() rejects any request whose TOKEN header is not
     * in this set; reset, the expire methods and logout remove them.
     */
    private final Set<String> tokens = new HashSet<>();

    public static void main(String[] args) {
        start();
        System.out.println("stub server at " + instance.url());
    }

    public static StubServer start() {
        return start(Integer.getInteger("stub.port", 18080));
    }

    /** Starts the server once per JVM; later calls return the running one. */
    public static synchronized StubServer start(int port) {
        // The null check runs under the class lock, so two concurrent first calls build only one
        // server. An IOException from binding, such as a port already in use, becomes
        // IllegalStateException.
        if (instance == null) {
            try {
                instance = new StubServer(port);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return instance;
    }

    private StubServer(int port) throws IOException {
        this.port = port;
        // reset() runs before create: it needs only port (for url()), and it fills the state
        // before the first request can arrive.
        reset();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        // The root context catches every path; handle() does the routing.
        http.createContext("/", this::handle);
        http.start();
    }

    public synchronized void stop() {
        http.stop(0);
        // Clearing instance lets start() build a new server. stop(0) ends at once without waiting
        // for open exchanges.
        instance = null;
    }

    public String url() {
        return "http://127.0.0.1:" + port + "/";
    }

    // ---- Java API for tests ----

    /** Back to the seed: orders, money, password, no token, no newer version. */
    public synchronized void reset() {
        JSONObject seed;
        // The seed is parsed anew on each reset, so objects that tests or calls changed are
        // replaced, not restored in place.
        try (InputStream in = StubServer.class.getResourceAsStream("/stub-seed.json")) {
            seed = JSON.parseObject(new String(readAll(in), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        username = seed.getString("username");
        password = seed.getString("password");
        head = seed.getJSONObject("head");
        // The photo URL points back at this server's /download/ branch, which serves the PNG.
        head.put("photo", url() + "download/photo.png");
        orders = seed.getJSONArray("orders");
        for (Object o : orders) {
            JSONObject order = (JSONObject) o;
            // Seed orders hold a day offset and a clock time. For example, day -1 with time
            // 09:30:00 gives yesterday's date plus " 09:30:00", which select() matches by date
            // prefix.
            order.put("tradeSuccessTime", today.plusDays(order.getIntValue("day")) + " " + order.getString("time"));
            JSONArray goods = new JSONArray();
            // Total in cents is the delivery fee minus red packet and discount, plus price times
            // quantity for each goods row. For example, sendPrice 500, useRedpaper 100,
            // discountPrice 0 and one row [name,1200,2] give 400 + 2400 = 2800.
            int total = order.getIntValue("sendPrice") - order.getIntValue("useRedpaper") - order.getIntValue("discountPrice");
            for (Object g : order.getJSONArray("goods")) {
                // A seed goods row is [name, price, count]; any fourth element marks it out of
                // stock.
                JSONArray a = (JSONArray) g;
                goods.add(new JSONObject().fluentPut("goodsName", a.get(0)).fluentPut("salePrice", a.get(1))
                        .fluentPut("saleNum", a.get(2)).fluentPut("outOfStock", a.size() > 3));
                total += a.getIntValue(1) * a.getIntValue(2);
            }
            order.put("goods", goods);
            order.put("totalPrice", total);
        }
        // Comparing "yyyy-MM-dd HH:mm:ss" strings is chronological when the seed times are
        // zero-padded, so comparing b to a sorts newest first. select() and paging keep this
        // order.
        orders.sort((a, b) -> ((JSONObject) b).getString("tradeSuccessTime").compareTo(((JSONObject) a).getString("tradeSuccessTime")));
        sends = seed.getJSONArray("sends");
        for (Object o : sends) {
            JSONArray goods = new JSONArray();
            // A send's seed goods row is [name, count].
            for (Object g : ((JSONObject) o).getJSONArray("goods")) {
                goods.add(new JSONObject().fluentPut("goodsName", ((JSONArray) g).get(0)).fluentPut("goodsNum", ((JSONArray) g).get(1)));
            }
            ((JSONObject) o).put("goods", goods);
        }
        // Incomes and withdrawals get a createTime from their month offset and day, and dated()
        // sorts them newest first.
        incomes = dated(seed.getJSONArray("incomes"));
        withdrawals = dated(seed.getJSONArray("withdrawals"));
        // After reset there is no device token, no pending version and no valid token until the
        // next login or issueToken.
        deviceToken = null;
        apk = null;
        tokens.clear();
    }

    /** A newer version for header/update/get; its downloadUrl is served here. */
    public synchronized void setVersion(int versionNum, String versionChar, boolean force) {
        apk = new JSONObject();
        apk.put("moduleType", 1);
        apk.put("versionNum", versionNum);
        apk.put("versionChar", versionChar);
        apk.put("ifForceUpdate", force);
        apk.put("discription", "修复已知问题");
        // handle()'s /download/ branch serves a short text body for this path, whatever the
        // version name.
        apk.put("downloadUrl", url() + "download/chstz-" + versionChar + ".apk");
    }

    public synchronized void clearVersion() {
        apk = null;
    }

    /** A token as login would give, for tests that skip the login screen. */
    public synchronized String issueToken() {
        // A 32-character hex token: a random UUID with its dashes removed.
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.add(token);
        return token;
    }

    public synchronized void expireToken(String token) {
        tokens.remove(token);
    }

    public synchronized void expireAllTokens() {
        tokens.clear();
    }

    public synchronized String deviceToken() {
        return deviceToken;
    }

    public synchronized String password() {
        return password;
    }

    /** The head's data as header/info gives it (a copy). */
    public synchronized JSONObject headerInfo() {
        return (JSONObject) head.clone();
    }

    public synchronized int balance() {
        return head.getIntValue("commission");
    }

    public synchronized void setBalance(int cents) {
        head.put("commission", cents);
    }

    /** The orders themselves, newest first, for a test to add to or remove from. */
    public synchronized JSONArray orders() {
        return orders;
    }

    /** The commission incomes, newest first, for a test to add to. */
    public synchronized JSONArray incomes() {
        return incomes;
    }

    /** The order status: 8 waiting for pickup, 1 picked up; -1 for an unknown id. */
    public synchronized int orderStatus(String orderId) {
        JSONObject order = order(orderId);
        return order == null ? -1 : order.getIntValue("status");
    }

    public synchronized String pickupCode(String orderId) {
        // Unlike orderStatus, this throws NullPointerException for an unknown id.
        return order(orderId).getString("pickupCode");
    }

    /** The pickup code of the first waiting order, null when none waits. */
    public synchronized String waitingCode() {
        // select keeps newest-first order, so this is the newest waiting order's code.
        for (JSONObject order : select(8, null)) return order.getString("pickupCode");
        return null;
    }

    /** The memo of the arrival confirmed for that send time, null before. */
    public synchronized String arrivalMemo(String sendTime) {
        JSONObject send = send(sendTime);
        return send == null ? null : send.getString("memo");
    }

    // ---- the calls ----

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        byte[] out;
        // Downloads skip the token check. A path ending in .png gives the photo bytes; any other
        // gives a short text body labelled as an apk.
        if (path.startsWith("/download/")) {
            boolean png = path.endsWith(".png");
            out = png ? Base64.getDecoder().decode(PHOTO) : ("stand-in apk " + path).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", png ? "image/png" : "application/vnd.android.package-archive");
        } else {
            String body = new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8);
            JSONObject answer;
            // Lookup and state change share the lock of the test API, so a test sees the state
            // either before or after a call.
            synchronized (this) {
                try {
                    answer = answer(path.replaceFirst("^/+", ""), body, ex);
                } catch (RuntimeException e) {
                    // A malformed body or a missing field lands here as code -3, such as a null
                    // orderIds array, a bad index or size, or a bad yearMonth.
                    answer = result(-3, "参数错误", null);
                }
            }
            out = JSON.toJSONString(answer).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        }
        // Every reply is HTTP 200; failures show only in the JSON code.
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private JSONObject answer(String path, String body, HttpExchange ex) throws IOException {
        // These two calls need no token. Login also sends its token back in a TOKEN response
        // header.
        if (path.equals("header/login")) return login(body, ex);
        // data is false when no version is set; otherwise it is the apk object.
        if (path.equals("header/update/get")) return ok(apk == null ? Boolean.FALSE : apk);
        String token = ex.getRequestHeaders().getFirst("TOKEN");
        if (token == null || !tokens.contains(token)) return result(-1, "登录已失效，请重新登录", null);
        // An empty body counts as {}, so token-only calls such as header/info work without one.
        JSONObject req = body.isEmpty() ? new JSONObject() : JSON.parseObject(body);
        switch (path) {
            case "header/info":
                return ok(head);
            case "header/info/update/apply":
                // All four fields are checked before any is written, so a bad request changes
                // nothing.
                for (String key : INFO) {
                    if (isEmpty(req.getString(key))) return result(-3, "参数错误", null);
                }
                for (String key : INFO) head.put(key, req.getString(key));
                return ok(true);
            case "header/password/update":
                if (isEmpty(req.getString("newPassword"))) return result(-3, "参数错误", null);
                // An empty newPassword is checked first and gives -3; only then does a wrong old
                // password give code 1.
                if (!password.equals(req.getString("oldPassword"))) return result(1, "原密码错误", null);
                password = req.getString("newPassword");
                return ok(true);
            case "header/logout/status":
                // Logs out only this token; other issued tokens stay valid.
                tokens.remove(token);
                return ok(true);
            case "header/index/info":
                return ok(homeInfo());
            case "header/take/page":
                int type = req.getIntValue("type");
                if (type != 1 && type != 2) return result(-3, "参数错误", null);
                // type 1 lists waiting orders (status 8) and type 2 picked-up ones (status 1),
                // across every day.
                return ok(rows(page(select(type == 1 ? 8 : 1, null), req), ORDER_LIST));
            case "header/take/info":
                JSONObject order = order(req.getString("orderId"));
                return order == null ? result(1, "订单不存在", null) : ok(pick(order, ORDER_DETAIL));
            case "header/take/confirm":
                List<JSONObject> confirmed = new ArrayList<>();
                // The first pass checks every id. Statuses change only after all ids are found and
                // waiting, so one bad id leaves every order unchanged.
                for (Object id : req.getJSONArray("orderIds")) {
                    JSONObject o = order(String.valueOf(id));
                    if (o == null) return result(1, "订单不存在", null);
                    if (o.getIntValue("status") != 8) return result(1, "订单已取货", null);
                    confirmed.add(o);
                }
                // An empty orderIds array gets through the loop and is refused here.
                if (confirmed.isEmpty()) return result(-3, "参数错误", null);
                for (JSONObject o : confirmed) o.put("status", 1);
                return ok(true);
            case "header/take/confirm/by/code":
                // Only waiting orders are searched, so the code of an order already picked up
                // gives code 1.
                for (JSONObject o : select(8, null)) {
                    if (o.getString("pickupCode").equals(req.getString("code"))) {
                        o.put("status", 1);
                        return ok(true);
                    }
                }
                return result(1, "取货码错误或订单已取货", null);
            case "header/today/paid/order/page":
                // The paid-today list takes every status; only the paid date filters it.
                return ok(rows(page(select(0, today), req), ORDER_LIST));
            case "header/yesterday/order/page":
                return ok(rows(page(select(0, today.minusDays(1)), req), ORDER_LIST));
            case "header/take/success/page":
                // Lists all orders of any status and day, newest first, paged.
                return ok(rows(page(select(0, null), req), ORDER_LIST));
            case "header/take/search":
            case "header/take/beingroup/search":
                // The key is trimmed before matching, but the fields are not. A match in any one
                // of the five fields adds the order once, thanks to the break.
                String key = req.getString("key");
                if (isEmpty(key)) return result(-3, "参数错误", null);
                List<JSONObject> found = new ArrayList<>();
                for (JSONObject o : select(0, null)) {
                    for (String field : new String[]{"orderId", "orderNumber", "memberName", "mobile", "pickupCode"}) {
                        if (o.getString(field).contains(key.trim())) {
                            found.add(o);
                            break;
                        }
                    }
                }
                // Search results are not paged and, unlike the lists, include status.
                return ok(rows(found, SEARCH));
            case "header/express/info":
                JSONObject send = send(req.getString("sendTime"));
                // An unknown send time gives an empty list, not an error.
                return ok(send == null ? new JSONArray() : send.getJSONArray("goods"));
            case "header/express/confirm":
                send = send(req.getString("sendTime"));
                if (send == null) return result(1, "该批次不存在", null);
                // A missing memo is stored as empty, which arrivalMemo then returns instead of
                // null.
                send.put("memo", req.getString("memo") == null ? "" : req.getString("memo"));
                return ok(true);
            case "header/commission/income/page":
            case "header/commission/income/page/v2":
                // Both paths answer alike: the incomes of the requested yearMonth, paged.
                return ok(rows(page(inMonth(incomes, req), req), INCOME));
            case "header/commission/income/month/total":
                int sum = 0;
                for (JSONObject income : inMonth(incomes, req)) sum += income.getIntValue("amount");
                // Sums the month's income amounts in cents and ignores index and size.
                return ok(new JSONObject().fluentPut("amount", sum));
            case "header/commission/list":
            case "header/commission/list/v2":
                // records merges the month's incomes and withdrawals before paging, so one page
                // can hold both kinds.
                return ok(rows(page(records(req), req), RECORD));
            case "header/commission/withdraw":
                return withdraw(req);
            default:
                return result(-3, "接口不存在", null);
        }
    }

    private JSONObject withdraw(JSONObject req) {
        String name = req.getString("communityHeadName"), cardNo = req.getString("bankCardNo"), bank = req.getString("bankName");
        if (isEmpty(name) || isEmpty(cardNo) || isEmpty(bank)) return result(-3, "参数错误", null);
        // The amount arrives as yuan text and becomes cents: "12.5" becomes 1250. intValueExact
        // throws for fractions of a cent or overflow, and handle() turns that into -3.
        int amount = new BigDecimal(req.getString("amount").trim()).movePointRight(2).intValueExact();
        // The pay password checked here is the login password.
        if (!password.equals(req.getString("payPassword"))) return result(1, "密码错误", null);
        if (amount > balance()) return result(1, "可用余额不足", null);
        int todayDrawn = 0;
        for (Object o : withdrawals) {
            JSONObject w = (JSONObject) o;
            // Withdrawals are stored negative, so subtracting them totals today's drawn cents. For
            // example, -5000 and -3000 today give 8000.
            if (w.getString("createTime").startsWith(today.toString())) todayDrawn -= w.getIntValue("amount");
        }
        // Limits are in cents. With a high limit of 10000 and 8000 already drawn today, a 3000
        // request fails because 11000 > 10000.
        if (amount < head.getIntValue("withdrawLowLimit") || todayDrawn + amount > head.getIntValue("withdrawHighLimit")) {
            return result(1, "提现金额需在" + yuan(head.getIntValue("withdrawLowLimit")) + "元至每日"
                    + yuan(head.getIntValue("withdrawHighLimit")) + "元之间", null);
        }
        head.put("commission", balance() - amount);
        // The new record goes first to keep newest-first order. Its remark shows the card's last
        // five characters, or the whole number when shorter.
        withdrawals.add(0, new JSONObject().fluentPut("amount", -amount)
                .fluentPut("remark", "提现至" + bank + "(尾号" + cardNo.substring(Math.max(0, cardNo.length() - 5)) + ")")
                .fluentPut("createTime", today + " " + LocalTime.now().withNano(0)));
        // The reply's amount is positive cents, unlike the stored record.
        return ok(new JSONObject().fluentPut("bankName", bank).fluentPut("bankCardNo", cardNo).fluentPut("amount", amount));
    }

    private JSONObject login(String body, HttpExchange ex) throws IOException {
        JSONObject form = new JSONObject();
        // Login is form-encoded, not JSON. Pairs without '=' or with an empty name are skipped,
        // and a repeated name keeps its last value.
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        if (!username.equals(form.getString("username")) || !password.equals(form.getString("password"))) {
            return result(-2, "用户名或密码错误", null);
        }
        // Stored for deviceToken(); null if the form had none.
        deviceToken = form.getString("deviceToken");
        String token = issueToken();
        ex.getResponseHeaders().set("TOKEN", token);
        return ok(token);
    }

    private JSONObject homeInfo() {
        int goods = 0, total = 0;
        // Today's count, goods and total include every status; yesterday gets only a count.
        List<JSONObject> todays = select(0, today);
        for (JSONObject order : todays) {
            total += order.getIntValue("totalPrice");
            for (Object g : order.getJSONArray("goods")) goods += ((JSONObject) g).getIntValue("saleNum");
        }
        JSONObject info = new JSONObject();
        info.put("todayPayOrderNum", todays.size());
        info.put("lastdayPayOrderNum", select(0, today.minusDays(1)).size());
        info.put("todayGoodsNum", goods);
        info.put("todayTotalPrice", total);
        // The total as yuan text: 2800 cents gives "28.00".
        info.put("strTodayTotalPrice", new BigDecimal(total).movePointLeft(2).toPlainString());
        return info;
    }

    // ---- state helpers ----

    /** Orders by status (0 any) and paid day (null any), newest first. */
    private List<JSONObject> select(int status, LocalDate day) {
        List<JSONObject> list = new ArrayList<>();
        for (Object o : orders) {
            JSONObject order = (JSONObject) o;
            if ((status == 0 || order.getIntValue("status") == status)
                    && (day == null || order.getString("tradeSuccessTime").startsWith(day.toString()))) {
                list.add(order);
            }
        }
        return list;
    }

    private JSONObject order(String orderId) {
        for (Object o : orders) {
            // Calls equals on the stored id, so a null argument matches nothing and gives null.
            if (((JSONObject) o).getString("orderId").equals(orderId)) return (JSONObject) o;
        }
        return null;
    }

    private JSONObject send(String sendTime) {
        for (Object o : sends) {
            if (((JSONObject) o).getString("sendTime").equals(sendTime)) return (JSONObject) o;
        }
        return null;
    }

    /**
     * Field sets for each kind of reply. pick copies only these keys, and a key the item lacks
     * comes out null.
     */
    private static final String[] INFO = {"communityHeadName", "mobile", "communityHeadAddress", "communityName"};
    private static final String[] ORDER_LIST = {"orderId", "memberName", "mobile", "totalPrice", "tradeSuccessTime"};
    private static final String[] SEARCH = {"orderId", "memberName", "mobile", "totalPrice", "tradeSuccessTime", "status"};
    private static final String[] ORDER_DETAIL = {"orderId", "orderNumber", "memberName", "mobile", "annotation", "status",
            "sendPrice", "useRedpaper", "discountPrice", "totalPrice", "tradeSuccessTime", "payTypeName", "goods"};
    private static final String[] INCOME = {"orderId", "amount", "createTime"};
    private static final String[] RECORD = {"remark", "amount", "createTime"};

    private static JSONObject pick(JSONObject from, String[] keys) {
        // An ordered JSONObject keeps the keys in the array's order in the reply.
        JSONObject to = new JSONObject(true);
        for (String key : keys) to.put(key, from.get(key));
        return to;
    }

    private static JSONArray rows(List<JSONObject> list, String[] keys) {
        JSONArray rows = new JSONArray();
        for (JSONObject item : list) rows.add(pick(item, keys));
        return rows;
    }

    /** Items of the request's yearMonth (yyyy-MM). */
    private static List<JSONObject> inMonth(JSONArray items, JSONObject req) {
        // Parsing then printing normalises the month to yyyy-MM. A missing or malformed yearMonth
        // throws, which becomes -3.
        String month = YearMonth.parse(req.getString("yearMonth")).toString();
        List<JSONObject> list = new ArrayList<>();
        for (Object o : items) {
            if (((JSONObject) o).getString("createTime").startsWith(month)) list.add((JSONObject) o);
        }
        return list;
    }

    /** A month's account records: commission incomes and withdrawals, newest first. */
    private List<JSONObject> records(JSONObject req) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject income : inMonth(incomes, req)) {
            // Incomes become records whose remark names the member, with amounts kept positive;
            // withdrawals are already stored negative with their own remark.
            list.add(new JSONObject().fluentPut("amount", income.get("amount")).fluentPut("createTime", income.get("createTime"))
                    .fluentPut("remark", "订单佣金(" + income.getString("memberName") + ")"));
        }
        list.addAll(inMonth(withdrawals, req));
        // Sorted again because the two sources were each sorted on their own.
        list.sort((a, b) -> b.getString("createTime").compareTo(a.getString("createTime")));
        return list;
    }

    private static String yuan(int cents) {
        // For example, 150 cents gives "1.50".
        return new BigDecimal(cents).movePointLeft(2).toPlainString();
    }

    /** Month offset and day of month to "yyyy-MM-dd HH:mm:ss"; this month's never after today. */
    private JSONArray dated(JSONArray items) {
        for (Object o : items) {
            JSONObject item = (JSONObject) o;
            int months = item.getIntValue("month");
            LocalDate month = today.plusMonths(months);
            // The day is clamped to the month's length, or for this month to today. dayOfMonth 31
            // with month -1 in a 30-day month gives the 30th; dayOfMonth 20 on the 12th of this
            // month gives the 12th.
            int day = Math.min(item.getIntValue("dayOfMonth"), months == 0 ? today.getDayOfMonth() : month.lengthOfMonth());
            item.put("createTime", month.withDayOfMonth(day) + " " + item.getString("time"));
        }
        // Newest first by the same string comparison as the orders.
        items.sort((a, b) -> ((JSONObject) b).getString("createTime").compareTo(((JSONObject) a).getString("createTime")));
        return items;
    }

    /** Page index (from 1) of size items, as the lists ask. */
    private static <T> List<T> page(List<T> list, JSONObject req) {
        int index = req.getIntValue("index"), size = req.getIntValue("size");
        if (index < 1 || size < 1) throw new IllegalArgumentException();
        // from is capped at the list size, so a page past the end is empty instead of throwing.
        // For example, 7 items with index 2 and size 5 give items 5 and 6.
        int from = Math.min((index - 1) * size, list.size());
        // Copied, so the page is not a view backed by the source list.
        return new ArrayList<>(list.subList(from, Math.min(from + size, list.size())));
    }

    private static JSONObject ok(Object data) {
        return result(0, "成功", data);
    }

    private static JSONObject result(int code, String msg, Object data) {
        // Ordered so the reply lists code, msg and data in that order.
        JSONObject r = new JSONObject(true);
        r.put("code", code);
        r.put("msg", msg);
        r.put("data", data);
        return r;
    }

    private static boolean isEmpty(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
