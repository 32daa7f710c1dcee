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
        
        //Set LAF to same as OS default (UIManager.getSystemLookAndFeelClassName()) 
        //instead of Java default (UIManager.getCrossPlatformLookAndFeelClassName())
        UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
        //Start GUI
        MainForm mainForm = new MainForm();
        mainForm.setVisible(true);
   }     
}
