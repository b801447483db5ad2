/*
 * Answers the app's endpoints from bundled JSON content and in-memory state, without an SMS
 * gateway or a payment provider. Nothing in this class sets an order's status to "1", so the paid
 * checks (course ownership, VIP end, "订单已支付") find no paid order unless the state is changed
 * outside it.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.function.Predicate;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import static java.nio.charset.StandardCharsets.US_ASCII;
import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * The endpoints and what they work on: the content read from data/*.json, and the state kept in
 * memory (users, SMS codes, answer records, wrong and collected questions, orders, study log,
 * feedback, sign-ups, uploads, cancellations). Ids are strings; JSON keys are the app's bean
 * field names. Not thread-safe: StubServer calls it under its lock.
 */
final class Backend {
    interface Handler {
        Object handle(Request r);
    }

    /** A failure answer: its code and the message the app shows. */
    static final class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private static final class SmsCode {
        final String code;
        final long sentAt;
        boolean used;

        SmsCode(String code, long sentAt) {
            this.code = code;
            this.sentAt = sentAt;
        }
    }

    private static final String NO_DATA = "暂无数据";
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyyMMddHHmmss");
    private static final Set<String> HIERARCHIES = Set.of("本科及以上", "专科", "高中及以下");
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final SecureRandom random = new SecureRandom();
    private final Map<String, Handler> routes = new HashMap<>();

    // Content.
    private final JsonObject settings, groupQr;
    private final JsonArray subjects;
    private final List<JsonObject> provinces, schools, majors, categories, news, courseTypes, courses, videos,
            materialTypes, materials, vipPlans, chapters, papers;
    /** Chapters, then papers: each a group of questions of one course. */
    private final Map<String, JsonObject> groups = new LinkedHashMap<>();
    private final Map<String, List<String>> groupQuestions = new HashMap<>();
    private final Map<String, JsonObject> questions = new LinkedHashMap<>();

    // State.
    private final Map<String, JsonObject> users = new LinkedHashMap<>();
    private final Map<String, Set<String>> loginDays = new HashMap<>();
    private final Map<String, SmsCode> smsCodes = new HashMap<>();
    private final List<JsonObject> records = new ArrayList<>();
    private final Map<String, Set<String>> answered = new HashMap<>();
    private final Map<String, Set<String>> wrongs = new HashMap<>();
    private final Map<String, Set<String>> collections = new HashMap<>();
    private final Map<String, Set<String>> unlocks = new HashMap<>();
    private final List<JsonObject> orders = new ArrayList<>();
    private final List<JsonObject> studyLog = new ArrayList<>();
    /** Last position (s) per uid|videoId. */
    private final Map<String, Long> watched = new HashMap<>();
    private final List<JsonObject> feedback = new ArrayList<>();
    private final List<JsonObject> signUps = new ArrayList<>();
    private final List<JsonObject> cancellations = new ArrayList<>();
    private final Map<String, Request.Upload> uploads = new HashMap<>();
    private int nextUserId = 10001;
    private int nextRecordId = 1;
    private int serial;

    Backend() {
        settings = load("settings");
        JsonObject home = load("home"), course = load("course"), topic = load("topic");
        provinces = list(home, "provinces");
        schools = list(home, "schools");
        majors = list(home, "majors");
        groupQr = home.getAsJsonObject("groupQr");
        categories = list(home, "categories");
        news = list(home, "news");
        courseTypes = list(course, "types");
        courses = list(course, "courses");
        videos = list(course, "videos");
        materialTypes = list(course, "materialTypes");
        materials = list(course, "materials");
        vipPlans = list(course, "vipPlans");
        subjects = topic.getAsJsonArray("subjects");
        chapters = list(topic, "chapters");
        papers = list(topic, "papers");
        for (JsonObject group : chapters) {
            groups.put(s(group, "id"), group);
        }
        for (JsonObject group : papers) {
            groups.put(s(group, "id"), group);
        }
        List<JsonObject> all = list(topic, "questions");
        all.sort(Comparator.comparingInt(q -> Integer.parseInt(s(q, "orderId"))));
        for (JsonObject q : all) {
            String group = s(q, "chapterId").isEmpty() ? s(q, "paperId") : s(q, "chapterId");
            q.addProperty("courseId", s(groups.get(group), "courseId"));
            q.addProperty("uniacid", uniacid());
            questions.put(s(q, "id"), q);
            groupQuestions.computeIfAbsent(group, k -> new ArrayList<>()).add(s(q, "id"));
        }

        routes.put("api/login/sendCode", this::sendCode);
        routes.put("api/login/codeLogin", this::codeLogin);
        routes.put("api/home/location", this::getLocationInfo);
        routes.put("api/home/provinces", r -> sorted(provinces, p -> "1".equals(s(p, "status")), "order_index"));
        routes.put("api/home/schools", this::getSchoolData);
        routes.put("api/home/majors", this::getMajorList);
        routes.put("api/home/groupQr", r -> groupQr);
        routes.put("api/home/signUp", this::putSignData);
        routes.put("api/home/news", this::getNewsData);
        routes.put("api/home/newsTabs", r -> sorted(categories, c -> "2".equals(s(c, "tid")) && "1".equals(s(c, "status")), "sort"));
        routes.put("api/home/serviceMenu", r -> sorted(categories, c -> "1".equals(s(c, "tid")) && "1".equals(s(c, "status")), "sort"));
        routes.put("api/home/news/search", this::searchNewsData);
        routes.put("api/home/subjects", r -> subjects);
        routes.put("api/home/problems", r -> newsOut(n -> "常见问题".equals(s(category(s(n, "sid")), "title"))));
        routes.put("api/course/types", r -> courseTypes);
        routes.put("api/course/list", this::getCourseList);
        routes.put("api/course/detail", r -> courseOut(course(r.get("courseId")), knownUid(r)));
        routes.put("api/course/videos", this::getCourseVideoList);
        routes.put("api/course/examinationData", this::getExaminationDataType);
        routes.put("api/course/order", this::getCourseOrderInfo);
        routes.put("api/course/pay", this::wechatPayCourse);
        routes.put("api/course/orders", this::getCourseOrderList);
        routes.put("api/sign/pay", this::wechatPaySign);
        routes.put("api/user/studyNumber", this::getUserStudyNumber);
        routes.put("api/user/courses", this::getMineCourse);
        routes.put("api/user/examinationData", this::getMineExaminationData);
        routes.put("api/user/update", this::changeUserInfo);
        routes.put("api/user/upload", this::uploadFile);
        routes.put("api/user/studyLog", this::uploadStudyLoading);
        routes.put("api/user/feedback", this::putFeedBack);
        routes.put("api/vip/plans", r -> vipPlans);
        routes.put("api/vip/pay", this::payVip);
        routes.put("api/user/cancel", this::userCancellation);
        routes.put("api/topic/progress", this::getQuestionProgress);
        routes.put("api/topic/chapter/questions", this::getQuestionData);
        routes.put("api/topic/chapter/submit", this::submitQuestionData);
        routes.put("api/topic/collect", this::collectionQuestionData);
        routes.put("api/topic/collections", r -> bookGroups(r, collections));
        routes.put("api/topic/collections/questions", r -> bookQuestions(r, collections));
        routes.put("api/topic/wrongs", r -> bookGroups(r, wrongs));
        routes.put("api/topic/wrongs/questions", r -> bookQuestions(r, wrongs));
        routes.put("api/topic/wrongs/submit", this::submitErrorQuestionData);
        routes.put("api/topic/wrongs/clear", this::clearWrongQuestionList);
        routes.put("api/topic/papers", this::getQuestionPagerList);
        routes.put("api/topic/records", this::getHistoryDoQuestionList);
        routes.put("api/topic/records/questions", this::getRecordQuestionList);
    }

    Handler route(String path) {
        return routes.get(path);
    }

    String lastSmsCode(String phone) {
        SmsCode sms = smsCodes.get(phone);
        return sms == null ? null : sms.code;
    }

    /** A copy of the order with this order number or prepay id, null if there is none. */
    JsonObject order(String id) {
        return orders.stream().filter(o -> id.equals(s(o, "ordersn")) || id.equals(s(o, "prepayid")))
                .findFirst().map(JsonObject::deepCopy).orElse(null);
    }

    /** A copy of the sign-up with this id, null if there is none. */
    JsonObject signUp(String id) {
        JsonObject signUp = find(signUps, "id", id);
        return signUp == null ? null : signUp.deepCopy();
    }

    /** An uploaded file or a news page at this path, null if there is none. */
    Request.Upload file(String path) {
        if (path.startsWith("news/")) {
            JsonObject n = find(news, "wid", path.substring("news/".length()));
            if (n == null) {
                return null;
            }
            String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + s(n, "title") + "</title></head><body><h2>"
                    + s(n, "title") + "</h2><p>" + s(n, "time") + "</p>" + s(n, "content") + "</body></html>";
            return new Request.Upload(path, "text/html; charset=utf-8", html.getBytes(UTF_8));
        }
        return uploads.get(path);
    }

    // ---------------------------------------------------------------- login

    private Object sendCode(Request r) {
        String phone = decryptPhone(r.get("phone"));
        if (phone == null || !phone.matches("1\\d{10}")) {
            throw fail(400, "手机号格式错误");
        }
        long now = System.currentTimeMillis();
        SmsCode last = smsCodes.get(phone);
        if (last != null && now - last.sentAt < settings.get("smsResendSeconds").getAsLong() * 1000) {
            throw fail(429, "验证码发送太频繁，请稍后再试");
        }
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(phone, new SmsCode(code, now));
        // The code only goes to standard output, and lastSmsCode hands it back to a caller. No
        // message reaches the phone, unlike a real SMS service.
        System.out.println("SMS code for " + phone + ": " + code);
        return "验证码已发送至" + phone.substring(0, 3) + "****" + phone.substring(7);
    }

    /** The phone as HaoOuBaUtils.encipherPhone encodes it: Base64(Base64(AES/CBC(phone))). */
    private String decryptPhone(String encoded) {
        try {
            byte[] inner = Base64.getMimeDecoder().decode(encoded);
            byte[] encrypted = Base64.getMimeDecoder().decode(new String(inner, US_ASCII));
            byte[] key = md5Hex(setting("phoneKeySeed")).getBytes(US_ASCII);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(setting("phoneIv").getBytes(US_ASCII)));
            return new String(cipher.doFinal(encrypted), UTF_8).trim();
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return null;
        }
    }

    private Object codeLogin(Request r) {
        String phone = r.get("phoneNumber"), code = r.get("code");
        if (phone.isEmpty() || code.isEmpty()) {
            throw fail(400, "请输入手机号和验证码");
        }
        JsonObject user = users.values().stream().filter(u -> phone.equals(s(u, "tel"))).findFirst().orElse(null);
        if (code.equals(setting("refreshLoginCode"))) {
            // The app's refresh of a stored login: only for a user that exists.
            if (user == null) {
                throw fail(400, "验证码错误");
            }
        } else {
            SmsCode sms = smsCodes.get(phone);
            if (sms == null || sms.used || !sms.code.equals(code)) {
                throw fail(400, "验证码错误");
            }
            if (System.currentTimeMillis() - sms.sentAt > settings.get("smsCodeTtlSeconds").getAsLong() * 1000) {
                throw fail(400, "验证码已过期，请重新获取");
            }
            sms.used = true;
            if (user == null) {
                user = createUser(phone);
            }
        }
        user.addProperty("source", r.get("source"));
        if (!r.get("address").isEmpty()) {
            user.addProperty("address", r.get("address"));
        }
        Set<String> days = set(loginDays, s(user, "id"));
        days.add(LocalDate.now().toString());
        user.addProperty("login_times", String.valueOf(days.size()));
        return withVip(user);
    }

    private JsonObject createUser(String tel) {
        String id = String.valueOf(nextUserId++);
        JsonObject u = new JsonObject();
        u.addProperty("id", id);
        u.addProperty("uid", id);
        u.addProperty("tel", tel);
        u.addProperty("username", tel);
        u.addProperty("nickname", "用户" + tel.substring(tel.length() - 4));
        u.addProperty("avatar", "");
        u.addProperty("hierarchy", "");
        u.addProperty("status", "1");
        u.addProperty("time", now());
        u.addProperty("uniacid", uniacid());
        users.put(id, u);
        return u;
    }

    // ---------------------------------------------------------------- home and sign-up

    private Object getLocationInfo(Request r) {
        String address = setting("defaultRegion");
        for (JsonObject region : list(settings, "regions")) {
            if (r.ip.startsWith(s(region, "prefix"))) {
                address = s(region, "address");
            }
        }
        JsonObject content = new JsonObject();
        content.addProperty("address", address);
        JsonObject location = new JsonObject();
        location.addProperty("address", address);
        location.add("content", content);
        return location;
    }

    private Object getSchoolData(Request r) {
        JsonObject data = new JsonObject();
        data.add("list", GSON.toJsonTree(filter(schools, x -> r.get("province_id").equals(s(x, "pid")) && "1".equals(s(x, "status")))));
        return data;
    }

    private Object getMajorList(Request r) {
        JsonArray out = new JsonArray();
        for (JsonObject m : majors) {
            if (r.get("school_id").equals(s(m, "school_id")) && r.get("arrangement_id").equals(s(m, "arrangement_id"))) {
                out.add(pick(m, "id", "major_name"));
            }
        }
        return out;
    }

    private Object putSignData(Request r) {
        String[][] required = {{"province_id", "请选择报考省份"}, {"school_id", "请选择报名院校"},
                {"arrangement_id", "请选择报考层次"}, {"major_id", "请选择报考专业"}, {"name", "请输入姓名"}, {"number", "请输入手机号"}};
        for (String[] field : required) {
            if (r.get(field[0]).isEmpty()) {
                throw fail(400, field[1]);
            }
        }
        JsonObject province = find(provinces, "id", r.get("province_id"));
        JsonObject school = find(schools, "id", r.get("school_id"));
        JsonObject major = find(majors, "id", r.get("major_id"));
        if (province == null || !"1".equals(s(province, "status"))) {
            throw fail(400, "该省份暂未开放报名");
        }
        if (school == null || !s(school, "pid").equals(s(province, "id"))) {
            throw fail(400, "所选院校不在该省份");
        }
        if (major == null || !s(major, "school_id").equals(s(school, "id")) || !s(major, "arrangement_id").equals(r.get("arrangement_id"))) {
            throw fail(400, "该院校在所选层次没有此专业");
        }
        JsonObject signUp = new JsonObject();
        for (String key : new String[]{"province_id", "school_id", "arrangement_id", "major_id", "name", "sfz", "number", "mailing_address", "source"}) {
            signUp.addProperty(key, r.get(key));
        }
        signUp.addProperty("id", serial("B"));
        signUp.addProperty("create_time", now());
        signUps.add(signUp);
        JsonObject order = newOrder("S", "signup", knownUidOrEmpty(r), s(signUp, "id"),
                s(province, "province_name") + "成人高考报名费", s(province, "price"), "");
        JsonObject out = pick(signUp, "create_time", "name");
        out.addProperty("orderid", s(order, "ordersn"));
        out.addProperty("pay_cost", s(order, "price"));
        return out;
    }

    private Object getNewsData(Request r) {
        String sid = r.get("sid");
        if (sid.isEmpty()) {
            return newsOut(n -> "2".equals(s(category(s(n, "sid")), "tid")));
        }
        return newsOut(n -> sid.equals(s(n, "sid")));
    }

    private Object searchNewsData(Request r) {
        String keyword = r.get("keyword").toLowerCase();
        return newsOut(n -> (s(n, "title") + "\n" + s(n, "ftitle") + "\n" + s(n, "content")).toLowerCase().contains(keyword));
    }

    /** Top news first, then the newest; each with the title of its category. */
    private JsonArray newsOut(Predicate<JsonObject> which) {
        List<JsonObject> items = filter(news, which);
        items.sort(Comparator.comparing((JsonObject n) -> s(n, "is_top")).thenComparing(n -> s(n, "time")).reversed());
        JsonArray out = new JsonArray();
        for (JsonObject n : items) {
            JsonObject o = n.deepCopy();
            JsonObject category = category(s(n, "sid"));
            o.addProperty("serviceTitle", s(category, "title"));
            o.addProperty("tid", s(category, "tid"));
            o.addProperty("status", "1");
            o.addProperty("uniacid", uniacid());
            if (s(n, "url").isEmpty()) {
                o.addProperty("url", "{base}news/" + s(n, "wid"));
            }
            out.add(o);
        }
        return out;
    }

    private JsonObject category(String id) {
        JsonObject c = find(categories, "id", id);
        return c == null ? new JsonObject() : c;
    }

    // ---------------------------------------------------------------- courses and materials

    private Object getCourseList(Request r) {
        JsonArray out = new JsonArray();
        for (JsonObject c : courses) {
            if (r.get("type").equals(s(c, "tid")) && "1".equals(s(c, "status"))) {
                out.add(courseOut(c, null));
            }
        }
        return out;
    }

    private JsonObject course(String id) {
        JsonObject c = find(courses, "id", id);
        if (c == null) {
            throw fail(404, "课程不存在");
        }
        return c;
    }

    private JsonObject courseOut(JsonObject c, String uid) {
        JsonObject o = c.deepCopy();
        long sold = orders.stream().filter(x -> isPaid(x, "course", s(c, "id"))).count();
        o.addProperty("buy_num", String.valueOf(Long.parseLong(s(c, "buy_num")) + sold));
        o.addProperty("isbuy", uid != null && hasPaidCourse(uid, s(c, "id")) ? "1" : "0");
        return o;
    }

    private Object getCourseVideoList(Request r) {
        JsonObject c = course(r.get("courseId"));
        String uid = knownUid(r);
        JsonArray out = new JsonArray();
        for (JsonObject v : filter(videos, x -> s(c, "id").equals(s(x, "itemId")))) {
            JsonObject o = v.deepCopy();
            Long position = uid == null ? null : watched.get(uid + "|" + s(v, "id"));
            o.addProperty("watchTime", position == null ? "" : String.valueOf(position));
            out.add(o);
        }
        return out;
    }

    private Object getExaminationDataType(Request r) {
        String uid = knownUid(r);
        JsonArray out = new JsonArray();
        for (JsonObject type : materialTypes) {
            JsonObject o = type.deepCopy();
            JsonArray list = new JsonArray();
            for (JsonObject m : materials) {
                if (s(type, "id").equals(s(m, "type")) && "1".equals(s(m, "status"))) {
                    list.add(materialOut(m, uid));
                }
            }
            o.add("list", list);
            out.add(o);
        }
        return out;
    }

    private JsonObject materialOut(JsonObject m, String uid) {
        JsonObject o = m.deepCopy();
        o.addProperty("is_unlock", uid != null && set(unlocks, uid).contains(s(m, "id")) ? "1" : "0");
        return o;
    }

    private Object getMineExaminationData(Request r) {
        String uid = s(user(r), "id");
        boolean vip = vipEnd(uid) != null;
        JsonArray out = new JsonArray();
        for (JsonObject m : materials) {
            if (vip || set(unlocks, uid).contains(s(m, "id"))) {
                JsonObject o = materialOut(m, uid);
                o.addProperty("data_id", s(m, "id"));
                out.add(o);
            }
        }
        if (out.isEmpty()) {
            throw fail(104, NO_DATA);
        }
        return out;
    }

    // ---------------------------------------------------------------- orders and payment

    private JsonObject newOrder(String prefix, String kind, String uid, String goodsId, String title, String price, String banner) {
        JsonObject o = new JsonObject();
        o.addProperty("id", String.valueOf(orders.size() + 1));
        o.addProperty("ordersn", serial(prefix));
        o.addProperty("kind", kind);
        o.addProperty("uid", uid);
        o.addProperty("goodsId", goodsId);
        o.addProperty("title", title);
        o.addProperty("price", price);
        o.addProperty("banner", banner);
        o.addProperty("paytype", "wechat");
        o.addProperty("status", "0");
        o.addProperty("state", "0");
        o.addProperty("payPrice", "0");
        o.addProperty("transaction_id", "");
        o.addProperty("createtime", now());
        orders.add(o);
        return o;
    }

    private static boolean isPaid(JsonObject order, String kind, String goodsId) {
        return kind.equals(s(order, "kind")) && goodsId.equals(s(order, "goodsId")) && "1".equals(s(order, "status"));
    }

    private boolean hasPaidCourse(String uid, String courseId) {
        return orders.stream().anyMatch(o -> isPaid(o, "course", courseId) && uid.equals(s(o, "uid")));
    }

    /**
     * When the user's membership ends: the latest end of a paid VIP order (from when it was made,
     * for its plan's days) that is still to come; null for a user who is no VIP.
     */
    private LocalDateTime vipEnd(String uid) {
        return orders.stream()
                .filter(o -> "vip".equals(s(o, "kind")) && "1".equals(s(o, "status")) && uid.equals(s(o, "uid")))
                .map(o -> LocalDateTime.parse(s(o, "createtime"), TIME).plusDays(Long.parseLong(s(o, "day"))))
                .filter(end -> end.isAfter(LocalDateTime.now()))
                .max(Comparator.naturalOrder())
                .orElse(null);
    }

    /** The user as returned to the app, with is_vip and vip_time from the paid VIP orders. */
    private JsonObject withVip(JsonObject user) {
        LocalDateTime end = vipEnd(s(user, "id"));
        user.addProperty("is_vip", end == null ? "0" : "1");
        user.addProperty("vip_time", end == null ? "" : end.format(TIME));
        return user;
    }

    private Object getCourseOrderInfo(Request r) {
        String uid = s(user(r), "id");
        JsonObject c = course(r.get("courseId"));
        if (hasPaidCourse(uid, s(c, "id"))) {
            throw fail(409, "您已购买该课程");
        }
        JsonObject order = orders.stream()
                .filter(o -> "course".equals(s(o, "kind")) && uid.equals(s(o, "uid")) && s(c, "id").equals(s(o, "goodsId")) && "0".equals(s(o, "status")))
                .findFirst()
                .orElseGet(() -> newOrder("C", "course", uid, s(c, "id"), s(c, "title"), s(c, "price"), s(c, "banner")));
        JsonObject data = new JsonObject();
        data.add("orderdata", pick(order, "goodsId", "ordersn", "paytype", "price", "title", "uid"));
        return data;
    }

    private Object wechatPayCourse(Request r) {
        String uid = s(user(r), "id");
        JsonObject order = order(r.get("ordersn"), "course");
        if (!uid.equals(s(order, "uid"))) {
            throw fail(404, "订单不存在");
        }
        return prepay(order, r.get("platform"));
    }

    private Object payVip(Request r) {
        String uid = s(user(r), "id");
        JsonObject plan = find(vipPlans, "id", r.get("vipId"));
        if (plan == null) {
            throw fail(404, "会员套餐不存在");
        }
        JsonObject order = newOrder("V", "vip", uid, s(plan, "id"), s(plan, "title"), s(plan, "price"), "");
        order.addProperty("day", s(plan, "day"));
        return prepay(order, r.get("platform"));
    }

    private Object wechatPaySign(Request r) {
        if (!"1".equals(r.get("type"))) {
            throw fail(400, "不支持的订单类型");
        }
        // A sign-up can be made logged out, so its order has no owner to check.
        return prepay(order(r.get("orderid"), "signup"), r.get("platform"));
    }

    private JsonObject order(String ordersn, String kind) {
        JsonObject order = find(orders, "ordersn", ordersn);
        if (order == null || !kind.equals(s(order, "kind"))) {
            throw fail(404, "订单不存在");
        }
        return order;
    }

    /**
     * The WeChat app-pay parameters of an unpaid order, signed as WeChat Pay signs them (MD5 over
     * the sorted fields and the merchant key). Nothing here pays: no payment notice ever comes.
     */
    private JsonObject prepay(JsonObject order, String platform) {
        if ("1".equals(s(order, "status"))) {
            throw fail(409, "订单已支付");
        }
        // WeChat Pay issues a real prepay id from its unified-order call. This one is made locally
        // from the time and random hex, so WeChat has no order behind it.
        String prepayId = "wx" + LocalDateTime.now().format(STAMP) + hex(8);
        order.addProperty("prepayid", prepayId);
        order.addProperty("platform", platform);
        order.addProperty("prepay_time", now());
        JsonObject p = new JsonObject();
        p.addProperty("appid", setting("wechatAppId"));
        p.addProperty("partnerid", setting("wechatMchId"));
        p.addProperty("prepayid", prepayId);
        p.addProperty("noncestr", hex(16));
        p.addProperty("timestamp", String.valueOf(Instant.now().getEpochSecond()));
        String signed = "appid=" + s(p, "appid") + "&noncestr=" + s(p, "noncestr") + "&package=Sign=WXPay&partnerid="
                + s(p, "partnerid") + "&prepayid=" + prepayId + "&timestamp=" + s(p, "timestamp") + "&key=" + setting("wechatApiKey");
        p.addProperty("sign", md5Hex(signed).toUpperCase());
        return p;
    }

    private Object getCourseOrderList(Request r) {
        String uid = s(user(r), "id");
        List<JsonObject> mine = filter(orders, o -> "course".equals(s(o, "kind")) && uid.equals(s(o, "uid")));
        mine.sort(Comparator.comparing((JsonObject o) -> Integer.parseInt(s(o, "id"))).reversed());
        int size = settings.get("orderPageSize").getAsInt();
        int page = Math.max(1, toInt(r.get("page"), 1));
        JsonArray out = new JsonArray();
        for (JsonObject o : mine.subList(Math.min(mine.size(), (page - 1) * size), Math.min(mine.size(), page * size))) {
            out.add(pick(o, "id", "ordersn", "goodsId", "title", "banner", "price", "payPrice", "paytype", "status", "state", "createtime", "transaction_id"));
        }
        return out;
    }

    // ---------------------------------------------------------------- personal

    private Object getUserStudyNumber(Request r) {
        String uid = s(user(r), "id");
        JsonObject o = new JsonObject();
        o.addProperty("login_times", String.valueOf(set(loginDays, uid).size()));
        o.addProperty("answers_count", String.valueOf(records.stream().filter(x -> uid.equals(s(x, "uid")))
                .mapToInt(x -> Integer.parseInt(s(x, "activeNum"))).sum()));
        o.addProperty("order_num", String.valueOf(orders.stream().filter(x -> "course".equals(s(x, "kind")) && uid.equals(s(x, "uid"))).count()));
        o.addProperty("item_count", String.valueOf(courses.stream().filter(c -> hasPaidCourse(uid, s(c, "id"))).count()));
        return o;
    }

    private Object getMineCourse(Request r) {
        String uid = s(user(r), "id");
        JsonArray out = new JsonArray();
        for (JsonObject c : courses) {
            if (hasPaidCourse(uid, s(c, "id"))) {
                out.add(courseOut(c, uid));
            }
        }
        return out;
    }

    private Object changeUserInfo(Request r) {
        JsonObject user = user(r);
        if (r.get("nickname").isEmpty()) {
            throw fail(400, "请输入昵称");
        }
        if (!HIERARCHIES.contains(r.get("hierarchy"))) {
            throw fail(400, "请选择学历");
        }
        user.addProperty("nickname", r.get("nickname"));
        user.addProperty("hierarchy", r.get("hierarchy"));
        if (!r.get("avatar").isEmpty()) {
            user.addProperty("avatar", r.get("avatar"));
        }
        return withVip(user);
    }

    private Object uploadFile(Request r) {
        Request.Upload img = r.file("img");
        if (img == null || img.bytes().length == 0) {
            throw fail(400, "请选择图片");
        }
        byte[] b = img.bytes();
        String ext;
        if (b.length > 3 && (b[0] & 0xff) == 0x89 && b[1] == 'P' && b[2] == 'N' && b[3] == 'G') {
            ext = "png";
        } else if (b.length > 2 && (b[0] & 0xff) == 0xff && (b[1] & 0xff) == 0xd8) {
            ext = "jpg";
        } else if (b.length > 3 && b[0] == 'G' && b[1] == 'I' && b[2] == 'F') {
            ext = "gif";
        } else if (b.length > 11 && new String(b, 8, 4, US_ASCII).equals("WEBP")) {
            ext = "webp";
        } else {
            throw fail(400, "仅支持图片文件");
        }
        String name = "avatar/" + LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE) + "/" + hex(6) + "." + ext;
        uploads.put(name, new Request.Upload(img.filename(), contentType(name), b));
        return name;
    }

    private Object uploadStudyLoading(Request r) {
        String uid = s(user(r), "id");
        JsonObject video = find(videos, "id", r.get("videoId"));
        if (video == null) {
            throw fail(404, "视频不存在");
        }
        long start = toInt(r.get("startTime"), -1), end = toInt(r.get("endTime"), -1), duration = toInt(r.get("duration"), 0);
        if (start < 0 || end < 0) {
            throw fail(400, "学习时间参数错误");
        }
        JsonObject log = new JsonObject();
        log.addProperty("id", serial("L"));
        log.addProperty("uid", uid);
        log.addProperty("videoId", s(video, "id"));
        log.addProperty("startTime", start);
        log.addProperty("endTime", end);
        log.addProperty("duration", Math.max(0, duration));
        log.addProperty("time", now());
        studyLog.add(log);
        watched.put(uid + "|" + s(video, "id"), end);
        return s(log, "id");
    }

    List<JsonObject> feedback() {
        List<JsonObject> out = new ArrayList<>();
        feedback.forEach(f -> out.add(f.deepCopy()));
        return out;
    }

    private Object putFeedBack(Request r) {
        String uid = s(user(r), "id");
        int type = toInt(r.get("type"), 0);
        if (type != 1 && type != 2) {
            throw fail(400, "请选择反馈类型");
        }
        if (r.get("content").isEmpty()) {
            throw fail(400, "请输入反馈内容");
        }
        JsonObject row = new JsonObject();
        row.addProperty("id", String.valueOf(feedback.size() + 1));
        row.addProperty("uid", uid);
        row.addProperty("type", type);
        row.addProperty("content", r.get("content"));
        row.addProperty("time", now());
        feedback.add(row);
        JsonObject out = new JsonObject();
        out.addProperty("type", type);
        out.addProperty("id", s(row, "id"));
        out.addProperty("name", r.get("content"));
        return out;
    }

    private Object userCancellation(Request r) {
        JsonObject user = user(r);
        String uid = s(user, "id");
        if (!r.get("tel").equals(s(user, "tel"))) {
            throw fail(400, "手机号与当前账号不一致");
        }
        users.remove(uid);
        loginDays.remove(uid);
        answered.remove(uid);
        wrongs.remove(uid);
        collections.remove(uid);
        unlocks.remove(uid);
        smsCodes.remove(s(user, "tel"));
        records.removeIf(x -> uid.equals(s(x, "uid")));
        studyLog.removeIf(x -> uid.equals(s(x, "uid")));
        watched.keySet().removeIf(k -> k.startsWith(uid + "|"));
        for (JsonObject o : orders) {
            if (uid.equals(s(o, "uid"))) {
                o.addProperty("uid", "");
            }
        }
        JsonObject row = new JsonObject();
        row.addProperty("uid", uid);
        row.addProperty("tel", s(user, "tel"));
        row.addProperty("time", now());
        cancellations.add(row);
        return uid;
    }

    // ---------------------------------------------------------------- question bank

    private Object getQuestionProgress(Request r) {
        String uid = knownUid(r);
        int total = 0, done = 0;
        JsonArray list = new JsonArray();
        for (JsonObject chapter : chapters) {
            if (!r.get("courseId").equals(s(chapter, "courseId"))) {
                continue;
            }
            List<String> ids = groupQuestions.getOrDefault(s(chapter, "id"), List.of());
            int count = (int) ids.stream().filter(q -> uid != null && set(answered, uid).contains(q)).count();
            JsonObject o = pick(chapter, "id", "title", "coverimg", "countdownTime");
            o.addProperty("pid", s(chapter, "courseId"));
            o.addProperty("uniacid", uniacid());
            o.addProperty("questionCount", String.valueOf(ids.size()));
            o.addProperty("recordCount", String.valueOf(count));
            list.add(o);
            total += ids.size();
            done += count;
        }
        JsonObject out = new JsonObject();
        out.addProperty("question_count", total);
        out.addProperty("record_count", done);
        out.add("chapter_list", list);
        return out;
    }

    /** A chapter or a paper. */
    private JsonObject group(String id) {
        JsonObject group = groups.get(id);
        if (group == null) {
            throw fail(404, "章节不存在");
        }
        return group;
    }

    /** Today's daily practice of a course: five of its chapter questions, the same all day. */
    private List<String> daily(String courseId) {
        List<String> ids = filterIds(questions.keySet(), q -> courseId.equals(s(questions.get(q), "courseId"))
                && !s(questions.get(q), "chapterId").isEmpty());
        Collections.shuffle(ids, new Random(LocalDate.now().toEpochDay() * 31 + courseId.hashCode()));
        return ids.subList(0, Math.min(5, ids.size()));
    }

    /** The questions of a chapter or paper; without a chapterId, the daily practice of the course. */
    private Object getQuestionData(Request r) {
        if (r.get("chapterId").isEmpty()) {
            return topicData(daily(r.get("courseId")), Map.of(), knownUid(r), r.get("courseId"));
        }
        JsonObject group = group(r.get("chapterId"));
        return topicData(groupQuestions.getOrDefault(s(group, "id"), List.of()), Map.of(), knownUid(r), s(group, "courseId"));
    }

    /** TopicDataBean: the questions with the given answers, and the user's collected questions of the course. */
    private JsonObject topicData(List<String> ids, Map<String, String> answers, String uid, String courseId) {
        JsonArray list = new JsonArray();
        for (String id : ids) {
            JsonObject q = questions.get(id).deepCopy();
            q.addProperty("userAnswer", answers.getOrDefault(id, ""));
            list.add(q);
        }
        JsonArray collected = new JsonArray();
        if (uid != null) {
            for (String id : set(collections, uid)) {
                if (courseId.equals(s(questions.get(id), "courseId"))) {
                    collected.add(collectionBean(uid, id, 1));
                }
            }
        }
        JsonObject out = new JsonObject();
        out.add("questionList", list);
        out.add("collectList", collected);
        return out;
    }

    private JsonObject collectionBean(String uid, String questionId, int status) {
        JsonObject o = new JsonObject();
        o.addProperty("courseId", s(questions.get(questionId), "courseId"));
        o.addProperty("questionId", questionId);
        o.addProperty("status", status);
        o.addProperty("uid", uid);
        o.addProperty("uniacid", uniacid());
        return o;
    }

    /** A chapter's record is of type "3", a paper's of the paper's type, the daily practice's "5". */
    private Object submitQuestionData(Request r) {
        if (r.get("chapterId").isEmpty()) {
            List<String> ids = daily(r.get("courseId"));
            return submit(r, knownUid(r), r.get("courseId"), new LinkedHashSet<>(ids), "", "5", "每日一练", ids.size());
        }
        JsonObject group = group(r.get("chapterId"));
        List<String> ids = groupQuestions.getOrDefault(s(group, "id"), List.of());
        String type = papers.contains(group) ? s(group, "type") : "3";
        return submit(r, knownUid(r), s(group, "courseId"), new LinkedHashSet<>(ids), s(group, "id"), type, s(group, "title"), ids.size());
    }

    private Object submitErrorQuestionData(Request r) {
        String uid = s(user(r), "id");
        String courseId = r.get("courseId");
        Set<String> book = new LinkedHashSet<>(filterIds(set(wrongs, uid), q -> courseId.equals(s(questions.get(q), "courseId"))));
        return submit(r, uid, courseId, book, "", "4", "错题练习", book.size());
    }

    /**
     * Grades the answered questions from the answer key (the app's own grading is not trusted)
     * and, for a known user, stores the record, the progress and the wrong book: a wrong answer
     * enters the wrong book; in wrong-book practice ("4") a right answer leaves it.
     */
    private JsonObject submit(Request r, String uid, String courseId, Set<String> allowed, String paperId, String type, String title, int total) {
        String[] ids = split(r.get("questionIds")), given = split(r.get("didAnswerSet"));
        if (ids.length == 0) {
            throw fail(400, "请先作答再提交");
        }
        for (String key : new String[]{"didAnswerSet", "correctAnswer", "answerList", "typeList"}) {
            if (split(r.get(key)).length != ids.length) {
                throw fail(400, "答题数据不完整");
            }
        }
        List<String> done = new ArrayList<>(), answers = new ArrayList<>(), keys = new ArrayList<>(), results = new ArrayList<>();
        for (int i = 0; i < ids.length; i++) {
            if (!allowed.contains(ids[i]) || done.contains(ids[i])) {
                continue;
            }
            String key = normalize(s(questions.get(ids[i]), "K")), answer = normalize(given[i]);
            done.add(ids[i]);
            answers.add(given[i]);
            keys.add(key);
            results.add(!answer.isEmpty() && answer.equals(key) ? "1" : "0");
        }
        if (done.isEmpty()) {
            throw fail(400, "没有可提交的题目");
        }
        int right = (int) results.stream().filter("1"::equals).count();
        JsonObject out = new JsonObject();
        out.addProperty("uid", uid == null ? "" : uid);
        out.addProperty("courseId", courseId);
        out.addProperty("paperId", paperId);
        out.addProperty("paperTypeId", type);
        out.addProperty("answerTime", r.get("answerTime"));
        out.addProperty("didAnswerSet", String.join("|", answers));
        out.addProperty("correctAnswer", String.join("|", keys));
        out.addProperty("answer", String.join("|", results));
        out.addProperty("questionIds", String.join("|", done));
        out.addProperty("correctNum", String.valueOf(right));
        out.addProperty("correct_rate", String.valueOf(Math.round(100.0 * right / done.size())));
        out.addProperty("numm", String.valueOf(total));
        out.addProperty("score", String.valueOf(right));
        out.addProperty("do_question_num", String.valueOf(done.size()));
        out.addProperty("right_num", String.valueOf(right));
        out.addProperty("wrong_num", String.valueOf(done.size() - right));
        out.addProperty("unquestion_num", String.valueOf(Math.max(0, total - done.size())));
        out.addProperty("uniacid", uniacid());
        if (uid != null) {
            set(answered, uid).addAll(done);
            for (int i = 0; i < done.size(); i++) {
                if ("0".equals(results.get(i))) {
                    set(wrongs, uid).add(done.get(i));
                } else if ("4".equals(type)) {
                    set(wrongs, uid).remove(done.get(i));
                }
            }
            JsonObject record = pick(out, "uid", "courseId", "paperId", "paperTypeId", "answerTime", "didAnswerSet",
                    "correctAnswer", "answer", "questionIds", "correctNum", "score");
            record.addProperty("id", String.valueOf(nextRecordId++));
            record.addProperty("type", type);
            record.addProperty("title", title);
            record.addProperty("totalNum", String.valueOf(total));
            record.addProperty("activeNum", String.valueOf(done.size()));
            record.addProperty("createTime", now());
            records.add(record);
        }
        return out;
    }

    /** An answer in the key's form: 对/正确 → A, 错/错误 → B, multiple choice sorted "A,C". */
    private static String normalize(String answer) {
        String a = answer.trim();
        switch (a) {
            case "对", "正确" -> {
                return "A";
            }
            case "错", "错误" -> {
                return "B";
            }
            default -> {
            }
        }
        String[] parts = a.split("\\s*,\\s*");
        Arrays.sort(parts);
        return String.join(",", parts);
    }

    private Object collectionQuestionData(Request r) {
        String uid = s(user(r), "id");
        String id = r.get("questionId");
        if (!questions.containsKey(id)) {
            throw fail(404, "题目不存在");
        }
        Set<String> mine = set(collections, uid);
        if (mine.contains(id)) {
            mine.remove(id);
            return collectionBean(uid, id, 0);
        }
        mine.add(id);
        return collectionBean(uid, id, 1);
    }

    /** TopicErrorsBean rows: the user's wrong or collected questions of a course, one row per chapter or paper. */
    private Object bookGroups(Request r, Map<String, Set<String>> book) {
        String uid = s(user(r), "id");
        JsonArray out = new JsonArray();
        for (JsonObject group : groups.values()) {
            if (!r.get("courseId").equals(s(group, "courseId"))) {
                continue;
            }
            long count = groupQuestions.getOrDefault(s(group, "id"), List.of()).stream().filter(set(book, uid)::contains).count();
            if (count > 0) {
                JsonObject o = pick(group, "id", "title", "coverimg", "countdownTime");
                o.addProperty("pid", s(group, "courseId"));
                o.addProperty("nums", String.valueOf(count));
                o.addProperty("uniacid", uniacid());
                out.add(o);
            }
        }
        return out;
    }

    /** The user's wrong or collected questions of one chapter or paper (of all, without an id). */
    private Object bookQuestions(Request r, Map<String, Set<String>> book) {
        String uid = s(user(r), "id");
        String group = r.get("id");
        List<String> ids = filterIds(questions.keySet(), q -> set(book, uid).contains(q)
                && (group.isEmpty() || groupQuestions.getOrDefault(group, List.of()).contains(q)));
        if (ids.isEmpty()) {
            throw fail(104, NO_DATA);
        }
        return topicData(ids, Map.of(), uid, s(questions.get(ids.get(0)), "courseId"));
    }

    private Object clearWrongQuestionList(Request r) {
        String uid = s(user(r), "id");
        List<String> removed = filterIds(set(wrongs, uid), q -> r.get("courseId").equals(s(questions.get(q), "courseId")));
        removed.forEach(set(wrongs, uid)::remove);
        return removed;
    }

    private Object getQuestionPagerList(Request r) {
        JsonArray out = new JsonArray();
        for (JsonObject paper : papers) {
            if (!r.get("courseId").equals(s(paper, "courseId")) || !r.get("type").equals(s(paper, "type"))) {
                continue;
            }
            List<String> ids = groupQuestions.getOrDefault(s(paper, "id"), List.of());
            JsonObject o = paper.deepCopy();
            o.addProperty("questionCount", String.valueOf(ids.size()));
            o.addProperty("makeTotal", String.valueOf(records.stream()
                    .filter(x -> s(paper, "id").equals(s(x, "paperId")) && s(paper, "type").equals(s(x, "type")))
                    .map(x -> s(x, "uid")).distinct().count()));
            o.addProperty("question_json", GSON.toJson(topicData(ids, Map.of(), null, "").get("questionList")));
            o.addProperty("uniacid", uniacid());
            out.add(o);
        }
        return out;
    }

    private Object getHistoryDoQuestionList(Request r) {
        String uid = s(user(r), "id");
        List<JsonObject> mine = filter(records, x -> uid.equals(s(x, "uid")) && r.get("type").equals(s(x, "type"))
                && (r.get("courseId").isEmpty() || r.get("courseId").equals(s(x, "courseId"))));
        JsonArray out = new JsonArray();
        for (int i = mine.size() - 1; i >= 0; i--) {
            out.add(mine.get(i));
        }
        return out;
    }

    private Object getRecordQuestionList(Request r) {
        String uid = s(user(r), "id");
        JsonObject record = records.stream().filter(x -> uid.equals(s(x, "uid")) && r.get("recordId").equals(s(x, "id")))
                .findFirst().orElseThrow(() -> fail(404, "做题记录不存在"));
        String[] ids = split(s(record, "questionIds")), given = split(s(record, "didAnswerSet"));
        Map<String, String> answers = new HashMap<>();
        for (int i = 0; i < ids.length && i < given.length; i++) {
            answers.put(ids[i], given[i]);
        }
        // A chapter record shows its whole chapter, the unanswered questions too.
        List<String> shown = "3".equals(s(record, "type")) ? groupQuestions.getOrDefault(s(record, "paperId"), List.of()) : Arrays.asList(ids);
        return topicData(shown, answers, uid, s(record, "courseId"));
    }

    // ---------------------------------------------------------------- helpers

    private JsonObject user(Request r) {
        JsonObject user = users.get(r.get("uid"));
        if (user == null) {
            throw fail(401, "请先登录");
        }
        return user;
    }

    /** The uid if it names a user; null for a logged-out or unknown caller. */
    private String knownUid(Request r) {
        return users.containsKey(r.get("uid")) ? r.get("uid") : null;
    }

    private String knownUidOrEmpty(Request r) {
        String uid = knownUid(r);
        return uid == null ? "" : uid;
    }

    private static ApiError fail(int code, String msg) {
        return new ApiError(code, msg);
    }

    private String setting(String key) {
        return s(settings, key);
    }

    private String uniacid() {
        return setting("uniacid");
    }

    private static String s(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static JsonObject pick(JsonObject from, String... keys) {
        JsonObject o = new JsonObject();
        for (String key : keys) {
            o.addProperty(key, s(from, key));
        }
        return o;
    }

    private static JsonObject find(List<JsonObject> items, String key, String value) {
        return items.stream().filter(x -> value.equals(s(x, key))).findFirst().orElse(null);
    }

    private static List<JsonObject> filter(List<JsonObject> items, Predicate<JsonObject> which) {
        return new ArrayList<>(items.stream().filter(which).toList());
    }

    private static List<String> filterIds(Set<String> ids, Predicate<String> which) {
        return new ArrayList<>(ids.stream().filter(which).toList());
    }

    private static List<JsonObject> sorted(List<JsonObject> items, Predicate<JsonObject> which, String numericKey) {
        List<JsonObject> out = filter(items, which);
        out.sort(Comparator.comparingInt(x -> toInt(s(x, numericKey), 0)));
        return out;
    }

    private static Set<String> set(Map<String, Set<String>> byUser, String uid) {
        return byUser.computeIfAbsent(uid, k -> new LinkedHashSet<>());
    }

    private static String[] split(String joined) {
        return joined.isEmpty() ? new String[0] : joined.split("\\|", -1);
    }

    private static int toInt(String value, int fallback) {
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static String now() {
        return LocalDateTime.now().format(TIME);
    }

    private String serial(String prefix) {
        return prefix + LocalDateTime.now().format(STAMP) + String.format("%04d", ++serial);
    }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        return HexFormat.of().formatHex(b);
    }

    private static String md5Hex(String text) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("MD5").digest(text.getBytes(UTF_8)));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    static String contentType(String name) {
        String lower = name.toLowerCase();
        if (lower.endsWith(".png")) {
            return "image/png";
        } else if (lower.endsWith(".jpg") || lower.endsWith(".jpeg")) {
            return "image/jpeg";
        } else if (lower.endsWith(".gif")) {
            return "image/gif";
        } else if (lower.endsWith(".webp")) {
            return "image/webp";
        } else if (lower.endsWith(".mp4")) {
            return "video/mp4";
        }
        return "application/octet-stream";
    }

    private static JsonObject load(String name) {
        try (InputStream in = Backend.class.getResourceAsStream("/data/" + name + ".json")) {
            if (in == null) {
                throw new IllegalStateException("missing data/" + name + ".json");
            }
            return JsonParser.parseReader(new InputStreamReader(in, UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static List<JsonObject> list(JsonObject root, String key) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : root.getAsJsonArray(key)) {
            out.add(e.getAsJsonObject());
        }
        return out;
    }
}
