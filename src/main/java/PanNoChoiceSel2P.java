/*
 * Shows a fixed two-position operator option: a bold title above a spring-return note, with the
 * option picture from setImage painted at (115, 18) between them. initText swaps in localized
 * captions and reuses the title as the tooltip. setImage stores its first two arguments in the
 * inherited fields img and XImg.
 */
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Rectangle;

import javax.swing.JLabel;

public class PanNoChoiceSel2P extends optBase {
  int optSelected = 2;
  JLabel labelTitle = new JLabel();
  JLabel label2 = new JLabel();
  /**
   * Picture painted by paintComponent. It stays unset until setImage is called.
   */
  Image imgOpt1;

  public PanNoChoiceSel2P() {
    try {
      jbInit();
    } catch (Exception err) {
    }
  }
  public Image getImage() {
    return imgOpt1;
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
    labelTitle.setText("Operator two positions");
    labelTitle.setBounds(new Rectangle(40, 1, 160, 17));
    label2.setFont(new java.awt.Font("Arial", Font.PLAIN, 11));
    label2.setText("Spring return from C to B");
    label2.setBounds(new Rectangle(69, 62, 128, 17));
    this.add(labelTitle, null);
    this.add(label2, null);
  }
  public void paintComponent(Graphics g) {
    super.paintComponent(g);
    g.drawImage(imgOpt1,115,18,this);
  }

  public void setImage(Image img, int XImg, Image optImg) {
    this.img = img;
    this.XImg = XImg;
    imgOpt1 = optImg;
  }

}
