/*
 * Three-entry choice panel on the inherited title and combo box, reporting the zero-based selected
 * index.
 */
import java.awt.Rectangle;

public class PanOptionMarked extends optPan 
{
  
	public int getOptSelected()
  {
    return jComboBox.getSelectedIndex();
  }

  public void initText(String texte, String t1, String t2, String t3)
  {
    // The flag is set because emptying and refilling the list, including selecting the first added
    // item, raises item events.
    this.inLoading = true;
    labelTitle.setText(texte);
    this.setToolTipText(texte);
    jComboBox.removeAllItems();
    jComboBox.addItem(t1);
    jComboBox.addItem(t2);
    jComboBox.addItem(t3);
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
