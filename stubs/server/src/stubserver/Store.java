// Stand-in for the app's backend (not available here): the server's in-memory state and its seed.
package stubserver;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.*;

/** Users, tokens, SMS codes, boxes, orders, coupons, wallet and partner data, all in memory. */
final class Store {
    static final SecureRandom RND = new SecureRandom();
    static final long ACCESS_TTL = Long.getLong("stub.accessTtl", 7200), REFRESH_TTL = Long.getLong("stub.refreshTtl", 30L * 86400);

    static final class User {
        String cid, phone = "", wx = "", wxName = "", username, avatar = "", truename = "", idcard = "";
        int sex = 1, verified = 0; // 0 none, 1 verified, 2 photos under review
        String isUpload = "0", isTalent = "0", isBoxPartner = "0", declaration = "", duration = "", text = "";
        String handPhoto = "", facePhoto = "";
        double balance, granted;
        long vipExpire; // epoch seconds, 0 = no card
        int credit = 100;
        final Set<String> favourites = new LinkedHashSet<>(), likes = new LinkedHashSet<>();
        final Map<String, String> album = new LinkedHashMap<>(); // photo id -> url
        final List<Coupon> coupons = new ArrayList<>();
        final List<Map<String, Object>> txns = new ArrayList<>(), creditLog = new ArrayList<>();
        final List<Msg> msgs = new ArrayList<>();
        final Map<String, Object> habits = new LinkedHashMap<>();
        boolean vip() { return vipExpire > now(); }
    }

    static final class Box {
        String vid, name, address, qrcode, tags, status, phone, logo;
        double lat, lng, price;
        int open, close, accommodate;
        final Map<String, Boolean> doors = new LinkedHashMap<>();
        long lastOpened;
    }

    static final class Coupon {
        String ccid, name, remark, discountType = "2", scope = "all"; // "2" money off (denomination), "1" free minutes
        double denomination;
        long expire; // epoch seconds
        boolean used;
        int minHour = -1, maxHour = -1; // 早鸟/夜猫 windows
    }

    static final class Order {
        String oid, tradeNo, uid, vid, code, payWay = "", orderType = "300", toUid = "", couponId = "", qrcode = "";
        long start, ctime;
        int hours = 1, number = 1, status; // 0 unpaid, 1 paid, 3 cancelled
        double price, total, couponDiscount, vipDiscount, cardPrice, realPay, coinPay, cashPay;
        String isClock = "0", partnerName = "", partnerUrl = "", kind = "order"; // order, recharge, vip, vending, gift
        boolean doorOpened;
    }

    static final class Msg {
        String id, type, fromId, fromName, fromAvatar, content, oid = "";
        long ctime;
        boolean read;
    }

    static final class Token {
        String uid;
        long expires;
        Token(String uid, long expires) { this.uid = uid; this.expires = expires; }
    }

    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, Token> access = new HashMap<>(), refresh = new HashMap<>();
    final Map<String, String> sms = new HashMap<>();
    final Map<String, Box> boxes = new LinkedHashMap<>();
    final Map<String, Order> orders = new LinkedHashMap<>();
    final Map<String, Object[]> redeemCodes = new LinkedHashMap<>(); // code -> {name, denomination, expire, usedBy set}
    final List<Map<String, Object>> operations = new ArrayList<>(), feedback = new ArrayList<>(), reviews = new ArrayList<>();
    final List<Map<String, Object>> deviceLogins = new ArrayList<>(), beacons = new ArrayList<>();
    private final Path smsFile;
    private int seq = 1000;

    Store(Path smsFile) { this.smsFile = smsFile; }

    static long now() { return System.currentTimeMillis() / 1000; }
    /** Now as the ledger and footprint screens show it. */
    static String stamp() { return LocalDateTime.now(ZoneId.of("Asia/Shanghai")).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")); }
    synchronized String nextId() { return String.valueOf(++seq); }
    static String money(double d) { return String.format(Locale.ROOT, "%.2f", d); }
    static String rnd(int digits) {
        StringBuilder b = new StringBuilder();
        for (int k = 0; k < digits; k++) b.append(RND.nextInt(10));
        return b.toString();
    }
    static String hexToken() {
        byte[] b = new byte[16];
        RND.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x & 0xff));
        return s.toString();
    }

    /** Makes and "sends" an SMS code: the gateway stand-in appends "<phone> <code>" to target/server/sms.txt. */
    synchronized String sendSms(String phone) {
        String code = rnd(4);
        sms.put(phone, code);
        try {
            Files.write(smsFile, (phone + " " + code + "\n").getBytes(StandardCharsets.UTF_8),
                    StandardOpenOption.CREATE, StandardOpenOption.APPEND);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        return code;
    }

    /** Checks and uses up an SMS code. */
    synchronized boolean checkSms(String phone, String code) {
        String c = sms.get(phone);
        if (c == null || !c.equals(code)) return false;
        sms.remove(phone);
        return true;
    }

    User byPhone(String phone) {
        for (User u : users.values()) if (u.phone.equals(phone)) return u;
        return null;
    }

    User byWx(String unionid) {
        for (User u : users.values()) if (!u.wx.isEmpty() && u.wx.equals(unionid)) return u;
        return null;
    }

    synchronized User newUser(String phone) {
        User u = new User();
        u.cid = nextId();
        u.phone = phone == null ? "" : phone;
        u.username = phone != null && phone.length() >= 4 ? "盒友" + phone.substring(phone.length() - 4) : "盒友" + u.cid;
        u.habits.put("sport", "");
        users.put(u.cid, u);
        // a welcome coupon for every new account, valid 7 days
        addCoupon(u, "新人专享券", 10, 7, "首次预约可用");
        addMsg(u, "3", "0", "盒子小助手", "欢迎加入，送你一张10元新人券", "");
        return u;
    }

    Coupon addCoupon(User u, String name, double value, int days, String remark) {
        Coupon c = new Coupon();
        c.ccid = nextId();
        c.name = name;
        c.denomination = value;
        c.remark = remark;
        c.expire = now() + days * 86400L;
        if (name.contains("早鸟")) { c.minHour = 0; c.maxHour = 10; }
        if (name.contains("夜猫")) { c.minHour = 23; c.maxHour = 24; }
        u.coupons.add(c);
        return c;
    }

    Msg addMsg(User u, String type, String fromId, String fromName, String content, String oid) {
        Msg m = new Msg();
        m.id = nextId();
        m.type = type;
        m.fromId = fromId;
        m.fromName = fromName;
        m.fromAvatar = "http://app.example/static/avatar/" + fromId + ".png";
        m.content = content;
        m.oid = oid;
        m.ctime = now();
        u.msgs.add(0, m);
        return m;
    }

    void txn(User u, String title, double pay) {
        u.txns.add(0, Json.map("id", nextId(), "title", title, "pay", (pay >= 0 ? "+" : "") + money(pay),
                "ctime", stamp()));
    }

    void credit(User u, int delta, String desc) {
        u.credit += delta;
        u.creditLog.add(0, Json.map("create_at", stamp(), "status_desc", desc, "score", String.valueOf(delta)));
    }

    synchronized String[] issueTokens(User u) {
        String a = hexToken(), r = hexToken();
        access.put(a, new Token(u.cid, now() + ACCESS_TTL));
        refresh.put(r, new Token(u.cid, now() + REFRESH_TTL));
        return new String[]{a, r};
    }

    /** The user of a live access token, or null (missing, unknown or expired). */
    User user(String token) {
        if (token == null || token.isEmpty()) return null;
        Token t = access.get(token);
        if (t == null || t.expires < now()) return null;
        return users.get(t.uid);
    }

    void seed(Path csv) throws IOException {
        if (Files.exists(csv)) {
            for (String line : Files.readAllLines(csv, StandardCharsets.UTF_8)) {
                if (line.isBlank() || line.startsWith("#") || line.startsWith("vid,")) continue;
                String[] f = line.split(",", -1);
                Box b = new Box();
                b.vid = f[0]; b.name = f[1]; b.address = f[2];
                b.lat = Double.parseDouble(f[3]); b.lng = Double.parseDouble(f[4]);
                b.price = Double.parseDouble(f[5]);
                b.open = Integer.parseInt(f[6]); b.close = Integer.parseInt(f[7]);
                b.accommodate = Integer.parseInt(f[8]);
                b.qrcode = f[9]; b.tags = f[10]; b.status = f[11]; b.phone = f[12];
                b.logo = "http://app.example/static/box/" + b.vid + ".jpg";
                boxes.put(b.vid, b);
            }
        }
        long t = now();
        operations.add(Json.map("id", 1, "title", "春季焕新 首单立减", "type", 1, "is_boot", 1, "is_alert", 0, "is_list", 1,
                "pic_boot", "http://app.example/static/op/boot1.jpg", "pic_alert", "", "pic_list", "http://app.example/static/op/list1.jpg",
                "duration_start", String.valueOf(t - 86400), "duration_end", String.valueOf(t + 30 * 86400),
                "h5_link", "http://activity.gymapp.example/campaign/spring.html", "allow_share", 1, "imagetext_content", "",
                "enable", 1, "hot", 1, "user_id", 0, "last_ip", "", "is_new", 1, "is_overdue", 0, "duration", "3"));
        operations.add(Json.map("id", 2, "title", "邀请好友 各得10元", "type", 2, "is_boot", 0, "is_alert", 1, "is_list", 1,
                "pic_boot", "", "pic_alert", "http://app.example/static/op/alert2.jpg", "pic_list", "http://app.example/static/op/list2.jpg",
                "duration_start", String.valueOf(t - 86400), "duration_end", String.valueOf(t + 30 * 86400),
                "h5_link", "http://activity.gymapp.example/campaign/invite.html", "allow_share", 1, "imagetext_content", "",
                "enable", 1, "hot", 0, "user_id", 0, "last_ip", "", "is_new", 1, "is_overdue", 0, "duration", "3"));
        operations.add(Json.map("id", 3, "title", "冬季夜猫活动", "type", 1, "is_boot", 0, "is_alert", 0, "is_list", 1,
                "pic_boot", "", "pic_alert", "", "pic_list", "http://app.example/static/op/list3.jpg",
                "duration_start", String.valueOf(t - 90 * 86400), "duration_end", String.valueOf(t - 30 * 86400),
                "h5_link", "http://activity.gymapp.example/campaign/night.html", "allow_share", 0, "imagetext_content", "",
                "enable", 1, "hot", 0, "user_id", 0, "last_ip", "", "is_new", 0, "is_overdue", 1, "duration", "3"));
        redeemCodes.put("PARKBOX2026", new Object[]{"兑换码专享券", 15.0, t + 60 * 86400L, new HashSet<String>()});
        redeemCodes.put("EARLYBIRD", new Object[]{"早鸟券", 5.0, t + 60 * 86400L, new HashSet<String>()});
        redeemCodes.put("OLD2020", new Object[]{"过期兑换券", 20.0, t - 86400L, new HashSet<String>()});
        // test accounts 13800000000-13800000009: verified, with balance; one partner profile
        for (int i = 0; i < 10; i++) {
            User u = newUser("1380000000" + i);
            u.username = "测试用户" + i;
            u.truename = "张三";
            u.idcard = "310101199001011234";
            u.verified = 1;
            u.balance = 200;
            txn(u, "充值", 200);
        }
        User p = newUser("13900000001");
        p.username = "健身搭子小王";
        p.isBoxPartner = "1";
        p.isTalent = "1";
        p.sex = 2;
        p.verified = 1;
        p.duration = "2";
        p.declaration = "一起流汗吧";
        p.text = "每周三次力量训练";
        p.avatar = "http://app.example/static/avatar/" + p.cid + ".png";
        p.album.put(nextId(), "http://app.example/static/album/" + p.cid + "_1.jpg");
        p.isUpload = "1";
    }
}
