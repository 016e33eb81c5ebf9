/*
 * Key-operated selector, two maintained positions: a title, the selector diagram and two radio
 * buttons for the two choices. optSelected is 0 or 1 (the index into the family's preselection
 * list); a user change is passed to listeners through fireEvent.
 */
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.event.ItemEvent;

import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JRadioButton;

public class PanOptionKO2PMain extends optBase
{
  Image imgOpt1;
  JLabel labelTitle = new JLabel();
  ButtonGroup buttonGroupC = new ButtonGroup();
  JRadioButton checkbox1 = new JRadioButton();
  JRadioButton checkbox2 = new JRadioButton();
  int optSelected = 0;

  public PanOptionKO2PMain()
  {
    try
    {
      jbInit();
    }
    catch(Exception err)
    {
    }
  }

  void checkbox_itemStateChanged(ItemEvent e, int value)
  {
    // The button losing the selection also reports a change; only the selected one counts.
    if (e.getStateChange() != ItemEvent.SELECTED)
      return;
    optSelected = value;
    fireEvent(new changeSelectEvent(this));
  }

  public int getOptSelected()
  {
    return optSelected;
  }

  public void initText(String texte, String c1, String c2)
  {
    labelTitle.setText(texte);
    this.setToolTipText(texte);
    checkbox1.setText(c1);
    checkbox2.setText(c2);
  }

  //Component initialization
  void jbInit() throws Exception
  {
    this.setLayout(null);
    this.setBackground(Color.white);
    labelTitle.setFont(new java.awt.Font("Arial", Font.BOLD, 12));
    labelTitle.setBounds(new Rectangle(101, 4, 300, 17));
    buttonGroupC.add(checkbox1);
    buttonGroupC.add(checkbox2);
    checkbox1.setSelected(true);
    checkbox1.setBounds(new Rectangle(180, 28, 222, 20));
    checkbox2.setBounds(new Rectangle(180, 52, 222, 20));
    JRadioButton[] buttons = { checkbox1, checkbox2 };
    for (int l_I = 0; l_I < buttons.length; l_I++) {
      final int value = l_I;
      buttons[l_I].setFont(new java.awt.Font("Arial", Font.PLAIN, 11));
      buttons[l_I].setBackground(Color.white);
      buttons[l_I].addItemListener(new java.awt.event.ItemListener()
      {
        public void itemStateChanged(ItemEvent e)
        {
          checkbox_itemStateChanged(e, value);
        }
      });
      add(buttons[l_I], null);
    }
    add(labelTitle, null);
  }

  public void paintComponent(Graphics g)
  {
    super.paintComponent(g);
    g.drawImage(imgOpt1, 110, 26, this);
  }

  public void reset()
  {
    // inLoading keeps the selection change from reaching the listeners.
    inLoading = true;
    checkbox1.setSelected(true);
    optSelected = 0;
    inLoading = false;
  }

  public void setImage(Image img, int x, Image optImg)
  {
    this.img = img;
    XImg = x;
    imgOpt1 = optImg;
  }
}
