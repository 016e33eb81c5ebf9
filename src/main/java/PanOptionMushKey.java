/*
 * A two-choice combo panel built on optPan; it reports the combo's own index, 0 or 1, instead of
 * looking the text up in tabValues.
 */
import java.awt.Rectangle;
import java.awt.event.ItemEvent;

public class PanOptionMushKey extends optPan {

    void choiceKey_itemStateChanged(ItemEvent e) {
        if (inLoading){
            return;
        }
    }

    public int getOptSelected(){
        return this.jComboBox.getSelectedIndex();
    }

    public String getSelectedItem() {
        return labelTitle.getText() + ": " +jComboBox.getSelectedItem();

    }

    public void initText(String title,String option1,String option2) {
        // Clearing and refilling the combo fires item events, and inLoading makes fireEvent drop
        // them.
        inLoading = true;
        labelTitle.setText(title);
        this.setToolTipText(title);
        jComboBox.removeAllItems();
        jComboBox.addItem(option1);
        jComboBox.addItem(option2);
        inLoading = false;

    }

    void jbInit() throws Exception {
        // The optPan constructor calls this override; it builds the parent's layout first and then
        // moves the label and combo.
        super.jbInit();
        labelTitle.setBounds(new Rectangle(70, 23, 127, 17));
        jComboBox.setBounds(new Rectangle(70, 38, 127, 21));

    }




}
