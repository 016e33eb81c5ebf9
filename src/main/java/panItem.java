/*
 * Paints a fixed text label in 12-point Arial on white, and getText returns the same string.
 */
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;

import javax.swing.JPanel;

public class panItem extends JPanel {

  protected Font FT = new Font("Arial",Font.PLAIN,12);
  String Item;


  public panItem(String lib) {
    Item=lib;
    setBackground(Color.white);
  }

  public String getText() {
    return Item;
  }

  public void paintComponent(Graphics g) {
    super.paintComponent(g);

    g.setFont(FT);
    // The y value of 15 is the text baseline, not its top.
    g.drawString(Item,2,15);
  }

}
