/*
 * Holds one market order read by JAXB from an order element: the id comes from an attribute and
 * the rest from child elements. Field access means JAXB bypasses the setters. Every value stays as
 * raw text, so callers must parse numbers themselves, and an element missing from the XML leaves
 * its field null.
 */
package fenlanex.APIS.EvecApi;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;

/*
 * Represents a single order on the market
 */

@XmlAccessorType (XmlAccessType.FIELD)
public class Order {
    
    //Order data
    @XmlAttribute private String id;
    @XmlElement (name="station_name") private String stationName;
    // Filled from the region element, so it holds whatever text that element carries.
    @XmlElement (name="region") private String regionID;
    @XmlElement (name="security") private String security;
    @XmlElement (name="price") private String price;
    // Filled from vol_remain, the units still open on the order, and returned by getVolume.
    @XmlElement (name="vol_remain") private String volume;
    @XmlElement (name="min_volume") private String minVolume;
    // Kept as the reported text without any date parsing.
    @XmlElement (name="reported_time") private String timeReported;
    
    
    public String getStationName(){
        return stationName;
    }
    
    public void setStationName(String name){
        stationName = name;
    }
    
    public String getID(){
        return id;
    }
    
    public void setID(String string){
        id = string;
    }
    
    public String getRegionID(){
        return regionID;
    }
    
    public void setRegionID(String string){
        regionID = string;
    }
    
    public String getSecurity(){
        return security;
    }
    
    public void setSecurity(String string){
        security = string;
    }
    
    public String getPrice(){
        return price;
    }
    
    public void setPrice(String string){
        price = string;
    }
    
    public String getVolume(){
        return volume;
    }
    
    public void setVolume(String string){
        volume = string;
    }
    
    public String getMinVolume(){
        return minVolume;
    }
    
    public void setMinVolume(String string){
        minVolume = string;
    }
    
    public String getTimeReported(){
        return timeReported;
    }
    
    public void setTimeReported(String string){
        timeReported = string;
    }
}
