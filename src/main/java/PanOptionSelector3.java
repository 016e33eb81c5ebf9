/*
 * A three-position selector. Three radio buttons with captions sit under three images painted at
 * fixed x positions. Each selection stores a 1-based number in optSelected and notifies listeners
 * through optBase.fireEvent. getImage and getSpecSelectedItem read the buttons directly instead of
 * optSelected. initText and setImage replace the captions and images set up by jbInit.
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

public class PanOptionSelector3 extends  optBase {
    JLabel labelTitle = new JLabel();
    ButtonGroup buttonGroupC =  new ButtonGroup();
    JRadioButton checkbox1 = new JRadioButton();
    JRadioButton checkbox2 = new JRadioButton();
    JRadioButton checkbox3 = new JRadioButton();
    Image imgOpt1,imgOpt2,imgOpt3;
    /**
     * The values run from 1 to 3 here, while getSpecSelectedItem returns 0 to 2 for the same
     * buttons.
     */
    int optSelected = 1;

    public PanOptionSelector3() {
        try {
            jbInit();
        }
        catch (Exception err){

        }
    }

    public Image getImage(){
        // If neither of the first two buttons is selected, the group guarantees it is the third,
        // so imgOpt3 is returned.
        if (checkbox1.isSelected()){
            return this.imgOpt1;
        }
        else {
            if (checkbox2.isSelected()){
                return this.imgOpt2;
            }
            else {
                return this.imgOpt3;
            }
        }
    }

    void checkbox1_itemStateChanged(ItemEvent e) {
        // Switching buttons fires once for the deselected button, which leaves the value
        // unchanged, and once for the newly selected one.
        if (checkbox1.isSelected()){
            this.optSelected = 1;
        }
        fireEvent(new changeSelectEvent(this));
    }

    void checkbox2_itemStateChanged(ItemEvent e) {
        if (checkbox2.isSelected()){
            this.optSelected = 2;
        }
        fireEvent(new changeSelectEvent(this));
    }

    void checkbox3_itemStateChanged(ItemEvent e) {
        if (checkbox3.isSelected()){
            this.optSelected = 3;
        }
        fireEvent(new changeSelectEvent(this));
    }

    /**
     * This result is 0-based. With checkbox2 selected it returns 1, while optSelected holds 2.
     */
    public int getSpecSelectedItem(){
        int res;
        if (checkbox1.isSelected()){
            res = 0;
        }
        else {
            if (checkbox2.isSelected()){
                res = 1;
            }
            else{
                res = 2;
            }
        }
        return res;
    }


    public void initText(String title,String option1,String option2,String option3){
        labelTitle.setText(title);
        this.setToolTipText(title);
        checkbox1.setText(option1);
        checkbox2.setText(option2);
        checkbox3.setText(option3);


    }

    void jbInit() throws Exception {

        // The null layout makes the bounds below absolute. The three buttons share row y 61 at x
        // 86, 205 and 272.
        this.setLayout(null);
        this.setBackground(Color.white);
        labelTitle.setFont(new java.awt.Font("Arial", Font.BOLD, 12));
        labelTitle.setText("Operator three positions, Spring return from:");
        labelTitle.setBounds(new Rectangle(74, 4, 261, 17));
        buttonGroupC.add(checkbox1);
        checkbox1.setFont(new java.awt.Font("Arial", Font.PLAIN, 10));
        checkbox1.setText("A to B and C to B");
        // It is selected before its listener exists, so no event is sent during construction.
        checkbox1.setSelected(true);
        checkbox1.setBounds(new Rectangle(86, 61, 117, 20));
        checkbox1.setBackground(Color.white);
        checkbox1.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(ItemEvent e) {
                checkbox1_itemStateChanged(e);
            }
        });
        buttonGroupC.add(checkbox2);
        checkbox2.setFont(new java.awt.Font("Arial", Font.PLAIN, 10));
        checkbox2.setText("C to B");
        checkbox2.setBounds(new Rectangle(205, 61, 63, 20));
        checkbox2.setBackground(Color.white);
        checkbox2.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(ItemEvent e) {
                checkbox2_itemStateChanged(e);
            }
        });
        buttonGroupC.add(checkbox3);
        checkbox3.setFont(new java.awt.Font("Arial", Font.PLAIN, 10));
        checkbox3.setText("A to B");
        checkbox3.setBounds(new Rectangle(272, 61, 64, 20));
        checkbox3.setBackground(Color.white);
        checkbox3.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(ItemEvent e) {
                checkbox3_itemStateChanged(e);
            }
        });
        this.add(checkbox1, null);
        this.add(labelTitle, null);
        this.add(checkbox2, null);
        this.add(checkbox3, null);
    }
//--------------------------------------- Initialisation de l'image contacts ---------------

    public void paintComponent(Graphics g) {
        super.paintComponent(g);
        // The option images are placed at x 120, 210 and 280, roughly above their buttons.
        g.drawImage(imgOpt1,120,16,this);
        g.drawImage(imgOpt2,210,16,this);
        g.drawImage(imgOpt3,280,16,this);
    }

    /**
     * The main image and its x position go to optBase, and the three option images are kept for
     * painting and getImage.
     */
    public void setImage(Image img,int xImg, Image imgOpt1, Image imgOpt2,Image imgOpt3){
        super.setImage(img,xImg);
        this.imgOpt1 = imgOpt1;
        this.imgOpt2 = imgOpt2;
        this.imgOpt3 = imgOpt3;
    }




}
