/*
 * The selector's jobs, driven through the program's own frames as Application1 builds them: the
 * opening page, the standard or compact range, a family tile, the option panels and the result list.
 * Needs a display (run under xvfb-run).
 */
import static org.junit.Assert.*;

import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Pageable;
import java.awt.print.Printable;
import java.awt.print.PrinterJob;
import java.util.Enumeration;

import javax.swing.SwingUtilities;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * All tests share one main page and one tool frame, built once; a test that changes shared state
 * (language, PilotTable, category) puts it back in a finally block so later tests see the shipped
 * tables in the first language.
 */
public class SelectorTest {
  static CadreMainPage main;
  /**
   * The tool frame the main page built (its CT field), so tests drive the same frame the opening
   * page hands over to.
   */
  static CadreTool tool;

  @BeforeClass
  public static void start() {
    // Runs the constructor that main runs, so the tool frame and tables exist, but the page is not
    // made visible.
    main = new CadreMainPage();
    tool = main.CT;
  }

  /** Opens the range and clicks the tile of the family with this code, as a user would. */
  static void pick(int range, String code) {
    // Tests pass 1 for the standard range and 2 for the compact one, and the range's tiles are
    // rebuilt before the search below.
    main.InitMenu(range);
    for (Enumeration e = CadreTool.FamillesTable.elements(); e.hasMoreElements();) {
      Famille f = (Famille) e.nextElement();
      // A synthetic one-click MOUSE_CLICKED at (5,5) reaches the tile's own listeners; if no tile
      // has the code, nothing is clicked and the check below fails.
      if (f.Code.equals(code))
        f.dispatchEvent(new MouseEvent(f, MouseEvent.MOUSE_CLICKED, 0, 0, 5, 5, 1, false));
    }
    // Makes a failed pick stop the test here instead of at a later result check.
    assertEquals(code, tool.selectedFamille.Code);
  }

  /** The result list, one "title|type|order code" string per line. */
  static String results() {
    StringBuilder s = new StringBuilder();
    for (Object o : tool.panelInfoNom.info) {
      infoProd p = (infoProd) o;
      // Each line ends with a newline, so contains("|1SFA 611 A1 R4011\n") matches only when that
      // is the whole order code, not the start of a longer one.
      s.append(p.Title).append('|').append(p.codeType).append('|').append(p.ref).append('\n');
    }
    return s.toString();
  }

  @Test
  public void shippedTablesLoadAndAProductGivesItsOrderCode() {
    // Row counts of the shipped tables; adding or dropping a row fails here first.
    assertEquals(118, CadreTool.LibellePSEL.length);
    assertEquals(84, CadreTool.TechnicalData.length);
    assertEquals(16, CadreTool.LibelleMP.length);
    assertEquals(6, CadreTool.LibelleDROITS.length);
    assertEquals(16, CadreTool.LibelleFamilles.length);
    assertEquals(68, CadreTool.tabLamps.size());
    // Index 6 is the last of the seven language columns, so every label row reaches it.
    for (String[] row : CadreTool.LibellePSEL)
      assertNotNull(row[6]);
    main.panelMain.choiceLanguage.setSelectedIndex(6); // the complete unit line is offered in SE only
    try {
      pick(1, "A");
      // Index 1 of the contact-block combo; the complete-unit line must then appear.
      tool.panelOptContactBlock.jComboBox.setSelectedIndex(1);
      assertTrue(results(), results().contains("|1SFA 611 A1 R4011\n"));
    } finally {
      main.panelMain.choiceLanguage.setSelectedIndex(0);
    }
  }

  @Test
  public void bezelColourAndContactGoIntoTheOrderCodes() {
    pick(1, "A");
    tool.panelOptBezel.jComboBox.setSelectedIndex(1);
    tool.panelOptColour.jComboBox.setSelectedIndex(1);
    tool.panelOptContactBlock.jComboBox.setSelectedIndex(1);
    // Bezel index 1 and colour index 1 both land in the pilot's type and order code; the contact
    // block gets a line of its own.
    assertTrue(results(), results().contains("|MP1-20G|1SFA 611 A1 R2002\n"));
    assertTrue(results(), results().contains("|1SFA 611 605 R1101\n"));
  }

  @Test
  public void noContactBlockIsAChoiceToo() {
    pick(1, "A");
    tool.panelOptContactBlock.jComboBox.setSelectedIndex(1);
    // Going through 1 first makes the move to 0 a real change; getOptSelected must match index 0
    // and return 0, and the contact line added at 1 must be gone.
    tool.panelOptContactBlock.jComboBox.setSelectedIndex(0);
    assertEquals(0, tool.panelOptContactBlock.getOptSelected());
    assertFalse(results(), results().contains("605 R11"));
  }

  @Test
  public void keyOperatedTwoPositionsPicksThePilot() {
    pick(1, "N");
    tool.cbMaintened.setSelected(true);
    // The second radio button of the two-position panel; its change reaches the result list
    // through fireEvent.
    tool.panelOptKO2PMain.checkbox2.setSelected(true);
    assertTrue(results(), results().contains("1SFA 611 N2M1 R1001"));
  }

  @Test
  public void keyOperatedThreePositionsPicksThePilot() {
    pick(1, "N");
    tool.cbMaintened.setSelected(true);
    tool.cbNB3Pos.setSelected(true);
    tool.panelOptKO3PMain.checkbox2.setSelected(true);
    assertTrue(results(), results().contains("1SFA 611 N3M1 R1001"));
    tool.cbMomentary.setSelected(true);
    tool.panelOptKOM.checkbox2.setSelected(true);
    // The momentary key panel's second button gives the K3 variant of the three-position code.
    assertTrue(results(), results().contains("1SFA 611 N3K3 R1001"));
    pick(1, "N"); // choosing the family again resets the key panel to its first button
    assertEquals(0, tool.panelOptKOM.getSpecSelectedItem());
    // The two checkboxes stay set after the re-pick; only the key button goes back, which gives
    // K2.
    assertTrue(results(), results().contains("1SFA 611 N3K2 R1001"));
  }

  @Test
  public void onlyTwoPositionsLeftSelectsTwoPositions() {
    Pilot o3m = null;
    for (Object o : tool.PilotTable)
      if (((Pilot) o).CodeI.equals("O3M")) o3m = (Pilot) o;
    int at = tool.PilotTable.indexOf(o3m);
    // The index is kept so the finally block puts O3M back at the same place, since table order
    // decides which pilot is taken.
    tool.PilotTable.remove(at); // maintained O then has two positions only
    try {
      pick(1, "O");
      // With O3M present at pick time the three-position box is still selected; choosing
      // maintained must then move to two positions.
      assertTrue(tool.cbNB3Pos.isSelected());
      tool.cbMaintened.setSelected(true);
      assertTrue(tool.cbNB2Pos.isSelected());
      assertTrue(results(), results().contains("1SFA 611 O2 R"));
    } finally {
      tool.PilotTable.add(at, o3m);
    }
  }

  @Test
  public void doubleButtonVariantPicksThePilot() {
    pick(1, "C");
    tool.panelOptDoubleButton.checkbox2.setSelected(true);
    // The second variant's pilot code; its text goes into the last line's design.
    assertTrue(results(), results().contains("|MPD2-11R|1SFA 611 C02 R1101"));
    assertTrue(((infoProd) tool.panelInfoNom.info.lastElement()).Design.contains("White I / Black O"));
  }

  @Test
  public void eachCompactLampTypeGivesItsLampLine() {
    pick(2, "CA");
    // Lamp type 0 gives a lamp line with an empty type field.
    assertTrue(results(), results().contains("Lamp||5911 086-11\n"));
    tool.panelAccessLamp.choiceTypeLamp.setSelectedIndex(1);
    assertTrue(results(), results().contains("Lamp|KA2-2021|1SFA 616 921 R2021\n"));
    tool.panelAccessLamp.choiceTypeLamp.setSelectedIndex(2);
    // Index 2 is the third lamp type that PanOptLamp.initText appends; it yields a complete unit
    // instead of a lamp.
    assertTrue(results(), results().contains("Complete unit|CL-202R|1SFA 6XX CA1 R5021\n"));
    tool.panelAccessLamp.choiceCurrent.setSelectedIndex(1);
    // Current index 1 with this lamp type makes the list start with "Not available".
    assertTrue(results(), results().startsWith("Not available"));
    assertTrue(((infoProd) tool.panelInfoNom.info.lastElement()).Design.contains("Rated voltage: 110-130 V"));
  }

  @Test
  public void technicalDataDialogPaintsTheSheet() throws Exception {
    pick(1, "A");
    // invokeLater runs the dialog on the event thread and leaves the test thread free to poll for
    // it.
    SwingUtilities.invokeLater(() -> tool.ViewTechnical());
    DiagInfoTech dialog = null;
    // Polls every 100 ms, at most 100 times, for a showing DiagInfoTech window.
    for (int i = 0; i < 100 && dialog == null; i++, Thread.sleep(100))
      for (Window w : Window.getWindows())
        if (w instanceof DiagInfoTech && w.isShowing())
          dialog = (DiagInfoTech) w;
    assertNotNull(dialog);
    PanImg page = find(dialog, PanImg.class);
    BufferedImage shot = new BufferedImage(page.getWidth(), page.getHeight(), BufferedImage.TYPE_INT_RGB);
    // Paints the page panel into an off-screen image of its own size on the event thread, then
    // reads one pixel as RGB only.
    SwingUtilities.invokeAndWait(() -> page.paint(shot.getGraphics()));
    assertEquals(0xFCFDE7, shot.getRGB(3, 3) & 0xFFFFFF); // the sheet's background, drawn by CadreTool
    SwingUtilities.invokeAndWait(dialog::dispose);
  }

  @Test
  public void compactOperatorDefaultIsACompleteUnit() {
    pick(2, "CD");
    assertTrue(results(), results().contains("|CSS2-10B-00|1SFA 6XX CD2S R1006\n"));
    tool.cbMaintened.setSelected(true);
    // Maintained is not offered for this default complete unit, so the list starts with "Not
    // available".
    assertTrue(results(), results().startsWith("Not available"));
  }

  @Test
  public void choosingALanguageSwitchesTheTexts() {
    try {
      // Index 2 is the third language column; its label is checked, then index 0 is restored and
      // must give back the first column's text.
      main.panelMain.choiceLanguage.setSelectedIndex(2);
      assertEquals("Langue", main.panelMain.LabelLang.getText());
    } finally {
      main.panelMain.choiceLanguage.setSelectedIndex(0);
    }
    assertEquals(CadreTool.LibelleMP[0][0], main.panelMain.LabelLang.getText());
  }

  @Test
  public void categoryComboShowsOnlyItsFamilies() {
    pick(1, "A");
    try {
      // Category index 2 must leave only tiles E and F, in that order, in the operator panel.
      tool.jComboBoxCat.setSelectedIndex(2);
      StringBuilder shown = new StringBuilder();
      for (java.awt.Component tile : tool.panelOperator.getComponents())
        shown.append(((Famille) tile).Code).append(' ');
      assertEquals("E F ", shown.toString());
    } finally {
      tool.jComboBoxCat.setSelectedIndex(0);
    }
  }

  @Test
  public void illuminationYesTakesTheIlluminatedPilot() {
    pick(1, "A");
    tool.cbIllNo.setSelected(true);
    // With illumination off the non-illuminated pilot is taken; turning it on must switch pilot,
    // show the lamp-block panel and change the type and order code.
    assertTrue(results(), results().contains("|MP1-10R|1SFA 611 A1 R1001\n"));
    tool.cbIllYes.setSelected(true);
    assertTrue(tool.currentPilot.CanIlluminated);
    assertTrue(tool.panelOptLampBlock.isVisible());
    assertTrue(results(), results().contains("|MP1-11R|1SFA 611 A1 R1101\n"));
    // a compact pilot of the same family, ahead in the table, is not taken in the standard range
    tool.PilotTable.add(0, new Pilot("AC", 0, 0, false, "A", false, true, 0, "1/2/3", "0/1/4/7", "0/1/4/7",
        "1/2/3/4/5", "1/2/3/4/5/6", "na", "na", "D1", 0, "MP1"));
    try {
      // The pilot added at index 0 is met first in the table, yet the standard-range pick must
      // skip it; the finally block removes it.
      pick(1, "A");
      assertTrue(tool.currentPilot.StandardRange);
      assertTrue(results(), results().contains("|1SFA 611 A1 R"));
    } finally {
      tool.PilotTable.remove(0);
    }
  }

  @Test
  public void draggingOnATileSelectsItOnce() {
    pick(1, "A");
    for (Enumeration e = CadreTool.FamillesTable.elements(); e.hasMoreElements();) {
      Famille f = (Famille) e.nextElement();
      if (f.Code.equals("C")) {
        // Button-1 press then two drag events on tile C; the drag must not lose or change the
        // selection that the press set.
        f.dispatchEvent(new MouseEvent(f, MouseEvent.MOUSE_PRESSED, 0, InputEvent.BUTTON1_MASK, 5, 5, 1, false));
        for (int x = 6; x < 8; x++)
          f.dispatchEvent(new MouseEvent(f, MouseEvent.MOUSE_DRAGGED, 0, InputEvent.BUTTON1_MASK, x, 5, 0, false));
      }
    }
    assertNotNull(tool.selectedFamille);
    assertEquals("C", tool.selectedFamille.Code);
  }

  /**
   * The timeout turns a wrap loop that never ends into a failure rather than a hang.
   */
  @Test(timeout = 20000)
  public void resultListWrapsAWordWiderThanTheList() {
    PanelInfo list = new PanelInfo(); // not shown yet
    // One unbroken word of 120 characters, then a short one; the preferred height is computed
    // without the list being shown.
    list.addProduct(false, "Operator", "x".repeat(120) + " end", true, "MP1-10R", "1SFA 611 A1 R1001");
    assertEquals(37, list.getPreferredSize().height); // title, the long word, then "end"
  }

  @Test
  public void drawingGrowsUnderTheMouseAndShrinksBack() throws Exception {
    pick(1, "A");
    panelZoom drawing = tool.panelDim;
    int width = drawing.getWidth();
    // Entering starts the growth; the loop waits up to 5 s for maxOpen before width is compared.
    drawing.dispatchEvent(new MouseEvent(drawing, MouseEvent.MOUSE_ENTERED, 0, 0, 5, 5, 0, false));
    for (int i = 0; i < 50 && !drawing.maxOpen; i++) Thread.sleep(100);
    assertTrue(drawing.getWidth() > width);
    drawing.dispatchEvent(new MouseEvent(drawing, MouseEvent.MOUSE_EXITED, 0, 0, 5, 5, 0, false));
    // After maxOpen clears, one more 100 ms lets the shrink finish before the width must match the
    // starting one.
    for (int i = 0; i < 50 && drawing.maxOpen; i++) Thread.sleep(100);
    Thread.sleep(100);
    assertEquals(width, drawing.getWidth());
  }

  @Test
  public void printingPaintsOneSheet() {
    pick(2, "CA");
    BufferedImage sheet = new BufferedImage(612, 792, BufferedImage.TYPE_INT_RGB);
    int[] answers = new int[2];
    // A stub job whose print asks the printable for page 0 and page 1 and records both answers;
    // the other methods do nothing.
    new printFiche(tool, 0, new PrinterJob() {
      Printable printable;
      PageFormat format;
      public void setPrintable(Printable p) { printable = p; }
      public void setPrintable(Printable p, PageFormat f) { printable = p; format = f; }
      public void print() throws java.awt.print.PrinterException {
        // format stays null unless the two-argument setPrintable was called.
        answers[0] = printable.print(sheet.createGraphics(), format, 0);
        answers[1] = printable.print(sheet.createGraphics(), format, 1);
      }
      public PageFormat defaultPage(PageFormat f) { return f; }
      public void setPageable(Pageable p) {}
      public boolean printDialog() { return true; }
      public PageFormat pageDialog(PageFormat f) { return f; }
      public PageFormat validatePage(PageFormat f) { return f; }
      public void setCopies(int n) {}
      public int getCopies() { return 1; }
      public String getUserName() { return ""; }
      public void setJobName(String n) {}
      public String getJobName() { return ""; }
      public void cancel() {}
      public boolean isCancelled() { return false; }
    });
    // Exactly one page: page 0 exists, page 1 does not.
    assertEquals(Printable.PAGE_EXISTS, answers[0]);
    assertEquals(Printable.NO_SUCH_PAGE, answers[1]);
    assertEquals(0xFFFFFF, sheet.getRGB(300, 780) & 0xFFFFFF); // the white page
    assertEquals(0, sheet.getRGB(100, 27) & 0xFFFFFF); // the frame round the heading row
  }

  @Test
  public void mainMenuGoesBackToTheOpeningPage() {
    pick(1, "A");
    // A click on the main-menu button must hide the tool frame and show the opening page again.
    tool.buttonMainMenu.dispatchEvent(new MouseEvent(tool.buttonMainMenu, MouseEvent.MOUSE_CLICKED, 0, 0, 5, 5, 1, false));
    assertTrue(main.isVisible());
    assertFalse(tool.isVisible());
  }

  /**
   * Depth-first search through nested containers; returns the first component of the type, or null
   * if none.
   */
  static <T> T find(java.awt.Container c, Class<T> type) {
    for (java.awt.Component k : c.getComponents()) {
      if (type.isInstance(k)) return type.cast(k);
      if (k instanceof java.awt.Container) {
        T t = find((java.awt.Container) k, type);
        if (t != null) return t;
      }
    }
    return null;
  }
}
