/*
 * Prints one page of technical data, starting the job from inside the constructor, which registers
 * this panel as the Printable with a page format inset by 10 units on each side. The print
 * callback draws from top to bottom. It starts with a framed list of the parent's info entries and
 * a dimension image. Technical sections follow, chosen by the parent's resType and the current
 * pilot's StandardRange, then an optional lamp block with a graph and a table, and finally a
 * footer placed from the page bottom. A single vertical position is passed into traceTechnical and
 * buildInfoContacts, and each returns the next baseline, so drawing order determines layout.
 * Labels come from CadreTool tables, indexed by row and by the posL column.
 */
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Panel;
import java.awt.print.PageFormat;
import java.awt.print.Paper;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.util.Enumeration;
import java.util.Vector;

public class printFiche extends Panel implements Printable
  {
  /**
   * Fonts shared by every drawing method. traceTechnical always leaves f3 selected when it
   * returns, which is why callers set f2 again before each bold row.
   */
  Font f1=new Font("Arial",Font.PLAIN,13);
  Font f2=new Font("Arial",Font.BOLD,6);
  Font f3=new Font("Arial",Font.PLAIN,7);
  Font f4=new Font("Arial",Font.PLAIN,6);
  Font f5=new Font("Arial",Font.BOLD,9);
  Font f6=new Font("Arial",Font.BOLD,10);
  Font f8=new Font("Arial",Font.PLAIN,10);
  Font f9=new Font("Arial",Font.BOLD,8);
  /**
   * Parent whose selection state (info list, dimension panel, spring image, resType, selected
   * family, current pilot, lamp panel) is read on each print callback.
   */
  CadreTool pere;
  /**
   * Column index used for every lookup in the CadreTool label tables, so all printed labels come
   * from one language column.
   */
  int posL;

  /**
   * Creating an instance prints immediately: pj.print() runs inside the constructor, which returns
   * only after the job ends or fails.
   */
  public printFiche(CadreTool father,int Language,PrinterJob pj)
    {
    pere=father;
    posL=Language;
	PageFormat format=pj.defaultPage();
	Paper p=format.getPaper();
	// Imageable area is the full paper minus 10 units on each side, so width and height lose 20
	// each; Java print units are 1/72 inch.
	p.setImageableArea(10.0,10.0,p.getWidth()-20.0,p.getHeight()-20.0);
	format.setPaper(p);

	// The page format must be set before pj.print(), because print() asks this object for pages
	// using that format.
	pj.setPrintable(this,format);
	try
	  {
	  pj.print();
	  }
	catch (PrinterException err)
	  {
      // A PrinterException is only written to standard error; the constructor still completes
      // normally, so callers get no signal that printing failed.
      System.err.println(err);
      }

	}

  /**
   * Draws a heading and then a small grid whose header columns and A/B/C rows depend on num.
   * Values 1 to 5 draw a grid; any other value draws only the headers and the legend. Returns the
   * baseline after a closing rule.
   */
  private int buildInfoContacts(Graphics g,int ligne,int margeLeft,int num)
    {
    // Grid columns start 155 units right of the heading text, so they sit on the same lines as the
    // heading.
    int margeL=margeLeft+155;

  	g.setFont(f2);
  	ligne=traceTechnical(g,CadreTool.TechnicalData[74][posL],"",margeLeft,ligne,false);
    ligne=traceTechnical(g,
		               "("+CadreTool.TechnicalData[75][posL]+")","",margeLeft,ligne,false);
    g.setFont(f3);
    // Each traceTechnical call above advances 7 per drawn line. With one-line headings the
    // position moves up by 14, from Y+14 back to Y, so the column headers share a baseline with
    // the first heading line.
    ligne -= 14;
		g.drawString(CadreTool.TechnicalData[76][posL],margeL+25,ligne);
		g.drawString(CadreTool.TechnicalData[77][posL],margeL+125,ligne);
   	// Rows are 7 apart, with the first one 8 below the header rule. Case 3 adds a third column at
   	// +280, so its rules extend to +365; case 4 uses +285 and the others +275.
   	switch(num)
    	{
    	case 1:
			g.drawString(CadreTool.TechnicalData[79][posL],margeL+200,ligne);
			g.drawLine(margeL+25,ligne+2,margeL+275,ligne+2);
			ligne += 8;
			// Column alignment inside these row strings comes purely from embedded spaces, so it
			// depends on the width of f3.
			g.drawString("A                                           x                                     0",margeL+50,ligne);
			ligne += 7;
			g.drawString("C                                           0                                     x",margeL+50,ligne);
       	g.drawLine(margeL+25,ligne+2,margeL+275,ligne+2);
			break;
        case 2:
			g.drawString(CadreTool.TechnicalData[79][posL],margeL+200,ligne);
			g.drawLine(margeL+25,ligne+2,margeL+275,ligne+2);
			ligne += 8;
			g.drawString("A                                           x                                     0",margeL+50,ligne);
			ligne += 7;
			g.drawString("B                                           0                                     0",margeL+50,ligne);
			ligne += 7;
			g.drawString("C                                           0                                     x",margeL+50,ligne);
       	g.drawLine(margeL+25,ligne+2,margeL+275,ligne+2);
			break;
  		case 3:
			g.drawString(CadreTool.TechnicalData[78][posL],margeL+200,ligne);
			g.drawString(CadreTool.TechnicalData[79][posL],margeL+280,ligne);
			g.drawLine(margeL+25,ligne+2,margeL+365,ligne+2);
			ligne += 8;
			g.drawString("A                                           0                                     x                                        x",margeL+50,ligne);
			ligne += 7;
			g.drawString("B                                           0                                     0                                        0",margeL+50,ligne);
			ligne += 7;
			g.drawString("C                                           x                                     x                                        0",margeL+50,ligne);
       	g.drawLine(margeL+25,ligne+2,margeL+365,ligne+2);
        	break;
  		case 4:
			g.drawString(CadreTool.TechnicalData[79][posL],margeL+200,ligne);
			g.drawLine(margeL+25,ligne+2,margeL+285,ligne+2);
			ligne += 8;
			g.drawString("A                                           x                                     0",margeL+50,ligne);
		   ligne += 7;
			g.drawString("B                                           0                                     0",margeL+50,ligne);
		   ligne += 7;
			g.drawString("C                                           0                                     x",margeL+50,ligne);
       	g.drawLine(margeL+25,ligne+2,margeL+285,ligne+2);
			break;
    	case 5:
			g.drawString(CadreTool.TechnicalData[79][posL],margeL+200,ligne);
			g.drawLine(margeL+25,ligne+2,margeL+275,ligne+2);
			ligne += 8;
			g.drawString("A(B)                                        0                                     0",margeL+50,ligne);
			ligne += 7;
			g.drawString("C                                             x                                     x",margeL+50,ligne);
       	g.drawLine(margeL+25,ligne+2,margeL+275,ligne+2);
        	break;
    	}
   // The legend line sits 9 below the last row or, with no matching case, 9 below the header
   // baseline.
   ligne += 9 ;
   g.drawString("0 = "+CadreTool.TechnicalData[80][posL]+" x = "+CadreTool.TechnicalData[81][posL],margeL+25,ligne);
   // Called with an empty title and value and line=true, so it draws a rule under the legend and
   // returns the position 9 below it.
   ligne=traceTechnical(g,"","",margeLeft,ligne,true);
   return ligne;
   }

  public int print(Graphics g2,PageFormat format,int pagenum)
    {
    // Only page index 0 exists; returning NO_SUCH_PAGE for later indices ends the job after one
    // page.
    if(pagenum>0)   return(Printable.NO_SUCH_PAGE);
    Graphics2D g=(Graphics2D) g2;
    // The page size is truncated to int. It is used only for the white fill and the footer
    // position.
    Dimension dim=new Dimension((int)format.getWidth(),(int)format.getHeight());
    int ligne=25;
    int margeLeft=25;
    g.setColor(Color.white);
    g.fillRect(0,0,dim.width,dim.height);
    g.setColor(Color.black);

	 g.setFont(f8);
	 g.drawString(CadreTool.LibellePSEL[82][posL],margeLeft,ligne);
	 ligne += 12;

	 g.setFont(f5);
	 g.drawString(CadreTool.LibellePSEL[13][posL],margeLeft+5,ligne);
    g.drawString(CadreTool.LibellePSEL[114][posL],margeLeft+370,ligne);
    g.drawString(CadreTool.LibellePSEL[14][posL],margeLeft+425,ligne);
	 // The frame starts 10 above the header baseline; the first 13-high box outlines just the
	 // header row.
	 int posDebEncad=ligne-10;
	 g.drawRect(margeLeft,posDebEncad,530,13);
	 ligne += 12;
	 int incX=0;
	 // Each info entry is drawn as wrapped title lines, then optional wrapped design lines, with
	 // codeType and ref on the last drawn baseline.
	 Enumeration l_I=pere.panelInfoNom.info.elements();
	 while(l_I.hasMoreElements()) {
      infoProd currentInfop=(infoProd)l_I.nextElement();
      g.setFont(f3);
	   // Entries with decal set are indented 10 units.
	   if(currentInfop.decal)incX=margeLeft+10;
		else incX=margeLeft;
	   // Referenced entries print in blue with f3; other entries print in red with bold f5. The
	   // colour resets to black after the title.
	   if(currentInfop.isReferenced) g.setColor(Color.blue);
		else {
        g.setColor(Color.red);
        g.setFont(f5);
        }
		// The title is wrapped to width 450; each wrapped line advances 7.
		Vector des=CadreTool.traiteTexte(g,currentInfop.Title,450);
		Enumeration l_J=des.elements();
		while (l_J.hasMoreElements())
		  {
		  String line=(String)l_J.nextElement();
        g.drawString(line,3+incX,ligne);
		  ligne += 7;
    	  }
		// Steps back 7 so that ligne is the baseline of the last title line, not the line after
		// it.
		ligne-=7;
		g.setFont(f3);
		g.setColor(Color.black);

		// Design lines are wrapped to 340, which keeps them clear of the codeType column at +370.
		// Each line is drawn 7 below the previous one.
		if (!"".equals(currentInfop.Design))
		  {
        des=CadreTool.traiteTexte(g,currentInfop.Design,340);
		  Enumeration l_J1=des.elements();
		  while (l_J1.hasMoreElements())
		     {
		     String line=(String)l_J1.nextElement();
			  ligne+=7;
           g.drawString(line,3+incX,ligne);
		     }
        }
		// These columns match the header labels drawn at +370 and +425.
		g.drawString(currentInfop.codeType,margeLeft+370,ligne);
		g.drawString(currentInfop.ref,margeLeft+425,ligne);
		ligne+=8;
		}
	 ligne++;
	 // Redraws the frame around the header and all entries. With no entries, ligne is the header
	 // baseline plus 13, so the height is 13+10-7 = 16.
	 g.drawRect(margeLeft,posDebEncad,530,ligne-posDebEncad-7);
	 ligne+=4;
	 g.setFont(f5);
	 g.drawString(CadreTool.LibellePSEL[10][posL],margeLeft,ligne);
    ligne++;
	 panelZoom panelDim=pere.panelDim;
    // Copies a source window of dimensionsImg that starts at panelDim.dim.x and is dim.width by
    // dim.height. It is drawn at the same size, so the print shows the same horizontal slice the
    // dimension panel currently shows.
    g.drawImage(CadreTool.dimensionsImg,margeLeft,ligne,
					margeLeft+panelDim.dim.width,ligne+panelDim.dim.height,
					panelDim.dim.x,0,
					panelDim.dim.x+pere.panelDim.dim.width,panelDim.dim.height,Color.white,this);
	 g.drawRect(margeLeft,ligne,panelDim.dim.width,panelDim.dim.height);
	 // The spring image and its label are drawn 30 units right of the dimension box, with both
	 // starting at the box's top.
	 if(pere.spring!=null)
	   {
	   g.drawImage(pere.spring,margeLeft+panelDim.dim.width+30,ligne,this);
      g.drawString(CadreTool.LibellePSEL[86][posL],margeLeft+panelDim.dim.width+30,ligne);
      }
    // The vertical advance follows only the dimension image height, not the spring image height.
    ligne += panelDim.dim.height+10;

    g.drawString(CadreTool.TechnicalData[0][posL],margeLeft,ligne);
    ligne+=12;
    g.setFont(f6);
    // Heading boxes use this pattern: a rounded rectangle 11 high, starting 9 above the baseline,
    // as wide as the text plus 10, with the text inset by 5.
    g.drawRoundRect(margeLeft,ligne-9,g.getFontMetrics(f6).stringWidth(CadreTool.TechnicalData[67][posL])+10,11,6,6);
    g.drawString(CadreTool.TechnicalData[67][posL],margeLeft+5,ligne);
    ligne += 10;
    g.setFont(f3);
	 ligne=traceTechnical(g,CadreTool.TechnicalData[68][posL],"",margeLeft,ligne,false);
	 ligne += 5;
	 // resType selects the body: 1 gives the full contact, environment and connection sections, 2
	 // a shorter set, and 3 a list of rows without boxes. Other values draw no body here.
	 if(pere.resType==1)
	   {
       g.setFont(f6);
       g.drawRoundRect(margeLeft,ligne-9,g.getFontMetrics(f6).stringWidth(CadreTool.TechnicalData[1][posL])+10,11,6,6);
       g.drawString(CadreTool.TechnicalData[1][posL],margeLeft+5,ligne);
       ligne+=10;
       g.setFont(f3);
	    // Mechanical life and IP come from the selected family. The second block below repeats
	    // both rows with fixed values.
	    ligne=traceTechnical(g,CadreTool.TechnicalData[2][posL],
	  	               pere.selectedFamille.MechanicalLife+" million operations",margeLeft,ligne,false);
	    ligne=traceTechnical(g,CadreTool.TechnicalData[4][posL],"IP "+pere.selectedFamille.IP,margeLeft,ligne,true);

	    ligne += 5;
	    g.setFont(f6);
	    // StandardRange chooses between label rows 5 and 72 for this heading, and further down it
	    // chooses the rating table, the conductor size and the torque.
	    if(pere.currentPilot.StandardRange)
         {
         g.drawRoundRect(margeLeft,ligne-9,g.getFontMetrics(f6).stringWidth(CadreTool.TechnicalData[5][posL])+10,11,6,6);
         g.drawString(CadreTool.TechnicalData[5][posL],margeLeft+5,ligne);
         }
       else
         {
         g.drawRoundRect(margeLeft,ligne-9,g.getFontMetrics(f6).stringWidth(CadreTool.TechnicalData[72][posL])+10,11,6,6);
         g.drawString(CadreTool.TechnicalData[72][posL],margeLeft+5,ligne);
         }
	    ligne += 10;
	    g.setFont(f3);
	      ligne=traceTechnical(g,CadreTool.TechnicalData[2][posL],
	                          "10 million operations",margeLeft,ligne,false);
	      ligne=traceTechnical(g,CadreTool.TechnicalData[4][posL],"IP 20",margeLeft,ligne,true);
	      if(pere.currentPilot.StandardRange)
	        {
	        ligne=traceTechnical(g,CadreTool.TechnicalData[6][posL],"",margeLeft,ligne,false);
	        // A title padded with spaces places the first value column by blank width, while the
	        // second column is centred on X+450 as the value.
	        ligne=traceTechnical(g,"                                                              AC","DC",margeLeft,ligne,false);
	        g.setFont(f3);
           // The result is discarded on purpose, so the label is drawn on the same baseline as the
           // next call's padded row and both share one line.
           traceTechnical(g,CadreTool.TechnicalData[7][posL],"",margeLeft,ligne,false);
           ligne=traceTechnical(g,"                                                            600 V","600 V",margeLeft,ligne,false);
           traceTechnical(g,CadreTool.TechnicalData[8][posL],"",margeLeft,ligne,false);
           ligne=traceTechnical(g,"                                                             10A","2.5A",margeLeft,ligne,false);
	        ligne=traceTechnical(g,CadreTool.TechnicalData[9][posL],"",margeLeft,ligne,false);
	        ligne=traceTechnical(g,"                                                        120 V    6 A","125V    0.55A",margeLeft,ligne,false);
	        ligne=traceTechnical(g,"                                                        240 V    3 A","250V    0.27A",margeLeft,ligne,false);
	        ligne=traceTechnical(g,"                                                        480 V   1.5 A","480V    0.10A",margeLeft,ligne,false);
	        ligne=traceTechnical(g,"                                                        600 V   1.2 A","600V    0.10A",margeLeft,ligne,true);

	        g.setFont(f2);
           ligne=traceTechnical(g,CadreTool.TechnicalData[28][posL],"",margeLeft,ligne,false);
           g.setFont(f3);
           ligne=traceTechnical(g,CadreTool.TechnicalData[7][posL],"690 V",margeLeft,ligne,false);
           ligne=traceTechnical(g,CadreTool.TechnicalData[8][posL],"10 A",margeLeft,ligne,false);
           ligne=traceTechnical(g,CadreTool.TechnicalData[9][posL],"",margeLeft,ligne,false);
           // These two labels are drawn at the current ligne without advancing, so they share a
           // baseline with the following row. The non-standard branch instead adds 12 first, as at
           // 292.
           g.drawString(CadreTool.TechnicalData[10][posL],margeLeft,ligne);
           g.drawString(CadreTool.TechnicalData[11][posL],margeLeft+270,ligne);
           ligne=traceTechnical(g,"                                                        120 V    8 A"," 24 V    5    A",margeLeft,ligne,false);
           ligne=traceTechnical(g,"                                                        230 V    6 A","125 V    1.1  A",margeLeft,ligne,false);
           ligne=traceTechnical(g,"                                                        400 V    4 A"," 250 V    0.55 A",margeLeft,ligne,false);
           // The value " " is centred as a single blank, so only the left column and the closing
           // rule appear.
           ligne=traceTechnical(g,"                                                        690 V    2 A"," ",margeLeft,ligne,true);

           ligne=traceTechnical(g,CadreTool.TechnicalData[12][posL],"<25 mOhms",margeLeft,ligne,true);
	        }
	      else
	        {
	        g.setFont(f2);
	        traceTechnical(g,CadreTool.TechnicalData[66][posL],"",margeLeft,ligne,false);
	        // The non-standard range uses a wider padding, so its first value column sits further
	        // right than in the standard table.
	        ligne=traceTechnical(g,"                                                                                                    C300","R300",margeLeft,ligne,false);
	        g.setFont(f3);
           traceTechnical(g,CadreTool.TechnicalData[7][posL],"",margeLeft,ligne,false);
           ligne=traceTechnical(g,"                                                                                                    250 V","250 V",margeLeft,ligne,false);
           traceTechnical(g,CadreTool.TechnicalData[8][posL],"",margeLeft,ligne,false);
           ligne=traceTechnical(g,"                                                                                                     2.5 A","1 A",margeLeft,ligne,false);
	        traceTechnical(g,CadreTool.TechnicalData[9][posL],"",margeLeft,ligne,false);
	        ligne=traceTechnical(g,"                                                                                               120 V    1.5 A","125 V   0.22 A",margeLeft,ligne,false);
	        ligne=traceTechnical(g,"                                                                                               240 V   0.75 A","250 V   0.11 A",margeLeft,ligne,true);

	        g.setFont(f2);
	        ligne=traceTechnical(g,CadreTool.TechnicalData[28][posL],"",margeLeft,ligne,false);
           g.setFont(f3);
           ligne=traceTechnical(g,CadreTool.TechnicalData[7][posL],"300 V",margeLeft,ligne,false);
           ligne=traceTechnical(g,CadreTool.TechnicalData[8][posL],"5 A",margeLeft,ligne,false);
           ligne=traceTechnical(g,CadreTool.TechnicalData[9][posL],"",margeLeft,ligne,false);
           g.drawString(CadreTool.TechnicalData[10][posL],margeLeft,ligne);
           g.drawString(CadreTool.TechnicalData[11][posL],margeLeft+270,ligne);
           ligne+=12;
           ligne=traceTechnical(g,"                                                  120 V  1.5 A","  24 V    0.3  A",margeLeft,ligne,false);
           ligne=traceTechnical(g,"                                                  240 V  1 A"," 125 V   0.2  A",margeLeft,ligne,true);
	        }
         g.setFont(f2);
         // A one-space value draws nothing visible but keeps the row's advance of 7.
         ligne=traceTechnical(g,CadreTool.TechnicalData[13][posL]," ",margeLeft,ligne,false);
         g.setFont(f3);
         ligne=traceTechnical(g,CadreTool.TechnicalData[14][posL],CadreTool.TechnicalData[15][posL],margeLeft,ligne,false);
         ligne=traceTechnical(g," ",CadreTool.TechnicalData[16][posL],margeLeft,ligne,true);
         // The contact grid is added only when numInfoContacts is nonzero. Its value also selects
         // the grid layout in buildInfoContacts.
         if(pere.currentPilot.numInfoContacts!=0)
           ligne=buildInfoContacts(g,ligne,margeLeft,pere.currentPilot.numInfoContacts);
         ligne += 5;
         g.setFont(f6);
         // This heading pads the box by 15 instead of 10.
         g.drawRoundRect(margeLeft,ligne-9,g.getFontMetrics(f6).stringWidth(CadreTool.TechnicalData[71][posL])+15,11,6,6);
         g.drawString(CadreTool.TechnicalData[71][posL],margeLeft+5,ligne);
         ligne += 10;
         g.setFont(f2);
         // Temperature rows use bold f2 titles. Their values are still drawn in f3, because
         // traceTechnical switches to f3 before drawing the value.
         ligne=traceTechnical(g,CadreTool.TechnicalData[24][posL],"-25 to +70 °C",margeLeft,ligne,false);
         ligne=traceTechnical(g,CadreTool.TechnicalData[25][posL],"-25 to +40 °C",margeLeft,ligne,false);
         ligne=traceTechnical(g,CadreTool.TechnicalData[26][posL],"-30 to +85 °C",margeLeft,ligne,true);
         ligne += 5;
         g.setFont(f6);
         g.drawRoundRect(margeLeft,ligne-9,g.getFontMetrics(f6).stringWidth(CadreTool.TechnicalData[18][posL])+10,11,6,6);
         g.drawString(CadreTool.TechnicalData[18][posL],margeLeft+5,ligne);
         ligne += 10;
         g.setFont(f2);
         ligne=traceTechnical(g,CadreTool.TechnicalData[22][posL]," ",margeLeft,ligne,false);
         g.setFont(f3);
         ligne=traceTechnical(g,CadreTool.TechnicalData[19][posL],"min. 1 x 0,5 mm²",margeLeft,ligne,false);
         // The maximum conductor size and the torque differ by range: 2 x 2,5 mm² with 0,9 Nm for
         // standard, 2 x 1,5 mm² with 0,8 Nm otherwise.
         if(pere.currentPilot.StandardRange)
           {
           ligne=traceTechnical(g," ","max. 2 x 2,5 mm²",margeLeft,ligne,false);
           ligne=traceTechnical(g,CadreTool.TechnicalData[23][posL],"0,9 Nm",margeLeft,ligne,true);
           }
         else
           {
           ligne=traceTechnical(g," ","max. 2 x 1,5 mm²",margeLeft,ligne,false);
           ligne=traceTechnical(g,CadreTool.TechnicalData[23][posL],"0,8 Nm",margeLeft,ligne,true);
           }
        }
     else if(pere.resType==2)
       {
       g.setFont(f6);
       g.drawRoundRect(margeLeft,ligne-9,g.getFontMetrics(f6).stringWidth(CadreTool.TechnicalData[1][posL])+10,11,6,6);
       g.drawString(CadreTool.TechnicalData[1][posL],margeLeft+5,ligne);
	    ligne += 10;
	    g.setFont(f3);
       ligne=traceTechnical(g,CadreTool.TechnicalData[4][posL],"IP "+pere.selectedFamille.IP,margeLeft,ligne,true);
       ligne += 5;
       g.setFont(f6);
       g.drawRoundRect(margeLeft,ligne-9,g.getFontMetrics(f6).stringWidth(CadreTool.TechnicalData[71][posL])+15,11,6,6);
       g.drawString(CadreTool.TechnicalData[71][posL],margeLeft+5,ligne);
       ligne += 10;
       g.setFont(f2);
       ligne=traceTechnical(g,CadreTool.TechnicalData[24][posL],"-25 to +70 °C",margeLeft,ligne,false);
       ligne=traceTechnical(g,CadreTool.TechnicalData[25][posL],"-25 to +40 °C",margeLeft,ligne,true);
       ligne=traceTechnical(g,CadreTool.TechnicalData[26][posL],"-30 to +85 °C",margeLeft,ligne,true);
       ligne += 5;
       g.setFont(f6);
       g.drawRoundRect(margeLeft,ligne-9,g.getFontMetrics(f6).stringWidth(CadreTool.TechnicalData[18][posL])+10,11,6,6);
       g.drawString(CadreTool.TechnicalData[18][posL],margeLeft+5,ligne);
       ligne += 10;
       g.setFont(f3);
       ligne=traceTechnical(g,CadreTool.TechnicalData[4][posL],"IP 20",margeLeft,ligne,true);

       ligne=traceTechnical(g,CadreTool.TechnicalData[22][posL]," ",margeLeft,ligne,false);
       g.setFont(f3);
       ligne=traceTechnical(g,CadreTool.TechnicalData[19][posL],"min. 1 x 0,5 mm²",margeLeft,ligne,false);
       ligne=traceTechnical(g," ","max. 2 x 2,5 mm²",margeLeft,ligne,false);
       ligne=traceTechnical(g,CadreTool.TechnicalData[23][posL],"0,9 Nm",margeLeft,ligne,true);

       }
     else if(pere.resType==3)
       {
       // resType 3 prints plain label/value rows in f3 with no heading boxes, ending with a rule.
       g.setFont(f3);
       ligne=traceTechnical(g,CadreTool.TechnicalData[58][posL],CadreTool.TechnicalData[59][posL],margeLeft,ligne,false);
       g.setFont(f3);
       ligne=traceTechnical(g,CadreTool.TechnicalData[60][posL],"2 W",margeLeft,ligne,false);
       g.setFont(f3);
	    ligne=traceTechnical(g,CadreTool.TechnicalData[61][posL],"280°",margeLeft,ligne,false);
	    g.setFont(f3);
	    ligne=traceTechnical(g,CadreTool.TechnicalData[18][posL],CadreTool.TechnicalData[62][posL],margeLeft,ligne,false);
	    g.setFont(f3);
	    ligne=traceTechnical(g,CadreTool.TechnicalData[63][posL],"900 V",margeLeft,ligne,false);
	    g.setFont(f3);
	    ligne=traceTechnical(g,CadreTool.TechnicalData[64][posL],CadreTool.TechnicalData[65][posL],margeLeft,ligne,true);

       }
    // The lamp block prints when the lamp options panel is visible. It also prints for a
    // non-standard range with resType 2 even when that panel is hidden.
    if(pere.panelOptLampBlock.isVisible() ||
       (((!pere.currentPilot.StandardRange) && ( pere.resType==2))))
       {
       ligne += 5;
       g.setFont(f6);
       if(pere.currentPilot.StandardRange)
         {
         g.drawRoundRect(margeLeft,ligne-9,g.getFontMetrics(f6).stringWidth(CadreTool.TechnicalData[27][posL])+10,11,6,6);
         g.drawString(CadreTool.TechnicalData[27][posL],margeLeft+5,ligne);
         }
       else
         {
         g.drawRoundRect(margeLeft,ligne-9,g.getFontMetrics(f6).stringWidth(CadreTool.TechnicalData[73][posL])+10,11,6,6);
         g.drawString(CadreTool.TechnicalData[73][posL],margeLeft+5,ligne);
         }
       ligne+=10;

       g.setFont(f2);
       ligne=traceTechnical(g,CadreTool.TechnicalData[28][posL]," ",margeLeft,ligne,false);
       g.setFont(f3);
       // Ratings differ by range: 230 V / 2 W for standard and 240 V / 3 W otherwise; both use the
       // same socket label.
       if(pere.currentPilot.StandardRange)
        {
        ligne=traceTechnical(g,CadreTool.TechnicalData[7][posL],"230 V",margeLeft,ligne,false);
        ligne=traceTechnical(g,CadreTool.TechnicalData[29][posL],"Ba 9s",margeLeft,ligne,false);
        ligne=traceTechnical(g,CadreTool.TechnicalData[30][posL],"2 W",margeLeft,ligne,true);
        }
       else
        {
        ligne=traceTechnical(g,CadreTool.TechnicalData[7][posL],"240 V",margeLeft,ligne,false);
        ligne=traceTechnical(g,CadreTool.TechnicalData[29][posL],"Ba 9s",margeLeft,ligne,false);
        ligne=traceTechnical(g,CadreTool.TechnicalData[30][posL],"3 W",margeLeft,ligne,true);
        }
       ligne++;
       g.setFont(f2);
       ligne=traceTechnical(g,CadreTool.TechnicalData[31][posL]," ",margeLeft,ligne,false);
       g.setFont(f3);
       // Two label rows are joined with a space and wrapped to width 500 as one paragraph.
       Vector des=CadreTool.traiteTexte(g,CadreTool.TechnicalData[32][posL]+" "+CadreTool.TechnicalData[33][posL],500);
       Enumeration l_I1=des.elements();
       while (l_I1.hasMoreElements())
        {
		  String line=(String)l_I1.nextElement();
		  g.drawString(line,margeLeft,ligne);
		  ligne += 7;
	    }
		// After the loop, ligne is 7 below the last text line; subtracting 4 puts the graph's top
		// edge 3 below that baseline.
		ligne -= 4;

		// The graph, its side legend and the table are all positioned from this saved top edge, so
		// they run side by side rather than stacked.
		int sauveLigne=ligne;

       // lamp life graph with its axis labels
       g.drawImage(CadreTool.graphImg,margeLeft,ligne,this);

       g.setFont(f8);
       // The axis and curve labels use fixed offsets from the graph image's top-left corner, so
       // they line up only with an image of the matching size.
       g.drawString("%" ,margeLeft+7,ligne+7);
       g.drawString("%",margeLeft+158,ligne+97);
       g.setFont(f3);
       g.drawString("a",margeLeft+65,ligne+7);
		g.drawString("b",margeLeft+150,ligne+13);
		g.drawString("c",margeLeft+150,ligne+37);
		g.drawString("Ud/Um",margeLeft+167,ligne+97);

       // The five legend lines run at x+165, starting 12 below the graph top and spaced 7 apart.
       ligne=sauveLigne+12;
       g.setFont(f4);
		g.drawString(CadreTool.TechnicalData[35][posL],margeLeft+165,ligne);
       ligne+=7;
       g.drawString(CadreTool.TechnicalData[36][posL],margeLeft+165,ligne);
		ligne+=7;
       g.drawString(CadreTool.TechnicalData[37][posL],margeLeft+165,ligne);
		ligne+=7;
       g.drawString(CadreTool.TechnicalData[38][posL],margeLeft+165,ligne);
		ligne+=7;
       g.drawString(CadreTool.TechnicalData[39][posL],margeLeft+165,ligne);

       // table to the right of the graph
       ligne=sauveLigne+10;
		g.setFont(f2);
		g.drawString(CadreTool.TechnicalData[40][posL],margeLeft+280,ligne);
		g.setFont(f4);
		ligne+=7;
       g.drawString(CadreTool.TechnicalData[41][posL],margeLeft+280,ligne);
       g.drawString(CadreTool.TechnicalData[43][posL],margeLeft+315,ligne);
       g.drawString(CadreTool.TechnicalData[46][posL],margeLeft+360,ligne);
       g.drawString(CadreTool.TechnicalData[49][posL],margeLeft+405,ligne);
       g.drawString(CadreTool.TechnicalData[52][posL],margeLeft+450,ligne);
		g.drawString(CadreTool.TechnicalData[54][posL],margeLeft+495,ligne);
		ligne+=7;

		g.drawString(CadreTool.TechnicalData[42][posL],margeLeft+280,ligne);
		g.drawString(CadreTool.TechnicalData[44][posL],margeLeft+315,ligne);
		g.drawString(CadreTool.TechnicalData[47][posL],margeLeft+360,ligne);
       g.drawString(CadreTool.TechnicalData[50][posL],margeLeft+405,ligne);
       g.drawString(CadreTool.TechnicalData[53][posL],margeLeft+450,ligne);
		ligne+=7;
		g.drawString(CadreTool.TechnicalData[45][posL],margeLeft+315,ligne);
		g.drawString(CadreTool.TechnicalData[48][posL],margeLeft+360,ligne);
		g.drawString(CadreTool.TechnicalData[51][posL],margeLeft+405,ligne);
		// The rule under the three header rows spans from +280 to +530, matching the right edge of
		// the info frame.
		g.drawLine(margeLeft+280,ligne+1,margeLeft+530,ligne+1);

		ligne+=7;
		g.drawString(CadreTool.TechnicalData[55][posL],margeLeft+280,ligne);
		g.drawString("5000-",margeLeft+315,ligne);

		ligne+=7;
		// The plus marks in these rows are aligned with the columns only by embedded spaces. When
		// this block is drawn, ligne finishes at the last table row.
		g.drawString("10000                      +                         +                        +                        +++"
                   ,margeLeft+315,ligne);
		ligne+=7;
		g.drawString(CadreTool.TechnicalData[57][posL],margeLeft+280,ligne);
		g.drawString("25000-",margeLeft+315,ligne);
		ligne+=7;
		g.drawString("50000                      +++                     ++                      ++                      ++",margeLeft+315,ligne);
		g.drawLine(margeLeft+280,ligne+1,margeLeft+530,ligne+1);

      }

    // The footer is placed 70 above the page height regardless of where the body ended; the final
    // ligne from the body is discarded.
    ligne = dim.height-70;
	 traceAvert(g,margeLeft,ligne);
    return(Printable.PAGE_EXISTS);
    }

  /**
   * Draws the logo on the left, 10 below ligne, and five or six right-column text lines starting
   * at x+365. It ends with a rule across x 0 to 600 at ligne+41.
   */
  private void traceAvert(Graphics g,int margeLeft,int ligne)
    {
    g.drawImage(MP.logo,margeLeft,ligne+10,this);
    g.setFont(f4);
    // "_" marks an unused sixth line; the block is then shifted down
    if(CadreTool.LibelleDROITS[5][posL].equals("_")) ligne+=8;
    g.drawString(CadreTool.LibelleDROITS[0][posL],margeLeft+365,ligne);
    // The lines sit 7 apart for the first step and 8 apart after that, so the sixth line sits 39
    // below the first.
    g.drawString(CadreTool.LibelleDROITS[1][posL],margeLeft+365,ligne+7);
    g.drawString(CadreTool.LibelleDROITS[2][posL],margeLeft+365,ligne+15);
    g.drawString(CadreTool.LibelleDROITS[3][posL],margeLeft+365,ligne+23);
    g.drawString(CadreTool.LibelleDROITS[4][posL],margeLeft+365,ligne+31);
    // The sixth line is drawn only when its text is not "_". In that case the shift above did not
    // happen and the block ends at ligne+39.
    if(!CadreTool.LibelleDROITS[5][posL].equals("_")) g.drawString(CadreTool.LibelleDROITS[5][posL],margeLeft+365,ligne+39);
    // The rule sits 2 below the sixth line's baseline. When the block was shifted down, it sits 2
    // below the fifth line's baseline.
    g.drawLine(0,ligne+41,600,ligne+41);
    }

  // Draws a wrapped title at X and its value centred on X+450; returns the next line position
  private int traceTechnical(Graphics g,String title,String value,int X,int Y,boolean line)
    {
    int l_Y=Y;
    // The title is wrapped to width 400 in whatever font the caller selected, and each wrapped
    // line is drawn 7 below the previous one.
    Vector des=CadreTool.traiteTexte(g,title,400);
    Enumeration l_I=des.elements();
	 while (l_I.hasMoreElements())
		  {
		  String m=(String)l_I.nextElement();
		  g.drawString(m,X,l_Y);
		  l_Y += 7;
	    }
    // Steps back 7 so the value lands on the last title line's baseline.
    l_Y-=7;
    // Sets f3 and leaves it selected, so callers that want bold titles must call setFont(f2) again
    // before each call.
    g.setFont(f3);
    // The value is centred on X+450. For example, a value 40 wide starts at X+430.
    g.drawString(value,X+450-g.getFontMetrics(f3).stringWidth(value)/2,l_Y);
    // The rule runs from X to X+520, 2 below the baseline. For a one-line title at Y=100, the
    // result is 109 with a rule and 107 without.
    if(line) g.drawLine(X,l_Y+2,X+520,l_Y+2);
    if(line) return l_Y+9;
    else return l_Y+7;
    }
  }
