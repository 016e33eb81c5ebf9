/*
 * Paints a tab-shaped frame: a rounded 250 px header holding an optional image, over a rectangle
 * that edges the rest of the panel.
 */
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Image;

import javax.swing.JPanel;

public class panFondCrit extends JPanel {

  Image img = null;

  public panFondCrit() {
  }

  public void paintComponent(Graphics g) {
    super.paintComponent(g);

    if (img != null)
      g.drawImage(img, 7, 0, this);
    g.drawRoundRect(2, 0, 250, 20, 6, 6);

    g.drawRect(2, 20, getWidth() - 4, getHeight() - 21);
    g.drawLine(2, 19, 2, 22);
    g.drawLine(252, 19, 252, 20);
    // The white strip erases the line between header and body so the two join.
    g.setColor(Color.white);
    g.fillRect(3, 19, 249, 3);

  }

  public void setImage(Image img) {
    this.img = img;
  }

}
