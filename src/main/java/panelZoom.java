/*
 * Animates a canvas that grows from a thumbnail into a scaled slice of a larger image while the
 * mouse is over it, and shrinks back when the mouse leaves. setImage must run first. Mouse events
 * flip a shared direction flag that a background thread reads, resizing the canvas every 15 ms;
 * both take this object's lock, so a flip never falls between a step and the thread's end.
 */
import java.awt.AWTEvent;
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.MouseEvent;

public class panelZoom extends Canvas implements Runnable {

  private boolean firstImage=true;
  private boolean animateFlag = true;
  private boolean toExpand    = true;
  private boolean inMotion    = false;
  protected  boolean maxOpen;
  private int posXOrig=0,decX=0,heightImg,widthImg,zoomX,
  posYOrig=0,posXSource=0,zoomY=0,maxH=120,incY=0,widthCanvas,heightCanvas;
  private Image Help=null;
  public  Image origImg=null;
  private Thread zoomThread;
  public dimensions dim;
  private double coeffZ=1.9;

 public panelZoom() {
  super();
  maxOpen=false;
  setBackground(Color.white);
  enableEvents(AWTEvent.MOUSE_EVENT_MASK);
  zoomThread = new Thread(this); zoomThread.setPriority(Thread.NORM_PRIORITY);
}

private synchronized void dimCanvas(int width,int height) {
 if (maxOpen&&Help!=null) { width=widthImg;height=heightImg; }

 // Canvases taller than maxH move up by the excess: a height of 150 with maxH 120 puts the top 30
 // px above posYOrig.
 if (height>maxH) incY=height-maxH;
 else incY=0;

 setBounds(posXOrig-decX,posYOrig-incY,width,height);
} // dimCanvas()

protected void finalize() throws Throwable {
   super.finalize();
}

public synchronized void mouseEntered(MouseEvent e) {
 if (maxOpen) return;
 repaint();
 toExpand = true;
 // A running animation picks up the new direction, and a new thread starts only after the
 // previous one has ended its animation.
 if (!inMotion) {
   inMotion = true; zoomThread = new Thread(this); zoomThread.start();
 }
}

public synchronized void mouseExited(MouseEvent e) {
toExpand = false;
 if (!inMotion) {
inMotion = true; zoomThread = new Thread(this); zoomThread.start();
 }
}

public synchronized void paint(Graphics g) {
 try {
 // The thumbnail shows until expansion begins; after that, the slice starting at posXSource is
 // stretched over the whole canvas.
 if (firstImage) g.drawImage(dim.FZImage,0,0,Color.white,this);
 else g.drawImage(origImg,0,0,getSize().width,getSize().height,posXSource,0,posXSource+widthImg,heightImg,Color.white,this);
 }catch (Exception ex) { return; }
 finally { g.setColor(Color.black); g.drawRect(0,0,getSize().width-1,getSize().height-1); }
} // paint()

public void processMouseEvent(MouseEvent e) {
  switch (e.getID()) {
   case MouseEvent.MOUSE_ENTERED :
      mouseEntered(e);
     break;
   case MouseEvent.MOUSE_EXITED :
      mouseExited(e);
     break;
   default :
     super.processMouseEvent(e);
  }
}

// Zoom animation: grows the canvas step by step until fully open, or shrinks it back to the thumbnail
public void run() {
  while (animateFlag) {
   synchronized (this) {
    if (toExpand) {
 firstImage=false;
 inMotion = true;
 // Each step cuts the gap by 8 px in width and 4 in height. A 100 px thumbnail reaches -4 after 13
 // steps, and the next pass snaps to full size.
 if (zoomX<0) {
  toExpand = false;
  maxOpen=true;
  inMotion = false;
  zoomX-=8;
  zoomY-=4;
  decX-=3;
  dimCanvas(widthImg,heightImg);
  return;
 }

 zoomX-=8;
 zoomY-=4;
 decX+=6;
 dimCanvas(widthImg-zoomX,heightImg-zoomY);
  }
  else {
 inMotion = true;
 // Once the gap passes the thumbnail width, the thumbnail size and image are restored and the
 // thread ends.
 if (zoomX>(int)(widthImg/coeffZ)) {
  toExpand = true;
  maxOpen=false;
  inMotion = false;
  zoomX=(int)(widthImg/coeffZ); zoomY=(int)(heightImg/coeffZ);
  decX=0;
  firstImage=true;
  dimCanvas((int)(widthImg/coeffZ),(int)(heightImg/coeffZ));
  return;
 }

 zoomX+=8;
 zoomY+=4;
 decX-=6;
 dimCanvas(widthImg-zoomX,heightImg-zoomY);
  }
   }
  try { Thread.sleep(15); } catch (InterruptedException e) { }
    } // while
} // run()

 /**
  *
  * @param orig Image
  * @param dim dimensions
  */
public void setImage(Image orig,dimensions dim,int posXOrig,int posYOrig,int maxH) {
 origImg=orig;
 this.dim=dim;
 this.posYOrig=posYOrig; this.posXOrig=posXOrig;
 this.maxH=maxH;
 posXSource=dim.x;widthImg=dim.width;heightImg=dim.height;
 // With widthImg 190, the thumbnail is 100 px wide, so the canvas starts 50 px left of posXOrig.
 this.posXOrig=posXOrig-(int)(widthImg/coeffZ)/2; maxOpen=false; decX=0;
 dimCanvas((int)(widthImg/coeffZ),(int)(heightImg/coeffZ));
 zoomX=(int)(widthImg/coeffZ); zoomY=(int)(heightImg/coeffZ);
 repaint();
}

public void update(Graphics g) {
  try { paint(g); }
  catch (Exception ex) { }
} // update() method

}
