package fenlanex;

import fenlanex.forms.MainForm;

import javax.swing.UIManager;

public class EveMarketing {
    /** 
     * Starts the GUI (/fenlanex/forms/MainForm.java)
     * 
     * <p>
     * 
     * @param args The command line arguments - none used.
     * @throws Exception
     */
    public static void main(String[] args) throws Exception {
        
        //Start GUI
        MainForm mainForm = new MainForm();
        // The look and feel is set after the frame is already showing, so existing components keep
        // the previous look unless they are updated.
        mainForm.setVisible(true);
        //Set LAF to same as OS default (UIManager.getSystemLookAndFeelClassName()) 
        //instead of Java default (UIManager.getCrossPlatformLookAndFeelClassName())
        UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
   }     
}
