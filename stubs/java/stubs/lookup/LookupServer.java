/*
 * Runs a loopback HTTP server whose JSON replies are computed from each request and a TAC table
 * loaded once from tac-table.csv, whose rows are looked up by the first eight IMEI digits.
 * startForApp creates a single instance and writes its URL and random key into ConfigStrings, and
 * any request without that key as API_KEY gets 401. A check call with the device's service id
 * records a History under a counter-issued id, and search_history answers In_progress on that
 * history's first poll and the finished result afterwards. Handlers run under the server's own
 * lock, since histories is a plain HashMap.
 */
package stubs.lookup;

import app.util.ConfigStrings;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the IMEI lookup server that apiCall/ApiService.java calls (the real one is not to be had).
 * Serves check/0/, check/{id}/ and search_history/{id}/ on loopback, checks API_KEY against its own
 * key, and computes each reply from the request and the TAC table in tac-table.csv.
 */
public final class LookupServer {
    private static LookupServer running;

    private final HttpServer server;
    private final String apiKey = UUID.randomUUID().toString();
    private final Map<String, String[]> tacTable = new HashMap<>();
    private final Map<String, History> histories = new HashMap<>();
    private final AtomicInteger nextHistoryId = new AtomicInteger(1);
    private final Gson gson = new Gson();

    private static final class History {
        final int id;
        final String imei;
        final String[] device;
        int polls;

        History(int id, String imei, String[] device) {
            this.id = id;
            this.imei = imei;
            this.device = device;
        }
    }

    /** Starts the server once (on a free loopback port) and points the app's settings at it. */
    public static synchronized LookupServer startForApp() throws IOException {
        if (running == null) {
            running = new LookupServer();
        }
        ConfigStrings.configStringOne = running.getBaseUrl();
        ConfigStrings.configStringTwo = running.apiKey;
        return running;
    }

    private LookupServer() throws IOException {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                LookupServer.class.getResourceAsStream("tac-table.csv"), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.isEmpty() || line.startsWith("#")) continue;
                String[] cols = line.split(",", -1);
                tacTable.put(cols[0], new String[]{cols[1], cols[2], cols[3]});
            }
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public String getBaseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public String getApiKey() {
        return apiKey;
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        String rawQuery = exchange.getRequestURI().getRawQuery();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
        }
        String[] path = exchange.getRequestURI().getPath().split("/");
        Map<String, Object> reply = new LinkedHashMap<>();
        int code;
        synchronized (this) {
            if (!apiKey.equals(query.get("API_KEY"))) {
                code = 401;
                reply.put("message", "Invalid API key");
            } else if (path.length == 3 && path[1].equals("check")) {
                code = check(path[2], query.get("imei"), reply);
            } else if (path.length == 3 && path[1].equals("search_history")) {
                code = searchHistory(path[2], reply);
            } else {
                code = 404;
                reply.put("message", "Unknown endpoint " + exchange.getRequestURI().getPath());
            }
        }
        byte[] body = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** check/0/ identifies the device; check/{id}/ starts history lookup {id} for it. */
    private int check(String serviceId, String imei, Map<String, Object> reply) {
        if (imei == null || !imei.matches("\\d{15}")) {
            reply.put("message", "Invalid IMEI " + imei);
            return 400;
        }
        String[] device = tacTable.get(imei.substring(0, 8));
        if (device == null) {
            reply.put("message", "Unknown TAC " + imei.substring(0, 8));
            return 404;
        }
        if (serviceId.equals("0")) {
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("brand_name", device[0]);
            result.put("model", device[1]);
            result.put("imei", imei);
            reply.put("status", "success");
            reply.put("result", result);
            return 200;
        }
        if (!serviceId.equals(device[2])) {
            reply.put("message", "No history service " + serviceId + " for " + device[0]);
            return 400;
        }
        History history = new History(nextHistoryId.getAndIncrement(), imei, device);
        histories.put(String.valueOf(history.id), history);
        reply.put("history_id", String.valueOf(history.id));
        reply.put("message", "History lookup started");
        reply.put("ulid", UUID.nameUUIDFromBytes((imei + history.id).getBytes(StandardCharsets.UTF_8)).toString());
        return 200;
    }

    /** The first poll of a lookup is "In_progress", later ones carry the finished result. */
    private int searchHistory(String historyId, Map<String, Object> reply) {
        History history = histories.get(historyId);
        if (history == null) {
            reply.put("message", "Unknown history id " + historyId);
            return 404;
        }
        reply.put("id", history.id);
        reply.put("imei", history.imei);
        reply.put("service_id", Integer.parseInt(history.device[2]));
        reply.put("service", history.device[0] + " history");
        if (history.polls++ == 0) {
            reply.put("status", "In_progress");
            reply.put("processing_countdown", 5);
            return 200;
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("imei_number", history.imei);
        result.put("model_name", history.device[1]);
        reply.put("status", "Success");
        reply.put("result", result);
        return 200;
    }
}
