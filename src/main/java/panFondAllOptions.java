/*
 * A background panel that draws a 140-pixel tab at the top left over a frame filling the rest of
 * the panel.
 */
import java.awt.Color;
import java.awt.Graphics;

import javax.swing.JPanel;

public class panFondAllOptions extends JPanel {


    public void paintComponent(Graphics g) {
        super.paintComponent(g);
        g.drawRoundRect(2, 0, 140, 20, 6, 6);
        // The frame starts at y 20, is inset 2 pixels at each side, and ends 6 pixels above the
        // bottom.
        g.drawRect(2, 20, this.getWidth() - 4, this.getHeight() - 26);
        // Raccord entre l'onglet et le cadre, effacé en blanc
        g.drawLine(2, 19, 2, 22);
        g.drawLine(142, 19, 142, 20);
        g.setColor(Color.white);
        // The white strip clears the frame's top edge under the tab.
        g.fillRect(3, 19, 139, 3);
    }
}
