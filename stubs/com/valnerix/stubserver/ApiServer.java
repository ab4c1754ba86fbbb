/*
 * Stand-in for the app's API servers (api.example, futures-api.example, news-api.example,
 * content-api.example, articles.example, policy.example, ee0168.cn and the image host of the data).
 * None of them can be had here, so this one small HTTP server does their work. The app reaches it
 * as its HTTP proxy (http.proxyHost=127.0.0.1, http.proxyPort=port()), so every request arrives
 * with its full URL. Lists, articles, quotes, videos, banners and the policy pages come from
 * data.json beside this file; users, SMS codes, tokens and collects live in memory for the run.
 */
package com.valnerix.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import javax.imageio.ImageIO;

public class ApiServer {
    private static final int PAGE_SIZE = 3;
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final JsonObject data;
    private final byte[] png;
    private final Map<String, JsonObject> users = new HashMap<>();       // phone -> user
    private final Map<String, String> tokens = new HashMap<>();          // token -> phone
    private final Map<String, String> smsCodes = new HashMap<>();        // phone -> code
    private final Map<String, List<JsonObject>> collects = new HashMap<>(); // user_id -> collects
    private final Random random = new Random();
    private int nextCollectId = 1;
    private HttpServer server;

    public ApiServer() throws IOException {
        InputStream in = ApiServer.class.getResourceAsStream("data.json");
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(reader).getAsJsonObject();
        }
        for (JsonElement element : data.getAsJsonArray("users")) {
            JsonObject seed = element.getAsJsonObject();
            JsonObject user = addUser(seed.get("phone").getAsString(), seed.get("pwd").getAsString(), "hp0019");
            for (String key : new String[]{"user_user", "sex", "birthday", "img"}) user.add(key, seed.get(key));
        }
        BufferedImage image = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 8; x++)
            for (int y = 0; y < 8; y++)
                image.setRGB(x, y, 0x3F7FBF);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        png = out.toByteArray();
    }

    /** Binds a free port of 127.0.0.1 and starts serving. */
    public ApiServer start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
        return this;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** The last code App.User_User.Sms made for this phone (the SMS gateway's part), or null. */
    public synchronized String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        URI uri = exchange.getRequestURI();
        String host = uri.getHost() != null ? uri.getHost()
                : String.valueOf(exchange.getRequestHeaders().getFirst("Host")).replaceFirst(":\\d+$", "");
        String path = uri.getPath();
        if (host.equals(data.get("imageHost").getAsString())) {
            // Every path on the image host gets the same 8x8 single-colour PNG built in the
            // constructor, where a real image host would serve the picture that the path names.
            send(exchange, 200, "image/png", png);
            return;
        }
        if (host.equals("policy.example")) {
            JsonElement page = data.getAsJsonObject("policies").get(path);
            send(exchange, page == null ? 404 : 200, "text/html; charset=utf-8",
                    (page == null ? "<html><body>404</body></html>" : page.getAsString()).getBytes(StandardCharsets.UTF_8));
            return;
        }
        Map<String, String> form = new HashMap<>();
        parseForm(uri.getRawQuery(), form);
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        InputStream in = exchange.getRequestBody();
        for (int n; (n = in.read(buffer)) > 0; ) body.write(buffer, 0, n);
        parseForm(new String(body.toByteArray(), StandardCharsets.UTF_8), form);

        String service = form.get("service");
        String channel = form.get("channel");
        String page = form.get("page");
        JsonObject answer;
        switch (service != null ? service : path) {
            case "/api/mixed/getList":
                answer = ok(page(list("news", channel), page));
                break;
            case "/index.php/Home/interface11/cngold_img":
                answer = ok(list("banners", channel));
                break;
            case "/index.php/Home/interface3/jrj_list":
                answer = ok(page(data.getAsJsonArray("ranking"), page));
                break;
            case "/api/mixed/art":
                answer = article(form.get("id"));
                break;
            case "/index.php/Home/interface4/cngold_acticle":
                answer = article(form.get("url"));
                break;
            case "/index.php/Home/interface3/jrj_acticle":
                answer = article(form.get("new"));
                break;
            case "App.Mixed_Fx678.Get_list":
                answer = ok(list("videos", channel));
                break;
            case "App.Mixed_Jinse.Kx": {
                JsonObject group = new JsonObject();
                group.add("lives", page(data.getAsJsonArray("lives"), form.get("id")));
                JsonArray groups = new JsonArray();
                groups.add(group);
                JsonObject result = new JsonObject();
                result.add("list", groups);
                answer = ok(result);
                break;
            }
            case "App.Mixed_Jinse.Zl": {
                JsonObject result = new JsonObject();
                result.add("list", page(list("columns", channel), page));
                answer = ok(result);
                break;
            }
            case "App.Mixed_Cnfol.Bk":
                answer = form.containsKey("url") ? article(form.get("url")) : ok(page(list("blogs", channel), page));
                break;
            case "App.Mixed_Cnfol.Zl":
                answer = ok(page(list("cards", channel), page));
                break;
            case "App.Mixed_Cnfol.Hq":
                answer = ok(list("quotes", channel));
                break;
            case "App.Mixed_Oeeee.List": {
                // 名家点评 lists the news of its channel, each opened by its id through Oeeee.Article
                JsonArray result = new JsonArray();
                for (JsonElement element : page(list("news", channel), page)) {
                    JsonObject news = element.getAsJsonObject();
                    JsonObject item = new JsonObject();
                    item.add("title", news.get("title"));
                    item.add("time", news.get("time"));
                    item.add("img_url", news.get("img"));
                    item.add("article_url", news.get("id"));
                    result.add(item);
                }
                answer = ok(result);
                break;
            }
            case "App.Mixed_Oeeee.Article":
            case "App.Mixed_Cnfol.Article":
            case "App.Mixed_Jinse.Article":
                answer = article(form.get("url"));
                break;
            case "App.User_User.Sms": {
                String phone = form.get("phone");
                if (phone == null || !phone.matches("1\\d{10}")) {
                    answer = fail(400, "无效的手机号码");
                    break;
                }
                String code = String.format("%06d", random.nextInt(1000000));
                smsCodes.put(phone, code);
                // The code is printed to standard output and kept in smsCodes for smsCode(), where
                // a real SMS service would send it to the phone as a text message.
                System.out.println("SMS code for " + phone + ": " + code);
                answer = ok(null);
                break;
            }
            case "App.User_User.Register": {
                String phone = form.get("phone");
                String pwd = form.get("pwd");
                if (phone == null || !phone.matches("1\\d{10}") || pwd == null || pwd.length() < 6)
                    answer = fail(400, "手机号或密码格式错误");
                else if (users.containsKey(phone))
                    answer = fail(400, "该手机号已注册");
                else if (form.get("code") == null || !form.get("code").equals(smsCodes.get(phone)))
                    answer = fail(400, "验证码错误");
                else {
                    smsCodes.remove(phone);
                    addUser(phone, pwd, form.get("type"));
                    answer = ok(null);
                }
                break;
            }
            case "App.User_User.Login": {
                JsonObject user = users.get(String.valueOf(form.get("phone")));
                if (user == null || !user.get("pwd").getAsString().equals(form.get("pwd"))) {
                    answer = fail(400, "账号或密码错误");
                    break;
                }
                String token = UUID.randomUUID().toString().replace("-", "");
                tokens.put(token, user.get("user_phone").getAsString());
                answer = ok(userData(user, token));
                break;
            }
            case "App.User_User.Alter_data": {
                JsonObject user = user(form.get("token"), form.get("userId"));
                if (user == null) {
                    answer = fail(401, "登录身份失效，请重新登录");
                    break;
                }
                user.addProperty("user_user", form.get("userName"));
                user.addProperty("sex", form.get("sex"));
                user.addProperty("birthday", form.get("birthday"));
                answer = ok(userData(user, form.get("token")));
                break;
            }
            case "App.Comment_CollectCURD.Is_collect":
            case "App.Comment_CollectCURD.Add":
            case "App.Comment_CollectCURD.Delete":
            case "App.Comment_CollectCURD.Select": {
                JsonObject user = user(form.get("token"), form.get("userid"));
                answer = user == null ? fail(401, "登录身份失效，请重新登录")
                        : collect(service, collects.computeIfAbsent(user.get("user_id").getAsString(), k -> new ArrayList<>()), form);
                break;
            }
            default:
                answer = fail(404, "未知接口");
        }
        send(exchange, 200, "application/json; charset=utf-8", GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
    }

    private JsonObject collect(String service, List<JsonObject> list, Map<String, String> form) {
        switch (service) {
            case "App.Comment_CollectCURD.Is_collect": {
                int found = 0;
                for (JsonObject item : list)
                    if (item.has("title") && item.get("title").getAsString().equals(form.get("title"))) found = 1;
                return ok(new JsonPrimitive(found));
            }
            case "App.Comment_CollectCURD.Add": {
                JsonObject item = new JsonObject();
                item.addProperty("id", String.valueOf(nextCollectId++));
                for (String key : new String[]{"title", "time", "url", "other", "other2", "other3"})
                    if (form.containsKey(key)) item.addProperty(key, form.get(key));
                list.add(item);
                return ok(new JsonPrimitive(Integer.parseInt(item.get("id").getAsString())));
            }
            case "App.Comment_CollectCURD.Delete":
                for (Iterator<JsonObject> it = list.iterator(); it.hasNext(); ) {
                    if (it.next().get("id").getAsString().equals(form.get("id"))) {
                        it.remove();
                        return ok(null);
                    }
                }
                return fail(404, "收藏不存在");
            default: {
                JsonArray all = new JsonArray();
                for (JsonObject item : list) all.add(item);
                return ok(page(all, form.get("page")));
            }
        }
    }

    private JsonObject addUser(String phone, String pwd, String type) {
        JsonObject user = new JsonObject();
        user.addProperty("user_id", String.valueOf(1001 + users.size()));
        user.addProperty("user_user", phone);
        user.addProperty("user_phone", phone);
        user.addProperty("pwd", pwd);
        user.addProperty("type", type);
        users.put(phone, user);
        return user;
    }

    /** The user that a token was given to, if it is the user of that id. */
    private JsonObject user(String token, String userId) {
        JsonObject user = token == null || !tokens.containsKey(token) ? null : users.get(tokens.get(token));
        return user != null && user.get("user_id").getAsString().equals(userId) ? user : null;
    }

    private static JsonObject userData(JsonObject user, String token) {
        JsonObject result = user.deepCopy();
        result.remove("pwd");
        result.addProperty("token", token);
        return result;
    }

    /** The list of one channel of a group of the data, or an empty list for a channel it lacks. */
    private JsonArray list(String group, String channel) {
        JsonElement list = channel == null ? null : data.getAsJsonObject(group).get(channel);
        return list == null ? new JsonArray() : list.getAsJsonArray();
    }

    /** One page (from 1, PAGE_SIZE items) of the list; the whole list when no page is asked. */
    private static JsonArray page(JsonArray all, String page) {
        if (page == null) return all;
        JsonArray result = new JsonArray();
        int from = Math.max(0, (Integer.parseInt(page.trim()) - 1) * PAGE_SIZE);
        for (int i = from; i < all.size() && i < from + PAGE_SIZE; i++) result.add(all.get(i));
        return result;
    }

    /** An article body, HTML-escaped as the app's ContentDecoder expects, looked up by its url or id. */
    private JsonObject article(String key) {
        JsonElement html = key == null ? null : data.getAsJsonObject("articles").get(key);
        if (html == null) return fail(404, "文章不存在");
        return ok(new JsonPrimitive(html.getAsString().replace("&", "&amp;").replace("<", "&lt;")
                .replace(">", "&gt;").replace("\"", "&quot;")));
    }

    private static JsonObject ok(JsonElement data) {
        JsonObject answer = fail(200, "ok");
        if (data != null) answer.add("data", data);
        return answer;
    }

    private static JsonObject fail(int code, String msg) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", code);
        answer.addProperty("msg", msg);
        return answer;
    }

    private static void parseForm(String text, Map<String, String> form) throws IOException {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            form.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }
}
