package fenlanex;

import fenlanex.APIS.EvecApi.Order;

import java.util.ArrayList;
import java.util.List;

public class SortUtils {
    private final List<Order> orders;
    
    public SortUtils(List<Order> orders){
        this.orders = orders;
    }
    
    /**
     * Trims the orders so they only contain orders at or above the given security
     * 
     * This method gets the orders that have a security less than the specified 
     * argument and subsequently removes them from the held list.
     *
     * @param security the lowest security to keep
     * @return a trimmed list of the orders with ones with a low enough security removed
     */
    public List<Order> sortOutSecurityBelow(double security){
        List<Order> newOrders = orders;
        List<Order> toRemove = new ArrayList<>();
        
        //Iterate over list to build up what we need to remove
        for(Order order : newOrders){
            if(Double.parseDouble(order.getSecurity()) < security){
                toRemove.add(order); //Add orders to be removed
            }
        }
        
        //Now remove everything
        newOrders.removeAll(toRemove);
        
        return newOrders;
    }
    
}
