/*
 * A two-position selector. Two text-less radio buttons sit under two images that paintComponent
 * draws above optBase's border and optional main image. optSelected becomes 0 or 1 as a button
 * becomes selected, and every change is passed to listeners. getImage returns the image matching
 * the selected button, so setImage must supply the images first.
 */
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.event.ItemEvent;

import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JRadioButton;

public class PanOptionSelector extends optBase {
    JLabel labelTitle;
    ButtonGroup buttonGroupC =  new ButtonGroup();
    JRadioButton checkbox1 = new JRadioButton();
    JRadioButton checkbox2 = new JRadioButton();
    Image imgOpt1;
    Image imgOpt2;
    /**
     * 0 corresponds to checkbox1, which jbInit selects initially.
     */
    int optSelected = 0;

    public PanOptionSelector() {
        labelTitle = new JLabel();
        try {
            jbInit();
        }
        catch (Exception err){

        }
    }

//------------------------------- Initialisation -----------------------------------------------

    void jbInit() throws Exception {
        this.setLayout(null);
        this.setBackground(Color.white);
        buttonGroupC.add(checkbox1);
        // It is pre-selected before the listener is added, so construction sends no notification.
        checkbox1.setSelected(true);
        // The buttons are only 15 pixels wide with no caption. They sit below the images drawn at
        // x 85 and x 145.
        checkbox1.setBounds(new Rectangle(95, 61, 15, 21));
        checkbox1.setBackground(Color.white);
        checkbox1.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(ItemEvent e) {
                checkbox1_itemStateChanged(e);
            }
        });
        buttonGroupC.add(checkbox2);
        checkbox2.setBounds(new Rectangle(161, 61, 15, 20));
        checkbox2.setBackground(Color.white);
        checkbox2.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(ItemEvent e) {
                checkbox2_itemStateChanged(e);
            }
        });
        labelTitle.setFont(new java.awt.Font("Arial", Font.BOLD, 12));
        labelTitle.setText("Operator two positions");
        labelTitle.setBounds(new Rectangle(50, 1, 150, 17));
        this.add(checkbox2, null);
        this.add(checkbox1, null);
        this.add(labelTitle, null);
    }


//------------------------------ Dessiner le composant ------------------------------------------

    public void paintComponent(Graphics g) {
        // The superclass call draws the rounded border and the main image, so the option images
        // are painted over them.
        super.paintComponent(g);
        g.drawImage(imgOpt1,85,18,this);
        g.drawImage(imgOpt2,145,18,this);
    }

// ---------------------------- Gestion des évenements -----------------------------------------

    void checkbox1_itemStateChanged(ItemEvent e) {
        if (checkbox1.isSelected()){
            this.optSelected = 0;
        }
        fireEvent(new changeSelectEvent(this));
    }

    void checkbox2_itemStateChanged(ItemEvent e) {
        if (checkbox2.isSelected()){
            this.optSelected = 1;
        }
        fireEvent(new changeSelectEvent(this));
    }

//------------------------------ Définir l'image selon les options ------------------------------
    public Image getImage(){
        // The group keeps one button selected, so anything other than checkbox1 means the second
        // image.
        if (checkbox1.isSelected()){
            return this.imgOpt1;
        }
        else {
            return this.imgOpt2;
        }
    }


//------------------------------- Initialisation texte -------------------------------------------
    public void initText(String title){
        labelTitle.setText(title);
        this.setToolTipText(title);
    }

    public void setImage(Image img,int xImg, Image imgOpt1, Image imgOpt2){
        // The main image and its x position go to optBase, which centres it vertically. The two
        // option images are kept here for painting and for getImage.
        super.setImage(img,xImg);
        this.imgOpt1 = imgOpt1;
        this.imgOpt2 = imgOpt2;
    }

}
