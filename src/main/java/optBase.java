/*
 * The base panel for option controls. It draws a rounded black border and an optional image
 * centred vertically at XImg. It also keeps a copy-on-write list of changeSelect listeners.
 * Subclasses call fireEvent after a user change, and those calls do nothing while inLoading is
 * true.
 */
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Image;
import java.util.Vector;

import javax.swing.JPanel;

public class optBase extends JPanel {
    Image img = null;
    int XImg = 0;
    boolean inLoading;

    public optBase() {
        this.setBackground(Color.white);
    }

    private transient Vector changeSelectListeners;

    public synchronized void addchangeSelectListener(changeSelectListener l)
    {
        // A fresh Vector replaces the field rather than being modified in place. A fireEvent loop
        // running over its own copy is therefore unaffected. A listener already present is not
        // added twice.
        Vector v = changeSelectListeners == null ? new Vector(2): (Vector) changeSelectListeners.clone();
        if (!v.contains(l)) {
            v.addElement(l);
            changeSelectListeners = v;
        }
    }

    public void fireEvent(changeSelectEvent e){
        // inLoading lets subclasses refill their controls without notifying listeners.
        if (changeSelectListeners == null || inLoading ){
            return;
        }
        // Listeners are called from a copy, so a listener that adds or removes listeners inside
        // dataChanged does not change the current loop.
        Vector list = (Vector)changeSelectListeners.clone();

        for (int i=0;i<list.size();i++){
            changeSelectListener listener = (changeSelectListener)list.elementAt(i);
            listener.dataChanged(e);
        }
    }


    public void paintComponent(Graphics g){
        super.paintComponent(g);
        g.setColor(Color.black);
        g.drawRoundRect(0,0,this.getWidth()-1,this.getHeight()-1,12,12);
        if (img != null){
            int i = this.getHeight() /2;
            // For example, a panel 80 pixels high with a 40-pixel image gives y = 40 - 20 = 20.
            int posyImg = (i - this.img.getHeight(this)/2);
            g.drawImage(img,XImg,posyImg,this);
        }
    }


    public synchronized void removechangeSelectListener(changeSelectListener l) {
        if (changeSelectListeners == null || ! changeSelectListeners.contains(l)) {
            return;
        }
        // The list is replaced with a copy here as well, so any loop over an older list finishes
        // unchanged.
        Vector v = (Vector) changeSelectListeners.clone();
        v.removeElement(l);
        changeSelectListeners = v;
    }

    public void setImage(Image img,int xImg){
        this.img = img;
        this.XImg = xImg;
    }

}
