/*
 * Stand-in for the game's server (api/v1/wangzhe/...), which can't be had: a small HTTP server on
 * a loopback port that serves every endpoint of app.net.ApiService with the JSON shapes of the
 * beans, keeps one player's state in memory and applies each request to it.
 */
package stubs.server;

import com.google.gson.Gson;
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
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class GameServer {

    public static final String PREFIX = "/api/v1/wangzhe/";
    public static final int HERO_COUNT = 9;
    public static final int DAILY_VIDEOS = 3;
    public static final int CLOCK_IN_DAYS = 7;
    /** A 16x16 PNG served as every skin and reward icon. */
    public static final byte[] ICON = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAABAAAAAQCAIAAACQkWg2AAAAFklEQVR42mPoU1lFEmIY1TCqYfhqAADmPFwQ/QV/owAAAABJRU5ErkJggg==");

    // The player.
    public int userId = 10001;
    /** Hero key per slot 1..16 ("" = free). */
    public String[] positions = new String[16];
    /** Heroes held per kind 1..9 (index kind - 1). */
    public int[] heroCounts = new int[HERO_COUNT];
    /** Heroes saved to the grimoire, kinds 6..9 (index kind - 6). */
    public int[] pocketCounts = new int[4];
    public int[][] needHeros = {{6, 2}, {7, 2}, {8, 1}, {9, 1}};
    public String checking = "no";
    public List<String> notices = new ArrayList<>();
    // Videos.
    public int videoCount;
    public Map<String, Integer> videosByCategory = new HashMap<>();
    // Clock-in.
    public int selectedLoginReward;
    public int continueDays;
    public int todayVideos;
    public Map<String, Object> loginRewardRecord;
    // Shop: reward id -> queue record, the category names; feedback received.
    public Map<Integer, Map<String, Object>> shopRecords = new HashMap<>();
    public String[] shopNames = {"皮肤", "礼包"};
    public List<String[]> feedbacks = new ArrayList<>();
    public int nextLogId = 1;
    public byte[] apk = new byte[20000];

    public HttpServer server;
    public boolean stopped;
    public final Gson gson = new Gson();

    public GameServer() {
        for (int i = 0; i < positions.length; i++) {
            positions[i] = "";
        }
        positions[0] = "hero1";
        positions[1] = "hero1";
        positions[2] = "hero2";
        heroCounts[0] = 2;
        heroCounts[1] = 1;
        notices.add("玩家10086 合成了 hero6");
        notices.add("玩家20417 兑换了 皮肤礼包");
        notices.add("玩家31552 签到满 7 天");
    }

    public static void main(String[] args) throws IOException {
        GameServer gameServer = new GameServer();
        gameServer.start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("game server at " + gameServer.baseUrl());
    }

    /** Starts on the given loopback port (0 = a free one). */
    public GameServer start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
        return this;
    }

    public void stop() {
        if (!stopped) {
            server.stop(0);
            stopped = true;
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] body;
        String type = "application/json; charset=utf-8";
        int status = 200;
        synchronized (this) {
            if (path.equals("/download/app.apk")) {
                body = apk;
                type = "application/vnd.android.package-archive";
            } else if (path.startsWith("/img/")) {
                body = ICON;
                type = "image/png";
            } else if (path.startsWith(PREFIX)) {
                Map<String, String> form = parseForm(exchange.getRequestBody());
                Object answer = answer(path.substring(PREFIX.length()), form);
                if (answer == null) {
                    status = 404;
                    body = new byte[0];
                } else {
                    body = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
                }
            } else {
                status = 404;
                body = new byte[0];
            }
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** The answer to one endpoint, or null for an unknown one. */
    public Object answer(String endpoint, Map<String, String> form) {
        switch (endpoint) {
            case "app_in_check":
                return ok(map("checking", checking));
            case "get_user_info":
                return ok(user());
            case "notices":
                return ok(map("notices", notices));
            case "create_hero_to_position": {
                int slot = slot(form.get("position"));
                int kind = kind(form.get("hero"));
                if (slot < 0 || kind < 0 || !positions[slot].isEmpty()) {
                    return error("该位置不可用");
                }
                positions[slot] = form.get("hero");
                heroCounts[kind - 1]++;
                return ok(map("heros", heros(), "positions", positionList()));
            }
            case "switch_position": {
                int from = slot(form.get("from_position"));
                int to = slot(form.get("to_position"));
                if (from < 0 || to < 0) {
                    return error("位置错误");
                }
                String hero = positions[from];
                positions[from] = positions[to];
                positions[to] = hero;
                return ok(user());
            }
            case "combine_hero": {
                int from = slot(form.get("from_position"));
                int to = slot(form.get("to_position"));
                int kind = kind(form.get("hero"));
                if (from < 0 || to < 0 || from == to || kind < 0 || kind == HERO_COUNT
                        || !form.get("hero").equals(positions[from]) || !form.get("hero").equals(positions[to])) {
                    return error("无法合成");
                }
                positions[from] = "";
                positions[to] = "hero" + (kind + 1);
                heroCounts[kind - 1] -= 2;
                heroCounts[kind]++;
                return ok(user());
            }
            case "save_hero": {
                int slot = slot(form.get("position"));
                int kind = kind(form.get("hero"));
                if (slot < 0 || kind < 6 || !form.get("hero").equals(positions[slot])) {
                    return error("无法收藏");
                }
                positions[slot] = "";
                pocketCounts[kind - 6]++;
                return ok(user());
            }
            case "begin_watch_video":
                return ok(null);
            case "watch_video": {
                String category = form.get("category");
                videoCount++;
                videosByCategory.merge(category, 1, Integer::sum);
                if ("DailyWatchVideo".equals(category) && todayVideos < DAILY_VIDEOS) {
                    todayVideos++;
                    if (todayVideos == DAILY_VIDEOS && continueDays < CLOCK_IN_DAYS) {
                        continueDays++;
                        if (continueDays == CLOCK_IN_DAYS && selectedLoginReward != 0) {
                            loginRewardRecord = queueRecord();
                        }
                    }
                }
                return ok(map("category", category, "video_record_id", videoCount,
                        "category_to_s", category));
            }
            case "daily_login":
                return ok(clockIn());
            case "login_rewards": {
                List<Object> skins = new ArrayList<>();
                for (int id = 1; id <= 4; id++) {
                    skins.add(skin(id));
                }
                return ok(skins);
            }
            case "select_login_reward": {
                int id = Integer.parseInt(form.get("login_reward_id"));
                if (id < 1 || id > 4) {
                    return error("奖励不存在");
                }
                selectedLoginReward = id;
                return ok(map("login_reward_id", id));
            }
            case "incr_login_reward_position":
                return loginRewardRecord == null ? error("记录不存在") : ok(advance(loginRewardRecord));
            case "shop":
                return ok(shop());
            case "do_shop_reward": {
                int rewardId = Integer.parseInt(form.get("reward_id"));
                int category = (rewardId - 1) / 5;
                if (category < 0 || category > 1) {
                    return error("奖励不存在");
                }
                for (int[] need : shopNeeds(category)) {
                    if (heroCounts[need[0] - 1] < need[1]) {
                        return error("英雄数量不足");
                    }
                }
                Map<String, Object> record = queueRecord();
                shopRecords.put(rewardId, record);
                return ok(record);
            }
            case "incr_shop_reward_position": {
                int logId = Integer.parseInt(form.get("reward_log_id"));
                for (Map<String, Object> record : shopRecords.values()) {
                    if (record.get("reward_log_id").equals(logId)) {
                        return ok(advance(record));
                    }
                }
                return error("记录不存在");
            }
            case "feedback":
                feedbacks.add(new String[]{form.get("title"), form.get("content")});
                return ok(map("save_result", true));
            case "check_update":
                return ok(map("content", "修复已知问题", "channel_name", "official", "force_update", false,
                        "url", baseUrl() + "download/app.apk", "current_code", 2));
            default:
                return null;
        }
    }

    public Map<String, Object> user() {
        List<Object> needs = new ArrayList<>();
        for (int[] need : needHeros) {
            needs.add(map("hero", need[0], "target", need[1]));
        }
        return map("token", "token-" + userId, "user_id", userId, "heros", heros(),
                "pocket_heros", map("hero6_count", pocketCounts[0], "hero7_count", pocketCounts[1],
                        "hero8_count", pocketCounts[2], "hero9_count", pocketCounts[3]),
                "positions", positionList(), "current_need_heros", needs,
                "selected_login_reward", selectedLoginReward != 0,
                "daily_task_finish_state", todayVideos >= DAILY_VIDEOS);
    }

    public Map<String, Object> heros() {
        Map<String, Object> heros = new LinkedHashMap<>();
        for (int i = 0; i < HERO_COUNT; i++) {
            heros.put("hero" + (i + 1) + "_count", heroCounts[i]);
        }
        return heros;
    }

    public List<Object> positionList() {
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < positions.length; i++) {
            list.add(map("position" + (i + 1), positions[i]));
        }
        return list;
    }

    public Map<String, Object> clockIn() {
        return map("continue_days", continueDays, "continue_days_left", CLOCK_IN_DAYS - continueDays,
                "today_view_video_records_count", todayVideos,
                "today_view_video_records_count_left", DAILY_VIDEOS - todayVideos,
                "today_finish_state", todayVideos >= DAILY_VIDEOS,
                "finish_state", continueDays >= CLOCK_IN_DAYS,
                "select_login_reward", selectedLoginReward == 0 ? null : skin(selectedLoginReward),
                "reward_record", loginRewardRecord);
    }

    public Map<String, Object> skin(int id) {
        return map("icon", baseUrl() + "img/skin" + id + ".png", "login_reward_id", id, "name", "皮肤" + id);
    }

    public int[][] shopNeeds(int category) {
        return category == 0 ? new int[][]{{6, 1}, {7, 1}} : new int[][]{{8, 1}, {9, 1}};
    }

    public List<Object> shop() {
        List<Object> categories = new ArrayList<>();
        String[] names = shopNames;
        for (int c = 0; c < names.length; c++) {
            List<Object> needs = new ArrayList<>();
            for (int[] need : shopNeeds(c)) {
                needs.add(map("hero", need[0], "target", need[1]));
            }
            List<Object> rewards = new ArrayList<>();
            for (int r = 1; r <= 5; r++) {
                int rewardId = c * 5 + r;
                Map<String, Object> record = shopRecords.get(rewardId);
                Map<String, Object> reward = map("reward_id", rewardId, "name", names[c] + r,
                        "icon", baseUrl() + "img/reward" + rewardId + ".png",
                        "state", "normal", "reward_log_id", 0, "current_position", 0, "incr_position", 0);
                if (record != null) {
                    reward.putAll(record);
                }
                rewards.add(reward);
            }
            categories.add(map("category_name", names[c], "category_data",
                    List.of(map("need_heros", needs, "rewards", rewards))));
        }
        return categories;
    }

    public Map<String, Object> queueRecord() {
        return map("reward_log_id", nextLogId++, "state", "排队中", "current_position", 3000, "incr_position", 300);
    }

    /** Moves a queued record forward by its step, never past the first place. */
    public Map<String, Object> advance(Map<String, Object> record) {
        int position = (Integer) record.get("current_position") - (Integer) record.get("incr_position");
        record.put("current_position", Math.max(1, position));
        return record;
    }

    public static int slot(String position) {
        try {
            int slot = Integer.parseInt(position) - 1;
            return slot >= 0 && slot < 16 ? slot : -1;
        } catch (NumberFormatException | NullPointerException e) {
            return -1;
        }
    }

    public static int kind(String hero) {
        if (hero == null || !hero.matches("hero[1-9]")) {
            return -1;
        }
        return hero.charAt(4) - '0';
    }

    public static Map<String, Object> ok(Object data) {
        return map("code", "200", "msg", "ok", "data", data);
    }

    public static Map<String, Object> error(String msg) {
        return map("code", "400", "msg", msg, "data", null);
    }

    public static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    public static Map<String, String> parseForm(InputStream in) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        in.transferTo(buffer);
        Map<String, String> form = new HashMap<>();
        for (String pair : buffer.toString(StandardCharsets.UTF_8).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }
}
