/*
 * Runs ApiHandler against a FakeServices server and checks both the values it parses and the exact
 * paths and queries it sends. Each test gets a fresh server, so the requests list holds only that
 * test's calls. After each test the server is stopped and the fenlanex.api setting is cleared.
 */
package fenlanex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import fenlanex.APIS.EvecApi.Order;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class ApiHandlerTest {
    
    private FakeServices services;
    
    @Before
    public void startServices() throws Exception {
        services = new FakeServices();
    }
    
    @After
    public void stopServices(){
        services.stop();
    }
    
    @Test
    public void lookupsSendEncodedNamesAndReadTheFirstRow(){
        // Two rows are returned, and the expected 3841 shows that only the first row's ID is used.
        services.replies.put("/api/typeid.php", FakeServices.rows(
                "<row typeName=\"Large Shield Extender II\" typeID=\"3841\"/>",
                "<row typeName=\"Other\" typeID=\"9\"/>"));
        services.replies.put("/eve/CharacterID.xml.aspx", FakeServices.rows(
                "<row name=\"New Caldari\" characterID=\"30000145\"/>"));
        ApiHandler api = new ApiHandler();
        
        assertEquals("3841", api.getID("Large Shield Extender II"));
        assertEquals("30000145", api.getSystemID("New Caldari"));
        // Names are sent URL-encoded with + for each space, and only the type lookup adds
        // format=xml.
        assertEquals(Arrays.asList("/api/typeid.php?typename=Large+Shield+Extender+II&format=xml",
                "/eve/CharacterID.xml.aspx?names=New+Caldari"), services.requests);
    }
    
    @Test
    public void getOrdersReadsBothListsAndLimitsByRegionOrSystem(){
        services.replies.put("/api/quicklook", FakeServices.quicklook(
                FakeServices.order("1", "0.9", "Jita IV", "100.00", "5")
                + FakeServices.order("2", "0.3", "Amamake", "90.00", "7"), ""));
        ApiHandler api = new ApiHandler();
        
        HashMap<String, List<Order>> orders = api.getOrders("3841");
        assertEquals(2, orders.get("sell").size());
        Order first = orders.get("sell").get(0);
        assertEquals(Arrays.asList("1", "0.9", "Jita IV", "100.00", "5"), Arrays.asList(
                first.getID(), first.getSecurity(), first.getStationName(), first.getPrice(), first.getVolume()));
        assertTrue(orders.get("buy").isEmpty());
        
        api.getOrders("3841", Arrays.asList("10000002", "10000043"), false);
        api.getOrders("3841", Arrays.asList("30000142", "30000145"), true);
        // With the system flag only the first ID, 30000142, is sent, as usesystem; the region form
        // sends every ID as its own regionlimit.
        assertEquals(Arrays.asList("/api/quicklook?typeid=3841",
                "/api/quicklook?typeid=3841&regionlimit=10000002&regionlimit=10000043",
                "/api/quicklook?typeid=3841&usesystem=30000142"), services.requests);
    }
}
