/*
 * Bezel choice: combo of tabBezel labels. The inherited getOptSelected gives the bezel value 1..3
 * (the index in tabBezel), which goes straight into the order code.
 */
public class PanOptionBezel extends optPan
{
  public PanOptionBezel(String[] liste)
  {
    super (liste);
  }

  public void initText(String texte)
  {
    labelTitle.setText(texte);
    this.setToolTipText(texte);
  }
}
