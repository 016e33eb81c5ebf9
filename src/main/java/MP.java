/*
 * Builds the tool's opening page: a white panel with fixed positions that paints a localized
 * title, an introduction and bulleted paragraphs, plus a language chooser and two buttons. The
 * constructor first loads three images, waiting on a MediaTracker, and fills the shared table
 * CadreTool.LibelleMP from the UTF-8 resource mp.csv, with one row per line and one column per
 * language. Only after that does jbInit build the controls, because every caption is read from
 * that table. The two buttons hand control back to the owning CadreMainPage through InitMenu.
 */
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Rectangle;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Enumeration;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class MP extends JPanel {
  /**
   * Column of LibelleMP for the current language. It matches the combo index, from 0 for GB to 6
   * for SE, and is copied to CadreTool.posL when the choice changes.
   */
  int posL;
  String[] lib;
  int posButtons = 0;
  Font f1 = new Font("Arial",Font.BOLD,17);
  Font f2 = new Font("Arial",Font.BOLD,13);
  Font f3 = new Font("Arial",Font.PLAIN,13);
  Font f4 = new Font("Arial",Font.PLAIN,7);
  Image imgBanner, imgMP;
  static Image logo;
  MediaTracker tracker = new MediaTracker(this);
  /**
   * Combo index of "SE". Selecting it is the only case that sets CadreTool.withCompleteRef to
   * true.
   */
  static final int posSwedish = 6;

  ButtonColor ButtonStandard;
  ButtonColor ButtonCompact;
  JComboBox choiceLanguage = new JComboBox();
  JLabel LabelLang = new JLabel();
  JLabel labelRange = new JLabel();


  CadreMainPage pere;

  /**
   * Data must load before jbInit, since jbInit reads captions from LibelleMP. Any exception is
   * printed and the panel is left partly built.
   */
  public MP(CadreMainPage pere) {
   this.pere = pere;
   posL = 0;
   try {
      loadData();
      jbInit();
    }catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  /**
   * The compact button asks the parent for menu 2 and the standard button below asks for menu 1.
   */
  void buttonCompact_dataChanged(changeSelectEvent e) {
   pere.InitMenu(2);
  }
  void buttonStandard_dataChanged(changeSelectEvent e) {
   pere.InitMenu(1);
  }
  /**
   * Keeps the panel's and CadreTool's language index in step, then refreshes each caption taken
   * from LibelleMP: row 2 is the frame title, 15 the range label, 13 and 14 the button titles and
   * 0 the language label. repaint redraws the painted text from the new column.
   */
  void choiceLanguage_itemStateChanged(ItemEvent e) {
    posL = choiceLanguage.getSelectedIndex();
    CadreTool.posL = posL;
    CadreTool.withCompleteRef = (posL == posSwedish);
    pere.setTitle(CadreTool.LibelleMP[2][CadreTool.posL]);
    labelRange.setText(CadreTool.LibelleMP[15][posL]);
    ButtonStandard.setTitle(CadreTool.LibelleMP[13][posL]);
    ButtonCompact.setTitle(CadreTool.LibelleMP[14][posL]);
    LabelLang.setText(CadreTool.LibelleMP[0][posL]);
    repaint();
  }

  protected void finalize() throws Throwable {
    super.finalize();
  }

  void jbInit() throws Exception {
    // Layout is absolute, so every child gets explicit bounds. The two buttons are stacked 25 px
    // apart at the lower right, beside labelRange.
    setBounds(new Rectangle(0, 0, 805, 605));
    setBackground(Color.white);
    setLayout(null);
    ButtonStandard = new ButtonColor();
    ButtonStandard.setBounds(new Rectangle(610, 500, 145, 22));
    ButtonStandard.setTitle(CadreTool.LibelleMP[13][posL]);
    ButtonStandard.addchangeSelectListener(new changeSelectListener() {
      public void dataChanged(changeSelectEvent e) {
        buttonStandard_dataChanged(e);
      }
    });
    ButtonCompact = new ButtonColor();
    ButtonCompact.setBounds(new Rectangle(610, 525, 145, 22));
    ButtonCompact.setTitle(CadreTool.LibelleMP[14][posL]);
    ButtonCompact.addchangeSelectListener(new changeSelectListener() {
      public void dataChanged(changeSelectEvent e) {
        buttonCompact_dataChanged(e);
      }
    });
    LabelLang.setBounds(new Rectangle(590, 132, 110, 21));
    LabelLang.setFont(new java.awt.Font("Arial", Font.BOLD, 12));
    LabelLang.setHorizontalAlignment(SwingConstants.RIGHT);
    choiceLanguage.setBounds(new Rectangle(710, 132, 50, 21));
    choiceLanguage.addItemListener(new ItemListener() {
      public void itemStateChanged(ItemEvent e) {
        choiceLanguage_itemStateChanged(e);
      }
    });
    labelRange.setHorizontalTextPosition(SwingConstants.RIGHT);
    labelRange.setFont(new java.awt.Font("Arial", Font.BOLD, 12));
    labelRange.setHorizontalAlignment(SwingConstants.RIGHT);
    labelRange.setText(CadreTool.LibelleMP[15][posL]);
    labelRange.setBounds(new Rectangle(400, 515, 200, 17));
    // Adding the first item to the empty box selects it and fires the listener attached above, so
    // the buttons and labels that the handler updates must already exist. The item order must
    // match the LibelleMP column order and posSwedish.
    choiceLanguage.addItem("GB");
    choiceLanguage.addItem("ES");
    choiceLanguage.addItem("FR");
    choiceLanguage.addItem("CZ");
    choiceLanguage.addItem("PT");
    choiceLanguage.addItem("PL");
    choiceLanguage.addItem("SE");
    choiceLanguage.setSelectedIndex(posL);
    LabelLang.setText(CadreTool.LibelleMP[0][posL]);
    this.add(ButtonStandard, null);
    this.add(ButtonCompact, null);
    this.add(choiceLanguage, null);
    this.add(LabelLang, null);
    this.add(labelRange, null);
    }

    /**
     * Reads a whole resource under Data/ with the platform default charset and splits it on
     * carriage returns. On a read error it prints the file name and returns a tokenizer over an
     * empty string, which yields no tokens.
     */
    private StringTokenizer loadData(String fileName) {
    String res ="";
    try (InputStream fis = getClass().getResourceAsStream("Data/"+ fileName)) {
      res = new String(fis.readAllBytes());
    }catch (Exception mue) {
        System.out.println("Errors while reading file "+fileName);
	System.out.println(mue.getMessage());
    }
    return new StringTokenizer(res, "\r", false);
  }

    //charge les librellé
    private void loadData() {
      int row = 0;
      // Each image is registered with tracker ID 0, so waitForAll blocks until all three have
      // finished loading or failed. An interrupt is ignored and construction continues.
      imgBanner = loadImage("Data/Photos/toolsRec.gif");
      imgMP = loadImage("Data/Photos/imgMP.jpg");
      logo = loadImage("Data/Photos/ABB_Logo.gif");
    try {
      tracker.waitForAll();
    } catch (InterruptedException ex) {
    }

    try {
      StringTokenizer rec = loadUnicode("mp.csv");
      // The row count comes from the number of lines and the column count from
      // Application1.nbLang. A line with more fields than nbLang throws; the exception is caught
      // and printed with the row reached, and later rows stay null.
      CadreTool.LibelleMP = new String[rec.countTokens()][Application1.nbLang];

      row = 0;
      while (rec.hasMoreTokens()) {
        // The trim removes the carriage return left by splitting only on newline. StringTokenizer
        // skips empty fields, so each line needs a non-empty entry for every language to keep the
        // columns aligned.
        StringTokenizer ligne = new StringTokenizer(rec.nextToken().trim(), ";", false);
        int col = 0;
        while (ligne.hasMoreTokens()) {
          CadreTool.LibelleMP[row][col] = ligne.nextToken();
          col++;
        }
          row++;
      }
    } catch (Exception err) {
        System.out.println(err.getMessage() + " " + row);
    }
    System.out.println("infos mp chargés...");
    }

    /**
     * Starts a load of a class-relative resource and registers it with the tracker. The returned
     * Image may not be complete until tracker.waitForAll returns.
     */
    private Image loadImage(String name) {
      Image img = null;
      try {
        img =  getToolkit().getImage(this.getClass().getResource(name));
        tracker.addImage(img, 0);
      }
        catch (Exception err) {
              System.out.println(name);
      }
    return img;
  }

    /**
     * Decodes a resource under Data/ as UTF-8 and splits it into lines on newline. The first
     * character is dropped unconditionally, so the file is expected to begin with a byte order
     * mark.
     */
    public StringTokenizer loadUnicode(String filename) {
      StringBuffer buffer = null;
      InputStream is = null;
      InputStreamReader isr = null;
      try {
        is = this.getClass().getResourceAsStream("Data/"+filename);

        if (is != null) {
          isr = new InputStreamReader(is, "UTF8");

          buffer = new StringBuffer();
          isr.read(); // discards the byte order mark (BOM)
          int read1;
          while ((read1 = isr.read()) > -1) {
            buffer.append((char) read1);
          }
          if (isr != null) isr.close();
        }
        else throw new Exception("File Does Not Exist");
      }catch(Exception ex) {
        System.out.println(ex);
      }
      return new StringTokenizer(buffer.toString(), "\n", false);
    }

  /**
   * Lays out the text from top to bottom, with ligne as the running baseline. It starts at 70, so
   * the grey band from y 55 to 75 sits behind the title. Each wrapped line then advances 15 px.
   */
  public void paintComponent(Graphics g) {
    super.paintComponent(g);
    int ligne;
    int maxW = 675;
    int margeLeft = 30;
    ligne = 70;

  g.setColor(Color.white);
  g.fillRect(0, 0, 800, 600);
  //affichage image et logo
   g.drawImage(imgBanner,20, 10,this);
   g.drawImage(imgMP,640, 10,this);
   g.drawImage(logo,20, 530,this);
  //affichage titre
   g.setColor(new Color(239,239,239));
   g.fillRect(margeLeft-10,ligne-15,600,20);
   g.setColor(Color.black);
   g.setFont(f1);
   g.drawString(CadreTool.LibelleMP[2][posL],margeLeft,ligne);
   // A 45 px gap below the title puts the first introduction line at baseline 115. Rows 3 and 4
   // are bold and wrapped at 580 px.
   ligne = ligne+45;
   g.setFont(f2);
   Vector current = prepareChaine(g, CadreTool.LibelleMP[3][posL], 580);
   Enumeration parts = current.elements();
    while (parts.hasMoreElements()) {
          g.drawString((String) parts.nextElement(), margeLeft, ligne);
          ligne = ligne+15;
    }
   current = prepareChaine(g, CadreTool.LibelleMP[4][posL], 580);
   Enumeration parts1 = current.elements();
    while (parts1.hasMoreElements()) {
          g.drawString((String) parts1.nextElement(), margeLeft, ligne);
          ligne = ligne+15;
    }
   g.setFont(f3);
   // Rows 5 to 11 are plain, wrapped at 675 px and shifted 15 px right, leaving room for a 6 px
   // dot at the old margin.
   margeLeft+=15;
   // The dot's top is 2 px below the current baseline and the next baseline is 10 px lower, so the
   // dot spans y+2 to y+8, level with the small letters of the paragraph's first line.
   g.fillOval(margeLeft-15,ligne+2,6,6);
   ligne += 10;
   //affichage partie 1
   current = prepareChaine(g, CadreTool.LibelleMP[5][posL], maxW);
   Enumeration parts2 = current.elements();
    while (parts2.hasMoreElements()) {
          g.drawString((String) parts2.nextElement(), margeLeft, ligne);
          ligne = ligne+15;
    }
   g.fillOval(margeLeft-15,ligne+2,6,6);
   ligne += 10;
   //affichage partie 2
   current = prepareChaine(g, CadreTool.LibelleMP[6][posL], maxW);
   Enumeration parts3 = current.elements();
    while (parts3.hasMoreElements()) {
          g.drawString((String) parts3.nextElement(), margeLeft, ligne);
          ligne = ligne+15;
    }

   g.fillOval(margeLeft-15,ligne+2,6,6);
   ligne += 10;
   //affichage partie 3
   current = prepareChaine(g, CadreTool.LibelleMP[7][posL], maxW);
   Enumeration parts4 = current.elements();
    while (parts4.hasMoreElements()) {
          g.drawString((String) parts4.nextElement(), margeLeft, ligne);
          ligne = ligne+15;
    }
   g.fillOval(margeLeft-15,ligne+2,6,6);
   ligne += 10;
   //affichage partie 4
   current = prepareChaine(g, CadreTool.LibelleMP[8][posL], maxW);
   Enumeration parts5 = current.elements();
    while (parts5.hasMoreElements()) {
          g.drawString((String) parts5.nextElement(), margeLeft, ligne);
          ligne = ligne+15;
    }
   g.fillOval(margeLeft-15,ligne+2,6,6);
   ligne += 10;
   //affichage partie 5
   current = prepareChaine(g, CadreTool.LibelleMP[9][posL], maxW);
   Enumeration parts6 = current.elements();
    while (parts6.hasMoreElements()) {
          g.drawString((String) parts6.nextElement(), margeLeft, ligne);
          ligne = ligne+15;
    }
   g.fillOval(margeLeft-15,ligne+2,6,6);
   ligne += 10;
   //affichage partie 6
   current = prepareChaine(g, CadreTool.LibelleMP[10][posL], maxW);
   Enumeration parts7 = current.elements();
    while (parts7.hasMoreElements()) {
          g.drawString((String) parts7.nextElement(), margeLeft, ligne);
          ligne = ligne+15;
    }
   g.fillOval(margeLeft-15,ligne+2,6,6);
   ligne += 10;
   //affichage partie 7
   current = prepareChaine(g, CadreTool.LibelleMP[11][posL], maxW);
   Enumeration parts8 = current.elements();
    while (parts8.hasMoreElements()) {
          g.drawString((String) parts8.nextElement(), margeLeft, ligne);
          ligne = ligne+15;
    }

  }
  /**
   * Splits val into lines no wider than max pixels in the current font, breaking only at spaces.
   * It returns a Vector of strings drawn one per line by paintComponent.
   */
  private Vector prepareChaine(Graphics g, String val, int max) {
    Vector tempo = new Vector();
    String current = "";
    int posI;
    int newP;
    String chaine = val;
   // A string that fits is returned as a single line.
   if (g.getFontMetrics().stringWidth(chaine) > max) {
           	posI = 0;
           	newP = 0;
            //recherche separateur de mots
            while (true) {
                newP = chaine.indexOf(" ", posI);
                if (newP == -1) {
                     	// The last words are cut once more at the last space that fits.
                     	if (posI > 0 && g.getFontMetrics().stringWidth(chaine) >= max) {
                     	   tempo.addElement(chaine.substring(0, posI - 1));
                     	   chaine = chaine.substring(posI);
                     	}
                     	tempo.addElement(chaine);
                      break;
                }
                current = chaine.substring(0, newP);
                // posI marks the start of the next word while the text up to the current space is
                // narrower than max. Once that text becomes too wide, everything before the
                // previous space becomes a line and the scan restarts on the remainder. For
                // example, if "one two" fits but "one two three" does not, "one two" is emitted
                // and the scan continues on "three four". When no space remains, the rest is
                // emitted as the last line, or as two lines if it is too wide.
                if (g.getFontMetrics().stringWidth(current) < max) posI = newP + 1;
                else {
                   tempo.addElement(chaine.substring(0, posI - 1));
                   chaine = chaine.substring(posI);
                   posI = 0;
                }
         }
    } else tempo.addElement(val);
  return tempo;
  }

}
