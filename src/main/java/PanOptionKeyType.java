/*
 * Places the inherited title label and combo box, and reports the selection as a one-based code
 * (index 0 gives 1).
 */
import java.awt.Rectangle;

public class PanOptionKeyType extends optPan
{
  
	public PanOptionKeyType(String[] liste)
 {
   super (liste);
 }

  public int getOptSelected()
  {
    return jComboBox.getSelectedIndex() + 1;
  }

  public void initText(String texte)
  {
    labelTitle.setText(texte);
    this.setToolTipText(texte);
  }

  //Component initialization
  void jbInit() throws Exception
  {
    // The inherited setup runs first so the bounds below override its placement.
    super.jbInit();
    labelTitle.setBounds(new Rectangle(62, 20, 89, 17));
    jComboBox.setBounds(new Rectangle(62,38,138,21));
  }
}
