/*
 * JButton that draws an Image over its normal painting at offset (2, 5); setIcon(Image) replaces
 * that image and is separate from JButton's own Icon.
 */
import java.awt.Graphics;
import java.awt.Image;

import javax.swing.JButton;

/** Classe d'affichage de l'image du bouton
 */

public class IconButton extends JButton{
	Image img;
    public IconButton(){}
	public IconButton(Image img) {
  		this.img=img;
    }

	 //redessiner la page
    public void paintComponent(Graphics g) {
    	super.paintComponent(g);
	 		try{
				g.drawImage(img,2,5,this); 
    		}
			catch(Exception err){
			}
    }	

	public  void setIcon(Image img){
		this.img=img;
		} 
}
