/*
 * Colour choice: combo of tabColour labels. The inherited getOptSelected gives the colour value
 * 1..8 (the index in tabColour).
 */
public class PanOptionColour extends optPan
{
  public PanOptionColour(String[] liste)
  {
    super (liste);
  }

  public void initText(String texte)
  {
    labelTitle.setText(texte);
    this.setToolTipText(texte);
  }
}
