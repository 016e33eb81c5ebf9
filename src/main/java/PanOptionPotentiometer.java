/*
 * A three-choice radio panel. Each button's item listener stores 0, 1 or 2 in optSelected when
 * that button becomes selected, then notifies changeSelect listeners through optBase.fireEvent.
 * The ButtonGroup keeps one button selected at a time, and the first button starts selected.
 * initText replaces the title, tooltip and the three captions that jbInit sets up.
 */
import java.awt.Color;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.event.ItemEvent;

import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JRadioButton;

public class PanOptionPotentiometer extends optBase  {

    JLabel labelTitle = new JLabel();
    ButtonGroup buttonGroupC =  new ButtonGroup();
    JRadioButton checkbox1 = new JRadioButton();
    JRadioButton checkbox2 = new JRadioButton();
    /**
     * The default of 0 matches checkbox1, which jbInit selects before any listener is attached.
     */
    int optSelected = 0;
    JRadioButton checkbox3 = new JRadioButton();

    public PanOptionPotentiometer()  {
        try {
            jbInit();
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    void checkbox1_itemStateChanged(ItemEvent e) {
        // Item events arrive for deselection as well as selection, so switching buttons sends two
        // notifications. The one from the button losing selection leaves optSelected unchanged.
        if (checkbox1.isSelected()){
            this.optSelected = 0;
        }
        fireEvent(new changeSelectEvent(this));
    }

    void checkbox2_itemStateChanged(ItemEvent e) {
        if (checkbox2.isSelected()){
            this.optSelected = 1;
        }
        fireEvent(new changeSelectEvent(this));
    }

    void checkbox3_itemStateChanged(ItemEvent e) {
        if (checkbox3.isSelected()){
            this.optSelected = 2;
        }
        fireEvent(new changeSelectEvent(this));
    }

    public int getOptSelected() {
        return optSelected;
    }

    public void initText(String title,String option1,String option2,String option3) {
        labelTitle.setText(title);
        this.setToolTipText(title);
        checkbox1.setText(option1);
        checkbox2.setText(option2);
        checkbox3.setText(option3);
    }

    void jbInit() throws Exception {

        // With a null layout, every setBounds rectangle below is an absolute pixel position inside
        // the panel.
        this.setLayout(null);
        this.setBackground(Color.white);
        labelTitle.setFont(new java.awt.Font("Arial", Font.BOLD, 12));
        labelTitle.setText("Settings");
        labelTitle.setBounds(new Rectangle(95, 3, 201, 17));
        buttonGroupC.add(checkbox1);
        checkbox1.setFont(new java.awt.Font("Arial", Font.PLAIN, 11));
        checkbox1.setText("Complete potentiometer with resistor 5 k Ohm");
        // The button is selected before addItemListener, so no event fires during construction.
        checkbox1.setSelected(true);
        checkbox1.setBounds(new Rectangle(95, 21, 280, 20));
        checkbox1.setBackground(Color.white);
        checkbox1.addItemListener(new java.awt.event.ItemListener() {

            public void itemStateChanged(ItemEvent e) {
                checkbox1_itemStateChanged(e);
            }


        });
        buttonGroupC.add(checkbox2);
        checkbox2.setFont(new java.awt.Font("Arial", Font.PLAIN, 11));
        checkbox2.setText("Complete potentiometer with resistor 10 k Ohm");
        checkbox2.setBounds(new Rectangle(95, 41, 280, 20));
        checkbox2.setBackground(Color.white);
        checkbox2.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(ItemEvent e) {
                checkbox2_itemStateChanged(e);
            }
        });
        buttonGroupC.add(checkbox3);
        checkbox3.setFont(new java.awt.Font("Arial", Font.PLAIN, 11));
        checkbox3.setText("Operating knob without resistor");
        checkbox3.setBounds(new Rectangle(95, 61, 280, 20));
        checkbox3.setBackground(Color.white);
        checkbox3.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(ItemEvent e) {
                checkbox3_itemStateChanged(e);
            }
        });
        this.add(checkbox2, null);
        this.add(checkbox3, null);
        this.add(checkbox1, null);
        this.add(labelTitle, null);
    }

}
