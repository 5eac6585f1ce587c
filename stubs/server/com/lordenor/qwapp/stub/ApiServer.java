/*
 * Stand-in for the app's API server, which can't be had here: a small server (JDK HttpServer,
 * Gson) that computes each answer from a JSON data file (users, who follows whom, ad slots, posts
 * with comments, and "me", the signed-in user, which stands in for sign-in).
 * Run: ApiServer <data file> [port, 8080 if none].
 */
package com.lordenor.qwapp.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

public class ApiServer {
    private final JsonObject data;
    private final HttpServer server;

    /** Serves the data on this machine's loopback address; port 0 takes a free port. */
    public ApiServer(JsonObject data, int port) throws IOException {
        this.data = data;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/ad", e -> answer(e, this::ad));
        server.createContext("/fans_follow", e -> answer(e, this::fansFollow));
        server.createContext("/post", e -> answer(e, this::post));
        server.start();
    }

    public static JsonObject read(String path) throws IOException {
        try (Reader reader = Files.newBufferedReader(Paths.get(path))) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        ApiServer server = new ApiServer(read(args[0]), args.length > 1 ? Integer.parseInt(args[1]) : 8080);
        System.out.println("API server on port " + server.port());
    }

    /** {"code":0,"msg":"","data":...}, or code 1 with the message of what went wrong. */
    private void answer(HttpExchange exchange, Function<Map<String, String>, JsonElement> api) throws IOException {
        JsonObject answer = new JsonObject();
        try {
            Map<String, String> query = new HashMap<>();
            String raw = exchange.getRequestURI().getRawQuery();
            for (String pair : raw == null ? new String[0] : raw.split("&")) {
                String[] kv = pair.split("=", 2);
                if (kv.length == 2) query.put(kv[0], URLDecoder.decode(kv[1], "UTF-8"));
            }
            answer.add("data", api.apply(query));
            answer.addProperty("code", 0);
            answer.addProperty("msg", "");
        } catch (RuntimeException e) {
            answer.addProperty("code", 1);
            answer.addProperty("msg", e.getMessage());
        }
        byte[] body = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** The items of the slot "id". */
    private JsonElement ad(Map<String, String> query) {
        JsonElement items = query.containsKey("id") ? data.getAsJsonObject("ads").get(query.get("id")) : null;
        if (items == null) throw new IllegalArgumentException("广告位不存在");
        return items;
    }

    /** The fans ("type" fans) or follows ("type" follow) of "user_id", or of "me" when none is given. */
    private JsonElement fansFollow(Map<String, String> query) {
        int userId = query.containsKey("user_id") ? Integer.parseInt(query.get("user_id")) : data.get("me").getAsInt();
        user(userId);
        boolean fans = "fans".equals(query.get("type"));
        if (!fans && !"follow".equals(query.get("type"))) throw new IllegalArgumentException("参数错误");
        JsonArray rows = new JsonArray();
        for (JsonElement follow : data.getAsJsonArray("follows")) {
            // Each pair is [follower, followed].
            JsonArray pair = follow.getAsJsonArray();
            if (pair.get(fans ? 1 : 0).getAsInt() != userId) continue;
            JsonObject other = user(pair.get(fans ? 0 : 1).getAsInt());
            JsonObject row = new JsonObject();
            row.add("user_id", other.get("id"));
            row.add("other_name", other.get("name"));
            for (String key : new String[]{"avatar", "rank_name", "user_label", "community_sex"}) row.add(key, other.get(key));
            row.addProperty("topic_count", count("posts", "user_id", other.get("id")));
            row.addProperty("fans_count", count("follows", null, other.get("id")));
            rows.add(row);
        }
        return rows;
    }

    /** The post "id" with its author's name, avatar and label, and each comment's author name. */
    private JsonElement post(Map<String, String> query) {
        for (JsonElement element : data.getAsJsonArray("posts")) {
            JsonObject post = element.getAsJsonObject();
            if (!post.get("id").getAsString().equals(query.get("id"))) continue;
            post = post.deepCopy();
            JsonObject author = user(post.get("user_id").getAsInt());
            post.add("user_name", author.get("name"));
            for (String key : new String[]{"avatar", "user_label", "community_sex"}) post.add(key, author.get(key));
            JsonArray comments = post.getAsJsonArray("comments");
            post.addProperty("comment_count", comments.size());
            for (JsonElement comment : comments) {
                comment.getAsJsonObject().add("user_name", user(comment.getAsJsonObject().get("user_id").getAsInt()).get("name"));
            }
            return post;
        }
        throw new IllegalArgumentException("帖子不存在");
    }

    private JsonObject user(int id) {
        for (JsonElement user : data.getAsJsonArray("users")) {
            if (user.getAsJsonObject().get("id").getAsInt() == id) return user.getAsJsonObject();
        }
        throw new IllegalArgumentException("用户不存在");
    }

    /** How many entries of the array have the value under key; a null key means a follows pair's followed user. */
    private int count(String array, String key, JsonElement value) {
        int count = 0;
        for (JsonElement element : data.getAsJsonArray(array)) {
            if ((key == null ? element.getAsJsonArray().get(1) : element.getAsJsonObject().get(key)).equals(value)) count++;
        }
        return count;
    }
}
