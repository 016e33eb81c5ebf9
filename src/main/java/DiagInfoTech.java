/*
 * Dialog that shows an image in a vertically scrolling 585x508 area, with a heading label above
 * and a ButtonColor below that disposes the dialog. Components sit at absolute pixel positions on
 * a null layout. setImage must therefore give the image panel an explicit size and preferred size
 * so the scroll pane knows how far to scroll. initText replaces the heading and button text.
 */
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Image;
import java.awt.Rectangle;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;

/** Classe pour l'affichage de l'image selectionnée
 */
public class DiagInfoTech extends JDialog {
	JScrollPane ScrollPane1;
    ButtonColor exitButton;
    Image img;
    PanImg panImg=new PanImg();
    JLabel label1;

	/** Constructeur par défaut
	*/
    public DiagInfoTech() {
        this(null, "", false);
    }
    
	/** Constructeur */
	public DiagInfoTech(Frame frame, String title, boolean modal) {
        super(frame, title, modal);
    	    // The components are created here, before jbInit configures and places them.
    	    exitButton= new ButtonColor();
    	    label1=new JLabel();
    	    ScrollPane1=new JScrollPane();
        try {
            jbInit();
            pack();
            // This fixed size overrides whatever pack computed.
            this.setSize(610,600);
        } catch(Exception ex) {
            ex.printStackTrace();
        }
    }
    // fermeture de la fenêtre
    void exitButton_clicked(changeSelectEvent e) {
        this.dispose();
    }

    public void initText(String C1,String C2){
    	label1.setText(C1);
    	exitButton.setTitle(C2);
    }

	private void jbInit() throws Exception {
  			this.setResizable(false);
  			 Container contentPane=getContentPane();
  			contentPane.setLayout(null);
			contentPane.setBackground(Color.white);
		    	
		    	label1.setHorizontalAlignment(SwingConstants.CENTER);
		    	label1.setText("label1");
		    	label1.setBounds( new Rectangle(155, 5, 300, 20));
		    	label1.setBackground(new Color(252, 253, 231));
		    	label1.setFont(new Font("Arial", Font.BOLD, 16));


        	    exitButton.setBounds(new Rectangle(268, 547, 75, 20));
        	    exitButton.setTitle("Close");
        	    // Button clicks reach exitButton_clicked through this listener, which closes the
        	    // dialog.
        	    exitButton.addchangeSelectListener(new changeSelectListener() {

                    public void dataChanged(changeSelectEvent e) {
                        exitButton_clicked(e);
                    }
                });

		        ScrollPane1.setBounds(new Rectangle(9, 31, 585, 508));
		        ScrollPane1.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
			    // Horizontal scrolling is off, which matches the fixed 590-pixel panel width set
			    // in setImage.
			    ScrollPane1.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		        contentPane.add(label1);
        	    contentPane.add(exitButton);
		        contentPane.add(ScrollPane1,null);
		        ScrollPane1.getViewport().add(panImg,null);
   }

	public void setImage(Image img,int heightPage){
		panImg.setImage(img);
		// heightPage sets how tall the scrollable content is; with a viewport of roughly 508
		// pixels, a heightPage of 1200 gives about 692 pixels of vertical scrolling.
		panImg.setSize(590,heightPage);
		panImg.setPreferredSize(new Dimension(590,heightPage));
    	panImg.updateUI();
    	ScrollPane1.updateUI();
	}
}
