// A local stand-in for the app's web service (http://api.example/Service1.svc), for runs and tests.
// It answers the eleven calls the app makes (IApiListener) under /Service1.svc/<call>, each answer
// computed from the tables of a JSON data file (default stubs/data.json) with the query parameters;
// it also answers /img/<name>.png with a small solid-colour PNG and /stream/<name> with a tiny file.
// Needs only the JDK and Gson 2.3.1. Run alone: java -cp gson-2.3.1.jar stubs/StubServer.java [port] [data]
package stubs;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.*;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.*;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import javax.imageio.ImageIO;

public class StubServer {
    static { System.setProperty("java.awt.headless", "true"); }

    /** The service path that Retrofit's endpoint ends in. */
    public static final String SERVICE = "/Service1.svc";
    public static final String DEFAULT_DATA = "stubs/data.json";
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer http;
    private final ExecutorService pool = Executors.newFixedThreadPool(4, r -> {
        Thread t = new Thread(r, "stub-server");
        t.setDaemon(true);
        return t;
    });
    private final JsonObject db;

    /** An unknown id, call or path: answered with 404. */
    static class NotFound extends RuntimeException {
        NotFound(String message) { super(message); }
    }

    private StubServer(int port, String dataPath) throws IOException {
        try (Reader r = new InputStreamReader(new FileInputStream(dataPath), StandardCharsets.UTF_8)) {
            db = new JsonParser().parse(r).getAsJsonObject();
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(pool);
        http.start();
    }

    /** Starts the stub on 127.0.0.1:port (0 = a free port) serving the data file at dataPath. */
    public static StubServer start(int port, String dataPath) throws IOException { return new StubServer(port, dataPath); }

    public static StubServer start(int port) throws IOException { return start(port, DEFAULT_DATA); }

    public int port() { return http.getAddress().getPort(); }

    /** "http://127.0.0.1:PORT", the prefix of image and stream URLs. */
    public String host() { return "http://127.0.0.1:" + port(); }

    /** The base URL to give Retrofit: "http://127.0.0.1:PORT/Service1.svc". */
    public String url() { return host() + SERVICE; }

    public void stop() { http.stop(0); pool.shutdownNow(); }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        StubServer server = start(port, args.length > 1 ? args[1] : DEFAULT_DATA);
        System.out.println("StubServer serving " + server.url());
        Thread.currentThread().join();
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/img/") && path.endsWith(".png")) send(ex, 200, "image/png", png(path));
            else if (path.startsWith("/stream/") && path.length() > 8) send(ex, 200, "application/vnd.apple.mpegurl", "#EXTM3U\n#EXT-X-ENDLIST\n".getBytes(StandardCharsets.UTF_8));
            else if (path.startsWith(SERVICE + "/")) sendJson(ex, 200, absolute(call(path.substring(SERVICE.length() + 1), query(ex.getRequestURI().getRawQuery())), host()));
            else throw new NotFound("no such path: " + path);
        } catch (NotFound e) {
            sendJson(ex, 404, props(new JsonObject(), "Status", "404", "Error", e.getMessage()));
        } catch (RuntimeException e) {
            sendJson(ex, 500, props(new JsonObject(), "Status", "500", "Error", String.valueOf(e)));
        } finally {
            ex.close();
        }
    }

    private static void sendJson(HttpExchange ex, int status, JsonElement body) throws IOException {
        send(ex, status, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) { out.write(body); }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            q.put(decode(i < 0 ? pair : pair.substring(0, i)).toLowerCase(Locale.ROOT), i < 0 ? "" : decode(pair.substring(i + 1)));
        }
        return q;
    }

    private static String decode(String s) {
        try { return URLDecoder.decode(s, "UTF-8"); } catch (UnsupportedEncodingException e) { throw new IllegalStateException(e); }
    }

    /** A 48x48 PNG of one colour taken from the image's name. */
    private static byte[] png(String name) throws IOException {
        BufferedImage img = new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB);
        int rgb = (name.hashCode() * 0x9E3779B1) & 0xFFFFFF;
        for (int y = 0; y < 48; y++) for (int x = 0; x < 48; x++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    /** Copy of the answer in which each "/img/..." or "/stream/..." string becomes an absolute URL. */
    static JsonElement absolute(JsonElement e, String host) {
        if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) o.add(x.getKey(), absolute(x.getValue(), host));
            return o;
        }
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) a.add(absolute(x, host));
            return a;
        }
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            String v = e.getAsString();
            if (v.startsWith("/img/") || v.startsWith("/stream/")) return new JsonPrimitive(host + v);
        }
        return e;
    }

    // ---- The eleven calls ----

    JsonObject call(String name, Map<String, String> q) {
        switch (name.toLowerCase(Locale.ROOT)) {
            case "gethomenew": return home(comp(q.get("compid"), q.get("tournamenttype")));
            case "getteamlist": return withArray(head(comp(q.get("compid"), null)), "TeamLt", teamsOf(comp(q.get("compid"), null)));
            case "getteamdetails": return teamDetails(find("clubs", "ClubID", q.get("teamid")));
            case "getplayerdetails": return playerDetails(find("players", "PlayerID", q.get("playerid")));
            case "getmatch": return match(find("matches", "MatchID", q.get("matchid")), true);
            case "getlivestreamingarchive": return streams(comp(q.get("compid"), null));
            case "fixtureslist": return withArray(head(comp(q.get("compid"), null)), "FixturesLt", fixtures(comp(q.get("compid"), null)));
            case "resultslist": return withArray(head(comp(q.get("compid"), null)), "ResultsLt", results(comp(q.get("compid"), null)));
            case "getplayerslist": {
                List<JsonObject> players = new ArrayList<>();
                for (JsonObject p : rows("players")) players.add(player(p));
                return withArray(new JsonObject(), "PlayerLt", players);
            }
            case "news": return props(withArray(new JsonObject(), "NewsLt", one(newsItem(find("news", "NewsId", q.get("id"))))), "NewsCount", "1");
            case "getstandingsnew": return standings(comp(q.get("compid"), null));
            default: throw new NotFound("no such call: " + name);
        }
    }

    /** compid "null" (or none) means the first competition of the type, or of all when the type is "null" too. */
    private JsonObject comp(String id, String type) {
        if (!blank(id)) return find("competitions", "CompID", id);
        for (JsonObject c : rows("competitions")) if (blank(type) || s(c, "TournamentType").equalsIgnoreCase(type)) return c;
        throw new NotFound("no competition of type " + type);
    }

    /** The fields every competition answer starts with. */
    private JsonObject head(JsonObject c) {
        boolean live = "1".equals(s(c, "Istaflivestream")) || "1".equals(s(c, "stllivestream"));
        return props(copy(c, "CompID", "TournamentType", "Logo", "Istaflivestream", "stllivestream"), "Compid", s(c, "CompID"), "livestream", live ? "1" : "0");
    }

    private JsonObject home(JsonObject c) {
        List<JsonObject> comps = new ArrayList<>();
        for (JsonObject x : where("competitions", "TournamentType", s(c, "TournamentType"))) {
            comps.add(copy(x, "CompID", "CompName", "Logo", "TournamentType", "Istaflivestream", "stllivestream"));
        }
        List<JsonObject> news = new ArrayList<>();
        for (JsonObject n : where("news", "TournamentType", s(c, "TournamentType"))) {
            if (blank(s(n, "CompID")) || s(n, "CompID").equals(s(c, "CompID"))) news.add(newsItem(n));
        }
        news.sort(Comparator.comparing((JsonObject n) -> s(n, "Date")).reversed());
        JsonObject o = withArray(withArray(withArray(head(c), "ResultsLt", results(c)), "CompetitionLt", comps), "NewsLt", news);
        return props(o, "NewsCount", String.valueOf(news.size()));
    }

    private JsonObject newsItem(JsonObject n) {
        long days = ChronoUnit.DAYS.between(LocalDate.parse(s(n, "Date")), LocalDate.parse(s(db, "today")));
        return props(copy(n), "NewsAge", days == 0 ? "Today" : days == 1 ? "1 day ago" : days + " days ago");
    }

    /** Clubs that play a match or hold a standings row in the competition, in club table order. */
    private List<JsonObject> teamsOf(JsonObject c) {
        Set<String> ids = new LinkedHashSet<>();
        for (JsonObject m : where("matches", "CompID", s(c, "CompID"))) { ids.add(s(m, "ClubA")); ids.add(s(m, "ClubB")); }
        for (JsonObject r : where("standings", "CompID", s(c, "CompID"))) ids.add(s(r, "ClubID"));
        List<JsonObject> teams = new ArrayList<>();
        for (JsonObject club : rows("clubs")) if (ids.contains(s(club, "ClubID"))) teams.add(copy(club, "ClubID", "ClubName", "Gender", "ClubPrefix", "ClubThumbImage"));
        return teams;
    }

    private JsonObject teamDetails(JsonObject club) {
        List<JsonObject> squad = squad(club);
        JsonObject o = copy(club);
        o.add("Players", withArray(new JsonObject(), "PlayerLt", squad));
        return o;
    }

    /** The club's players by squad number. */
    private List<JsonObject> squad(JsonObject club) {
        List<JsonObject> squad = new ArrayList<>();
        for (JsonObject p : where("players", "ClubID", s(club, "ClubID"))) squad.add(player(p));
        squad.sort(Comparator.comparingInt((JsonObject p) -> Integer.parseInt(s(p, "SquadNo"))));
        return squad;
    }

    /** A PlayerLt: the player row, its full name as Prefix, and its club as Nation. */
    private JsonObject player(JsonObject p) {
        JsonObject club = find("clubs", "ClubID", s(p, "ClubID"));
        return props(copy(p), "Prefix", s(p, "FirstName") + " " + s(p, "LastName"), "Nation", s(club, "ClubName"), "NationImage", s(club, "ClubThumbImage"));
    }

    private JsonObject playerDetails(JsonObject p) {
        JsonObject club = find("clubs", "ClubID", s(p, "ClubID"));
        JsonObject o = props(player(p), "ClubName", s(club, "ClubName"), "ClubPrefix", s(club, "ClubPrefix"), "ClubThumbImage", s(club, "ClubThumbImage"));
        return withArray(o, "PlayerLt", one(player(p)));
    }

    /** All the competition's matches by date and time. */
    private List<JsonObject> fixtures(JsonObject c) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject m : where("matches", "CompID", s(c, "CompID"))) list.add(match(m, false));
        list.sort(Comparator.comparing((JsonObject m) -> s(m, "Date") + s(m, "Time")));
        return list;
    }

    /** The competition's LIVE matches, then its COMPLETED ones, newest first. */
    private List<JsonObject> results(JsonObject c) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject m : fixtures(c)) if (!"UPCOMING".equals(s(m, "Status"))) list.add(m);
        Collections.reverse(list);
        list.sort(Comparator.comparing((JsonObject m) -> !"LIVE".equals(s(m, "Status"))));
        return list;
    }

    /** A match row joined with its clubs; scores, set totals and points are computed from its sets. */
    private JsonObject match(JsonObject m, boolean detail) {
        JsonObject c = find("competitions", "CompID", s(m, "CompID"));
        JsonObject a = find("clubs", "ClubID", s(m, "ClubA")), b = find("clubs", "ClubID", s(m, "ClubB"));
        JsonObject o = props(copy(m, "MatchID", "CompID", "Group", "Round", "Venue", "Date", "Time", "Status"), "TournamentType", s(c, "TournamentType"),
                "Logo", s(c, "Logo"), "islive", "LIVE".equals(s(m, "Status")) ? "1" : "0", "Sex", s(a, "Gender"));
        for (String k : new String[] {"ID", "Name", "Prefix", "ThumbImage"}) {
            o.addProperty("ClubA" + k, s(a, "Club" + k));
            o.addProperty("ClubB" + k, s(b, "Club" + k));
        }
        JsonArray sets = m.getAsJsonArray("Sets"), times = m.getAsJsonArray("SetTimes");
        int pointsA = 0, pointsB = 0, totalA = 0, totalB = 0, seconds = 0;
        List<String> allA = new ArrayList<>(), allB = new ArrayList<>();
        for (int i = 1; i <= 5; i++) {
            String[] score = i <= sets.size() ? sets.get(i - 1).getAsString().split("-") : new String[] {"", ""};
            String time = i <= times.size() ? times.get(i - 1).getAsString() : "";
            props(o, "CASet" + i, score[0], "CBSet" + i, score[1], "SetTime" + i, time);
            if (!time.isEmpty()) seconds += Integer.parseInt(time.split(":")[0]) * 60 + Integer.parseInt(time.split(":")[1]);
            if (score[0].isEmpty()) continue;
            int x = Integer.parseInt(score[0]), y = Integer.parseInt(score[1]), top = Math.max(x, y);
            totalA += x; totalB += y;
            allA.add(x + "-" + y);
            allB.add(y + "-" + x);
            // a set is won at 21 with a two-point lead, or at 25; a set short of that is still being played
            if (top >= 25 || (top >= 21 && Math.abs(x - y) >= 2)) { if (x > y) pointsA++; else pointsB++; }
        }
        boolean done = "COMPLETED".equals(s(m, "Status"));
        props(o, "CAPoints", "" + pointsA, "CBPoints", "" + pointsB, "CASetTotal", "" + totalA, "CBSetTotal", "" + totalB,
                "SetTimeTotal", String.format("%d:%02d", seconds / 60, seconds % 60), "CAAllSets", String.join(", ", allA), "CBAllSets", String.join(", ", allB),
                "Result", !done ? "" : s(pointsA > pointsB ? a : b, "ClubName") + " won " + Math.max(pointsA, pointsB) + "-" + Math.min(pointsA, pointsB));
        if (detail) {
            props(o, "CACoach", s(a, "Coach"), "CBCoach", s(b, "Coach"), "CAManager", s(a, "Manager"), "CBManager", s(b, "Manager"));
            o.add("CAPlayerLt", withArray(new JsonObject(), "PlayerLt", squad(a)));
            o.add("CBPlayerLt", withArray(new JsonObject(), "PlayerLt", squad(b)));
        }
        return o;
    }

    /** Streams newest day first, each labelled "Day N" by its date's place among the competition's stream dates. */
    private JsonObject streams(JsonObject c) {
        List<JsonObject> streams = where("streams", "CompID", s(c, "CompID"));
        TreeSet<String> dates = new TreeSet<>();
        for (JsonObject x : streams) dates.add(s(x, "Date"));
        List<String> days = new ArrayList<>(dates);
        streams.sort(Comparator.comparing((JsonObject x) -> s(x, "Date")).reversed());
        List<JsonObject> list = new ArrayList<>(), urls = new ArrayList<>();
        for (JsonObject x : streams) {
            list.add(props(copy(x, "StreamName", "Url", "Date"), "Prefix", "Day " + (days.indexOf(s(x, "Date")) + 1), "Compid", s(c, "CompID")));
            urls.add(props(new JsonObject(), "Compid", s(c, "CompID"), "streamlist", s(x, "Url")));
        }
        return withArray(withArray(head(c), "liveotherlist", list), "streamLt", urls);
    }

    /**
     * One StandingColList per round (GroupRounds counts them): StandingCol[0] holds every row of the
     * round, StandingCol[1..] the rows of group A, B, ...; MenGroups/WomenGroups count each sex's
     * groups and Sex counts the sexes. Played, Points (2 a win), Position, Team, TeamLogo and Sex
     * come from the standings and clubs tables.
     */
    private JsonObject standings(JsonObject c) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject r : where("standings", "CompID", s(c, "CompID"))) {
            JsonObject club = find("clubs", "ClubID", s(r, "ClubID"));
            int won = Integer.parseInt(s(r, "Won")), lost = Integer.parseInt(s(r, "Lost"));
            rows.add(props(copy(r), "Played", "" + (won + lost), "Points", "" + 2 * won, "Team", s(club, "ClubName"),
                    "TeamLogo", s(club, "ClubThumbImage"), "Sex", s(club, "Gender")));
        }
        Set<String> rounds = new LinkedHashSet<>();
        for (JsonObject r : rows) {
            int position = 1;
            for (JsonObject x : rows) {
                boolean same = s(x, "RoundName").equals(s(r, "RoundName")) && s(x, "Sex").equals(s(r, "Sex")) && s(x, "group").equals(s(r, "group"));
                if (same && rank(x) > rank(r)) position++;
            }
            r.addProperty("Position", String.valueOf(position));
            rounds.add(s(r, "RoundName"));
        }
        rows.sort(Comparator.comparing((JsonObject r) -> s(r, "Sex") + s(r, "group")).thenComparingInt(r -> Integer.parseInt(s(r, "Position"))));
        List<JsonObject> list = new ArrayList<>();
        for (String round : rounds) {
            List<JsonObject> all = new ArrayList<>();
            Set<String> men = new TreeSet<>(), women = new TreeSet<>();
            int columns = 0;
            for (JsonObject r : rows) {
                if (!s(r, "RoundName").equals(round)) continue;
                all.add(r);
                ("Men".equals(s(r, "Sex")) ? men : women).add(s(r, "group"));
                columns = Math.max(columns, s(r, "group").charAt(0) - 'A' + 1);
            }
            JsonArray cols = new JsonArray();
            cols.add(withArray(new JsonObject(), "StandingLt", all));
            for (int g = 0; g < columns; g++) {
                List<JsonObject> group = new ArrayList<>();
                for (JsonObject r : all) if (s(r, "group").equals(String.valueOf((char) ('A' + g)))) group.add(r);
                cols.add(withArray(new JsonObject(), "StandingLt", group));
            }
            JsonObject entry = props(new JsonObject(), "MenGroups", "" + men.size(), "WomenGroups", "" + women.size(),
                    "Sex", "" + ((men.isEmpty() ? 0 : 1) + (women.isEmpty() ? 0 : 1)));
            entry.add("StandingCol", cols);
            list.add(entry);
        }
        return props(withArray(head(c), "StandingColList", list), "GroupRounds", "" + list.size());
    }

    /** Points first, then set difference. */
    private static int rank(JsonObject r) {
        return Integer.parseInt(s(r, "Points")) * 1000 + Integer.parseInt(s(r, "SetSF")) - Integer.parseInt(s(r, "SetSAG"));
    }

    // ---- Tables ----

    private List<JsonObject> rows(String table) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : db.getAsJsonArray(table)) list.add(e.getAsJsonObject());
        return list;
    }

    private List<JsonObject> where(String table, String key, String value) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject r : rows(table)) if (s(r, key).equals(value)) list.add(r);
        return list;
    }

    private JsonObject find(String table, String key, String id) {
        for (JsonObject r : rows(table)) if (id != null && s(r, key).equals(id)) return r;
        throw new NotFound("no " + table + " row with " + key + " " + id);
    }

    private static boolean blank(String v) { return v == null || v.isEmpty() || v.equalsIgnoreCase("null"); }

    private static String s(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** A new object with the given keys of src as strings, or every key of src when none is given. */
    private static JsonObject copy(JsonObject src, String... keys) {
        JsonObject o = new JsonObject();
        if (keys.length == 0) for (Map.Entry<String, JsonElement> e : src.entrySet()) o.add(e.getKey(), e.getValue());
        for (String k : keys) o.addProperty(k, s(src, k));
        return o;
    }

    /** Adds key/value string pairs to o and returns it. */
    private static JsonObject props(JsonObject o, String... keyValues) {
        for (int i = 0; i < keyValues.length; i += 2) o.addProperty(keyValues[i], keyValues[i + 1]);
        return o;
    }

    private static List<JsonObject> one(JsonObject o) { return Collections.singletonList(o); }

    private static JsonObject withArray(JsonObject o, String key, List<JsonObject> items) {
        JsonArray a = new JsonArray();
        for (JsonObject x : items) a.add(x);
        o.add(key, a);
        return o;
    }
}
