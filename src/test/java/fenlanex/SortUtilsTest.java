/*
 * Tests the security filter and supplies the order helper that FormUtilsTest also uses.
 */
package fenlanex;

import static org.junit.Assert.assertEquals;

import fenlanex.APIS.EvecApi.Order;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class SortUtilsTest {
    
    /**
     * Sets only the four fields that the filter and the table read; the ID stays unset.
     */
    static Order order(String security, String station, String price, String volume){
        Order order = new Order();
        order.setSecurity(security);
        order.setStationName(station);
        order.setPrice(price);
        order.setVolume(volume);
        return order;
    }
    
    @Test
    public void dropsOrdersBelowMinimumAndKeepsOneAtIt(){
        Order low = order("0.4", "Low", "1", "1");
        Order at = order("0.5", "At", "1", "1");
        Order high = order("1.0", "High", "1", "1");
        Order negative = order("-0.2", "Null", "1", "1");
        List<Order> orders = new ArrayList<>(Arrays.asList(low, at, high, negative));
        // With a minimum of 0.5, the orders at 0.4 and -0.2 are dropped, 0.5 is kept because it
        // equals the minimum, and the kept orders stay in their input order.
        assertEquals(Arrays.asList(at, high), new SortUtils(orders).sortOutSecurityBelow(0.5));
    }
}
