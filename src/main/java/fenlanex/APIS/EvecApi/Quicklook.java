/*
 * Holds the two order lists of a quicklook element. Each of sell_orders and buy_orders becomes a
 * MarketOrders that JAXB fills through the fields.
 */
package fenlanex.APIS.EvecApi;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

/*
 * Represents the Quicklook component
 */
@XmlAccessorType (XmlAccessType.FIELD)
public class Quicklook {
    
    //Two component fields
    @XmlElement (name="sell_orders")
    private MarketOrders sellOrders;
    
    // Stays null if the buy_orders element is absent, so callers chaining into it would fail.
    @XmlElement (name="buy_orders")
    private MarketOrders buyOrders;
    
    //These obviously need getters and setters
    public MarketOrders getSellOrders(){
        return sellOrders;
    }
    
    public void setSellOrders(MarketOrders sellList){
        sellOrders = sellList;
    }
    
    public MarketOrders getBuyOrders(){
        return buyOrders;
    }
    
    public void setBuyOrders(MarketOrders buyList){
        buyOrders = buyList;
    }
}
