/*
 * Start class. nbLang is the number of UI languages, which is also the number of columns of every
 * label table (GB, ES, FR, CZ, PT, PL, SE). main opens the main page, whose constructor shows the
 * splash and builds the opening page and the tool frame.
 */
public class Application1 {
  static int nbLang = 7;

  public static void main(String[] args) {
    CadreMainPage frame = new CadreMainPage();
    frame.setVisible(true);
  }
}
