/*
 * The answers of the local backend (see LocalBackend): one method per path the app calls, each
 * reading and checking the parameters the app sends and computing its answer from them and from
 * the state kept here: users by device id, token or openid; coins and cash; the day's check-ins and
 * the streak; the newcomer first reward; reward previews, claims and doublings; the day-withdraw
 * programme and withdrawals; a small question set; a small set of call-show items with their media
 * files (BackendMedia); app update info; the self-hosted Ads/List content; and the records of the
 * reporting calls. State lives in memory for the server's lifetime.
 */
package localbackend;

import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.text.SimpleDateFormat;
import java.time.Clock;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import localbackend.LocalBackend.Call;
import localbackend.LocalBackend.Reply;

public class BackendService {
    /** Coins of the 1st to 7th day of a check-in streak. */
    static final int[] CHECKIN_COINS = {100, 200, 300, 400, 500, 600, 1000};
    static final int FIRST_REWARD = 3000;
    static final int ANSWER_COIN = 100;
    /** Right answers that make one withdraw round of the quiz. */
    static final int ANSWER_ROUND = 10;
    static final int SHOW_COIN = 200;
    /** 10000 coins make one yuan. */
    static final int COINS_PER_YUAN = 10000;
    /** Yuan of the 1st to 7th day of the day-withdraw programme. */
    static final double[] DAY_WITHDRAW = {0.3, 0.3, 0.3, 0.5, 0.5, 0.5, 1.0};
    /** Coins each withdraw tier of the user center asks for. */
    static final int[] WITHDRAW_TIERS = {3000, 10000, 50000, 100000};
    static final int APM_INTERVAL_SECONDS = 60;
    static final int SHOW_PAGE_SIZE = 4;
    /** The ad codes that the app loads or preloads, each served a union slot of its own. */
    static final String[] AD_CODES = {"splash", "np_reward", "checkin_multiple_reward", "checkin_RP_reward",
            "checkin_multiple_feed", "videoanswer_revive_fullscreen", "videoanswer_wrong_reward",
            "videoanswer_wrong_fullscreen", "videoanswer_correct_reward", "videoanswer_correct_fullscreen",
            "npTaste_reward", "daywithdraw_reward", "daywithdraw_full", "splash2", "splash2_backup",
            "splash_interaction", "splash_fullscreen", "splash2_interaction", "splash2_fullscreen",
            "np_fullscreen", "np_feed", "np_award_feed", "np_nativefeed", "np_newfeed", "np_close_newinteraction",
            "npTaste_splash", "npTaste_interaction", "npTaste_full", "checkin_RP_fullscreen",
            "checkin_multiple_fullscreen", "checkin_result_feed", "checkin_close_fullscreen",
            "checkin_close_newinteraction", "checkin_nativiefeed", "checkin_newfeed", "videoanswer_double_reward",
            "videoanswer_double_fullscreen", "videoanswer_double_feed", "videoanswer_withdraw_interaction",
            "risk_feed", "usercenter_feed", "usercenter_interaction", "dialer_playvideo_reward",
            "dialer_playvideo_interaction", "dialer_playvideo_newinteraction", "dialer_permissionback_reward",
            "dialer_permissback_newinteraction", "dialer_permission_nativefeed", "dialer_settingdialer_reward",
            "dialer_settingdialer_fullscreen", "dialer_settingringtone_reward",
            "dialer_settingringtone_fullscreen", "dialer_settingringsucceed_feed", "dialer_settingringundone_feed",
            "dialer_settingsucceed_feed", "dialer_settingundone_feed",
            "dialer_wechat_reward", "dialer_wechat_fullscreen", "dialer_wallpaper_reward",
            "dialer_wallpaper_fullscreen", "default"};

    private final LocalBackend backend;
    private Clock clock = Clock.systemDefaultZone();

    private final Map<String, User> byToken = new HashMap<>();
    private final Map<String, User> byDevice = new HashMap<>();
    private final Map<String, User> byOpenid = new HashMap<>();
    private final Map<String, User> byShareCode = new HashMap<>();
    private int nextUserId = 10001;

    private final List<Question> questions = new ArrayList<>();
    private final List<Show> shows = new ArrayList<>();
    private final Map<Integer, String> labels = new LinkedHashMap<>();
    private final Set<Integer> hiddenLabels = new HashSet<>();
    private boolean openDetail;
    /** The bottom tabs, by name, that the config lists for the requesting app's channel; none when empty. */
    private final List<String> channelTabs = new ArrayList<>();
    private final Map<Integer, List<String>> experiments = new HashMap<>();
    /** Withdrawals of all users, newest last, for the quiz's draw list and the check-in notices. */
    private final List<JSONObject> withdrawals = new ArrayList<>();
    private final Map<String, Long> apmLastUpload = new HashMap<>();
    private final Map<String, Integer> trackCounts = new HashMap<>();
    private final List<JSONObject> records = new ArrayList<>();

    private String latestVersion = "1.1";
    private String minVersion = "1.0";
    private final KeyPair alipayKeys;

    BackendService(LocalBackend backend) {
        this.backend = backend;
        labels.put(1, "推荐");
        labels.put(2, "热门");
        labels.put(3, "搞笑");
        String[][] showData = {
                {"2", "星空来电", "小星"}, {"2", "海浪来电", "阿海"}, {"3", "萌猫来电", "喵喵"},
                {"3", "跳舞来电", "舞者"}, {"2", "城市夜景", "夜行"}, {"3", "搞怪表情", "阿乐"},
        };
        for (int i = 0; i < showData.length; i++) {
            shows.add(new Show(101 + i, Integer.parseInt(showData[i][0]), showData[i][1], showData[i][2], 10 * (i + 1)));
        }
        String[][] questionData = {
                {"熊猫最爱吃什么？", "竹子", "鱼"}, {"一年有几个季节？", "三个", "四个"},
                {"水的沸点是多少摄氏度？", "100", "80"}, {"长城在哪个国家？", "日本", "中国"},
                {"彩虹有几种颜色？", "七种", "五种"}, {"地球绕着什么转？", "月亮", "太阳"},
                {"一周有几天？", "七天", "六天"}, {"企鹅生活在哪里？", "南极", "沙漠"},
        };
        int[] answerCodes = {0, 1, 0, 1, 0, 1, 0, 0};
        for (int i = 0; i < questionData.length; i++) {
            questions.add(new Question(1 + i, questionData[i][0], questionData[i][1], questionData[i][2], answerCodes[i]));
        }
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(1024);
            alipayKeys = generator.generateKeyPair();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---------------------------------------------------------------- settings for tests and runs

    /** Sets the server's clock, which decides "today" for check-ins and withdrawals. */
    public synchronized void setClock(Clock clock) {
        this.clock = clock;
    }

    /** The newest app version and the oldest one that may still run without updating. */
    public synchronized void setUpdate(String latestVersion, String minVersion) {
        this.latestVersion = latestVersion;
        this.minVersion = minVersion;
    }

    /** Registers an A/B experiment: users are spread over the given parameter values. */
    public synchronized void addExperiment(int id, String... parameters) {
        experiments.put(id, java.util.Arrays.asList(parameters));
    }

    /** Leaves a label out of the tab list that the show pages send; its shows are still served. */
    public synchronized void hideLabel(int id) {
        hiddenLabels.add(id);
    }

    /** Whether the show pages ask the app to open the first show's detail at once (isOpenDetail). */
    public synchronized void setOpenDetail(boolean openDetail) {
        this.openDetail = openDetail;
    }

    /** Lists these bottom tabs in the config's channelNavigationList, for the channel (_ch) that asks. */
    public synchronized void setChannelTabs(String... names) {
        channelTabs.clear();
        channelTabs.addAll(java.util.Arrays.asList(names));
    }

    /** The user the device id names, or null; for checks from tests. */
    public synchronized User findUserByDevice(String deviceId) {
        return byDevice.get(deviceId);
    }

    /** The records of the reporting calls (eventreport, SensorsData/Track, ...), oldest first. */
    public synchronized List<JSONObject> getRecords() {
        return new ArrayList<>(records);
    }

    // ---------------------------------------------------------------- state

    public static final class User {
        public final String id;
        public final String token;
        public final String shareCode;
        public final String created;
        String deviceId;
        String openid;
        JSONObject wechat;
        public int coin;
        int todayCoin;
        LocalDate todayCoinDate;
        boolean firstRewardTaken;
        final Set<LocalDate> checkins = new TreeSet<>();
        LocalDate lastCheckin;
        public int streak;
        boolean alipayBound;
        String boundShareCode;
        final Map<String, Integer> previews = new LinkedHashMap<>();
        final Map<String, Integer> claims = new HashMap<>();
        final Set<String> doubled = new HashSet<>();
        final Map<String, int[]> multiples = new HashMap<>();
        int nextCode = 1;
        int questionPos;
        int rightAnswers;
        int yuanbao;
        final Set<Integer> likes = new HashSet<>();
        final Map<String, LocalDate> showCoinDays = new HashMap<>();
        LocalDate dayWithdrawStart;
        final Set<Integer> dayWithdrawDone = new HashSet<>();
        final List<JSONObject> withdrawals = new ArrayList<>();
        final Map<String, String> flags = new HashMap<>();

        User(String id, String created) {
            this.id = id;
            this.token = LocalBackend.md5Hex("token:" + id + ":" + System.nanoTime(), StandardCharsets.UTF_8);
            this.shareCode = "S" + id;
            this.created = created;
        }
    }

    /** A failed call: status (or statuscode) and message of the reply. */
    static final class Fail extends Exception {
        final int status;

        Fail(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    static final class Question {
        final int id;
        final String question;
        final String[] answers;
        final int answerCode;

        Question(int id, String question, String first, String second, int answerCode) {
            this.id = id;
            this.question = question;
            this.answers = new String[]{first, second};
            this.answerCode = answerCode;
        }
    }

    static final class Show {
        final int id;
        final int labelId;
        final String title;
        final String nickname;
        int likes;

        Show(int id, int labelId, String title, String nickname, int likes) {
            this.id = id;
            this.labelId = labelId;
            this.title = title;
            this.nickname = nickname;
            this.likes = likes;
        }
    }

    private LocalDate today() {
        return LocalDate.now(clock);
    }

    private String now() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        format.setTimeZone(java.util.TimeZone.getTimeZone(clock.getZone()));
        return format.format(new Date(clock.millis()));
    }

    private User newUser(String deviceId) {
        User user = new User(String.valueOf(nextUserId++), now());
        user.deviceId = deviceId;
        byToken.put(user.token, user);
        byShareCode.put(user.shareCode, user);
        if (deviceId != null) {
            byDevice.put(deviceId, user);
        }
        return user;
    }

    /** The device id the app sends: _imei2, else the packed androidId or _imei of _pData. */
    static String deviceIdOf(JSONObject params) {
        String device = params.optString("_imei2");
        if (device.isEmpty()) {
            JSONObject packed = packedDeviceData(params);
            device = packed.optString("androidId", packed.optString("_imei"));
        }
        return device;
    }

    /** _pData: Base64 of {"_imei","androidId","mac"}, or those fields themselves when not packed. */
    static JSONObject packedDeviceData(JSONObject params) {
        String pData = params.optString("_pData");
        if (!pData.isEmpty()) {
            try {
                return new JSONObject(new String(Base64.getMimeDecoder().decode(pData), StandardCharsets.UTF_8));
            } catch (Exception ignored) {
            }
        }
        JSONObject plain = new JSONObject();
        for (String key : new String[]{"_imei", "androidId", "mac"}) {
            if (params.has(key)) {
                put(plain, key, params.optString(key));
            }
        }
        return plain;
    }

    /** The calling user: by _token, else by device id (made on first sight); null without either. */
    private User userOf(JSONObject params) {
        User user = byToken.get(params.optString("_token"));
        if (user != null) {
            return user;
        }
        String device = deviceIdOf(params);
        if (device.isEmpty()) {
            return null;
        }
        user = byDevice.get(device);
        return user != null ? user : newUser(device);
    }

    private User requireUser(JSONObject params) throws Fail {
        User user = userOf(params);
        if (user == null) {
            throw new Fail(401, "用户未登录");
        }
        return user;
    }

    private void addCoin(User user, int coin) {
        user.coin += coin;
        if (coin > 0) {
            if (!today().equals(user.todayCoinDate)) {
                user.todayCoinDate = today();
                user.todayCoin = 0;
            }
            user.todayCoin += coin;
        }
    }

    private String newCode(User user, String kind, int coin, int yuanbao, int factor) {
        String code = kind + "-" + user.id + "-" + (user.nextCode++);
        user.multiples.put(code, new int[]{coin, yuanbao, factor, 0});
        return code;
    }

    /** The wallet as the app reads it from "ext" (UserWallet, BaseResponse.ResExt, UserInfo). */
    JSONObject wallet(User user) {
        double cash = Math.round(user.coin * 100.0 / COINS_PER_YUAN) / 100.0;
        int today = today().equals(user.todayCoinDate) ? user.todayCoin : 0;
        return obj("ltype", user.openid != null ? 1 : 0, "uid", user.id, "userId", Integer.parseInt(user.id),
                "coin", user.coin, "cash", cash, "bonusCash", cash, "balance", cash, "status", 0,
                "sc", user.shareCode, "systime", now(), "today", today, "token", user.token,
                "ts", String.valueOf(clock.millis()));
    }

    // ---------------------------------------------------------------- dispatch

    static boolean isRaw(String path) {
        String p = path.toLowerCase(Locale.ROOT);
        return p.startsWith("media/") || isPage(p) || p.equals("cmt/j.webp");
    }

    /** The web pages on the app's own web hosts (ApiHost.getBaseUrl, getWeb3Url), the web tab's among them. */
    private static boolean isPage(String p) {
        return p.isEmpty() || p.startsWith("page/") || p.startsWith("game/") || p.startsWith("account/") || p.equals("speedtest");
    }

    private static boolean isShowPath(String path) {
        return path.toLowerCase(Locale.ROOT).contains("show/");
    }

    Reply refuse(String path, int status, String msg) {
        JSONObject reply = isShowPath(path) ? obj("statuscode", status, "error", msg) : obj("status", status, "msg", msg);
        return Reply.json(200, reply);
    }

    private interface Handler {
        Object handle(User user, JSONObject p, Call call) throws Fail;
    }

    private final Map<String, Handler> routes = new LinkedHashMap<>();
    /** The call being answered, for the records of the reporting calls. */
    private Call currentCall;

    {
        routes.put("binduser", null);
        routes.put("blank", (u, p, c) -> null);
        routes.put("getuser", (u, p, c) -> userModel(u));
        routes.put("bindsharecode", this::bindShareCode);
        routes.put("share/bindwechat", this::bindWechat);
        routes.put("weixin/getuserinfo", this::wechatUserInfo);
        routes.put("withdraw/withdrawlist", this::withdrawList);
        routes.put("othertabs", this::otherTabs);
        routes.put("home/recommend2summary0602", (u, p, c) -> record(u, "Recommend2Summary0602", p, "statisticid", "eventName"));
        routes.put("appupdate", this::appUpdate);
        routes.put("getthreedaynoinstalllist", (u, p, c) -> obj("list", new JSONArray(), "awakenSeconds", 30));
        routes.put("rewardpreview", this::rewardPreview);
        routes.put("rewarddo", this::rewardDo);
        routes.put("rewarddoubledo", this::rewardDoubleDo);
        routes.put("deduct", (u, p, c) -> coinChange(u, p, -1));
        routes.put("reward", (u, p, c) -> coinChange(u, p, 1));
        routes.put("savesensorsproperties", (u, p, c) -> record(u, "SaveSensorsProperties", p, "distinctId"));
        routes.put("eventreport", (u, p, c) -> record(u, "eventreport", p, "codeId"));
        routes.put("alipayprivatekeyget", this::alipayKey);
        routes.put("jbhuowa", (u, p, c) -> record(u, "Jbhuowa", p));
        routes.put("defencebrushconfig", (u, p, c) -> record(u, "DefenceBrushConfig", p, "ext"));
        routes.put("defencebrushisrisk", this::isRisk);
        routes.put("sensorsdata/track", this::track);
        routes.put("home/appoffnoticeweb", (u, p, c) -> obj("isOff", 0));
        routes.put("home/optimizeevent", this::optimizeEvent);
        routes.put("share/bindalipay", this::bindAlipay);
        routes.put("share/alipayrsasign", this::alipaySign);
        routes.put("ads/list", this::adsList);
        routes.put("show/index", this::showIndex);
        routes.put("show/show-list-search", this::showSearch);
        routes.put("show/detail", this::showDetail);
        routes.put("show/like-toggle", this::likeToggle);
        routes.put("show/coin", this::showCoin);
        routes.put("home/getconfig", this::appConfig);
        routes.put("charge/multipledo", this::multipleDo);
        routes.put("home/getcheckinsetting", (u, p, c) -> checkinSetting(u));
        routes.put("home/checkin", this::checkin);
        routes.put("home/dofirst", this::doFirst);
        routes.put("home/setmemberflag", this::setMemberFlag);
        routes.put("home/getabtest", this::abTest);
        routes.put("video-question/list", this::questionList);
        routes.put("video-question/index", this::questionIndex);
        routes.put("video-question/answer", this::answer);
        routes.put("video-question/multiple", this::answerMultiple);
        routes.put("application/alipay-every-day-withdraw-list", this::dayWithdrawList);
        routes.put("withdraw/withdraw", this::withdraw);
        routes.put("adconfig", this::adConfig);
    }

    /** The route whose key is the longest ending of the path, or null. */
    private String routeOf(String path) {
        String p = path.toLowerCase(Locale.ROOT);
        while (p.endsWith("/")) {
            p = p.substring(0, p.length() - 1);
        }
        if (p.startsWith("sdk/")) {
            return "sdk/";
        }
        String best = null;
        for (String key : routes.keySet()) {
            if ((p.equals(key) || p.endsWith("/" + key)) && (best == null || key.length() > best.length())) {
                best = key;
            }
        }
        return best;
    }

    synchronized Reply handle(Call call) {
        String route = routeOf(call.path);
        boolean show = isShowPath(call.path);
        if (route == null) {
            return Reply.json(404, obj("status", 404, "msg", "没有这个接口: " + call.path));
        }
        User user = userOf(call.params);
        currentCall = call;
        Object model;
        try {
            if (route.equals("binduser")) {
                user = bindUser(call.params);
                model = userModel(user);
            } else if (route.equals("sdk/")) {
                model = record(user, call.path, call.params, "message");
            } else {
                model = routes.get(route).handle(user, call.params, call);
            }
        } catch (Fail fail) {
            JSONObject reply = show ? obj("statuscode", fail.status, "error", fail.getMessage())
                    : obj("status", fail.status, "msg", fail.getMessage());
            if (user != null && !show) {
                put(reply, "ext", wallet(user));
            }
            return Reply.json(200, reply);
        }
        JSONObject reply = show ? obj("statuscode", 0, "error", "", "timestamp", clock.millis())
                : obj("status", 0, "msg", "");
        put(reply, "model", model == null ? JSONObject.NULL : model);
        if (user != null && !show) {
            put(reply, "ext", wallet(user));
        }
        return Reply.json(200, reply);
    }

    synchronized Reply handleRaw(Call call) {
        String p = call.path.toLowerCase(Locale.ROOT);
        if (p.equals("cmt/j.webp")) {
            return apmUpload(call);
        }
        if (p.equals("page/ringtone")) {
            // The RINGTONE tab's page: the shows' ringtones, each set through the bridge that the
            // page's RingtoneFragment adds, with the url and name that RingtoneDownloadActivity reads.
            JSONArray rings = new JSONArray();
            StringBuilder html = new StringBuilder("<h3>铃声</h3>");
            for (Show show : shows) {
                html.append("<p onclick=\"setRing(").append(rings.length()).append(")\">").append(show.title).append("</p>");
                rings.put(obj("url", call.origin() + "media/show-" + show.id + ".aac", "name", show.title));
            }
            html.append("<script>var rings = ").append(rings).append(";\nfunction setRing(i) { RingtoneBridge.setRing(")
                    .append("'ringtone', 'ring' + i, JSON.stringify(rings[i])); }</script>");
            return page(html.toString());
        }
        if (isPage(p)) {
            // The other web pages that the bottom tabs and the app's own web hosts name: a plain page titled by its path.
            return page("<h3>" + call.path + "</h3>");
        }
        byte[] data = BackendMedia.file(call.path.substring("media/".length()));
        if (data == null) {
            return new Reply(404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        }
        return new Reply(200, BackendMedia.contentType(call.path), data);
    }

    /** A plain web page of this body. */
    private static Reply page(String body) {
        String html = "<html><head><meta charset=\"utf-8\"></head><body>" + body + "</body></html>";
        return new Reply(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    // ---------------------------------------------------------------- users

    /** v1/binduser: binds the device, and the openid when "id" carries one, to one user. */
    private User bindUser(JSONObject p) throws Fail {
        String openid = p.optString("id");
        String device = deviceIdOf(p);
        User user = openid.isEmpty() ? null : byOpenid.get(openid);
        if (user == null) {
            user = byToken.get(p.optString("_token"));
        }
        if (user == null && !device.isEmpty()) {
            user = byDevice.get(device);
        }
        if (user == null) {
            if (device.isEmpty() && openid.isEmpty()) {
                throw new Fail(1, "缺少设备信息");
            }
            user = newUser(device.isEmpty() ? null : device);
        }
        if (!openid.isEmpty() && user.openid == null) {
            user.openid = openid;
            byOpenid.put(openid, user);
        }
        if (!device.isEmpty()) {
            byDevice.put(device, user);
        }
        return user;
    }

    private JSONObject userModel(User user) throws Fail {
        if (user == null) {
            throw new Fail(401, "用户未登录");
        }
        boolean newMember = user.created.startsWith(today().toString());
        JSONObject wechat = user.wechat;
        return obj("id", user.id, "time", user.created, "isNewMember", newMember,
                "name", wechat != null ? wechat.optString("nickname") : "用户" + user.id,
                "nickname", wechat != null ? wechat.optString("nickname") : "用户" + user.id,
                "icon", wechat != null ? wechat.optString("headImgUrl") : "",
                "idcard", "", "mobile", "", "shareCode", user.boundShareCode,
                "wechat", wechat != null ? 1 : 0, "alipay", user.alipayBound ? 1 : 0,
                "userId", Integer.parseInt(user.id), "balance", user.coin / (double) COINS_PER_YUAN, "status", 0);
    }

    private Object bindShareCode(User user, JSONObject p, Call call) throws Fail {
        user = requireUser(p);
        String code = p.optString("shareCode").trim();
        User inviter = byShareCode.get(code);
        if (inviter == null) {
            throw new Fail(1, "邀请码不存在");
        }
        if (inviter == user) {
            throw new Fail(1, "不能绑定自己的邀请码");
        }
        if (user.boundShareCode != null) {
            throw new Fail(1, "已绑定邀请码");
        }
        user.boundShareCode = code;
        return null;
    }

    private Object bindWechat(User user, JSONObject p, Call call) throws Fail {
        user = requireUser(p);
        String openId = p.optString("openId");
        if (openId.isEmpty()) {
            throw new Fail(1, "缺少openId");
        }
        if (user.wechat != null) {
            throw new Fail(1, "该微信号已绑定，无需重复绑定");
        }
        for (User other : byToken.values()) {
            if (other != user && other.wechat != null && openId.equals(other.wechat.optString("openId"))) {
                throw new Fail(1, "该微信号已绑定其他账号");
            }
        }
        JSONObject wechat = new JSONObject();
        for (String key : new String[]{"wechatId", "openId", "unionId", "nickname", "sex", "province", "city",
                "headImgUrl", "country", "language"}) {
            put(wechat, key, p.opt(key) == null ? "" : p.opt(key));
        }
        user.wechat = wechat;
        return null;
    }

    /** WeiXin/GetUserInfo: the WeChat profile behind an auth code, derived from the code. */
    private Object wechatUserInfo(User user, JSONObject p, Call call) throws Fail {
        String code = p.optString("code");
        if (code.isEmpty()) {
            throw new Fail(1, "code不能为空");
        }
        if (p.optString("appId").isEmpty()) {
            throw new Fail(1, "appId不能为空");
        }
        String hash = LocalBackend.md5Hex(code, StandardCharsets.UTF_8);
        return obj("openid", "o" + hash.substring(0, 27), "unionid", "u" + hash.substring(5, 32),
                "nickname", "微信用户" + hash.substring(0, 4), "sex", 1, "province", "广东", "city", "深圳",
                "headimgurl", call.origin() + "media/icon-" + hash.substring(0, 6) + ".png",
                "country", "中国", "language", "zh_CN");
    }

    // ---------------------------------------------------------------- coins and rewards

    private Object rewardPreview(User user, JSONObject p, Call call) throws Fail {
        user = requireUser(p);
        int count = Math.max(0, Math.min(10, p.optInt("count")));
        if (p.optBoolean("necessary") || user.previews.size() < count) {
            user.previews.clear();
            for (int i = 0; i < count; i++) {
                user.previews.put("rp-" + user.id + "-" + (user.nextCode++), 100 * (i + 1));
            }
        }
        JSONArray list = new JSONArray();
        int n = 0;
        for (Map.Entry<String, Integer> entry : user.previews.entrySet()) {
            if (n++ >= count) {
                break;
            }
            list.put(obj("id", entry.getKey(), "coin", entry.getValue()));
        }
        return obj("list", list);
    }

    /** RewardDo: claims a previewed reward once, at most its previewed coins. */
    private Object rewardDo(User user, JSONObject p, Call call) throws Fail {
        user = requireUser(p);
        String id = p.optString("id");
        if (user.claims.containsKey(id)) {
            throw new Fail(1, "奖励已领取");
        }
        Integer previewed = user.previews.get(id);
        if (previewed == null) {
            throw new Fail(1, "奖励不存在");
        }
        int coin = p.optInt("coin");
        if (coin <= 0) {
            throw new Fail(1, "金币数量错误");
        }
        coin = Math.min(coin, previewed);
        user.previews.remove(id);
        user.claims.put(id, coin);
        addCoin(user, coin);
        return obj("coin", coin);
    }

    /** RewardDoubleDo: pays a claimed reward a second time, once. */
    private Object rewardDoubleDo(User user, JSONObject p, Call call) throws Fail {
        user = requireUser(p);
        String id = p.optString("id");
        Integer earned = user.claims.get(id);
        if (earned == null) {
            throw new Fail(1, "奖励未领取，不能翻倍");
        }
        if (!user.doubled.add(id)) {
            throw new Fail(1, "奖励已翻倍");
        }
        addCoin(user, earned);
        return obj("coin", earned);
    }

    /** deduct / reward: takes or gives coins of the user named by "state". */
    private Object coinChange(User user, JSONObject p, int sign) throws Fail {
        user = requireUser(p);
        String state = p.optString("state");
        if (!state.isEmpty() && !state.equals(user.id)) {
            throw new Fail(1, "用户不匹配");
        }
        int coin = p.optInt("coin");
        if (coin <= 0) {
            throw new Fail(1, "金币数量错误");
        }
        if (sign < 0 && user.coin < coin) {
            throw new Fail(1, "金币不足");
        }
        addCoin(user, sign * coin);
        return obj("coin", coin, "title", p.optString("title"));
    }

    /** Charge/MultipleDo: pays a reward's multiple once (a doubled reward is paid again). */
    private Object multipleDo(User user, JSONObject p, Call call) throws Fail {
        user = requireUser(p);
        int[] extra = useMultiple(user, p.optString("code"));
        return obj("coin", extra[0]);
    }

    private int[] useMultiple(User user, String code) throws Fail {
        int[] multiple = user.multiples.get(code);
        if (multiple == null) {
            throw new Fail(1, "翻倍码无效");
        }
        if (multiple[3] != 0) {
            throw new Fail(1, "已经翻倍过了");
        }
        multiple[3] = 1;
        int coin = multiple[0] * (multiple[2] - 1);
        int yuanbao = multiple[1] * (multiple[2] - 1);
        addCoin(user, coin);
        user.yuanbao += yuanbao;
        return new int[]{coin, yuanbao};
    }

    // ---------------------------------------------------------------- check-in and newcomer

    private int currentStreak(User user) {
        if (user.lastCheckin == null) {
            return 0;
        }
        long gap = ChronoUnit.DAYS.between(user.lastCheckin, today());
        return gap <= 1 ? user.streak : 0;
    }

    private JSONObject checkinSetting(User user) throws Fail {
        if (user == null) {
            throw new Fail(401, "用户未登录");
        }
        boolean checkedIn = user.checkins.contains(today());
        int streak = currentStreak(user);
        JSONArray coins = new JSONArray();
        JSONArray maxCoins = new JSONArray();
        for (int coin : CHECKIN_COINS) {
            coins.put(coin);
            maxCoins.put(coin * 2);
        }
        JSONArray notices = new JSONArray();
        for (int i = withdrawals.size() - 1; i >= 0 && notices.length() < 5; i--) {
            JSONObject w = withdrawals.get(i);
            notices.put(obj("name", w.optString("name"), "value", w.optString("money") + "元"));
        }
        return obj("checkinList", coins, "checkinCoinList", maxCoins, "ischeckin", checkedIn,
                "checkinKeepDays", streak, "checkinTimes", user.checkins.size(), "checkinRemain", checkedIn ? 0 : 1,
                "currentDay", checkedIn ? streak : streak + 1, "adEnabled", false, "checkinIsOpen", true, "isAutoEjectWindow", !checkedIn, "isautocheckin", false,
                "isDisplayRPBtn", true, "isDoubleCheckin", true, "isAutoGetVideo", false,
                "countdown", 3, "npCountdown", 3, "checkinCountdown", checkedIn ? 3 : 0, "checkinCloseAble", 1,
                "checkinFromGeneral", 0, "checkinCloseAD", false, "noticeList", notices,
                "npVideoType", 1, "npWithdraw", 1, "checkVideoType", 1, "dwVideoType", 1, "activate", true,
                "firstStatus", user.firstRewardTaken ? 0 : 1, "firstReward", FIRST_REWARD,
                "firstTitle", "新人红包", "firstCountdown", 3, "unShowAfterNp", false, "isNpCloseBtn", true);
    }

    /** Home/Checkin: one check-in a day; the streak's day picks the coins, a watched video doubles them. */
    private Object checkin(User user, JSONObject p, Call call) throws Fail {
        user = requireUser(p);
        if (user.checkins.contains(today())) {
            throw new Fail(1, "今日已签到");
        }
        int streak = currentStreak(user) + 1;
        int coin = CHECKIN_COINS[(streak - 1) % CHECKIN_COINS.length];
        int adType = p.optInt("adtype");
        boolean video = !p.optString("adcode").isEmpty() && (adType == 4 || adType == 5);
        if (video) {
            coin *= 2;
        }
        user.checkins.add(today());
        user.lastCheckin = today();
        user.streak = streak;
        addCoin(user, coin);
        JSONObject model = obj("coin", coin, "checkinKeepDays", streak);
        if (!video) {
            put(model, "mutiple", obj("key", newCode(user, "checkin", coin, 0, 2), "mutiple", 2));
        }
        return model;
    }

    private Object doFirst(User user, JSONObject p, Call call) throws Fail {
        user = requireUser(p);
        if (user.firstRewardTaken) {
            throw new Fail(1, "新人奖励已领取");
        }
        user.firstRewardTaken = true;
        addCoin(user, FIRST_REWARD);
        return obj("coin", FIRST_REWARD);
    }

    private Object setMemberFlag(User user, JSONObject p, Call call) throws Fail {
        user = requireUser(p);
        if (p.optInt("type") != 1) {
            throw new Fail(1, "type错误");
        }
        user.flags.put("source", p.optString("value"));
        return null;
    }

    private Object abTest(User user, JSONObject p, Call call) throws Fail {
        int id = p.optInt("id");
        List<String> groups = experiments.get(id);
        String parameters = "";
        if (groups != null && !groups.isEmpty()) {
            String who = user != null ? user.id : deviceIdOf(p);
            parameters = groups.get(Math.floorMod((who + ":" + id).hashCode(), groups.size()));
        }
        return obj("id", id, "parameters", parameters);
    }

    // ---------------------------------------------------------------- withdrawals

    private Object withdrawList(User user, JSONObject p, Call call) throws Fail {
        user = requireUser(p);
        JSONArray list = new JSONArray();
        for (int tier : WITHDRAW_TIERS) {
            boolean enough = user.coin >= tier;
            list.put(obj("coin", tier, "remain", Math.max(0, tier - user.coin), "status", enough ? 1 : 0,
                    "message", enough ? "可提现" : "还差" + (tier - user.coin) + "金币",
                    "withdrawPlatform", obj("wechat", true, "alipay", true), "isMeetViewCount", true));
        }
        int loginDays = user.checkins.size();
        return obj("wechat", user.wechat != null ? 1 : 0, "list", list, "todayVideoTime", 0,
                "additional", obj("isCheck", false, "needViewCount", 0, "viewCount", 0, "isMultiple", false,
                        "todayViewCount", 0, "isMeetViewCount", true, "loginDay", loginDays, "needLoginDays", 1,
                        "message", "", "flag", ""),
                "bind", obj("alipay", user.alipayBound ? 1 : 0, "wechat", user.wechat != null ? 1 : 0));
    }

    /** The day of the programme (1-based) for today; day 8 and later mean it is over. */
    private int programmeDay(User user) {
        if (user.dayWithdrawStart == null) {
            user.dayWithdrawStart = today();
        }
        return (int) ChronoUnit.DAYS.between(user.dayWithdrawStart, today()) + 1;
    }

    private Object dayWithdrawList(User user, JSONObject p, Call call) throws Fail {
        user = requireUser(p);
        int current = programmeDay(user);
        JSONArray days = new JSONArray();
        boolean noneMissed = true;
        for (int day = 1; day <= DAY_WITHDRAW.length; day++) {
            int type;
            if (user.dayWithdrawDone.contains(day)) {
                type = 1;
            } else if (day < current) {
                type = 2;
                noneMissed = false;
            } else if (day == current) {
                type = 3;
            } else {
                type = 0;
            }
            days.put(obj("type", type, "ratio", DAY_WITHDRAW[day - 1], "additionalInfo", "day-" + day,
                    "reward", DAY_WITHDRAW[day - 1], "amount", DAY_WITHDRAW[day - 1]));
        }
        return obj("days", days, "currentDay", current, "fullReward", noneMissed);
    }

    /** Withdraw/Withdraw: today's day of the programme, once, to a bound Alipay, paid in coins. */
    private Object withdraw(User user, JSONObject p, Call call) throws Fail {
        user = requireUser(p);
        int current = programmeDay(user);
        if (current > DAY_WITHDRAW.length) {
            throw new Fail(1, "活动已结束");
        }
        if (!("day-" + current).equals(p.optString("additional"))) {
            throw new Fail(1, "不是今天的提现");
        }
        if (user.dayWithdrawDone.contains(current)) {
            throw new Fail(1, "今天已提现");
        }
        if (p.optInt("drawtype") == 2 && !user.alipayBound) {
            throw new Fail(1, "请先绑定支付宝");
        }
        double money = DAY_WITHDRAW[current - 1];
        int coin = (int) (money * COINS_PER_YUAN);
        if (p.optInt("coin") != coin) {
            throw new Fail(1, "提现金额错误");
        }
        if (user.coin < coin) {
            throw new Fail(1, "金币不足");
        }
        addCoin(user, -coin);
        user.dayWithdrawDone.add(current);
        JSONObject record = obj("name", (user.wechat != null ? user.wechat.optString("nickname") : "用户" + user.id),
                "money", money, "pic", call.origin() + "media/icon-" + user.id + ".png", "time", now());
        user.withdrawals.add(record);
        withdrawals.add(record);
        return "提现成功";
    }

    private Object bindAlipay(User user, JSONObject p, Call call) throws Fail {
        user = requireUser(p);
        if (p.optString("code").isEmpty()) {
            throw new Fail(1, "授权码为空");
        }
        if (user.alipayBound) {
            throw new Fail(1, "该支付宝已绑定");
        }
        user.alipayBound = true;
        return null;
    }

    private Object alipayKey(User user, JSONObject p, Call call) throws Fail {
        String pid = p.optString("_appid");
        if (pid.isEmpty()) {
            throw new Fail(1, "缺少_appid");
        }
        return obj("aliPayId", "YOUR_ALIPAY_APP_ID", "pid", "YOUR_ALIPAY_PID");
    }

    /** Share/AlipayRsaSign: signs the auth text with the server's key (SHA256withRSA, Base64). */
    private Object alipaySign(User user, JSONObject p, Call call) throws Fail {
        String content = p.optString("content");
        if (content.isEmpty()) {
            throw new Fail(1, "签名内容为空");
        }
        try {
            Signature signature = Signature.getInstance("SHA256withRSA");
            signature.initSign(alipayKeys.getPrivate());
            signature.update(content.getBytes(StandardCharsets.UTF_8));
            return obj("sign", Base64.getEncoder().encodeToString(signature.sign()));
        } catch (Exception e) {
            throw new Fail(1, "签名失败");
        }
    }

    // ---------------------------------------------------------------- user center, update, ads

    private Object otherTabs(User user, JSONObject p, Call call) throws Fail {
        user = requireUser(p);
        String origin = call.origin();
        JSONObject tabs = new JSONObject();
        for (String flag : p.optString("flags").split(",")) {
            if (!"usercenter".equals(flag.trim())) {
                continue;
            }
            // The actions that a card's tap handles: 4 downloads an app (skipped once installed), 6
            // opens a web page, 7 an ad page.
            JSONArray items = new JSONArray();
            items.put(obj("id", 1, "icon", origin + "media/icon-download.png", "title", "下载应用", "subtitle", "",
                    "desc", "下载体验领金币", "action", 4, "actionSetting",
                    obj("name", "任务应用", "package", "com.example.taskapp", "url", origin + "media/app-task.apk")));
            items.put(obj("id", 2, "icon", origin + "media/icon-task.png", "title", "任务中心", "subtitle", "",
                    "desc", user.coin + "金币", "action", 6, "actionSetting", obj("url", origin + "page/task")));
            items.put(obj("id", 3, "icon", origin + "media/icon-ad.png", "title", "看广告", "subtitle", "",
                    "desc", "看广告领金币", "action", 7, "actionSetting", obj("url", origin + "page/ad")));
            put(tabs, "usercenter", items);
        }
        return obj("tabs", tabs);
    }

    /** v1/appupdate: update info when the app's version (_av) is older than the newest. */
    private Object appUpdate(User user, JSONObject p, Call call) throws Fail {
        String version = p.optString("_av");
        if (version.isEmpty() || compareVersions(version, latestVersion) >= 0) {
            return null;
        }
        return obj("version", latestVersion, "content", "新版本 " + latestVersion + "：修复问题，体验更流畅",
                "apk", call.origin() + "media/app-" + latestVersion + ".apk",
                "must", compareVersions(version, minVersion) < 0 ? 1 : 0, "ignore", 0);
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int u = i < x.length ? parseIntOr(x[i]) : 0;
            int v = i < y.length ? parseIntOr(y[i]) : 0;
            if (u != v) {
                return Integer.compare(u, v);
            }
        }
        return 0;
    }

    private static int parseIntOr(String text) {
        try {
            return Integer.parseInt(text.replaceAll("\\D", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Ads/List: the self-hosted ad page of a code (an HTML page with its video). */
    private Object adsList(User user, JSONObject p, Call call) throws Fail {
        String code = p.optString("codeId");
        if (code.isEmpty() || p.optString("appId").isEmpty()) {
            throw new Fail(1, "缺少广告位");
        }
        String origin = call.origin();
        String html = "<html><body style=\"margin:0;background:#000\"><video src=\"" + origin + "media/ad-"
                + code + ".mp4\" autoplay playsinline style=\"width:100%\"></video><p style=\"color:#fff\">广告 "
                + code + "</p></body></html>";
        // RewardVideoActivity.loadAdHtml base64-decodes the content.
        String content = Base64.getEncoder().encodeToString(html.getBytes(StandardCharsets.UTF_8));
        return obj("adsList", new JSONArray().put(obj("content", content, "type", 1, "width", 720, "height", 1280)));
    }

    /**
     * adconfig (AdSdkManager.fetchConfig): the ad settings of the app, with the networks turned on
     * for the ad SDK stand-ins, a slot for each ad code of AD_CODES (the start screen's splash, with
     * its Pangle fallback slot, the newcomer, check-in, quiz, withdraw, risk, user center and
     * call-show codes), the template holding the WeChat app id and the bottom tabs of the home
     * (ModuleManager.getBottomConfig: the modules that the app registers, by name, the web tabs,
     * QFQ_WEB and RINGTONE, pages of this server), with the tabs set for the asking app's channel,
     * and a register time from the user's record.
     */
    private Object adConfig(User user, JSONObject p, Call call) throws Fail {
        String appId = p.optString("_appid");
        String origin = call.origin();
        JSONArray platforms = new JSONArray()
                .put(obj("channel", "csj_un", "id", "local-" + appId + "-csj-un"))
                .put(obj("channel", "csj", "id", "local-" + appId + "-csj"))
                .put(obj("channel", "official", "id", "local-" + appId + "-official"));
        JSONArray positions = new JSONArray();
        for (String code : AD_CODES) {
            positions.put(obj("code", code, "csj_un", "local-" + code, "csj_unEnable", 1));
        }
        JSONObject bottomTabs = bottomTabs(origin);
        JSONArray channelLists = new JSONArray();
        if (!channelTabs.isEmpty()) {
            JSONArray tabs = new JSONArray();
            JSONArray all = bottomTabs.optJSONArray("list");
            for (int i = 0; i < all.length(); i++) {
                JSONObject tab = all.optJSONObject(i);
                if (channelTabs.contains(tab.optString("name"))) {
                    tabs.put(tab);
                }
            }
            channelLists.put(obj("channel", new JSONArray().put(p.optString("_ch")), "defaultIndex", 0, "list", tabs));
        }
        return obj("appId", parseIntOr(appId), "channel", p.optString("_ch"), "turn", 1, "adTurn", 1, "off", 0,
                "platform", platforms, "position", positions,
                "csj_unEnable", obj("splashBottomCode", "local-splash-bottom"),
                "template", obj("weChatAppID", "YOUR_WECHAT_APP_ID", "bottomNavigationList", bottomTabs,
                        "channelNavigationList", channelLists),
                "register_time", user != null ? registerMillis(user) : clock.millis());
    }

    /** Each tab's url ends with its key, by which a switch to a tab finds it (a web page's url with ?tab=KEY). */
    private static JSONObject bottomTabs(String origin) {
        JSONArray tabs = new JSONArray();
        for (String name : new String[]{"native_video_show", "native_cjs_show", "RINGTONE", "CALL_SHOW", "SEARCH", "LOCAL_VIDEO",
                "VIRTUAL_CALL", "TT_DRAW_VIDEO_FULL_SCREEN", "TT_NEWS_FULL_SCREEN", "TT_NEWS_ONE_TAB_FULL_SCREEN",
                "TT_NOVEL_LIST", "TT_LIVE_PREVIEW", "TT_DRAW_LIVE"}) {
            // RINGTONE is a web tab, the ringtone page.
            tabs.put(name.equals("RINGTONE") ? obj("name", name, "url", origin + "page/ringtone?tab=" + name)
                    : obj("name", name, "url", name));
        }
        tabs.put(obj("name", "QFQ_WEB", "url", origin + "page/task?tab=QFQ_WEB"));
        tabs.put(obj("name", "QFQ_MINE", "url", "QFQ_MINE"));
        return obj("defaultIndex", 0, "list", tabs);
    }

    private long registerMillis(User user) {
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
            format.setTimeZone(java.util.TimeZone.getTimeZone(clock.getZone()));
            return format.parse(user.created).getTime();
        } catch (java.text.ParseException e) {
            return clock.millis();
        }
    }

    private Object isRisk(User user, JSONObject p, Call call) throws Fail {
        boolean risk = p.optInt("tm") == 1 || p.optInt("ly") == 1;
        record(user, "DefenceBrushIsRisk", p, "deviceToken");
        return obj("isRisk", risk ? 1 : 0);
    }

    private Object track(User user, JSONObject p, Call call) throws Fail {
        String event = p.optString("eventName");
        if (event.isEmpty()) {
            throw new Fail(1, "eventName为空");
        }
        trackCounts.merge(event, 1, Integer::sum);
        record(user, "SensorsData/Track", p, "eventName", "_sensorData");
        return obj("eventName", event, "count", trackCounts.get(event));
    }

    private Object optimizeEvent(User user, JSONObject p, Call call) throws Fail {
        String id = p.optString("id");
        switch (id) {
            case "open_record":
            case "open_match":
                if (p.optString("tracecode").isEmpty()) {
                    throw new Fail(1, "缺少tracecode");
                }
                break;
            case "authwrite_reject":
            case "exit_left":
            case "authimei_reject":
                break;
            default:
                throw new Fail(1, "未知事件: " + id);
        }
        return record(user, "OptimizeEvent", p, "id", "tracecode", "_imei2");
    }

    /** Keeps a reporting call's named fields (all fields when none are named). */
    private Object record(User user, String kind, JSONObject p, String... keys) {
        JSONObject entry = obj("kind", kind, "user", user != null ? user.id : "", "time", now(),
                "method", currentCall.method, "encrypted", currentCall.encrypted);
        if (keys.length == 0) {
            for (java.util.Iterator<String> it = p.keys(); it.hasNext(); ) {
                String key = it.next();
                if (!key.startsWith("_")) {
                    put(entry, key, p.opt(key));
                }
            }
        } else {
            for (String key : keys) {
                if (p.has(key)) {
                    put(entry, key, p.opt(key));
                }
            }
        }
        records.add(entry);
        return null;
    }

    // ---------------------------------------------------------------- call shows

    private JSONObject showJson(Show show, User user, String origin) {
        return obj("id", show.id, "labelId", show.labelId, "title", show.title, "nickname", show.nickname,
                "cover", origin + "media/show-" + show.id + ".png",
                "detailcover", origin + "media/show-" + show.id + "-detail.png",
                "video", origin + "media/show-" + show.id + ".mp4", "canPlay", true,
                "star", obj("count", show.likes, "islike", user != null && user.likes.contains(show.id)));
    }

    private JSONObject showPage(List<Show> found, int page, User user, String origin, boolean withLabels) {
        JSONArray list = new JSONArray();
        int from = (Math.max(page, 1) - 1) * SHOW_PAGE_SIZE;
        for (int i = from; i < Math.min(found.size(), from + SHOW_PAGE_SIZE); i++) {
            list.put(showJson(found.get(i), user, origin));
        }
        JSONArray label = new JSONArray();
        JSONArray labelList = new JSONArray();
        for (Map.Entry<Integer, String> entry : labels.entrySet()) {
            if (!hiddenLabels.contains(entry.getKey())) {
                label.put(obj("id", entry.getKey(), "text", entry.getValue()));
            }
            JSONArray ofLabel = new JSONArray();
            for (Show show : shows) {
                if (show.labelId == entry.getKey()) {
                    ofLabel.put(showJson(show, user, origin));
                }
            }
            if (ofLabel.length() > 0) {
                labelList.put(obj("label", entry.getValue(), "list", ofLabel));
            }
        }
        JSONArray keys = new JSONArray();
        for (Show show : shows) {
            keys.put(show.title.substring(0, 2));
        }
        return obj("isOpenDetail", openDetail, "show", list, "label", withLabels ? label : new JSONArray(),
                "labellist", labelList, "nextPage", from + SHOW_PAGE_SIZE < found.size(), "searchkeys", keys);
    }

    /** show/index: one page of a label's shows; label 1 holds them all. */
    private Object showIndex(User user, JSONObject p, Call call) throws Fail {
        int labelId = p.optInt("labelid", 1);
        if (!labels.containsKey(labelId)) {
            throw new Fail(1, "分类不存在");
        }
        List<Show> found = new ArrayList<>();
        for (Show show : shows) {
            if (labelId == 1 || show.labelId == labelId) {
                found.add(show);
            }
        }
        return showPage(found, p.optInt("pn", 1), user, call.origin(), true);
    }

    /** show/show-list-search: the shows whose title or nickname holds the key; no key, none. */
    private Object showSearch(User user, JSONObject p, Call call) throws Fail {
        String key = p.optString("key").trim();
        List<Show> found = new ArrayList<>();
        if (!key.isEmpty()) {
            for (Show show : shows) {
                if (show.title.contains(key) || show.nickname.contains(key)) {
                    found.add(show);
                }
            }
        }
        return showPage(found, p.optInt("pn", 1), user, call.origin(), true);
    }

    /**
     * Home/GetConfig: the app's general config, here the call-show part of it: the ad switches of
     * ad_Config (an ad every 3 pages of the detail pager, none on the permission return, the
     * WeChat bell or the wallpaper; a reward video before setting a call show, with its tip
     * toast), the quiz's ads of ad_config (a video from the third answer, right or unanswered in a
     * row, the in-view double reward, the withdraw page's interaction ad, the reward video before
     * the ringtone page sets a ringtone; off: the bottom permission), the wallpaper guide, the
     * detail guide's countdown, the withdraw amounts, the switches after the splash, of the
     * newcomer feeds, the double-reward page's ad type, the WeChat login window and the tab after
     * signing in, and the A/B switches: the quiz's first-answer guide (isGuide), on as for a new
     * user; no label group, reward ads not replaced by full-screen ones, no tab-click count.
     */
    private Object appConfig(User user, JSONObject p, Call call) {
        JSONObject adConfig = obj("DialerPlayVideo", obj("onoff", true, "adFrequency", 3, "adType", "fullscreen"),
                "PermissionBack", obj("onoff", false), "DialerSettingWechat", obj("onoff", false),
                "dialerSettingWallpaper", obj("onoff", false), "isDialerEnabled", false, "isPopupEnabled", true,
                "adType", "fullscreen");
        JSONObject quizAds = obj("videoanswer_correct", obj("adshow_per_round", 3, "ad_type", 0, "ad_ratio", 100,
                        "has_window", false, "double_reward", true, "doublead_type", 0),
                "videoanswer_wrong", obj("adshow_per_round", 3, "ad_type", 0, "ad_ratio", 100, "has_window", false),
                "videoanswer_withdraw", obj("onoff", true), "ringWriteSettingPermission", obj("onoff", true, "fullScreen", 0),
                "permissionbottom", obj("onoff", false));
        return obj("ad_Config", adConfig, "ad_config", quizAds, "isHaveWpGuide", true, "isHelpSettingDialer", true,
                "isGuide", true, "withdrawInfo", obj("options", new JSONArray().put("0.3").put("1").put("5").put("10")),
                "afterSplashad", false, "afterSplash2ad", false, "isNativefeed", false, "npTasteAdType", 0,
                "wechartLoginWin", false, "hideInteractionAfterSigning", false, "userLabelAnchor", "",
                "showFullScreenInstead", false, "tabClickInterval", 0);
    }

    private Show findShow(int id) throws Fail {
        for (Show show : shows) {
            if (show.id == id) {
                return show;
            }
        }
        throw new Fail(404, "来电秀不存在");
    }

    private Object showDetail(User user, JSONObject p, Call call) throws Fail {
        Show show = findShow(p.optInt("id"));
        JSONObject model = showJson(show, user, call.origin());
        put(model, "audio", call.origin() + "media/show-" + show.id + ".aac");
        return model;
    }

    private Object likeToggle(User user, JSONObject p, Call call) throws Fail {
        user = requireUser(p);
        Show show = findShow(p.optInt("showid"));
        boolean liked;
        if (user.likes.remove(show.id)) {
            show.likes--;
            liked = false;
        } else {
            user.likes.add(show.id);
            show.likes++;
            liked = true;
        }
        return obj("count", show.likes, "islike", liked);
    }

    /** show/coin: the call-show reward of a type, once a day, with a doubling code. */
    private Object showCoin(User user, JSONObject p, Call call) throws Fail {
        user = requireUser(p);
        String type = p.optString("type");
        if (type.isEmpty()) {
            throw new Fail(1, "type为空");
        }
        if (today().equals(user.showCoinDays.get(type))) {
            throw new Fail(1, "今日奖励已领取");
        }
        user.showCoinDays.put(type, today());
        addCoin(user, SHOW_COIN);
        return obj("coin", SHOW_COIN, "result", true,
                "mutiple", obj("key", newCode(user, "show", SHOW_COIN, 0, 2), "mutiple", 2));
    }

    // ---------------------------------------------------------------- quiz

    private JSONArray nextQuestions(User user, int count, String origin) {
        JSONArray list = new JSONArray();
        for (int i = 0; i < count; i++) {
            Question q = questions.get(user.questionPos % questions.size());
            user.questionPos++;
            list.put(obj("id", q.id, "question", q.question, "answerlist", new JSONArray().put(q.answers[0]).put(q.answers[1]),
                    "answercode", q.answerCode, "pic", origin + "media/q-" + q.id + ".png", "url", origin + "media/q-" + q.id + ".mp4"));
        }
        return list;
    }

    private Object questionList(User user, JSONObject p, Call call) throws Fail {
        user = requireUser(p);
        int count = Math.max(1, Math.min(20, p.optInt("advancecount", 5)));
        return obj("questionlist", nextQuestions(user, count, call.origin()));
    }

    private Object questionIndex(User user, JSONObject p, Call call) throws Fail {
        user = requireUser(p);
        int progress = user.rightAnswers % ANSWER_ROUND;
        int remain = ANSWER_ROUND - progress;
        JSONArray draws = new JSONArray();
        for (int i = withdrawals.size() - 1; i >= 0 && draws.length() < 10; i--) {
            JSONObject w = withdrawals.get(i);
            draws.put(obj("pic", w.optString("pic"), "name", w.optString("name"), "money", (int) Math.round(w.optDouble("money"))));
        }
        JSONObject additional = obj("cointype", 1, "flag", 0,
                "progress", obj("current", progress, "total", ANSWER_ROUND),
                "loginday", obj("current", Math.min(user.checkins.size(), 1), "total", 1),
                "drawcount", obj("current", user.withdrawals.size(), "total", 1),
                "memberlevel", obj("current", 1, "total", 1));
        return obj("questionlist", nextQuestions(user, 5, call.origin()), "drawlist", draws,
                "yuanbaoEntity", obj("yuanBaoAmount", user.yuanbao, "yuanbaodraw", 100),
                "mindraw", obj("text", "再答对" + remain + "题可提现", "remain", remain, "locked", remain > 0 ? 1 : 0,
                        "coin", ANSWER_COIN * ANSWER_ROUND, "additional", additional));
    }

    /**
     * video-question/answer: a right answer earns coins and yuanbao (none with isSkipAddCoin), a
     * wrong one nothing; each answer is kept in the records.
     */
    private Object answer(User user, JSONObject p, Call call) throws Fail {
        user = requireUser(p);
        if (!p.has("isRight")) {
            throw new Fail(1, "缺少isRight");
        }
        record(user, "video-question/answer", p, "isRight", "adCode");
        boolean right = p.optInt("isRight") == 1;
        if (!right) {
            return obj("coin", 0, "yuanbao", 0, "isdraw", false);
        }
        user.rightAnswers++;
        boolean isDraw = user.rightAnswers % ANSWER_ROUND == 0;
        if (p.optInt("isSkipAddCoin") == 1) {
            return obj("coin", 0, "yuanbao", 0, "isdraw", isDraw);
        }
        addCoin(user, ANSWER_COIN);
        user.yuanbao += 1;
        String code = newCode(user, "answer", ANSWER_COIN, 1, 2);
        return obj("coin", ANSWER_COIN, "yuanbao", 1, "isdraw", isDraw,
                "multiple", obj("multiplecode", code, "multiple", 2));
    }

    private Object answerMultiple(User user, JSONObject p, Call call) throws Fail {
        user = requireUser(p);
        int[] extra = useMultiple(user, p.optString("code"));
        return obj("coin", extra[0], "yuanbao", extra[1]);
    }

    // ---------------------------------------------------------------- APM upload

    /** /cmt/j.webp: a BlockEncryptor-encrypted report; one per client a minute, else 512 with the wait. */
    private Reply apmUpload(Call call) {
        if (!"POST".equals(call.method)) {
            return new Reply(405, "text/plain", new byte[0]);
        }
        String text = new String(call.body, StandardCharsets.UTF_8);
        String plain = LocalBackend.decryptApm(text);
        String length = call.header("Data-Length");
        if (plain == null || length == null || Integer.parseInt(length) != call.body.length) {
            return new Reply(400, "application/json", "{\"error\":\"bad report\"}".getBytes(StandardCharsets.UTF_8));
        }
        try {
            JSONObject report = new JSONObject(plain);
            String id = String.valueOf(report.getJSONObject("content").get("id"));
            if (!id.equals(call.header("X-Mmr-Id"))) {
                return new Reply(400, "application/json", "{\"error\":\"id mismatch\"}".getBytes(StandardCharsets.UTF_8));
            }
        } catch (JSONException e) {
            return new Reply(400, "application/json", "{\"error\":\"bad json\"}".getBytes(StandardCharsets.UTF_8));
        }
        String client = String.valueOf(call.header("Pdd-Id"));
        long nowSeconds = clock.millis() / 1000;
        Long last = apmLastUpload.get(client);
        if (last != null && nowSeconds - last < APM_INTERVAL_SECONDS) {
            long wait = APM_INTERVAL_SECONDS - (nowSeconds - last);
            return new Reply(512, "application/json", ("{\"time\":" + wait + "}").getBytes(StandardCharsets.UTF_8));
        }
        apmLastUpload.put(client, nowSeconds);
        records.add(obj("kind", "apm", "client", client, "time", now()));
        return new Reply(200, "application/json", "{}".getBytes(StandardCharsets.UTF_8));
    }

    // ---------------------------------------------------------------- JSON helpers

    static JSONObject obj(Object... keyValues) {
        JSONObject json = new JSONObject();
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            put(json, (String) keyValues[i], keyValues[i + 1]);
        }
        return json;
    }

    static void put(JSONObject json, String key, Object value) {
        try {
            json.put(key, value instanceof Collection ? new JSONArray((Collection<?>) value) : value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
