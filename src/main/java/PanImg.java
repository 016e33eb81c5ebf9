/*
 * Scrolled panel of the technical-data dialog: paints the page image at its top left.
 */
import java.awt.Graphics;
import java.awt.Image;

import javax.swing.JPanel;

public class PanImg extends JPanel {
  Image img;

  public void setImage(Image img) {
    this.img = img;
  }

  public void paintComponent(Graphics g) {
    super.paintComponent(g);
    if (img != null)
      g.drawImage(img, 0, 0, this);
  }
}
