/*
 * Clickable 55x55 tile for one family. It stores the family's codes and photo, splits the
 * preselection strings into arrays, and paints the photo over a translucent fill whose color shows
 * selection or hover. It reports hovers and clicks to its CadreTool parent. Selection is shared
 * through pere.selectedFamille, and clicking a tile clears the previously selected one, so
 * selection made by clicks leaves at most one tile selected. Each click toggles this tile and then
 * asks the parent to refresh its options.
 */
import java.awt.AWTEvent;
import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Composite;
import java.awt.Cursor;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.util.StringTokenizer;

import javax.swing.JPanel;

/** Classe pour les différentes familles
 */

public class Famille extends JPanel {
	// Variables
	int numLib;
	CadreTool pere;
    String Code,CatCode,IP,MechanicalLife,Presel,PreCode,Presel2,HolderCode;
    String[] CodePresel,CodePresel2;
    Image Photo;
	boolean entered=false;
	boolean selected=false;
	boolean dragged=false;

	/** Constructeur
	*/
    public Famille(CadreTool pere,String Code,int numLib,Image Photo,String CatCode,String Presel,String Presel2,String PreCode,String HolderCode,String IP,String MechanicalLife ) {
        int j=0; 
		StringTokenizer ligne;
 		

		this.pere=pere;
		this.Code=Code;
		this.numLib=numLib;
		this.CatCode=CatCode;
		this.IP=IP;
		this.MechanicalLife=MechanicalLife;

		this.Presel=Presel;
		this.Presel2=Presel2;
		this.PreCode=PreCode;
		this.HolderCode=HolderCode;
		// découpe les codes présélectionnés
		if (!(this.Presel.equals("no"))){
			ligne = new StringTokenizer(Presel,";/",false);
			CodePresel= new String[ligne.countTokens()];
			while (ligne.hasMoreElements()) {
				CodePresel[j++]=ligne.nextElement().toString();
			}
		   }
		// Same split for the second preselection string; j is reset because it still holds the
		// count from the first loop.
		if (!(this.Presel2.equals("no"))){
			ligne = new StringTokenizer(Presel2,";/",false);
			CodePresel2= new String[ligne.countTokens()];
			j=0;
			while (ligne.hasMoreElements()) {
				CodePresel2[j++]=ligne.nextElement().toString();
			}
		   }
		this.Photo=Photo;
		this.setBackground(Color.white);
		this.setSize(55,55);
		this.setBackground(Color.white);
		this.setOpaque(false);
		setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		enableEvents(AWTEvent.MOUSE_EVENT_MASK | AWTEvent.MOUSE_MOTION_EVENT_MASK);

    }
    private void clicked(){
    	// Clears the previously selected tile so only one stays highlighted; clicking the current
    	// tile again skips this step and the toggle below turns it off.
    	if ((this.pere.selectedFamille!=this) && (this.pere.selectedFamille!=null)){
			this.pere.selectedFamille.selected=false;
			this.pere.selectedFamille.repaint();
    	}
		selected=!selected;
		if (selected)this.pere.selectedFamille=this;
		else this.pere.selectedFamille=null;
		this.pere.displayOptions();
		this.repaint();
	}
    protected void finalize() throws Throwable {super.finalize();}
	public void mouseClicked(MouseEvent e){
		clicked();
	}
    public void mouseDragged(MouseEvent e) {
    	// A drag toggles the selection only when getModifiers equals BUTTON1_MASK exactly (left
    	// button alone), and only once per press.
    	if (e.getModifiers()==InputEvent.BUTTON1_MASK && !dragged) {
    		dragged=true;
    		clicked();
    	}
    }
    public void mouseEntered(MouseEvent e) {
    	entered=true;
    	this.setBackground(new Color(174,245,167));
    	// Tells the parent which label to show, with this tile's x position and a fixed y of 201;
    	// mouseExited passes -1 to clear it.
    	pere.setInfo(numLib,getLocation().x,201);
        this.repaint();
    }
    public void mouseExited(MouseEvent e) {
    	entered=false;
   		this.setBackground(Color.white);
		pere.setInfo(-1,0,0);
    	this.repaint();
    } 
    
    
    public void paintComponent(Graphics g){
    	super.paintComponent(g);
		Graphics2D g2=(Graphics2D)g;
		Composite save=g2.getComposite();
		 // Centers the photo: a 40x30 photo in the 55x55 tile is drawn at (7, 12).
		 int posX=this.getSize().width/2-Photo.getWidth(this)/2;
		 int posY=this.getSize().height/2-Photo.getHeight(this)/2;
        // The fill is drawn at 55% opacity: green if selected, else blue if hovered, else white.
        // The saved composite is then restored so the photo and border are drawn opaque.
        g2.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER,0.55f));
    	if (selected) g2.setColor(Color.green);
        else if (entered)g2.setColor(Color.blue);
        else g2.setColor(Color.white);
		g2.fillRect(0,0,this.getWidth()-1,this.getHeight()-1);
		g2.setComposite(save);
		g2.drawImage(Photo,posX,posY,this);
		g2.setColor(Color.black);
		g2.drawRect(0,0, this.getSize().width-1,this.getSize().height-1);
    }
    public void processMouseEvent(MouseEvent e) {  
  		switch (e.getID()) {
    	    case MouseEvent.MOUSE_ENTERED:mouseEntered(e);break;
            case MouseEvent.MOUSE_EXITED: mouseExited(e);break;
            case MouseEvent.MOUSE_PRESSED:dragged=false;super.processMouseEvent(e);break;
            case MouseEvent.MOUSE_CLICKED:mouseClicked(e);break;
            default: super.processMouseEvent(e); // par défaut
        }
    }
	public void processMouseMotionEvent(MouseEvent e)
	{
  		switch (e.getID()) {
            case MouseEvent.MOUSE_DRAGGED: mouseDragged(e);break;
            default: super.processMouseMotionEvent(e);
        }
    }
} //Fin de classe
