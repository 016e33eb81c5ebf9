/*
 * Option panel on the inherited title and combo box. It reports the zero-based combo index and
 * ignores combo changes made while inLoading is set.
 */
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.event.ItemEvent;

public class PanOptionLampBlockPL extends optPan
{

  boolean withHolder = false;

  public PanOptionLampBlockPL(String[] items)
  {
    super (items);
  }

  public int getOptSelected()
  {
    return jComboBox.getSelectedIndex();
  }

  public void initText(String texte, String extra)
  {
    labelTitle.setText(texte);
    this.setToolTipText(texte);
  }

  void jComboBox_itemStateChanged(ItemEvent e)
  {
    // Returns early while reset changes the selection, and otherwise defers to the inherited
    // handler.
    if (inLoading) return;
    super.jComboBox_itemStateChanged(e);
  }

  //Component initialization
  void jbInit() throws Exception
  {
    super.jbInit();
    labelTitle.setBounds(new Rectangle(83, 16, 163, 17));
    jComboBox.setBounds(new Rectangle(84, 32, 400, 21));
    jComboBox.setFont(new java.awt.Font("Arial", Font.PLAIN, 11));
  }

  void reset()
  {
    // inLoading brackets the change, so the selection event it raises is dropped by the handler
    // above.
    this.inLoading = true;
    jComboBox.setSelectedIndex(0);
    this.inLoading = false;
  }

}
