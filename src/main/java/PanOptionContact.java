/*
 * Single-contact choice of the compact range and of contact-block families: the contact-block
 * combo with one title, the same 0..9 contact values.
 */
public class PanOptionContact extends PanOptionContactBlock
{
  public PanOptionContact(String[] liste)
  {
    super (liste);
  }

  public void initText(String texte)
  {
    initText(texte, "");
  }
}
