/*
 * Result box under the options: a white panel that draws the frame of the box around the result
 * list and its column headings.
 */
import java.awt.Color;
import java.awt.Graphics;

import javax.swing.JPanel;

public class PanRes extends JPanel {

  public void paintComponent(Graphics g) {
    super.paintComponent(g);
    g.setColor(Color.black);
    g.drawRoundRect(0, 0, this.getWidth() - 1, this.getHeight() - 1, 12, 12);
  }
}
