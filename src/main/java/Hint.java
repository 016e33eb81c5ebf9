/*
 * Small panel holding one centered white label, used as a hint beside a button; CardLayout with
 * 1-pixel gaps lets the orange background show as a border. setTexte resizes the panel to the text
 * width plus 15 pixels.
 */
import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.FocusEvent;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/** Classe de l'affichage pour un hint associé à chaque bouton
 */

public class Hint extends JPanel {
    CardLayout cardLayout1 = new CardLayout();
    JLabel label1=new JLabel();
    
    public Hint() {
        try  {
            jbInit();
        }
        catch (Exception e)  {
            e.printStackTrace();
        }
    }

	private void jbInit() throws Exception  {
    	label1.setBackground(Color.white);
    	label1.setOpaque(true);
    	label1.setFont(new Font("Arial", Font.BOLD, 12));
    	label1.setText("label1");
    	label1.setHorizontalAlignment(SwingConstants.CENTER);
    	this.setBackground(Color.orange);
        this.setSize(new Dimension(250, 22));
        
        this.setLayout(cardLayout1);
        cardLayout1.setHgap(1);
        cardLayout1.setVgap(1);
        this.add(label1,"label1");
    }
    public void setTexte(String Texte){
    	label1.setText(Texte);
    	// getGraphics needs the panel to be displayable for this to work; a text 100 pixels wide
    	// gives a 115x20 panel.
    	this.setSize(this.getGraphics().getFontMetrics(label1.getFont()).stringWidth(Texte)+15,20);	
    }
    void textArea1_focusGained(FocusEvent e){
    }
}
