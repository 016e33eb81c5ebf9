/*
 * Contact-block choice: combo of tabContBlock labels, with a second text under the combo.
 * getOptSelected gives the contact value 0..9 (the index in tabContBlock); unlike optPan, index 0
 * ("no contact block") is a real choice and is matched too.
 */
import java.awt.Font;
import java.awt.Rectangle;

import javax.swing.JLabel;

public class PanOptionContactBlock extends optPan
{
  // Created in jbInit, which the base constructor runs before this class's field initializers.
  JLabel label2;

  public PanOptionContactBlock(String[] liste)
  {
    super (liste);
  }

  public int getOptSelected()
  {
    int l_I;
    for (l_I = 0; l_I < tabValues.length; l_I++) {
      if (tabValues[l_I].equals(this.getSelectedItem())) {
        break;
      }
    }
    return l_I;
  }

  public void initText(String texte, String second)
  {
    labelTitle.setText(texte);
    this.setToolTipText(texte);
    label2.setText(second);
  }

  //Component initialization
  void jbInit() throws Exception
  {
    super.jbInit();
    label2 = new JLabel();
    label2.setFont(new java.awt.Font("Arial", Font.PLAIN, 11));
    label2.setBounds(new Rectangle(90, 60, 110, 15));
    this.add(label2, null);
  }
}
