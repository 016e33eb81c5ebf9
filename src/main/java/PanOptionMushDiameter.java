/**
 * Fixed two-entry option panel whose combo box is filled in jbInit with inLoading set.
 * getOptSelected returns 0 or 1.
 */
public class PanOptionMushDiameter extends optPan
{

  public int getOptSelected()
  {
    return jComboBox.getSelectedIndex();
  }

  public void initText(String texte)
  {
    labelTitle.setText(texte);
    this.setToolTipText(texte);
  }

  //Component initialization
  void jbInit() throws Exception
  {
    super.jbInit();
	this.inLoading = true;
    jComboBox.removeAllItems();
    jComboBox.addItem("40 mm");
    jComboBox.addItem("60 mm");
	this.inLoading = false;      
  }
}
