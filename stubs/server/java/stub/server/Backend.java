// Part of the stand-in for the app's HTTP backend: all state, kept in memory, and every
// `c=<C>&act=<A>` the app calls, each computing its reply from that state. Settings
// (settings.properties), the service catalogue (services.txt) and the legal page (legal.html)
// are read from the data directory at start.
package stub.server;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

final class Backend {

    // ----- data read from the data directory -----

    static final class ServiceType {
        final String id;
        final String name;
        final List<String> prices;

        ServiceType(String id, String name, List<String> prices) {
            this.id = id;
            this.name = name;
            this.prices = prices;
        }
    }

    private final List<ServiceType> catalogue = new ArrayList<ServiceType>();
    private final long openingBalance;
    private final BigDecimal commissionPercent;
    private final String[] questions = new String[3];
    private final int pageSize;
    final String legalHtml;

    // ----- state -----

    static final class User {
        int id;
        String username;
        String password;
        String nickname;
        int sex;
        int identity; // 0 client, 1 provider
        boolean clientDone; // client profile saved (update_user_info)
        boolean serverDone; // provider profile saved (update_server_info)
        String telphone = "";
        String address = "";
        String city = "";
        String age = "";
        String headimg = "";
        String weight = "";
        String height = "";
        String zishu = "";
        String workTime = "";
        String isExperience = "0";
        String isPlace = "0";
        String place = "";
        String workStatus = "0"; // 0 offline, 1 online
        long balance; // cents
        String[] answers; // security answers, null until set
        final Map<String, String> services = new LinkedHashMap<String, String>(); // type id -> price
    }

    static final class Order {
        int id;
        String sn;
        int userId;
        int serverId;
        int state; // 0 customer cancelled, 1 placed, 2 accepted, 3 provider cancelled/ignored, 4 finished
        boolean paid;
        boolean finished;
        boolean refunded;
        long total; // cents
        long refund; // cents
        String provideId;
        String provideName;
        String areaX;
        String areaY;
        String sAreaX = "";
        String sAreaY = "";
        String deliveryArea;
        long addTime;
        long updateTime;
        String comment = "";
        long commentTime;
        String key = "";
    }

    static final class Record {
        int userId;
        int type; // 1 spend (customer), 2 income (provider)
        long price;
        long income;
        long commission;
        long time;
        int orderId;
        String nickname; // the other party
        String serverHeadimg;
        String headimg;
    }

    static final class PayeeAccount {
        int id;
        int userId;
        String account;
        String accountName;
        String type;
    }

    static final class Message {
        int id;
        int userId;
        String title;
        long time;
        boolean read;
        int orderId;
    }

    static final class Image {
        final byte[] data;
        final String contentType;

        Image(byte[] data, String contentType) {
            this.data = data;
            this.contentType = contentType;
        }
    }

    private final Map<Integer, User> users = new LinkedHashMap<Integer, User>();
    private final Map<String, Integer> sessions = new HashMap<String, Integer>();
    private final Map<Integer, Order> orders = new LinkedHashMap<Integer, Order>();
    private final List<Record> records = new ArrayList<Record>();
    private final List<PayeeAccount> collections = new ArrayList<PayeeAccount>();
    private final List<Message> messages = new ArrayList<Message>();
    private final Map<String, Image> images = new HashMap<String, Image>();
    private int nextUserId = 1;
    private int nextOrderId = 1;
    private int nextCollectionId = 1;
    private int nextMessageId = 1;
    private int nextImageId = 1;
    private final SecureRandom random = new SecureRandom();

    Backend(File dataDir) throws IOException {
        Properties p = new Properties();
        Reader r = new InputStreamReader(Files.newInputStream(new File(dataDir, "settings.properties").toPath()),
                StandardCharsets.UTF_8);
        try {
            p.load(r);
        } finally {
            r.close();
        }
        openingBalance = cents(p.getProperty("opening_balance", "0").trim());
        commissionPercent = new BigDecimal(p.getProperty("commission_percent", "0").trim());
        for (int i = 0; i < 3; i++) {
            questions[i] = p.getProperty("question" + (i + 1), "").trim();
        }
        pageSize = Math.max(1, Integer.parseInt(p.getProperty("page_size", "10").trim()));

        for (String line : Files.readAllLines(new File(dataDir, "services.txt").toPath(), StandardCharsets.UTF_8)) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            String[] f = line.split("\\|");
            List<String> prices = new ArrayList<String>();
            for (String s : f[2].split(",")) {
                if (!s.trim().isEmpty()) {
                    prices.add(s.trim());
                }
            }
            catalogue.add(new ServiceType(f[0].trim(), f[1].trim(), prices));
        }
        legalHtml = new String(Files.readAllBytes(new File(dataDir, "legal.html").toPath()), StandardCharsets.UTF_8);
    }

    Image image(String path) {
        return images.get(path);
    }

    // ----- replies -----

    private static Map<String, Object> reply(boolean status, String message, Object data, int code) {
        return Json.obj("STATUS", status, "MESSAGE", message, "DATA", data, "CODE", code);
    }

    private static Map<String, Object> ok(String message, Object data) {
        return reply(true, message, data, 0);
    }

    private static Map<String, Object> ok(String message) {
        return reply(true, message, Json.obj(), 0);
    }

    private static Map<String, Object> fail(String message) {
        return reply(false, message, Json.obj(), 0);
    }

    /** The reply for a request that needs a login but carries no known session: CODE < 0 sends the app to login. */
    private static Map<String, Object> needLogin() {
        return reply(false, "登录已过期，请重新登录", Json.obj(), -1);
    }

    // ----- dispatch -----

    /** Handles one `api.php?c=<c>&act=<act>` request and returns the reply object (never the legal page). */
    synchronized Map<String, Object> handle(String c, String act, Request q) {
        String name = c + "/" + act;
        // Acts reachable without a login.
        switch (name) {
            case "Register/reg":
                return register(q);
            case "Login/login":
                return login(q);
            case "Login/logout":
                sessions.remove(q.session);
                return ok("已退出登录");
            case "User/forget_password":
                return ok("", Json.obj("p1", questions[0], "p2", questions[1], "p3", questions[2]));
            case "User/check_forget_password":
                return checkForgetPassword(q);
            case "Index/pay_list":
                return ok("", payList());
            default:
                break;
        }
        Integer uid = q.session.isEmpty() ? null : sessions.get(q.session);
        User me = uid == null ? null : users.get(uid);
        if (me == null) {
            return needLogin();
        }
        switch (name) {
            // account and profile
            case "User/check_user_info":
                return ok("", Json.obj("check", (me.identity == 1 ? me.serverDone : me.clientDone) ? "1" : "0"));
            case "User/switch_status":
                me.identity = me.identity == 1 ? 0 : 1;
                return ok("身份已切换", Json.obj("identity_type", String.valueOf(me.identity)));
            case "User/question_list":
                return ok("", Json.obj("list", Json.obj("p1", questions[0], "p2", questions[1], "p3", questions[2]),
                        "value", me.answers == null ? null
                                : Json.obj("p1", me.answers[0], "p2", me.answers[1], "p3", me.answers[2])));
            case "User/question_update":
                return questionUpdate(me, q);
            case "User/update_password":
                return updatePassword(me, q);
            case "User/user_info":
                return userInfo(q);
            case "User/update_user_info":
                return updateUserInfo(me, q);
            case "User/update_server_info":
                return updateServerInfo(me, q);
            case "User/update_username":
                if (!q.has("username")) {
                    return fail("昵称不能为空");
                }
                me.nickname = q.get("username");
                return ok("昵称修改成功");
            case "User/update_phone":
                if (q.get("telphone").length() != 11) {
                    return fail("请输入正确的手机号");
                }
                me.telphone = q.get("telphone");
                return ok("手机号修改成功");
            case "User/update_address":
                if (!q.has("address")) {
                    return fail("地址不能为空");
                }
                me.address = q.get("address");
                return ok("地址修改成功");
            case "User/update_headimg":
                if (!q.files.containsKey("headimg")) {
                    return fail("请选择头像");
                }
                saveHeadimg(me, q);
                return ok("头像修改成功", Json.obj("headimg", me.headimg));
            case "User/update_userinfo":
                return updateOneField(me, q);
            case "User/update_experience":
                me.workTime = q.get("work_time");
                me.isExperience = "1".equals(q.get("is_experience")) ? "1" : "0";
                return ok("工作经验修改成功");
            case "User/update_place":
                me.isPlace = "1".equals(q.get("is_place")) ? "1" : "0";
                me.place = q.get("place");
                return ok("常驻地修改成功");
            // provider services and status
            case "User/service_list":
                return ok("", serviceList());
            case "User/service_update":
                return serviceUpdate(me, q);
            case "User/server_info":
                return serverInfo(q);
            case "User/work_status":
                return ok("", Json.obj("type", me.workStatus));
            case "User/work_status_update":
                if (!"0".equals(q.get("type")) && !"1".equals(q.get("type"))) {
                    return fail("状态不正确");
                }
                me.workStatus = q.get("type");
                return ok("1".equals(me.workStatus) ? "已上线" : "已下线", Json.obj("type", me.workStatus));
            case "User/server_comment":
                return serverComment(q);
            // orders
            case "UserOrder/order_confirm":
                return orderConfirm(me, q);
            case "UserOrder/order_view":
                return orderView(me, q);
            case "UserOrder/order_list":
                return orderList(me, q);
            case "UserOrder/order_update":
                return orderUpdate(me, q);
            case "UserOrder/order_pay":
                return orderPay(me, q);
            case "UserOrder/order_finish":
                return orderFinish(me, q);
            case "UserOrder/order_cancel":
                return orderCancel(me, q, false);
            case "UserOrder/server_cancel":
                return orderCancel(me, q, true);
            case "UserOrder/order_comment":
                return orderComment(me, q);
            // money
            case "User/balance":
                return ok("", Json.obj("amount", money(me.balance)));
            case "User/account_record":
                return accountRecord(me, q);
            case "User/collection_list":
                return collectionList(me);
            case "User/collection_add":
                return collectionAdd(me, q);
            case "User/collection_del":
                return collectionDel(me, q);
            // messages
            case "User/message_list":
                return messageList(me, q);
            case "User/message_update":
                for (Message m : messages) {
                    if (m.userId == me.id && String.valueOf(m.id).equals(q.get("id"))) {
                        m.read = true;
                        return ok("已读");
                    }
                }
                return fail("消息不存在");
            case "User/message_del":
                return messageDel(me, q);
            case "User/message_noread": {
                int n = 0;
                for (Message m : messages) {
                    if (m.userId == me.id && !m.read) {
                        n++;
                    }
                }
                return ok("", Json.obj("count", String.valueOf(n)));
            }
            default:
                return fail("未知接口: " + name);
        }
    }

    // ----- accounts -----

    private Map<String, Object> register(Request q) {
        String[] required = {"nickname", "username", "password", "sex"};
        for (String k : required) {
            if (!q.has(k)) {
                return fail("请填写完整的注册信息");
            }
        }
        for (User u : users.values()) {
            if (u.username.equals(q.get("username"))) {
                return fail("用户名已存在");
            }
        }
        User u = new User();
        u.id = nextUserId++;
        u.username = q.get("username");
        u.password = q.get("password");
        u.nickname = q.get("nickname");
        u.sex = "2".equals(q.get("sex")) ? 2 : 1;
        u.identity = "1".equals(q.get("juese")) ? 1 : 0;
        u.balance = openingBalance;
        users.put(u.id, u);
        return ok("注册成功", loginData(u));
    }

    private Map<String, Object> login(Request q) {
        for (User u : users.values()) {
            if (u.username.equals(q.get("username")) && u.password.equals(q.get("password"))) {
                return ok("登录成功", loginData(u));
            }
        }
        return fail("用户名或密码错误");
    }

    /** Opens a new session for the user and returns the login/register DATA. */
    private Map<String, Object> loginData(User u) {
        byte[] b = new byte[16];
        random.nextBytes(b);
        StringBuilder sid = new StringBuilder();
        for (byte x : b) {
            sid.append(String.format("%02x", x & 0xff));
        }
        sessions.put(sid.toString(), u.id);
        return Json.obj("user_id", String.valueOf(u.id), "session_id", sid.toString(), "headimg", u.headimg,
                "telphone", u.telphone, "type", u.identity);
    }

    private Map<String, Object> checkForgetPassword(Request q) {
        User u = userByName(q.get("username"));
        if (u == null) {
            return fail("用户不存在");
        }
        if (u.answers == null) {
            return fail("该账号未设置密保问题");
        }
        if (!u.answers[0].equals(q.get("p1")) || !u.answers[1].equals(q.get("p2"))
                || !u.answers[2].equals(q.get("p3"))) {
            return fail("密保答案不正确");
        }
        return ok("密保验证成功", Json.obj("password", u.password));
    }

    private Map<String, Object> questionUpdate(User me, Request q) {
        if (!q.has("p1") || !q.has("p2") || !q.has("p3")) {
            return fail("请回答全部密保问题");
        }
        me.answers = new String[] {q.get("p1"), q.get("p2"), q.get("p3")};
        return ok("密保修改成功");
    }

    private Map<String, Object> updatePassword(User me, Request q) {
        if (!me.password.equals(q.get("password"))) {
            return fail("原密码不正确");
        }
        if (!q.has("new_password")) {
            return fail("新密码不能为空");
        }
        if (!q.get("new_password").equals(q.get("confirm_password"))) {
            return fail("两次输入的密码不相同");
        }
        me.password = q.get("new_password");
        return ok("密码修改成功");
    }

    private Map<String, Object> userInfo(Request q) {
        User u = users.get(intOf(q.get("user_id")));
        if (u == null) {
            return fail("用户不存在");
        }
        return ok("", Json.obj("nickname", u.nickname, "username", u.username, "telphone", u.telphone,
                "address", u.address, "sex", u.sex, "age", u.age, "headimg", u.headimg));
    }

    private Map<String, Object> updateUserInfo(User me, Request q) {
        if (!q.has("address") || !q.has("age") || !q.has("city")) {
            return fail("请补充完整所有资料");
        }
        me.address = q.get("address");
        me.age = q.get("age");
        me.city = q.get("city");
        if (q.files.containsKey("headimg")) {
            saveHeadimg(me, q);
        }
        me.clientDone = true;
        me.identity = 0;
        return ok("资料保存成功");
    }

    private Map<String, Object> updateServerInfo(User me, Request q) {
        String[] required = {"telphone", "address", "age", "city", "weight", "height", "work_time"};
        for (String k : required) {
            if (!q.has(k)) {
                return fail("请补充完整所有资料");
            }
        }
        if (!isNumber(q.get("weight")) || !isNumber(q.get("height"))) {
            return fail("身高和体重须为数字");
        }
        Map<String, String> offer = new LinkedHashMap<String, String>();
        String bad = serviceOffer(q, offer);
        if (bad != null) {
            return fail(bad);
        }
        if (offer.isEmpty()) {
            return fail("请选择服务类型和价格");
        }
        me.telphone = q.get("telphone");
        me.address = q.get("address");
        me.age = q.get("age");
        me.city = q.get("city");
        me.weight = q.get("weight");
        me.height = q.get("height");
        me.isPlace = "1".equals(q.get("is_place")) ? "1" : "0";
        me.place = q.get("place");
        me.workTime = q.get("work_time");
        me.services.putAll(offer);
        if (q.files.containsKey("headimg")) {
            saveHeadimg(me, q);
        }
        me.serverDone = true;
        me.identity = 1;
        return ok("资料保存成功");
    }

    private Map<String, Object> updateOneField(User me, Request q) {
        boolean any = false;
        if (q.has("age")) {
            me.age = q.get("age");
            any = true;
        }
        if (q.has("height")) {
            if (!isNumber(q.get("height"))) {
                return fail("身高须为数字");
            }
            me.height = q.get("height");
            any = true;
        }
        if (q.has("weight")) {
            if (!isNumber(q.get("weight"))) {
                return fail("体重须为数字");
            }
            me.weight = q.get("weight");
            any = true;
        }
        if (q.has("zishu")) {
            me.zishu = q.get("zishu");
            any = true;
        }
        return any ? ok("资料修改成功") : fail("没有要修改的资料");
    }

    private void saveHeadimg(User me, Request q) {
        Request.FilePart f = q.files.get("headimg");
        String type = "application/octet-stream";
        String ext = "img";
        byte[] d = f.data;
        if (d.length >= 3 && (d[0] & 0xff) == 0xff && (d[1] & 0xff) == 0xd8) {
            type = "image/jpeg";
            ext = "jpg";
        } else if (d.length >= 4 && (d[0] & 0xff) == 0x89 && d[1] == 'P' && d[2] == 'N' && d[3] == 'G') {
            type = "image/png";
            ext = "png";
        } else if (d.length >= 3 && d[0] == 'G' && d[1] == 'I' && d[2] == 'F') {
            type = "image/gif";
            ext = "gif";
        } else if (d.length >= 12 && d[8] == 'W' && d[9] == 'E' && d[10] == 'B' && d[11] == 'P') {
            type = "image/webp";
            ext = "webp";
        }
        String path = "upload/headimg/" + me.id + "_" + (nextImageId++) + "." + ext;
        images.put(path, new Image(d, type));
        me.headimg = path;
    }

    private User userByName(String username) {
        for (User u : users.values()) {
            if (u.username.equals(username)) {
                return u;
            }
        }
        return null;
    }

    // ----- provider services -----

    private List<Object> serviceList() {
        List<Object> list = new ArrayList<Object>();
        for (ServiceType t : catalogue) {
            list.add(Json.obj("id", t.id, "name", t.name, "price", new ArrayList<Object>(t.prices)));
        }
        return list;
    }

    private ServiceType type(String id) {
        for (ServiceType t : catalogue) {
            if (t.id.equals(id)) {
                return t;
            }
        }
        return null;
    }

    /**
     * Collects the dynamic `<typeId>=<price>` parameters into offer; returns an error message when a
     * price is not one of its type's steps, else null.
     */
    private String serviceOffer(Request q, Map<String, String> offer) {
        for (ServiceType t : catalogue) {
            if (q.params.containsKey(t.id)) {
                String price = q.get(t.id);
                if (!t.prices.contains(price)) {
                    return t.name + "的价格只能是" + t.prices;
                }
                offer.put(t.id, price);
            }
        }
        return null;
    }

    private Map<String, Object> serviceUpdate(User me, Request q) {
        Map<String, String> offer = new LinkedHashMap<String, String>();
        String bad = serviceOffer(q, offer);
        if (bad != null) {
            return fail(bad);
        }
        if (offer.isEmpty()) {
            return fail("请选择服务类型和价格");
        }
        me.services.putAll(offer);
        return ok("服务修改成功");
    }

    private Map<String, Object> serverInfo(Request q) {
        User u = users.get(intOf(q.get("server_id")));
        if (u == null) {
            return fail("服务员不存在");
        }
        List<Object> provide = new ArrayList<Object>();
        for (Map.Entry<String, String> e : u.services.entrySet()) {
            ServiceType t = type(e.getKey());
            provide.add(Json.obj("provide_id", e.getKey(), "provide_name", t == null ? "" : t.name,
                    "price", e.getValue()));
        }
        return ok("", Json.obj("nickname", u.nickname, "username", u.username, "telphone", u.telphone,
                "address", u.address, "sex", u.sex, "age", u.age, "is_place", u.isPlace,
                "work_time", u.workTime, "weight", number(u.weight), "height", number(u.height),
                "zishu", u.zishu, "headimg", u.headimg, "server_provide", provide,
                "comment_info", Json.obj("list", comments(u.id))));
    }

    /** The provider's comments, newest first. */
    private List<Object> comments(int serverId) {
        List<Object> list = new ArrayList<Object>();
        List<Order> commented = new ArrayList<Order>();
        for (Order o : orders.values()) {
            if (o.serverId == serverId && !o.comment.isEmpty()) {
                commented.add(o);
            }
        }
        commented.sort((a, b) -> Long.compare(b.commentTime, a.commentTime) != 0
                ? Long.compare(b.commentTime, a.commentTime) : Integer.compare(b.id, a.id));
        for (Order o : commented) {
            User c = users.get(o.userId);
            list.add(Json.obj("nickname", c.nickname, "add_time", String.valueOf(o.commentTime),
                    "content", o.comment));
        }
        return list;
    }

    private Map<String, Object> serverComment(Request q) {
        if (!users.containsKey(intOf(q.get("user_id")))) {
            return fail("服务员不存在");
        }
        return ok("", page(comments(intOf(q.get("user_id"))), q));
    }

    // ----- orders -----

    private Map<String, Object> orderConfirm(User me, Request q) {
        User s = users.get(intOf(q.get("server_id")));
        if (s == null || !s.serverDone) {
            return fail("服务员不存在");
        }
        if (s.id == me.id) {
            return fail("不能向自己下单");
        }
        if (!"1".equals(s.workStatus)) {
            return fail("服务员当前不在线");
        }
        String price = s.services.get(q.get("provide_id"));
        if (price == null) {
            return fail("服务员不提供该服务");
        }
        if (!isNumber(q.get("price")) || cents(q.get("price")) != cents(price)) {
            return fail("价格与服务员的报价不符");
        }
        if (!q.has("area_x") || !q.has("area_y")) {
            return fail("无法获取您的位置");
        }
        Order o = new Order();
        o.id = nextOrderId++;
        o.sn = new SimpleDateFormat("yyyyMMdd").format(new Date()) + String.format("%06d", o.id);
        o.userId = me.id;
        o.serverId = s.id;
        o.state = 1;
        o.total = cents(price);
        o.provideId = q.get("provide_id");
        ServiceType t = type(o.provideId);
        o.provideName = t == null ? "" : t.name;
        o.areaX = q.get("area_x");
        o.areaY = q.get("area_y");
        o.deliveryArea = me.address;
        o.addTime = now();
        o.updateTime = o.addTime;
        orders.put(o.id, o);
        notify(s.id, o, "您有一个新订单");
        return ok("下单成功", Json.obj("order_id", String.valueOf(o.id)));
    }

    private Map<String, Object> orderView(User me, Request q) {
        Order o = orders.get(intOf(q.get("order_id")));
        if (o == null || (o.userId != me.id && o.serverId != me.id)) {
            return fail("订单不存在");
        }
        User s = users.get(o.serverId);
        // The key is the customer's to tell the provider at the end of the service: the provider never sees it.
        String key = o.userId == me.id ? o.key : "";
        Map<String, Object> d = Json.obj(
                "id", String.valueOf(o.id), "order_sn", o.sn,
                "user_id", String.valueOf(o.userId), "server_id", String.valueOf(o.serverId),
                "state", o.state, "pay_status", o.paid ? "1" : "0", "server_status", o.finished ? "1" : "0",
                "is_refund", o.refunded ? "1" : "0", "refund_price", money(o.refund),
                "total_price", money(o.total), "provide_id", o.provideId, "provide_name", o.provideName,
                "nickname", s.nickname, "age", s.age, "sex", s.sex, "work_time", s.workTime,
                "work_year", s.workTime, "headimg", s.headimg,
                "area_x", o.areaX, "area_y", o.areaY, "s_area_x", o.sAreaX, "s_area_y", o.sAreaY,
                "add_time", String.valueOf(o.addTime), "update_time", String.valueOf(o.updateTime),
                "comment", o.comment, "order_key", key, "server_phone", s.telphone);
        return ok("", d);
    }

    private Map<String, Object> orderList(User me, Request q) {
        // type 1: the orders I placed as a customer; type 2: the orders I serve as a provider.
        String type = q.get("type");
        List<Object> list = new ArrayList<Object>();
        List<Order> mine = new ArrayList<Order>(orders.values());
        for (int i = mine.size() - 1; i >= 0; i--) {
            Order o = mine.get(i);
            boolean take = "2".equals(type) ? o.serverId == me.id : o.userId == me.id;
            if (!take) {
                continue;
            }
            User c = users.get(o.userId);
            User s = users.get(o.serverId);
            list.add(Json.obj("id", String.valueOf(o.id), "state", o.state, "server_id", String.valueOf(o.serverId),
                    "user_nickname", c.nickname, "user_headimg", c.headimg,
                    "server_nickname", s.nickname, "server_headimg", s.headimg,
                    "total_price", money(o.total), "delivery_area", o.deliveryArea,
                    "add_time", String.valueOf(o.addTime)));
        }
        return ok("", page(list, q));
    }

    private Map<String, Object> orderUpdate(User me, Request q) {
        Order o = orders.get(intOf(q.get("order_id")));
        if (o == null || o.serverId != me.id) {
            return fail("订单不存在");
        }
        String state = q.get("state");
        if (!"2".equals(state) && !"3".equals(state)) {
            return fail("订单状态不正确");
        }
        if (o.state != 1) {
            return fail("订单已处理，不能再次接单或忽略");
        }
        o.state = Integer.parseInt(state);
        o.updateTime = now();
        if (o.state == 2) {
            o.sAreaX = q.get("s_area_x");
            o.sAreaY = q.get("s_area_y");
            notify(o.userId, o, "服务员已接单，请付款");
            return ok("接单成功", Json.obj("state", o.state));
        }
        notify(o.userId, o, "服务员没有接单");
        return ok("已忽略该订单", Json.obj("state", o.state));
    }

    private Map<String, Object> orderPay(User me, Request q) {
        Order o = orders.get(intOf(q.get("order_id")));
        if (o == null || o.userId != me.id) {
            return fail("订单不存在");
        }
        if (o.paid) {
            return fail("订单已支付");
        }
        if (o.state != 2) {
            return fail(o.state == 1 ? "服务员尚未接单，暂不能付款" : "订单已关闭，不能付款");
        }
        String payId = q.get("pay_id");
        if ("1".equals(payId) || "2".equals(payId)) {
            // Alipay and WeChat pay happen outside this stand-in, which never hears back from
            // them: the order stays unpaid.
            return ok("请在" + ("1".equals(payId) ? "支付宝" : "微信") + "中完成支付");
        }
        if (!"3".equals(payId)) {
            return fail("不支持的支付方式");
        }
        if (me.balance < o.total) {
            return fail("余额不足");
        }
        me.balance -= o.total;
        o.paid = true;
        o.key = String.format("%06d", random.nextInt(1000000));
        o.updateTime = now();
        User s = users.get(o.serverId);
        Record r = new Record();
        r.userId = me.id;
        r.type = 1;
        r.price = o.total;
        r.time = o.updateTime;
        r.orderId = o.id;
        r.nickname = s.nickname;
        r.serverHeadimg = s.headimg;
        r.headimg = me.headimg;
        records.add(r);
        notify(s.id, o, "客户已付款");
        return ok("支付成功");
    }

    private Map<String, Object> orderFinish(User me, Request q) {
        Order o = orders.get(intOf(q.get("order_id")));
        if (o == null || o.serverId != me.id) {
            return fail("订单不存在");
        }
        if (o.state != 2) {
            return fail("订单不在服务中");
        }
        if (!o.paid) {
            return fail("客户尚未付款");
        }
        if (!o.key.equals(q.get("key"))) {
            return fail("订单密钥错误");
        }
        o.state = 4;
        o.finished = true;
        o.updateTime = now();
        long commission = BigDecimal.valueOf(o.total).multiply(commissionPercent)
                .divide(BigDecimal.valueOf(100), 0, RoundingMode.HALF_UP).longValue();
        me.balance += o.total - commission;
        User c = users.get(o.userId);
        Record r = new Record();
        r.userId = me.id;
        r.type = 2;
        r.price = o.total;
        r.income = o.total - commission;
        r.commission = commission;
        r.time = o.updateTime;
        r.orderId = o.id;
        r.nickname = c.nickname;
        r.serverHeadimg = me.headimg;
        r.headimg = c.headimg;
        records.add(r);
        notify(o.userId, o, "服务已完成，欢迎评价");
        return ok("收款成功");
    }

    private Map<String, Object> orderCancel(User me, Request q, boolean byProvider) {
        Order o = orders.get(intOf(q.get("order_id")));
        if (o == null || (byProvider ? o.serverId : o.userId) != me.id) {
            return fail("订单不存在");
        }
        if (o.state != 1 && o.state != 2) {
            return fail("订单已结束，不能取消");
        }
        o.state = byProvider ? 3 : 0;
        o.updateTime = now();
        if (o.paid) {
            users.get(o.userId).balance += o.total;
            o.refunded = true;
            o.refund = o.total;
        }
        String refund = o.refunded ? "，" + money(o.refund) + "元已退回余额" : "";
        if (byProvider) {
            notify(o.userId, o, "服务员取消了订单" + refund);
        } else {
            notify(o.serverId, o, "客户取消了订单");
        }
        return ok("订单取消成功" + refund);
    }

    private Map<String, Object> orderComment(User me, Request q) {
        Order o = orders.get(intOf(q.get("order_id")));
        if (o == null || o.userId != me.id) {
            return fail("订单不存在");
        }
        if (o.state != 4) {
            return fail("订单完成后才能评价");
        }
        if (!o.comment.isEmpty()) {
            return fail("订单已评价");
        }
        if (!q.has("content")) {
            return fail("评价内容不能为空");
        }
        o.comment = q.get("content");
        o.commentTime = now();
        notify(o.serverId, o, "客户评价了订单");
        return ok("评价成功");
    }

    private void notify(int userId, Order o, String what) {
        Message m = new Message();
        m.id = nextMessageId++;
        m.userId = userId;
        m.title = what + "（订单号 " + o.id + "）";
        m.time = now();
        m.orderId = o.id;
        messages.add(m);
    }

    // ----- money -----

    private static List<Object> payList() {
        List<Object> list = new ArrayList<Object>();
        list.add(Json.obj("id", 1, "title", "支付宝"));
        list.add(Json.obj("id", 2, "title", "微信支付"));
        list.add(Json.obj("id", 3, "title", "余额支付"));
        return list;
    }

    private Map<String, Object> accountRecord(User me, Request q) {
        int type = "2".equals(q.get("type")) ? 2 : 1;
        List<Object> list = new ArrayList<Object>();
        for (int i = records.size() - 1; i >= 0; i--) {
            Record r = records.get(i);
            if (r.userId != me.id || r.type != type) {
                continue;
            }
            list.add(Json.obj("type", r.type, "price", money(r.price), "income", money(r.income),
                    "commission", money(r.commission), "add_time", String.valueOf(r.time),
                    "order_id", String.valueOf(r.orderId), "server_nickname", r.nickname,
                    "server_headimg", r.serverHeadimg, "headimg", r.headimg));
        }
        return ok("", page(list, q));
    }

    private Map<String, Object> collectionList(User me) {
        List<Object> list = new ArrayList<Object>();
        for (PayeeAccount c : collections) {
            if (c.userId == me.id) {
                list.add(Json.obj("id", String.valueOf(c.id), "account_name", c.accountName, "type", c.type));
            }
        }
        return ok("", list);
    }

    private Map<String, Object> collectionAdd(User me, Request q) {
        String type = q.get("type");
        if (!"1".equals(type) && !"2".equals(type) && !"3".equals(type)) {
            return fail("收款方式不正确");
        }
        if (!q.has("account") || !q.has("account_name")) {
            return fail("请填写账号和姓名");
        }
        PayeeAccount c = new PayeeAccount();
        c.id = nextCollectionId++;
        c.userId = me.id;
        c.account = q.get("account");
        c.accountName = q.get("account_name");
        c.type = type;
        collections.add(c);
        return ok("添加成功");
    }

    private Map<String, Object> collectionDel(User me, Request q) {
        List<String> ids = idList(q.get("id"));
        int n = 0;
        for (int i = collections.size() - 1; i >= 0; i--) {
            PayeeAccount c = collections.get(i);
            if (c.userId == me.id && ids.contains(String.valueOf(c.id))) {
                collections.remove(i);
                n++;
            }
        }
        return ok("已删除" + n + "个收款方式");
    }

    // ----- messages -----

    private Map<String, Object> messageList(User me, Request q) {
        List<Object> list = new ArrayList<Object>();
        for (int i = messages.size() - 1; i >= 0; i--) {
            Message m = messages.get(i);
            if (m.userId == me.id) {
                list.add(Json.obj("id", String.valueOf(m.id), "title", m.title, "add_time", String.valueOf(m.time),
                        "is_read", m.read ? 1 : 0, "order_id", String.valueOf(m.orderId)));
            }
        }
        return ok("", page(list, q));
    }

    private Map<String, Object> messageDel(User me, Request q) {
        List<String> ids = idList(q.get("id"));
        int n = 0;
        for (int i = messages.size() - 1; i >= 0; i--) {
            Message m = messages.get(i);
            if (m.userId == me.id && ids.contains(String.valueOf(m.id))) {
                messages.remove(i);
                n++;
            }
        }
        return ok("已删除" + n + "条消息");
    }

    // ----- helpers -----

    /** The requested page (from 1) of a list; an empty list past the end. */
    private List<Object> page(List<Object> all, Request q) {
        int p = Math.max(1, intOf(q.get("page")));
        int from = (p - 1) * pageSize;
        if (from >= all.size()) {
            return new ArrayList<Object>();
        }
        return new ArrayList<Object>(all.subList(from, Math.min(all.size(), from + pageSize)));
    }

    private static List<String> idList(String s) {
        List<String> ids = new ArrayList<String>();
        for (String x : s.split(",")) {
            if (!x.trim().isEmpty()) {
                ids.add(x.trim());
            }
        }
        return ids;
    }

    private static int intOf(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static boolean isNumber(String s) {
        try {
            new BigDecimal(s.trim());
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    private static Double number(String s) {
        return isNumber(s) ? Double.valueOf(new BigDecimal(s.trim()).doubleValue()) : Double.valueOf(0);
    }

    /** Yuan text to cents. */
    private static long cents(String yuan) {
        return new BigDecimal(yuan).setScale(2, RoundingMode.HALF_UP).movePointRight(2).longValueExact();
    }

    /** Cents to yuan text: "150" for a whole amount, "15.50" otherwise. */
    private static String money(long cents) {
        if (cents % 100 == 0) {
            return String.valueOf(cents / 100);
        }
        return BigDecimal.valueOf(cents, 2).toPlainString();
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }
}
