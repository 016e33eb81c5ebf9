/*
 * Shows a fixed option that offers no choice: a bold title, a one-line note and an option picture
 * painted at (135, 25), with the preset option 2 reported by getOptSelected. initText replaces the
 * default English captions and reuses the title as the tooltip. setImage stores its first two
 * arguments in the inherited fields img and XImg and keeps the third as the picture to paint.
 */
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Rectangle;

import javax.swing.JLabel;

public class PanNoChoiceKO2PMom extends optBase {
  int optSelected = 2;
  JLabel labelTitle = new JLabel();
  JLabel label2 = new JLabel();
  Image imgOpt1;

  /**
   * Any exception from jbInit is discarded, leaving the labels as far as setup got.
   */
  public PanNoChoiceKO2PMom() {
    try {
      jbInit();
    } catch (Exception err) {
    }
  }
  public Image getImage() {
    return imgOpt1;
  }
  public int getOptSelected() {
    return optSelected;
  }
  public void initText(String title, String text) {
    labelTitle.setText(title);
    this.setToolTipText(title);
    label2.setText(text);
  }
  void jbInit() throws Exception {
    this.setLayout(null);
    this.setBackground(Color.white);
    labelTitle.setFont(new java.awt.Font("Arial", Font.BOLD, 12));
    labelTitle.setText("Operator two positions, Spring return from C to B:");
    labelTitle.setBounds(new Rectangle(101, 8, 295, 17));
    label2.setFont(new java.awt.Font("Arial", Font.PLAIN, 11));
    label2.setText("Key can be removed in position B only");
    label2.setBounds(new Rectangle(182, 42, 203, 17));
    this.add(label2, null);
    this.add(labelTitle, null);
  }
  public void paintComponent(Graphics g) {
    super.paintComponent(g);
    g.drawImage(imgOpt1,135,25,this);
  }

  public void setImage(Image img, int XImg, Image optImg) {
    this.img = img;
    this.XImg = XImg;
    imgOpt1 = optImg;
  }

}
