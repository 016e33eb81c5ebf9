/*
 * Builds a panel of four cascading combo boxes: block type, lamp type, current and voltage. Their
 * lists come from the fixed tables below, and getSelectedCode turns the choices into a code
 * string. Changing the lamp type reloads the current list, which reloads the voltage list, and a
 * block-type change locks or presets the other three through manageOptionsCombo. Handlers return
 * early while inLoading is set, and each user change ends in a makeResult call on the owning
 * CadreTool. initText must run first, since it fills the lists and calls reset.
 */
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.event.ItemEvent;

import javax.swing.JComboBox;
import javax.swing.JLabel;

public class PanOptionLampBlock extends optBase
{
  JComboBox choiceBlockType = new JComboBox();
  JComboBox choiceTypeLamp = new JComboBox();
  JLabel label1 = new JLabel();
  JComboBox choiceCurrent = new JComboBox();
  JLabel label2 = new JLabel();
  JComboBox choiceVoltage = new JComboBox();
  JLabel label3 = new JLabel();
  JLabel labelBlockType = new JLabel();
  /**
   * Colour digit appended to the code for non-zero lamp types. It is set by reset and setColour.
   */
  String codeColour;
  /**
   * img1 is drawn beside the block-type row, and img2, the lamp-type picture, beside the lamp row.
   */
  Image img2 = null, img1;
  /**
   * Owner whose makeResult is called once a user change has been applied.
   */
  CadreTool pere;
  String[][] tabCurrent = { { "AC/DC" },
                          { "AC/DC","AC","DC" },
                          { "AC/DC","AC","DC" } };         
  /**
   * Holds voltage labels indexed [lamp type][current][position]. tabCodeVolt has the same shape,
   * so the same three combo indices read the label here and the code digits there. For example,
   * [1][1][1] is 230 V here and 22 there.
   */
  String[][][] tabVoltage = { { { "6 V","12 V","24 V","30 V","48 V","60 V","110 V","130 V" } },
                            { { "24 V","48 V","60 V","110-130 V" },
                              { "110-130 V","230 V" },
                              { "12 V" } },
                            { { "24 V","48 V","60 V" },
                               { "110-130 V","230 V","380 V","415 V" },
                               { "12 V","110-130 V","220 V" } } };
  String[][][] tabCodeVolt = {{{ "11","12","13","4","5","14","7","15" }},
                             { { "02","04","05","14" }, 
                               { "13","22" }, 
                               { "01" } },             
                             { { "02","04","05" }, { "13","23","30","41" },
                               { "01","15","20" } } };        
  String[] tabColour = { "Red", "Green", "Yellow", "Blue", "White"};

  public PanOptionLampBlock(CadreTool act)
  {
    pere = act;
    try
    {
      jbInit();
    }
    catch(Exception err)
    {
    }
  }

  void choiceBlockType_itemStateChanged(ItemEvent e)
  {
    // Returns while lists are rebuilt or reset, so programmatic selection changes neither cascade
    // nor recompute.
    if (this.inLoading) return;
    manageOptionsCombo();
    pere.makeResult();
  }

  void choiceTypeLamp_itemStateChanged(ItemEvent e)
  {
    if (this.inLoading) return;
    // Index 0 shows filamentImgH and any other index ledImgH. The new type then reloads the
    // current and voltage lists, and the false flag lets loadVoltage call makeResult.
    if (choiceTypeLamp.getSelectedIndex() == 0)
      img2 = CadreTool.filamentImgH;
    else
      img2 = CadreTool.ledImgH;
    this.repaint();  
    this.loadCurrent(choiceTypeLamp.getSelectedIndex(),false);
  }
  
  void choiceCurrent_itemStateChanged(ItemEvent e)
  {
    if (this.inLoading) return;
    this.loadVoltage(choiceTypeLamp.getSelectedIndex(),choiceCurrent.getSelectedIndex(),false);
  }
  
  void choiceVoltage_itemStateChanged(ItemEvent e)
  {
    if (this.inLoading) return;
    pere.makeResult();
  }  
  public int getOptSelected()
  {
    // Returns a one-based position, which equals the item's index in the array given to initText
    // because that method skips element 0.
    return choiceBlockType.getSelectedIndex() + 1;
  }
  public String getSelectedCode(boolean isLampOnly)
  {
    String code = "";
    // The prefix depends on mode and lamp type: lamp-only gives nothing or 2, otherwise 1 or 5.
    if (isLampOnly)
      code = choiceTypeLamp.getSelectedIndex() == 0 ? "" : "2";
    else
      code = choiceTypeLamp.getSelectedIndex() == 0 ? "1" : "5";
    // All three combos need a selection, because an index of -1 throws here.
    code += tabCodeVolt[choiceTypeLamp.getSelectedIndex()][choiceCurrent.getSelectedIndex()][choiceVoltage.getSelectedIndex()];
    if (choiceTypeLamp.getSelectedIndex() != 0)
      code += choiceTypeLamp.getSelectedIndex() > 0 ? codeColour : "8";
    // Example: not lamp-only, lamp 1, current 0, voltage 2 gives 5 + 05 + codeColour, so 5051
    // after reset(1). Lamp 0, current 0, voltage 7 gives 1 + 15 = 115, with no colour digit.
    return code;
  }

  public String getSelectedItem()
  {
    return (String)choiceBlockType.getSelectedItem();
  }

  public void initText(String texte, String[] liste,String listeTypeLamp, String listeVolt1, String listeVolt2, String hintTypeLamp, String  hintCurrent,String hintVoltage, String t0,String[] tabCouleur)
  {
    this.inLoading = true;
    choiceBlockType.removeAllItems();
    // The loop starts at 1, so liste[0] is not offered, and block index k shows liste[k+1].
    for (int l_I = 1; l_I < liste.length; l_I++)
      choiceBlockType.addItem(liste[l_I]);
    labelBlockType.setText(texte);
    choiceTypeLamp.removeAllItems();
    choiceTypeLamp.addItem(listeTypeLamp);
    choiceTypeLamp.addItem(listeVolt1);
    label1.setText(hintTypeLamp);
	label2.setText(hintCurrent);
	label3.setText(hintVoltage);
	this.img = null;
    // reset(1) selects the first entries, loads the lists for lamp type 0 and sets the colour
    // digit to 1.
    this.reset(1);
    this.inLoading = false;
  }

  public void initText(String texte)
  {
    labelBlockType.setText(texte);
    this.setToolTipText(texte);
  }

  //Component initialization
  void jbInit() throws Exception
  {
    this.setLayout(null);
    this.setBackground(Color.white);
    labelBlockType.setFont(new java.awt.Font("Arial", Font.PLAIN, 12));
    labelBlockType.setText("Type of block");
    labelBlockType.setBounds(new Rectangle(83, 3, 163, 15));
    choiceBlockType.setBounds(new Rectangle(84, 20, 440, 21));
    choiceBlockType.setFont(new java.awt.Font("Arial", Font.PLAIN, 12));
    choiceBlockType.addItemListener(new java.awt.event.ItemListener()
    {
      public void itemStateChanged(ItemEvent e)
      {
        choiceBlockType_itemStateChanged(e);
      }
    });
    choiceTypeLamp.setBounds(new Rectangle(84, 57, 214, 21));
    choiceTypeLamp.setFont(new java.awt.Font("Arial", Font.PLAIN, 12));
    choiceTypeLamp.addItemListener(new java.awt.event.ItemListener()
    {
      public void itemStateChanged(ItemEvent e)
      {
        choiceTypeLamp_itemStateChanged(e);
      }
    });
    label1.setText("Type of lamp");
    label1.setBounds(new Rectangle(85, 42, 132, 15));
    label1.setFont(new java.awt.Font("Arial", Font.PLAIN, 12));
    choiceCurrent.setBounds(new Rectangle(323,57,82,21));
    choiceCurrent.setFont(new java.awt.Font("Arial", Font.PLAIN, 12));
    choiceCurrent.addItemListener(new java.awt.event.ItemListener()
    {
      public void itemStateChanged(ItemEvent e)
      {
        choiceCurrent_itemStateChanged(e);
      }
    });
    label2.setText("Type of current");
    label2.setBounds(new Rectangle(323,42, 115, 15));
    label2.setFont(new java.awt.Font("Arial", Font.PLAIN, 12));
    choiceVoltage.setBounds(new Rectangle(432,57,92,21));
    choiceVoltage.setFont(new java.awt.Font("Arial", Font.PLAIN, 12));
    choiceVoltage.setMaximumRowCount(5);
    choiceVoltage.addItemListener(new java.awt.event.ItemListener()
    {
      public void itemStateChanged(ItemEvent e)
      {
        choiceVoltage_itemStateChanged(e);
      }
    });
    label3.setText("Rated voltage");
    label3.setBounds(new Rectangle(432,42, 130, 15));
    label3.setFont(new java.awt.Font("Arial", Font.PLAIN, 12));
    this.add(labelBlockType);
    this.add(choiceBlockType, null);
    this.add(label1, null);
    this.add(choiceTypeLamp, null);
    this.add(label2, null);
    this.add(choiceCurrent,null);
    this.add(choiceVoltage,null);
    this.add(label3,null);
  }

  void loadCurrent(int indexType, boolean isInit)
  {
    this.inLoading = true;      
    choiceCurrent.removeAllItems();
    // Adding to the emptied list selects its first entry, so voltages are then loaded for current
    // index 0.
    for (int l_I = 0; l_I < tabCurrent[indexType].length; l_I++)
      choiceCurrent.addItem(tabCurrent[indexType][l_I]);
    // The combo is disabled when the row has a single entry. For example, lamp type 0 offers only
    // AC/DC.
    choiceCurrent.setEnabled(choiceCurrent.getItemCount() > 1);
    this.loadVoltage(indexType,0,isInit);
    // Both load methods clear inLoading on return, even when a caller had set it, so code after
    // them runs with handlers live.
    this.inLoading = false;
  }

  void loadVoltage(int indexType, int indexCurrent, boolean isInit)
  {
    this.inLoading = true;      
	choiceVoltage.removeAllItems();
    for (int l_I = 0; l_I < tabVoltage[indexType][indexCurrent].length; l_I++)
      choiceVoltage.addItem(tabVoltage[indexType][indexCurrent][l_I]);
    choiceVoltage.setEnabled(choiceVoltage.getItemCount() > 1);
	// isInit is true when called from reset, which skips makeResult during setup.
	if (!isInit)
		pere.makeResult();	
    this.inLoading = false;      
  }

  void manageOptionsCombo()
  {
    // Block indices 0, 2, 3 and 5 lock all three combos with preset values, index 1 unlocks them
    // from lamp type 0, and index 4 locks lamp type 1. From the block handler a changed lamp index
    // reloads the lists before the voltage index is set.
    switch (choiceBlockType.getSelectedIndex())
    {
      case 0:
        choiceTypeLamp.setEnabled(false);
        choiceTypeLamp.setSelectedIndex(0);
        choiceCurrent.setEnabled(false);
        choiceCurrent.setSelectedIndex(0);
        choiceVoltage.setEnabled(false);
        choiceVoltage.setSelectedIndex(0);
        break;
      case 1:
        choiceTypeLamp.setEnabled(true);
        choiceCurrent.setEnabled(true);
        choiceVoltage.setEnabled(true);
        choiceTypeLamp.setSelectedIndex(0);
        break;
      case 2:
        choiceTypeLamp.setEnabled(false);
        choiceTypeLamp.setSelectedIndex(0);
        choiceCurrent.setEnabled(false);
        choiceCurrent.setSelectedIndex(0);
        choiceVoltage.setEnabled(false);
        // Index 5 relies on the voltage list being the eight-entry row for lamp 0, current 0,
        // which is 60 V.
        choiceVoltage.setSelectedIndex(5);
        break;
      case 3:
        choiceTypeLamp.setEnabled(false);
        choiceTypeLamp.setSelectedIndex(0);
        choiceCurrent.setEnabled(false);
        choiceCurrent.setSelectedIndex(0);
        choiceVoltage.setEnabled(false);
        choiceVoltage.setSelectedIndex(7);
        break;
      case 4:
        choiceTypeLamp.setEnabled(false);
        // Lamp type 1 reloads the lists, so voltage index 0 below is 24 V from row [1][0].
        choiceTypeLamp.setSelectedIndex(1);
        choiceCurrent.setEnabled(false);
        choiceCurrent.setSelectedIndex(0);
        choiceVoltage.setEnabled(false);
        choiceVoltage.setSelectedIndex(0);
        break;
      case 5:
        choiceTypeLamp.setEnabled(false);
        choiceTypeLamp.setSelectedIndex(0);
        choiceCurrent.setEnabled(false);
        choiceCurrent.setSelectedIndex(0);
        choiceVoltage.setEnabled(false);
        choiceVoltage.setSelectedIndex(2);
        break;
    }
  }

  public void paintComponent(Graphics g)
  {
    super.paintComponent(g);
    g.setColor(Color.black);
    // The border is inset by one pixel so its right and bottom edges stay inside the panel.
    g.drawRoundRect(0, 0, this.getWidth() -1, this.getHeight() -1, 12, 12);
    if (img1 != null)
      g.drawImage(img1, 25, 3,this);
    if (img2 != null)
      g.drawImage(img2, 25, 50,this);
  }

  public void reset(int couleur)
  {
    this.inLoading = true;      
    codeColour = String.valueOf(couleur);
    // These calls need non-empty lists, which initText fills before calling reset.
    choiceBlockType.setSelectedIndex(0);
    choiceTypeLamp.setSelectedIndex(0);
    img2 = CadreTool.filamentImgH;
    loadCurrent(0,true);
    manageOptionsCombo();
	this.inLoading = false;      
  }

  public void setColour(int couleur)
  {
    // Values below 6 are kept, so 3 gives 3. Any value of 6 or more becomes 5.
    codeColour = couleur < 6 ? String.valueOf(couleur) : "5"; 
  }

  public void setImage(Image img)
  {
    img1 = img;
    this.repaint();
  }

}
