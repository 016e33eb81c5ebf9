/*
 * Builds a white option panel with a title, three mutually exclusive radio buttons, two caption
 * labels and two pictures, all placed at fixed coordinates. Each radio button's listener stores an
 * option code of 2, 3 or 4 and fires a changeSelectEvent, so listeners of the panel can then read
 * getOptSelected or getSpecSelectedItem. initText replaces the built-in English texts, and
 * setImage supplies the two pictures that paintComponent draws.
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

public class PanOptionKOM extends optBase
{
  Image imgOpt1, imgOpt2;
  JLabel labelTitle = new JLabel();
  ButtonGroup buttonGroupC = new ButtonGroup();
  JRadioButton checkbox1 = new JRadioButton();
  JRadioButton checkbox2 = new JRadioButton();
  JRadioButton checkbox3 = new JRadioButton();
  JLabel label1 = new JLabel();
  JLabel label2 = new JLabel();
  /**
   * Option code returned by getOptSelected: 2, 3 or 4 for the first, second or third button. It
   * starts at 2 because jbInit selects the first button.
   */
  int optSelected = 2;

  public PanOptionKOM()
  {
    try
    {
      // Any exception thrown by jbInit is caught and ignored here.
      jbInit();
    }
    catch(Exception err)
    {
    }
  }

  void checkbox1_itemStateChanged(ItemEvent e)
  {
     // The isSelected test is needed because a ButtonGroup also notifies the button that loses the
     // selection. That call leaves the code unchanged but still fires an event.
     if (checkbox1.isSelected())
      optSelected = 2;
    fireEvent(new changeSelectEvent(this));
  }

  void checkbox2_itemStateChanged(ItemEvent e)
  {
     if (checkbox2.isSelected())
      optSelected = 3;
    fireEvent(new changeSelectEvent(this));
  }

  void checkbox3_itemStateChanged(ItemEvent e)
  {
     if (checkbox3.isSelected())
      optSelected = 4;
    fireEvent(new changeSelectEvent(this));
  }

  public Image getImage()
  {
    // Returns the left picture while the first button is on, and the right picture for either of
    // the other two buttons.
    if (checkbox1.isSelected())
      return imgOpt1;
    else
      return imgOpt2;
  }

  public int getOptSelected()
  {
    return optSelected;
  }

  public int getSpecSelectedItem()
  {
	int sel;
	// Gives the zero-based position of the selected button, unlike getOptSelected. For example,
	// the second button gives 1 here and 3 there.
	if (checkbox1.isSelected())
	  sel = 0;
	else if (checkbox2.isSelected())
	  sel = 1;
	else 
	  sel = 2;
	return sel;	
  }	

  public void initText(String texte, String c1, String c2, String c3, String c4, String c5)
  {
    labelTitle.setText(texte);
    this.setToolTipText(texte);
    checkbox1.setText(c1);
    checkbox2.setText(c2);
    checkbox3.setText(c3);
    // c4 goes to label2, placed at the left (x 101), and c5 goes to label1, placed at the right (x
    // 403).
    label2.setText(c4);
    label1.setText(c5);
  }

  //Component initialization
  void jbInit()  throws Exception
  {
    // With a null layout, each component appears only where its setBounds call places it.
    this.setLayout(null);
    this.setBackground(Color.white);
    labelTitle.setFont(new java.awt.Font("Arial", Font.BOLD, 13));
    labelTitle.setText("Operator three positions, Spring return from:");
    labelTitle.setBounds(new Rectangle(111, 4, 329, 17));
    buttonGroupC.add(checkbox1);
    checkbox1.setText("Key can be removed in position B only");
    // The button is selected before its listener is attached, so construction fires no event, and
    // the state matches the starting optSelected of 2.
    checkbox1.setSelected(true);
    checkbox1.setFont(new java.awt.Font("Arial", Font.PLAIN, 11));
    checkbox1.setBounds(new Rectangle(166, 32, 230, 20));
    checkbox1.setBackground(Color.white);
    checkbox1.addItemListener(new java.awt.event.ItemListener()
    {
      public void itemStateChanged(ItemEvent e)
      {
        checkbox1_itemStateChanged(e);
      }
    });
    buttonGroupC.add(checkbox2);
    checkbox2.setText("Key can be removed in position A only");
    checkbox2.setFont(new java.awt.Font("Arial", Font.PLAIN, 11));
    checkbox2.setBounds(new Rectangle(451, 20, 232, 20));
    checkbox2.setBackground(Color.white);
    checkbox2.addItemListener(new java.awt.event.ItemListener()
    {
      public void itemStateChanged(ItemEvent e)
      {
        checkbox2_itemStateChanged(e);
      }
    });
    buttonGroupC.add(checkbox3);
    checkbox3.setText("Key can be removed in all positions");
    checkbox3.setBounds(new Rectangle(451, 45, 232, 20));
    checkbox3.setFont(new java.awt.Font("Arial", Font.PLAIN, 11));
    checkbox3.setBackground(Color.white);
    checkbox3.addItemListener(new java.awt.event.ItemListener()
    {
      public void itemStateChanged(ItemEvent e)
      {
        checkbox3_itemStateChanged(e);
      }
    });
    label1.setText("C to B");
    label1.setBounds(new Rectangle(403, 62, 52, 17));
    label1.setFont(new java.awt.Font("Arial", Font.PLAIN, 12));
    label2.setText("A to B and C to B");
    label2.setBounds(new Rectangle(101, 61, 119, 17));
    label2.setFont(new java.awt.Font("Arial", Font.PLAIN, 12));
    add(checkbox3, null);
    add(checkbox2, null);
    add(label2, null);
    add(checkbox1, null);
    add(labelTitle, null);
    add(label1, null);
  }

  public void paintComponent(Graphics g)
  {
    super.paintComponent(g);
    // The pictures are drawn after super.paintComponent so they sit on top of the white
    // background. x 115 is the left position and x 395 the right.
    g.drawImage(imgOpt1, 115, 16, this);
	g.drawImage(imgOpt2, 395, 16, this);
	}

  public void reset()
  {
    // Selects the first button again with its code 2; inLoading keeps the change from reaching the
    // listeners.
    inLoading = true;
    checkbox1.setSelected(true);
    optSelected = 2;
    inLoading = false;
  }

  public void setImage(Image img1,int x, Image imgA, Image imgB)
  {
    // img and XImg are inherited fields. imgOpt1 and imgOpt2 are the pictures paintComponent
    // draws.
    img = img1;
    XImg = x;
	imgOpt1 = imgA;
	imgOpt2 = imgB;
  }

}
