/*
 * Runs a product selector window. It loads catalogue tables and pictures from CSV and image
 * resources, lists the product families that match the category combo and the standard or compact
 * range, and, once a family is chosen, shows only the option panels its pilot rows allow. It then
 * composes type codes, order codes and descriptions into the result list. Control passes from
 * searchFamilles to posFamille and displayOptions, then to filtersSetting and putPanelOpts, and
 * ends in makeResult; option changes re-enter at putPanelOpts or makeResult through listeners.
 * selectedFamille, currentPilot, resType, spring, StandardMode and the language column posL are
 * shared state read by the drawing and result code, and the constructor must finish loading before
 * InitMenu fills the texts and runs the first search.
 */
import java.awt.AWTEvent;
import java.awt.Choice;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.PrintJob;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ItemEvent;
import java.awt.event.WindowEvent;
import java.awt.image.CropImageFilter;
import java.awt.image.FilteredImageSource;
import java.awt.image.ImageFilter;
import java.awt.print.PrinterJob;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;

/**
 * Lookup tables, pictures and language arrays are static, so each construction reloads them, and
 * this code reads them through the class name. The widgets, option panels and current selection
 * belong to each frame.
 */
public class CadreTool extends JFrame {
  //Grand conteneur ...
  JPanel contentPane;

  //Conteneur de l'opérateur
  JScrollPane scrollPaneOperator = new JScrollPane();
  JPanel panelOperator = new JPanel();
  /**
   * Family whose options are on screen. null means nothing is chosen: displayOptions then hides
   * the option area and result buttons, and makeResult returns without building codes.
   */
  public Famille selectedFamille = null;
  /**
   * Families that passed the category and range filters, kept in Familles.csv order.
   * searchFamilles rebuilds it and posFamille places its members as tiles. When it holds exactly
   * one entry, displayOptions selects that entry automatically.
   */
  private Vector selectedFamilles = new Vector();

  //Type de la fonction
  JLabel labelTitleIllumination = new JLabel();
  JLabel labelTitleFunction = new JLabel();
  public Pilot selectedPilot = null;
  /**
   * Pilot row that the current options resolve to. putPanelOpts clears and re-picks it, and
   * makeResult may pick it again from the live panel state. buildTechnicalScreen, the dimension
   * drawing and the contact grid all read it, so they must run only after a pick has succeeded.
   */
  Pilot currentPilot;
  //indique quel mode de l'appareil a été selectionné
  //STANDARD VS COMPACT
  boolean StandardMode = true;
  //Polices ...
  Font f1 = new Font("Monospaced", Font.PLAIN, 13);
  Font f1D = new Font("Arial", Font.BOLD, 15);
  Font f2 = new Font("Monospaced", Font.BOLD, 8);
  Font f2D = new Font("Arial", Font.BOLD, 11);
  Font f3 = new Font("Monospaced", Font.PLAIN, 7);
  Font f3D = new Font("Arial", Font.PLAIN, 11);
  Font f3X = new Font("Monospaced", Font.PLAIN, 11);
  Font f4 = new Font("Monospaced", Font.PLAIN, 6);
  Font f5 = new Font("Monospaced", Font.BOLD, 11);
  Font f6 = new Font("Monospaced", Font.BOLD, 10);
  Font f6D = new Font("Arial", Font.BOLD, 12);
  Font f7 = new Font("Monospaced", Font.BOLD, 9);
  Font f8 = new Font("Monospaced", Font.PLAIN, 10);

  //Images générales du gestionnaire
  static Image operatorsImg = null;
  static Image dimensionsImg = null;
  static Image bezelsImg = null;
  static Image markedImg = null;
  static Image marked2Img = null;
  static Image potentiometerImg = null;
  static Image illuminationImg = null;
  static Image lampblock = null;
  static Image colourImg = null;
  static Image ledImg;
  static Image filamentImg;
  static Image ledImgH;
  static Image filamentImgH;
  static Image contactBlockImg = null;
  static Image contactsImg = null;
  static Image keyImg = null;
  static Image keyLockableImg = null;
  static Image doubleButtonSel = null;
  static Image mushroom4060Img = null;
  static Image selectorSHImg = null;
  static Image selectorLHImg = null;
  static Image keyOperatedImg = null;
  static Image selector2P_BC = null;
  static Image selector2P_AC = null;
  static Image selector2P_CtoB = null;
  static Image selector3P_ABC = null;
  static Image selector3P_AtoB_CtoB;
  static Image selector3P_CtoBA;
  static Image selector3P_AtoBC;
  static Image toggleAC, toggleAtoB_CtoB, toggleABC;
  /**
   * Switching diagram picked by makeResult from the visible selector or key panel, or, for family
   * O, from the pilot's numInfoContacts. putPanelOpts sets it back to null before choosing panels,
   * so it holds a picture only when the current choice supplies one.
   */
  static Image spring;
  /**
   * Floating hint added at z-order index 0 in jbInit, so it draws above the other components;
   * setInfo fills it, places it and shows or hides it.
   */
  Hint myHint = new Hint();
  static Image graphImg;
  /**
   * Groups the two- and three-position radios, so selecting one clears the other.
   */
  ButtonGroup buttonGroupNBPos = new ButtonGroup();
  //LISTE DES TABLES DE RECHERCHES
  Vector PilotTable;
  /**
   * Language tables indexed as [row][language]. Each record of the UTF-8 CSV file fills one row
   * with one column per language, and posL picks the column. Rows are addressed by fixed numbers
   * throughout this code, so inserting or removing a CSV record shifts every label after it.
   */
  static String LibelleFamilles[][];
  static String ShortLibPilot[][];
  static String DetailLibPilot[][];
  static String LibelleMP[][];
  static String LibelleDROITS[][];
  static String LibellePSEL[][];
  static String TechnicalData[][];
  /**
   * When true, makeResult adds the complete-set line, checked against tabOrderCodeStand, above the
   * separate parts for standard operators that have a contact block.
   */
  static boolean withCompleteRef = true;
  /**
   * Every Famille component built from Familles.csv. searchFamilles filters it into
   * selectedFamilles without changing the order.
   */
  static Vector FamillesTable;
  /**
   * tabEncomb maps the first field of each Dimensions.csv row to a dimensions entry and is looked
   * up with the pilot's numDimensions. tabLamps maps a lamp part code, as returned by the lamp
   * panels' getSelectedCode(true), to that lamp's five characteristic fields.
   */
  static Hashtable tabLamps, tabEncomb;
  /**
   * Lists of orderable codes, taken from the first field of each row of OrderCodeStand.csv and
   * OrderCodeCR.csv. makeResult searches them with the key CodeI + "R" + endCode, so entries must
   * use that spacing-free form to match. A hit picks the orderable label (row 21) and a miss the
   * not-available label (row 90).
   */
  static Vector tabOrderCodeStand;
  static Vector tabOrderCodeCR;

  static Image capImg;
  /**
   * These arrays share indexes with the option panels' selected positions. For colour position i,
   * tabColour[i] is the label and tabSCodeColour[i] is the letter placed in type codes. initValue
   * fills the colour and bezel entries from index 1 and leaves index 0 unset.
   */
  static String[] tabBezel = new String[4];
  static String[] tabColour = new String[9];
  static String[] tabSCodeColour = new String[10];
  static String[] tabSCodeContact = new String[10];
  /**
   * For contact choice k, tabContBlock[k] is the label, tabContBlockHolder[k] the holder suffix
   * used in order codes and tabSCodeContact[k] the suffix used in type codes. The two code tables
   * hold the same digit pairs in swapped order: k = 1 gives "1 NO", "01" and "10".
   */
  static String[] tabContBlock = new String[10];
  static String[] tabContBlockHolder = new String[10];
  /**
   * Lamp-block holder suffixes, read with the lamp option minus one. initValue fills indexes 0 to
   * 9 with the same values as tabContBlockHolder.
   */
  static String[] tabLampBlockHolder = new String[13];
  static String[] tabLampBlock = new String[6];
  static String[] tabKeyType = new String[4];
  /**
   * Category code for each combo index, read only when the index is above 0. The standard list has
   * seven entries and the compact list five, matching the items initValue adds in each mode.
   * Standard index 6 and compact index 3 both show label row 19 and both map to "4", and row 88
   * maps to "6" in both modes.
   */
  static String[] codeCategories = {"-", "1", "2", "5", "6", "3", "4"};
  static String[] codeCategoriesCpq = {"-", "1", "2", "4", "6"};
  /**
   * Language column used in every table lookup written as [row][posL].
   */
  static int posL = 0;

  //choix de l'utilisateur sur le type de recherche, fonction du résultat, illumination ...
  ButtonGroup ButtonGroupFunc = new ButtonGroup();
  /**
   * Function filter. filtersSetting enables each button only when the family has at least one
   * pilot of that kind, and makeResult reads cbMaintened both to pick the pilot and to word the
   * description.
   */
  JRadioButton cbMaintened = new JRadioButton();
  JRadioButton cbMomentary = new JRadioButton();
  ButtonGroup ButtonGroupIll = new ButtonGroup();
  /**
   * Illumination filter. cbIllYes is enabled only when some pilot of the family can be
   * illuminated, and its state decides whether putPanelOpts uses the illuminated or the plain
   * option lists.
   */
  JRadioButton cbIllNo = new JRadioButton();
  JRadioButton cbIllYes = new JRadioButton();
  JLabel jLabCategories = new JLabel();
  /**
   * Category combo. Its index goes through codeCategories or codeCategoriesCpq, so its items must
   * stay in the order initValue adds them.
   */
  JComboBox jComboBoxCat = new JComboBox();

  //Opérateur final
  PanelInfo panelInfoNom = new PanelInfo();

  //Panneau qui contient toutes les options ...
  JPanel panelAllOptions = new JPanel();

  //Panneau qui masque tous les autres quand aucune famille n'est selectionnée ...
  JPanel panelHide = new JPanel();

  //Labels de configuration ...
  JLabel labelDimensions = new JLabel();
  /**
   * Position-count filter for the selector, lever, key and toggle families. defineOptNbrPos
   * enables each button only when matching pilots exist.
   */
  JRadioButton cbNB2Pos = new JRadioButton();
  JRadioButton cbNB3Pos = new JRadioButton();
  JLabel labelDes = new JLabel();
  JLabel labelOrderCode = new JLabel();
  JLabel labelTypeCode = new JLabel();

  //Tableau d'informations ...
  JLabel labelContactBlock = new JLabel();
  Choice choiceContactBlock = new Choice();

  //Conteneur des résultats ...
  JPanel panelRes = new PanRes();

  //pour mettre la liste
  JScrollPane scrollPaneInfo = new JScrollPane();
  /**
   * Dimension drawing. makeResult gives it the shared dimensions sheet and the dimensions entry of
   * the current pilot.
   */
  panelZoom panelDim = new panelZoom();

  /**
   * Buttons that report clicks through changeSelectListener; jbInit wires them to the main-menu,
   * print and technical-sheet actions.
   */
  ButtonColor buttonMainMenu = new ButtonColor(), buttonPrint = new ButtonColor(), buttonViewTechnical = new ButtonColor();

  //Toutes les options en une seule fois ...
  FlowLayout flowLayout1 = new FlowLayout();

  /**
   * Frame passed to the constructor; the main-menu button calls its showMP.
   */
  CadreMainPage pere;

  //fond des critères ...
  panFondCrit jPanelFondCrit = new panFondCrit();

  //fond des options
  panFondAllOptions jPanelFondOptions = new panFondAllOptions();

  //Titre des options
  JLabel labelOptions = new JLabel();

  //Panneau pour l'affichage des options
  PanOptionMarked2 panelOptMarked2;
  /**
   * Option panels created in initOptionsPanel and added to panelAllOptions in a fixed order.
   * putPanelOpts decides which of them are visible, and makeResult reads the selected position of
   * the visible ones.
   */
  PanOptionMarked panelOptMarked;
  PanOptionPotentiometer panelOptPotentiometer;
  PanOptionDoubleButton panelOptDoubleButton;
  PanOptionMushDiameter panelOptMushroom4060;
  PanOptionMushKey panelOptMushKey;
  PanOptionKO3PMain panelOptKO3PMain;
  PanOptionKO2PMain panelOptKO2PMain;
  PanNoChoiceKO2PMom panelNoChoiceK2PMom;
  PanOptionKOM panelOptKOM;
  PanOptionSelector panelOptSelector2P;
  PanOptionSelector3 panelOptSelector3P;
  PanNoChoiceSel3P panelNoChoiceSel3P;
  PanNoChoiceSel2P panelNoChoiceSel2P;
  PanOptLamp panelAccessLamp;
  PanOptionKeyType panelOptKeyType;
  PanOptionLampBlock panelOptLampBlock;
  PanOptionContactBlock panelOptContactBlock;
  PanOptionContact panelOptContact;
  PanOptionBezel panelOptBezel;
  PanOptionColour panelOptColour;
  /**
   * Set while the code changes radio selections itself. The radio handlers then return at once
   * instead of calling putPanelOpts again from inside filtersSetting or defineOptNbrPos.
   */
  boolean modifyStateCheck;
  /**
   * Set while initValue runs. The category combo events fired by removeAllItems and addItem are
   * ignored, so the selection is not reset while the list is being rebuilt.
   */
  boolean inLoading;
  /**
   * Kind of technical sheet, set by makeResult: 1 for category 11 and for categories 1, 2, 5 and
   * 6; 2 for category 4; 3 for standard category 3. Other categories keep the previous value, and
   * buildTechnicalScreen draws only the sections that match it.
   */
  int resType = 0;
  static Image SelectorShortCImg;


  /**
   * Image loading tracker. Every image is added under id 0, so each waitForAll waits for all
   * images registered so far.
   */
  MediaTracker tracker = new MediaTracker(this);

  /**
   * Listener target for option panels whose change only alters codes: it rebuilds the result list
   * using the current pilot.
   */
  void ForMakeResult_dataChanged(changeSelectEvent e) {
    makeResult();
  }

  /**
   * Listener target for option panels whose change can select a different pilot. It redisplays the
   * panel set and keeps the user's current choices (origPresel = true); putPanelOpts then ends in
   * makeResult.
   */
  void ForPutOpts_dataChanged(changeSelectEvent e) {
    putPanelOpts(true);
  }

  /**
   * Passes the chosen colour position to both lamp panels. The colour panel also has a makeResult
   * listener, so the result list is rebuilt as well.
   */
  void ForColor_dataChanged(changeSelectEvent e) {
    panelAccessLamp.setColour(panelOptColour.getOptSelected());
    panelOptLampBlock.setColour(panelOptColour.getOptSelected());
  }

  //Construction et initialisation du cadre principal
  public CadreTool(CadreMainPage pere) {
    // Needed so that processWindowEvent receives window events and the closing event can end the
    // program.
    enableEvents(AWTEvent.WINDOW_EVENT_MASK);
    // The order matters: jbInit builds the widgets, loadData fills the static tables and images
    // that the searches need, and initOptionsPanel builds the option panels from the tab arrays.
    // Texts and category items are filled later, by InitMenu. Any exception is printed and leaves
    // the frame partly built.
    try {
      this.pere = pere;
      jbInit();
      loadData();
      initOptionsPanel();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Switches the range (1 = standard, any other value = compact), reloads the texts and the
   * category list for that range, then clears the selection and searches again. initValue must
   * come first because resetAll's search reads the combo it fills.
   */
  public void InitMenu(int val) {
    StandardMode = val == 1;
    initValue();
    resetAll();
  }

  /**
   * Draws the technical sheet for the current pilot into a 590 x 600 off-screen image and shows it
   * in a dialog, using TechnicalData rows 0 and 69 for its texts. The result is meaningful only
   * after makeResult has set currentPilot and resType, and the button leading here is shown only
   * while a family is selected.
   */
  public void ViewTechnical() {

    int heightPage = 0;
    Dimension dim = new Dimension(590, 600);
    Image travImg = createImage(dim.width, dim.height);
    Graphics g = travImg.getGraphics();
    // The returned value is the last baseline drawn; it is passed with the image as the page
    // height.
    heightPage = buildTechnicalScreen(g, dim);
    // Registers the drawn image and waits on the tracker before handing it to the dialog; an
    // interruption is ignored.
    tracker.addImage(travImg, 0);
    try {
      tracker.waitForAll();
    }
    catch (InterruptedException ex) {}
    //charger les info programme technique ...
    DiagInfoTech dInfo = new DiagInfoTech(this, "", true);
    dInfo.initText(CadreTool.TechnicalData[0][CadreTool.posL], CadreTool.TechnicalData[69][CadreTool.posL]);
    dInfo.setImage(travImg, heightPage);
    Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
    // Centres the dialog on the screen: a 1024-pixel screen and a 600-pixel dialog give x = 212.
    dInfo.setLocation( (d.width - dInfo.getSize().width) / 2, (d.height - dInfo.getSize().height) / 2);
    dInfo.show();
  }

  /**
   * Draws the contact-state grid for layout num (1 to 5) and returns the next free y. Each case
   * writes column headings, a rule, two or three state rows 12 pixels apart and a closing rule;
   * any other num draws only the headings and the legend. Example for num 2: y drops by 8 for the
   * headings, the three rows add 36, the legend sits 12 lower, and 12 more is added before the
   * closing text.
   */
  private int buildInfoContactsScreen(Graphics g, int ligne, int margeLeft, int num) {
    int interL = 12;
    // Grid columns start 135 pixels right of the margin. The headings sit at fixed offsets from
    // margeL, and the row text uses spaces in a monospaced font to line the states up under them.
    int margeL = margeLeft + 135;
    g.setFont(f2D);
    // code contact
    ligne = traceTechnicalScreen(g, TechnicalData[74][posL], "", margeLeft, ligne, false);
    //Entete repartition contacts
    g.setFont(f3D);
    // Raises the headings by 8 so they sit just under the title instead of a full line lower.
    ligne -= 8;
    g.drawString(TechnicalData[76][posL], margeL + 25, ligne);
    g.drawString(TechnicalData[77][posL], margeL + 125, ligne);
    switch (num) {
      case 1:
        g.drawString(TechnicalData[79][posL], margeL + 215, ligne);
        g.drawLine(margeL + 25, ligne + 2, margeL + 290, ligne + 2);
        //Details contacts ...
        ligne += (interL);
        g.setFont(f3X);
        g.drawString("A            x            O", margeL + 50, ligne);
        ligne += interL;
        g.drawString("C            O            x", margeL + 50, ligne);
        g.drawLine(margeL + 25, ligne + 2, margeL + 290, ligne + 2);
        break;
      case 2:
        g.drawString(TechnicalData[79][posL], margeL + 215, ligne);
        g.drawLine(margeL + 25, ligne + 2, margeL + 290, ligne + 2);
        //Details contacts ...
        ligne += (interL);
        g.setFont(f3X);
        g.drawString("A            x            O", margeL + 50, ligne);
        ligne += interL;
        g.drawString("B            O            O", margeL + 50, ligne);
        ligne += interL;
        g.drawString("C            O            x", margeL + 50, ligne);
        g.drawLine(margeL + 25, ligne + 2, margeL + 290, ligne + 2);
        break;
      case 3:
        // Layout 3 has an extra state column, so its headings and rules reach margeL + 375 instead
        // of + 290.
        g.drawString(TechnicalData[78][posL], margeL + 215, ligne);
        g.drawString(TechnicalData[79][posL], margeL + 300, ligne);
        g.drawLine(margeL + 25, ligne + 2, margeL + 375, ligne + 2);
        g.setFont(f3X);
        //Details contacts ...
        ligne += (interL);
        g.drawString("A            0           x             x", margeL + 50, ligne);
        ligne += interL;
        g.drawString("B            0           0             0", margeL + 50, ligne);
        ligne += interL;
        g.drawString("C            x           x             0", margeL + 50, ligne);
        g.drawLine(margeL + 25, ligne + 2, margeL + 375, ligne + 2);
        break;
      case 4:
        g.drawString(TechnicalData[79][posL], margeL + 215, ligne);
        g.drawLine(margeL + 25, ligne + 2, margeL + 290, ligne + 2);
        g.setFont(f3X);
        //Details contacts ...
        ligne += (interL);
        g.drawString("A            x          0", margeL + 50, ligne);
        ligne += interL;
        g.drawString("B            0          0", margeL + 50, ligne);
        ligne += interL;
        g.drawString("C            0          x", margeL + 50, ligne);
        g.drawLine(margeL + 25, ligne + 2, margeL + 290, ligne + 2);
        break;
      case 5:
        g.drawString(TechnicalData[79][posL], margeL + 215, ligne);
        g.drawLine(margeL + 25, ligne + 2, margeL + 290, ligne + 2);
        g.setFont(f3X);
        //Details contacts
        ligne += (interL);
        g.drawString("A(B)         0          0", margeL + 50, ligne);
        ligne += interL;
        g.drawString("C            x          x", margeL + 50, ligne);
        g.drawLine(margeL + 25, ligne + 2, margeL + 290, ligne + 2);
        break;
    }
    // Moves down one grid step so the legend of state symbols comes below the closing rule.
    ligne += interL;
    g.setFont(f3D);
    g.drawString("0 = " + TechnicalData[80][posL] + ", x = " + TechnicalData[81][posL], margeL + 25, ligne);
    ligne += interL;
    // code contact
    ligne = traceTechnicalScreen(g, TechnicalData[75][posL], "", margeLeft, ligne, true);
    return ligne + 3;
  }

  /**
   * Paints the whole technical sheet on g and returns the y of the last line. A cursor, ligne,
   * starts at 12, and each helper call returns the next baseline. The sections depend on resType
   * and on whether currentPilot is standard or compact, and a lamp section can follow any of them.
   */
  private int buildTechnicalScreen(Graphics g, Dimension dim) {
    int ligne = 12;
    int margeLeft = 12;
    g.setColor(new Color(252, 253, 231));
    // The background fill covers the full image, so any space below the last line keeps this
    // colour.
    g.fillRect(0, 0, dim.width, dim.height);
    g.setColor(Color.black);
    //Données techniques de la famille
    g.setFont(f6D);
    // Title box: its top is 11 pixels above the baseline, it is 12 pixels high and 10 pixels wider
    // than the text, and the text is indented by 5.
    g.draw3DRect(margeLeft, ligne - 11, g.getFontMetrics(f6D).stringWidth(TechnicalData[67][posL]) + 10, 12, true);
    g.drawString(TechnicalData[67][posL], margeLeft + 5, ligne);
    // A section's first row starts 14 pixels below its boxed title.
    ligne += 14;
    g.setFont(f3D);
    // décription du produit
    ligne = traceTechnicalScreen(g, TechnicalData[68][posL], "", margeLeft, ligne, true) + 1;
    ligne += 3;
    // resType 1 covers operators and contact-only items; the standard and compact ranges have
    // separate rating tables below.
    if (resType == 1) { // seulement produits normaux
      //Durée de vie mécanique ...
      if (currentPilot.StandardRange) {
        g.setFont(f6D);
        g.drawRect(margeLeft, ligne - 11, g.getFontMetrics(f6D).stringWidth(TechnicalData[1][posL]) + 10, 12);
        g.drawString(TechnicalData[1][posL], margeLeft + 5, ligne);
        ligne += 14;
        g.setFont(f3D);
        // cycle de commutation
        ligne = traceTechnicalScreen(g, TechnicalData[2][posL], selectedFamille.MechanicalLife + " " + TechnicalData[3][posL], margeLeft, ligne, false);
        //Indice de protection ...
        ligne = traceTechnicalScreen(g, TechnicalData[4][posL], "IP " + selectedFamille.IP, margeLeft, ligne, true);
        ligne += 3;
        g.setFont(f6D);
        //Charge mécanique ...
        g.draw3DRect(margeLeft, ligne - 11, g.getFontMetrics(f6D).stringWidth(TechnicalData[5][posL]) + 10, 12, true);
        g.drawString(TechnicalData[5][posL], margeLeft + 5, ligne);
        ligne += 14;
        g.setFont(f3D);
        // valeurs mécaniques normalisées, plaque arrière percée
        ligne = traceTechnicalScreen(g, TechnicalData[2][posL], "10 " + TechnicalData[3][posL], margeLeft, ligne, false);
        // indice de protection de protection
        ligne = traceTechnicalScreen(g, TechnicalData[4][posL], "IP 20", margeLeft, ligne, true);
        //Charges électriques ...
        g.setFont(f2D);
        ligne = traceTechnicalScreen(g, TechnicalData[6][posL], "", margeLeft, ligne, false);
        // Rating columns are laid out by padding the first string with spaces so that its end
        // falls in the left value column; traceTechnicalScreen centres the second string on the
        // right column.
        ligne = traceTechnicalScreen(g, "                                                              AC", "DC", margeLeft, ligne, false);
        g.setFont(f3D);
        // The return value is dropped on purpose. The label is drawn without moving the cursor, so
        // the next call writes its figures on the same baseline.
        traceTechnicalScreen(g, TechnicalData[7][posL], "", margeLeft, ligne, false);
        ligne = traceTechnicalScreen(g, "                                                            600 V", "600 V", margeLeft, ligne, false);
        traceTechnicalScreen(g, TechnicalData[8][posL], "", margeLeft, ligne, false);
        ligne = traceTechnicalScreen(g, "                                                             10A", "2.5A", margeLeft, ligne, false);
        ligne = traceTechnicalScreen(g, TechnicalData[9][posL], "", margeLeft, ligne, false);
        ligne = traceTechnicalScreen(g, "                                                        120 V    6 A", "125V    0.55A", margeLeft, ligne, false);
        ligne = traceTechnicalScreen(g, "                                                        240 V    3 A", "250V    0.27A", margeLeft, ligne, false);
        ligne = traceTechnicalScreen(g, "                                                        480 V   1.5 A", "480V    0.10A", margeLeft, ligne, false);
        ligne = traceTechnicalScreen(g, "                                                        600 V   1.2 A", "600V    0.10A", margeLeft, ligne, true);
        g.setFont(f2D);
        ligne = traceTechnicalScreen(g, TechnicalData[28][posL], "", margeLeft, ligne, false);
        g.setFont(f3D);
        ligne = traceTechnicalScreen(g, TechnicalData[7][posL], "690 V", margeLeft, ligne, false);
        ligne = traceTechnicalScreen(g, TechnicalData[8][posL], "10 A", margeLeft, ligne, false);
        ligne = traceTechnicalScreen(g, TechnicalData[9][posL], "", margeLeft, ligne, false);
        // Column headings are drawn directly at the current y, and the next call writes the first
        // row of figures on that same line.
        g.drawString(TechnicalData[10][posL], margeLeft, ligne);
        g.drawString(TechnicalData[11][posL], margeLeft + 270, ligne);
        ligne = traceTechnicalScreen(g, "                                                        120 V    8 A", " 24 V    5    A", margeLeft, ligne, false);
        ligne = traceTechnicalScreen(g, "                                                        230 V    6 A", "125 V    1.1  A", margeLeft, ligne, false);
        ligne = traceTechnicalScreen(g, "                                                        400 V    4 A", " 250 V    0.55 A", margeLeft, ligne, false);
        ligne = traceTechnicalScreen(g, "                                                        690 V    2 A", " ", margeLeft, ligne, true);
        //Résistance de contact électrique ...
        ligne = traceTechnicalScreen(g, TechnicalData[12][posL], "<25 mOhms", margeLeft, ligne, true);
      }
      else { //COMPACT
        g.setFont(f6D);
        g.drawRect(margeLeft, ligne - 11, g.getFontMetrics(f6D).stringWidth(TechnicalData[2][posL]) + 10, 12);
        g.drawString(TechnicalData[2][posL], margeLeft + 5, ligne);
        ligne += 14;
        g.setFont(f3D);
        //cycle de commutation
        ligne = traceTechnicalScreen(g, "", selectedFamille.MechanicalLife + " " + TechnicalData[3][posL], margeLeft, ligne, true);
        //Charge mécanique ...
        g.setFont(f6D);
        g.draw3DRect(margeLeft, ligne - 11, g.getFontMetrics(f6D).stringWidth(TechnicalData[4][posL]) + 10, 12, true);
        g.drawString(TechnicalData[4][posL], margeLeft + 5, ligne);
        ligne += 14;
        g.setFont(f3D);
        //Indice de protection ...
        ligne = traceTechnicalScreen(g, TechnicalData[83][posL], "IP " + selectedFamille.IP, margeLeft, ligne, false);
        ligne = traceTechnicalScreen(g, TechnicalData[18][posL], "IP 20", margeLeft, ligne, true);
        //Charges électriques ...
        g.setFont(f2D);
        traceTechnicalScreen(g, TechnicalData[66][posL], "", margeLeft, ligne, false);
        // The compact table uses the same pattern of a label drawn with its return dropped,
        // followed by a padded figure row on the same baseline.
        ligne = traceTechnicalScreen(g, "                                                                                                    C300", "R300", margeLeft, ligne, false);
        g.setFont(f3D);
        traceTechnicalScreen(g, TechnicalData[7][posL], "", margeLeft, ligne, false);
        ligne = traceTechnicalScreen(g, "                                                                                                    250 V", "250 V", margeLeft, ligne, false);
        traceTechnicalScreen(g, TechnicalData[8][posL], "", margeLeft, ligne, false);
        ligne = traceTechnicalScreen(g, "                                                                                                     2.5 A", "1 A", margeLeft, ligne, false);
        traceTechnicalScreen(g, TechnicalData[9][posL], "", margeLeft, ligne, false);
        ligne = traceTechnicalScreen(g, "                                                                                               120 V    1.5 A", "125 V   0.22 A", margeLeft, ligne, false);
        ligne = traceTechnicalScreen(g, "                                                                                               240 V   0.75 A", "250 V   0.11 A", margeLeft, ligne, true);
        g.setFont(f2D);
        ligne = traceTechnicalScreen(g, TechnicalData[28][posL], "", margeLeft, ligne, false);
        g.setFont(f3D);
        ligne = traceTechnicalScreen(g, TechnicalData[7][posL], "300 V", margeLeft, ligne, false);
        ligne = traceTechnicalScreen(g, TechnicalData[8][posL], "5 A", margeLeft, ligne, false);
        ligne = traceTechnicalScreen(g, TechnicalData[9][posL], "", margeLeft, ligne, false);
        g.drawString(TechnicalData[10][posL], margeLeft, ligne);
        g.drawString(TechnicalData[11][posL], margeLeft + 270, ligne);
        // In the compact table the column headings get a line of their own, unlike the standard
        // table above.
        ligne += 12;
        ligne = traceTechnicalScreen(g, "                                                  120 V  1.5 A", "  24 V    0.3  A", margeLeft, ligne, false);
        ligne = traceTechnicalScreen(g, "                                                  240 V  1 A", " 125 V   0.2  A", margeLeft, ligne, true);
      }
      // Pouvoir de coupure assigné (Icn)
      g.setFont(f2D);
      ligne = traceTechnicalScreen(g, TechnicalData[13][posL], " ", margeLeft, ligne, false);
      g.setFont(f3D);
      ligne = traceTechnicalScreen(g, TechnicalData[14][posL], TechnicalData[15][posL], margeLeft, ligne, false);
      ligne = traceTechnicalScreen(g, " ", TechnicalData[16][posL], margeLeft, ligne, true);
      // affichage repartition contacts ...
      if (currentPilot.numInfoContacts != 0) {
        ligne = buildInfoContactsScreen(g, ligne, margeLeft, currentPilot.numInfoContacts);
      }
      ligne += 5;
      g.setFont(f6D);
      g.draw3DRect(margeLeft, ligne - 11, g.getFontMetrics(f6D).stringWidth(TechnicalData[71][posL]) + 10, 12, true);
      g.drawString(TechnicalData[71][posL], margeLeft + 5, ligne);
      ligne += 14;
      g.setFont(f2D);
      //Température de fonctionnement
      ligne = traceTechnicalScreen(g, TechnicalData[24][posL], "-25 to +70 °C", margeLeft, ligne, false);
      ligne = traceTechnicalScreen(g, TechnicalData[25][posL], "-25 to +40 °C", margeLeft, ligne, true);
      ligne = traceTechnicalScreen(g, TechnicalData[26][posL], "-30 to +85 °C", margeLeft, ligne, true);
      ligne += 3;
      g.setFont(f6D);
      //Connexions ...
      g.draw3DRect(margeLeft, ligne - 11, g.getFontMetrics(f6D).stringWidth(TechnicalData[18][posL]) + 10, 12, true);
      g.drawString(TechnicalData[18][posL], margeLeft + 5, ligne);
      ligne += 14;
      g.setFont(f2D);
      //Protection
      ligne = traceTechnicalScreen(g, TechnicalData[22][posL], " ", margeLeft, ligne, false);
      g.setFont(f3D);
      ligne = traceTechnicalScreen(g, TechnicalData[19][posL], "min. 1 x 0,5 mm²", margeLeft, ligne, false);
      // Maximum wire size and screw torque differ between the standard and compact ranges.
      if (currentPilot.StandardRange) {
        ligne = traceTechnicalScreen(g, " ", "max. 2 x 2,5 mm²", margeLeft, ligne, false);
        ligne = traceTechnicalScreen(g, TechnicalData[23][posL], "0,9 Nm", margeLeft, ligne, true);
      }
      else {
        ligne = traceTechnicalScreen(g, " ", "max. 2 x 1,5 mm²", margeLeft, ligne, false);
        ligne = traceTechnicalScreen(g, TechnicalData[23][posL], "0,8 Nm", margeLeft, ligne, true);
      }
    }
    else if (resType == 2) { //produit avec lampBlock
      //Charge mécanique
      g.setFont(f6D);
      g.draw3DRect(margeLeft, ligne - 11, g.getFontMetrics().stringWidth(TechnicalData[1][posL]) + 10, 12, true);
      g.drawString(TechnicalData[1][posL], margeLeft + 5, ligne);
      ligne += 14;
      g.setFont(f3D);
      // indice de protection
      ligne = traceTechnicalScreen(g, TechnicalData[4][posL], "IP " + selectedFamille.IP, margeLeft, ligne, true);
      ligne += 3;
      g.setFont(f6D);
      // conditions d'environnement ...
      g.draw3DRect(margeLeft, ligne - 11, g.getFontMetrics(f6D).stringWidth(TechnicalData[71][posL]) + 10, 12, true);
      g.drawString(TechnicalData[71][posL], margeLeft + 5, ligne);
      ligne += 14;
      g.setFont(f2D);
      // température de fonctionnement
      ligne = traceTechnicalScreen(g, TechnicalData[24][posL], "-25 to +70 °C", margeLeft, ligne, false);
      ligne = traceTechnicalScreen(g, TechnicalData[25][posL], "-25 to +40 °C", margeLeft, ligne, true);
      ligne = traceTechnicalScreen(g, TechnicalData[26][posL], "-30 to +85 °C", margeLeft, ligne, true);
      ligne += 3;
      // connexions ...
      g.setFont(f6D);
      g.draw3DRect(margeLeft, ligne - 11, g.getFontMetrics().stringWidth(TechnicalData[18][posL]) + 10, 12, true);
      g.drawString(TechnicalData[18][posL], margeLeft + 5, ligne);
      ligne += 14;
      g.setFont(f3D);
      ligne = traceTechnicalScreen(g, TechnicalData[4][posL], "IP 20", margeLeft, ligne, true);
      g.setFont(f2D);
      // section des fils
      ligne = traceTechnicalScreen(g, TechnicalData[22][posL], " ", margeLeft, ligne, false);
      g.setFont(f3D);
      ligne = traceTechnicalScreen(g, TechnicalData[19][posL], "min. 1 x 0,5 mm²", margeLeft, ligne, false);
      ligne = traceTechnicalScreen(g, " ", "max. 2 x 2,5 mm²", margeLeft, ligne, false);
      ligne = traceTechnicalScreen(g, TechnicalData[23][posL], "0,9 Nm", margeLeft, ligne, true);
    }
    else if (resType == 3) { //produit potentiomètre
      //Durée de vie mécanique ...
      g.setFont(f3D);
      ligne = traceTechnicalScreen(g, TechnicalData[58][posL], TechnicalData[59][posL], margeLeft, ligne, false);
      //puissance dissipée ...
      g.setFont(f3D);
      ligne = traceTechnicalScreen(g, TechnicalData[60][posL], "2 W", margeLeft, ligne, false);
      g.setFont(f3D);
      ligne = traceTechnicalScreen(g, TechnicalData[61][posL], "280°", margeLeft, ligne, false);
      g.setFont(f3D);
      ligne = traceTechnicalScreen(g, TechnicalData[18][posL], TechnicalData[62][posL], margeLeft, ligne, false);
      //tension d'essai ...
      g.setFont(f3D);
      ligne = traceTechnicalScreen(g, TechnicalData[63][posL], "900 V", margeLeft, ligne, false);
      g.setFont(f3D);
      ligne = traceTechnicalScreen(g, TechnicalData[64][posL], TechnicalData[65][posL], margeLeft, ligne, true);
    }
    //Les lampes (s'il y a une option, ou si la ligne n'a pas été tracée ...)
    if (panelOptLampBlock.isVisible() || ( !currentPilot.StandardRange && resType == 2)) {
      ligne += 3;
      g.setFont(f6D);
      // The section title and the voltage and power figures differ between the ranges; the lamp
      // base entry is the same in both.
      if (currentPilot.StandardRange) {
        g.draw3DRect(margeLeft, ligne - 11, g.getFontMetrics(f6D).stringWidth(TechnicalData[27][posL]) + 10, 12, true);
        g.drawString(TechnicalData[27][posL], margeLeft + 5, ligne);
      }
      else {
        g.draw3DRect(margeLeft, ligne - 11, g.getFontMetrics(f6D).stringWidth(TechnicalData[73][posL]) + 10, 12, true);
        g.drawString(TechnicalData[73][posL], margeLeft + 5, ligne);
      }
      //charges nominales ...
      ligne += 12;
      g.setFont(f2D);
      ligne = traceTechnicalScreen(g, TechnicalData[28][posL], " ", margeLeft, ligne, false);
      g.setFont(f3D);
      if (currentPilot.StandardRange) {
        ligne = traceTechnicalScreen(g, TechnicalData[7][posL], "230 V", margeLeft, ligne, false);
        ligne = traceTechnicalScreen(g, TechnicalData[29][posL], "Ba 9s", margeLeft, ligne, false);
        //puissance ...
        ligne = traceTechnicalScreen(g, TechnicalData[30][posL], "2 W", margeLeft, ligne, true);
      }
      else {
        ligne = traceTechnicalScreen(g, TechnicalData[7][posL], "240 V", margeLeft, ligne, false);
        ligne = traceTechnicalScreen(g, TechnicalData[29][posL], "Ba 9s", margeLeft, ligne, false);
        //puissance ...
        ligne = traceTechnicalScreen(g, TechnicalData[30][posL], "3 W", margeLeft, ligne, true);
      }
    }
    g.setFont(f6D);
    return ligne;
  }

  /**
   * Hands control back to the frame given to the constructor.
   */
  void buttonMainMenu_clicked(changeSelectEvent e) {
    pere.showMP();
  }

  /**
   * Shows the printer dialog and, only if the user confirms, builds a printFiche for this frame
   * with the current language column and the chosen job. toFront is called before and after that
   * call to bring this frame back in front.
   */
  void buttonPrint_clicked(changeSelectEvent e) {
    PrinterJob pj;
    pj = PrinterJob.getPrinterJob();
    if (pj.printDialog()) {
      toFront();
      new printFiche(this, CadreTool.posL, pj);
      toFront();
    }
  }

  void buttonViewTechnical_clicked(changeSelectEvent e) {
    ViewTechnical();
  }

  /**
   * Runs the family search again with the current combo and range.
   */
  void cbCompactRange_itemStateChanged(ItemEvent e) {
    searchFamilles();
  }

  /**
   * Skipped while the code is changing the radios itself; otherwise it rebuilds the panel set and
   * keeps the current choices.
   */
  void cbIllNo_itemStateChanged(ItemEvent e) {
    if (modifyStateCheck) {
      return;
    }
    putPanelOpts(true);
  }

  void cbIllYes_itemStateChanged(ItemEvent e) {
    if (modifyStateCheck) {
      return;
    }
    putPanelOpts(true);
  }

  void cbMaintened_itemStateChanged(ItemEvent e) {
    if (modifyStateCheck) {
      return;
    }
    putPanelOpts(true);
  }

  void cbMomentary_itemStateChanged(ItemEvent e) {
    if (modifyStateCheck) {
      return;
    }
    putPanelOpts(true);
  }

  void cbNB2Pos_itemStateChanged(ItemEvent e) {
    if (modifyStateCheck) {
      return;
    }
    putPanelOpts(true);
  }

  void cbNB3Pos_itemStateChanged(ItemEvent e) {
    if (modifyStateCheck) {
      return;
    }
    putPanelOpts(true);
  }

  void cbStandardRange_itemStateChanged(ItemEvent e) {
    searchFamilles();
  }

  /**
   * Crops one drawing out of the shared dimensions sheet and scales it down by 1.9. The crop
   * starts at column dim.x and row 0 and spans dim.width by dim.height, so a 190 x 380 crop
   * becomes 100 x 200. Each step waits on tracker because filtered and scaled images are produced
   * asynchronously. It returns null only if the scaling step throws.
   */
  public Image createZoomImage(dimensions dim) {
    Image imageNew;
    Image currentImg;
    //Ajustement au zoom ...
    double coefZoom = 1.9;
    ImageFilter filter = new CropImageFilter(dim.x, 0, dim.width, dim.height);
    currentImg = this.createImage(new FilteredImageSource(CadreTool.dimensionsImg.getSource(), filter));
    tracker.addImage(currentImg, 0);
    try {
      tracker.waitForAll();
    }
    catch (InterruptedException ex) {}
    // crée une nouvelle image à partir de celle d'avant.
    try {
      // SCALE_AREA_AVERAGING blends source pixels while shrinking; the integer casts truncate the
      // divided sizes.
      imageNew = currentImg.getScaledInstance( (int) (dim.width / coefZoom), (int) (dim.height / coefZoom), Image.SCALE_AREA_AVERAGING);
      // attendre que tout soit chargé.
      tracker.addImage(imageNew, 0);
      try {
        tracker.waitForAll();
      }
      catch (InterruptedException ex) {}
      return imageNew;
    }
    catch (Exception err) {
      return null;
    }
  }

  /**
   * Counts the family's pilots with exactly two and exactly three positions under the current
   * function, illumination and range, and enables each radio only when its count is above zero.
   * When no two-position pilot exists, three positions is selected, and when no three-position
   * pilot exists, two positions is selected. The change is made under modifyStateCheck because
   * its item event would otherwise call putPanelOpts, which is the caller of this method.
   */
  private void defineOptNbrPos(String Code, boolean StandardMode, boolean isMaintened, boolean isIlluminated) {
    int nb2Pos, nb3Pos;
    nb2Pos = searchInPilot(Code, StandardMode, isMaintened, isIlluminated, 2);
    nb3Pos = searchInPilot(Code, StandardMode, isMaintened, isIlluminated, 3);
    cbNB2Pos.setVisible(true);
    cbNB3Pos.setVisible(true);
    cbNB2Pos.setEnabled(nb2Pos > 0);
    cbNB3Pos.setEnabled(nb3Pos > 0);
    modifyStateCheck = true;
    if (cbNB2Pos.isEnabled() && !cbNB3Pos.isEnabled()) {
      cbNB2Pos.setSelected(true);
    }
    else {
      cbNB3Pos.setSelected( !cbNB2Pos.isEnabled());
    }
    modifyStateCheck = false;
  }

  /**
   * If the search left exactly one family, that family becomes the selection and its tile is
   * marked; with any other count the previous selection is kept. With a selection, it sets the
   * filters, shows the panel set reset to defaults (origPresel = false) and shows the result area.
   * Without one, it hides the filters, options, dimensions and result buttons and uncovers
   * panelHide.
   */
  public void displayOptions() {
    if (selectedFamilles.size() == 1) {
      // recupere la famille dans la liste des familles selectionnees.
      selectedFamille = (Famille) selectedFamilles.elementAt(0);
      selectedFamille.selected = true;
      selectedFamille.repaint();
    }
    if (selectedFamille != null) {
      filtersSetting();
      putPanelOpts(false);
      panelHide.setVisible(false);
      panelDim.setVisible(true);
      panelAllOptions.setVisible(true);
      myHint.setVisible(false);
      buttonPrint.setVisible(true);
      // The technical-sheet button stays hidden for category 11.
      buttonViewTechnical.setVisible(!selectedFamille.CatCode.equals("11"));
    }
    else {
      setStateFilters(false);
      panelAllOptions.setVisible(false);
      panelHide.setVisible(true);
      panelDim.setVisible(false);
      buttonPrint.setVisible(false);
      buttonViewTechnical.setVisible(false);
      cbNB2Pos.setVisible(false);
      cbNB3Pos.setVisible(false);
      panelOptContactBlock.setVisible(false);
      panelOptContact.setVisible(false);

      panelOptDoubleButton.setVisible(false);

      panelOptBezel.setVisible(false);
      panelAccessLamp.setVisible(false);
      panelOptColour.setVisible(false);
      panelOptMushroom4060.setVisible(false);
      panelOptLampBlock.setVisible(false);
      cbNB2Pos.setVisible(false);
      cbNB3Pos.setVisible(false);
      panelNoChoiceSel2P.setVisible(false);
      panelNoChoiceSel3P.setVisible(false);
      panelOptSelector2P.setVisible(false);
      panelOptSelector3P.setVisible(false);
      panelOptKOM.setVisible(false);
      panelNoChoiceK2PMom.setVisible(false);
      panelOptKO2PMain.setVisible(false);
      panelOptKO3PMain.setVisible(false);
      panelOptKeyType.setVisible(false);
      panelOptMushKey.setVisible(false);
      panelOptPotentiometer.setVisible(false);
      panelOptMarked.setVisible(false);
      panelOptMarked2.setVisible(false);
    }
    repaint();
  }

  /**
   * Counts the family's pilot rows, in either range, that are maintained, momentary or can be
   * illuminated, and enables the matching radios. Illumination starts at No; Momentary is chosen
   * when both functions exist, otherwise the one that exists. Example: 3 maintained and 0
   * momentary pilots disable Momentary, and if it was selected, Maintained is selected instead.
   */
  void filtersSetting() {
    //Etat des filtres en fonction de la famille ...
    modifyStateCheck = true;
    // Only these categories get function and illumination choices; the others hide the filters and
    // reset them to Momentary and No.
    if (selectedFamille.CatCode.equals("1") || selectedFamille.CatCode.equals("2") || selectedFamille.CatCode.equals("5") || selectedFamille.CatCode.equals("6") || selectedFamille.CatCode.equals("11")) {
      //Paramètrage des filtres ...
      int nbMaintened = 0;
      int nbMomentary = 0;
      int nbIll = 0;
      Pilot currentPilot;
      Enumeration l_I = PilotTable.elements();
      while (l_I.hasMoreElements()) {
        currentPilot = (Pilot) l_I.nextElement();
        if (currentPilot.CodeCat.equals(selectedFamille.Code)) {
          if (currentPilot.isMaintened) {
            nbMaintened++;
          }
          else {
            nbMomentary++;
          }
          if (currentPilot.CanIlluminated) {
            nbIll++;
          }
        }
      }
      cbIllYes.setEnabled(nbIll > 0);
      cbMaintened.setEnabled(nbMaintened > 0);
      cbMomentary.setEnabled(nbMomentary > 0);
      cbIllNo.setSelected(true);
      if (nbMomentary > 0 && nbMaintened > 0) {
        cbMomentary.setSelected(true);
      }
      else {
        if (cbMaintened.isSelected() && nbMaintened == 0) { // Forcer le bon cas ...
          cbMomentary.setSelected(true);
        }
        if (cbMomentary.isSelected() && nbMomentary == 0) { // Enlever le cas impossible
          cbMaintened.setSelected(true);
        }
      }
      setStateFilters(true);
    }
    else {
      setStateFilters(false);
      cbMomentary.setSelected(true);
      cbIllNo.setSelected(true);
    }
    modifyStateCheck = false;
  }

  /**
   * Builds each option panel, sets its preferred size and wires its listener. panelAllOptions uses
   * a left-aligned FlowLayout, which places only visible components, so the panels that
   * putPanelOpts leaves visible pack left to right in the order added here and wrap within the
   * 755-pixel width.
   */
  private void initOptionsPanel() {
    // Panels built with a tab array receive the shared static array object; initValue later writes
    // the labels into those same arrays.
    panelOptBezel = new PanOptionBezel(tabBezel);
    panelOptPotentiometer = new PanOptionPotentiometer();
    panelOptContactBlock = new PanOptionContactBlock(tabContBlock);
    panelOptContact = new PanOptionContact(tabContBlock);
    panelOptLampBlock = new PanOptionLampBlock(this);
    panelOptColour = new PanOptionColour(tabColour);
    panelNoChoiceSel2P = new PanNoChoiceSel2P();
    panelNoChoiceSel3P = new PanNoChoiceSel3P();
    panelOptSelector2P = new PanOptionSelector();
    panelOptSelector3P = new PanOptionSelector3();
    panelOptKOM = new PanOptionKOM();
    panelOptKO3PMain = new PanOptionKO3PMain();
    panelNoChoiceK2PMom = new PanNoChoiceKO2PMom();
    panelOptKO2PMain = new PanOptionKO2PMain();
    panelOptMushKey = new PanOptionMushKey();
    panelOptKeyType = new PanOptionKeyType(tabKeyType);
    panelOptMarked = new PanOptionMarked();
    panelOptMarked2 = new PanOptionMarked2();
    panelOptMushroom4060 = new PanOptionMushDiameter();
    panelOptDoubleButton = new PanOptionDoubleButton();
    panelAccessLamp = new PanOptLamp(this);
    //taille préférée ..
    panelAccessLamp.setPreferredSize(new Dimension(408, 83));
    panelOptDoubleButton.setPreferredSize(new Dimension(408, 83));
    panelOptMushroom4060.setPreferredSize(new Dimension(204, 83));
    panelOptBezel.setPreferredSize(new Dimension(204, 83));
    panelOptPotentiometer.setPreferredSize(new Dimension(408, 83));
    panelOptColour.setPreferredSize(new Dimension(204, 83));
    panelOptContactBlock.setPreferredSize(new Dimension(204, 83));
    panelOptContact.setPreferredSize(new Dimension(204, 83));
    panelOptMarked.setPreferredSize(new Dimension(204, 83));
    panelOptMarked2.setPreferredSize(new Dimension(204, 83));
    panelOptMushKey.setPreferredSize(new Dimension(204, 83));
    panelOptKeyType.setPreferredSize(new Dimension(204, 83));
    panelOptLampBlock.setPreferredSize(new Dimension(545, 83));
    panelNoChoiceSel2P.setPreferredSize(new Dimension(204, 83));
    panelNoChoiceSel3P.setPreferredSize(new Dimension(204, 83));
    panelOptSelector2P.setPreferredSize(new Dimension(204, 83));
    panelOptSelector3P.setPreferredSize(new Dimension(340, 83));
    panelOptKOM.setPreferredSize(new Dimension(692, 83));
    panelOptKO3PMain.setPreferredSize(new Dimension(408, 83));
    panelNoChoiceK2PMom.setPreferredSize(new Dimension(408, 83));
    panelOptKO2PMain.setPreferredSize(new Dimension(408, 83));
    //Listeners ...
    panelOptContactBlock.addchangeSelectListener(
        new changeSelectListener() {
      public void dataChanged(changeSelectEvent e) {
        ForMakeResult_dataChanged(e);
      }
    }
    );
    panelOptContact.addchangeSelectListener(
        new changeSelectListener() {
      public void dataChanged(changeSelectEvent e) {
        ForMakeResult_dataChanged(e);
      }
    }
    );
    panelOptLampBlock.addchangeSelectListener(
        new changeSelectListener() {
      public void dataChanged(changeSelectEvent e) {
        ForMakeResult_dataChanged(e);
      }
    }
    );
    panelOptBezel.addchangeSelectListener(
        new changeSelectListener() {
      public void dataChanged(changeSelectEvent e) {
        ForMakeResult_dataChanged(e);
      }
    }
    );
    // The colour panel gets two listeners: this one pushes the colour into the lamp panels, and
    // the second one rebuilds the result.
    panelOptColour.addchangeSelectListener(
        new changeSelectListener() {
      public void dataChanged(changeSelectEvent e) {
        ForColor_dataChanged(e);
      }
    }
    );
    panelAccessLamp.addchangeSelectListener(
        new changeSelectListener() {
      public void dataChanged(changeSelectEvent e) {
        ForMakeResult_dataChanged(e);
      }
    }
    );
    panelOptColour.addchangeSelectListener(
        new changeSelectListener() {
      public void dataChanged(changeSelectEvent e) {
        ForMakeResult_dataChanged(e);
      }
    }
    );
    panelOptMushroom4060.addchangeSelectListener(
        new changeSelectListener() {
      public void dataChanged(changeSelectEvent e) {
        ForMakeResult_dataChanged(e);
      }
    }
    );
    panelOptMushKey.addchangeSelectListener(
        new changeSelectListener() {
      public void dataChanged(changeSelectEvent e) {
        ForPutOpts_dataChanged(e);
      }
    }
    );
    panelOptKeyType.addchangeSelectListener(
        new changeSelectListener() {
      public void dataChanged(changeSelectEvent e) {
        ForMakeResult_dataChanged(e);
      }
    }
    );
    panelOptKO2PMain.addchangeSelectListener(
        new changeSelectListener() {
      public void dataChanged(changeSelectEvent e) {
        ForPutOpts_dataChanged(e);
      }
    }
    );
    panelOptKO3PMain.addchangeSelectListener(
        new changeSelectListener() {
      public void dataChanged(changeSelectEvent e) {
        ForPutOpts_dataChanged(e);
      }
    }
    );
    panelOptSelector2P.addchangeSelectListener(
        new changeSelectListener() {
      public void dataChanged(changeSelectEvent e) {
        ForMakeResult_dataChanged(e);
      }
    }
    );
    panelOptSelector3P.addchangeSelectListener(
        new changeSelectListener() {
      public void dataChanged(changeSelectEvent e) {
        ForMakeResult_dataChanged(e);
      }
    }
    );
    panelOptKOM.addchangeSelectListener(
        new changeSelectListener() {
      public void dataChanged(changeSelectEvent e) {
        ForPutOpts_dataChanged(e);
      }
    }
    );
    panelOptDoubleButton.addchangeSelectListener(
        new changeSelectListener() {
      public void dataChanged(changeSelectEvent e) {
        ForMakeResult_dataChanged(e);
      }
    }
    );
    panelOptPotentiometer.addchangeSelectListener(
        new changeSelectListener() {
      public void dataChanged(changeSelectEvent e) {
        ForMakeResult_dataChanged(e);
      }
    }
    );
    panelOptMarked.addchangeSelectListener(
        new changeSelectListener() {
      public void dataChanged(changeSelectEvent e) {
        ForPutOpts_dataChanged(e);
      }
    }
    );
    panelOptMarked2.addchangeSelectListener(
        new changeSelectListener() {
      public void dataChanged(changeSelectEvent e) {
        ForPutOpts_dataChanged(e);
      }
    }
    );
    //ajout au panneau .
    panelAllOptions.add(panelOptContactBlock);
    panelAllOptions.add(panelOptContact);
    panelAllOptions.add(panelOptLampBlock);
    panelAllOptions.add(panelOptColour);
    panelAllOptions.add(panelOptBezel);
    panelAllOptions.add(panelAccessLamp);
    panelAllOptions.add(panelOptPotentiometer);
    panelAllOptions.add(panelOptKeyType);
    panelAllOptions.add(panelOptMushKey);
    panelAllOptions.add(panelNoChoiceSel3P);
    panelAllOptions.add(panelNoChoiceSel2P);
    panelAllOptions.add(panelOptSelector2P);
    panelAllOptions.add(panelOptSelector3P);
    panelAllOptions.add(panelOptKOM);
    panelAllOptions.add(panelNoChoiceK2PMom);
    panelAllOptions.add(panelOptKO2PMain);
    panelAllOptions.add(panelOptKO3PMain);
    panelAllOptions.add(panelOptMushroom4060);
    panelAllOptions.add(panelOptDoubleButton);
    panelAllOptions.add(panelOptMarked);
    panelAllOptions.add(panelOptMarked2);
  } //Traductions et dessins ..

  /**
   * Writes the language-dependent texts, rebuilds the category combo for the current range and
   * fills the option label and code arrays. It then passes texts and pictures to each option
   * panel. inLoading is set for the whole run, so combo events are ignored.
   */
  private void initValue() {
    inLoading = true;
    // The window title comes from LibelleMP row 2; most other texts come from LibellePSEL.
    setTitle(LibelleMP[2][posL]); //Les générales ...
    buttonViewTechnical.setTitle(TechnicalData[0][posL]);
    labelTitleFunction.setText(LibellePSEL[3][posL]);
    cbMaintened.setText(LibellePSEL[5][posL]);
    cbMomentary.setText(LibellePSEL[4][posL]);
    labelTitleIllumination.setText(LibellePSEL[6][posL]);
    cbIllYes.setText(LibellePSEL[7][posL]);
    cbIllNo.setText(LibellePSEL[8][posL]);
    labelOptions.setText(LibellePSEL[9][posL]);
    cbNB2Pos.setText(LibellePSEL[11][posL]);
    cbNB3Pos.setText(LibellePSEL[12][posL]);
    labelDes.setText(LibellePSEL[13][posL]);
    labelTypeCode.setText(LibellePSEL[114][posL]);
    labelOrderCode.setText(LibellePSEL[14][posL]);
    labelDimensions.setText(LibellePSEL[10][posL]);
    buttonMainMenu.setTitle(LibellePSEL[81][posL]);
    // Clearing and refilling the combo fires item events, which inLoading makes the handler
    // ignore.
    jComboBoxCat.removeAllItems();
    // The items must match codeCategories (standard, seven items) or codeCategoriesCpq (compact,
    // five items) index by index.
    if (StandardMode) {
      jComboBoxCat.addItem(LibellePSEL[15][posL]);
      jComboBoxCat.addItem(LibellePSEL[16][posL]);
      jComboBoxCat.addItem(LibellePSEL[17][posL]);
      jComboBoxCat.addItem(LibellePSEL[87][posL]);
      jComboBoxCat.addItem(LibellePSEL[88][posL]);
      jComboBoxCat.addItem(LibellePSEL[18][posL]);
      jComboBoxCat.addItem(LibellePSEL[19][posL]);
    }
    else {
      jComboBoxCat.addItem(LibellePSEL[15][posL]);
      jComboBoxCat.addItem(LibellePSEL[16][posL]);
      jComboBoxCat.addItem(LibellePSEL[17][posL]);
      jComboBoxCat.addItem(LibellePSEL[19][posL]);
      jComboBoxCat.addItem(LibellePSEL[88][posL]);
    }
    // Biseaux ...
    tabBezel[1] = LibellePSEL[32][posL];
    tabBezel[2] = LibellePSEL[33][posL];
    tabBezel[3] = LibellePSEL[34][posL];
    // Couleurs
    tabColour[1] = LibellePSEL[23][posL];
    tabColour[2] = LibellePSEL[24][posL];
    tabColour[3] = LibellePSEL[25][posL];
    tabColour[4] = LibellePSEL[26][posL];
    tabColour[5] = LibellePSEL[27][posL];
    tabColour[6] = LibellePSEL[28][posL];
    tabColour[7] = LibellePSEL[29][posL];
    tabColour[8] = LibellePSEL[30][posL];
    // Couleur code
    tabSCodeColour[1] = "R";
    tabSCodeColour[2] = "G";
    tabSCodeColour[3] = "Y";
    tabSCodeColour[4] = "L";
    tabSCodeColour[5] = "W";
    tabSCodeColour[6] = "B";
    tabSCodeColour[7] = "U";
    tabSCodeColour[8] = "C";
    //Blocs de contacts
    tabContBlock[0] = LibellePSEL[39][posL];
    tabContBlock[1] = "1 NO";
    tabContBlock[2] = "2 NO";
    tabContBlock[3] = "3 NO";
    tabContBlock[4] = "1 NC";
    tabContBlock[5] = "2 NC";
    tabContBlock[6] = "3 NC";
    tabContBlock[7] = "1 NO + 1 NC";
    tabContBlock[8] = "2 NO + 1 NC";
    tabContBlock[9] = "1 NO + 2 NC";
    tabContBlockHolder[0] = "00";
    tabContBlockHolder[1] = "01";
    tabContBlockHolder[2] = "02";
    tabContBlockHolder[3] = "03";
    tabContBlockHolder[4] = "10";
    tabContBlockHolder[5] = "20";
    tabContBlockHolder[6] = "30";
    tabContBlockHolder[7] = "11";
    tabContBlockHolder[8] = "12";
    tabContBlockHolder[9] = "21";
    //pour les bloc contacts seuls.
    tabSCodeContact[0] = "00";
    tabSCodeContact[1] = "10";
    tabSCodeContact[2] = "20";
    tabSCodeContact[3] = "30";
    tabSCodeContact[4] = "01";
    tabSCodeContact[5] = "02";
    tabSCodeContact[6] = "03";
    tabSCodeContact[7] = "11";
    tabSCodeContact[8] = "21";
    tabSCodeContact[9] = "12";
    // Blocs Lampe
    tabLampBlock[1] = LibellePSEL[39][posL];
    tabLampBlock[2] = LibellePSEL[67][posL];
    tabLampBlock[3] = LibellePSEL[68][posL];
    tabLampBlock[4] = LibellePSEL[69][posL];
    tabLampBlock[5] = LibellePSEL[70][posL];
    // Codes Blocs Lampe
    tabLampBlockHolder[0] = "00";
    tabLampBlockHolder[1] = "01";
    tabLampBlockHolder[2] = "02";
    tabLampBlockHolder[3] = "03";
    tabLampBlockHolder[4] = "10";
    tabLampBlockHolder[5] = "20";
    tabLampBlockHolder[6] = "30";
    tabLampBlockHolder[7] = "11";
    tabLampBlockHolder[8] = "12";
    tabLampBlockHolder[9] = "21";
    // Type de clé
    tabKeyType[1] = LibellePSEL[54][posL];
    tabKeyType[2] = LibellePSEL[55][posL];
    tabKeyType[3] = LibellePSEL[56][posL];
    // Panneaux
    buttonPrint.setTitle(LibellePSEL[115][posL]);
    jLabCategories.setText(LibellePSEL[0][posL]);
    // Options blocs de contact
    panelOptContactBlock.initText(LibellePSEL[35][posL], LibellePSEL[36][posL]);
    // Options bloc de contact seul
    panelOptContact.initText(LibellePSEL[89][posL]);
    // Options bloc luminaire
    panelOptLampBlock.initText(
        LibellePSEL[66][posL], tabLampBlock, LibellePSEL[101][posL] + " "+ TechnicalData[29][posL]+" Ba 9s", LibellePSEL[102][posL]+" "+ TechnicalData[29][posL]+" Ba 9s",
        LibellePSEL[117][posL], LibellePSEL[100][posL], LibellePSEL[103][posL], LibellePSEL[104][posL], LibellePSEL[22][posL],
        tabColour);
    // Biseaux
    panelOptBezel.initText(LibellePSEL[31][posL]);
    // Options access lampe
    panelAccessLamp.initText(LibellePSEL[101][posL]+" "+ TechnicalData[29][posL]+" Ba 9s", LibellePSEL[102][posL]+" "+ TechnicalData[29][posL]+" Ba 9s", LibellePSEL[117][posL],
                             LibellePSEL[100][posL],
                             LibellePSEL[103][posL], LibellePSEL[104][posL], LibellePSEL[22][posL], tabColour);
    // Panneau couleur
    panelOptColour.initText(LibellePSEL[22][posL]);
    // BoutonChampignon 40/60
    panelOptMushroom4060.initText(LibellePSEL[71][posL]);
    // BoutonChampignon CléType Panneau...
    panelOptMushKey.initText(LibellePSEL[53][posL], LibellePSEL[54][posL], LibellePSEL[55][posL]);
    // Commutables
    panelOptKeyType.initText(LibellePSEL[53][posL]);
    // Commutateur à clé sélecteur 2 positions maintenues...
    panelOptKO2PMain.initText(LibellePSEL[57][posL], LibellePSEL[58][posL], LibellePSEL[59][posL]);
    // Commutateur à clé sélecteur 2 positions momentanément...
    panelNoChoiceK2PMom.initText(LibellePSEL[78][posL], LibellePSEL[59][posL]);
    // Commutateur à clé sélecteur 3 positions maintenues...
    panelOptKO3PMain.initText(LibellePSEL[60][posL], LibellePSEL[61][posL], LibellePSEL[59][posL]);
    // Sélecteur 2P maintenu
    panelOptSelector2P.initText(LibellePSEL[57][posL]);
    // Commutateur à clé sélecteur 3 positions ...
    panelOptSelector3P.initText(LibellePSEL[62][posL], LibellePSEL[63][posL], LibellePSEL[64][posL], LibellePSEL[65][posL]);
    panelOptKOM.initText(LibellePSEL[62][posL], LibellePSEL[59][posL], LibellePSEL[113][posL], LibellePSEL[61][posL], LibellePSEL[63][posL],
                         LibellePSEL[64][posL]);
    // Sélecteurs 2P Momen
    panelNoChoiceSel2P.initText(LibellePSEL[57][posL], LibellePSEL[79][posL]);
    panelNoChoiceSel3P.initText(LibellePSEL[60][posL]);
    // Poussoirs à double action
    panelOptDoubleButton.initText(LibellePSEL[42][posL], LibellePSEL[43][posL], LibellePSEL[22][posL], LibellePSEL[44][posL],
                                  LibellePSEL[40][posL], LibellePSEL[41][posL]);
    // Potentiomètres
    panelOptPotentiometer.initText(LibellePSEL[77][posL], LibellePSEL[74][posL], LibellePSEL[75][posL], LibellePSEL[76][posL]);
    // Marquage
    panelOptMarked.initText(LibellePSEL[93][posL], LibellePSEL[39][posL], LibellePSEL[91][posL], LibellePSEL[92][posL]);
    // Marquage2
    panelOptMarked2.initText(LibellePSEL[93][posL], LibellePSEL[39][posL], LibellePSEL[94][posL]);
    // boutons double action selection ...
    panelOptDoubleButton.setImage(doubleButtonSel, 5);
    // biseaux
    panelOptBezel.setImage(bezelsImg, 5);
    // accès lampe
    panelAccessLamp.setImage(filamentImg, 5);
    // potentiomètres
    panelOptPotentiometer.setImage(potentiometerImg, 5);
    // couleurs
    panelOptColour.setImage(colourImg, 5);
    // blocs de contacts
    panelOptContactBlock.setImage(contactBlockImg, 15);
    // blocs contacts seuls
    panelOptContact.setImage(contactsImg, 5);
    // blocs luminaires
    panelOptLampBlock.setImage(lampblock);
    // bouton champignon diamètre
    panelOptMushroom4060.setImage(mushroom4060Img, 25);
    // Sélecteur 3 positions maintenu
    panelNoChoiceSel3P.setImage(selectorSHImg, 5, selector3P_ABC);
    // sélecteur 2 P à impulsion.
    panelNoChoiceSel2P.setImage(selectorSHImg, 5, selector2P_CtoB);
    // sélecteur 2 P maintenu
    panelOptSelector2P.setImage(selectorSHImg, 5, selector2P_BC, selector2P_AC);
    // sélecteur 3 P maintenu
    panelOptSelector3P.setImage(selectorSHImg, 5, selector3P_AtoB_CtoB, selector3P_CtoBA, selector3P_AtoBC);
    // commutateur à clé à 3 positions maintenues avec restitution
    panelOptKOM.setImage(keyOperatedImg, 5, selector3P_AtoB_CtoB, selector3P_CtoBA);
    // commutateur à clé à 2 positions avec restitution
    panelNoChoiceK2PMom.setImage(keyOperatedImg, 5, selector2P_CtoB);
    // commutateur à clé à 2 positions à maintien de position
    panelOptKO2PMain.setImage(keyOperatedImg, 5, selector2P_BC);
    // commutateur à clé à 3 positions à maintien de position
    panelOptKO3PMain.setImage(keyOperatedImg, 5, selector3P_ABC);
    // commutables
    panelOptKeyType.setImage(keyImg, 5);
    //  boutonChampignon ClePanneau...
    panelOptMushKey.setImage(keyImg, 5);
    // marquage
    panelOptMarked.setImage(markedImg, 5);
    // marquage 2
    panelOptMarked2.setImage(marked2Img, 30);
    inLoading = false;
  }

  /**
   * Category changes are ignored while initValue rebuilds the list. Otherwise the selection is
   * cleared and the families are searched again.
   */
  void jComboBoxCat_itemStateChanged(ItemEvent e) {
    if (inLoading) {
      return;
    }
    resetAll(); //Gestion des filtres  ...
    searchFamilles();
  }

  //fabrication du cadre contenant l'outil et construction de l'IHM (Interface Homme Machine)...
  private void jbInit() throws Exception {
    // Absolute positioning: each component gets fixed bounds, and the frame is made non-resizable.
    contentPane = (JPanel) this.getContentPane();
    contentPane.setLayout(null);
    this.setResizable(false);
    contentPane.setBackground(Color.white);
    panelOperator.setLayout(null);
    panelOperator.setOpaque(false);
    panelOperator.setBackground(Color.white);
    scrollPaneInfo.getViewport().setBackground(Color.white);
    scrollPaneInfo.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
    scrollPaneInfo.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
    this.setBackground(Color.white);
    labelTitleIllumination.setHorizontalAlignment(SwingConstants.RIGHT);
    labelTitleIllumination.setFont(new java.awt.Font("Arial", Font.BOLD, 13));
    labelTitleIllumination.setText("Illuminated:");
    labelTitleIllumination.setBounds(new Rectangle(333, 176, 103, 18));
    labelTitleFunction.setHorizontalAlignment(SwingConstants.RIGHT);
    labelTitleFunction.setFont(new java.awt.Font("Arial", Font.BOLD, 13));
    labelTitleFunction.setText("Function:");
    labelTitleFunction.setBounds(new Rectangle(136, 175, 73, 18));
    scrollPaneOperator.setBounds(new Rectangle(37, 46, 691, 120));
    scrollPaneOperator.setOpaque(false);
    scrollPaneOperator.getViewport().setOpaque(false);
    panelHide.setBackground(Color.white);
    panelHide.setVisible(true);
    panelHide.setBounds(new Rectangle(10, 419, 765, 128));
    panelHide.setLayout(null);
    labelDes.setFont(new java.awt.Font("Arial", Font.PLAIN, 12));
    labelTypeCode.setFont(new java.awt.Font("Arial", Font.PLAIN, 12));
    labelOrderCode.setFont(new java.awt.Font("Arial", Font.PLAIN, 12));
    labelDimensions.setHorizontalAlignment(SwingConstants.CENTER);
    labelDimensions.setFont(new java.awt.Font("Arial", Font.BOLD, 13));
    labelDimensions.setText("Dimensions");
    labelDimensions.setBounds(new Rectangle(570, 2, 190, 17));
    flowLayout1.setAlignment(FlowLayout.LEFT);
    flowLayout1.setHgap(1);
    jPanelFondOptions.setBackground(Color.white);
    jPanelFondOptions.setBounds(new Rectangle(9, 216, 765, 203));
    jPanelFondOptions.setLayout(null);
    labelOptions.setFont(new java.awt.Font("Arial", Font.BOLD, 13));
    labelOptions.setText("Options");
    labelOptions.setBounds(new Rectangle(5, 2, 132, 17));
    jPanelFondCrit.setBackground(Color.white);
    jPanelFondCrit.setBounds(new Rectangle(9, 5, 765, 207));
    jPanelFondCrit.setLayout(null);
    jLabCategories.setText("Categorie");
    jLabCategories.setFont(new java.awt.Font("Arial", Font.BOLD, 13));
    jLabCategories.setHorizontalAlignment(SwingConstants.LEFT);
    jLabCategories.setHorizontalTextPosition(SwingConstants.LEADING);
    jLabCategories.setBounds(new Rectangle(6, 5, 213, 15));
    jComboBoxCat.setBounds(new Rectangle(37, 21, 178, 21));
    jComboBoxCat.addItemListener(new java.awt.event.ItemListener() {
      public void itemStateChanged(ItemEvent e) {
        jComboBoxCat_itemStateChanged(e);
      }
    });
    // Each radio pair shares a group, so within a pair only one button is selected; the item
    // listeners run for both the selection and the deselection events.
    buttonGroupNBPos.add(cbNB2Pos);
    cbNB2Pos.setFont(new java.awt.Font("Arial", Font.BOLD, 12));
    cbNB2Pos.setText("Two positions");
    cbNB2Pos.setSelected(true);
    cbNB2Pos.setBounds(new Rectangle(560, 167, 113, 18));
    cbNB2Pos.setOpaque(false);
    cbNB2Pos.addItemListener(new java.awt.event.ItemListener() {
      public void itemStateChanged(ItemEvent e) {
        cbNB2Pos_itemStateChanged(e);
      }
    });
    buttonGroupNBPos.add(cbNB3Pos);
    cbNB3Pos.setFont(new java.awt.Font("Arial", Font.BOLD, 12));
    cbNB3Pos.setText("Three positions");
    cbNB3Pos.setBounds(new Rectangle(560, 186, 113, 18));
    cbNB3Pos.setOpaque(false);
    cbNB3Pos.addItemListener(new java.awt.event.ItemListener() {
      public void itemStateChanged(ItemEvent e) {
        cbNB3Pos_itemStateChanged(e);
      }
    });
    ButtonGroupIll.add(cbIllYes);
    cbIllYes.setText("Yes");
    cbIllYes.setSelected(true);
    cbIllYes.setBounds(new Rectangle(445, 186, 48, 18));
    cbIllYes.setOpaque(false);
    cbIllYes.addItemListener(new java.awt.event.ItemListener() {
      public void itemStateChanged(ItemEvent e) {
        cbIllYes_itemStateChanged(e);
      }
    });
    ButtonGroupIll.add(cbIllNo);
    cbIllNo.setText("No");
    cbIllNo.setBounds(new Rectangle(445, 167, 48, 18));
    cbIllNo.setOpaque(false);
    cbIllNo.addItemListener(new java.awt.event.ItemListener() {
      public void itemStateChanged(ItemEvent e) {
        cbIllNo_itemStateChanged(e);
      }
    });
    ButtonGroupFunc.add(cbMaintened);
    cbMaintened.setText("Maintened");
    cbMaintened.setSelected(false);
    cbMaintened.setBounds(new Rectangle(219, 186, 100, 18));
    cbMaintened.setOpaque(false);
    cbMaintened.addItemListener(new java.awt.event.ItemListener() {
      public void itemStateChanged(ItemEvent e) {
        cbMaintened_itemStateChanged(e);
      }
    });
    ButtonGroupFunc.add(cbMomentary);
    cbMomentary.setText("Momentary");
    cbMomentary.setSelected(true);
    cbMomentary.setBounds(new Rectangle(219, 167, 93, 18));
    cbMomentary.setOpaque(false);
    cbMomentary.addItemListener(new java.awt.event.ItemListener() {
      public void itemStateChanged(ItemEvent e) {
        cbMomentary_itemStateChanged(e);
      }
    });
    panelAllOptions.setBackground(Color.white);
    // The options panel sits inside jPanelFondOptions, 24 pixels below its title label.
    panelAllOptions.setBounds(new Rectangle(6, 24, 755, 170));
    panelAllOptions.setLayout(flowLayout1);
    panelRes.setBounds(new Rectangle(8, 418, 765, 128));
    panelRes.setBackground(Color.white);
    panelRes.setLayout(null);
    scrollPaneInfo.setBounds(new Rectangle(2, 18, 572, 107));
    scrollPaneInfo.setBackground(Color.white);
    labelDes.setText("Name");
    labelDes.setBounds(new Rectangle(23, 2, 123, 17));
    labelTypeCode.setText("Type");
    labelTypeCode.setHorizontalAlignment(SwingConstants.CENTER);
    labelTypeCode.setBounds(new Rectangle(360, 2, 80, 17));
    labelOrderCode.setText("Order code");
    labelOrderCode.setHorizontalAlignment(SwingConstants.CENTER);
    labelOrderCode.setBounds(new Rectangle(440, 2, 130, 17));
    myHint.setVisible(false);
    buttonMainMenu.setTitle("button1");
    buttonMainMenu.setBounds(new Rectangle(10, 549, 125, 20));
    buttonMainMenu.addchangeSelectListener(
        new changeSelectListener() {
      public void dataChanged(changeSelectEvent e) {
        buttonMainMenu_clicked(e);
      }
    }
    );
    buttonPrint.setTitle("Print");
    buttonPrint.setVisible(false);
    buttonPrint.setBounds(new Rectangle(673, 549, 100, 20));
    buttonPrint.addchangeSelectListener(
        new changeSelectListener() {
      public void dataChanged(changeSelectEvent e) {
        buttonPrint_clicked(e);
      }
    }
    );
    buttonViewTechnical.setTitle("Technical data");
    buttonViewTechnical.setVisible(false);
    buttonViewTechnical.setBounds(new Rectangle(473, 549, 188, 20));
    buttonViewTechnical.addchangeSelectListener(
        new changeSelectListener() {
      public void dataChanged(changeSelectEvent e) {
        buttonViewTechnical_clicked(e);
      }
    }
    );
    flowLayout1.setVgap(1);
    contentPane.add(jPanelFondCrit, null);
    jPanelFondOptions.add(panelAllOptions);
    jPanelFondOptions.add(labelOptions, null);
    // Index 0 places the hint above every other component of the content pane.
    contentPane.add(myHint, 0);
    contentPane.add(buttonPrint, null);
    contentPane.add(buttonViewTechnical, null);
    jPanelFondCrit.add(scrollPaneOperator, null);
    jPanelFondCrit.add(cbNB2Pos, null);
    jPanelFondCrit.add(cbNB3Pos, null);
    jPanelFondCrit.add(labelTitleFunction, null);
    jPanelFondCrit.add(cbMomentary, null);
    jPanelFondCrit.add(cbMaintened, null);
    jPanelFondCrit.add(labelTitleIllumination, null);
    jPanelFondCrit.add(cbIllYes, null);
    jPanelFondCrit.add(cbIllNo, null);
    jPanelFondCrit.add(jLabCategories, null);
    jPanelFondCrit.add(jComboBoxCat, null);
    scrollPaneOperator.getViewport().add(panelOperator, null);
    panelRes.add(scrollPaneInfo, null);
    panelRes.add(labelDes, null);
    panelRes.add(labelTypeCode, null);
    panelRes.add(labelOrderCode, null);
    panelRes.add(labelDimensions, null);
    // The explicit indexes keep panelHide and panelDim above panelRes, which is appended later and
    // so drawn beneath them; panelHide covers almost the same area as panelRes.
    contentPane.add(panelHide, 3);
    scrollPaneInfo.getViewport().add(panelInfoNom, null);
    contentPane.add(panelRes, null);
    contentPane.add(jPanelFondOptions, null);
    contentPane.add(panelDim, 2);
    contentPane.add(buttonMainMenu, null);
  } // Chargement des différentes tables ...

  /**
   * Reads resource Data/fileName into a string using the platform default charset and splits it
   * into records at carriage returns. With CRLF line ends each later record starts with a line
   * feed, which callers remove with trim(). On any failure, including a missing resource, it
   * prints the name and message and returns an empty tokenizer, which leaves the caller's table
   * empty.
   */
  private StringTokenizer loadData(String fileName) {
    try (InputStream fis = this.getClass().getResourceAsStream("Data/" + fileName)) {
      String res = new String(fis.readAllBytes());
      return new StringTokenizer(res, "\r", false);
    }
    catch (Exception mue) {
      System.out.println("Errors while reading file " + fileName);
      System.out.println(mue.getMessage());
      return new StringTokenizer("", "\r", false);
    }
  }

  /**
   * Loads all pictures, waits for them, then parses each CSV file into its table. Each record is
   * trimmed and split on ';' and its fields are read by position. A short row throws
   * NoSuchElementException, which the constructor catches and prints, leaving the tables that come
   * after it unset.
   */
  private void loadData() {
    int l_I = 0, l_J = 0;
    operatorsImg = loadImage("Data/Photos/operator2.jpg");
    bezelsImg = loadImage("Data/Photos/bezels.jpg");
    filamentImg = loadImage("Data/Photos/filament.gif");
    ledImg = loadImage("Data/Photos/led.gif");
    filamentImgH = loadImage("Data/Photos/filament2.gif");
    ledImgH = loadImage("Data/Photos/led2.gif");
    SelectorShortCImg = loadImage("Data/Photos/SelectorShortC.gif");
    markedImg = loadImage("Data/Photos/mark12.jpg");
    marked2Img = loadImage("Data/Photos/mark2.jpg");
    potentiometerImg = loadImage("Data/Photos/potentiometer.jpg");
    illuminationImg = loadImage("Data/Photos/illumination.jpg");
    lampblock = loadImage("Data/Photos/lampblock.jpg");
    colourImg = loadImage("Data/Photos/colour.gif");
    contactBlockImg = loadImage("Data/Photos/contactBlock.jpg");
    contactsImg = loadImage("Data/Photos/contacts.gif");
    doubleButtonSel = loadImage("Data/Photos/DoublePushbuttonSel.jpg");
    mushroom4060Img = loadImage("Data/Photos/mushroomdiam.jpg");
    selectorSHImg = loadImage("Data/Photos/selectorSH.jpg");
    selectorLHImg = loadImage("Data/Photos/selectorLH.jpg");
    keyImg = loadImage("Data/Photos/key.jpg");
    keyOperatedImg = loadImage("Data/Photos/keyOperated.jpg");
    selector2P_BC = loadImage("Data/Photos/select2_BC.gif");
    selector2P_AC = loadImage("Data/Photos/select2AC.gif");
    selector2P_CtoB = loadImage("Data/Photos/select2_CtoB.gif");
    selector3P_ABC = loadImage("Data/Photos/select3_ABC.gif");
    selector3P_AtoB_CtoB = loadImage("Data/Photos/select3_AtoB_CtoB.gif");
    selector3P_CtoBA = loadImage("Data/Photos/select3_CtoBA.gif");
    selector3P_AtoBC = loadImage("Data/Photos/select3_AtoBC.gif");
    toggleAC = loadImage("Data/Photos/toggleAC.gif");
    toggleAtoB_CtoB = loadImage("Data/Photos/toggleAtoB_CtoB.gif");
    toggleABC = loadImage("Data/Photos/toggleABC.gif");
    dimensionsImg = loadImage("Data/Dimensions/dimensions.png");
    graphImg = loadImage("Data/Photos/graph.gif");
    // Blocks until every picture registered so far is decoded; the dimension crops below read
    // dimensionsImg.
    try {
      tracker.waitForAll();
    }
    catch (InterruptedException ex) {}
    // cadre principal ...
    jPanelFondCrit.setImage(operatorsImg);
    // Les schémas ...
    StringTokenizer rec = loadData("Dimensions.csv");
    tabEncomb = new Hashtable(rec.countTokens());
    // chargement des schémas.
    while (rec.hasMoreTokens()) {
      // Dimension records hold a key followed by three integers.
      StringTokenizer ligne = new StringTokenizer(rec.nextToken().trim(), "\u003B", false);
      tabEncomb.put(ligne.nextToken(), new dimensions(Integer.parseInt(ligne.nextToken()), Integer.parseInt(ligne.nextToken()),
                                                      Integer.parseInt(ligne.nextToken())));
    }
    System.out.println("Schémas encombrements chargés");
    // Each dimensions entry gets its reduced drawing once, at load time.
    for (Enumeration J = tabEncomb.elements(); J.hasMoreElements(); ) {
      dimensions currentDim = (dimensions) J.nextElement();
      currentDim.FZImage = createZoomImage(currentDim);
    } // chargement des familles
    rec = loadData("Familles.csv");
    FamillesTable = new Vector(rec.countTokens());
    while (rec.hasMoreTokens()) {
      StringTokenizer ligne = new StringTokenizer(rec.nextToken().trim(), "\u003B", false);
      String CodeI = ligne.nextToken();
      // Family records hold a code, an integer, a picture file under Data/Photos and seven text
      // fields; each Famille also receives this frame.
      FamillesTable.addElement(
          new Famille(this, CodeI, Integer.parseInt(ligne.nextToken()),
                      loadImage("Data/Photos/" + ligne.nextToken()),
                      ligne.nextToken(), ligne.nextToken(), ligne.nextToken(), ligne.nextToken(), ligne.nextToken(), ligne.nextToken(),
                      ligne.nextToken()));
    }
    // Waits for the family pictures queued by loadImage above.
    try {
      tracker.waitForAll();
    }
    catch (InterruptedException ex) {
      System.out.println(ex.getMessage());
    }
    System.out.println("Familles chargées");
    // Chargement des pilots.
    rec = loadData("Pilots.csv");
    PilotTable = new Vector(rec.countTokens());
    while (rec.hasMoreTokens()) {
      StringTokenizer ligne = new StringTokenizer(rec.nextToken().trim(), "\u003B", false);
      // Pilot records have 18 fields read in order; the boolean fields are true only for the exact
      // text "1".
      PilotTable.addElement(
          new Pilot(ligne.nextToken(), Integer.parseInt(ligne.nextToken()), Integer.parseInt(ligne.nextToken()),
                    ligne.nextToken().equals("1"), ligne.nextToken(),
                    ligne.nextToken().equals("1"), ligne.nextToken().equals("1"),
                    Integer.parseInt(ligne.nextToken()), ligne.nextToken(), ligne.nextToken(),
                    ligne.nextToken(), ligne.nextToken(), ligne.nextToken(), ligne.nextToken(), ligne.nextToken(), ligne.nextToken(),
                    Integer.parseInt(ligne.nextToken()), ligne.nextToken()));
    }
    // Informations techniques lampe.
    System.out.println("Lamps information ...");
    rec = loadData("Lamps.csv");
    tabLamps = new Hashtable(rec.countTokens());
    while (rec.hasMoreTokens()) {
      StringTokenizer ligne = new StringTokenizer(rec.nextToken().trim(), "\u003B", false);
      tabLamps.put(ligne.nextToken(),
                   new lampCharac(ligne.nextToken(), ligne.nextToken(), ligne.nextToken(), ligne.nextToken(), ligne.nextToken()));
    }
    System.out.println("Technical information lamp");
    rec = loadUnicode("LibSelPage.csv");
    // One row per record, with Application1.nbLang columns. StringTokenizer drops empty fields, so
    // an empty cell shifts the later languages one column left, and a record must not have more
    // fields than there are languages.
    LibellePSEL = new String[rec.countTokens()][Application1.nbLang];
    l_I = 0;
    while (rec.hasMoreTokens()) {
      StringTokenizer ligne = new StringTokenizer(rec.nextToken().trim(), "\u003B", false);
      l_J = 0;
      while (ligne.hasMoreTokens()) {
        LibellePSEL[l_I][l_J] = ligne.nextToken();
        l_J++;
      }
      l_I++;
    }
    System.out.println("Libellés page de sélection ...");
    rec = loadUnicode("LibFamilles.csv");
    LibelleFamilles = new String[rec.countTokens()][Application1.nbLang];
    l_I = 0;
    while (rec.hasMoreTokens()) {
      StringTokenizer ligne = new StringTokenizer(rec.nextToken().trim(), "\u003B", false);
      l_J = 0;
      while (ligne.hasMoreTokens()) {
        LibelleFamilles[l_I][l_J] = ligne.nextToken();
        l_J++;
      }
      l_I++;
    }
    System.out.println("Libellés familles ...");
    //Libellés courts des pilots ...
    rec = loadUnicode("ShortLibPilot.csv");
    ShortLibPilot = new String[rec.countTokens()][Application1.nbLang];
    l_I = 0;
    while (rec.hasMoreTokens()) {
      StringTokenizer ligne = new StringTokenizer(rec.nextToken().trim(), "\u003B", false);
      l_J = 0;
      while (ligne.hasMoreTokens()) {
        ShortLibPilot[l_I][l_J] = ligne.nextToken();
        l_J++;
      }
      l_I++;
    }
    System.out.println("Libellés court chargés...");
    //Libellés détaillés pour les pilots ...
    rec = loadUnicode("DetailsLibPilot.csv");
    DetailLibPilot = new String[rec.countTokens()][Application1.nbLang];
    l_I = 0;
    while (rec.hasMoreTokens()) {
      StringTokenizer ligne = new StringTokenizer(rec.nextToken().trim(), "\u003B", false);
      l_J = 0;
      while (ligne.hasMoreTokens()) {
        DetailLibPilot[l_I][l_J] = ligne.nextToken();
        l_J++;
      }
      l_I++;
    }
    System.out.println("Libellés détaillés chargés...");
    //Libellés mp ...
    rec = loadUnicode("mp.csv");
    LibelleMP = new String[rec.countTokens()][Application1.nbLang];
    l_I = 0;
    while (rec.hasMoreTokens()) {
      StringTokenizer ligne = new StringTokenizer(rec.nextToken().trim(), "\u003B", false);
      l_J = 0;
      while (ligne.hasMoreTokens()) {
        LibelleMP[l_I][l_J] = ligne.nextToken();
        l_J++;
      }
      l_I++;
    }
    System.out.println("infos mp chargés...");
    // Pour les libellés droits copyright
    rec = loadUnicode("LibelleDroits.csv");
    LibelleDROITS = new String[rec.countTokens()][Application1.nbLang];
    l_I = 0;
    while (rec.hasMoreTokens()) {
      StringTokenizer ligne = new StringTokenizer(rec.nextToken().trim(), "\u003B", false);
      l_J = 0;
      while (ligne.hasMoreTokens()) {
        LibelleDROITS[l_I][l_J] = ligne.nextToken();
        l_J++;
      }
      l_I++;
    }
    System.out.println("Libellés copyright chargés ...");
    // Technical data
    rec = loadUnicode("TechnicalData.csv");
    TechnicalData = new String[rec.countTokens()][Application1.nbLang];
    l_I = 0;
    while (rec.hasMoreTokens()) {
      StringTokenizer ligne = new StringTokenizer(rec.nextToken().trim(), "\u003B", false);
      l_J = 0;
      while (ligne.hasMoreTokens()) {
        TechnicalData[l_I][l_J] = ligne.nextToken();
        l_J++;
      }
      l_I++;
    }
    System.out.println("Technical data loaded ...");
    // Codes informatiques des pièces dispo
    rec = loadData("OrderCodeStand.csv");
    tabOrderCodeStand = new Vector(rec.countTokens());
    while (rec.hasMoreTokens()) {
      StringTokenizer ligne = new StringTokenizer(rec.nextToken().trim(), "\u003B", false);
      // Only the first field of each row is kept.
      tabOrderCodeStand.addElement(ligne.nextToken());
    }
    System.out.println("Order code chargés");
    rec = loadData("OrderCodeCR.csv");
    tabOrderCodeCR = new Vector(rec.countTokens());
    while (rec.hasMoreTokens()) {
      StringTokenizer ligne = new StringTokenizer(rec.nextToken().trim(), "\u003B", false);
      tabOrderCodeCR.addElement(ligne.nextToken());
    }
    System.out.println("Order code chargés");
  }

  /**
   * Asks the toolkit for the resource image and registers it with tracker; the image may still be
   * loading when it is returned. An exception prints the name and returns null.
   */
  private Image loadImage(String name) {
    Image img = null;
    try {
      img = this.getToolkit().getImage(getClass().getResource(name));
      tracker.addImage(img, 0);
    }
    catch (Exception err) {
      System.out.println(name);
    }
    return img;
  } // read file in Unicode ...

  /**
   * Reads resource Data/filename as UTF-8, one character at a time, and splits it at line feeds.
   * Trailing carriage returns stay on each record and are removed by the callers' trim(). A
   * missing resource or a read error prints the exception and yields an empty tokenizer.
   */
  public StringTokenizer loadUnicode(String filename) {
    StringBuffer buffer = null;
    InputStream is = null;
    InputStreamReader isr = null;
    try {
      // get local txt file
      is = this.getClass().getResourceAsStream("Data/" + filename);
      // A missing resource is turned into an exception so that the catch below reports it.
      if (is == null) {
        throw (new Exception("File Does Not Exist"));
      }
      // create a reader
      isr = new InputStreamReader(is, "UTF8");
      // copy the contents to a string buffer
      buffer = new StringBuffer();
      int read;
      while ( (read = isr.read()) > -1) {
        buffer.append( (char) read);
      }
      if (isr != null) {
        isr.close();
      }
    }
    catch (Exception ex) {
      System.out.println(ex);
    }
    return new StringTokenizer(buffer == null ? "" : buffer.toString(), "\n", false);
  }

  /**
   * Rebuilds the result list from the current options. First it re-picks currentPilot from the
   * family code and the live panel positions without resetting any panel; families not matched
   * below keep the pilot that putPanelOpts chose. Then one of six branches builds the codes:
   * standard categories 11, 4 and 3, standard 1, 2, 5 and 6, compact 4, and compact 1, 2, 5 and 6.
   * Each line goes to panelInfoNom, and resType is set for the technical sheet.
   */
  public void makeResult() {
    if (selectedFamille == null) {
      return;
    }
    String endCode = "";
    String endCodeOperator = "";
    String endCodeBlockHolder = "";
    String endCodeLampHolder = "";
    boolean isMaintened = cbMaintened.isSelected();
    //Bouton simple ..
    int item = 0;
    // "no" in Presel means the pilot follows from the function and illumination filters alone.
    if (selectedFamille.Presel.equals("no")) {
      currentPilot = searchFinalChoice(selectedFamille.Code, cbMaintened.isSelected(), cbIllYes.isSelected());
    }
    else {
      //Double bouton ..
      if (selectedFamille.Code.equals("C") || selectedFamille.Code.equals("D")) {
        // Preselected families index CodePresel, or CodePresel2 in the case without two positions,
        // with the position chosen in their panel to get the pilot's CodeI.
        currentPilot = searchPilotByCode(selectedFamille.CodePresel[panelOptDoubleButton.getOptSelected()], StandardMode);
      } // Bouton champignon
      if (selectedFamille.Code.equals("F") || selectedFamille.Code.equals("J") || selectedFamille.Code.equals("K")
          ) {
        currentPilot = searchPilotByCode(selectedFamille.CodePresel[panelOptMushroom4060.getOptSelected()], StandardMode);
      } // Sélecteur/Sélecteur poussoir 2/3 P
      if (selectedFamille.Code.equals("L") || selectedFamille.Code.equals("CD")) {
        boolean Presel1 = cbNB2Pos.isSelected();
        if (Presel1) { //Cas du sélecteurs ..
          if (isMaintened) {
            currentPilot = searchPilotByCode(selectedFamille.CodePresel[panelOptSelector2P.optSelected], StandardMode);
          }
          else {
            currentPilot = searchPilotByCode(selectedFamille.CodePresel[panelNoChoiceSel2P.optSelected], StandardMode);
          }
        }
        else { //Cas ou il n'y a pas 2 positions
          // Without two positions, maintained reads panelNoChoiceSel3P and momentary reads
          // panelOptSelector3P, mirroring the panels that putPanelOpts shows.
          if (isMaintened) {
            currentPilot = searchPilotByCode(selectedFamille.CodePresel2[panelNoChoiceSel3P.optSelected], StandardMode);
          }
          else {
            currentPilot = searchPilotByCode(selectedFamille.CodePresel2[panelOptSelector3P.optSelected], StandardMode);
          }
        }
      }
      // levier et levier court
      if (selectedFamille.Code.equals("M")) {
        boolean Presel1 = cbNB2Pos.isSelected();
        if (Presel1) { //Cas du sélecteurs ..
          if (isMaintened) {
            currentPilot = searchPilotByCode(selectedFamille.CodePresel[panelOptSelector2P.optSelected], StandardMode);
          }
          else {
            currentPilot = searchPilotByCode(selectedFamille.CodePresel[panelNoChoiceSel2P.optSelected], StandardMode);
          }
        }
        else { //Cas ou il n'y a pas 2 positions ...
          if (isMaintened) {
            currentPilot = searchPilotByCode(selectedFamille.CodePresel2[panelNoChoiceSel3P.optSelected], StandardMode);
          }
          else {
            currentPilot = searchPilotByCode(selectedFamille.CodePresel2[panelOptSelector3P.optSelected], StandardMode);
          }
        }
      } // Sélecteur à clé ...
      if (selectedFamille.Code.equals("N")) {
        boolean Presel1 = cbNB2Pos.isSelected();
        if (Presel1) { //Cas du sélecteurs ..
          if (isMaintened) {
            currentPilot = searchPilotByCode(selectedFamille.CodePresel[panelOptKO2PMain.optSelected], StandardMode);
          }
          else {
            currentPilot = searchPilotByCode(selectedFamille.CodePresel[panelNoChoiceK2PMom.optSelected], StandardMode);
          }
        }
        else { //Cas ou il n'y a pas 2 positions
          if (isMaintened) {
            currentPilot = searchPilotByCode(selectedFamille.CodePresel2[panelOptKO3PMain.optSelected], StandardMode);
          }
          else {
            currentPilot = searchPilotByCode(selectedFamille.CodePresel2[panelOptKOM.optSelected], StandardMode);
          }
        }
      } // Commutateurs à tirette ...
      if (selectedFamille.Code.equals("O")) {
        boolean Presel1 = cbNB2Pos.isSelected();
        if (Presel1) { //Cas du sélecteurs ..
          // Family O: two positions use the first code; otherwise maintained selects
          // CodePresel2[1] and momentary CodePresel2[0].
          currentPilot = searchPilotByCode(selectedFamille.CodePresel[0], StandardMode);
        }
        else { //Cas ou il n'y a pas 2 positions
          item = 0;
          if (isMaintened) {
            item = 1;
          }
          currentPilot = searchPilotByCode(selectedFamille.CodePresel2[item], StandardMode);
        }
        // The toggle diagram follows numInfoContacts 1, 2 or 3; any other value leaves spring
        // unchanged.
        switch (currentPilot.numInfoContacts) {
          case 1:
            spring = toggleAC;
            break;
          case 2:
            spring = toggleAtoB_CtoB;
            break;
          case 3:
            spring = toggleABC;
            break;
        }
      } // CBs.
      // CB and CC take their pilot from the filters when maintained and from the marking panel
      // when momentary.
      if (selectedFamille.Code.equals("CB")) {
        if (isMaintened) {
          currentPilot = searchFinalChoice(selectedFamille.Code, isMaintened, false);
        }
        else {
          currentPilot = searchPilotByCode(selectedFamille.CodePresel[panelOptMarked.getOptSelected()], StandardMode);
        }
      } // CCs.
      if (selectedFamille.Code.equals("CC")) {
        if (isMaintened) {
          currentPilot = searchFinalChoice(selectedFamille.Code, isMaintened, false);
        }
        else {
          currentPilot = searchPilotByCode(selectedFamille.CodePresel[panelOptMarked2.getOptSelected()], StandardMode);
        }
      }
    }
    // numDimensions is the key into tabEncomb; the dimension panel receives it together with the
    // fixed numbers 676, 453 and 85.
    dimensions currentDim = (dimensions) tabEncomb.get(currentPilot.numDimensions);
    panelDim.setImage(CadreTool.dimensionsImg, currentDim, 676, 453, 85);
    panelDim.repaint();
    //Faire les résultats ...
    panelInfoNom.reset();
    String FinalOrderPComplet = "";
    String OperatorCode = "";
    String BlockHolderCode = "";
    String DesComplet = "";
    String DesOperator = "";
    String DesContBlock = "";
    String DetailContBlock = "";
    String DetailLight = "";
    // Type codes start from the pilot's PrecodeType and a dash, and each branch then appends
    // option digits and letters.
    String CodeType = currentPilot.PrecodeType + "-";
    String OperatorType = CodeType;
    String BlockType = "MCBH";
    if (currentPilot.StandardRange) {
      //Cas des produits standard ...
      if (!selectedFamille.CatCode.equals("1") && !selectedFamille.CatCode.equals("2")
          && !selectedFamille.CatCode.equals("5") && !selectedFamille.CatCode.equals("6")) {
        // Contact-only items. With contact option k and colour c, endCode is "40" + k + c, the
        // holder suffix is "10" + tabContBlockHolder[k] and the block type is "MCB-" +
        // tabSCodeContact[k]. Example k = 7, c = 2: endCode "4072", holder suffix "1011", type
        // "MCB-11".
        if (selectedFamille.CatCode.equals("11")) { //Contacts seuls
          resType = 1;
          //Bloc de contact présent ?
          boolean withContactBlock = panelOptContact.getOptSelected() > 0;
          BlockType = "MCB";
          BlockType += "-" + tabSCodeContact[panelOptContact.getOptSelected()];
          endCodeBlockHolder = "10" + tabContBlockHolder[panelOptContact.getOptSelected()];
          BlockHolderCode = "1SFA 611 610 R" + endCodeBlockHolder;
          endCode = "40";
          endCode += String.valueOf(panelOptContact.getOptSelected());
          if (withContactBlock) {
            CodeType = "-";
          }
          else {
            CodeType += "40" + tabSCodeColour[panelOptColour.getOptSelected()];
          }
          endCode += String.valueOf(panelOptColour.getOptSelected());
          FinalOrderPComplet = ("1SFA " + selectedFamille.PreCode +
                                " " + currentPilot.CodeI + " R" + endCode);
          //Le composant en standard est orderable ?
          String FinalOrderSearch = (currentPilot.CodeI + "R" + endCode);
          // The complete-set line appears only with a contact block, and it is labelled orderable
          // or not depending on whether the search key is in tabOrderCodeStand.
          if (withContactBlock) {
            DesComplet = LibellePSEL[20][posL] + " + " + LibellePSEL[35][posL];
          }
          else {
            DesComplet = LibellePSEL[20][posL];
          }
          if (withContactBlock) {
            if (tabOrderCodeStand.contains(FinalOrderSearch)) {
              panelInfoNom.addProduct(false, LibellePSEL[21][posL], DesComplet, true, CodeType, FinalOrderPComplet);
            }
            else {
              panelInfoNom.addProduct(false, LibellePSEL[90][posL], "", false, "", "");
            }
          }
          DesOperator = DetailLibPilot[currentPilot.numDetail][posL];
          DesOperator += ", " + LibellePSEL[116][posL] + ": " + panelOptColour.getSelectedItem();
          panelInfoNom.addProduct(true, LibellePSEL[20][posL], DesOperator, true, CodeType, FinalOrderPComplet);
          if (withContactBlock) {
            DesContBlock = LibellePSEL[35][posL];
            DetailContBlock = panelOptContact.getSelectedItem();
            panelInfoNom.addProduct(true, DesContBlock, DetailContBlock, true, BlockType, BlockHolderCode);
          }
          System.out.println(FinalOrderPComplet);
        }
        else if (selectedFamille.CatCode.equals("4")) { //Fanaux
          // Light heads. For lamp option n and colour c, endCode is "2" (n above 1) or "1", then
          // tabLampBlockHolder[n - 1] and c; the head code starts with "1" instead, and the lamp
          // holder suffix is "1" + n + "00". Example n = 3, c = 1: endCode "2021", head "1021",
          // holder "1300". n must be at least 1 because n - 1 indexes the table.
          resType = 2;
          //Bloc lampe présent ?
          boolean withLampBlock = panelOptLampBlock.getOptSelected() > 1;
          String CodeTypeHead = currentPilot.PrecodeType + "-";
          CodeTypeHead += ( "100" + tabSCodeColour[panelOptColour.getOptSelected()]);
          endCode = withLampBlock ? "2" : "1";
          endCodeOperator = "1";
          endCodeLampHolder = "1" + panelOptLampBlock.getOptSelected() + "00";
          endCode += tabLampBlockHolder[panelOptLampBlock.getOptSelected() - 1];
          endCodeOperator += tabLampBlockHolder[panelOptLampBlock.getOptSelected() - 1];
          endCode += String.valueOf(panelOptColour.getOptSelected());
          endCodeOperator += String.valueOf(panelOptColour.getOptSelected());
          FinalOrderPComplet = ("1SFA " + selectedFamille.PreCode +
                                " " + currentPilot.CodeI + " R" + endCode);
          //Le composant en standard est orderable ?
          String FinalOrderSearch = (currentPilot.CodeI + "R" + endCode);
          String LightCode = ("1SFA " + selectedFamille.PreCode +
                              " " + currentPilot.CodeI + " R" + endCodeOperator);
          String LampHolderCode = ("1SFA " + selectedFamille.PreCode +
                                   " " + selectedFamille.HolderCode + " R" + endCodeLampHolder);
          DesComplet = LibellePSEL[73][posL];
          BlockType += "-00";
          if (withLampBlock) {
            DesComplet = DesComplet + " + " + LibellePSEL[37][posL] + " + " + LibellePSEL[66][posL];
            CodeType += "20" + tabSCodeColour[panelOptColour.getOptSelected()] + "-" + tabSCodeContact[panelOptLampBlock.getOptSelected() - 1];
            BlockType += (panelOptLampBlock.getOptSelected() - 1);
            if (tabOrderCodeStand.contains(FinalOrderSearch)) {
              panelInfoNom.addProduct(false, LibellePSEL[21][posL], DesComplet, true, CodeType, FinalOrderPComplet);
            }
            else {
              panelInfoNom.addProduct(false, LibellePSEL[90][posL], DesComplet, false, "", "");
            }
          }
          DetailLight = panelOptColour.getSelectedItem();
          panelInfoNom.addProduct(true, LibellePSEL[73][posL], DetailLight, true, CodeTypeHead, LightCode);
          //numero de pièce à commander ...
          if (withLampBlock) {
            DesContBlock = LibellePSEL[66][posL] + " + " + LibellePSEL[37][posL];
            DetailContBlock = panelOptLampBlock.getSelectedItem();
            panelInfoNom.addProduct(true, DesContBlock, DetailContBlock, true, BlockType, LampHolderCode);
            // Lamp line: the part code from the lamp panel keys tabLamps and, together with the
            // lamp-type choice, decides the order-code prefix and whether a type code is shown. P1
            // to P4 are printed followed by V, mA, W and mcd, and P5 by label row 110.
            String endPartCode = panelOptLampBlock.getSelectedCode(true);
            String orderCodeLamp = (panelOptLampBlock.choiceTypeLamp.getSelectedIndex() == 0 ? "5911 086-" : "1SFA 616 921 R") +
                endPartCode;
            String currentType = (String) panelOptLampBlock.choiceCurrent.getSelectedItem();
            String type_Code = (panelOptLampBlock.choiceTypeLamp.getSelectedIndex() == 0 ? "" : ("KA2-" + endPartCode));
            lampCharac currentLamp = (lampCharac) CadreTool.tabLamps.get(endPartCode);
            DesComplet =
                (panelOptLampBlock.choiceTypeLamp.getSelectedIndex() == 0 ? LibellePSEL[101][posL] : LibellePSEL[102][posL]) +
                ", " + LibellePSEL[104][posL] +
                ": " + currentLamp.P1 + " V " + currentType + ", " + LibellePSEL[106][posL] + ": " +
                currentLamp.P2 + " mA, " + LibellePSEL[109][posL] + ": " +
                currentLamp.P3 + " W, " + LibellePSEL[108][posL] + ": " +
                currentLamp.P4 + " mcd, " + LibellePSEL[105][posL] + ": " +
                currentLamp.P5 + " " + LibellePSEL[110][posL];
            panelInfoNom.addProduct(true, LibellePSEL[111][posL], DesComplet, true, type_Code, orderCodeLamp);
          }
        }
        else if (selectedFamille.CatCode.equals("3")) { // Potentiomètre
          // Potentiometers: endCode is the bezel position followed by the family's CodePresel
          // entry for the potentiometer choice. The type code gets the bezel digit, then "05B",
          // "10B" or "B" for choices 0, 1 and 2.
          resType = 3;
          endCode = String.valueOf(panelOptBezel.getOptSelected());
          CodeType += endCode;
          endCode += selectedFamille.CodePresel[panelOptPotentiometer.getOptSelected()];
          switch (panelOptPotentiometer.getOptSelected()) {
            case 0:
              DesComplet = LibellePSEL[74][posL];
              CodeType += "05B";
              break;
            case 1:
              DesComplet = LibellePSEL[75][posL];
              CodeType += "10B";
              break;
            case 2:
              DesComplet = LibellePSEL[76][posL];
              CodeType += "B";
              break;
          }
          FinalOrderPComplet = ("1SFA " + selectedFamille.PreCode +
                                " " + currentPilot.CodeI + " R" + endCode);
          panelInfoNom.addProduct(false, LibellePSEL[21][posL], DesComplet, true, CodeType, FinalOrderPComplet);
        }
      }
      else {
        // Standard operators. endCode is the bezel digit (plus 3 with a contact or lamp block), or
        // "2"/"1" for families outside BezelCodeFam, followed by the lamp, contact and colour or
        // key digits. Example: bezel 2, lamp option 2, contact 7 and colour 3 give endCode "5273",
        // operator code "2103", holder "1211" and type PrecodeType + "-52" + tabSCodeColour[3] +
        // "-11".
        resType = 1;
        //Famille à couleurs ?
        String BezelCodeFam = "ABFLMOP";
        //Bloc de contact présent ?
        boolean withContactBlock = panelOptContactBlock.getOptSelected() > 0 && panelOptContactBlock.isVisible();
        //Lampblock présent
        boolean withLampBlock = cbIllYes.isSelected() && (panelOptLampBlock.getOptSelected() > 1);
        endCodeBlockHolder = "1";
        // indexOf tests whether the pilot's CodeCat occurs anywhere in the string of family codes.
        if (BezelCodeFam.indexOf(currentPilot.CodeCat) != -1) {
          item = 0;
          if (withContactBlock || withLampBlock) {
            item = 3;
          }
          endCode = String.valueOf(panelOptBezel.getOptSelected() + item);
          endCodeOperator = String.valueOf(panelOptBezel.getOptSelected());
        }
        else { //Famille sans couleurs ...
          endCode = withContactBlock ? "2" : "1";
          endCodeOperator = "1";
        }
        //Le lampHolder ...
        if (cbIllYes.isSelected()) {
          endCode += String.valueOf(panelOptLampBlock.getOptSelected());
          endCodeOperator += "1";
          // The holder digit is 2 for lamp option 2 and 1 otherwise.
          endCodeBlockHolder += ( (panelOptLampBlock.getOptSelected() == 2) ? "2" : "1"); //illumination avec ou sans bloc luminaire
        } //pas d'illumination
        else {
          endCode += "0";
          // Families C and D get operator digit 1 even without illumination.
          endCodeOperator += ( (selectedFamille.Code.equals("C") || selectedFamille.Code.equals("D")) ? "1" : "0");
          endCodeBlockHolder += "1";
        }
        CodeType += endCode;
        OperatorType += endCodeOperator;
        //Gestion des blocs de contacts ...
        endCode += String.valueOf(panelOptContactBlock.getOptSelected());
        endCodeOperator += "0";
        //Gestion des couleurs traditionnelles ...
        if (selectedFamille.Code.equals("N")) {
          endCode += String.valueOf(panelOptKeyType.getOptSelected());
          endCodeOperator += String.valueOf(panelOptKeyType.getOptSelected());
          CodeType += String.valueOf(panelOptKeyType.getOptSelected());
          OperatorType += String.valueOf(panelOptKeyType.getOptSelected());
        }
        else if (selectedFamille.Code.equals("O")) {
          endCode += "6";
          endCodeOperator += "6";
          CodeType += "B";
          OperatorType += "B";
        }
        else {
          endCode += String.valueOf(panelOptColour.getOptSelected());
          endCodeOperator += String.valueOf(panelOptColour.getOptSelected());
          CodeType += tabSCodeColour[panelOptColour.getOptSelected()];
          OperatorType += tabSCodeColour[panelOptColour.getOptSelected()];
        }
        CodeType += "-" + tabSCodeContact[panelOptContactBlock.getOptSelected()];
        BlockType += "-" + tabSCodeContact[panelOptContactBlock.getOptSelected()];
        //Bloc de contact
        endCodeBlockHolder += (tabContBlockHolder[panelOptContactBlock.getOptSelected()]);
        // Full code: the fixed prefix, the family PreCode, the pilot CodeI and "R" + endCode,
        // separated by spaces. The search key below drops the prefix and the spaces.
        FinalOrderPComplet = ("1SFA " + selectedFamille.PreCode +
                              " " + currentPilot.CodeI + " R" + endCode);
        //Le composant en standard est orderable ?
        String FinalOrderSearch = (currentPilot.CodeI + "R" + endCode);
        OperatorCode = ("1SFA " + selectedFamille.PreCode +
                        " " + currentPilot.CodeI + " R" + endCodeOperator);
        BlockHolderCode = ("1SFA " + selectedFamille.PreCode +
                           " " + selectedFamille.HolderCode + " R" + endCodeBlockHolder);
        System.out.println(FinalOrderPComplet);
        String DesHolder = LibellePSEL[37][posL];
        // HolderCode "605" uses label row 37; any other holder uses row 38.
        if (!selectedFamille.HolderCode.equals("605")) {
          DesHolder = LibellePSEL[38][posL];
        }
        if (withContactBlock) {
          DesComplet = LibellePSEL[20][posL] + " + " + DesHolder + " + " + LibellePSEL[35][posL];
          if (withLampBlock) {
            DesComplet += (" + " + LibellePSEL[66][posL]);
          }
        }
        else if (withLampBlock) {
          DesComplet = LibellePSEL[20][posL] + " + " + DesHolder + " + " + LibellePSEL[66][posL];
        }
        else {
          DesComplet = LibellePSEL[20][posL];
        }
        //Avec bloc de contact ...
        if (withContactBlock && CadreTool.withCompleteRef) {
          if (tabOrderCodeStand.contains(FinalOrderSearch)) {
            panelInfoNom.addProduct(false, LibellePSEL[21][posL], DesComplet, true, CodeType, FinalOrderPComplet);
          }
          else {
            panelInfoNom.addProduct(false, LibellePSEL[90][posL], "", false, "", "");
          }
        }
        // Operator description: the pilot's detail label, then the function and illumination words
        // (only while the function radios are shown), then the choice of each visible option
        // panel.
        DesOperator = DetailLibPilot[currentPilot.numDetail][posL];
        if (cbMomentary.isVisible()) {
          DesOperator += " (";
          if (cbMomentary.isSelected()) {
            DesOperator += LibellePSEL[4][posL];
          }
          else {
            DesOperator += LibellePSEL[5][posL];
          }
          if (cbIllYes.isSelected()) {
            DesOperator += " " + LibellePSEL[98][posL] + " " + LibellePSEL[96][posL];
          }
          else {
            DesOperator += " " + LibellePSEL[98][posL] + " " + LibellePSEL[97][posL];
          }
          DesOperator += ")";
        }
        if (panelOptKeyType.isVisible()) {
          DesOperator += ", " + LibellePSEL[53][posL] + ": " + panelOptKeyType.getSelectedItem();
        }
        if (panelOptKOM.isVisible()) {
          String des = LibellePSEL[84][posL] + " ";
          // KOM choices 0, 1 and 2 each pair a position label (63 or 64) with a behaviour label
          // (59, 113 or 61).
          switch (panelOptKOM.getSpecSelectedItem()) {
            case 0:
              des += LibellePSEL[63][posL] + ", " + LibellePSEL[59][posL];
              break;
            case 1:
              des += LibellePSEL[64][posL] + ", " + LibellePSEL[113][posL];
              break;
            case 2:
              des += LibellePSEL[64][posL] + ", " + LibellePSEL[61][posL];
              break;
          }
          DesOperator += ", " + des;
          spring = panelOptKOM.getImage();
        }
        if (panelNoChoiceK2PMom.isVisible()) {
          DesOperator += ", " + LibellePSEL[79][posL] + ", " + LibellePSEL[59][posL];
          spring = panelNoChoiceK2PMom.getImage();
        }
        if (panelOptKO2PMain.isVisible()) {
          DesOperator += ", ";
          if (panelOptKO2PMain.getOptSelected() == 0) {
            DesOperator += LibellePSEL[58][posL];
          }
          else {
            DesOperator += LibellePSEL[59][posL];
          }
        }
        if (panelOptKO3PMain.isVisible()) {
          DesOperator += ", ";
          if (panelOptKO3PMain.getOptSelected() == 0) {
            DesOperator += LibellePSEL[61][posL];
          }
          else {
            DesOperator += LibellePSEL[59][posL];
          }
        }
        if (panelOptSelector2P.isVisible()) {
          spring = panelOptSelector2P.getImage();
        }
        if (panelNoChoiceSel2P.isVisible()) {
          DesOperator += ", " + LibellePSEL[79][posL];
          spring = panelNoChoiceSel2P.getImage();
        }
        if (panelNoChoiceSel3P.isVisible()) {
          DesOperator += ", " + LibellePSEL[60][posL];
          spring = panelNoChoiceSel3P.getImage();
        }
        if (panelOptSelector3P.isVisible()) {
          String res = LibellePSEL[84][posL] + " ";
          switch (panelOptSelector3P.getSpecSelectedItem()) {
            case 0:
              res += LibellePSEL[63][posL];
              break;
            case 1:
              res += LibellePSEL[64][posL];
              break;
            case 2:
              res += LibellePSEL[65][posL];
              break;
          }
          DesOperator += ", " + res;
          spring = panelOptSelector3P.getImage();
        }
        if (panelOptMushKey.isVisible()) {
          DesOperator += ", " + panelOptMushKey.getSelectedItem();
        }
        if (panelOptBezel.isVisible()) {
          DesOperator += ", " + LibellePSEL[31][posL] + ": " + panelOptBezel.getSelectedItem();
        }
        if (panelOptColour.isVisible()) {
          DesOperator += ", " + panelOptColour.getSelectedItem();
        }
        if (panelOptDoubleButton.isVisible()) {
          DesOperator += ", " + panelOptDoubleButton.getSelectedItem();
        }
        panelInfoNom.addProduct(true, LibellePSEL[20][posL], DesOperator, true, OperatorType, OperatorCode);
        //numero de pièce à commander ...
        if (withContactBlock) {
          DesContBlock = LibellePSEL[35][posL] + " + " + DesHolder;
          DetailContBlock = panelOptContactBlock.getSelectedItem();
          // Lamp option 2 is folded into the contact-block line. Higher options get a lamp-block
          // line of their own below, whose code ends with the block-type index.
          if (withLampBlock && panelOptLampBlock.getOptSelected() == 2) {
            DesContBlock += (" + " + LibellePSEL[66][posL]);
            DetailContBlock += (" + " + LibellePSEL[80][posL] + " " + panelOptLampBlock.getSelectedItem());
            BlockType += (panelOptLampBlock.getOptSelected() - 1);
          }
          panelInfoNom.addProduct(true, DesContBlock, DetailContBlock, true, BlockType, BlockHolderCode);
          if (withLampBlock) {
            if (panelOptLampBlock.getOptSelected() > 2) {
              // The lamp-block code ends with the block-type choice index, so index 1 gives the
              // suffix R1001.
              BlockHolderCode = "1SFA 611 620 R100" + (panelOptLampBlock.choiceBlockType.getSelectedIndex());
              DesContBlock = LibellePSEL[66][posL];
              DetailContBlock = panelOptLampBlock.getSelectedItem();
              panelInfoNom.addProduct(true, DesContBlock, DetailContBlock, true, "MLB-" +
                                      (panelOptLampBlock.getOptSelected() - 1), BlockHolderCode);
            }
            String endPartCode = panelOptLampBlock.getSelectedCode(true);
            String orderCodeLamp = (panelOptLampBlock.choiceTypeLamp.getSelectedIndex() == 0 ? "5911 086-" : "1SFA 616 921 R") +
                endPartCode;
            String currentType = (String) panelOptLampBlock.choiceCurrent.getSelectedItem();
            String type_Code = (panelOptLampBlock.choiceTypeLamp.getSelectedIndex() == 0 ? "" : ("KA2-" + endPartCode));
            lampCharac currentLamp = (lampCharac) CadreTool.tabLamps.get(endPartCode);
            DesComplet =
                (panelOptLampBlock.choiceTypeLamp.getSelectedIndex() == 0 ? LibellePSEL[101][posL] : LibellePSEL[102][posL]) +
                ", " + LibellePSEL[104][posL] +
                ": " + currentLamp.P1 + " V " + currentType + ", " + LibellePSEL[106][posL] + ": " +
                currentLamp.P2 + " mA, " + LibellePSEL[109][posL] + ": " +
                currentLamp.P3 + " W, " + LibellePSEL[108][posL] + ": " +
                currentLamp.P4 + " mcd, " + LibellePSEL[105][posL] + ": " +
                currentLamp.P5 + " " + LibellePSEL[110][posL];
            panelInfoNom.addProduct(true, LibellePSEL[111][posL], DesComplet, true, type_Code, orderCodeLamp);
          }
        }
        else if (withLampBlock) {
          // With a lamp block but no contact block, a fixed holder line is added first, then the
          // lamp block, then the lamp itself.
          panelInfoNom.addProduct(true, DesHolder, "", true, "MCBH-00", "1SFA 611 605 R1100");
          BlockHolderCode = "1SFA 611 620 R100" + (panelOptLampBlock.choiceBlockType.getSelectedIndex());
          DesContBlock = LibellePSEL[66][posL];
          DetailContBlock = panelOptLampBlock.getSelectedItem();
          panelInfoNom.addProduct(true, DesContBlock, DetailContBlock, true, "MLB-" +
                                  (panelOptLampBlock.getOptSelected() - 1), BlockHolderCode);
          String endPartCode = panelOptLampBlock.getSelectedCode(true);
          String orderCodeLamp = (panelOptLampBlock.choiceTypeLamp.getSelectedIndex() == 0 ? "5911 086-" : "1SFA 616 921 R") +
              endPartCode;
          String currentType = (String) panelOptLampBlock.choiceCurrent.getSelectedItem();
          String type_Code = (panelOptLampBlock.choiceTypeLamp.getSelectedIndex() == 0 ? "" : ("KA2-" + endPartCode));
          lampCharac currentLamp = (lampCharac) CadreTool.tabLamps.get(endPartCode);
          DesComplet =
              (panelOptLampBlock.choiceTypeLamp.getSelectedIndex() == 0 ? LibellePSEL[101][posL] : LibellePSEL[102][posL]) +
              ", " + LibellePSEL[104][posL] +
              ": " + currentLamp.P1 + " V " + currentType + ", " + LibellePSEL[106][posL] + ": " +
              currentLamp.P2 + " mA, " + LibellePSEL[109][posL] + ": " + currentLamp.P3 + " W, " +
              LibellePSEL[108][posL] + ": " + currentLamp.P4 + " mcd, " + LibellePSEL[105][posL] + ": " +
              currentLamp.P5 + " " + LibellePSEL[110][posL];
          panelInfoNom.addProduct(true, LibellePSEL[111][posL], DesComplet, true, type_Code, orderCodeLamp);
        }
      }
    }
    else if (!selectedFamille.CatCode.equals("1") && !selectedFamille.CatCode.equals("2")
             && !selectedFamille.CatCode.equals("5") && !selectedFamille.CatCode.equals("6")) {
      // Compact light heads. Lamp types at index 0 or 1 give a head with endCode "100" + colour
      // plus a separate lamp line. Other types build a single line whose code comes from
      // panelAccessLamp.getSelectedCode(false) and whose type code uses the first three characters
      // of the lamp part code.
      if (selectedFamille.CatCode.equals("4")) { //Fanaux compacts
        resType = 2;
        String CodeTypeHead = currentPilot.PrecodeType + "-";
        if (panelAccessLamp.choiceTypeLamp.getSelectedIndex() <= 1) {
          endCode = "100";
          endCode += String.valueOf(panelOptColour.getOptSelected());
          CodeTypeHead += "100" + tabSCodeColour[panelOptColour.getOptSelected()];
          FinalOrderPComplet = ("1SFA " + selectedFamille.PreCode +
                                " " + currentPilot.CodeI + " R" + endCode);
          String FinalOrderSearch = (currentPilot.CodeI + "R" + endCode);
          DesComplet = LibellePSEL[73][posL] + " " + panelOptColour.getSelectedItem();
          // Compact products are checked against tabOrderCodeCR rather than the standard list.
          if (tabOrderCodeCR.contains(FinalOrderSearch)) {
            panelInfoNom.addProduct(false, LibellePSEL[21][posL], DesComplet, true, "", "");
          }
          else {
            panelInfoNom.addProduct(false, LibellePSEL[90][posL], DesComplet, false, "", "");
          }
          panelInfoNom.addProduct(false, LibellePSEL[112][posL], "", false, CodeTypeHead, FinalOrderPComplet);
          String endPartCode = panelAccessLamp.getSelectedCode(true);
          String orderCodeLamp = (panelAccessLamp.choiceTypeLamp.getSelectedIndex() == 0 ? "5911 086-" : "1SFA 616 921 R") +
              endPartCode;
          String currentType = (String) panelAccessLamp.choiceCurrent.getSelectedItem();
          String type_Code = (panelAccessLamp.choiceTypeLamp.getSelectedIndex() == 0 ? "" : ("KA2-" + endPartCode));
          lampCharac currentLamp = (lampCharac) CadreTool.tabLamps.get(endPartCode);
          DesComplet =
              (panelAccessLamp.choiceTypeLamp.getSelectedIndex() == 0 ? LibellePSEL[101][posL] : LibellePSEL[102][posL]) +
              ", " + LibellePSEL[104][posL] +
              ": " + currentLamp.P1 + " V " + currentType + ", " + LibellePSEL[106][posL] + ": " +
              currentLamp.P2 + " mA, " + LibellePSEL[109][posL] + ": " + currentLamp.P3 + " W, " +
              LibellePSEL[108][posL] + ": " + currentLamp.P4 + " mcd, " + LibellePSEL[105][posL] + ": " +
              currentLamp.P5 + " " + LibellePSEL[110][posL];
          panelInfoNom.addProduct(false, LibellePSEL[111][posL], DesComplet, true, type_Code, orderCodeLamp);
        }
        else {
          endCode = panelAccessLamp.getSelectedCode(false);
          FinalOrderPComplet = ("1SFA " + selectedFamille.PreCode +
                                " " + currentPilot.CodeI + " R" + endCode);
          String FinalOrderSearch = (currentPilot.CodeI + "R" + endCode);
          String endPartCode = panelAccessLamp.getSelectedCode(true);
          String currentType = (String) panelAccessLamp.choiceCurrent.getSelectedItem();
          lampCharac currentLamp = (lampCharac) CadreTool.tabLamps.get(endPartCode);
          String Code_Type = currentPilot.PrecodeType + "-" + endPartCode.substring(0, 3) +
              tabSCodeColour[panelOptColour.getOptSelected()];
          DesComplet = LibellePSEL[73][posL] + " " + panelOptColour.getSelectedItem() + ", ";
          DesComplet += LibellePSEL[111][posL] + ": " + LibellePSEL[102][posL] + ", " + LibellePSEL[104][posL] + ": " +
              currentLamp.P1 + " V " + currentType + ", " + LibellePSEL[106][posL] + ": " + currentLamp.P2 + " mA, " +
              LibellePSEL[22][posL] + ": " + panelOptColour.getSelectedItem() + ", " + LibellePSEL[107][posL] + ": " +
              currentLamp.P3 + " nM, " + LibellePSEL[108][posL] + ": " + currentLamp.P4 + " mcd, " +
              LibellePSEL[105][posL] + ": " + currentLamp.P5 + " " + LibellePSEL[110][posL];
          if (tabOrderCodeCR.contains(FinalOrderSearch)) {
            panelInfoNom.addProduct(true, LibellePSEL[21][posL], DesComplet, true, Code_Type, FinalOrderPComplet);
          }
          else {
            panelInfoNom.addProduct(false, LibellePSEL[90][posL], DesComplet, false, "", "");
          }
        }
      }
    }
    else {
      // Compact operators. endCode is the bezel digit (for codes found in "CBCCCD") or "1", then
      // "0", the contact digit and the colour digit. The type code keeps the first two digits, the
      // colour letter and the contact suffix. Example: bezel 2, contact 4 and colour 5 give
      // endCode "2045" and type PrecodeType + "-20" + tabSCodeColour[5] + "-01".
      CodeType = currentPilot.PrecodeType + "-";
      resType = 1;
      String BezelCodeFam = "CBCCCD";
      //Famille à couleurs ?
      if (BezelCodeFam.indexOf(currentPilot.CodeCat) != -1) {
        endCode = String.valueOf(panelOptBezel.getOptSelected());
      }
      else { //Famille sans couleurs ...
        endCode = "1";
      }
      endCode += "0";
      CodeType += endCode;
      //Gestion des couleurs traditionnelles ...
      CodeType += tabSCodeColour[panelOptColour.getOptSelected()] + "-";
      //Contacts
      endCode += String.valueOf(panelOptContact.getOptSelected());
      CodeType += tabSCodeContact[panelOptContact.getOptSelected()];
      //Gestion des couleurs traditionnelles ...
      endCode += String.valueOf(panelOptColour.getOptSelected());
      FinalOrderPComplet = ("1SFA " + selectedFamille.PreCode +
                            " " + currentPilot.CodeI + " R" + endCode);
      //Le composant en standard est orderable ?
      String FinalOrderSearch = (currentPilot.CodeI + "R" + endCode);
      String DesHolder = LibellePSEL[37][posL];
      DesComplet = LibellePSEL[20][posL];
      DesComplet += (" " + DetailLibPilot[currentPilot.numDetail][posL]);
      if (panelOptKOM.isVisible()) {
        String des = LibellePSEL[84][posL] + " ";
        switch (panelOptKOM.getSpecSelectedItem()) {
          case 0:
            des += LibellePSEL[63][posL] + ", " + LibellePSEL[59][posL];
            break;
          case 1:
            des += LibellePSEL[64][posL] + ", " + LibellePSEL[113][posL];
            break;
          case 2:
            des += LibellePSEL[64][posL] + ", " + LibellePSEL[61][posL];
            break;
        }
        DesComplet += ", " + des;
        spring = panelOptKOM.getImage();
      }
      if (panelNoChoiceK2PMom.isVisible()) {
        DesComplet += ", " + LibellePSEL[79][posL] + ", " + LibellePSEL[59][posL];
        spring = panelNoChoiceK2PMom.getImage();
      }
      if (panelOptSelector2P.isVisible()) {
        spring = panelOptSelector2P.getImage();
      }
      if (panelNoChoiceSel2P.isVisible()) {
        DesComplet += ", " + LibellePSEL[79][posL];
        spring = panelNoChoiceSel2P.getImage();
      }
      if (panelNoChoiceSel3P.isVisible()) {
        DesComplet += ", " + LibellePSEL[60][posL];
        spring = panelNoChoiceSel3P.getImage();
      }
      if (panelOptSelector3P.isVisible()) {
        String res = LibellePSEL[84][posL] + " ";
        switch (panelOptSelector3P.getSpecSelectedItem()) {
          case 0:
            res += LibellePSEL[63][posL];
            break;
          case 1:
            res += LibellePSEL[64][posL];
            break;
          case 2:
            res += LibellePSEL[65][posL];
            break;
        }
        DesComplet += ", " + res;
        spring = panelOptSelector3P.getImage();
      }
      if (panelOptMushKey.isVisible()) {
        DesComplet += ", " + panelOptMushKey.getSelectedItem();
      }
      if (panelOptContact.isVisible()) {
        DesComplet += ", " + LibellePSEL[89][posL] + ": " + panelOptContact.getSelectedItem();
      }
      if (panelOptBezel.isVisible()) {
        DesComplet += ", " + LibellePSEL[31][posL] + ": " + panelOptBezel.getSelectedItem();
      }
      if (panelOptColour.isVisible()) {
        DesComplet += ", " + panelOptColour.getSelectedItem();
      }
      // The marking text is added only when a marking other than position 0 is chosen.
      if (panelOptMarked.isVisible() && panelOptMarked.getOptSelected() > 0) {
        DesComplet += ",  " + LibellePSEL[93][posL] + " " + panelOptMarked.getSelectedItem();
      }
      if (panelOptMarked2.isVisible() && panelOptMarked2.getOptSelected() > 0) {
        DesComplet += ",  " + LibellePSEL[93][posL] + " " + panelOptMarked2.getSelectedItem();
      }
      if (tabOrderCodeCR.contains(FinalOrderSearch)) {
        panelInfoNom.addProduct(false, LibellePSEL[21][posL], DesComplet, true, CodeType, FinalOrderPComplet);
      }
      else {
        panelInfoNom.addProduct(false, LibellePSEL[90][posL], DesComplet, false, "", "");
      }
    }
    // Refreshes the list layout and scrolls back to its first line.
    scrollPaneInfo.doLayout();
    scrollPaneInfo.getVerticalScrollBar().setValue(0);
  }

  /**
   * Lays out the filtered families as 55 x 55 tiles placed 57 pixels apart, starting at (2, 2).
   * After the twelfth tile it moves down to y = 59, and it sizes the panel to the tile count so
   * the scroll pane can scroll it. Example: 5 families sit at x 2, 59, 116, 173 and 230 in a panel
   * 288 pixels wide.
   */
  private void posFamille() {
    Famille tempo;
    int x, y;
    int nbrComp = 0;
    x = 2;
    y = 2;
    panelOperator.removeAll();
    Enumeration l_I = selectedFamilles.elements();
    while (l_I.hasMoreElements()) {
      tempo = (Famille) l_I.nextElement();
      tempo.setSize(55, 55);
      tempo.entered = false;
      panelOperator.add(tempo, null);
      tempo.setLocation(x, y);
      x += 57;
      nbrComp++;
      if (nbrComp == 12) {
        x = 2;
        y += 57;
      }
      tempo.setBackground(Color.white);
      tempo.repaint();
    }
    // The width is 57 pixels per tile plus 3; the fixed 120-pixel height holds two rows of tiles.
    panelOperator.setSize(nbrComp * 57 + 3, 120);
    panelOperator.doLayout();
    scrollPaneOperator.doLayout();
  }

  private void printFiche(PrintJob job) {
    PrinterJob.getPrinterJob();
    job.getPageDimension();
    Graphics g = job.getGraphics();
    g.dispose();
  }

  /**
   * Closing this window ends the whole program through System.exit, not just this frame.
   */
  protected void processWindowEvent(WindowEvent e) {
    super.processWindowEvent(e);
    if (e.getID() == WindowEvent.WINDOW_CLOSING) {
      System.exit(0);
    }
  }

  /**
   * Hides every option panel, picks currentPilot for the selected family, shows only the panels
   * that pilot allows and rebuilds the result. origPresel false resets each shown panel to its
   * default, as when a family is first displayed; true keeps the user's choices, as after a filter
   * or option change. In the pilot fields "na" means the option is not offered. selectedFamille
   * must be set, and a pilot must be found for it.
   */
  public void putPanelOpts(boolean origPresel) {
    boolean isIlluminated = cbIllYes.isSelected();
    boolean isMaintened = cbMaintened.isSelected();
    // Cleared first, so a family whose code matches none of the branches below ends with no pilot.
    currentPilot = null;
    String Colours = "";
    String ContactBlocks = "";
    spring = null;
    panelOptContactBlock.setVisible(false);
    panelOptContact.setVisible(false);
    panelOptDoubleButton.setVisible(false);
    panelOptBezel.setVisible(false);
    panelOptPotentiometer.setVisible(false);
    panelOptColour.setVisible(false);
    panelOptMushroom4060.setVisible(false);
    cbNB2Pos.setVisible(false);
    cbNB3Pos.setVisible(false);
    panelOptMushKey.setVisible(false);
    panelNoChoiceSel2P.setVisible(false);
    panelNoChoiceSel3P.setVisible(false);
    panelOptLampBlock.setVisible(false);
    panelAccessLamp.setVisible(false);
    panelOptSelector2P.setVisible(false);
    panelOptSelector3P.setVisible(false);
    panelOptKOM.setVisible(false);
    panelNoChoiceK2PMom.setVisible(false);
    panelOptKO2PMain.setVisible(false);
    panelOptKO3PMain.setVisible(false);
    panelOptKeyType.setVisible(false);
    cbNB2Pos.setVisible(false);
    cbNB3Pos.setVisible(false);
    panelOptMarked.setVisible(false);
    panelOptMarked2.setVisible(false);
    // Families without preselection take the last pilot row of the family in the current range.
    if (selectedFamille.Presel.equals("no")) {
      currentPilot = searchUniqPilot(selectedFamille.Code, StandardMode);
    }
    else {
      if (selectedFamille.Code.equals("C") || selectedFamille.Code.equals("D")) {
        if (!origPresel) {
          panelOptDoubleButton.reset();
        }
        panelOptDoubleButton.setVisible(true);
        currentPilot = searchPilotByCode(selectedFamille.CodePresel[panelOptDoubleButton.getOptSelected()], StandardMode);
      } //Bouton champignon ...
      if (selectedFamille.Code.equals("F") || selectedFamille.Code.equals("J") || selectedFamille.Code.equals("K")) {
        if (!origPresel) {
          panelOptMushroom4060.reset();
        }
        panelOptMushroom4060.setVisible(true);
        currentPilot = searchPilotByCode(selectedFamille.CodePresel[panelOptMushroom4060.getOptSelected()], StandardMode);
      } //Selecteur ...
      // Selector families: defineOptNbrPos settles two or three positions first. The panel shown
      // depends on the positions and the function, and its picture depends on the family:
      // selectorSHImg for L, SelectorShortCImg for CD, selectorLHImg for M.
      if (selectedFamille.Code.equals("L") || selectedFamille.Code.equals("CD")) {
        defineOptNbrPos(selectedFamille.Code, StandardMode, isMaintened, isIlluminated);
        if (cbNB2Pos.isSelected()) { //Cas du sélecteur ...
          if (isMaintened) {
            if (selectedFamille.Code.equals("L")) {
              panelOptSelector2P.setImage(selectorSHImg, 5, selector2P_BC, selector2P_AC);
            }
            else {
              panelOptSelector2P.setImage(SelectorShortCImg, 10, selector2P_BC, selector2P_AC);
            }
            currentPilot = searchPilotByCode(selectedFamille.CodePresel[panelOptSelector2P.optSelected], StandardMode);
            panelOptSelector2P.setVisible(true);
          }
          else {
            if (selectedFamille.Code.equals("L")) {
              panelNoChoiceSel2P.setImage(selectorSHImg, 5, selector2P_CtoB);
            }
            else {
              panelNoChoiceSel2P.setImage(SelectorShortCImg, 10, selector2P_CtoB);
            }
            currentPilot = searchPilotByCode(selectedFamille.CodePresel[panelNoChoiceSel2P.optSelected], StandardMode);
            panelNoChoiceSel2P.setVisible(true);
          }
        }
        else { //Cas des familles sans 2 positions
          if (isMaintened) {
            if (selectedFamille.Code.equals("L")) {
              panelNoChoiceSel3P.setImage(selectorSHImg, 5, selector3P_ABC);
            }
            else {
              panelNoChoiceSel3P.setImage(SelectorShortCImg, 10, selector3P_ABC);
            }
            currentPilot = searchPilotByCode(selectedFamille.CodePresel2[panelNoChoiceSel3P.optSelected], StandardMode);
            panelNoChoiceSel3P.setVisible(true);
          }
          else {
            if (selectedFamille.Code.equals("L")) {
              panelOptSelector3P.setImage(selectorSHImg, 5, selector3P_AtoB_CtoB, selector3P_CtoBA, selector3P_AtoBC);
            }
            else {
              panelOptSelector3P.setImage(SelectorShortCImg, 10, selector3P_AtoB_CtoB, selector3P_CtoBA, selector3P_AtoBC);
            }
            currentPilot = searchPilotByCode(selectedFamille.CodePresel2[panelOptSelector3P.optSelected], StandardMode);
            panelOptSelector3P.setVisible(true);
          }
        }
      } // Levier et levier court ...
      if (selectedFamille.Code.equals("M")) {
        defineOptNbrPos(selectedFamille.Code, StandardMode, isMaintened, isIlluminated);
        if (cbNB2Pos.isSelected()) { //Cas du sélecteur ...
          if (isMaintened) {
            panelOptSelector2P.setImage(selectorLHImg, 5, selector2P_BC, selector2P_AC);
            currentPilot = searchPilotByCode(selectedFamille.CodePresel[panelOptSelector2P.optSelected], StandardMode);
            panelOptSelector2P.setVisible(true);
          }
          else {
            panelNoChoiceSel2P.setImage(selectorLHImg, 5, selector2P_CtoB);
            currentPilot = searchPilotByCode(selectedFamille.CodePresel[panelNoChoiceSel2P.optSelected], StandardMode);
            panelNoChoiceSel2P.setVisible(true);
          }
        }
        else { //Cas des familles sans 2 positions
          if (isMaintened) {
            panelNoChoiceSel3P.setImage(selectorLHImg, 5, selector3P_ABC);
            currentPilot = searchPilotByCode(selectedFamille.CodePresel2[panelNoChoiceSel3P.optSelected], StandardMode);
            panelNoChoiceSel3P.setVisible(true);
          }
          else {
            panelOptSelector3P.setImage(selectorLHImg, 5, selector3P_AtoB_CtoB, selector3P_CtoBA, selector3P_AtoBC);
            currentPilot = searchPilotByCode(selectedFamille.CodePresel2[panelOptSelector3P.optSelected], StandardMode);
            panelOptSelector3P.setVisible(true);
          }
        }
      }
      // Family P takes the first pilot row of its family from the table.
      if (selectedFamille.Code.equals("P")) {
        currentPilot = searchFinalChoice(selectedFamille.Code, false, false);
      } //CB
      if (selectedFamille.Code.equals("CB")) {
        if (isMaintened) {
          currentPilot = searchFinalChoice(selectedFamille.Code, cbMaintened.isSelected(), false);
        }
        else {
          currentPilot = searchPilotByCode(selectedFamille.CodePresel[panelOptMarked.getOptSelected()], StandardMode);
          panelOptMarked.setVisible(true);
        }
      } //CC
      if (selectedFamille.Code.equals("CC")) {
        if (isMaintened) {
          currentPilot = searchFinalChoice(selectedFamille.Code, cbMaintened.isSelected(), false);
        }
        else {
          currentPilot = searchPilotByCode(selectedFamille.CodePresel[panelOptMarked2.getOptSelected()], StandardMode);
          panelOptMarked2.setVisible(true);
        }
      } //Commutateur à clé ...
      if (selectedFamille.Code.equals("N")) {
        defineOptNbrPos(selectedFamille.Code, StandardMode, isMaintened, isIlluminated);
        if (cbNB2Pos.isSelected()) { //Cas des sélecteur ...
          if (isMaintened) {
            if (!origPresel) {
              panelOptKO2PMain.reset();
            }
            currentPilot = searchPilotByCode(selectedFamille.CodePresel[panelOptKO2PMain.getOptSelected()], StandardMode);
            panelOptKO2PMain.setVisible(true);
          }
          else {
            currentPilot = searchPilotByCode(selectedFamille.CodePresel[panelNoChoiceK2PMom.getOptSelected()], StandardMode);
            panelNoChoiceK2PMom.setVisible(true);
          }
        }
        else { //Cas des sélecteurs pas 2 positions ...
          if (isMaintened) {
            if (!origPresel) {
              panelOptKO3PMain.reset();
            }
            currentPilot = searchPilotByCode(selectedFamille.CodePresel2[panelOptKO3PMain.getOptSelected()], StandardMode);
            panelOptKO3PMain.setVisible(true);
          }
          else {
            if (!origPresel) {
              panelOptKOM.reset();
            }
            currentPilot = searchPilotByCode(selectedFamille.CodePresel2[panelOptKOM.getOptSelected()], StandardMode);
            panelOptKOM.setVisible(true);
          }
        }
        // Key types come from the chosen pilot, so the key-type list is reloaded after the pilot
        // is found.
        panelOptKeyType.load_Combo(currentPilot.KeyType);
        if (!origPresel) {
          panelOptKeyType.reset();
        }
      } //Sélecteur à tirette ...
      if (selectedFamille.Code.equals("O")) {
        defineOptNbrPos(selectedFamille.Code, StandardMode, isMaintened, isIlluminated);
        if (cbNB2Pos.isSelected()) { //Cas des sélecteur ...
          currentPilot = searchPilotByCode(selectedFamille.CodePresel[0], StandardMode);
        }
        else { //Cas des sélecteurs pas 2 positions ...
          // Family O without two positions uses CodePresel2[1] when maintained and CodePresel2[0]
          // otherwise.
          currentPilot = searchPilotByCode(selectedFamille.CodePresel2[(isMaintened ? 1 : 0)], StandardMode);
        }
      }
    }
    //Liste des blocs de contact en fonction des filtres ...
    if ( (isIlluminated && !selectedFamille.CatCode.equals("3")) || (selectedFamille.CatCode.equals("4"))) { // cas des familles eclairees ou fanaux
      //Cas famille illuminée normale ...
      if (!currentPilot.ContBlockIll.equals("na")) {
        if (!origPresel) {
          panelOptContactBlock.reset();
        }
        panelOptContactBlock.setVisible(true);
        ContactBlocks = currentPilot.ContBlockIll;
        panelOptContactBlock.load_Combo(ContactBlocks);
      } //Charger la liste des couleurs ...
      if (!currentPilot.ColourIll.equals("na")) {
        setupColourChoice(currentPilot.CodeCat);
        panelOptColour.setVisible(true);
        Colours = currentPilot.ColourIll;
        panelOptColour.load_Combo(Colours);
        if (!origPresel) {
          panelOptColour.reset();
        }
      }
      if (currentPilot.StandardRange) {
        panelOptLampBlock.setVisible(true);
        // The lamp panels are reset each time this branch runs, even with origPresel true, using
        // the colour position set just above.
        panelOptLampBlock.reset(panelOptColour.getOptSelected());
      }
      else {
        panelAccessLamp.reset(panelOptColour.getOptSelected());
        panelAccessLamp.setVisible(true);
      }
    }
    else {
      // The potentiometer panel is shown for pilots of family P.
      if (currentPilot.CodeCat.equals("P")) {
        panelOptPotentiometer.setVisible(true);
      }
      if (!currentPilot.ContBlockNoIll.equals("na")) {
        //Les contacts ...
        ContactBlocks = currentPilot.ContBlockNoIll;
        // Standard pilots outside category 11 use the contact-block panel; compact pilots and
        // category 11 use the single-contact panel.
        if (currentPilot.StandardRange && !selectedFamille.CatCode.equals("11")) {
          panelOptContactBlock.setVisible(true);
          panelOptContactBlock.load_Combo(ContactBlocks);
          if (!origPresel) {
            panelOptContactBlock.reset();
          }
        }
        else {
          panelOptContact.setVisible(true);
          panelOptContact.load_Combo(ContactBlocks);
          if (!origPresel) {
            panelOptContact.reset();
          }
        }
      } //Liste des couleurs ...
      if (!currentPilot.ColourNoIll.equals("na")) {
        setupColourChoice(currentPilot.CodeCat);
        panelOptColour.setVisible(true);
        Colours = currentPilot.ColourNoIll;
        panelOptColour.load_Combo(Colours);
        if (!origPresel) {
          panelOptColour.reset();
        }
      }
      //Si un type de clé est précisé
      if (!currentPilot.KeyType.equals("na") && currentPilot.KeyType.length() > 1) {
        panelOptKeyType.setVisible(true);
        panelOptKeyType.load_Combo(currentPilot.KeyType);
        if (!origPresel) {
          panelOptKeyType.reset();
        }
      }
    } //Affichage optionnel des biseaux ... (s'il y a le choix ou non)
    // The bezel panel follows the same rule: it appears only for a list longer than one character
    // that is not "na".
    if (!currentPilot.Bezel.equals("na") && currentPilot.Bezel.length() > 1) {
      panelOptBezel.setVisible(true);
      panelOptBezel.load_Combo(currentPilot.Bezel);
      if (!origPresel) {
        panelOptBezel.reset();
      }
    }
    // Re-flows the panels after the visibility changes, before the result is rebuilt.
    panelAllOptions.doLayout();
    makeResult();
  } //Faire le reset de tout les choix ...

  /**
   * Clears the selected family and its tile mark, forgets the pilot and searches again. The search
   * hides the options unless it leaves exactly one family.
   */
  private void resetAll() {
    if (selectedFamille != null) {
      selectedFamille.selected = false;
      selectedFamille.repaint();
      selectedFamille = null;
    }
    currentPilot = null;
    searchFamilles();
  } // Recherche des familles ...

  /**
   * Rebuilds selectedFamilles. A family passes when the combo is on its first item or its CatCode
   * starts with the category code for the combo index, and when at least one pilot of the family
   * exists in the current range. Example: in compact mode, combo index 3 gives "4", so only
   * families whose CatCode starts with "4" remain. The tiles are then laid out and the options
   * refreshed.
   */
  public void searchFamilles() {
    Famille tempo;
    String critCategory = "";
    if (jComboBoxCat.getSelectedIndex() > 0) {
      if (StandardMode) {
        //STANDARD vs COMPACT
        critCategory = codeCategories[jComboBoxCat.getSelectedIndex()];
      }
      else {
        critCategory = codeCategoriesCpq[jComboBoxCat.getSelectedIndex()];
      }
    }
    selectedFamilles.removeAllElements();
    Enumeration l_I = FamillesTable.elements();
    while (l_I.hasMoreElements()) {
      tempo = (Famille) l_I.nextElement();
      // The match is by prefix, so code "1" also accepts CatCode "11".
      if (critCategory != "" && !tempo.CatCode.startsWith(critCategory)) {
        continue;
      }
      if (!searchInRangePilot(tempo.Code, StandardMode)) {
        continue;
      }
      tempo.entered = false;
      selectedFamilles.addElement(tempo);
    }
    posFamille();
    displayOptions();
  } //Recherche des pilots ...

  // Recherche de l'unique choix pour le résultat final ...
  private Pilot searchFinalChoice(String CodeFamille, boolean isMaintened, boolean illuminated) {
    // Walks PilotTable from the start and stops at the first pilot of the family in the current
    // range whose function matches and which can be illuminated when illumination is requested.
    // For families P and Q, and when no pilot matches the flags, the first pilot of the family in
    // the range is taken.
    Pilot currentPilot = null;
    Pilot firstPilot = null;
    Enumeration l_I = PilotTable.elements();
    while (l_I.hasMoreElements()) {
      currentPilot = (Pilot) l_I.nextElement();
      if (currentPilot.CodeCat.equals(CodeFamille) && currentPilot.StandardRange == StandardMode) {
        if (firstPilot == null) {
          firstPilot = currentPilot;
        }
        if (currentPilot.CodeCat.equals("P") || currentPilot.CodeCat.equals("Q")) {
          return currentPilot;
        }
        if (currentPilot.isMaintened == isMaintened) {
          if ( (illuminated && currentPilot.CanIlluminated) || !illuminated) {
            return currentPilot;
          }
        }
      }
    }
    return firstPilot;
  }

  /**
   * Counts the family's pilots that match the function, range, illumination capability and
   * position count; nbPos 0 counts any number of positions.
   */
  private int searchInPilot(String CodeFamille, boolean StandardMode, boolean isMaintened, boolean illuminated, int nbPos) {
    int nbrFound = 0;
    Enumeration l_I = PilotTable.elements();
    while (l_I.hasMoreElements()) {
      Pilot currentPilot = (Pilot) l_I.nextElement();
      if (currentPilot.CodeCat.equals(CodeFamille)) {
        if (currentPilot.isMaintened == isMaintened) {
          if (currentPilot.StandardRange == StandardMode) {
            if ( (illuminated && currentPilot.CanIlluminated) || !illuminated) {
              if (nbPos == 0 || currentPilot.nbPos == nbPos) {
                nbrFound++;
              }
            }
          }
        }
      }
    }
    return nbrFound;
  }

  /**
   * Returns true as soon as one pilot of the family is found in the requested range.
   */
  private boolean searchInRangePilot(String CodeFamille, boolean StandardMode) {
    boolean found = false;
    Enumeration l_I = PilotTable.elements();
    while (l_I.hasMoreElements()) {
      Pilot currentPilot = (Pilot) l_I.nextElement();
      if (currentPilot.CodeCat.equals(CodeFamille)) {
        if (currentPilot.StandardRange == StandardMode) {
          found = true;
          break;
        }
      }
    }
    return found;
  }

  /**
   * Finds the pilot with this CodeI in the given range. The loop does not stop early, so with
   * duplicates the last one in the table wins, and null is returned when none matches.
   */
  private Pilot searchPilotByCode(String Code, boolean StandardRange) {
    Pilot res = null;
    Enumeration l_I = PilotTable.elements();
    while (l_I.hasMoreElements()) {
      Pilot currentPilot = (Pilot) l_I.nextElement();
      if (currentPilot.CodeI.equals(Code) && currentPilot.StandardRange == StandardRange) {
        res = currentPilot;
      }
    }
    return res;
  }

  /**
   * Collects, in table order and across both ranges, the family's pilots that match the function
   * and, when requested, can be illuminated.
   */
  private Vector searchPilotsFamilly(String Code, boolean isMaintened, boolean isIlluminated) {
    Vector res = new Vector();
    Enumeration l_I = PilotTable.elements();
    while (l_I.hasMoreElements()) {
      Pilot currentPilot = (Pilot) l_I.nextElement();
      if (currentPilot.CodeCat.equals(Code)) {
        if (currentPilot.isMaintened == isMaintened) {
          if ( (isIlluminated && currentPilot.CanIlluminated) || !isIlluminated) {
            res.addElement(currentPilot);
          }
        }
      }
    }
    return res;
  } //Recherche l'unique pilote pour une catégorie donnée. ...

  /**
   * Returns the last pilot of the family in the given range, or null when there is none.
   */
  private Pilot searchUniqPilot(String CodeFamille, boolean StandardMode) {
    Pilot res = null;
    Enumeration l_I = PilotTable.elements();
    while (l_I.hasMoreElements()) {
      Pilot currentPilot = (Pilot) l_I.nextElement();
      if (currentPilot.CodeCat.equals(CodeFamille)) {
        if (currentPilot.StandardRange == StandardMode) {
          res = currentPilot;
        }
      }
    }
    return res;
  }

  /**
   * Reloads the colour panel's list from a colour string supplied by the caller.
   */
  public void setAvailableColour(String colours) {
    panelOptColour.load_Combo(colours);
  }

  /**
   * numLib -1 empties and hides the hint; any other value shows row numLib of LibelleFamilles. A
   * non-zero x centres the hint across the frame at height y, and x = 0 keeps its current
   * position. Example: an 800-pixel frame and a 200-pixel hint give x = 300.
   */
  public void setInfo(int numLib, int x, int y) {
    String texte = "";
    if (numLib != - 1) {
      texte = LibelleFamilles[numLib][posL];
    }
    myHint.setTexte(texte);
    myHint.setVisible(texte != "");
    if (x != 0) {
      myHint.setLocation(getSize().width / 2 - myHint.getWidth() / 2, y);
    }
    myHint.doLayout();
  } //Activer/désactiver les checkboxes ...

  /**
   * Shows or hides all the filter radios and their titles together.
   */
  private void setStateFilters(boolean show) {
    cbMomentary.setVisible(show);
    cbMaintened.setVisible(show);
    cbIllNo.setVisible(show);
    cbIllYes.setVisible(show);
    cbNB2Pos.setVisible(show);
    cbNB3Pos.setVisible(show);
    labelTitleIllumination.setVisible(show);
    labelTitleFunction.setVisible(show);
  }

  //Libellé du choix de couleur selon la famille ...
  private void setupColourChoice(String codeCat) {
    // Colour panel title: row 99 for families C, D, Q and CA, row 116 for E, and row 22 otherwise.
    if (codeCat.equals("C") || codeCat.equals("D") || codeCat.equals("Q") || codeCat.equals("CA")) {
      panelOptColour.initText(LibellePSEL[99][posL]);
    }
    else if (codeCat.equals("E")) {
      panelOptColour.initText(LibellePSEL[116][posL]);
    }
    else {
      panelOptColour.initText(LibellePSEL[22][posL]);
    }
  }

  /**
   * Print-spacing variant. It draws the title wrapped at 400 pixels with 7-pixel steps in the
   * caller's font, then the value in f3 centred on X + 450 on the last title line, and an optional
   * rule to X + 520. It returns the next baseline, +9 after a rule and +7 otherwise, and leaves f3
   * set on g.
   */
  private int traceTechnical(Graphics g, String title, String value, int X, int Y, boolean line) {
    int l_Y = Y;
    Enumeration l_I;
    Vector des = traiteTexte(g, title, 400);
    for (l_I = des.elements(); l_I.hasMoreElements(); ) {
      g.drawString( (String) l_I.nextElement(), X, l_Y);
      l_Y += 7;
    }
    // Steps back one line so the value sits on the last title line.
    l_Y -= 7;
    //Aligner à droite ...
    g.setFont(f3);
    g.drawString(value, X + 450 - g.getFontMetrics().stringWidth(value) / 2, l_Y);
    if (line) {
      g.drawLine(X, l_Y + 2, X + 520, l_Y + 2);
    }
    return line ? l_Y + 9 : l_Y + 7;
  }

  /**
   * Screen variant. The title wraps at 400 pixels with 10-pixel steps in the caller's font, the
   * value is centred on X + 490 in f3D, and an optional rule reaches X + 540. Example: a title
   * that wraps into three lines at Y = 100 draws at 100, 110 and 120 and returns 133 with a rule,
   * 130 without. f3D stays set afterwards, so callers set the font again before each sub-heading.
   */
  private int traceTechnicalScreen(Graphics g, String title, String value, int X, int Y, boolean line) {
    int l_Y = Y;
    Enumeration l_I;
    Vector des = traiteTexte(g, title, 400);
    for (l_I = des.elements(); l_I.hasMoreElements(); ) {
      g.drawString( (String) l_I.nextElement(), X, l_Y);
      l_Y += 10;
    }
    l_Y -= 10;
    g.setFont(f3D);
    g.drawString(value, X + 490 - g.getFontMetrics().stringWidth(value) / 2, l_Y);
    if (line) {
      g.drawLine(X, l_Y + 2, X + 540, l_Y + 2);
    }
    return line ? l_Y + 13 : l_Y + 10;
  }

  //Couper une chaine en plusieurs morceaux ...
  public static Vector traiteTexte(Graphics g, String textOrig, int width) {
    // Greedy word wrap. The text is returned as one element when it fits width in g's current
    // font. Otherwise each line is extended to the last space where it still fits, emitted
    // trimmed, and the next line starts at that space; everything after the last break becomes the
    // final element. Example: if only two words fit, "AAAA BBBB CCCC DDDD" becomes "AAAA BBBB" and
    // "CCCC DDDD".
    Vector tempo = new Vector();
    int l_W = 0, l_OldPos = 0, l_Pos = 0, l_PosDeb = 0;
    if (g.getFontMetrics(g.getFont()).stringWidth(textOrig) > width) {
      //On cherche l'espace suivant tant que le morceau tient dans la largeur
      while (true) {
        // Looks for the next space after the current one and measures the text from the start of
        // the line up to it.
        l_Pos = textOrig.indexOf(" ", l_Pos + 1);
        if (l_Pos != - 1) {
          String l_Sub = textOrig.substring(l_PosDeb, l_Pos);
          l_W = g.getFontMetrics().stringWidth(l_Sub);
          if (l_W <= width) {
            l_OldPos = l_Pos;
            continue;
          }
        }
        // No space is left, so the rest of the text becomes the last element.
        if (l_Pos == - 1) {
          //Le dernier token.
          tempo.addElement(textOrig.substring(l_PosDeb).trim());
          return tempo;
        }
        tempo.addElement(textOrig.substring(l_PosDeb, l_OldPos).trim());
        // The next line starts at the last space that fitted, and the search resumes from there.
        l_PosDeb = l_OldPos;
        l_Pos = l_OldPos;
      }
    }
    tempo.addElement(textOrig);
    return tempo;
  }
}
