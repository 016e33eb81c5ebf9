/*
 * Shows a fixed key-lock option as two plain caption lines with no picture. initText replaces both
 * lines and uses the first as the tooltip. getText joins them with a comma and a space into one
 * description, so captions "A" and "B" give "A, B".
 */
import java.awt.Color;
import java.awt.Font;
import java.awt.Rectangle;

import javax.swing.JLabel;

public class PanNoChoiceKeyLockMain extends optBase {
  int optSelected = 2;
  JLabel label1 = new JLabel();
  JLabel label2 = new JLabel();

  /**
   * Any exception from jbInit is discarded.
   */
  public PanNoChoiceKeyLockMain() {
    try {
      jbInit();
    } catch (Exception err) {
    }
  }

  public String getText() {
    return label1.getText() + ", " + label2.getText();
  }

  public void initText(String title, String text) {
    label1.setText(title);
    this.setToolTipText(title);
    label2.setText(text);
  }
  void jbInit() throws Exception {
    this.setLayout(null);
    this.setBackground(Color.white);
    label1.setText("Locks, when depressed, can only be released with the key");
    label1.setBounds(new Rectangle(80, 22, 322, 17));
    label1.setFont(new java.awt.Font("Arial", Font.PLAIN, 12));
    label2.setText("Key removable in both locked and unlocked position");
    label2.setFont(new java.awt.Font("Arial", Font.PLAIN, 12));
    label2.setBounds(new Rectangle(80, 40, 315, 17));
    this.add(label2, null);
    this.add(label1, null);
  }
}
