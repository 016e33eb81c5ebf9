/*
 * Main window of the application. During construction it shows a Preload splash until the splash
 * image has loaded, then builds the MP panel and the CadreTool frame at the same 790x600 size and
 * screen position, and finally disposes the splash. InitMenu and showMP swap visibility between
 * this window and the CadreTool frame, and closing this window exits the program.
 */
import java.awt.AWTEvent;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Toolkit;
import java.awt.event.WindowEvent;

import javax.swing.ImageIcon;
import javax.swing.JFrame;

/** Classe de l'écran d'accueil
 */

public class CadreMainPage extends JFrame {
	// Variables
	static Image AppliIcon;
	/**
	 * Second frame with this window's size and location; InitMenu shows it in place of this one
	 * and showMP hides it again.
	 */
	CadreTool CT;
	MP panelMain;
	Preload preloadFrame;
	MediaTracker tracker = new MediaTracker(this);

    public CadreMainPage(){
    	enableEvents(AWTEvent.WINDOW_EVENT_MASK);
        try{
        	preload();
 			AppliIcon = new ImageIcon(getClass().getResource("Data/Photos/icon.gif")).getImage();
			this.setResizable(false);
			panelMain=new MP(this);
			CT=new CadreTool(this);
  			CT.setSize(790,600);
  			CT.setIconImage(AppliIcon);

			this.setIconImage(AppliIcon);
		    this.getContentPane().add(panelMain);
            this.setSize(790,600);
			Dimension d=Toolkit.getDefaultToolkit().getScreenSize();
			// Centers the window: on a 1280x1024 screen it is placed at (245, 212).
			this.setLocation((d.width-this.getSize().width)/2,(d.height-this.getSize().height)/2);
  			CT.setLocation(this.getLocation());
            preloadFrame.dispose();
        }
        catch(Exception err){
        	// Without its tool frame the program cannot run: the splash is closed and the failure
        	// passed on to the caller.
        	if (preloadFrame != null) preloadFrame.dispose();
        	throw new RuntimeException(err);
        }
    }
   	public void InitMenu(int val){
   		this.hide();
   		// The title comes from row 2 of CT.LibelleMP, at column CT.posL.
   		this.setTitle(CT.LibelleMP[2][CT.posL]);
   		CT.InitMenu(val);
   		CT.show();
   	}

  	private void preload() 
	{
	Image preloadImage = null;
	Image animImage= null;
		
		preloadImage = 
		getToolkit().getImage(getClass().getResource("Data/preload.gif"));
		animImage = getToolkit().getImage(getClass().getResource("Data/anim.gif"));
		
		// Only the splash image is tracked, so waitForAll blocks until that image is loaded; the
		// animation image loads on its own.
		tracker.addImage(preloadImage, 0);
		try 
            {
                tracker.waitForAll();
            } 
        catch(InterruptedException ex) 
            {
            }
        preloadFrame = new Preload(preloadImage,animImage);
		preloadFrame.show();
	}
	protected void processWindowEvent(WindowEvent e)
	{
		super.processWindowEvent(e);
		if (e.getID()==WindowEvent.WINDOW_CLOSING)
			System.exit(0);
	}
    
    
    public void showMP(){
    	CT.hide();
    	this.show();
    }	
}
