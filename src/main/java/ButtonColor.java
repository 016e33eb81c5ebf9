/*
 * A flat text button painted by hand: its fill switches between two grey tones as the pointer
 * enters and leaves, and each click or drag becomes a changeSelectEvent sent to the registered
 * listeners. The constructor enables mouse events, so processMouseEvent and
 * processMouseMotionEvent receive them directly and pass them to the mouse* methods without any
 * MouseListener. The listener list is a Vector that each add or remove replaces with a modified
 * copy, so fireEvent can walk a snapshot while listeners change.
 */
import java.awt.AWTEvent;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.event.MouseEvent;
import java.util.Vector;

import javax.swing.JComponent;

public class ButtonColor extends JComponent {

	/*
	 * variables
	 */
	String Title;// titre associé
	Color backColor; // couleur de fond
	/**
	 * Copy-on-write list of changeSelectListener objects; it stays null until the first listener
	 * is added.
	 */
	private transient Vector changeSelectListeners;
	Color colorNorm = new Color(239, 239, 239);
	Color colorOver = new Color(214, 214, 229);
	Font f1 = new Font("Arial", Font.BOLD, 13);

	/**
	 * Constructeur de la classe
	 * 
	 */
	public ButtonColor() {
		this.backColor = colorNorm;
		// Without these masks the process* overrides below would not receive enter, exit, click or
		// drag events when no mouse listener is registered.
		enableEvents(AWTEvent.MOUSE_EVENT_MASK | AWTEvent.MOUSE_MOTION_EVENT_MASK);
		setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
	}

	/*
	 * Ajout d'un nouvel écouteur changeSelectListener s'il n'est pas déjà
	 * présent
	 */
	public synchronized void addchangeSelectListener(changeSelectListener l) {
		// Cloning leaves any Vector already being read by fireEvent unchanged; adding a listener
		// that is already present leaves the field untouched.
		Vector v = changeSelectListeners == null ? new Vector(2) : (Vector) changeSelectListeners
				.clone();
		if (!v.contains(l)) {
			v.addElement(l);
			changeSelectListeners = v;
		}
	}

	/*
	 * traitement de l'évènement
	 */
	public void fireEvent(changeSelectEvent e) {
		if (changeSelectListeners == null)
			return;
		// Iterates a copy, so a listener that adds or removes listeners inside dataChanged does
		// not disturb this loop.
		Vector list = (Vector) changeSelectListeners.clone();
		for (int i = 0; i < list.size(); i++) {
			changeSelectListener listener = (changeSelectListener) list.elementAt(i);
			// notification de la sélection
			listener.dataChanged(e);
		}
	}

	/**
	 * mouseClicked : détection du clic souris
	 * 
	 * @param e
	 *            : MouseEvent
	 */
	public void mouseClicked(MouseEvent e) {
		fireEvent(new changeSelectEvent(this)); // envoi d'un évènement
	}

	/**
	 * Every drag event fires a new event, so one drag gesture can notify the listeners many times.
	 */
	public void mouseDragged(MouseEvent e) {
		fireEvent(new changeSelectEvent(this));
	}

	/**
	 * mouseEntered : detection du pointage
	 * 
	 * @param e
	 *            : MouseEvent
	 */
	public void mouseEntered(MouseEvent e) {
		this.backColor = colorOver;
		repaint();
	}

	/**
	 * mouseExited : detection de la sortie du pointage
	 * 
	 * @param e
	 *            : MouseEvent
	 */
	public void mouseExited(MouseEvent e) {
		this.backColor = colorNorm;
		repaint();
	}

	/**
	 * paintComponent : affichage de l'objet
	 * 
	 * @param g
	 *            : Contexte graphique
	 */
	public void paintComponent(Graphics g) {
		super.paintComponent(g);
		g.setColor(backColor);
		g.fillRect(0, 0, getWidth() - 1, getHeight() - 1);
		g.setColor(Color.black);
		g.setFont(f1);
		// Centers the title horizontally: for a 75-pixel-wide button and a 40-pixel-wide title, x
		// = 37 - 20 = 17; the baseline is fixed at 15 pixels from the top.
		g.drawString(Title, this.getSize().width / 2
				- g.getFontMetrics().stringWidth(Title) / 2, 15);
		g.drawRect(0, 0, this.getSize().width - 1, this.getSize().height - 1);
	}

	/*
	 * processMouseEvent : Traitement des évènements souris
	 * 
	 * @param e : MouseEvent
	 */
	public void processMouseEvent(MouseEvent e) {
		switch (e.getID()) {
		case MouseEvent.MOUSE_ENTERED:
			mouseEntered(e);
			break;
		case MouseEvent.MOUSE_EXITED:
			mouseExited(e);
			break;
		case MouseEvent.MOUSE_CLICKED:
			mouseClicked(e);
			break;
		default:
			super.processMouseEvent(e); // par défaut
		}
	}

	public void processMouseMotionEvent(MouseEvent e) {
		switch (e.getID()) {
		case MouseEvent.MOUSE_DRAGGED: // gestion de la souris
			mouseDragged(e);// gestion souris
			break;
		default:
			super.processMouseMotionEvent(e);
		}
	}

	/*
	 * Suppression de l'écouteur changeSelectListener
	 * 
	 * @param l l'écouteur à retirer
	 */
	public synchronized void removechangeSelectListener(changeSelectListener l) {
		// Removing a listener that was never added does nothing.
		if ((changeSelectListeners != null) && changeSelectListeners.contains(l)) {
			Vector v = (Vector) changeSelectListeners.clone();
			v.removeElement(l);
			changeSelectListeners = v;
		}
	}

	/**
	 * Modification du titre du bouton
	 * 
	 * @param val
	 *            le nouveau titre
	 */

	public void setTitle(String val) {
		Title = val;
		repaint();
	}

}
