// Stand-in for the app's backend (not available here): every endpoint the app calls, dispatched on the
// query parameters c and a (any case), with replies computed from the request and the Store.
package stubserver;

import java.nio.charset.StandardCharsets;
import java.time.*;
import java.util.*;

import stubserver.Main.Req;
import stubserver.Store.*;

final class Api {
    private final Store st;
    /** Endpoints ("c/a", lower case) told by the test control stub/fail to answer HTTP 500. */
    private final Set<String> failing = new HashSet<>();
    private static final ZoneId ZONE = ZoneId.of("Asia/Shanghai");
    private static final double VIP_PRICE = 99, VIP_RATE = 0.8, GIFT_PRICE = 10;

    Api(Store st) { this.st = st; }

    /** Thrown by a handler to answer with an error code and message. */
    static final class Fail extends RuntimeException {
        final String code;
        Fail(String code, String msg) { super(msg); this.code = code; }
    }

    static String ok(Object data) { return ok("成功", data); }
    static String ok(String msg, Object data) { return Json.write(Json.map("code", "000", "msg", msg, "data", data)); }
    static Fail fail(String msg) { return new Fail("001", msg); }

    private User auth(Req r) {
        User u = st.user(r.p("access_token"));
        if (u == null) throw new Fail("401", "登录已过期，请重新登录");
        return u;
    }

    private User optUser(Req r) { return st.user(r.p("access_token")); }

    String handle(Req r) {
        String path = r.path == null ? "/" : r.path;
        String c = r.query.getOrDefault("c", ""), a = r.query.getOrDefault("a", "");
        try {
            synchronized (st) {
                if (path.contains("riskService")) return tongdun(r);
                if (path.contains("treadmill")) return treadmill(r);
                if (c.isEmpty() && r.query.containsKey("data")) return beacon(r);
                if (c.isEmpty() || r.query.containsKey("m")) return page(r); // web pages (share, protocols)
                return dispatch((c + "/" + a).toLowerCase(Locale.ROOT), r);
            }
        } catch (Fail f) {
            return Json.write(Json.map("code", f.code, "msg", f.getMessage(), "data", null));
        }
    }

    private String dispatch(String ca, Req r) {
        if (failing.contains(ca)) throw new IllegalStateException("told to fail " + ca); // HTTP 500 (stub/fail)
        switch (ca) {
            // ---- sign-in, tokens, profile
            case "oauth/send_otp_code": return sendOtp(r);
            case "oauth/systemlogin": return login(r);
            case "oauth/verify_oath_code": return bindPhone(r);
            case "oauth/refreshaccesstoken": return refresh(r);
            case "profile/index": return ok(resume(auth(r)));
            case "profile/updateuserinfo": return updateUser(r);
            case "profile/verify": return verify(r);
            case "profile/uploadhandfile": return upload(r, "hand");
            case "profile/uploadfacefile": return upload(r, "face");
            case "profile/uploadavatar": return upload(r, "avatar");
            case "profile/sendcode": return changePhoneCode(r);
            case "profile/checkcode": return changePhone(r);
            case "profile/bind_oath_third": return bindWx(r, true);
            case "profile/unbind_oath_third": return bindWx(r, false);
            case "profile/customercreditlog": return page(auth(r).creditLog, r);
            case "public/customercreditconfig": return creditConfig();
            // ---- boxes
            case "index/home": return home(r);
            case "index/map_box": return mapBox();
            case "index/box_area": return ok(areas());
            case "venue/index": return venueIndex(r);
            case "venue/venuelist": return venueList(r);
            case "venue/detail": return ok(Json.map("detail", boxDetail(box(r.p("id")), optUser(r))));
            case "venue/venuecollection": return collect(r);
            case "venue/order": return timeTable(r);
            case "index/alertcoupons": return alertCoupon(r);
            // ---- orders and payment
            case "order/info": return orderInfo(r);
            case "order/pay": return pay(r);
            case "order/checkorder": return checkOrder(r);
            case "order/buyvip": return buyVip(r);
            case "order/recharge_info": return rechargeInfo(r);
            case "order/transaction": return page(auth(r).txns, r);
            case "order/monthorder": return monthOrder(r);
            case "profile/order": return orderList(r);
            case "profile/orderdetail": return ok(Json.map("order", orderJson(order(auth(r), r.p("id")))));
            case "profile/cancelorder": return cancel(r);
            case "profile/userclock": return clockIn(r);
            case "profile/scanqrcode": return scan(r);
            case "profile/vip": return vipInfo(r);
            case "profile/exchangecoupons": return exchange(r);
            case "coupons/lists": return coupons(r, false);
            case "coupons/expired_lists": return coupons(r, true);
            case "coupons/order_lists": return couponsForOrder(r);
            case "vending/buy": return vendingBuy(r);
            case "vending/pay": return vendingPay(r);
            case "vending/checkorder": return vendingCheck(r);
            // ---- partners, messages, campaigns
            case "partner/index": return partnerCards(r);
            case "partner/favorite": return favourites(r);
            case "partner/favoriteupload": return like(r);
            case "partner/profile": return partnerProfile(r);
            case "partner/shapelist": return shapeList(r);
            case "partner/partnerupload": return partnerUpload(r);
            case "partner/uploadimg": return upload(r, "album");
            case "partner/delimages": return delImages(r);
            case "partner/venuelist": return partnerVenues(r);
            case "partner/rolltogether": return rollTogether(r);
            case "partner/evaluate": return evaluate(r);
            case "partner/oneclick": return oneClick(r);
            case "partner/msglist": return msgList(r);
            case "partner/msgread": return msgRead(r);
            case "index/partner_avatar": return partnerAvatars(r);
            case "operationposition/boot": return boot();
            case "operationposition/alerts": return ok(ops("is_alert"));
            case "operationposition/lists": return ok(ops("is_list"));
            case "operationposition/versionupdate": return version(r);
            case "fault/feedback": return feedback(r);
            case "fault/uploadfiles": return upload(r, "fault");
            case "shapejoy/shapejoylogin": return shapejoy(r);
            // ---- the stand-in's own control, for tests: ends access tokens early (one given token, or all)
            case "stub/expiretokens": {
                String t = r.p("token");
                for (Map.Entry<String, Store.Token> e : st.access.entrySet())
                    if (t.isEmpty() || t.equals(e.getKey())) e.getValue().expires = 0;
                if ("1".equals(r.p("refresh"))) // &refresh=1: the refresh tokens too (all, or the given token's user's)
                    for (Store.Token x : st.refresh.values())
                        if (t.isEmpty() || st.access.containsKey(t) && st.access.get(t).uid.equals(x.uid)) x.expires = 0;
                return ok("expired", null);
            }
            // ---- the stand-in's own control, for tests: time passes for one order (its slot moves by `seconds`, e.g. -7200 = two hours ago)
            case "stub/shiftorder": {
                Order o = st.orders.get(r.p("order_id"));
                if (o == null) throw fail("订单不存在");
                o.start += r.i("seconds", 0);
                return ok("shifted", null);
            }
            // ---- the stand-in's own control, for tests: `n` more messages for the signed-in user
            case "stub/messages": {
                User u = auth(r);
                for (int k = 0; k < r.i("n", 0); k++) st.addMsg(u, "1", "0", "盒子小助手", "消息 " + k, "");
                return ok("added", null);
            }
            // ---- the stand-in's own control, for tests: an endpoint answers HTTP 500 (api=C/a&on=1) or works again (on=0)
            case "stub/fail":
                if ("1".equals(r.p("on"))) failing.add(r.p("api").toLowerCase(Locale.ROOT));
                else failing.remove(r.p("api").toLowerCase(Locale.ROOT));
                return ok("fail " + r.p("api") + " " + r.p("on"), null);
            // ---- the stand-in's own control, for tests: the latest app version versionUpdate offers (-Dstub.latestVersion)
            case "stub/latestversion":
                System.setProperty("stub.latestVersion", r.p("version"));
                return ok("latest " + r.p("version"), null);
            default: throw new Fail("404", "未知接口 c=" + r.query.get("c") + " a=" + r.query.get("a"));
        }
    }

    // ================================================================ sign-in

    private String sendOtp(Req r) {
        String phone = r.p("phone");
        if (!phone.matches("1\\d{10}")) throw fail("手机号格式不正确");
        st.sendSms(phone);
        return ok("验证码已发送", null);
    }

    /** The decrypted JSON of a {data, sign} body, with the key it came with. */
    private Crypto.Plain sealed(Req r) {
        String key = Crypto.keyFromSign(r.p("sign"));
        Crypto.Plain p = Crypto.decrypt(r.p("data"), key);
        if (p == null) throw fail("请求签名无效");
        return p;
    }

    private String sealedReply(Crypto.Plain p, Map<String, Object> payload) {
        return ok(Crypto.encrypt(Json.write(payload), p.key));
    }

    private Map<String, Object> loginPayload(User u) {
        String[] t = st.issueTokens(u);
        return Json.map("cid", u.cid, "username", u.username, "phone", u.phone, "sex", String.valueOf(u.sex),
                "access_token", t[0], "refresh_token", t[1], "refress_token", t[1], "expire", String.valueOf(Store.ACCESS_TTL),
                "is_verified", String.valueOf(u.verified == 1 ? 1 : 0), "is_talent", u.isTalent, "is_box_partner", u.isBoxPartner,
                "avatar", u.avatar);
    }

    private String login(Req r) {
        Crypto.Plain p = sealed(r);
        Map<String, Object> in = Json.obj(p.text);
        String type = r.query.getOrDefault("type", "1");
        if (in.containsKey("unionid") || "2".equals(type) && !in.containsKey("code")) { // WeChat sign-in
            String union = str(in.get("unionid"));
            if (union.isEmpty()) throw fail("微信授权失败");
            User u = st.byWx(union);
            if (u == null) {
                u = st.newUser(null);
                u.wx = union;
                u.wxName = str(in.get("nickname"));
                u.username = u.wxName.isEmpty() ? u.username : u.wxName;
                u.avatar = str(in.get("headimgurl"));
                u.sex = "2".equals(str(in.get("sex"))) ? 2 : 1;
            }
            if (u.phone.isEmpty()) // no phone yet: the app goes on to bind one
                return sealedReply(p, Json.map("cid", u.cid, "phone", "", "unionid", union, "username", u.username));
            return sealedReply(p, loginPayload(u));
        }
        String phone = str(in.get("phone")), code = str(in.get("code"));
        if (!st.checkSms(phone, code)) throw new Fail("002", "验证码错误");
        User u = st.byPhone(phone);
        if (u == null) u = st.newUser(phone);
        return sealedReply(p, loginPayload(u));
    }

    private String bindPhone(Req r) {
        Crypto.Plain p = sealed(r);
        Map<String, Object> in = Json.obj(p.text);
        String phone = str(in.get("phone")), code = str(in.get("code")), union = str(in.get("unionid"));
        if (!st.checkSms(phone, code)) throw new Fail("002", "验证码错误");
        User wx = union.isEmpty() ? null : st.byWx(union);
        User u = st.byPhone(phone);
        if (u == null) {
            u = wx != null ? wx : st.newUser(phone);
            u.phone = phone;
        } else if (wx != null && wx != u) { // phone account exists: move the WeChat id over
            u.wx = wx.wx;
            u.wxName = wx.wxName;
            st.users.remove(wx.cid);
        }
        return sealedReply(p, loginPayload(u));
    }

    private String refresh(Req r) {
        Crypto.Plain p = sealed(r);
        Map<String, Object> in = Json.obj(p.text);
        Store.Token t = st.refresh.get(str(in.get("refresh_token")));
        if (t == null || t.expires < Store.now()) throw new Fail("402", "刷新令牌已失效，请重新登录");
        st.access.remove(str(in.get("access_token")));
        String a = Store.hexToken();
        st.access.put(a, new Store.Token(t.uid, Store.now() + Store.ACCESS_TTL));
        return sealedReply(p, Json.map("access_token", a, "expire", String.valueOf(Store.ACCESS_TTL)));
    }

    private Map<String, Object> resume(User u) {
        long coupons = u.coupons.stream().filter(c -> !c.used && c.expire > Store.now()).count();
        String credit = u.credit >= 100 ? "0" : u.credit >= 80 ? "1" : u.credit >= 60 ? "2" : "3";
        return Json.map("cid", u.cid, "avatar", u.avatar, "sex", u.sex, "username", u.username, "custom_name", u.username,
                "balance", Store.money(u.balance), "truename", u.truename, "phone", u.phone, "idcard", mask(u.idcard),
                "is_verified", u.verified, "wx_name", u.wx.isEmpty() ? "" : u.wxName.isEmpty() ? "已绑定" : u.wxName, "weibo_name", "", "alipay_name", "",
                "qq_name", "", "is_box_partner", u.isBoxPartner, "location", "上海", "is_vip", u.vip() ? "1" : "0",
                "is_upload", u.isUpload, "legal_count", "0", "bail", "0", "credit_status", credit,
                "credit_status_desc", new String[]{"三好盒友", "盒督查", "留盒察看", "关小黑盒"}[Integer.parseInt(credit)],
                "is_examined", u.verified == 2 ? "1" : "0", "is_bail_recharged", "0", "coupons", String.valueOf(coupons),
                "is_recharge_rule", "1", "credit_rule", "http://app.example/Public/credit.html", "is_talent", u.isTalent);
    }

    private static String mask(String id) {
        return id.length() < 8 ? id : id.substring(0, 4) + "**********" + id.substring(id.length() - 4);
    }

    private String updateUser(Req r) {
        User u = auth(r);
        for (String k : new String[]{"username", "nickname", "custom_name", "name"})
            if (!r.p(k).isEmpty()) u.username = r.p(k);
        int sex = r.i("sex", 0); // 1 male, 2 female; a form that only renames sends 0
        if (sex == 1 || sex == 2) u.sex = sex;
        return ok("保存成功", resume(u));
    }

    /** type "2": mainland ID number checked at once; type "1": any document, photos go to manual review. */
    private String verify(Req r) {
        User u = auth(r);
        String name = r.p("truename").trim(), id = r.p("idcard").trim().toUpperCase(Locale.ROOT);
        boolean manual = "1".equals(r.p("type"));
        if (u.verified == 1) throw fail("你已完成实名认证");
        if (name.isEmpty() || id.isEmpty()) throw fail("请填写姓名和证件号");
        if (manual && u.handPhoto.isEmpty() && u.facePhoto.isEmpty()) throw fail("请上传图片");
        if (!manual && !idOk(id)) throw fail("身份证号码有误，请核对后重新提交");
        u.truename = name;
        u.idcard = id;
        if (!r.p("sex").isEmpty()) u.sex = r.i("sex", u.sex);
        else if (!manual) u.sex = (id.charAt(16) - '0') % 2 == 1 ? 1 : 2;
        u.verified = manual ? 2 : 1;
        if (manual) u.isUpload = "1";
        st.credit(u, 0, manual ? "提交人工审核" : "完成实名认证");
        return ok(manual ? "已提交审核" : "认证成功", Json.map("is_verified", String.valueOf(u.verified)));
    }

    /** GB 11643 check digit of an 18-character ID number. */
    static boolean idOk(String id) {
        if (!id.matches("\\d{17}[\\dX]")) return false;
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int k = 0; k < 17; k++) sum += (id.charAt(k) - '0') * w[k];
        return "10X98765432".charAt(sum % 11) == id.charAt(17);
    }

    @SuppressWarnings("unchecked")
    private String upload(Req r, String kind) {
        User u = auth(r);
        if (r.files.isEmpty()) throw fail("请选择图片");
        String field = r.files.keySet().iterator().next();
        int size = r.files.get(field).length;
        String url = "http://app.example/uploads/" + kind + "/" + u.cid + "_" + st.nextId() + "_" + size + ".jpg";
        switch (kind) {
            case "avatar": u.avatar = url; break;
            case "hand": u.handPhoto = url; u.isUpload = "1"; break;
            case "face": u.facePhoto = url; u.isUpload = "1"; break;
            case "album": {
                String id = st.nextId();
                u.album.put(id, url);
                u.isUpload = "1";
                return ok("上传成功", Json.map("id", id, "path", url));
            }
            case "fault":
                for (Map<String, Object> f : st.feedback)
                    if (f.get("fid").equals(r.p("fid"))) ((List<Object>) f.get("files")).add(url);
                break;
        }
        return ok("上传成功", url);
    }

    private String changePhoneCode(Req r) {
        User u = auth(r);
        String phone = r.p("phone").isEmpty() ? u.phone : r.p("phone");
        if (!phone.matches("1\\d{10}")) throw fail("手机号格式不正确");
        if (!phone.equals(u.phone) && st.byPhone(phone) != null) throw fail("该手机号已被注册");
        st.sendSms(phone);
        return ok("短信发送成功", null);
    }

    private String changePhone(Req r) {
        User u = auth(r);
        String phone = r.p("phone").isEmpty() ? u.phone : r.p("phone");
        if (!st.checkSms(phone, r.p("code"))) throw new Fail("002", "验证码错误");
        if (phone.equals(u.phone)) return ok("验证成功", Json.map("phone", phone));
        if (st.byPhone(phone) != null) throw fail("该手机号已被注册");
        u.phone = phone;
        return ok("修改成功", Json.map("phone", phone));
    }

    private String bindWx(Req r, boolean bind) {
        User u = auth(r);
        Crypto.Plain p = sealed(r);
        Map<String, Object> in = Json.obj(p.text);
        if (bind) {
            String union = str(in.get("unionid"));
            User other = st.byWx(union);
            if (union.isEmpty()) throw fail("微信授权失败");
            if (other != null && other != u) throw fail("该微信已绑定其他账号");
            u.wx = union;
            u.wxName = str(in.get("nickname"));
            return ok("绑定成功", Json.map("wx_name", u.wxName));
        }
        if (u.wx.isEmpty()) throw fail("尚未绑定微信");
        u.wx = "";
        u.wxName = "";
        return ok("已解除绑定", null);
    }

    private String creditConfig() {
        List<String> r0 = List.of("按时到店并签到 +2", "文明使用器械 +1", "离开时整理好盒子 +1");
        List<String> r1 = List.of("帮助举报设施问题 +5", "提交有效反馈 +3");
        List<String> r2 = List.of("迟到超过15分钟 -5", "预约未到店 -10");
        List<String> r3 = List.of("损坏器械 -20", "多次爽约 -30", "转借账号 -40");
        return ok(Json.map("rules", Json.map("*0", r0, "*1", r1, "*2", r2, "*3", r3),
                "type", Json.map("*0", "三好盒友", "*1", "盒督查", "*2", "留盒察看", "*3", "关小黑盒")));
    }

    // ================================================================ boxes

    private Box box(String vid) {
        Box b = st.boxes.get(vid);
        if (b == null) throw fail("场馆不存在");
        return b;
    }

    private static double dist(double lat1, double lng1, double lat2, double lng2) {
        double p = Math.PI / 180, dl = (lat2 - lat1) * p, dn = (lng2 - lng1) * p;
        double h = Math.sin(dl / 2) * Math.sin(dl / 2) + Math.cos(lat1 * p) * Math.cos(lat2 * p) * Math.sin(dn / 2) * Math.sin(dn / 2);
        return 6371.0 * 2 * Math.atan2(Math.sqrt(h), Math.sqrt(1 - h));
    }

    private List<Box> byDistance(Req r) {
        double lat = r.d("lat", 31.168789), lng = r.d("lng", 121.408325);
        List<Box> l = new ArrayList<>(st.boxes.values());
        l.sort(Comparator.comparingDouble(b -> dist(lat, lng, b.lat, b.lng)));
        return l;
    }

    private Map<String, Object> boxJson(Box b, Req r) {
        double km = dist(r.d("lat", 31.168789), r.d("lng", 121.408325), b.lat, b.lng);
        return Json.map("vid", b.vid, "id", b.vid, "name", b.name, "address", b.address,
                "latitude", String.valueOf(b.lat), "longitude", String.valueOf(b.lng), "logo_url", b.logo,
                "price", Store.money(b.price), "minprice", Store.money(b.price * VIP_RATE),
                "juli", String.format(Locale.ROOT, "%.2f", km), "howlong", "步行约" + Math.max(1, Math.round(km * 12)) + "分钟",
                "is_open_order", "open".equals(b.status) ? "1" : "0", "status", b.status,
                "tag", Arrays.asList(b.tags.split(";")), "open_time", String.format("%02d:00-%02d:00", b.open, b.close),
                "accommodate", b.accommodate, "phone", b.phone);
    }

    private String venueIndex(Req r) {
        List<Box> l = byDistance(r);
        String name = r.p("name"), district = DISTRICTS.getOrDefault(r.p("d_id"), "");
        if (!name.isEmpty() && !name.equals("上海市") && !name.equals("上海")) l.removeIf(b -> !b.address.contains(name));
        if (!district.isEmpty()) l.removeIf(b -> !b.address.contains(district));
        int p = Math.max(1, r.i("p", 1)), from = (p - 1) * 10;
        List<Object> out = new ArrayList<>();
        for (int k = from; k < Math.min(l.size(), from + 10); k++) out.add(boxJson(l.get(k), r));
        return Json.write(Json.map("code", "000", "msg", "成功", "data", out, "venueList", out));
    }

    private String venueList(Req r) {
        List<Object> out = new ArrayList<>();
        for (Box b : byDistance(r)) out.add(boxJson(b, r));
        return ok(Json.map("venueList", out, "list", out));
    }

    private static final Map<String, String> DISTRICTS = Map.of("310104", "徐汇区", "310112", "闵行区");

    private String mapBox() {
        List<Object> out = new ArrayList<>();
        for (Box b : st.boxes.values())
            out.add(Json.map("vid", b.vid, "name", b.name, "latitude", String.valueOf(b.lat), "longitude", String.valueOf(b.lng),
                    "is_open_order", "open".equals(b.status) ? "1" : "0"));
        return ok(out);
    }

    private List<Object> areas() {
        return List.of(Json.map("province_id", "310000", "province_name", "上海市", "cities", List.of(
                Json.map("city_id", "310100", "city_name", "上海市", "counties", List.of(
                        Json.map("districtid", "310104", "districtname", "徐汇区"),
                        Json.map("districtid", "310112", "districtname", "闵行区"))))));
    }

    private String home(Req r) {
        User u = optUser(r);
        Store.Token t = st.access.get(r.p("access_token"));
        if (u == null && t != null) throw new Fail("401", "登录已过期，请重新登录"); // issued but expired
        List<Object> nearby = new ArrayList<>();
        for (Box b : byDistance(r)) if (nearby.size() < 3) nearby.add(boxJson(b, r));
        Map<String, Object> order = null;
        if (u != null) {
            Order next = null;
            for (Order o : st.orders.values())
                if (o.uid.equals(u.cid) && "order".equals(o.kind) && o.status == 1 && o.start + o.hours * 3600L > Store.now()
                        && (next == null || o.start < next.start)) next = o;
            if (next != null) order = orderJson(next);
        }
        return ok(Json.map("nearby", nearby, "order", order, "banner", ops("is_list"),
                "total_box", String.valueOf(st.boxes.size())));
    }

    private Map<String, Object> boxDetail(Box b, User u) {
        List<Object> heads = new ArrayList<>();
        Set<String> seen = new LinkedHashSet<>();
        int clocks = 0;
        for (Order o : st.orders.values())
            if (o.vid.equals(b.vid) && "1".equals(o.isClock)) {
                if (seen.add(o.uid)) heads.add(Json.map("avatar", st.users.get(o.uid).avatar));
                if (u != null && o.uid.equals(u.cid)) clocks++;
            }
        return Json.map("vid", b.vid, "name", b.name, "address", b.address, "latitude", String.valueOf(b.lat),
                "longitude", String.valueOf(b.lng), "price", Store.money(b.price), "minprice", Store.money(b.price * VIP_RATE),
                "is_open_order", "open".equals(b.status) ? "1" : "0",
                "collection", u != null && u.favourites.contains(b.vid) ? "1" : "0",
                "customerNum", String.valueOf(seen.size()), "customerClocks", String.valueOf(clocks),
                "nearby_pic", "http://app.example/static/box/" + b.vid + "_nearby.jpg",
                "photoList", List.of(b.logo, "http://app.example/static/box/" + b.vid + "_2.jpg"), "avatar", heads,
                "desc_walk", "地铁站步行约8分钟", "desc_cycle", "共享单车约3分钟", "desc_bus", "公交站旁",
                "desc_drive", "附近有停车场", "desc_nearby", b.address + "附近", "open_time",
                String.format("%02d:00-%02d:00", b.open, b.close), "phone", b.phone, "tag", Arrays.asList(b.tags.split(";")));
    }

    private String collect(Req r) {
        User u = auth(r);
        Box b = box(r.p("id").isEmpty() ? r.p("vid") : r.p("id"));
        if ("0".equals(r.p("status"))) u.favourites.remove(b.vid); else u.favourites.add(b.vid);
        return ok(u.favourites.contains(b.vid) ? "收藏成功" : "已取消收藏",
                Json.map("id", b.vid, "status", u.favourites.contains(b.vid) ? "1" : "0"));
    }

    /** People booked into a box for the hour starting at t (epoch seconds). */
    private int booked(String vid, long t) {
        int n = 0;
        for (Order o : st.orders.values())
            if (o.vid.equals(vid) && "order".equals(o.kind) && (o.status == 1 || o.status == 2 || o.status == 0 && o.ctime > Store.now() - 900)
                    && t >= o.start && t < o.start + o.hours * 3600L) n += o.number;
        return n;
    }

    private String timeTable(Req r) {
        Box b = box(r.p("vid"));
        LocalDate today = LocalDate.now(ZONE);
        List<Object> days = new ArrayList<>();
        long now = Store.now();
        for (int d = 0; d < 7; d++) {
            List<Object> hours = new ArrayList<>();
            for (int h = 0; h < 24; h++) {
                long t = today.plusDays(d).atTime(h, 0).atZone(ZONE).toEpochSecond();
                int n = booked(b.vid, t);
                boolean open = h >= b.open && h < b.close && t + 3600 > now;
                hours.add(Json.map("price", Store.money(b.price), "total", n, "is_full", !open || n >= b.accommodate ? 1 : 0,
                        "type", h < 10 ? 1 : 0, "is_talent", n == 0 ? "0" : "1", "time", String.valueOf(t)));
            }
            days.add(hours);
        }
        return ok(Json.map("is_open_order", "open".equals(b.status) ? 1 : 0, "price", Store.money(b.price),
                "accommodate", b.accommodate, "order", days));
    }

    private String alertCoupon(Req r) {
        User u = optUser(r);
        if (u == null) return ok(null);
        for (Coupon c : u.coupons)
            if (!c.used && c.expire > Store.now() && c.name.contains("新人"))
                return ok(Json.map("name", c.name, "remark", c.remark, "expire", date(c.expire), "discountType", c.discountType,
                        "discountMinutes", "60", "denomination", Store.money(c.denomination), "endTime", String.valueOf(c.expire * 1000)));
        return ok(null);
    }

    // ================================================================ orders

    private Order order(User u, String oid) {
        Order o = st.orders.get(oid);
        if (o == null || !o.uid.equals(u.cid)) throw fail("订单不存在");
        return o;
    }

    private Coupon coupon(User u, String ccid) {
        for (Coupon c : u.coupons) if (c.ccid.equals(ccid)) return c;
        return null;
    }

    private boolean usable(Coupon c, int hour) {
        if (c.used || c.expire <= Store.now()) return false;
        return c.minHour < 0 || hour >= c.minHour && hour < c.maxHour;
    }

    /** Prices a booking: total, vip card price (order type 603), member discount, coupon, then balance vs cash. */
    private Map<String, Object> price(User u, Box b, long start, int number, int hours, String orderType, String ccid) {
        if (!"open".equals(b.status)) throw fail("该盒子暂未开放预约");
        int hour = LocalDateTime.ofInstant(Instant.ofEpochSecond(start), ZONE).getHour();
        if (hour < b.open || hour >= b.close) throw fail("请选择营业时间内的时段");
        if (start + 3600 <= Store.now()) throw fail("请选择正确的时间");
        if (booked(b.vid, start) + number > b.accommodate) throw fail("该时段已约满");
        double total = b.price * number * hours;
        boolean buyCard = "603".equals(orderType);
        double card = buyCard ? VIP_PRICE : 0;
        double vipDisc = u.vip() || buyCard ? round(total * (1 - VIP_RATE)) : 0;
        double couponDisc = 0;
        Coupon c = ccid == null || ccid.isEmpty() ? null : coupon(u, ccid);
        boolean second = false; // "同一时间段，第二单不享受优惠"
        for (Order o : st.orders.values()) second |= o.uid.equals(u.cid) && o.status == 1 && o.start == start;
        if (c != null && usable(c, hour) && !second) couponDisc = Math.min(c.denomination, total - vipDisc);
        double real = round(total + card - vipDisc - couponDisc);
        double coin = Math.min(u.balance, real), cash = round(real - coin);
        return Json.map("totalPrice", Store.money(total + card), "realPrice", Store.money(real), "cashPay", Store.money(cash),
                "coinPay", Store.money(coin), "activity_discount", "0", "vip_discount", Store.money(vipDisc),
                "card_discount", Store.money(vipDisc), "card_discount_id", u.vip() ? "vip" + u.cid : "",
                "coupon_discount", Store.money(couponDisc), "coupon_discount_id", couponDisc > 0 ? c.ccid : "",
                "totalNumber", number, "totalHours", hours, "balance", Store.money(u.balance), "orderType", orderType);
    }

    private static double round(double d) { return Math.round(d * 100) / 100.0; }

    private List<Object> couponList(User u, boolean expired, int hour) {
        List<Object> out = new ArrayList<>();
        for (Coupon c : u.coupons) {
            boolean gone = c.used || c.expire <= Store.now();
            if (gone != expired || !expired && hour >= 0 && !usable(c, hour)) continue;
            out.add(Json.map("ccid", c.ccid, "cid", c.ccid, "name", c.name, "denomination", Store.money(c.denomination),
                    "discount_type", c.discountType, "expire", date(c.expire), "remark", c.remark,
                    "status", c.used ? "2" : gone ? "3" : "1"));
        }
        return out;
    }

    private List<Object> talents(User u) {
        List<Object> out = new ArrayList<>();
        for (User p : st.users.values())
            if (p != u && "1".equals(p.isBoxPartner))
                out.add(Json.map("cid", p.cid, "username", p.username, "avatar_url", p.avatar,
                        "photo", p.album.isEmpty() ? p.avatar : p.album.values().iterator().next(), "is_talent", p.isTalent,
                        "duration", p.duration, "declaration", p.declaration));
        return out;
    }

    private String orderInfo(Req r) {
        User u = auth(r);
        if ("1000".equals(r.p("orderType"))) { // a gift to a workout partner
            double real = GIFT_PRICE, coin = Math.min(u.balance, real);
            return ok(Json.map("order", Json.map("orderType", "1000", "realPay", Store.money(real), "totalPay", Store.money(real),
                    "balance", Store.money(u.balance), "coinPay", Store.money(coin), "cashPay", Store.money(real - coin),
                    "to_uid", r.p("to_uid"), "order_id", r.p("order_id"))));
        }
        Box b = box(r.p("id"));
        long start = parseStart(r.p("calendar"));
        Map<String, Object> order = price(u, b, start, Math.max(1, r.i("totalNumber", 1)), Math.max(1, r.i("totalHours", 1)),
                r.p("orderType").isEmpty() ? "300" : r.p("orderType"), r.p("coupon_discount_id"));
        int hour = LocalDateTime.ofInstant(Instant.ofEpochSecond(start), ZONE).getHour();
        return ok(Json.map("order", order, "detail", Json.map("name", b.name, "price", Store.money(b.price), "vid", b.vid),
                "coupons_lists", couponList(u, false, hour), "talent", talents(u)));
    }

    private static long parseStart(String s) {
        try {
            long t = Long.parseLong(s.trim());
            t = t > 100000000000L ? t / 1000 : t;
            return t - t % 3600; // the start of the slot's hour (a scan sends the current second)
        } catch (Exception e) {
            throw fail("请选择正确的时间");
        }
    }

    private Order newOrder(User u, String kind) {
        Order o = new Order();
        o.oid = st.nextId();
        o.tradeNo = "PB" + LocalDate.now(ZONE).toString().replace("-", "") + o.oid;
        o.uid = u.cid;
        o.kind = kind;
        o.ctime = Store.now();
        o.vid = "";
        st.orders.put(o.oid, o);
        return o;
    }

    /** Creates an order (booking 300/603, card 601, recharge 100, gift 1000) and, when cash is due, its WeChat/Alipay order. */
    private String pay(Req r) {
        User u = auth(r);
        String type = r.p("orderType");
        Order o;
        switch (type) {
            case "100": {
                o = newOrder(u, "recharge");
                o.orderType = "100";
                double money = r.d("money", 0);
                if (money <= 0) throw fail("请选择充值金额");
                o.cashPay = o.realPay = o.total = money; // grant(money) is added when the payment is reported
                break;
            }
            case "601": {
                if (u.vip()) throw fail("你已是权益卡会员");
                o = newOrder(u, "vip");
                o.orderType = "601";
                o.total = o.realPay = VIP_PRICE;
                boolean coin = r.d("cashPay", VIP_PRICE) == 0;
                o.coinPay = coin ? VIP_PRICE : 0;
                o.cashPay = coin ? 0 : VIP_PRICE;
                break;
            }
            case "1000": {
                o = newOrder(u, "gift");
                o.orderType = "1000";
                o.toUid = r.p("to_uid");
                Order booking = st.orders.get(r.p("order_id"));
                if (o.toUid.isEmpty() && booking != null) // the partner of the rated workout
                    o.toUid = booking.uid.equals(u.cid) ? booking.toUid : booking.uid;
                o.total = o.realPay = GIFT_PRICE;
                o.coinPay = Math.min(u.balance, GIFT_PRICE);
                o.cashPay = round(o.realPay - o.coinPay);
                break;
            }
            default: {
                Box b = box(r.p("venue_id"));
                long start = parseStart(r.p("venue_time").isEmpty() ? r.p("time") : r.p("venue_time"));
                int number = Math.max(1, r.i("totalNumber", 1));
                String ot = type.isEmpty() ? "300" : type;
                Map<String, Object> pr = price(u, b, start, number, 1, ot, r.p("coupon_discount_id"));
                o = newOrder(u, "order");
                o.orderType = ot;
                o.vid = b.vid;
                o.start = start;
                o.number = number;
                o.price = b.price;
                o.total = b.price * number;
                o.cardPrice = "603".equals(ot) ? VIP_PRICE : 0;
                o.vipDiscount = Double.parseDouble((String) pr.get("vip_discount"));
                o.couponDiscount = Double.parseDouble((String) pr.get("coupon_discount"));
                o.couponId = (String) pr.get("coupon_discount_id");
                o.realPay = Double.parseDouble((String) pr.get("realPrice"));
                o.coinPay = Double.parseDouble((String) pr.get("coinPay"));
                o.cashPay = Double.parseDouble((String) pr.get("cashPay"));
                o.toUid = r.p("have_talent_id");
                o.qrcode = r.p("qrcode_id");
                o.code = Store.rnd(4);
            }
        }
        if (o.coinPay > u.balance + 1e-9) {
            st.orders.remove(o.oid);
            throw new Fail("004", "余额不足，请先充值");
        }
        boolean ali = "2".equals(r.p("payfrom"));
        Map<String, Object> d = Json.map("order_id", o.oid, "orderId", o.oid, "order_type", o.orderType, "trade_no", o.tradeNo,
                "to_uid", o.toUid, "status", "0", "orderType", o.orderType, "realPay", Store.money(o.realPay),
                "cashPay", Store.money(o.cashPay), "coinPay", Store.money(o.coinPay));
        o.payWay = r.p("payfrom");
        if (o.cashPay > 0 || "recharge".equals(o.kind)) d.putAll(ali ? aliOrder(o) : wxOrder(o));
        return Json.write(Json.map("code", "000", "msg", "下单成功", "data", d));
    }

    /** The billing services' orders: made here, and never reported paid (no SDK says so on this machine). */
    private Map<String, Object> wxOrder(Order o) {
        // Here the sign is a random uppercase hex token, and appid and partnerid are fixed values.
        // WeChat Pay issues the prepay id and signs the app payment fields (appid, partnerid,
        // prepayid, noncestr, timestamp, package) with the merchant key.
        String nonce = Store.hexToken().substring(0, 16), prepay = "wx" + o.tradeNo + Store.rnd(6);
        return Json.map("appid", "wx0000000000000000", "partnerid", "1900000109", "prepayid", prepay, "noncestr", nonce,
                "timestamp", String.valueOf(Store.now()), "package", "Sign=WXPay", "packageX", "Sign=WXPay", "packagex", "Sign=WXPay",
                "sign", Store.hexToken().toUpperCase(Locale.ROOT));
    }

    private Map<String, Object> aliOrder(Order o) {
        // The closing sign is a random hex token appended as is. Alipay's app-pay order string
        // instead ends with an RSA2 signature over the other parameters, Base64- and URL-encoded.
        String sign = "app_id=2016000000000000&biz_content=" + java.net.URLEncoder.encode(Json.write(Json.map(
                "out_trade_no", o.tradeNo, "total_amount", Store.money(o.cashPay), "subject", "ParkBox订单" + o.oid)),
                StandardCharsets.UTF_8) + "&charset=utf-8&method=alipay.trade.app.pay&sign_type=RSA2&timestamp="
                + Store.now() + "&version=1.0&sign=" + Store.hexToken();
        return Json.map("alipaysign", sign);
    }

    private static double grant(double money) { return money >= 500 ? 100 : money >= 200 ? 30 : money >= 100 ? 10 : 0; }

    /** Settles an order: balance-only orders are paid from the ledger here; cash orders stay unpaid. */
    private String checkOrder(Req r) {
        User u = auth(r);
        Order o = order(u, r.p("order_id").isEmpty() ? r.p("orderId") : r.p("order_id"));
        if (o.status == 3) throw fail("订单已取消");
        Coupon used = null;
        if (o.status == 0) {
            if (o.cashPay > 0 || "recharge".equals(o.kind)) throw new Fail("003", "订单未支付");
            if (u.balance + 1e-9 < o.coinPay) throw new Fail("004", "余额不足，请先充值");
            if ("order".equals(o.kind) && booked(o.vid, o.start) > st.boxes.get(o.vid).accommodate) throw fail("该时段已约满");
            u.balance = round(u.balance - o.coinPay);
            if (o.coinPay > 0) st.txn(u, txnTitle(o), -o.coinPay);
            o.status = 1;
            switch (o.kind) {
                case "vip": u.vipExpire = Math.max(u.vipExpire, Store.now()) + 365L * 86400; break;
                case "gift": {
                    User to = st.users.get(o.toUid);
                    if (to != null) st.addMsg(to, "4", u.cid, u.username, u.username + "送了你一份礼物", o.oid);
                    break;
                }
                default: {
                    if ("603".equals(o.orderType)) u.vipExpire = Math.max(u.vipExpire, Store.now()) + 365L * 86400;
                    used = coupon(u, o.couponId);
                    if (used != null) used.used = true;
                    if (!o.toUid.isEmpty() && st.users.containsKey(o.toUid))
                        st.addMsg(st.users.get(o.toUid), "2", u.cid, u.username, u.username + "约你一起健身", o.oid);
                    st.addMsg(u, "1", "0", "盒子小助手", "预约成功，开门密码 " + o.code, o.oid);
                    // an early-bird booking earns a 5 yuan coupon
                    if (LocalDateTime.ofInstant(Instant.ofEpochSecond(o.start), ZONE).getHour() < 10)
                        used = st.addCoupon(u, "早鸟红包", 5, 7, "早鸟时段预约奖励");
                    else used = null;
                }
            }
        }
        Map<String, Object> d = Json.map("order_id", o.oid, "trade_no", o.tradeNo, "status", String.valueOf(o.status),
                "balance", Store.money(u.balance), "coupons", used == null ? null : Json.map("ccid", used.ccid, "name", used.name,
                        "denomination", Store.money(used.denomination), "discount_type", used.discountType,
                        "expire", date(used.expire), "remark", used.remark));
        return ok("支付成功", d);
    }

    private static String txnTitle(Order o) {
        switch (o.kind) {
            case "vip": return "购买盒粉权益卡";
            case "gift": return "赠送礼物";
            case "vending": return "售货机购物";
            default: return "预约健身盒";
        }
    }

    private String buyVip(Req r) {
        User u = auth(r);
        return ok(Json.map("status", u.vip() ? "1" : "0", "price", Store.money(VIP_PRICE), "expire_date", u.vip() ? date(u.vipExpire) : ""));
    }

    private String vipInfo(Req r) {
        User u = auth(r);
        List<Object> priv = List.of(
                Json.map("title", "预约8折", "imageurl", "http://app.example/static/vip/discount.png", "content", "每次预约享受8折优惠", "privilege_name", "discount"),
                Json.map("title", "专属优惠券", "imageurl", "http://app.example/static/vip/coupon.png", "content", "每月赠送优惠券", "privilege_name", "coupon"),
                Json.map("title", "优先预约", "imageurl", "http://app.example/static/vip/first.png", "content", "热门时段优先预约", "privilege_name", "first"));
        return ok(Json.map("status", u.vip() ? 1 : 0, "expire_date", u.vip() ? date(u.vipExpire) : "", "cvid", u.vip() ? "vip" + u.cid : "",
                "name", "盒粉权益卡", "can_renew", "0", "origin_price", 199, "price", "99", "vipType", "99", "post", "",
                "H1", "盒粉权益卡", "H2", "全年预约8折", "H3", "¥99/年", "privilege", priv, "coupons", List.of(), "tips", "每次限购一年"));
    }

    private String rechargeInfo(Req r) {
        User u = auth(r);
        List<Object> rules = new ArrayList<>();
        for (int m : new int[]{50, 100, 200, 500}) rules.add(Json.map("recharge", String.valueOf(m), "grant", String.valueOf((int) grant(m))));
        return ok(Json.map("balance", Store.money(u.balance), "grant", Store.money(u.granted), "recharge", Store.money(Math.max(0, u.balance - u.granted)),
                "rid", "1", "recharge_name", "充值返现", "recharge_rule", rules));
    }

    private String orderList(Req r) {
        User u = auth(r);
        List<Order> l = new ArrayList<>();
        for (Order o : st.orders.values()) if (o.uid.equals(u.cid) && "order".equals(o.kind) && o.status != 0) l.add(0, o);
        int p = Math.max(1, r.i("p", 1));
        List<Object> out = new ArrayList<>();
        for (int k = (p - 1) * 10; k < Math.min(l.size(), p * 10); k++) out.add(orderJson(l.get(k)));
        return ok(Json.map("orderList", out, "total", l.size()));
    }

    private Map<String, Object> orderJson(Order o) {
        Box b = st.boxes.get(o.vid);
        User u = st.users.get(o.uid);
        List<Object> relation = new ArrayList<>(), other = new ArrayList<>();
        // relation is the pair booker + chosen partner (the app draws exactly two heads for it); without a
        // partner it is empty and the booker counts among the slot's other customers
        boolean pair = !o.toUid.isEmpty() && st.users.containsKey(o.toUid);
        if (pair) {
            relation.add(Json.map("avatar", u.avatar, "cid", u.cid));
            relation.add(Json.map("avatar", st.users.get(o.toUid).avatar, "cid", o.toUid));
        }
        int total = 0;
        for (Order x : st.orders.values())
            if (x.vid.equals(o.vid) && x.start == o.start && (x.status == 1 || x.status == 2)
                    && !(pair && (x.uid.equals(u.cid) || x.uid.equals(o.toUid)))) {
                other.add(Json.map("avatar", st.users.get(x.uid).avatar, "cid", x.uid));
            }
        for (Order x : st.orders.values()) if (x.uid.equals(o.uid) && "order".equals(x.kind) && x.status != 0 && x.status != 3) total++;
        User partner = st.users.get(o.toUid);
        return Json.map("oid", o.oid, "order_id", o.oid, "trade_no", o.tradeNo, "code", o.status == 1 ? o.code : "",
                "name", b == null ? "" : b.name, "gym_address", b == null ? "" : b.address, "logo_url", b == null ? "" : b.logo,
                "juli", "0", "venue_id", o.vid, "status", o.status, "valid_time", o.start, "ctime", o.ctime,
                "customer_number", String.valueOf(o.number), "is_clock", o.isClock, "price", Store.money(o.price),
                "real_pay", Store.money(o.realPay), "cash_pay", Store.money(o.cashPay), "coin_pay", Store.money(o.coinPay),
                "coupon_discount", Store.money(o.couponDiscount), "vip_discount", Store.money(o.vipDiscount), "pay_ways", o.payWay,
                "customerList", Json.map("relation", relation, "relationBean", relation, "other", other),
                "partner_name", partner == null ? "" : partner.username, "partner_url", partner == null ? "" : partner.avatar,
                "total_order", String.valueOf(total), "door_opened", o.doorOpened ? "1" : "0");
    }

    private String cancel(Req r) {
        User u = auth(r);
        Order o = order(u, r.p("order_id").isEmpty() ? r.p("id") : r.p("order_id"));
        if (o.status == 3) throw fail("订单已取消");
        if (o.status == 1 && o.start + o.hours * 3600L < Store.now()) throw fail("订单已完成，不能取消");
        if (o.status == 1 && o.start - Store.now() < 3 * 3600) throw new Fail("005", "距离开始时间3小时内不能取消");
        if (o.status == 1) {
            double back = o.coinPay; // cash paid outside is not refunded by this stand-in (it is never paid)
            u.balance = round(u.balance + back);
            if (back > 0) st.txn(u, "取消预约退款", back);
            Coupon c = coupon(u, o.couponId);
            if (c != null) c.used = false;
        }
        o.status = 3;
        return ok("取消成功", Json.map("order_id", o.oid, "balance", Store.money(u.balance)));
    }

    private String clockIn(Req r) {
        User u = auth(r);
        Order o = order(u, r.p("oid").isEmpty() ? r.p("order_id") : r.p("oid"));
        if (o.status != 1) throw fail("订单不可签到");
        if (Store.now() < o.start - 1800) throw fail("未到签到时间");
        if ("1".equals(o.isClock)) throw fail("已签到");
        o.isClock = "1";
        st.credit(u, 2, "按时签到");
        return ok("打卡成功", Json.map("oid", o.oid, "is_clock", "1"));
    }

    private String monthOrder(Req r) {
        User u = auth(r);
        LocalDate now = LocalDate.now(ZONE);
        int year = r.i("year", now.getYear()), month = r.i("month", now.getMonthValue());
        String m = r.p("date").isEmpty() ? r.p("time") : r.p("date");
        if (m.matches("\\d{4}\\D\\d{1,2}.*")) {
            year = Integer.parseInt(m.substring(0, 4));
            month = Integer.parseInt(m.substring(5).replaceAll("\\D.*", ""));
        }
        Map<String, Object> days = new TreeMap<>();
        for (Order o : st.orders.values()) {
            if (!o.uid.equals(u.cid) || !"order".equals(o.kind) || o.status == 0 || o.status == 3) continue;
            LocalDate d = LocalDateTime.ofInstant(Instant.ofEpochSecond(o.start), ZONE).toLocalDate();
            if (d.getYear() != year || d.getMonthValue() != month) continue;
            String key = d.toString();
            Object prev = days.get(key);
            if (prev == null || "1".equals(o.isClock))
                days.put(key, Json.map("date", key, "ctime", o.start, "is_clock", o.isClock, "oid", Long.parseLong(o.oid)));
        }
        return Json.write(Json.map("code", "000", "msg", "成功", "data", days));
    }

    /** A scanned box QR (url) or a shake (venue_id, order_id): opens the door for a current booking, else books. */
    private String scan(Req r) {
        User u = auth(r);
        String vid = r.p("venue_id"), url = r.p("url");
        Box b = null;
        if (!url.isEmpty()) {
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("[?&]id=([^&#]+)").matcher(url);
            String qr = m.find() ? m.group(1) : "";
            for (Box x : st.boxes.values()) if (x.qrcode.equalsIgnoreCase(qr) || x.vid.equals(qr)) b = x;
            if (b == null) throw fail("无效二维码");
        } else b = box(vid);
        Map<String, Object> d = Json.map("vid", b.vid, "is_lock", false, "code", "", "order_id", "", "post", "");
        if (u.verified != 1) return ok(put(d, "action", "1"));
        if ("maintenance".equals(b.status)) return ok(put(d, "action", "4"));
        long now = Store.now();
        Order cur = null;
        for (Order o : st.orders.values())
            if (o.uid.equals(u.cid) && o.vid.equals(b.vid) && o.status == 1 && now >= o.start - 600 && now < o.start + o.hours * 3600L
                    && (r.p("order_id").isEmpty() || r.p("order_id").equals(o.oid))) cur = o;
        if (cur != null) {
            cur.doorOpened = true;
            b.lastOpened = now;
            b.doors.put(cur.oid, true);
            d.put("code", cur.code);
            d.put("order_id", cur.oid);
            return ok("开门成功", put(d, "action", "0"));
        }
        if (!"open".equals(b.status)) return ok(put(d, "action", "3"));
        long hour = now - now % 3600;
        int h = LocalDateTime.ofInstant(Instant.ofEpochSecond(hour), ZONE).getHour();
        if (h >= b.open && h < b.close && booked(b.vid, hour) < b.accommodate) {
            d.put("post", Json.write(Json.map("id", b.vid, "orderType", "300", "price", Store.money(b.price),
                    "totalNumber", "1", "totalHours", "1", "time", String.valueOf(hour))));
            return ok(put(d, "action", "2"));
        }
        return ok(put(d, "action", "3"));
    }

    private static Map<String, Object> put(Map<String, Object> m, String k, Object v) {
        m.put(k, v);
        return m;
    }

    private String exchange(Req r) {
        User u = auth(r);
        String code = r.p("code").trim().toUpperCase(Locale.ROOT);
        Object[] rc = st.redeemCodes.get(code);
        if (rc == null) return Json.write(Json.map("code", "000", "msg", "兑换码无效", "data", Json.map("status", "0")));
        @SuppressWarnings("unchecked") Set<String> usedBy = (Set<String>) rc[3];
        if ((Long) rc[2] < Store.now()) return Json.write(Json.map("code", "000", "msg", "兑换码已过期", "data", Json.map("status", "1")));
        if (usedBy.contains(u.cid)) return Json.write(Json.map("code", "000", "msg", "你已兑换过该兑换码", "data", Json.map("status", "1")));
        usedBy.add(u.cid);
        Coupon c = st.addCoupon(u, (String) rc[0], (Double) rc[1], 30, "兑换码 " + code);
        return Json.write(Json.map("code", "000", "msg", "兑换成功", "data", Json.map("status", "2", "ccid", c.ccid)));
    }

    private String coupons(Req r, boolean expired) {
        User u = auth(r);
        return page(couponList(u, expired, -1), r);
    }

    private String couponsForOrder(Req r) {
        User u = auth(r);
        long t = r.i("validTime", -1);
        int hour = t > 0 ? LocalDateTime.ofInstant(Instant.ofEpochSecond(t), ZONE).getHour() : -1;
        return page(couponList(u, false, hour), r);
    }

    // ---- vending machine (scan-to-buy)
    private String vendingBuy(Req r) {
        User u = auth(r);
        String id = r.p("id");
        if (id.isEmpty()) throw fail("无效的商品二维码");
        Order o = newOrder(u, "vending");
        o.orderType = "700";
        o.total = 5 + Math.abs(id.hashCode() % 10);
        o.vipDiscount = u.vip() ? round(o.total * 0.1) : 0;
        o.realPay = round(o.total - o.vipDiscount);
        o.qrcode = id;
        return ok(Json.map("out_trade_no", o.tradeNo, "goods_price", o.total, "discount", o.realPay,
                "preferential", round(o.total * 0.1), "user_type", u.vip() ? 2 : 0));
    }

    private Order byTradeNo(User u, String no) {
        for (Order o : st.orders.values()) if (o.tradeNo.equals(no) && o.uid.equals(u.cid)) return o;
        throw fail("订单不存在");
    }

    private String vendingPay(Req r) {
        User u = auth(r);
        Order o = byTradeNo(u, r.p("out_trade_no"));
        String from = r.p("payfrom");
        if (from.isEmpty()) {
            if (o.status == 1) return ok(Json.map("status", 1));
            if (u.balance + 1e-9 < o.realPay) throw new Fail("004", "余额不足，请先充值");
            u.balance = round(u.balance - o.realPay);
            o.coinPay = o.realPay;
            o.status = 1;
            o.payWay = from;
            st.txn(u, txnTitle(o), -o.realPay);
            return ok("支付成功", Json.map("status", 1));
        }
        o.cashPay = o.realPay;
        o.payWay = from;
        Map<String, Object> d = Json.map("status", 0);
        d.putAll("2".equals(from) ? aliOrder(o) : wxOrder(o));
        return ok(d);
    }

    private String vendingCheck(Req r) {
        User u = auth(r);
        Order o = byTradeNo(u, r.p("out_trade_no"));
        if (o.status != 1) throw new Fail("003", "订单未支付");
        return ok(Json.map("status", "1", "out_trade_no", o.tradeNo));
    }

    // ================================================================ partners, messages

    private Map<String, Object> partnerCard(User p, User me) {
        Order last = null;
        for (Order o : st.orders.values()) if (o.uid.equals(p.cid) && o.status == 1) last = o;
        Box b = last == null ? null : st.boxes.get(last.vid);
        return Json.map("cid", p.cid, "username", p.username, "name", p.username, "avatar_url", p.avatar,
                "path", p.album.isEmpty() ? p.avatar : p.album.values().iterator().next(), "is_talent", p.isTalent, "duration", DURATIONS.get(p.duration),
                "declaration", p.declaration, "venue_name", b == null ? "" : b.name, "vid", b == null ? "" : b.vid,
                "order_status", last == null ? 0 : 1, "boxpartner", me != null && me.likes.contains(p.cid) ? 1 : 2,
                "is_collect", me != null && me.likes.contains(p.cid) ? "1" : "2", "sex", String.valueOf(p.sex));
    }

    private String partnerCards(Req r) {
        User u = auth(r);
        List<Object> out = new ArrayList<>();
        String vid = r.p("venue_id");
        for (User p : st.users.values()) {
            if (p == u || !"1".equals(p.isBoxPartner)) continue;
            Map<String, Object> card = partnerCard(p, u);
            if (!vid.isEmpty() && !vid.equals(card.get("vid")) && !"".equals(card.get("vid"))) continue;
            out.add(card);
        }
        return page(out, r);
    }

    private String favourites(Req r) {
        User u = auth(r);
        List<Object> out = new ArrayList<>();
        for (String cid : u.likes) {
            User p = st.users.get(cid);
            if (p != null) out.add(Json.map("to_uid", p.cid, "cid", p.cid, "avatar_url", p.avatar, "is_talent", p.isTalent, "username", p.username));
        }
        return page(out, r);
    }

    private String like(Req r) {
        User u = auth(r);
        Object ids = r.json.get("ids");
        List<String> l = new ArrayList<>();
        if (ids instanceof List) for (Object o : (List<?>) ids) l.add(str(o));
        else if (!r.p("cid").isEmpty()) l.add(r.p("cid"));
        boolean add = !"2".equals(r.p("type"));
        for (String cid : l) {
            User p = st.users.get(cid);
            if (p == null || p == u) continue;
            if (add && u.likes.add(cid)) st.addMsg(p, "4", u.cid, u.username, u.username + "喜欢了你", "");
            if (!add) u.likes.remove(cid);
        }
        return ok(add ? "已喜欢" : "已取消", Json.map("count", u.likes.size()));
    }

    private String partnerProfile(Req r) {
        User me = auth(r);
        User p = r.p("cid").isEmpty() ? me : st.users.get(r.p("cid"));
        if (p == null) throw fail("用户不存在");
        List<Object> imgs = new ArrayList<>();
        for (Map.Entry<String, String> e : p.album.entrySet()) imgs.add(Json.map("id", e.getKey(), "path", e.getValue()));
        int likedBy = 0;
        for (User x : st.users.values()) if (x.likes.contains(p.cid)) likedBy++;
        List<Object> orders = new ArrayList<>();
        for (Order o : st.orders.values())
            if (o.uid.equals(p.cid) && "order".equals(o.kind) && o.status == 1 && o.start > Store.now()) {
                Map<String, Object> m = orderJson(o);
                m.put("venue_name", m.get("name"));
                orders.add(m);
            }
        return ok(Json.map("partner", Json.map("cid", p.cid, "username", p.username, "avatar_url", p.avatar, "is_talent", p.isTalent,
                "is_collect", me.likes.contains(p.cid) ? "1" : "2", "duration", DURATIONS.get(p.duration), "declaration", p.declaration,
                "text", p.text, "goodNum", String.valueOf(likedBy), "imageBean", imgs.isEmpty() ? null : imgs, "sex", String.valueOf(p.sex),
                "habits", p.habits), "order", orders));
    }

    private String shapeList(Req r) {
        User me = auth(r);
        User p = r.p("cid").isEmpty() ? me : st.users.get(r.p("cid"));
        if (p == null) throw fail("用户不存在");
        List<Object> out = new ArrayList<>();
        for (Order o : st.orders.values())
            if (o.uid.equals(p.cid) && "order".equals(o.kind) && (o.status == 1 || o.status == 2)) {
                Box b = st.boxes.get(o.vid);
                out.add(Json.map("oid", o.oid, "venue_id", o.vid, "venue_name", b.name, "valid_time", o.start, "is_clock", o.isClock));
            }
        return page(out, r);
    }

    private String partnerUpload(Req r) {
        if ("GET".equals(r.method)) return page(r);
        User u = auth(r);
        for (String k : new String[]{"height", "kg", "rate", "sex"}) if (!r.p(k).isEmpty()) u.habits.put(k, r.p(k));
        if (!r.p("sex").isEmpty()) u.sex = r.i("sex", u.sex);
        if (DURATIONS.containsKey(r.p("duration"))) u.duration = r.p("duration");
        if (!r.p("declaration").isEmpty()) u.declaration = r.p("declaration");
        if (!r.p("text").isEmpty()) u.text = r.p("text");
        u.isBoxPartner = "1";
        return ok("保存成功", Json.map("cid", u.cid, "is_box_partner", "1"));
    }

    /** The duration codes the sign-up screen sends, as profiles and cards show them after "健身" (the chooser's labels). */
    private static final Map<String, String> DURATIONS = Map.of("1", "一年以内", "2", "1-3年", "3", "3-5年", "4", "5年以上");

    private String delImages(Req r) {
        User u = auth(r);
        Object ids = r.json.get("ids");
        if (!(ids instanceof List) || ((List<?>) ids).isEmpty()) throw fail("请选择要删除的照片");
        int removed = 0;
        for (Object id : (List<?>) ids) {
            String s = str(id);
            if (u.album.remove(s) != null || u.album.values().remove(s)) removed++;
        }
        if (removed == 0) throw fail("照片不存在");
        return ok("删除成功", Json.map("count", u.album.size()));
    }

    private String partnerVenues(Req r) {
        List<Object> out = new ArrayList<>();
        for (Box b : byDistance(r)) out.add(Json.map("vid", b.vid, "name", b.name, "address", b.address));
        return page(out, r);
    }

    private String rollTogether(Req r) {
        User u = auth(r);
        Order o = order(u, r.p("order_id"));
        int wait = 0;
        for (Order x : st.orders.values())
            if (x != o && x.vid.equals(o.vid) && x.start == o.start && x.status == 1) {
                wait++;
                st.addMsg(st.users.get(x.uid), "4", u.cid, u.username, u.username + "在盒子里向你打招呼", o.oid);
            }
        return Json.write(Json.map("code", "000", "msg", wait == 0 ? "附近还没有伙伴" : "已打招呼", "data", Json.map("wait", wait > 0 ? 1 : 0)));
    }

    private String evaluate(Req r) {
        User u = auth(r);
        String oid = r.p("order_id");
        if (oid.isEmpty()) throw fail("缺少订单");
        st.reviews.add(Json.map("uid", u.cid, "order_id", oid, "status", r.p("status"), "content", r.p("content"), "ctime", Store.now()));
        return ok("评价成功", Json.map("order_id", oid));
    }

    /** One-key read: marks every message of the user read. */
    private String oneClick(Req r) {
        User u = auth(r);
        for (Msg m : u.msgs) m.read = true;
        return ok("已全部标为已读", null);
    }

    private Map<String, Object> msgJson(Msg m) {
        return Json.map("msg_id", m.id, "msg_type", m.type, "from_id", m.fromId, "oid", m.oid, "from_name", m.fromName,
                "from_avatar", m.fromAvatar, "content", m.content, "ctime", String.valueOf(m.ctime), "is_read", m.read ? "1" : "0");
    }

    private String msgList(Req r) {
        User u = auth(r);
        if ("front".equals(r.p("type"))) {
            Msg first = null;
            int unread = 0;
            for (Msg m : u.msgs) if (!m.read) { unread++; if (first == null) first = m; }
            return ok(Json.map("msg", first == null ? Json.map("msg_id", "") : msgJson(first), "total", String.valueOf(unread)));
        }
        int p = Math.max(1, r.i("p", 1));
        List<Object> out = new ArrayList<>();
        for (int k = (p - 1) * 10; k < Math.min(u.msgs.size(), p * 10); k++) out.add(msgJson(u.msgs.get(k)));
        return ok(Json.map("msg", out, "total", String.valueOf(u.msgs.size())));
    }

    private String msgRead(Req r) {
        User u = auth(r);
        String id = r.p("msg_id");
        for (Msg m : u.msgs) if (m.id.equals(id) || "all".equals(id)) m.read = true;
        return ok("已读", null);
    }

    private String partnerAvatars(Req r) {
        User u = optUser(r);
        List<Object> out = new ArrayList<>();
        for (User p : st.users.values())
            if (p != u && "1".equals(p.isBoxPartner))
                out.add(Json.map("to_uid", p.cid, "avatar_url", p.avatar, "is_talent", p.isTalent, "username", p.username));
        return ok(out);
    }

    // ================================================================ campaigns, misc

    private List<Object> ops(String flag) {
        List<Object> out = new ArrayList<>();
        long now = Store.now();
        for (Map<String, Object> o : st.operations) {
            boolean live = Long.parseLong((String) o.get("duration_end")) > now;
            if (Integer.valueOf(1).equals(o.get(flag)) && (live || "is_list".equals(flag))) {
                Map<String, Object> c = new LinkedHashMap<>(o);
                c.put("is_overdue", live ? 0 : 1);
                out.add(c);
            }
        }
        return out;
    }

    private String boot() {
        List<Object> l = ops("is_boot");
        return ok(l.isEmpty() ? null : l.get(0));
    }

    private String version(Req r) {
        String have = r.p("version");
        String latest = System.getProperty("stub.latestVersion", "2.2.0");
        boolean newer = compare(latest, have) > 0;
        return ok(newer ? Json.map("type", "1", "version", latest, "link", "http://app.example/download/parkbox-" + latest + ".apk",
                "content", "修复已知问题") : null);
    }

    private static int compare(String a, String b) {
        String[] x = a.split("\\."), y = b.isEmpty() ? new String[]{"0"} : b.split("\\.");
        for (int k = 0; k < Math.max(x.length, y.length); k++) {
            int p = k < x.length ? parse(x[k]) : 0, q = k < y.length ? parse(y[k]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    private static int parse(String s) {
        try { return Integer.parseInt(s.replaceAll("\\D", "")); } catch (Exception e) { return 0; }
    }

    private String feedback(Req r) {
        User u = auth(r);
        if (r.p("oid").isEmpty() && r.p("venue_id").isEmpty() && r.p("remark").isEmpty() && !(r.json.get("tags") instanceof List))
            throw fail("请选择举报信息");
        String fid = st.nextId();
        st.feedback.add(Json.map("fid", fid, "uid", u.cid, "venue_id", r.p("venue_id"), "oid", r.p("oid"), "fault_date", r.p("fault_date"),
                "tags", r.json.get("tags"), "remark", r.p("remark"), "files", new ArrayList<>()));
        st.credit(u, 3, "提交有效反馈");
        return ok("提交成功", Json.map("fid", fid));
    }

    private String shapejoy(Req r) {
        User u = auth(r);
        Crypto.Plain p = sealed(r);
        String firmware = str(Json.obj(p.text).get("firmware"));
        if (firmware.isEmpty()) throw fail("无效设备二维码");
        st.deviceLogins.add(Json.map("uid", u.cid, "firmware", firmware, "time", Store.now()));
        return ok("登录成功", Json.map("firmware", firmware, "cid", u.cid));
    }

    private String treadmill(Req r) {
        User u = auth(r);
        String device = r.p("firmware").isEmpty() ? r.p("device_id") : r.p("firmware");
        st.deviceLogins.add(Json.map("uid", u.cid, "device", device, "time", Store.now(), "kind", "treadmill"));
        return ok("跑步机已启动", Json.map("status", "1", "device", device));
    }

    private String tongdun(Req r) {
        String id = r.p("id_number"), name = r.p("account_name");
        boolean good = idOk(id.toUpperCase(Locale.ROOT)) && !name.isEmpty();
        return Json.write(Json.map("success", true, "final_decision", good ? "Accept" : "Reject", "final_score", good ? 10 : 90,
                "seq_id", Store.hexToken(), "spend_time", 12));
    }

    private String beacon(Req r) {
        String data = r.query.get("data");
        st.beacons.add(Json.map("host", r.host, "data", data, "time", Store.now()));
        if (st.beacons.size() > 5000) st.beacons.remove(0);
        return Json.write(Json.map("code", "000", "msg", "ok", "data", null));
    }

    /** Web pages the app opens (protocols, campaigns, partner sign-up form). */
    private String page(Req r) {
        String title = r.path.contains("protocol") ? "用户协议" : r.path.contains("contact") ? "商务及媒体合作" : "ParkBox";
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>" + title
                + "</h1><p>" + r.host + r.path + "</p></body></html>";
    }

    /** A page (p, 10 per page) of a list, as the list reply the callers read. */
    private String page(List<?> all, Req r) {
        int p = Math.max(1, r.i("p", 1));
        List<Object> out = new ArrayList<>();
        for (int k = (p - 1) * 10; k < Math.min(all.size(), p * 10); k++) out.add(all.get(k));
        return ok(out);
    }

    private static String date(long t) {
        return LocalDateTime.ofInstant(Instant.ofEpochSecond(t), ZONE).toLocalDate().toString();
    }

    private static String str(Object o) {
        if (o == null) return "";
        if (o instanceof Double) return Json.write(o);
        return String.valueOf(o);
    }
}
