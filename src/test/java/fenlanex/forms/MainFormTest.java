package fenlanex.forms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import fenlanex.EveMarketing;
import fenlanex.RegionIDs;

import java.awt.Frame;

import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Test;

public class MainFormTest {
    
    /**
     * Starts the program as its main method does and returns its window
     */
    static MainForm start() throws Exception {
        EveMarketing.main(new String[0]);
        SwingUtilities.invokeAndWait(() -> {});
        MainForm found = null;
        for(Frame frame : Frame.getFrames()){
            if(frame instanceof MainForm && frame.isDisplayable()){
                found = (MainForm) frame;
            }
        }
        return found;
    }
    
    @After
    public void closeWindows(){
        for(Frame frame : Frame.getFrames()){
            frame.dispose();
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
}
