/*
 * Lamp choice of illuminated compact pilot lights: the lamp-block panel without its block-type
 * combo. It offers a third lamp type (index 2), and the lamp picture beside the combos follows
 * the lamp type (filament or LED). Lists, codes and the makeResult calls are those of
 * PanOptionLampBlock.
 */
import java.awt.Rectangle;
import java.awt.event.ItemEvent;

public class PanOptLamp extends PanOptionLampBlock
{
  public PanOptLamp(CadreTool act)
  {
    super (act);
  }

  void choiceTypeLamp_itemStateChanged(ItemEvent e)
  {
    if (this.inLoading) return;
    super.choiceTypeLamp_itemStateChanged(e);
    img = choiceTypeLamp.getSelectedIndex() == 0 ? CadreTool.filamentImg : CadreTool.ledImg;
    img2 = null;
  }

  public void initText(String typeFilament, String typeLed, String type117, String hintTypeLamp, String hintCurrent, String hintVoltage, String colourTitle, String[] tabCouleur)
  {
    // No block list: the block-type combo stays empty and hidden.
    super.initText("", new String[0], typeFilament, typeLed, type117, hintTypeLamp, hintCurrent, hintVoltage, colourTitle, tabCouleur);
    this.inLoading = true;
    choiceTypeLamp.addItem(type117);
    this.inLoading = false;
  }

  //Component initialization
  void jbInit() throws Exception
  {
    super.jbInit();
    remove(labelBlockType);
    remove(choiceBlockType);
    label1.setBounds(new Rectangle(90, 20, 150, 15));
    choiceTypeLamp.setBounds(new Rectangle(90, 38, 150, 21));
    label2.setBounds(new Rectangle(246, 20, 70, 15));
    choiceCurrent.setBounds(new Rectangle(246, 38, 70, 21));
    label3.setBounds(new Rectangle(322, 20, 82, 15));
    choiceVoltage.setBounds(new Rectangle(322, 38, 80, 21));
  }

  public void reset(int couleur)
  {
    // As PanOptionLampBlock.reset, without the block type that this panel has not.
    this.inLoading = true;
    codeColour = String.valueOf(couleur);
    choiceTypeLamp.setSelectedIndex(0);
    img = CadreTool.filamentImg;
    img2 = null;
    loadCurrent(0, true);
    this.inLoading = false;
  }
}
