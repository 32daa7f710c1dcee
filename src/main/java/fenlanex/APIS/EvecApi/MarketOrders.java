package fenlanex.APIS.EvecApi;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

/*
 * Represents a sell_orders or buy_orders list of the Quicklook component
 */
@XmlAccessorType (XmlAccessType.FIELD)
public class MarketOrders {
    
    //The repeated order elements, empty when there are none
    @XmlElement (name="order")
    private List<Order> orders = new ArrayList<>();
    
    // Returns the field itself, not a copy, so a caller that changes the list changes this object
    // too.
    public List<Order> getOrders(){
        return orders;
    }
}
