/*
 * Double-action pushbutton choice: the two variants of the family as radio buttons, under a title
 * and a heading naming the two buttons and their colour. getOptSelected is the index into the
 * family's preselection list, getSelectedItem the text of the chosen variant.
 */
import java.awt.Font;
import java.awt.Rectangle;

import javax.swing.JLabel;

public class PanOptionDoubleButton extends PanOptionKO2PMain
{
  // Created in jbInit, which the base constructor runs before this class's field initializers.
  JLabel labelHead;

  public String getSelectedItem()
  {
    return optSelected == 0 ? checkbox1.getText() : checkbox2.getText();
  }

  public void initText(String texte, String upper, String colour, String lower, String c1, String c2)
  {
    initText(texte, c1, c2);
    labelHead.setText(colour + ": " + upper + " / " + lower);
  }

  //Component initialization
  void jbInit() throws Exception
  {
    super.jbInit();
    labelHead = new JLabel();
    labelTitle.setBounds(new Rectangle(90, 4, 300, 17));
    labelHead.setFont(new java.awt.Font("Arial", Font.PLAIN, 11));
    labelHead.setBounds(new Rectangle(90, 22, 300, 15));
    checkbox1.setBounds(new Rectangle(90, 38, 300, 20));
    checkbox2.setBounds(new Rectangle(90, 58, 300, 20));
    add(labelHead, null);
  }
}
