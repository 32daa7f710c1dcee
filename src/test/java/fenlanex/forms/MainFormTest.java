/*
 * Starts the program through its main method and finds its window. Each test then drives a search
 * on the event dispatch thread by setting the form's package-private fields and clicking the
 * button. Results are read back as the texts of the panels' text fields, from replies that
 * FakeServices supplies.
 */
package fenlanex.forms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import fenlanex.EveMarketing;
import fenlanex.FakeServices;
import fenlanex.RegionIDs;

import java.awt.Component;
import java.awt.Frame;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Test;

public class MainFormTest {
    
    private FakeServices services;
    
    /**
     * Starts the program as its main method does and returns its window
     */
    private static MainForm start() throws Exception {
        EveMarketing.main(new String[0]);
        // An empty task run with invokeAndWait returns only after the tasks queued before it have
        // run, such as any window setup that main put on the event dispatch thread.
        SwingUtilities.invokeAndWait(() -> {});
        MainForm found = null;
        for(Frame frame : Frame.getFrames()){
            // Frames disposed by earlier tests stay in getFrames, so only a displayable one
            // counts; null is returned if none is found.
            if(frame instanceof MainForm && frame.isDisplayable()){
                found = (MainForm) frame;
            }
        }
        return found;
    }
    
    private static List<String> texts(JPanel panel){
        List<String> texts = new ArrayList<>();
        // Headers are labels, so only the order cells are collected, in the order they were added.
        for(Component component : panel.getComponents()){
            if(component instanceof JTextField){
                texts.add(((JTextField) component).getText());
            }
        }
        return texts;
    }
    
    @After
    public void closeWindows(){
        // Disposing every frame lets the next start find only its own window.
        for(Frame frame : Frame.getFrames()){
            frame.dispose();
        }
        if(services != null){
            services.stop();
        }
    }
    
    @Test
    public void mainOpensWindowWithEveryRegion() throws Exception {
        MainForm form = start();
        assertTrue(form.isVisible());
        assertEquals("Eve Marketing", form.getTitle());
        String[] regions = new RegionIDs().getAllRegions();
        assertEquals(68, form.regionList.getModel().getSize());
        for(int x = 0; x < regions.length; x++){
            assertEquals(regions[x], form.regionList.getModel().getElementAt(x));
        }
    }
    
    @Test
    public void searchShowsOrdersAtOrAboveMinimumSecurity() throws Exception {
        // The server starts before the program, so fenlanex.api already points at it.
        services = new FakeServices();
        services.replies.put("/api/typeid.php", FakeServices.rows("<row typeName=\"Tritanium\" typeID=\"34\"/>"));
        services.replies.put("/api/quicklook", FakeServices.quicklook(
                FakeServices.order("1", "0.9", "Jita IV", "5.10", "1000")
                + FakeServices.order("2", "0.3", "Amamake", "4.20", "700"),
                FakeServices.order("3", "0.5", "Dodixie", "4.90", "300")));
        MainForm form = start();
        
        // doClick runs the search directly inside this task, so its results are in place once
        // invokeAndWait returns.
        SwingUtilities.invokeAndWait(() -> form.searchButton.doClick());
        assertEquals("Enter an item name", form.statusLabel.getText());
        assertTrue(services.requests.isEmpty());
        
        SwingUtilities.invokeAndWait(() -> {
            form.itemField.setText("Tritanium");
            form.regionList.setSelectedValue("the forge", false);
            // At a minimum of 0.5, the sell order at 0.3 is dropped and the buy order at exactly
            // 0.5 is kept.
            form.securitySpinner.setValue(0.5);
            form.searchButton.doClick();
        });
        assertEquals("", form.statusLabel.getText());
        // Index 0 is the type lookup for Tritanium, and index 1 is the quicklook.
        assertEquals("/api/quicklook?typeid=34&regionlimit=10000002", services.requests.get(1));
        assertEquals(List.of("0.9", "Jita IV", "5.10", "1000"), texts(form.sellPanel));
        assertEquals(List.of("0.5", "Dodixie", "4.90", "300"), texts(form.buyPanel));
        
        SwingUtilities.invokeAndWait(() -> {
            form.regionList.clearSelection();
            form.searchButton.doClick();
        });
        // The second search adds requests 2 and 3; with no region selected, the quicklook has no
        // regionlimit.
        assertEquals("/api/quicklook?typeid=34", services.requests.get(3));
        assertEquals(List.of("0.9", "Jita IV", "5.10", "1000"), texts(form.sellPanel));
        
        services.replies.put("/api/typeid.php", FakeServices.rows());
        SwingUtilities.invokeAndWait(() -> {
            form.itemField.setText("Nothing Such");
            form.searchButton.doClick();
        });
        assertEquals("Nothing found for Nothing Such", form.statusLabel.getText());
        // The failed lookup leaves the earlier results in the panel.
        assertFalse(texts(form.sellPanel).isEmpty());
    }
}
