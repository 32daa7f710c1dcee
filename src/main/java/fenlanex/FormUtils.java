package fenlanex;

import fenlanex.APIS.EvecApi.Order;

import java.awt.Color;
import java.awt.Component;
import java.util.List;

import javax.swing.GroupLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class FormUtils {
    
    /**
     * Adds headers to the components array
     * 
     * Creates an array of headers and adds them to the components array as JLabels
     * 
     * @param components the initial array of components, a 4 * some amount array
     * @return components with the headers added to the first row
     */
    public Component[][] addHeaders(Component[][] components){
        String[] headers = new String[]{"Security", "Station Name", "Price", "Units Remaining"};
        
        for(int x = 0; x < headers.length; x++){
            components[x][0] = new JLabel(headers[x]);
        }
        
        return components;
    }
    
    /**
     * Creates the array of components to be transformed into a GroupLayout
     * 
     * @param orders the orders to be listed
     * @return a two dimensional array of the components to be added to a layout
     */
    public Component[][] createLayoutArray(List<Order> orders){
        final int columns = 4;
        final int rows = orders.size()+1;
        boolean alt = false;
        Component[][] components = new Component[columns][rows];
        Color beige = new Color(255,255,204); //Yes it is beige, no I don't really care what it is called
        
        //Add headers first
        components = addHeaders(components);
        
        //Now run through all of the orders and add the data in columns of four and add this to the 2D array
        for(int x = 0; x < orders.size(); x++){
            Order order = orders.get(x);
            JTextField[] entries = new JTextField[columns];
            
            //Now to add in the data itself in colums of four
            for(int y = 0; y < entries.length; y++){
                // Column order must match the header order in addHeaders: security, station,
                // price, units.
                switch(y){
                    case 0:
                        entries[y] = new JTextField(order.getSecurity());
                        break;
                    case 1:
                        entries[y] = new JTextField(order.getStationName());
                        break;
                    case 2:
                        entries[y] = new JTextField(order.getPrice());
                        break;
                    case 3:
                        entries[y] = new JTextField(order.getVolume());
                }
                
                //Make sure the field is noneditable
                entries[y].setEditable(false);
                
                //Set to beige if alt
                if(alt){
                    entries[y].setBackground(beige);
                }else{
                    entries[y].setBackground(Color.WHITE);
                }
                
                //Finally add to the components array
                components[y][x+1] = entries[y];
            }
            
            //Toggle alt
            if(alt){
                alt = false;
            }else{
                alt = true;
            }
        }
        
        return components;
    }
    
    /**
     * Adds all of the components in the 2D array to the given JPanel
     * 
     * @param panel The JPanel where to add the components to
     * @param components A 2D array of Swing components
     */
    public void generateLayout(JPanel panel, Component[][] components){
        final int columns = components.length;
        final int rows = components[0].length;
        GroupLayout layout = new GroupLayout(panel);
        layout.setAutoCreateGaps(true);
        layout.setAutoCreateContainerGaps(true); //Gaps between the panel edges and the components
        
        GroupLayout.Group hGroup, vGroup;
        hGroup = layout.createSequentialGroup();
        vGroup = layout.createSequentialGroup();
        
        GroupLayout.Group[] paraH = new GroupLayout.Group[columns];
        GroupLayout.Group[] paraV = new GroupLayout.Group[rows];
        
        //Add components to layouts
        //First, horizontal groups and their components
        for(int x = 0; x < columns; x++){
            paraH[x] = layout.createParallelGroup(GroupLayout.Alignment.LEADING);
            for(int y = 0; y < rows; y++){
                paraH[x].addComponent(components[x][y]);
            }
            hGroup.addGroup(paraH[x]);  //Add to the sequential group
        }
        
        //Next vertical groups and components
        for(int x = 0; x < rows; x++){
            paraV[x] = layout.createParallelGroup(GroupLayout.Alignment.BASELINE);
            for(int y = 0; y < columns; y++){
                paraV[x].addComponent(components[y][x]);
            }
            vGroup.addGroup(paraV[x]);  //Add to sequential group
        }
        
        //Finally, set the sequential group to the layout itself
        layout.setHorizontalGroup(hGroup);
        layout.setVerticalGroup(vGroup);
        panel.setLayout(layout);
    }
}
