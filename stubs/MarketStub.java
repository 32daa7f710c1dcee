/*
 * Stand-in for the three XML services that ApiHandler calls and that can't be reached from here:
 * the type-ID lookup (/api/typeid.php), the name-to-ID lookup (/eve/CharacterID.xml.aspx) and the
 * market quicklook (/api/quicklook). It answers each request from market-data.txt beside this file.
 *
 * Run: java stubs/MarketStub.java [port], then start the program with
 * -Dfenlanex.api=http://localhost:PORT (the port defaults to 8080).
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MarketStub {
    
    //The records of market-data.txt, split into their fields
    private static final List<String[]> items = new ArrayList<>();
    private static final Map<String, String[]> systems = new HashMap<>();
    private static final List<String[]> orders = new ArrayList<>();
    
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Path data = Path.of(MarketStub.class.getProtectionDomain().getCodeSource().getLocation().toURI())
                .resolveSibling("market-data.txt");
        for(String line : Files.readAllLines(data)){
            String[] fields = line.split("\\|");
            switch(fields[0]){
                case "item":
                    items.add(fields);
                    break;
                case "system":
                    systems.put(fields[1], fields);
                    break;
                case "order":
                    orders.add(fields);
            }
        }
        
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/api/typeid.php", exchange -> reply(exchange, typeIDs(query(exchange))));
        server.createContext("/eve/CharacterID.xml.aspx", exchange -> reply(exchange, systemIDs(query(exchange))));
        server.createContext("/api/quicklook", exchange -> reply(exchange, quicklook(query(exchange))));
        server.start();
        System.out.println("Market stand-in on http://localhost:" + port);
    }
    
    /**
     * The decoded query parameters, each with all of its values in order
     */
    private static Map<String, List<String>> query(HttpExchange exchange){
        Map<String, List<String>> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for(String pair : raw == null ? new String[0] : raw.split("&")){
            String[] parts = pair.split("=", 2);
            query.computeIfAbsent(URLDecoder.decode(parts[0], StandardCharsets.UTF_8), k -> new ArrayList<>())
                    .add(parts.length > 1 ? URLDecoder.decode(parts[1], StandardCharsets.UTF_8) : "");
        }
        return query;
    }
    
    private static String first(Map<String, List<String>> query, String name){
        List<String> values = query.get(name);
        return values == null ? "" : values.get(0);
    }
    
    /**
     * Rows of the items whose name equals typename, ignoring case
     */
    private static String typeIDs(Map<String, List<String>> query){
        StringBuilder rows = new StringBuilder();
        for(String[] item : items){
            if(item[2].equalsIgnoreCase(first(query, "typename"))){
                rows.append("<row typeName=\"").append(xml(item[2])).append("\" typeID=\"").append(item[1]).append("\"/>");
            }
        }
        return "<eveapi><result><rowset>" + rows + "</rowset></result></eveapi>";
    }
    
    /**
     * Rows of the solar systems whose name equals names, ignoring case
     */
    private static String systemIDs(Map<String, List<String>> query){
        StringBuilder rows = new StringBuilder();
        for(String[] system : systems.values()){
            if(system[2].equalsIgnoreCase(first(query, "names"))){
                rows.append("<row name=\"").append(xml(system[2])).append("\" characterID=\"").append(system[1]).append("\"/>");
            }
        }
        return "<eveapi><result><rowset>" + rows + "</rowset></result></eveapi>";
    }
    
    /**
     * The sell and buy orders of typeid, kept to usesystem when it is given, else to the
     * regionlimit regions when there are any
     */
    private static String quicklook(Map<String, List<String>> query){
        StringBuilder sell = new StringBuilder();
        StringBuilder buy = new StringBuilder();
        String system = first(query, "usesystem");
        List<String> regions = query.getOrDefault("regionlimit", new ArrayList<>());
        for(String[] order : orders){
            String[] orderSystem = systems.get(order[4]);
            boolean kept = system.isEmpty() ? regions.isEmpty() || regions.contains(orderSystem[3])
                    : system.equals(order[4]);
            if(order[3].equals(first(query, "typeid")) && kept){
                (order[2].equals("sell") ? sell : buy).append("<order id=\"").append(order[1]).append("\">")
                        .append("<region>").append(orderSystem[3]).append("</region>")
                        .append("<station_name>").append(xml(order[5])).append("</station_name>")
                        .append("<security>").append(orderSystem[4]).append("</security>")
                        .append("<price>").append(order[6]).append("</price>")
                        .append("<vol_remain>").append(order[7]).append("</vol_remain>")
                        .append("<min_volume>").append(order[8]).append("</min_volume>")
                        .append("<reported_time>").append(order[9]).append("</reported_time></order>");
            }
        }
        return "<evec_api><quicklook><sell_orders>" + sell + "</sell_orders><buy_orders>" + buy
                + "</buy_orders></quicklook></evec_api>";
    }
    
    private static String xml(String text){
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
    
    private static void reply(HttpExchange exchange, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=UTF-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try(OutputStream out = exchange.getResponseBody()){
            out.write(bytes);
        }
    }
}
