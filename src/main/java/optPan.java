/*
 * A titled combo panel whose items are labels taken from tabValues by index. load_Combo fills the
 * combo from an index list, and getOptSelected maps the selected label back to its index. Combo
 * changes are passed to listeners except during load_Combo and reset, which set inLoading.
 */
import java.awt.Color;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.event.ItemEvent;
import java.util.StringTokenizer;

import javax.swing.JComboBox;
import javax.swing.JLabel;

public class optPan  extends optBase {
    JLabel labelTitle = new JLabel();
    JComboBox jComboBox = new JComboBox();
    String[] tabValues;


    public optPan(String[] tab) {
        this.tabValues = tab ;
        try {
            jbInit();
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public optPan() {
        try {
            jbInit();
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public int getOptSelected() {
        int l_I;
        // The search starts at 1, so tabValues[0] is never matched. If nothing matches, the result
        // is tabValues.length. For example, with {"", "A", "B"} and "B" selected, it returns 2.
        // tabValues must be set, which the no-argument constructor does not do.
        for (l_I = 1; l_I < tabValues.length;l_I++){
            if (tabValues[l_I].equals(this.getSelectedItem())){
                break;
            }
        }
       return l_I;

    }

    public String getSelectedItem() {
        return (String)jComboBox.getSelectedItem();
    }
	
    void jComboBox_itemStateChanged(ItemEvent e) {
        // A new choice also deselects the old item; only the selection is passed on.
        if (e.getStateChange() == ItemEvent.SELECTED)
            fireEvent(new changeSelectEvent(this));
    }



    void jbInit() throws Exception {
        this.setLayout(null);
        this.setBackground(Color.white);
        jComboBox.setBounds(new Rectangle(90, 38, 100, 21));
        jComboBox.setFont(new java.awt.Font("Arial", Font.PLAIN, 11));
        jComboBox.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(ItemEvent e) {
                jComboBox_itemStateChanged(e);
            }
        });
        labelTitle.setFont(new java.awt.Font("Arial", Font.BOLD, 12));
        labelTitle.setBounds(new Rectangle(90, 23, 113, 15));
        this.add(jComboBox, null);
        this.add(labelTitle, null);

    }

    public void load_Combo(String values) {
        inLoading = true;
        // The current choice is saved so that it can be restored after the items are replaced.
        String actualValue = "";
        try {
            actualValue = getSelectedItem();
        }
        catch (Exception err){

        }
        jComboBox.removeAllItems();
        // The values string holds indices into tabValues separated by ';' or '/'. For example,
        // "1;3/4" adds tabValues[1], [3] and [4]. A non-numeric token throws
        // NumberFormatException.
        for (StringTokenizer tokens = new StringTokenizer(values,";/",false); tokens.hasMoreElements(); ) {
            int val = Integer.parseInt(tokens.nextElement().toString());
            jComboBox.addItem(tabValues[val]);
        }
        // With zero items or one item there is nothing to choose, so the combo is disabled.
        jComboBox.setEnabled(jComboBox.getItemCount() > 1);
        try {
            // If the old value is not among the new items, the non-editable combo keeps its
            // current selection, which is the first item added.
            jComboBox.setSelectedItem(actualValue);
        }
        catch (Exception err) {}
        inLoading = false;
    }

    void reset(){
        inLoading = true;
        // This needs at least one item, because JComboBox rejects an index past the end.
        jComboBox.setSelectedIndex(0);
        inLoading = false;
    }
}
