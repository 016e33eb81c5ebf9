/*
 * Lets the user choose between two key behaviours with two grouped radio buttons, and a lock
 * position from a three-entry combo box. Each change to either control fires a changeSelectEvent.
 * getOptSelected folds both choices into one code from 1 to 6, while getSpecSelectedItem reports
 * only the radio choice. initText and reset set inLoading while they rewrite the controls.
 */
import java.awt.Color;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.event.ItemEvent;

import javax.swing.ButtonGroup;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JRadioButton;

public class PanOptionKeyLockable extends optBase
{
  JLabel label1 = new JLabel();
  ButtonGroup buttonGroupC = new ButtonGroup();
  JRadioButton checkbox1 = new JRadioButton();
  JRadioButton checkbox2 = new JRadioButton();
  JLabel label2 = new JLabel();
  JComboBox choiceLockable = new JComboBox();

  /**
   * This field is not read by getOptSelected, which derives its value from the controls.
   */
  int optSelected = 1;
  JLabel labelTitle = new JLabel();

  public PanOptionKeyLockable()
  {
    try
    {
      jbInit();
    }
    catch(Exception err)
    {
    }
  }

  void checkbox1_itemStateChanged(ItemEvent e)
  {
    // Runs on every item change of this button, including its deselection when the other button is
    // chosen.
    fireEvent(new changeSelectEvent(this));
  }

  void checkbox2_itemStateChanged(ItemEvent e)
  {
    fireEvent(new changeSelectEvent(this));
  }

  public int getOptSelected()
  {
    // Combo index 0..2 gives 1..3, and the second radio button adds 3. For example, index 1 with
    // the second button gives 2 + 3 = 5. With no combo selection the index is -1, giving 0 or 3.
    int res = (choiceLockable.getSelectedIndex()) + 1;
    if (checkbox2.isSelected())
      res += 3;
    return res;
  }

  public int getSpecSelectedItem()
  {
    // Returns 0 for the first button and 1 for the second.
    return checkbox1.isSelected() ? 0 : 1;
  }

  void choiceLockable_itemStateChanged(ItemEvent e)
  {
    // A combo change raises item events for both the deselected and the newly selected entry.
    // Events also arrive when initText refills the list or reset selects index 0, and this handler
    // fires for those too.
    fireEvent(new changeSelectEvent(this));
  }

  public void initText(String texte, String c1,  String d1, String c2, String d2, String t1, String t2, String t3)
  {
    this.inLoading = true;
    labelTitle.setText(texte);
    this.setToolTipText(texte);
    checkbox1.setText(c1);
    label1.setText(d1);
    
    checkbox2.setText(c2);
    label2.setText(d2);
    // The list is emptied before it is refilled, so repeated calls keep exactly three entries and
    // the index-to-code mapping in getOptSelected holds.
    choiceLockable.removeAllItems();
    choiceLockable.addItem(t1);
    choiceLockable.addItem(t2);
    choiceLockable.addItem(t3);
    this.inLoading = false;
  }

  //Component initialization
  void jbInit() throws Exception
  {
    // With a null layout, every control shows only where its setBounds call places it.
    this.setLayout(null);
    this.setBackground(Color.white);
    label1.setText("Key removable in both locked and unlocked position");
    label1.setFont(new java.awt.Font("Arial", Font.PLAIN, 12));
    label1.setOpaque(false);
    label1.setBounds(new Rectangle(108, 23, 393, 17));
    checkbox1.setBackground(Color.white);
    // The button is non-opaque so the panel's white background shows through it.
    checkbox1.setOpaque(false);
    checkbox2.setBackground(Color.white);
    checkbox2.setOpaque(false);
    buttonGroupC.add(checkbox1);
    checkbox1.setText("Can be operated without key when unlocked ");
    // The button is selected before its listener is added, so construction fires no event.
    checkbox1.setSelected(true);
    checkbox1.setBounds(new Rectangle(92, 3, 409, 25));
    checkbox1.setFont(new java.awt.Font("Arial", Font.PLAIN, 12));
    checkbox1.addItemListener(new java.awt.event.ItemListener()
    {
      public void itemStateChanged(ItemEvent e)
      {
        checkbox1_itemStateChanged(e);
      }
    });
    buttonGroupC.add(checkbox2);
    checkbox2.setText("Can be only operated with the Key");
    checkbox2.setBounds(new Rectangle(90, 43, 368, 25));
    checkbox2.setFont(new java.awt.Font("Arial", Font.PLAIN, 12));
    checkbox2.addItemListener(new java.awt.event.ItemListener()
    {
      public void itemStateChanged(ItemEvent e)
      {
        checkbox2_itemStateChanged(e);
      }
    });
    label2.setText("Key removable in locked position");
    label2.setBounds(new Rectangle(107, 62, 357, 17));
    label2.setFont(new java.awt.Font("Arial", Font.PLAIN, 12));
    choiceLockable.setFont(new java.awt.Font("Arial", Font.PLAIN, 11));
    choiceLockable.setBounds(new Rectangle(506, 37, 239, 21));
    choiceLockable.addItemListener(new java.awt.event.ItemListener()
    {
      public void itemStateChanged(ItemEvent e)
      {
        choiceLockable_itemStateChanged(e);
      }
    });
    labelTitle.setFont(new java.awt.Font("Arial", Font.BOLD, 12));
    labelTitle.setText("Key lockable in");
    labelTitle.setBounds(new Rectangle(506, 20, 160, 17));
    add(label1, null);
    add(label2, null);
    add(checkbox2, null);
    add(labelTitle, null);
    add(choiceLockable, null);
    add(checkbox1, null);
  }

  public void reset()
  {
    this.inLoading = true;
    // Selecting the first button deselects the second through the group.
    checkbox1.setSelected(true);
    // The list must be non-empty here. On an empty list, as left by construction before initText,
    // JComboBox throws IllegalArgumentException.
    choiceLockable.setSelectedIndex(0);
    this.inLoading = false;
  }
}
