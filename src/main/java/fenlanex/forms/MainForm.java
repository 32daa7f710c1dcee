/*
 * Builds the search window and turns each click of the search button into order tables. A search
 * resolves the item name, and a system name if one is entered, to IDs through ApiHandler. It then
 * fetches the orders, drops those below the spinner's minimum security with SortUtils, and
 * rebuilds the sell and buy panels through FormUtils. A system name takes precedence over the
 * selected regions, and with neither the orders are fetched without a place limit.
 */
package fenlanex.forms;

import fenlanex.ApiHandler;
import fenlanex.FormUtils;
import fenlanex.RegionIDs;
import fenlanex.SortUtils;
import fenlanex.APIS.EvecApi.Order;

import java.awt.BorderLayout;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSpinner;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.SpinnerNumberModel;

/*
 * The main window: search fields on top, the sell and buy orders in two tabs below
 */
public class MainForm extends JFrame {
    
    private final ApiHandler api = new ApiHandler();
    private final RegionIDs regionIDs = new RegionIDs();
    private final FormUtils formUtils = new FormUtils();
    
    //Search fields
    final JTextField itemField = new JTextField(20);
    /**
     * Needs regionIDs to be set first; fields are initialised in declaration order, so regionIDs
     * must stay declared above this line.
     */
    final JList<String> regionList = new JList<>(regionIDs.getAllRegions());
    final JTextField systemField = new JTextField(10);
    /**
     * Runs from -1.0 to 1.0 in steps of 0.1 and starts at -1.0, the lowest minimum, so by default
     * the fewest orders are filtered out.
     */
    final JSpinner securitySpinner = new JSpinner(new SpinnerNumberModel(-1.0, -1.0, 1.0, 0.1));
    final JButton searchButton = new JButton("Search");
    
    //Results, filled by FormUtils
    final JPanel sellPanel = new JPanel();
    final JPanel buyPanel = new JPanel();
    final JLabel statusLabel = new JLabel();
    
    public MainForm(){
        super("Eve Marketing");
        setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        
        JPanel search = new JPanel();
        search.add(new JLabel("Item"));
        search.add(itemField);
        search.add(new JLabel("Regions"));
        regionList.setVisibleRowCount(5);
        search.add(new JScrollPane(regionList));
        search.add(new JLabel("System"));
        search.add(systemField);
        search.add(new JLabel("Minimum security"));
        search.add(securitySpinner);
        search.add(searchButton);
        searchButton.addActionListener(e -> search());
        
        JTabbedPane tabs = new JTabbedPane();
        tabs.addTab("Sell orders", new JScrollPane(sellPanel));
        tabs.addTab("Buy orders", new JScrollPane(buyPanel));
        
        add(search, BorderLayout.NORTH);
        add(tabs, BorderLayout.CENTER);
        add(statusLabel, BorderLayout.SOUTH);
        pack(); //Wide enough for the search fields
        // Keeps the packed width but fixes the height at 600 pixels, because the result panels are
        // still empty at this point.
        setSize(getWidth(), 600);
    }
    
    /**
     * Looks up the item (and system), fetches its orders and shows those at or above the minimum
     * security. A failure is shown in the status label and leaves the tables as they were.
     */
    private void search(){
        String item = itemField.getText().trim();
        String system = systemField.getText().trim();
        if(item.isEmpty()){
            statusLabel.setText("Enter an item name");
            return;
        }
        
        try{
            String id = api.getID(item);
            // An empty ID means the lookup found no match, so the search reports it and fetches no
            // orders.
            if(id.isEmpty()){
                statusLabel.setText("Nothing found for " + item);
                return;
            }
            HashMap<String, List<Order>> orders;
            if(!system.isEmpty()){
                String systemID = api.getSystemID(system);
                if(systemID.isEmpty()){
                    statusLabel.setText("Nothing found for " + system);
                    return;
                }
                // The true flag makes ApiHandler send this one system ID as usesystem.
                orders = api.getOrders(id, Collections.singletonList(systemID), true);
            }else if(!regionList.isSelectionEmpty()){
                // The selected names come from getAllRegions, so each has an ID; the false flag
                // sends one regionlimit per region.
                orders = api.getOrders(id, regionIDs.getIDs(regionList.getSelectedValuesList()), false);
            }else{
                orders = api.getOrders(id);
            }
            
            double minimum = ((Number) securitySpinner.getValue()).doubleValue();
            // An order exactly at the minimum is kept: with the spinner at 0.5, an order at 0.5
            // stays and one at 0.3 is dropped.
            List<Order> sell = new SortUtils(orders.get("sell")).sortOutSecurityBelow(minimum);
            List<Order> buy = new SortUtils(orders.get("buy")).sortOutSecurityBelow(minimum);
            showOrders(sellPanel, sell);
            showOrders(buyPanel, buy);
            statusLabel.setText("");
        }catch(RuntimeException e){
            statusLabel.setText(e.getMessage());
        }
    }
    
    /**
     * Replaces the panel's table with one of the given orders
     */
    private void showOrders(JPanel panel, List<Order> orders){
        // The old cells are removed first; otherwise the new table would be added after the
        // previous one.
        panel.removeAll();
        formUtils.generateLayout(panel, formUtils.createLayoutArray(orders));
        // The components changed after the window was shown, so revalidate lays the panel out
        // again and repaint draws the result.
        panel.revalidate();
        panel.repaint();
    }
}
