// Stand-in for the app's HTTP API server (which can't be had here): the state loaded from the seed and the answer of every path.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.Period;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import javax.imageio.ImageIO;

/**
 * Places: towns (level 2, pid 0), villages (level 3) and communities (level 4) share one id space; area id 0 is the
 * whole city. Members: user_type 1 secretary, 2 two-committee cadre, 6 reserve cadre; village_id is their place.
 * Every answer is {code, message, data}; a refusal is a {@link Refuse} turned into {code, message}.
 */
class Endpoints {

    /**
     * Loads the seed into in-memory lists, draws a PNG for each slide, and binds every API path to
     * a handler that call runs, turning a thrown Refuse into a {code, message} reply and an
     * unknown path into null. Handlers take an area from a form value, or from the logged-in
     * account's town_id when that value is "0" or empty, then pick the villages and communities
     * inside it and the members of given user types there. They build replies with obj, tally and
     * chart, paging lists PAGE rows at a time. Login keeps a random token per account in tokens.
     * Posts, replies, passwords and uploads change only these lists and maps.
     */
    static final int PAGE = 10;
    static final String[] AGES = {"40岁以下", "41-45岁", "46-50岁", "51-55岁", "56-60岁", "60岁以上"};
    static final String[] EDUS = {"博士", "硕士", "本科", "大专", "高中及以下"};
    static final String[] POLS = {"中共党员", "预备党员", "共青团员", "群众"};
    static final String[] SEXES = {"男", "女"};
    static final String[] MODES = {"选举", "任命", "挂职"};
    static final String[] INCOMES = {"5万元以下", "5-10万元", "10-50万元", "50万元以上"};
    static final String[] STAGES = {"goutongyijian", "tuijiankaocha", "tijiaoshenqing", "lianheshencha", "yanjiushenyi",
            "gongshipifu", "jianlidangan"};
    static final String[] STAGE_NAMES = {"沟通意见", "推荐考察", "提交申请", "联合审查", "研究审议", "公示批复", "建立档案"};
    /** ShujiBean count key of each search_list type code 1..19 (see {@link #matches}). */
    static final String[] CODE_KEYS = {null, "star5", "star4", "star3", "star2", "lead", "chengfa1", "chengfa2", "chengfa3",
            "chengfa4", "chengfa5", "mode1", "mode2", "mode3", "in_office1", "in_office3", "in_office5", "in_office10",
            "in_office11", "in_office20"};
    /** VillageBean string fields a place may leave out: numbers default to "0", texts to "". */
    static final String[] NUM_KEYS = ("RK DYS HS PKHSL GDMJ JTJYSR ZZXQSL WGS ZQJGSL WYQYSL SQGZRS XQMJ ZRCGS CMXZGS "
            + "JTJYGDMJ YDLDMJ SMMJ QTZYMJ RJCSR MQJTJYSR JTJJZDCY CBQYGS HZJJZZGS JTHZJJZZGS JTRCGS JTZC JTFZ JTZSR JTZZC "
            + "YJJNSR WHHDSGS TSSGS CGMYGS XXGS ZXXSGS YEYGS YEYRS SFYWSS YWRYRS CWS WRYGS").split(" ");
    static final String[] TEXT_KEYS = ("dtpRemark village_photo address zyly TSWHZY WRLX WYQYMC ZZXQMC ZQJGMC XQQYMC SQZZMC "
            + "problem_type JTBX YYFX ZDMB ZDCS XJBBLD XJBBZW ZJJTFZR ZJJTFZRZW XJBBDW dysj_mName lat lng").split(" ");
    static final Set<String> INT_KEYS = Set.of("id", "level", "pid", "is_ruanruo");

    final String city;
    final List<JsonObject> accounts, slides, places, members, beian, classes, posts, replies;
    final Map<String, JsonObject> tokens = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    final Map<String, Function<StubServer.Req, Object>> routes = new HashMap<>();

    Endpoints(JsonObject seed) {
        city = seed.get("city").getAsString();
        accounts = list(seed, "accounts");
        slides = list(seed, "slides");
        places = list(seed, "places");
        members = list(seed, "members");
        beian = list(seed, "beian");
        classes = list(seed, "forum_class");
        posts = list(seed, "posts");
        replies = list(seed, "replies");
        for (JsonObject x : slides) files.put(s(x, "img_url").substring("/upload/".length()), png(s(x, "color")));

        routes.put("/api/public/login", this::login);
        routes.put("/api/public/home", this::home);
        routes.put("/api/public/search", this::search);
        routes.put("/api/public/organ_list", this::organList);
        routes.put("/api/public/slide_list", this::slideList);
        routes.put("/api/public/getmembers", this::getmembers);
        routes.put("/api/public/gethbmembers", this::gethbmembers);
        routes.put("/api/public/getmemberinfo", this::memberinfo);
        routes.put("/api/public/statistics", this::statistics);
        routes.put("/api/Bigscreen/cun_shequ", r -> cun(r, p -> n(p, "level") == 3, false));
        routes.put("/api/Bigscreen/huansan_cun", r -> cun(r, p -> n(p, "level") == 3 && n(p, "is_ruanruo") == 1, false));
        routes.put("/api/Bigscreen/city_shequ", r -> cun(r, p -> n(p, "level") == 4, true));
        routes.put("/api/Bigscreen/liangwei", r -> ganbu(r, 2));
        routes.put("/api/Bigscreen/houbei", r -> ganbu(r, 6));
        routes.put("/api/Bigscreen/shuji", this::shuji);
        routes.put("/api/Bigscreen/liangwei_list", r -> ganbuList(r, 2));
        routes.put("/api/Bigscreen/houbei_list", r -> ganbuList(r, 6));
        routes.put("/api/Bigscreen/search_list", this::searchList);
        routes.put("/api/Bigscreen/income_statistics", this::income);
        routes.put("/api/Bigscreen/searchcun", this::searchcun);
        routes.put("/api/Bigscreen/cun_detail", r -> detail(r, 3));
        routes.put("/api/Bigscreen/shequ_detail", r -> detail(r, 4));
        routes.put("/api/Bigscreen/beianlist", this::beianList);
        routes.put("/api/Bigscreen/beian_detail", this::beianDetail);
        routes.put("/api/forum/forum_class", this::forumClass);
        routes.put("/api/forum/forum_list", this::forumList);
        routes.put("/api/forum/forum_detail", this::forumDetail);
        routes.put("/api/forum/update_pass", this::updatePass);
        routes.put("/api/forum/notice_count", this::noticeCount);
        routes.put("/api/forum/notice_list", this::noticeList);
        routes.put("/api/forum/addforum", this::addforum);
        routes.put("/api/forum/reply_post", this::replyPost);
        routes.put("/api/file/upload", this::upload);
    }

    /** The answer for a path, or null when the path is unknown. */
    Object call(String path, StubServer.Req r) {
        Function<StubServer.Req, Object> h = routes.get(path);
        if (h == null) return null;
        try {
            return h.apply(r);
        } catch (Refuse e) {
            return fail(e.code, e.getMessage());
        }
    }

    byte[] file(String name) {
        return files.get(name);
    }

    // ---------------------------------------------------------------- public

    Object login(StubServer.Req r) {
        for (JsonObject a : accounts) {
            if (s(a, "mobile").equals(r.f("mobile")) && s(a, "password").equals(r.f("password"))) {
                String token = UUID.randomUUID().toString().replace("-", "");
                tokens.put(token, a);
                return obj("code", 200, "message", "登录成功", "data", obj("token", token, "type", n(a, "type"),
                        "title", s(a, "title"), "mobile", s(a, "mobile")));
            }
        }
        return fail(400, "账号或密码错误");
    }

    Object home(StubServer.Req r) {
        int area = area(r, "");
        List<JsonObject> ps = grass(area, p -> true), sj = cadresOf(ps, 1), lw = cadresOf(ps, 2), all = cadresOf(ps, 1, 2);
        List<Object> towns = new ArrayList<>();
        for (JsonObject t : towns(area)) towns.add(obj("name", s(t, "dptName"), "count", cadres(n(t, "id"), 1, 2).size()));
        Map<String, Integer> sex = tally(SEXES, all, m -> s(m, "mSex")), edu = tally(EDUS, all, Endpoints::edu),
                age = tally(AGES, all, Endpoints::ageLabel);
        String content = String.format("%s下辖%s村%d个、城市社区%d个，户籍人口%d人，党员%d名，其中软弱涣散村%d个。", title(area),
                area == 0 ? "镇（街道）" + towns.size() + "个、" : "", count(ps, p -> n(p, "level") == 3),
                count(ps, p -> n(p, "level") == 4), sum(ps, "RK"), sum(ps, "DYS"), count(ps, p -> n(p, "is_ruanruo") == 1));
        String content2 = String.format("现有村（社区）党组织书记%d名、“两委”干部%d名、后备干部%d名；书记中“头雁”%d名、五星级%d名。",
                sj.size(), lw.size(), cadresOf(ps, 6).size(), count(sj, m -> matches(m, 5)), count(sj, m -> matches(m, 1)));
        Map<String, Object> d = obj("content", content, "content2", content2, "man_count", sex.get("男"),
                "men_count", sex.get("女"), "members_count", all.size(), "town_count", towns, "age_array", Arrays.asList(AGES),
                "sj_age_array", new ArrayList<>(tally(AGES, sj, Endpoints::ageLabel).values()),
                "lw_age_array", new ArrayList<>(tally(AGES, lw, Endpoints::ageLabel).values()));
        String[] eduKeys = {"boshi_cnt", "shuoshi_cnt", "benke_cnt", "zhuanke_cnt", "gaozhong_cnt"};
        for (int i = 0; i < eduKeys.length; i++) d.put(eduKeys[i], edu.get(EDUS[i]));
        String[] ageKeys = {"age_40", "age_45", "age_50", "age_55", "age_60", "age_65"};
        for (int i = 0; i < ageKeys.length; i++) d.put(ageKeys[i], age.get(AGES[i]));
        return ok(d);
    }

    Object search(StubServer.Req r) {
        String kw = r.f("keyword");
        int area = area(r, "");
        List<Object> out = new ArrayList<>();
        if (r.f("type").equals("1")) {
            for (JsonObject p : grass(area, p -> s(p, "dptName").contains(kw)))
                out.add(obj("type", "1", "id", n(p, "id"), "dptName", s(p, "dptName"), "level", n(p, "level")));
        } else {
            for (JsonObject m : cadres(area, 1, 2, 6))
                if (s(m, "mName").contains(kw))
                    out.add(obj("type", "2", "mid", n(m, "mId"), "mName", s(m, "mName"), "job_name", job(m)));
        }
        return ok(out);
    }

    Object organList(StubServer.Req r) {
        boolean huansan = r.f("is_huansan").equals("1"), shequ = r.f("is_shequ").equals("1");
        Predicate<JsonObject> kind = huansan ? p -> n(p, "level") == 3 && n(p, "is_ruanruo") == 1
                : shequ ? p -> n(p, "level") == 4 : p -> true;
        List<Object> out = new ArrayList<>();
        for (JsonObject t : towns(area(r, ""))) {
            List<Object> sub = new ArrayList<>();
            for (JsonObject p : grass(n(t, "id"), kind))
                sub.add(obj("id", n(p, "id"), "pid", n(p, "pid"), "dptName", s(p, "dptName"), "level", n(p, "level")));
            if (!sub.isEmpty() || !(huansan || shequ))
                out.add(obj("id", n(t, "id"), "dptName", s(t, "dptName"), "level", 2, "pid", 0, "sub_list", sub));
        }
        return ok(out);
    }

    Object slideList(StubServer.Req r) {
        List<Object> out = new ArrayList<>();
        for (JsonObject x : slides) out.add(obj("img_url", "http://" + r.host + s(x, "img_url")));
        return ok(out);
    }

    Object getmembers(StubServer.Req r) {
        List<Object> out = new ArrayList<>();
        for (JsonObject m : cadres(area(r, r.f("village_id")), 1, 2))
            out.add(copy(m, obj("mId", n(m, "mId"), "user_type", n(m, "user_type")), "mName", "job_name", "mSex"));
        return ok(out);
    }

    Object gethbmembers(StubServer.Req r) {
        List<Object> out = new ArrayList<>();
        for (JsonObject m : cadres(area(r, r.f("village_id")), 6)) {
            out.add(copy(m, obj("mId", n(m, "mId"), "user_type", 6, "tow", townOf(place(n(m, "village_id"))), "village", where(m)),
                    "mName", "mSex", "mPolitic", "mEducate", "mCardId", "career", "job_training", "person_liable", "person_job"));
        }
        return ok(out);
    }

    Object memberinfo(StubServer.Req r) {
        JsonObject m = member(i(need(r, "mId")));
        if (m == null) throw new Refuse(404, "人员不存在");
        Map<String, Object> d = copy(m, person(m), "mJodDate", "mPolitic", "mEducate", "full_time_xueli_mSchool");
        d.put("user_type", n(m, "user_type"));
        d.put("xrzwqc", job(m));
        d.put("serving_mode", or(s(m, "serving_mode"), n(m, "user_type") == 6 ? "" : MODES[0]));
        d.put("is_part_time", n(m, "is_part_time") == 1 ? "是" : "否");
        d.put("full_time_xueli", or(s(m, "full_time_xueli"), s(m, "mEducate")));
        d.put("jiaoyu", or(s(m, "jiaoyu"), "1"));
        for (String k : new String[]{"resume", "jiangcheng", "train", "routine_check"}) d.put(k, m.has(k) ? m.get(k) : new JsonArray());
        return ok(d);
    }

    Object statistics(StubServer.Req r) {
        String v = r.f("village_id");
        int area = area(r, v.isEmpty() || v.equals("0") ? r.f("town_id") : v);
        String t = r.f("use_type");
        List<JsonObject> ms = t.equals("1") ? cadres(area, 1) : t.equals("2") ? cadres(area, 2) : cadres(area, 1, 2);
        Map<String, Integer> sex = tally(SEXES, ms, m -> s(m, "mSex")), edu = tally(EDUS, ms, Endpoints::edu),
                pol = tally(POLS, ms, Endpoints::politic), src = sources(ms);
        Map<String, Object> d = obj("age_array", Arrays.asList(AGES),
                "man_array", new ArrayList<>(tally(AGES, filter(ms, m -> s(m, "mSex").equals("男")), Endpoints::ageLabel).values()),
                "woman_array", new ArrayList<>(tally(AGES, filter(ms, m -> s(m, "mSex").equals("女")), Endpoints::ageLabel).values()),
                "man_radio", pct(sex.get("男"), ms.size()), "woman_radio", pct(sex.get("女"), ms.size()),
                "xueli_boshi", edu.get(EDUS[0]), "xueli_suoshi", edu.get(EDUS[1]), "xueli_benke", edu.get(EDUS[2]),
                "xueli_zhuanke", edu.get(EDUS[3]), "xueli_gaozhong", edu.get(EDUS[4]));
        for (int i = 0; i < POLS.length; i++) d.put("politic_" + (i + 1), pol.get(POLS[i]));
        chart(d, "laiyuan_array", "laiyuan_list", "laiyuan_zhanbi", src);
        d.put("laiyuan_list", src.values().stream().map(String::valueOf).collect(Collectors.toList()));
        return ok(d);
    }

    // ---------------------------------------------------------------- Bigscreen

    /** cun_shequ / huansan_cun / city_shequ over the places of one kind; a single place answers its level and id. */
    Object cun(StubServer.Req r, Predicate<JsonObject> kind, boolean shequ) {
        int area = area(r, r.f("id"));
        String kw = r.f("keyword");
        JsonObject a = place(area);
        // A keyword beside a chosen place is searched over the account's whole area, as with no place chosen.
        if (a != null && n(a, "level") >= 3 && !kw.isEmpty()) a = place(area = area(r, "0"));
        List<JsonObject> ps = grass(area, kind.and(p -> s(p, "dptName").contains(kw)));
        if (a != null && n(a, "level") >= 3 || !kw.isEmpty() && ps.size() == 1) {
            JsonObject p = a != null && n(a, "level") >= 3 ? a : ps.get(0);
            return ok(obj("level", n(p, "level"), "village_id", n(p, "id"), "town_id", n(p, "pid"), "title", s(p, "dptName")));
        }
        if (ps.isEmpty() && !kw.isEmpty()) throw new Refuse(404, "未找到“" + kw + "”");
        List<JsonObject> lw = cadresOf(ps, 2);
        Map<String, Object> d = at(obj("level", a == null ? 1 : 2), area);
        d.put("cun_count", ps.size() + "");
        d.put("rk_count", sum(ps, "RK") + "");
        d.put("dy_count", sum(ps, "DYS") + "");
        d.put("lw_count", lw.size() + "");
        d.put("pk_count", sum(ps, "PKHSL") + "");
        d.put("jtjy_count", sum(ps, "JTJYSR") + "");
        d.put("rr_count", count(ps, p -> n(p, "is_ruanruo") == 1) + "");
        d.put("dysj_count", cadresOf(ps, 1).size() + "");
        d.put("zzxqsl", sum(ps, "ZZXQSL") + "");
        d.put("wgs", sum(ps, "WGS") + "");
        d.put("zqjgsl", sum(ps, "ZQJGSL") + "");
        d.put("wyqysl", sum(ps, "WYQYSL") + "");
        String[] towns = towns(0).stream().map(t -> s(t, "dptName")).toArray(String[]::new);
        chart(d, "cun_array", "cun_list", "cun_zhanbi", tally(towns, ps, this::townOf));
        chart(d, "ganbu_array", "ganbu_list", "ganbu_zhanbi", shequ
                ? tally(labels(cadresOf(grass(0, kind), 2), m -> s(m, "job_name")), lw, m -> s(m, "job_name"))
                : tally(towns, lw, m -> townOf(place(n(m, "village_id")))));
        return ok(d);
    }

    /** liangwei / houbei: profile of the cadres of one type; a keyword names the area (town, village or community). */
    Object ganbu(StubServer.Req r, int type) {
        String kw = r.f("keyword");
        int area;
        if (kw.isEmpty()) {
            area = area(r, r.f("id"));
        } else {
            List<JsonObject> hits = filter(places, p -> s(p, "dptName").contains(kw));
            JsonObject exact = hits.stream().filter(p -> s(p, "dptName").equals(kw)).findFirst().orElse(null);
            if (hits.isEmpty()) throw new Refuse(404, "未找到“" + kw + "”");
            area = n(exact != null ? exact : hits.get(0), "id");
        }
        return ok(profile(area, cadres(area, type)));
    }

    Object shuji(StubServer.Req r) {
        int area = area(r, r.f("id"));
        List<JsonObject> ms = cadres(area, 1);
        Map<String, Object> d = profile(area, ms);
        for (int c = 1; c < CODE_KEYS.length; c++) {
            int code = c;
            d.put(CODE_KEYS[c] + "_count", count(ms, m -> matches(m, code)));
        }
        return ok(d);
    }

    Object ganbuList(StubServer.Req r, int type) {
        String kw = r.f("keyword");
        List<Object> out = new ArrayList<>();
        for (JsonObject m : page(filter(cadres(area(r, r.f("id")), type), m -> s(m, "mName").contains(kw)), r)) out.add(row(m));
        return ok(obj("data", out));
    }

    Object searchList(StubServer.Req r) {
        String type = r.f("type"), name = r.f("name");
        int code = i(type);
        if (!type.isEmpty() && (code < 1 || code >= CODE_KEYS.length)) throw new Refuse(400, "未知的类型：" + type);
        List<Object> out = new ArrayList<>();
        for (JsonObject m : cadres(area(r, r.f("id")), 1))
            if ((type.isEmpty() || matches(m, code)) && s(m, "mName").contains(name)) out.add(row(m));
        return ok(obj("list", out));
    }

    Object income(StubServer.Req r) {
        int area = area(r, r.f("id"));
        String kw = r.f("keyword");
        List<JsonObject> ps = grass(area, p -> s(p, "dptName").contains(kw));
        if (ps.isEmpty()) throw new Refuse(404, "未找到“" + kw + "”");
        Map<String, Object> d = at(obj(), !kw.isEmpty() && ps.size() == 1 ? n(ps.get(0), "id") : area);
        for (String k : new String[]{"JTZC", "JTFZ", "JTZSR", "JTJYSR", "JTZZC", "JTJJZDCY"}) d.put(k, sum(ps, k) + "");
        for (String k : new String[]{"CBQYGS", "JTRCGS", "HZJJZZGS", "JTHZJJZZGS"}) d.put(k, sum(ps, k));
        chart(d, "sr_array", "sr_list", "sr_zhanbi", tally(INCOMES, ps, p -> income(n(p, "JTJYSR"))));
        chart(d, "mqsr_array", "mqsr_list", "mqsr_zhanbi", tally(INCOMES, ps, p -> income(n(p, "MQJTJYSR"))));
        chart(d, "zyly_array", "zyly_list", "zyly_zhanbi", tally(labels(grass(0, p -> true), p -> s(p, "zyly")), ps, p -> s(p, "zyly")));
        return ok(d);
    }

    Object searchcun(StubServer.Req r) {
        int type = r.f("user_type").isEmpty() ? 1 : i(r.f("user_type"));
        String kw = r.f("keyword");
        List<Object> out = new ArrayList<>();
        for (JsonObject m : cadres(area(r, ""), type))
            if (s(m, "mName").contains(kw)) out.add(obj("id", n(m, "mId"), "mName", s(m, "mName"), "job_name", job(m)));
        return ok(out);
    }

    /** cun_detail / shequ_detail: every VillageBean field of one village (level 3) or community (level 4). */
    Object detail(StubServer.Req r, int level) {
        JsonObject p = place(i(need(r, "id")));
        if (p == null || n(p, "level") != level) throw new Refuse(404, level == 4 ? "社区不存在" : "村不存在");
        Map<String, Object> d = obj();
        for (String k : NUM_KEYS) d.put(k, "0");
        for (String k : TEXT_KEYS) d.put(k, "");
        for (Map.Entry<String, JsonElement> e : p.entrySet()) {
            boolean asText = e.getValue().isJsonPrimitive() && !INT_KEYS.contains(e.getKey());
            d.put(e.getKey(), asText ? e.getValue().getAsString() : e.getValue());
        }
        JsonArray help = new JsonArray();
        for (JsonElement e : p.has("helpbag_activity") ? p.getAsJsonArray("helpbag_activity") : new JsonArray()) {
            JsonObject a = e.getAsJsonObject().deepCopy();
            JsonArray photos = new JsonArray();
            for (JsonElement u : a.getAsJsonArray("photo_urls")) photos.add("http://" + r.host + u.getAsString());
            a.add("photo_urls", photos);
            help.add(a);
        }
        d.put("helpbag_activity", help);
        d.put("town", townOf(p));
        List<JsonObject> ms = cadresOf(List.of(p), 1, 2, 6);
        for (String g : "sj zbwy cwwy lwwy qtgb hb shequ".split(" ")) {
            d.put(g + "_members_list", filter(ms, m -> post(m).equals(g)).stream()
                    .map(m -> obj("mId", s(m, "mId"), "mName", s(m, "mName"))).collect(Collectors.toList()));
        }
        d.put("sj_count", cadresOf(List.of(p), 1).size() + "");
        d.put("lw_count", cadresOf(List.of(p), 2).size() + "");
        d.put("hb_count", cadresOf(List.of(p), 6).size() + "");
        return ok(d);
    }

    Object beianList(StubServer.Req r) {
        int area = area(r, r.f("id"));
        String kw = r.f("keyword");
        List<JsonObject> bs = filter(beian, b -> {
            JsonObject m = member(n(b, "mId"));
            return in(place(n(m, "village_id")), area) && s(m, "mName").contains(kw);
        });
        List<Object> out = new ArrayList<>();
        for (JsonObject b : page(bs, r)) {
            JsonObject m = member(n(b, "mId"));
            out.add(obj("id", n(b, "id"), "mName", s(m, "mName"), "dptName", where(m), "contact", s(m, "contact"),
                    "process_txt", progress(b)));
        }
        return ok(obj("beian_list", obj("data", out, "total", bs.size())));
    }

    Object beianDetail(StubServer.Req r) {
        JsonObject b = byId(beian, i(need(r, "id")));
        if (b == null) throw new Refuse(404, "备案信息不存在");
        JsonObject m = member(n(b, "mId")), p = place(n(m, "village_id"));
        Map<String, Object> d = person(m);
        for (Map.Entry<String, JsonElement> e : b.entrySet()) if (!e.getKey().equals("mId")) d.put(e.getKey(), e.getValue());
        int done = 0;
        for (String st : STAGES) done += n(b, st);
        d.put("town_id", n(p, "pid"));
        d.put("village_id", n(p, "id"));
        d.put("is_shequ", n(p, "level") == 4 ? 1 : 0);
        d.put("dptName", where(m));
        d.put("filing_process", done);
        d.put("filing_total", STAGES.length);
        d.put("process_txt", progress(b));
        return ok(d);
    }

    // ---------------------------------------------------------------- forum

    Object forumClass(StubServer.Req r) {
        List<Object> out = new ArrayList<>();
        for (JsonObject c : classes) out.add(obj("id", n(c, "id"), "name", s(c, "name")));
        return ok(out);
    }

    Object forumList(StubServer.Req r) {
        String cls = r.f("class_id"), kw = r.f("keyword");
        if (!cls.isEmpty() && byId(classes, i(cls)) == null) throw new Refuse(404, "版块不存在");
        List<JsonObject> ps = filter(posts, p -> (cls.isEmpty() || n(p, "class_id") == i(cls)) && s(p, "title").contains(kw));
        ps.sort(Comparator.comparingInt((JsonObject p) -> n(p, "id")).reversed());
        List<Object> out = new ArrayList<>();
        for (JsonObject p : page(ps, r)) {
            out.add(obj("id", n(p, "id"), "title", s(p, "title"), "class_name", s(byId(classes, n(p, "class_id")), "name"),
                    "mName", author(p), "create_time", s(p, "create_time")));
        }
        return ok(obj("data", out, "total", ps.size()));
    }

    Object forumDetail(StubServer.Req r) {
        JsonObject p = byId(posts, i(need(r, "id")));
        if (p == null) throw new Refuse(404, "帖子不存在");
        JsonObject u = user(r);
        if (u != null && n(u, "id") == n(p, "user")) p.addProperty("unread", 0);
        List<JsonObject> rs = filter(replies, x -> n(x, "post") == n(p, "id"));
        int last = Math.max(1, (rs.size() + PAGE - 1) / PAGE);
        List<Object> data = new ArrayList<>();
        for (JsonObject x : page(rs, r)) {
            data.add(obj("images", x.get("images"), "mName", author(x), "create_time", s(x, "create_time"),
                    "content", s(x, "content"), "avatar", ""));
        }
        return ok(obj("is_can_reply", u == null ? 0 : 1,
                "forum", obj("title", s(p, "title"), "content", s(p, "content"), "images", p.get("images"),
                        "create_time", s(p, "create_time"), "mName", author(p)),
                "forum_reply", obj("data", data, "current_page", Math.min(Math.max(1, i(r.f("page"))), last),
                        "last_page", last)));
    }

    Object updatePass(StubServer.Req r) {
        JsonObject u = me(r);
        if (!s(u, "password").equals(r.f("old_pass"))) throw new Refuse(400, "原密码错误");
        String pass = need(r, "new_pass");
        if (!pass.equals(r.f("confirm_pass"))) throw new Refuse(400, "两次输入的新密码不一致");
        u.addProperty("password", pass);
        return obj("code", 200, "message", "密码修改成功");
    }

    Object noticeCount(StubServer.Req r) {
        JsonObject u = me(r);
        return ok(obj("count", sum(filter(posts, p -> n(p, "user") == n(u, "id")), "unread")));
    }

    /** One notice per own post that others replied to, newest reply first; num = replies not yet read. */
    Object noticeList(StubServer.Req r) {
        JsonObject u = me(r);
        List<JsonObject> last = new ArrayList<>();
        for (JsonObject x : replies) {
            if (n(byId(posts, n(x, "post")), "user") == n(u, "id") && n(x, "user") != n(u, "id")) {
                last.removeIf(y -> n(y, "post") == n(x, "post"));
                last.add(0, x);
            }
        }
        List<Object> out = new ArrayList<>();
        for (JsonObject x : page(last, r)) {
            JsonObject p = byId(posts, n(x, "post"));
            out.add(obj("forum_id", n(p, "id"), "num", n(p, "unread"), "desc", author(x) + "回复：" + s(x, "content"),
                    "title", s(p, "title")));
        }
        return ok(obj("data", out, "total", last.size()));
    }

    Object addforum(StubServer.Req r) {
        JsonObject u = me(r);
        String title = need(r, "title"), content = need(r, "content"), cls = need(r, "class_id");
        if (byId(classes, i(cls)) == null) throw new Refuse(404, "版块不存在");
        JsonObject p = entry(posts, u, content, r);
        p.addProperty("class_id", i(cls));
        p.addProperty("title", title);
        p.addProperty("unread", 0);
        return obj("code", 200, "message", "发布成功", "data", obj("id", n(p, "id")));
    }

    Object replyPost(StubServer.Req r) {
        JsonObject u = me(r), p = byId(posts, i(need(r, "id")));
        if (p == null) throw new Refuse(404, "帖子不存在");
        JsonObject x = entry(replies, u, need(r, "content"), r);
        x.addProperty("post", n(p, "id"));
        if (n(p, "user") != n(u, "id")) p.addProperty("unread", n(p, "unread") + 1);
        return obj("code", 200, "message", "回复成功", "data", obj("id", n(x, "id")));
    }

    Object upload(StubServer.Req r) {
        me(r);
        if (r.file == null) throw new Refuse(400, "缺少参数：file");
        String ext = r.fileName.replaceAll("^.*?(\\.[A-Za-z0-9]{1,5})?$", "$1").toLowerCase();
        String name = UUID.randomUUID().toString().replace("-", "").substring(0, 16) + (ext.isEmpty() ? ".jpg" : ext);
        files.put(name, r.file);
        return obj("code", 200, "message", "上传成功", "data", obj("url", "/upload/" + name));
    }

    // ---------------------------------------------------------------- helpers over the state

    JsonObject user(StubServer.Req r) {
        return r.token == null ? null : tokens.get(r.token);
    }

    JsonObject me(StubServer.Req r) {
        JsonObject u = user(r);
        if (u == null) throw new Refuse(401, "登录已失效，请重新登录");
        return u;
    }

    /** Area from a form value: "0" or empty = the user's town for a town account, else the whole city (0). */
    int area(StubServer.Req r, String v) {
        if (v.isEmpty() || v.equals("0")) {
            JsonObject u = user(r);
            return u == null ? 0 : n(u, "town_id");
        }
        if (place(i(v)) == null) throw new Refuse(404, "地区不存在");
        return i(v);
    }

    static boolean in(JsonObject p, int area) {
        return area == 0 || n(p, "id") == area || n(p, "pid") == area;
    }

    List<JsonObject> towns(int area) {
        return filter(places, p -> n(p, "level") == 2 && (area == 0 || n(p, "id") == area || n(p, "id") == n(place(area), "pid")));
    }

    /** Villages and communities inside the area that pass the test. */
    List<JsonObject> grass(int area, Predicate<JsonObject> test) {
        return filter(places, p -> n(p, "level") >= 3 && in(p, area) && test.test(p));
    }

    List<JsonObject> cadresOf(List<JsonObject> ps, int... types) {
        Set<Integer> ids = ps.stream().map(p -> n(p, "id")).collect(Collectors.toSet());
        return filter(members, m -> ids.contains(n(m, "village_id")) && IntStream.of(types).anyMatch(t -> t == n(m, "user_type")));
    }

    List<JsonObject> cadres(int area, int... types) {
        return cadresOf(grass(area, p -> true), types);
    }

    JsonObject place(int id) {
        return byId(places, id);
    }

    JsonObject member(int id) {
        for (JsonObject m : members) if (n(m, "mId") == id) return m;
        return null;
    }

    String where(JsonObject m) {
        return s(place(n(m, "village_id")), "dptName");
    }

    String townOf(JsonObject p) {
        return n(p, "level") == 2 ? s(p, "dptName") : s(place(n(p, "pid")), "dptName");
    }

    String title(int area) {
        return area == 0 ? city : s(place(area), "dptName");
    }

    String job(JsonObject m) {
        return where(m) + s(m, "job_name");
    }

    String author(JsonObject o) {
        return s(byId(accounts, n(o, "user")), "mName");
    }

    /** Puts town_id, village_id and title of the area. */
    Map<String, Object> at(Map<String, Object> d, int area) {
        JsonObject a = place(area);
        boolean grass = a != null && n(a, "level") >= 3;
        d.put("town_id", grass ? n(a, "pid") : area);
        d.put("village_id", grass ? area : 0);
        d.put("title", title(area));
        return d;
    }

    /** The ShujiBean part shared by shuji, liangwei and houbei. */
    Map<String, Object> profile(int area, List<JsonObject> ms) {
        Map<String, Object> d = at(obj("town_name", area == 0 ? "" : townOf(place(area)), "total_num", ms.size()), area);
        chart(d, "sex_array", "sex_list", "sex_zhanbi", tally(SEXES, ms, m -> s(m, "mSex")));
        chart(d, "age_array", "age_total", "age_zhanbi", tally(AGES, ms, Endpoints::ageLabel));
        chart(d, "xueli_array", "xueli_list", "xueli_zhanbi", tally(EDUS, ms, Endpoints::edu));
        chart(d, "politic_array", "politic_list", "politic", tally(POLS, ms, Endpoints::politic));
        chart(d, "laiyuan_array", "laiyuan_list", "laiyuan_zhanbi", sources(ms));
        return d;
    }

    /** The members' sources (laiyuan), every label of the seed listed, with 0 where none of them has it. */
    Map<String, Integer> sources(List<JsonObject> ms) {
        return tally(labels(members, m -> s(m, "laiyuan")), ms, m -> s(m, "laiyuan"));
    }

    /** Basic personal fields shared by getmemberinfo and beian_detail. */
    Map<String, Object> person(JsonObject m) {
        JsonObject p = place(n(m, "village_id"));
        return copy(m, obj("avatar", s(m, "avatar"), "mNation", or(s(m, "mNation"), "汉族"), "mPlace", or(s(m, "mPlace"), "山东高密"),
                "health", or(s(m, "health"), "健康"), "address", or(s(m, "address"), city + townOf(p) + s(p, "dptName"))),
                "mName", "mSex", "mBirthDay", "mPartyDate", "mCardId", "contact");
    }

    Map<String, Object> row(JsonObject m) {
        return obj("mId", n(m, "mId"), "mName", s(m, "mName"), "dptName", where(m));
    }

    /** A new post or reply by the user, added to the list. */
    static JsonObject entry(List<JsonObject> list, JsonObject u, String content, StubServer.Req r) {
        JsonObject x = new JsonObject();
        x.addProperty("id", list.stream().mapToInt(o -> n(o, "id")).max().orElse(0) + 1);
        x.addProperty("user", n(u, "id"));
        x.addProperty("content", content);
        JsonArray images = new JsonArray();
        for (String img : r.f("images").split(",")) if (!img.isBlank()) images.add(img.trim());
        x.add("images", images);
        x.addProperty("create_time", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")));
        list.add(x);
        return x;
    }

    // ---------------------------------------------------------------- member attributes

    /**
     * Secretary category codes sent by the app: 1-4 five- to two-star, 5 头雁, 6-10 punished by 约谈/免职/停职/检讨/辞职,
     * 11-13 appointed by 选举/任命/挂职, 14-19 in office &lt;1, 1-3, 3-5, 5-10, 10-20, 20+ years.
     */
    static boolean matches(JsonObject m, int code) {
        if (code <= 4) return n(m, "star") == 6 - code;
        if (code == 5) return n(m, "lead") == 1;
        if (code <= 10) {
            JsonArray a = m.getAsJsonArray("chengfa");
            if (a != null) for (JsonElement e : a) if (e.getAsInt() == code - 5) return true;
            return false;
        }
        if (code <= 13) return s(m, "serving_mode").equals(MODES[code - 11]);
        return tenure(m) == code - 14;
    }

    static int tenure(JsonObject m) {
        if (s(m, "mJodDate").isEmpty()) return -1;
        double y = ChronoUnit.DAYS.between(LocalDate.parse(s(m, "mJodDate")), LocalDate.now()) / 365.25;
        return y < 1 ? 0 : y < 3 ? 1 : y < 5 ? 2 : y < 10 ? 3 : y < 20 ? 4 : 5;
    }

    static String ageLabel(JsonObject m) {
        int a = Period.between(LocalDate.parse(s(m, "mBirthDay")), LocalDate.now()).getYears();
        return AGES[a <= 40 ? 0 : Math.min(5, (a - 36) / 5)];
    }

    static String edu(JsonObject m) {
        int k = Arrays.asList(EDUS).indexOf(s(m, "mEducate"));
        return EDUS[k < 0 ? EDUS.length - 1 : k];
    }

    static String politic(JsonObject m) {
        return Arrays.asList(POLS).contains(s(m, "mPolitic")) ? s(m, "mPolitic") : POLS[3];
    }

    static String post(JsonObject m) {
        int t = n(m, "user_type");
        return t == 1 ? "sj" : t == 6 ? "hb" : s(m, "post");
    }

    static String income(int yuan) {
        return INCOMES[yuan < 50000 ? 0 : yuan < 100000 ? 1 : yuan < 500000 ? 2 : 3];
    }

    static String progress(JsonObject b) {
        for (int k = 0; k < STAGES.length; k++) if (n(b, STAGES[k]) != 1) return "进行中：" + STAGE_NAMES[k];
        return "已完成备案";
    }

    // ---------------------------------------------------------------- plain helpers

    static class Refuse extends RuntimeException {
        final int code;

        Refuse(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static Map<String, Object> ok(Object data) {
        return obj("code", 200, "message", "成功", "data", data);
    }

    static Map<String, Object> fail(int code, String message) {
        return obj("code", code, "message", message);
    }

    static String need(StubServer.Req r, String key) {
        if (r.f(key).isEmpty()) throw new Refuse(400, "缺少参数：" + key);
        return r.f(key);
    }

    static Map<String, Object> copy(JsonObject from, Map<String, Object> to, String... keys) {
        for (String k : keys) to.put(k, s(from, k));
        return to;
    }

    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int n(JsonObject o, String k) {
        return i(s(o, k));
    }

    static int i(String v) {
        try {
            return (int) Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String or(String v, String dflt) {
        return v.isEmpty() ? dflt : v;
    }

    static JsonObject byId(List<JsonObject> list, int id) {
        for (JsonObject o : list) if (n(o, "id") == id) return o;
        return null;
    }

    static List<JsonObject> list(JsonObject seed, String key) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray(key)) l.add(e.getAsJsonObject());
        return l;
    }

    static <T> List<T> filter(List<T> l, Predicate<T> p) {
        return l.stream().filter(p).collect(Collectors.toList());
    }

    static <T> List<T> page(List<T> l, StubServer.Req r) {
        int p = Math.max(1, i(r.f("page")));
        return l.subList(Math.min(l.size(), (p - 1) * PAGE), Math.min(l.size(), p * PAGE));
    }

    static int count(List<JsonObject> l, Predicate<JsonObject> p) {
        return filter(l, p).size();
    }

    static int sum(List<JsonObject> l, String key) {
        return l.stream().mapToInt(o -> n(o, key)).sum();
    }

    static float pct(int part, int total) {
        return total == 0 ? 0f : Math.round(part * 10000f / total) / 100f;
    }

    /** Counts per label; fixed labels (kept at 0 when absent) first, others in order of appearance. */
    static Map<String, Integer> tally(String[] labels, List<JsonObject> items, Function<JsonObject, String> key) {
        Map<String, Integer> t = new LinkedHashMap<>();
        if (labels != null) for (String l : labels) t.put(l, 0);
        for (JsonObject o : items) t.merge(key.apply(o), 1, Integer::sum);
        return t;
    }

    /** The distinct values of a key over all items, in order of appearance: a chart's fixed labels. */
    static String[] labels(List<JsonObject> items, Function<JsonObject, String> key) {
        return items.stream().map(key).distinct().toArray(String[]::new);
    }

    /** Puts labels, counts and percentage shares under the three keys. */
    static void chart(Map<String, Object> d, String labels, String counts, String shares, Map<String, Integer> t) {
        int total = t.values().stream().mapToInt(Integer::intValue).sum();
        d.put(labels, new ArrayList<>(t.keySet()));
        d.put(counts, new ArrayList<>(t.values()));
        d.put(shares, t.values().stream().map(v -> pct(v, total)).collect(Collectors.toList()));
    }

    static byte[] png(String color) {
        BufferedImage img = new BufferedImage(750, 300, BufferedImage.TYPE_INT_RGB);
        int c = Integer.decode(color);
        for (int y = 0; y < img.getHeight(); y++)
            for (int x = 0; x < img.getWidth(); x++) img.setRGB(x, y, y < 250 ? c : 0xFFFFFF);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }
}
