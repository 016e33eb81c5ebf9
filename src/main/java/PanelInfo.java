/*
 * A vertical text list of product entries. addProduct appends an infoProd and paints at once so
 * that paintComponent can measure the total height into physicalHeight. It then resizes the panel
 * to that height. Each entry has a wrapped, coloured title, optional wrapped designation lines
 * below it, and the code type and reference at fixed columns on the entry's last line.
 */
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JPanel;

/**
 * Default class for information panels
 */
public class PanelInfo extends JPanel {

    /**
     * Fonts used
     */

    protected Font FD,FT;
    /**
     * Informations
     */
    protected Vector info = new Vector();

    /**
     * Height of panel
     */
    protected int physicalHeight = 0;


    /**
     * Default constructor
     */
    public PanelInfo() {
        FT = new Font("Arial", Font.BOLD, 11);
        FD = new Font("Arial", Font.PLAIN, 11);
        this.setLayout(null);
        this.setBackground(Color.white);
    }

    /**
     * Adding a product at the list
     * @param decal  Indent position
     * @param Title  Title of descriptif
     * @param Design Design of descriptif
     * @param isReferenced  true if reference exist
     * @param codeType Type of code
     * @param ref Reference associated to the code
     */
    public void addProduct(boolean decal, String Title, String Design,boolean isReferenced,String codeType,String ref){
        info.addElement(new infoProd(Title,Design,isReferenced,codeType,ref,decal));
        // This paint call is what updates physicalHeight, so it must come before the size is set.
        // Before the panel is shown it has no graphics, and an off-screen one measures instead.
        Graphics g = this.getGraphics();
        if (g == null) g = new BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB).getGraphics();
        this.paintComponent(g);
        g.dispose();
        // The width is kept and only the height follows the measured content.
        this.setSize(this.getSize().width,physicalHeight);
        this.setPreferredSize(new Dimension(this.getWidth(),physicalHeight));
        this.updateUI();
    }

    protected void finalize() throws Throwable {
        super.finalize();
    }

    /**
     * Painting panel
     */
    public void paintComponent(Graphics g) {
        super.paintComponent(g);
        // 11 is the baseline of the first line. Each text line advances it by 11 pixels.
        int l_Y = 11;
        Enumeration l_J;
        int incX=0;
        for (int l_I = 0;l_I < info.size();l_I++){
            g.setFont(FT);
            // An entry flagged with decal is indented by 10 pixels.
            if (((infoProd)info.elementAt(l_I)).decal){
                incX = 10;
            }
            else {
                incX = 0;
            }
            Vector des;
            // Referenced titles are blue and wrapped at 470 pixels. Unreferenced ones are red and
            // wrapped at 500.
            if (((infoProd)info.elementAt(l_I)).isReferenced){
                g.setColor(Color.blue);
                des = traiteTexte(g,((infoProd)info.elementAt(l_I)).Title,470);
            }
            else {
                g.setColor(Color.red);
                des = traiteTexte(g,((infoProd)info.elementAt(l_I)).Title,500);
            }
            l_J = des.elements();
            while (l_J.hasMoreElements()){
                // Affichage des lignes du titre
                g.drawString((String)l_J.nextElement(),3 + incX,l_Y);
                l_Y += 11;
            }
            // After the loop, l_Y is one step past the last title line. Stepping back makes it
            // that line's baseline, and the designation loop adds 11 before each of its lines.
            l_Y -= 11;
            g.setFont(FD);
            g.setColor(Color.black);
            // When the designation is empty, the code type and reference land on the last title
            // line.
            if (!"".equals(((infoProd)info.elementAt(l_I)).Design)){
                des = traiteTexte(g,((infoProd)info.elementAt(l_I)).Design,315);
                l_J = des.elements();
                while (l_J.hasMoreElements()){
                    // Affichage des lignes de la désignation
                    l_Y += 11;
                    g.drawString((String)l_J.nextElement(),3 + incX,l_Y);
                }
            }
            // The code type and reference share the baseline of the entry's last line, at x 368
            // and x 450.
            g.drawString(((infoProd)info.elementAt(l_I)).codeType,368,l_Y);
            g.drawString(((infoProd)info.elementAt(l_I)).ref,450,l_Y);
            // 14 is the 11-pixel line step plus a 3-pixel gap between entries.
            l_Y += 14;
        }
        // For example, one entry with a one-line title and no designation gives l_Y = 11 + 11 - 11
        // + 14 = 25, so the height is 15.
        physicalHeight = l_Y - 10;

    }

    /**
     * Reset
     */
    public void reset(){
        // Only the list is cleared. The size set by addProduct stays until the next addProduct.
        info.removeAllElements();
        this.repaint();
    }

    /**
     * Splits the text into lines at spaces if its width is too big
     * @param textOrig Text to split
     * @param width Maximum width of a line
     * @return Lines of text
     */
    private Vector traiteTexte(Graphics g,String textOrig,int width){
        Vector tempo = new Vector();
        int l_W = 0;
        int l_OldPos = 0;
        int l_Pos = 0;
        int l_PosDeb = 0 ;
        // Text that already fits is returned as a single line without scanning for spaces.
        if (g.getFontMetrics(g.getFont()).stringWidth(textOrig) <= width) {
            tempo.addElement(textOrig);
            return tempo;
        }
        while (true){
            // Each pass moves to the next space. l_OldPos remembers the last space whose prefix
            // from l_PosDeb still fits.
            l_Pos = textOrig.indexOf(" ",l_Pos + 1);
            if (l_Pos != -1){
                String l_Sub = textOrig.substring(l_PosDeb,l_Pos);
                l_W =  g.getFontMetrics().stringWidth(l_Sub);
                // For example, with prefixes measuring 200, 450 and 520 pixels against 470, the
                // third space does not fit. The line is cut at the second space, and scanning
                // resumes from there.
                if (l_W <= width){
                    l_OldPos = l_Pos;
                }
                else {
                    if (l_Pos == -1) {
                        tempo.addElement(textOrig.substring(l_PosDeb).trim());
                        return tempo;
                    }
                    // A word wider than the line has no fitting space before it: it gets a line
                    // of its own.
                    if (l_OldPos == l_PosDeb) {
                        l_OldPos = l_Pos;
                    }
                    tempo.addElement(textOrig.substring(l_PosDeb,l_OldPos).trim());
                    l_PosDeb = l_OldPos;
                    l_Pos = l_OldPos;
                }
            }
            else {
                // When no space remains, the rest of the text becomes the last line, cut first at
                // the last fitting space if it is too wide.
                if (l_OldPos > l_PosDeb && g.getFontMetrics().stringWidth(textOrig.substring(l_PosDeb)) > width) {
                    tempo.addElement(textOrig.substring(l_PosDeb,l_OldPos).trim());
                    l_PosDeb = l_OldPos;
                }
                if (l_Pos == -1) {
                    tempo.addElement(textOrig.substring(l_PosDeb).trim());
                    return tempo;
                }
            }

        }
    }
}
