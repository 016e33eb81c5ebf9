/*
 * Two-entry choice panel on the inherited title and combo box. getOptSelected returns the
 * zero-based index, 0 or 1 once initText has run.
 */
import java.awt.Rectangle;

public class PanOptionMarked2 extends optPan
{

  public int getOptSelected()
  {
    return jComboBox.getSelectedIndex();
  }

  public void initText(String texte, String t1, String t2)
  {
    this.inLoading = true;
    labelTitle.setText(texte);
    this.setToolTipText(texte);
    // The list is cleared first, so repeated calls keep exactly two entries.
    jComboBox.removeAllItems();
    jComboBox.addItem(t1);
    jComboBox.addItem(t2);
	this.inLoading = false;      
  }

  //Component initialization
  void jbInit() throws Exception
  {
    super.jbInit();
    labelTitle.setBounds(new Rectangle(107, 22, 78, 17));
    jComboBox.setBounds(new Rectangle(106, 40, 88, 21));
  }
}
