/*
 * Splash window shown while the main page is built: an undecorated window, centred on the screen,
 * that paints the splash picture and, centred at its bottom, the animation picture.
 */
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Toolkit;

import javax.swing.JWindow;

public class Preload extends JWindow {
  Image preloadImage, animImage;

  public Preload(Image preloadImage, Image animImage) {
    this.preloadImage = preloadImage;
    this.animImage = animImage;
    // The splash picture is fully loaded by CadreMainPage's MediaTracker, so its size is known.
    this.setSize(preloadImage.getWidth(this), preloadImage.getHeight(this));
    Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
    this.setLocation((d.width - getWidth()) / 2, (d.height - getHeight()) / 2);
  }

  public void paint(Graphics g) {
    g.drawImage(preloadImage, 0, 0, this);
    // The animation picture loads on its own; until its size is known it is not drawn, and the
    // observer repaints the window as its frames arrive.
    if (animImage != null && animImage.getWidth(this) > 0)
      g.drawImage(animImage, (getWidth() - animImage.getWidth(this)) / 2,
                  getHeight() - animImage.getHeight(this) - 10, this);
  }
}
