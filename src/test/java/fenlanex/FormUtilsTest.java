/*
 * Checks two things. First, that createLayoutArray builds a grid indexed by column and then by
 * row, with a header label above read-only text fields. Second, that generateLayout adds every one
 * of those components to the panel.
 */
package fenlanex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import fenlanex.APIS.EvecApi.Order;

import java.awt.Color;
import java.awt.Component;
import java.util.Arrays;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import org.junit.Test;

public class FormUtilsTest {
    
    @Test
    public void layoutArrayHoldsHeadersThenOrdersInAlternateColours(){
        FormUtils utils = new FormUtils();
        Component[][] components = utils.createLayoutArray(Arrays.asList(
                SortUtilsTest.order("0.9", "Jita IV", "100.00", "5"),
                SortUtilsTest.order("0.3", "Amamake", "90.00", "7"),
                SortUtilsTest.order("0.5", "Dodixie", "95.00", "2")));
        
        // Four columns, one per shown field, each holding the header plus one cell for each of the
        // three orders.
        assertEquals(4, components.length);
        assertEquals(4, components[0].length);
        String[] headers = {"Security", "Station Name", "Price", "Units Remaining"};
        String[][] values = {{"0.9", "Jita IV", "100.00", "5"}, {"0.3", "Amamake", "90.00", "7"},
                {"0.5", "Dodixie", "95.00", "2"}};
        Color beige = new Color(255, 255, 204);
        for(int x = 0; x < 4; x++){
            assertEquals(headers[x], ((JLabel) components[x][0]).getText());
            for(int y = 0; y < 3; y++){
                JTextField field = (JTextField) components[x][y + 1];
                assertEquals(values[y][x], field.getText());
                assertFalse(field.isEditable());
                // Order rows alternate, starting with white: the first and third orders are white,
                // and the second is the beige 255,255,204.
                assertEquals(y % 2 == 0 ? Color.WHITE : beige, field.getBackground());
            }
        }
        
        JPanel panel = new JPanel();
        utils.generateLayout(panel, components);
        // Four columns of four cells give 16 components.
        assertEquals(16, panel.getComponentCount());
        for(Component[] column : components){
            for(Component component : column){
                // The same instances must end up in the panel, not copies of them.
                assertSame(panel, component.getParent());
            }
        }
    }
}
