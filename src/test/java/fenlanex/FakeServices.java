/*
 * Tests fill replies before the calls under test, read requests afterwards and must call stop when
 * done. The static helpers build the XML bodies that ApiHandler parses: rows for the lookups, and
 * quicklook with order for market data.
 */
package fenlanex;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
 * An HTTP server on localhost for the tests: answers each path with the XML put in replies,
 * records every request, and points the fenlanex.api setting at itself while it runs.
 */
public class FakeServices {
    
    public final Map<String, String> replies = new HashMap<>();
    public final List<String> requests = new ArrayList<>();
    private final HttpServer server;
    
    public FakeServices() throws IOException {
        // Port 0 lets the system pick a free port, so the real port is read back after start.
        server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/", this::reply);
        server.start();
        System.setProperty("fenlanex.api", "http://localhost:" + server.getAddress().getPort());
    }
    
    private void reply(HttpExchange exchange) throws IOException {
        // The raw path and query keep the encoding as sent, such as + for spaces; a request
        // without a query is recorded with null after the ?.
        requests.add(exchange.getRequestURI().getRawPath() + "?" + exchange.getRequestURI().getRawQuery());
        // A path without a reply gets an empty body with status 200.
        byte[] body = replies.getOrDefault(exchange.getRequestURI().getPath(), "").getBytes(StandardCharsets.UTF_8);
        // For an empty body the length is 0, which HttpServer treats as a chunked reply; closing
        // the stream ends it.
        exchange.sendResponseHeaders(200, body.length);
        try(OutputStream out = exchange.getResponseBody()){
            out.write(body);
        }
    }
    
    public void stop(){
        server.stop(0);
        // Clearing the setting keeps later code from being pointed at a stopped server.
        System.clearProperty("fenlanex.api");
    }
    
    public static String rows(String... rows){
        return "<eveapi><result><rowset>" + String.join("", rows) + "</rowset></result></eveapi>";
    }
    
    public static String order(String id, String security, String station, String price, String units){
        return "<order id=\"" + id + "\"><region>10000002</region><station_name>" + station
                + "</station_name><security>" + security + "</security><price>" + price
                + "</price><vol_remain>" + units + "</vol_remain><min_volume>1</min_volume>"
                + "<reported_time>12-01 10:00:00</reported_time></order>";
    }
    
    public static String quicklook(String sell, String buy){
        return "<evec_api><quicklook><sell_orders>" + sell + "</sell_orders><buy_orders>" + buy
                + "</buy_orders></quicklook></evec_api>";
    }
}
