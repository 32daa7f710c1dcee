package fenlanex;

import fenlanex.APIS.EvecApi.EvecApi;
import fenlanex.APIS.EvecApi.Order;
import fenlanex.APIS.IdLookup.Entry;
import fenlanex.APIS.IdLookup.EveApi;

import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.bind.JAXB;

public class ApiHandler {
    
    //Endpoints
    
    /*
     * 0 - beginning of query
     * 1 - end
     */
    private String[] lookupEP = {"https://www.fuzzwork.co.uk/api/typeid.php?typename=",
            "&format=xml"};
            
    private String systemEP = "https://api.eveonline.com/eve/CharacterID.xml.aspx?names=";
            
    /*
     * 0 - beginning of query, followed by the typeid
     * 1 - amount of hours to return orders for
     * 2 - minimum quantity
     * 3 - limit to system
     * 4 - limit to region (only used if 3 is not) (can be specified any amount of times)
     */
    private String[] quicklookEP = {"http://api.eve-central.com/api/quicklook?typeid=",
            "&sethours=",
            "&setminQ=",
            "&usesystem=",
            "&regionlimit="};
           
    public ApiHandler(){
        //The fenlanex.api setting (e.g. http://localhost:8080) takes the place of every endpoint's
        //scheme and host, keeping its path
        String api = System.getProperty("fenlanex.api");
        if(api != null){
            lookupEP[0] = api + lookupEP[0].substring(lookupEP[0].indexOf('/', 8));
            systemEP = api + systemEP.substring(systemEP.indexOf('/', 8));
            quicklookEP[0] = api + quicklookEP[0].substring(quicklookEP[0].indexOf('/', 8));
        }
    }
    
    /**
     * Shorthand for an unfiltered lookup: with marketLimits null the system flag is never read, so
     * passing false here has no effect.
     */
    public HashMap<String, List<Order>> getOrders(String itemID){
        return getOrders(itemID, null, false);
    }
     
    /**
     * Returns a map keyed "sell" and "buy". If the URL cannot be built, the error is logged and an
     * empty map is returned rather than null.
     */
    public HashMap<String, List<Order>> getOrders(String itemID, List<String> marketLimits, Boolean system){
        HashMap<String, List<Order>> orders = new HashMap<>();
        try{
            String line = quicklookEP[0] + itemID;
            if(marketLimits != null){
                // The system flag is auto-unboxed, so a null flag with non-null limits throws a
                // NullPointerException. In system mode only the first entry of marketLimits is
                // used.
                if(system){
                    line = line + quicklookEP[3] + marketLimits.get(0);
                }else{
                    // Region mode repeats the regionlimit parameter once per entry, e.g. two
                    // regions give "&regionlimit=A&regionlimit=B".
                    for(String region : marketLimits){
                        line = line + quicklookEP[4] + region;
                    }
                }
            }
            URL url = new URL(line);
            // JAXB.unmarshal reports fetch and parse failures as unchecked DataBindingException,
            // so they pass through the catch below.
            EvecApi api = JAXB.unmarshal(url, EvecApi.class);
            orders.put("sell", api.getQuicklook().getSellOrders().getOrders());
            orders.put("buy", api.getQuicklook().getBuyOrders().getOrders());
        }catch(MalformedURLException ex){
            Logger.getLogger(ApiHandler.class.getName()).log(Level.SEVERE, null, ex);
        }
        return orders;
    }
    
    /**
     * Returns the typeID of the first row found for the item name, or an empty string if no row is
     * found or the URL is malformed.
     */
    public String getID(String item){
        String typeID = "";
        try{
            URL url = new URL(lookupEP[0] + URLEncoder.encode(item, StandardCharsets.UTF_8) + lookupEP[1]);
            EveApi api = JAXB.unmarshal(url, EveApi.class);
            List<Entry> entries = api.getResult().getRowset().getEntries();
            if(!entries.isEmpty()){
                Entry entry = entries.get(0);
                typeID = entry.getTypeID();
            }
            
        }catch(MalformedURLException ex){
            Logger.getLogger(ApiHandler.class.getName()).log(Level.SEVERE, null, ex);
        }
        return typeID;
    }
    
    /**
     * Same lookup pattern as getID, but reads the characterID attribute instead of typeID.
     */
    public String getSystemID(String name){
        String id = "";
        try{
            URL url = new URL(systemEP + URLEncoder.encode(name, StandardCharsets.UTF_8));
            EveApi api = JAXB.unmarshal(url, EveApi.class);
            List<Entry> entries = api.getResult().getRowset().getEntries();
            if(!entries.isEmpty()){
                Entry entry = entries.get(0);
                id = entry.getID();
            }
        }catch(MalformedURLException ex){
            Logger.getLogger(ApiHandler.class.getName()).log(Level.SEVERE, null, ex);
        }
        return id;
    }
}
