package guideserver;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * Replacement for the programme-guide server that ShowtimeInterfaceService calls: serves its five
 * paths on this machine from a JSON data file of channels and programmes, by default the sample
 * stubs/guide-data.json. The file holds a daily schedule: a programme's start and end are times of
 * day, "HH:mm" (an end may be "24:00"), dated on the server's today in the app's date format,
 * "yyyy-MM-dd HH:mm", which sorts as text.
 */
public class GuideServer {
    private static class Channel {
        String id;
        String name;
        String genre;
    }

    private static class Programme {
        String id;
        String channelid;
        String categoryid;
        String channel;
        String title;
        String start;
        String end;
        String description;
    }

    private static class NowNext {
        Channel channel;
        Programme now;
        Programme next;
    }

    private static class Guide {
        List<Channel> channels;
        List<Programme> programmes;
    }

    private final Gson gson = new Gson();
    private final List<Channel> channels;
    private final List<Programme> programmes;
    private final HttpServer server;

    public GuideServer(int port, String dataFile) throws IOException {
        try (Reader reader = new FileReader(dataFile)) {
            Guide guide = gson.fromJson(reader, Guide.class);
            channels = guide.channels;
            programmes = guide.programmes;
        }
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    private void handle(HttpExchange exchange) throws IOException {
        Object answer = answer(exchange.getRequestURI().getPath(), parse(exchange.getRequestURI().getRawQuery()));
        byte[] body = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(answer == null ? 404 : 200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** The answer to a path and its query; null where there is none. */
    private Object answer(String path, Map<String, String> query) {
        Date clock = new Date();
        String day = new SimpleDateFormat("yyyy-MM-dd ").format(clock);
        List<Programme> today = new ArrayList<>();
        for (Programme programme : programmes) {
            Programme dated = gson.fromJson(gson.toJson(programme), Programme.class);
            dated.start = day + programme.start;
            dated.end = day + programme.end;
            dated.channel = select(channels, c -> c.id.equals(programme.channelid)).get(0).name;
            today.add(dated);
        }
        Predicate<Programme> inRange = p -> p.start.compareTo(query.getOrDefault("startdate", "")) >= 0
                && p.start.compareTo(query.getOrDefault("enddate", "~")) < 0;
        switch (path) {
            case "/programs_in_category":
                return select(today, inRange.and(p -> p.categoryid.equals(query.get("categoryid"))));
            case "/channellist":
                return Collections.singletonMap("channels", select(channels, c -> c.genre.equals(query.get("genre"))));
            case "/channellist/detail":
                Map<String, Object> schedule = new HashMap<>();
                schedule.put("channel", query.get("channelname"));
                schedule.put("programmes", select(today, inRange.and(p -> p.channel.equals(query.get("channelname")))));
                return schedule;
            case "/nownext":
                String time = day + new SimpleDateFormat("HH:mm").format(clock);
                List<NowNext> rows = new ArrayList<>();
                for (Channel channel : channels) {
                    NowNext row = new NowNext();
                    row.channel = channel;
                    for (Programme p : select(today, p -> p.channelid.equals(channel.id))) {
                        if (p.start.compareTo(time) <= 0 && time.compareTo(p.end) < 0) {
                            row.now = p;
                        } else if (p.start.compareTo(time) > 0 && (row.next == null || p.start.compareTo(row.next.start) < 0)) {
                            row.next = p;
                        }
                    }
                    rows.add(row);
                }
                return rows;
            case "/nownext/detail":
                List<Programme> found = select(today, p -> p.channelid.equals(query.get("channelid"))
                        && p.id.equals(query.get("programid")) && p.start.equals(query.get("startdate")));
                return found.isEmpty() ? null : found.get(0);
            default:
                return null;
        }
    }

    private static <T> List<T> select(List<T> items, Predicate<T> test) {
        return items.stream().filter(test).collect(Collectors.toList());
    }

    private static Map<String, String> parse(String rawQuery) throws UnsupportedEncodingException {
        Map<String, String> query = new HashMap<>();
        for (String pair : rawQuery == null ? new String[0] : rawQuery.split("&")) {
            String[] keyValue = pair.split("=", 2);
            query.put(URLDecoder.decode(keyValue[0], "UTF-8"), keyValue.length > 1 ? URLDecoder.decode(keyValue[1], "UTF-8") : "");
        }
        return query;
    }
}
