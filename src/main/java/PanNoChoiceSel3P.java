/*
 * Shows a fixed three-position operator option with only a bold title and the option picture from
 * setImage, painted at (115, 15). Unlike the two-position panels, initText takes only the title,
 * which also becomes the tooltip, and optSelected is preset to 0.
 */
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Rectangle;

import javax.swing.JLabel;

public class PanNoChoiceSel3P extends optBase {
  int optSelected = 0;
  JLabel labelTitle = new JLabel();
  Image imgOpt1;

  public PanNoChoiceSel3P() {
    try {
      jbInit();
    } catch (Exception err) {
    }
  }
  public Image getImage() {
    return imgOpt1;
  }
  public void initText(String title) {
    labelTitle.setText(title);
    this.setToolTipText(title);
  }
  void jbInit() throws Exception {
    this.setLayout(null);
    this.setBackground(Color.white);
    labelTitle.setFont(new java.awt.Font("Arial", Font.BOLD, 12));
    labelTitle.setText("Operator three positions");
    labelTitle.setBounds(new Rectangle(42, 1, 157, 17));
    this.add(labelTitle, null);
  }
  public void paintComponent(Graphics g) {
    super.paintComponent(g);
    g.drawImage(imgOpt1,115,15,this);
  }

  /**
   * The first two arguments go to the inherited fields img and XImg. The third is the picture
   * drawn by paintComponent.
   */
  public void setImage(Image img, int XImg, Image optImg) {
    this.img = img;
    this.XImg = XImg;
    imgOpt1 = optImg;
  }

}
