/*
 * Builds a fixed-layout Swing window that draws recursive curves with one turtle from the
 * ch.aplu.turtle library. The user picks a shape with a group of radio buttons. Control takes two
 * clicks. Start_ActionPerformed stores the chosen shape in mode, locks the shape buttons, sets the
 * slider's range and default, relabels and shows the two option buttons where the shape uses them,
 * and cleans or places the turtle. Zeichne_ActionPerformed then reads the slider depth and the
 * option label, fixes the length and start pose, and calls one recursive generator. All generators
 * share the turtle t and the fields l, w and depth, so each depends on the pose its caller leaves.
 */
import ch.aplu.turtle.Playground;
import ch.aplu.turtle.Turtle;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;

import javax.swing.AbstractButton;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JSlider;
import javax.swing.SwingConstants;

public class Rekutur extends JFrame
{
	  /**
	   * playground1 is the drawing surface. The turtle t is added to it in the constructor, and
	   * every generator moves this one turtle. Its position, heading, pen state and colour
	   * therefore carry over from one call to the next.
	   */
	  private Playground playground1 = new Playground();
	  private Turtle t = new Turtle();
	  private JLabel jLabel1 = new JLabel();
	  private ButtonGroup jBG1 = new ButtonGroup();
	  private JRadioButton jRadioButton1 = new JRadioButton();
	  private JRadioButton jRadioButton2 = new JRadioButton();
	  private JRadioButton jRadioButton3 = new JRadioButton();
	  private JRadioButton jRadioButton4 = new JRadioButton();
	  private JRadioButton jRadioButton5 = new JRadioButton();
	  private JRadioButton jRadioButton6 = new JRadioButton();
	  private JRadioButton jRadioButton7 = new JRadioButton();
	  private JRadioButton jRadioButton8 = new JRadioButton();
	  private JRadioButton jRadioButton9 = new JRadioButton();
	  private JRadioButton jRadioButton10 = new JRadioButton();
	  private JRadioButton jRadioButton11 = new JRadioButton();
	  private JRadioButton jRadioButton12 = new JRadioButton();
	  private JRadioButton jRadioButton13 = new JRadioButton();
	  private JRadioButton jRadioButton14 = new JRadioButton();
	  private ButtonGroup jBG2 = new ButtonGroup();
	  private JRadioButton jRadioButton15 = new JRadioButton();
	  private JRadioButton jRadioButton16 = new JRadioButton();
	  /**
	   * Slider supplies the recursion depth. Start_ActionPerformed resets its minimum, maximum and
	   * value for each shape before Zeichne_ActionPerformed reads it.
	   */
	  private JSlider Slider = new JSlider();
	  private JButton Zeichne = new JButton();
	  private JButton Start = new JButton();
	  /**
	   * mode is the label of the shape picked at the last Start click and is the switch key in
	   * both handlers. altmode keeps the previous mode, so the Hilbert and Sierpinski cases can
	   * tell whether the shape changed. s holds the label of the selected button in jBG2.
	   */
	  private String mode, altmode, s;
	  private int depth;
	  /**
	   * l is the base segment length for the current shape. lalt keeps the unscaled length for the
	   * Hilbert and Sierpinski start positions. w is the branch angle in degrees that PB_Generator
	   * reads from the field, so it must be set before that method runs.
	   */
	  private double l, lalt, w;
	  private GrafikPanel1 grafikPanel1 = new GrafikPanel1();

	  public Rekutur(String title)
	  {
	    super(title);
	    setDefaultCloseOperation(DISPOSE_ON_CLOSE);
	    int frameWidth = 1011;
	    int frameHeight = 565;
	    setSize(frameWidth, frameHeight);
	    Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
	    // Centres the window on the screen. On a 1920×1080 screen, x = (1920 − 1011) / 2 = 454 and
	    // y = (1080 − 565) / 2 = 257.
	    int x = (d.width - getSize().width) / 2;
	    int y = (d.height - getSize().height) / 2;
	    setLocation(x, y);
	    setResizable(false); 
	    Container cp = getContentPane();
	    // With a null layout, each component is placed only by its own setBounds call. Moving or
	    // resizing a control means editing those numbers.
	    cp.setLayout(null);

	    // --------- Beginn Komponentenerzeugung und -Initialisierung ------------------
	    playground1.setBounds(8, 24, 624, 450);
	    cp.add(playground1);
	    playground1.setOpaque(false);
	    playground1.setBackground(Color.BLACK);

	    jLabel1.setBounds(664, 0, 288, 39);
	    jLabel1.setText("Rekursive Turtlegrafik");
	    jLabel1.setForeground(Color.MAGENTA);
	    jLabel1.setBackground(Color.YELLOW);
	    jLabel1.setOpaque(true);
	    jLabel1.setFont(new Font("Dialog", Font.BOLD | Font.ITALIC, 22));
	    jLabel1.setHorizontalTextPosition(SwingConstants.CENTER);
	    jLabel1.setHorizontalAlignment(SwingConstants.CENTER);
	    cp.add(jLabel1);

	    // The turtle is added to playground1, not to the content pane, so it draws on that
	    // surface.
	    playground1.add(t);
	    t.setBounds(344, 224, 20, 26);

	    jRadioButton1.setBounds(640, 48, 128, 20);
	    jRadioButton1.setText("Pythagorasbaum");
	    jRadioButton1.setOpaque(false);
	    jBG1.add(jRadioButton1);
	    jRadioButton1.setSelected(true);
	    cp.add(jRadioButton1);

	    jRadioButton2.setBounds(640, 72, 128, 20);
	    jRadioButton2.setText("Schneeflocke");
	    jRadioButton2.setOpaque(false);
	    jBG1.add(jRadioButton2);
	    cp.add(jRadioButton2);

	    jRadioButton3.setBounds(640, 96, 128, 20);
	    jRadioButton3.setText("Zacken-Kurve");
	    jRadioButton3.setOpaque(false);
	    jBG1.add(jRadioButton3);
	    cp.add(jRadioButton3);

	    jRadioButton4.setBounds(640, 120, 128, 20);
	    jRadioButton4.setText("Schnabel-Kurve");
	    jRadioButton4.setOpaque(false);
	    jBG1.add(jRadioButton4);
	    cp.add(jRadioButton4);

	    jRadioButton5.setBounds(640, 144, 128, 26);
	    jRadioButton5.setText("Drachen-Kurve");
	    jRadioButton5.setOpaque(false);
	    jBG1.add(jRadioButton5);
	    cp.add(jRadioButton5);

	    jRadioButton6.setBounds(640, 176, 120, 16);
	    jRadioButton6.setText("Hilbert-Kurve");
	    jRadioButton6.setOpaque(false);
	    jBG1.add(jRadioButton6);
	    cp.add(jRadioButton6);

	    jRadioButton7.setBounds(640, 200, 120, 20);
	    jRadioButton7.setText("Sierpinski-Kurve");
	    jRadioButton7.setOpaque(false);
	    jBG1.add(jRadioButton7);
	    cp.add(jRadioButton7);

	    jRadioButton8.setBounds(640, 224, 120, 20);
	    jRadioButton8.setText("Pfeil-Kurve");
	    jRadioButton8.setOpaque(false);
	    jBG1.add(jRadioButton8);
	    cp.add(jRadioButton8);

	    jRadioButton9.setBounds(640, 248, 120, 20);
	    jRadioButton9.setText("C-Kurve");
	    jRadioButton9.setOpaque(false);
	    jBG1.add(jRadioButton9);
	    cp.add(jRadioButton9);

	    jRadioButton10.setBounds(640, 272, 128, 20);
	    jRadioButton10.setText("Dreieck-Kurve");
	    jRadioButton10.setOpaque(false);
	    jBG1.add(jRadioButton10);
	    cp.add(jRadioButton10);

	    jRadioButton11.setBounds(640, 296, 128, 20);
	    jRadioButton11.setText("Schwamm-Kurve");
	    jRadioButton11.setOpaque(false);
	    jBG1.add(jRadioButton11);
	    cp.add(jRadioButton11);

	    jRadioButton12.setBounds(640, 320, 120, 26);
	    jRadioButton12.setText("Koch-Kurve");
	    jRadioButton12.setOpaque(false);
	    jBG1.add(jRadioButton12);
	    cp.add(jRadioButton12);

	    jRadioButton13.setBounds(640, 344, 120, 27);
	    jRadioButton13.setText("Sauzahn-Kurve");
	    jRadioButton13.setOpaque(false);
	    jBG1.add(jRadioButton13);

	    jRadioButton14.setBounds(640, 376, 120, 20);
	    jRadioButton14.setText("Parkette");
	    jRadioButton14.setOpaque(false);
	    jBG1.add(jRadioButton14);
	    cp.add(jRadioButton14);

	    
	    cp.add(jRadioButton13);
	    jRadioButton15.setBounds(808, 56, 136, 20);
	    jRadioButton15.setText("links");
	    jRadioButton15.setOpaque(false);
	    jBG2.add(jRadioButton15);
	    // The two jBG2 buttons start hidden, with the first one selected. Once a button in a
	    // ButtonGroup is selected, the group always keeps one selected, so
	    // getSelectedRadioButton(jBG2) returns a label. Start_ActionPerformed relabels these
	    // buttons for each shape.
	    jRadioButton15.setVisible(false);
	    jRadioButton15.setSelected(true);
	    cp.add(jRadioButton15);

	    jRadioButton16.setBounds(808, 88, 136, 20);
	    jRadioButton16.setText("rechts");
	    jRadioButton16.setOpaque(false);
	    jBG2.add(jRadioButton16);
	    jRadioButton16.setVisible(false);
	    cp.add(jRadioButton16);

	    Slider.setBounds(784, 135, 198, 46);
	    Slider.setMinorTickSpacing(1);
	    Slider.setMajorTickSpacing(5);
	    Slider.setPaintTicks(true);
	    Slider.setPaintLabels(true);
	    Slider.setMaximum(15);
	    Slider.setSnapToTicks(true);
	    Slider.setValue(3);
	    // The slider starts hidden with a range of 0 to 15. Start_ActionPerformed sets the real
	    // range for each shape before showing it.
	    Slider.setVisible(false);
	    cp.add(Slider);

	    Zeichne.setBounds(803, 265, 153, 33);
	    Zeichne.setText("zeichne");
	    Zeichne.setMargin(new Insets(2, 2, 2, 2));
	    Zeichne.setVisible(false);
	    // Zeichne starts hidden and only Start_ActionPerformed shows it. That handler is also the
	    // one that sets mode, which the draw handler switches on, so the two clicks must happen in
	    // this order.
	    Zeichne.addActionListener(new ActionListener()
	    {  
	      public void actionPerformed(ActionEvent evt)
	      { 
	        Zeichne_ActionPerformed(evt);
	      }
	    });
	    cp.add(Zeichne);

	    Start.setBounds(803, 210, 153, 33);
	    Start.setText("Rechentiefe");
	    Start.setMargin(new Insets(2, 2, 2, 2));
	    Start.addActionListener(new ActionListener()
	    {  
	      public void actionPerformed(ActionEvent evt)
	      { 
	        Start_ActionPerformed(evt);
	      }
	    });
	    Start.setVisible(true);
	    cp.add(Start);

	    grafikPanel1.setBounds(802, 341, 130, 85);
	    cp.add(grafikPanel1);
	    // --------- Ende Komponentenerzeugung und -Initialisierung ------------------

	    setVisible(true);
	  }
	  // ----------- Beginn - Code -------------------------

	  private void Koch_generator(int n, double laenge)
	  {
		  // Splits the segment into four pieces of laenge/3 with turns of +60, −120 and +60. These
		  // sum to zero, so the turtle ends on its starting heading. At depth n it draws 4^n
		  // segments of laenge/3^n. With laenge 600 and n 4 that is 256 segments of about 7.41.
		  if(n>0)
		  {
			  Koch_generator(n-1,laenge/3);
			  t.left(60);
			  Koch_generator(n-1,laenge/3);
			  t.right(120);
			  Koch_generator(n-1,laenge/3);
			  t.left(60);
			  Koch_generator(n-1,laenge/3);
		  }
		  else t.fd(laenge);
	  }
	  
	  /**
	   * Uses the same four-piece split as Koch_generator, but the sign vz mirrors the bump. With
	   * vz = 1 the first turn is left; with vz = −1 it is right. The net turn is zero either way.
	   */
	  private void Schneeflocken_generator(double laenge,int n, int vz)
	  {
		  if(n>0)
		  {
			  Schneeflocken_generator(laenge/3, n-1,vz);
		      t.left(vz*60);
		      Schneeflocken_generator(laenge/3, n-1,vz);
		      t.left(-vz*120);
		      Schneeflocken_generator(laenge/3, n-1,vz);
		      t.left(vz*60);
		      Schneeflocken_generator(laenge/3, n-1,vz);
		  }
		  else t.fd(laenge);		
	  }
	  
	  /**
	   * Replaces a segment with two pieces of laenge/√2 at ±45°, the legs of a right isosceles
	   * triangle over it. The turns +45, −90 and +45 cancel. With laenge 308 and n 12 this gives
	   * 4096 segments of 308/64 ≈ 4.81, since (√2)^12 = 64.
	   */
	  private void C_generator(int n, double laenge) 
	  {
		  if (n>0)
		  {
			  t.left(45);
			  C_generator(n-1,laenge/Math.sqrt(2));
			  t.right(90);
			  C_generator(n-1,laenge/Math.sqrt(2));
			  t.left(45);
		  }
		  else t.fd(laenge);
	  }

	  /**
	   * Draws four sub-pieces with relative lengths 6, 9, 9 and 13 at headings 0°, 87°, −87° and
	   * 0°. Together they span 6 + 13 + 2·9·cos 87° ≈ 19.942 along the original direction and 0
	   * across it. Dividing by 19.942 therefore makes each level end exactly laenge further on,
	   * and the turns sum to zero.
	   */
	  private void Z_generator(int n, double laenge)
	  {
		  if(n > 0)
		  {
			  Z_generator(n-1, laenge/19.942*6);
			  t.left(87);
			  Z_generator(n-1, laenge/19.942*9);
			  t.left(- 2*87);
			  Z_generator(n-1, laenge/19.942*9);
			  t.left(87);
			  Z_generator(n-1, laenge/19.942*13);  	      
		  }
		  else t.fd(laenge);
	  }
	  
	  /**
	   * Draws seven pieces of laenge/3 at headings 0°, 60°, 120°, 0°, −120°, −60° and 0°. Their x
	   * parts sum to 3 and their y parts cancel, so the chord again equals laenge and the heading
	   * is restored.
	   */
	  private void Schwamm_generator(int n,double laenge)
	  {
		  if (n>0)
		   {
			  Schwamm_generator(n-1,laenge/3);
		      t.left(60);
		      Schwamm_generator(n-1,laenge/3);
		      t.left(60);
		      Schwamm_generator(n-1,laenge/3);
		      t.left(-120);
		      Schwamm_generator(n-1,laenge/3);
		      t.left(-120);
		      Schwamm_generator(n-1,laenge/3);
		      t.left(60);
		      Schwamm_generator(n-1,laenge/3);
		      t.left(60);
		      Schwamm_generator(n-1,laenge/3);
		   }
		  else t.fd(laenge);
	  }

	  /**
	   * The base case moves s. Otherwise it draws thirteen sub-pieces of length s/3 or s/(3√3),
	   * flipping vz for some of them to mirror those pieces. Measured in units of vz, the turns
	   * are +60, −60, −60, −150, +60, +60, +90, −150 and +150. These sum to zero, so each call
	   * leaves the heading as it found it.
	   */
	  private void S_generator(double s,int n, int vz)
	  {
		  if (n==0)
		  {
			  t.fd(s);
		  }
		  else
		  {
			  t.left(60*vz);
			  S_generator(s/3,n-1,-vz);
			  S_generator(s/3,n-1,vz);
			  t.right(60*vz);
			  S_generator(s/3,n-1,vz);
			  t.right(60*vz);
			  S_generator(s/3,n-1,vz);
			  t.right(150*vz);
			  S_generator(s/(3*Math.sqrt(3)),n-1,vz);
			  S_generator(s/(3*Math.sqrt(3)),n-1,-vz);
			  t.left(60*vz);
			  S_generator(s/(3*Math.sqrt(3)),n-1,-vz);
			  t.left(60*vz);
			  S_generator(s/(3*Math.sqrt(3)),n-1,-vz);
			  t.left(90*vz);
			  S_generator(s/3,n-1,vz);
			  t.right(150*vz);
			  S_generator(s/(3*Math.sqrt(3)),n-1,vz);
			  S_generator(s/(3*Math.sqrt(3)),n-1,-vz);
			  t.left(150*vz);
			  S_generator(s/3,n-1,-vz);
			  S_generator(s/3,n-1,vz);		
		  }	  
	  }
	  
	  /**
	   * Rotates right by 45·vz, draws two children of laenge/√2 at right angles to each other,
	   * then turns back, for a net turn of zero. The children always get vz 1 and then −1,
	   * whatever the parent's vz is. With laenge 360 and n 10 this draws 1024 segments of 360/32 =
	   * 11.25.
	   */
	  private void D_generator(double laenge, int n, int vz)
	  {
		  if (n==0) t.fd(laenge);
		  else
		  {
			  t.right(45*vz);
			  D_generator(laenge/Math.sqrt(2),n-1,1);
			  t.left(90*vz);
			  D_generator(laenge/Math.sqrt(2),n-1,-1);
			  t.right(45*vz);   
		  }
	  }
	  
	  /**
	   * laenge is the final grid step, not a total size, and is passed down unchanged. Only the
	   * three connecting fd calls draw, so depth 0 draws nothing and depth n draws 4^n − 1 steps.
	   * The turns vz·90, −vz·90, −vz·90 and vz·90 cancel. The first and last children get the
	   * opposite sign, which flips their orientation.
	   */
	  private void H_generator(double laenge, int n, int vz)
	  {
		  if(n!=0) 
		  {
			  t.left(vz*90);
			  H_generator(laenge,n-1,-vz);
			  t.fd(laenge);
			  t.left(-vz*90);
			  H_generator(laenge,n-1,vz);
			  t.fd(laenge);
			  H_generator(laenge,n-1,vz);
			  t.left(-vz*90);
			  t.fd(laenge);
			  H_generator(laenge,n-1,-vz);
			  t.left(vz*90);
		  }
	  }
	  
	  /**
	   * Draws four copies of the level below. They are joined by two diagonals of laenge/√2, each
	   * with two right 45° turns, and one straight laenge step with two left 90° turns. The turns
	   * net to zero. Depth 0 draws nothing, so the caller adds the diagonals that close the
	   * figure.
	   */
	  private void Sierp_generator(double laenge,int n)
	  {
		  
		  if(n!=0)
		  {
			  Sierp_generator(laenge,n-1);
			  t.right(45);
			  t.fd(laenge/Math.sqrt(2));
			  t.right(45);
			  Sierp_generator(laenge,n-1);
			  t.left(90);
			  t.fd(laenge);
			  t.left(90);
			  Sierp_generator(laenge,n-1);
			  t.right(45);
			  t.fd(laenge/Math.sqrt(2));
			  t.right(45);
			  Sierp_generator(laenge,n-1);  
		  }
	  }
	  
	  /**
	   * At each of three corners it moves laenge, draws a half-size triangle there, and turns
	   * 120°. Three equal sides and three 120° turns bring the turtle back to its start pose, so
	   * by induction every nested call returns where it began. Depth 0 draws nothing.
	   */
	  private void Dreieck1_generator(double laenge,int n)
	  {
		  if(n>0)
		  {
			  for(int i = 0; i<3;i++)
			  {
				  t.fd(laenge);
				  Dreieck1_generator(laenge/2,n-1);
				  t.right(120);
			  }
		  }
	  }

	  /**
	   * Draws three spokes of length laenge, 120° apart, from one point, with a half-size copy at
	   * each tip. After recursing, it lifts the pen and backs to the centre, so spokes are not
	   * redrawn. The three turns add up to 360°, which restores the pose.
	   */
	  private void Dreieck2_generator(double laenge,int n)
	  {
		  if(n>0)
		  {
			  for(int i = 0; i<3;i++)
			  {
				  t.fd(laenge);
				  Dreieck2_generator(laenge/2,n-1);
				  t.penUp();
				  t.bk(laenge);
				  t.penDown();
				  t.right(120);
			  }
		  }
	  }
	  
	  /**
	   * Draws three children of laenge/2 at relative headings of +60°, 0° and −60° (times vz). The
	   * outer two are mirrored with −vz. Their x parts 0.25 + 0.5 + 0.25 span laenge and the y
	   * parts cancel. With depth 6 and length 460 this gives 729 segments of 7.1875.
	   */
	  private void P_generator(double laenge, int n, int vz)
	  {
		  if(n==0) t.fd(laenge);
		  else
		  {
			  t.left(vz*60);
			  P_generator(laenge/2, n-1,-vz);
			  t.right(vz*60);
			  P_generator(laenge/2, n-1,vz);
			  t.right(vz*60);
			  P_generator(laenge/2, n-1,-vz);
			  t.left(vz*60);
		  }
	  }
	  
	  /**
	   * Traces the square with right turns, so it lies to the right of the start heading. The
	   * turtle ends in its start pose.
	   */
	  private void zeichneQuadrat(double l)
	  {
		  for(int i = 0; i < 4; i++)
	      {
	      	t.fd(l);
	      	t.right(90);
	      }
	  }
	  
	  /**
	   * Saves the pose, draws a square of side l and, for tiefe > 0, builds a right triangle on
	   * the square's far side. The triangle's legs become child squares of side cos(w)·l and
	   * sin(w)·l. Since cos² + sin² = 1, their areas add up to l². With w = 30 and l = 80 the
	   * children have sides of about 69.28 and 40. Levels with tiefe below 3 use green.
	   */
	  private void PB_Generator(double l, int tiefe)
	  {
	      double xa = t.getX();
	      double ya = t.getY();
	      double wa = t.heading();
	      if (tiefe<3) t.setPenColor(Color.green);
	      else t.setPenColor(Color.LIGHT_GRAY);
	      zeichneQuadrat(l); 
	      if (tiefe>0) 
	      {
	        t.penUp(); 
	        t.fd(l); 
	        t.penDown();
	        t.left(w); 
	        // The first child starts at the far-left corner, rotated left by w. A child with tiefe
	        // > 0 does not end where it started, so the saved pose is restored afterwards, using
	        // rounded coordinates.
	        PB_Generator(Math.cos(Math.toRadians(w))*l,tiefe-1); 
	        t.setX(Math.round(xa)); 
	        t.setY(Math.round(ya)); 
	        t.setH(wa);
	        // From the restored corner the turtle moves l up and l across to the other far corner.
	        // It then turns left 90 + w and moves sin(w)·l along the short leg to the triangle's
	        // apex, where it turns right 90 to start the second child.
	        t.penUp(); 
	        t.fd(  l); 
	        t.penDown();
	        t.right(90);
	        t.penUp(); 
	        t.fd(l); 
	        t.penDown(); 
	        t.left(90+w);
	        t.penUp(); 
	        t.fd(Math.sin(Math.toRadians(w))*l); 
	        t.penDown();
	        t.right(90);    
	        PB_Generator(Math.sin(Math.toRadians(w))*l,tiefe-1); 
	        t.setPenColor(Color.yellow);
	      }   	  
	  }
	  
	  /**
	   * Draws two strokes of 3l joined by a 60° turn, then turns 150° and draws a stroke of 4l.
	   * The net turn is −90·Orientierung.
	   */
	  private void Sauzahn_Initiator(double l, int Orientierung)
	  {
        t.fd(3*l);
        t.left(60*Orientierung);
        t.fd(3*l);
        t.right(150*Orientierung);
        t.fd(4*l);
	  }
	  
	  /**
	   * Depth 1 or less draws only the initiator at size l. Deeper levels halve l and call four
	   * children with orientations +, −, +, −, between turns of 150, −150, −30 and −60 times
	   * Orientierung. With l 70 and depth 5, the initiator is drawn at 70/16 = 4.375.
	   */
	  private void Sauzahn_Generator(double l, int depth, int Orientierung)
	  {
		  if (depth>1)
		  {
	          Sauzahn_Generator( l/2, depth-1,Orientierung);
			  t.left(150*Orientierung);
			  Sauzahn_Generator(l/2, depth-1,-Orientierung);
		      t.right(150*Orientierung);
		      Sauzahn_Generator(l/2, depth-1, Orientierung);
		      t.right(30*Orientierung);
		      Sauzahn_Generator(l/2, depth-1, -Orientierung);
		      t.right(60*Orientierung);
		  }  
		  else Sauzahn_Initiator(l,Orientierung);
	  }
	  
	  /**
	   * Each level replaces a segment with five pieces of l/√5 laid on a 1-by-2 grid. The angles
	   * 63.435° and 26.565° are atan 2 and atan ½ in degrees and sum to 90. Pen-up moves
	   * reposition without drawing, and some children start after a 180° turn so they run
	   * backwards. The turns total −360°, so the heading is restored.
	   */
	  private void Fluss_Generator(double l, int depth)
	  {
		  if (depth==0) t.fd(l);
		  else
		  {
			  // Quadratzeichnung
			  t.left(63.435);
			  t.penUp();
			  t.fd(l/Math.sqrt(5));
			  t.right(180);
			  t.penDown();
			  Fluss_Generator(l/Math.sqrt(5),depth-1);
			  t.penUp();
			  t.bk(l/Math.sqrt(5)); 
			  t.right(180);
			  t.penDown();
			  Fluss_Generator(l/Math.sqrt(5),depth-1);
			  t.right(90);
			  Fluss_Generator(l/Math.sqrt(5),depth-1);
			  t.penUp();
			  t.bk(l/Math.sqrt(5));
			  t.right(90);
			  t.fd(l/Math.sqrt(5));
			  t.left(90);
			  t.penDown();
			  Fluss_Generator(l/Math.sqrt(5),depth-1);
			  Fluss_Generator(l/Math.sqrt(5),depth-1);
			  t.left(26.565);
	  	  }
	  }
	  
	  /**
	   * Uses the same scheme as Fluss_Generator but places the five pieces differently. Its turns
	   * total −720°, a whole number of full turns, so the heading is again restored.
	   */
	  private void Parkett_Generator(double l, int depth)
	  {
		  if (depth==0) t.fd(l);
		  else
		  {
			  // Quadratzeichnung
			  t.left(63.435);
			  t.penUp();
			  t.fd(l/Math.sqrt(5));
			  t.right(180);
			  t.penDown();
			  Parkett_Generator(l/Math.sqrt(5),depth-1);
			  t.penUp();
			  t.bk(l/Math.sqrt(5)); 
			  t.right(180);
			  t.penDown();
			  Parkett_Generator(l/Math.sqrt(5),depth-1);
			  t.right(90);
			  Parkett_Generator(l/Math.sqrt(5),depth-1);
			  t.right(90);
			  t.penUp();
			  t.fd(l/Math.sqrt(5));
			  t.right(180);
			  t.penDown();
			  Parkett_Generator(l/Math.sqrt(5),depth-1);
			  t.penUp();
			  t.bk(l/Math.sqrt(5));
			  t.right(90);
			  t.penDown();
			  Parkett_Generator(l/Math.sqrt(5),depth-1);
			  t.left(26.565);
	  	  }
	  }
	  
	  /**
	   * The parameter w shadows the field w. Draws three pieces of l/√5 at headings −w, 90 − w and
	   * −w. With w near 26.565°, their x parts sum to √5 and their y parts cancel, so the piece
	   * spans the original segment with a net turn of zero.
	   */
	  private void Rand(double l, int depth, double w)
	  {
		  if (depth==0) t.fd(l);
		  else
		  {
			  t.right(w);
			  Rand(l/Math.sqrt(5),depth-1,w);
			  t.left(90);
			  Rand(l/Math.sqrt(5),depth-1,w);
			  t.right(90);
			  Rand(l/Math.sqrt(5),depth-1,w);
			  t.left(w);
	  	  }
		  
	  }
	  
	  /**
	   * The loop runs for i from 1 to 4. Four Rand edges joined by right 90° turns draw a closed
	   * square frame of side l.
	   */
	  private void Rand_K(double l, int depth)
	  {
	  		for(int i = 1; i < 5; i++)
	  		{
	  	      	Rand(l, depth,26.562);
	  	      	t.right(90);
	  		}  
	  }
	  
	  
	  
	  // ----------- Ende - Code ------------------------
	  public static void main(String[] args)
	  {
	    // The constructor both builds the window and shows it, so creating the object is enough.
	    new Rekutur("Rekutur");
	  }

	  /**
	   * Walks jBG1 and returns the text of the selected button, or "" when none is selected.
	   */
	  public String buttonGroup1_getSelectedRadioButtonLabel() 
	  {
		    Enumeration<AbstractButton> e = jBG1.getElements();
		    while (e.hasMoreElements()) 
		    {
		      AbstractButton b = e.nextElement();
		      if (b.isSelected()) return b.getText();
		    }
		    return "";
     }
	  
	  /**
	   * Same as above, for the option group jBG2.
	   */
	  public String buttonGroup2_getSelectedRadioButtonLabel() 
	  {
		    Enumeration<AbstractButton> e = jBG2.getElements();
		    while (e.hasMoreElements()) 
		    {
		      AbstractButton b = e.nextElement();
		      if (b.isSelected()) return b.getText();
		    }
		    return "";
	  }
	  
   /**
    * Both handlers use this method. It returns null rather than "" when nothing is selected, so
    * callers that call equals on the result depend on a selected button. jBG1 starts with the
    * first shape selected and jBG2 with its first option.
    */
   public String getSelectedRadioButton(ButtonGroup bg) 
   {
	    Enumeration<AbstractButton> e = bg.getElements();
	    while (e.hasMoreElements()) 
	    {
	      AbstractButton b = e.nextElement();
	      if (b.isSelected()) return b.getText();
	    }
	    return null;
	  }

  /**
   * Precondition: Start_ActionPerformed has run, because mode is only set there and a switch on a
   * null String throws NullPointerException. For each shape this handler reads the depth, sets l,
   * the pen colour and the start pose, and calls the generator. Afterwards it re-enables the shape
   * buttons and shows Start again.
   */
  public void Zeichne_ActionPerformed(ActionEvent evt)
  {  
	Slider.setVisible(false);
    t.setVisible(false);
	  switch(mode)
	  {
	  case "Koch-Kurve":
		  // This case uses the l = 600 and position (−305, −100) set in Start_ActionPerformed.
		  // Heading 0 plus right(90) points along the x axis, so the curve ends at x = 295.
		  t.setPenColor(Color.yellow);
		  depth = Slider.getValue();
		  t.right(90);
		  Koch_generator(depth,l);
		  Zeichne.setVisible(false);
		  break;
	  case "C-Kurve":
		  depth = Slider.getValue();
		  l = 308;
		  t.right(90);
		  t.setPenColor(Color.yellow);
		  t.setPos(-l/2, -l/3);
		  C_generator(depth, l);
		  Zeichne.setVisible(false);
		  break;
	  case "Zacken-Kurve":
		  depth = Slider.getValue();
		  l = 600;
		  t.heading(90);
		  t.setPenColor(Color.yellow);
		  // The start x is −300 + 10 = −290. Each Z_generator level ends exactly l further on, so
		  // the curve ends near x = 310 on the same heading.
		  t.setPos(-l /2 + 10, -190);
		  Z_generator( depth, l);
		  Zeichne.setVisible(false);
		  break;
	  case "Schnabel-Kurve":
		  l = 390;
		  t.setPenColor(Color.yellow);
		  t.setPos(-l/2, -l *0.28);
		  t.right(90);
		  depth = Slider.getValue();
		  S_generator(l,depth,1);
		  Zeichne.setVisible(false);
		  break;
	  case "Drachen-Kurve":
		  depth = Slider.getValue();
		  l = 360;
		  t.clean();
		  t.setPenColor(Color.yellow);
		  t.setPos(-145, 40);
		  t.right(90);
		  D_generator(l,depth,1);
		  Zeichne.setVisible(false);
		  break;
	  case "Hilbert-Kurve":
		 depth = Slider.getValue();
		 // The option decides whether to wipe the previous drawing, because Start only cleans when
		 // the shape changes. The step is l = 384/2^depth. With depth 5 the step is 12, and lalt =
		 // 192 puts the start at (−186, 186), half a step inside the corner of a 384-wide square
		 // centred on the origin.
		 s = getSelectedRadioButton(jBG2);
		 if(s.equals("mit Löschen")) t.clean();
		 l = 384;
		 t.setPenColor(Color.yellow);
		 lalt = l/2;
		 l = l/Math.pow(2, depth);
		 t.setPos(-lalt+l/2, lalt - l/2);
		 t.right(90);
		 H_generator(l, depth, -1);
         Zeichne.setVisible(false);
		 break;
	  case "Sierpinski-Kurve":
		  depth = Slider.getValue();
		  s = getSelectedRadioButton(jBG2);
		  if(s.equals("mit Löschen")) t.clean();
		  l = 192;
		  t.right(90);
		  t.setPenColor(Color.yellow);
		  lalt = l;
		  l = l/Math.pow(2, depth);
		  // The step is l = 192/2^depth, so depth 4 gives 12 and a start at (−180, 186). The loop
		  // draws four quarters, each followed by a diagonal and two 45° turns. Four 90° turns
		  // close the figure.
		  t.setPos(-lalt + l, lalt - l/2);
		  for(int i = 1; i < 5; i++)
		  {
			  Sierp_generator(l,depth);
			  t.right(45);
			  t.fd(l/Math.sqrt(2));
			  t.right(45);
		  }
		  Zeichne.setVisible(false);
		  break;
	  case "Pfeil-Kurve":
		  l = 460;
		  t.setPenColor(Color.yellow);
		  depth = Slider.getValue();
		  t.setPos(-l/2, -180);
		  t.right(90);
		  P_generator(l,depth,1);
		  Zeichne.setVisible(false);
		  break;
      case "Schneeflocke":
		  l = 350;
		  t.heading(90);
		  depth = Slider.getValue();
		  s = getSelectedRadioButton(jBG2);
		  int vz = 1;
		  // vz = −1 mirrors every bump on all three sides. The right(120) between sides closes the
		  // triangle.
		  if(s.equals("rechts")) vz = -1;
		  t.setPos(- l/2, l/3);
		  for(int i = 0 ; i < 3; i++)
		  {
			  Schneeflocken_generator(l, depth,vz);
			  t.right(120);
		  }
  		  Zeichne.setVisible(false);
  		  jRadioButton15.setVisible(false);
 		  jRadioButton16.setVisible(false);
  		  break;
	  case "Dreieck-Kurve":
		  depth = Slider.getValue();
		  s = getSelectedRadioButton(jBG2);
		  jRadioButton15.setVisible(false);
 		  jRadioButton16.setVisible(false);
		  t.setPenColor(Color.yellow);
		  // Option "A" draws nested triangles of side 160 from (−80, 53.33). Any other label draws
		  // the spoke pattern of side 120 from the origin.
		  if(s.equals("A"))
		  {
			  l = 160;
			  t.right(90);
			  t.setPos(-l/2, l/3);
			  Dreieck1_generator(l,depth);
		  }
		  else 
		  {
			  l = 120;
			  t.right(90);
			  t.setPos(0, 0);
			  Dreieck2_generator(l,depth);
		  }
		  Zeichne.setVisible(false);
		  break;
	  case "Schwamm-Kurve":
		  t.right(90);
		  t.setPenColor(Color.yellow);
		  l = 450;
		  depth = Slider.getValue();
		  t.setPos(-l/2,-190);
		  Schwamm_generator(depth,l);
		  break;
	  case "Pythagorasbaum":
		  w = 30;
		  t.heading(0);
		  l = 80;
		  t.setPos(0,-170);
		  depth = Slider.getValue();
		  jRadioButton15.setVisible(false);
		  jRadioButton16.setVisible(false);
		  s = getSelectedRadioButton(jBG2);
		  // w is set from the option label here: "α=30°" gives 30 and anything else gives 45. This
		  // must happen before PB_Generator, which reads the field.
		  if(s.equals("α=30°"))
			  w = 30;
		  else w = 45;
		  PB_Generator(l,depth);
		  break;
	  case "Sauzahn-Kurve":
		  t.setPenColor(Color.yellow);
		  t.heading(30);
		  t.setPos(-110,-220);
		  depth = Slider.getValue();
		  l = 70;
		  Sauzahn_Generator(l,depth,1);
		  break;
	  case "Parkette":
		  s = getSelectedRadioButton(jBG2);
		  depth = Slider.getValue();
		  jRadioButton15.setVisible(false);
		  jRadioButton16.setVisible(false);
		  l = 280;
		  // Draws a red Rand_K frame of side 280 from (−140, −140) at heading 0, then switches to
		  // yellow and starts the fill at the corner (140, −140). The option "Parkett" picks
		  // Parkett_Generator; any other label picks Fluss_Generator.
		  t.setPos(-l/2, -l/2);
		  t.setH(0);
		  t.setPenColor(Color.red);
		  Rand_K(l,depth);
		  t.setPenColor(Color.yellow);
		  t.setPos(l/2, -l/2);
		  if(s.equals("Parkett")) Parkett_Generator(l, depth);
		  else Fluss_Generator(l, depth);
		  break;
	  }
	  // ------------ Ende des Codes für den Algorithmus --------
	  Start.setVisible(true);
	  Zeichne.setVisible(false);
	  // Re-enabling the fourteen shape buttons undoes the lock set in Start_ActionPerformed, so a
	  // new shape can be picked.
	  jRadioButton1.setEnabled(true);
	  jRadioButton2.setEnabled(true);
	  jRadioButton3.setEnabled(true);
	  jRadioButton4.setEnabled(true);
	  jRadioButton5.setEnabled(true);
	  jRadioButton6.setEnabled(true);
	  jRadioButton7.setEnabled(true);
	  jRadioButton8.setEnabled(true);
	  jRadioButton9.setEnabled(true);
	  jRadioButton10.setEnabled(true);
	  jRadioButton11.setEnabled(true);
	  jRadioButton12.setEnabled(true);
	  jRadioButton13.setEnabled(true);
	  jRadioButton14.setEnabled(true);
  }
  
  public void Start_ActionPerformed(ActionEvent evt)
  {
	  // Stores the shape label in mode and disables all fourteen shape buttons, so the choice
	  // cannot change before drawing. It hides the option buttons and resets the heading to 0.
	  // Each case then sets the slider's range and default, shows the options where the shape uses
	  // them, and hides Start so Zeichne is the only next step.
	  mode = getSelectedRadioButton(jBG1);
	  jRadioButton1.setEnabled(false);
	  jRadioButton2.setEnabled(false);
	  jRadioButton3.setEnabled(false);
	  jRadioButton4.setEnabled(false);
	  jRadioButton5.setEnabled(false);
	  jRadioButton6.setEnabled(false);
	  jRadioButton7.setEnabled(false);
	  jRadioButton8.setEnabled(false);
	  jRadioButton9.setEnabled(false);
	  jRadioButton10.setEnabled(false);
	  jRadioButton11.setEnabled(false);
	  jRadioButton12.setEnabled(false);
	  jRadioButton13.setEnabled(false);
	  jRadioButton14.setEnabled(false);
 	  jRadioButton15.setVisible(false);
	  jRadioButton16.setVisible(false);
	  t.heading(0);

	  switch(mode)
	  {
	  	case "Koch-Kurve":
	  		// Vorbelegung mit Hauptparametern
	  		// Mögliche Werte für z.B. den Schieberegler
	  		Slider.setMaximum(6);
	  		Slider.setMinimum(0);
	  		Slider.setValue(4);
	  		// Visible schalten
	  		Slider.setVisible(true);
	  		Zeichne.setVisible(true);
	  		Start.setVisible(false);
	  		// Geom. Groesse festlegen, Turtle an Startposition setzen
	  		l = 600;
	  		t.clean();
	  		t.setPos(-305, -100);
	  		break; 
	  	case "Schneeflocke":
	  		// Option labels are rewritten for each shape, and Zeichne_ActionPerformed compares
	  		// against these exact strings. A label changed here must be changed there too.
	  		jRadioButton15.setText("links");
	  		jRadioButton16.setText("rechts");
	  		t.setPenColor(Color.yellow);
	  		Slider.setMaximum(5);
	  		Slider.setMinimum(0);
	  		Slider.setValue(3);
	  		Slider.setVisible(true);
	  		jRadioButton15.setVisible(true);
	  		jRadioButton16.setVisible(true);
	  		jRadioButton15.setEnabled(true);
	  		jRadioButton16.setEnabled(true);
	  		Zeichne.setVisible(true);
	  		Start.setVisible(false);
	  		t.clean();
	  		break;
	  	case "C-Kurve":
	  		Slider.setMaximum(15);
	  		Slider.setMinimum(0);
	  		Slider.setValue(12);
	  		Slider.setVisible(true);
	  		Zeichne.setVisible(true);
	  		Start.setVisible(false);
	  		t.clean();
	  		break;
	  	case "Zacken-Kurve":
		  	Slider.setMaximum(7);
		  	Slider.setMinimum(0);
		  	Slider.setValue(5);
		  	Slider.setVisible(true);
		  	Zeichne.setVisible(true);
		  	Start.setVisible(false);
		  	t.clean();
		  	break;
	  	case "Schnabel-Kurve":
		  	Slider.setMaximum(4);
	  		Slider.setMinimum(0);
	  		Slider.setValue(3);
	  		Slider.setVisible(true);
	  		Zeichne.setVisible(true);
	  		Start.setVisible(false);
	  		t.clean();
	  		break;
	  	case "Drachen-Kurve":
	  		Slider.setMaximum(13);
	  		Slider.setMinimum(0);
	  		Slider.setValue(10);
	  		Slider.setVisible(true);
	  		Zeichne.setVisible(true);
	  		Start.setVisible(false);
	  		t.clean();
	  		break;
	  	case "Hilbert-Kurve":
	  		Slider.setMaximum(7);
	  		Slider.setMinimum(1);
	  		Slider.setValue(5);
	  		Slider.setVisible(true);
	  		Zeichne.setVisible(true);
	  		Start.setVisible(false);
	  		jRadioButton15.setText("mit Löschen");
	  		jRadioButton16.setText("ohne Löschen");
	  		jRadioButton15.setEnabled(true);
	  		jRadioButton16.setEnabled(true);
	  		jRadioButton15.setVisible(true);
	  		jRadioButton16.setVisible(true);
	  		// Cleans only when the previous Start chose a different shape, so successive Hilbert
	  		// drawings overlay unless "mit Löschen" is selected.
	  		if(!mode.equals(altmode)) t.clean();
	  		break;
	  	case "Sierpinski-Kurve":
	  		Slider.setMaximum(6);
	  		Slider.setMinimum(1);
	  		Slider.setValue(4);
	  		Slider.setVisible(true);
	  		Zeichne.setVisible(true);
	  		Start.setVisible(false);
	  		jRadioButton15.setText("mit Löschen");
	  		jRadioButton16.setText("ohne Löschen");
	  		jRadioButton15.setEnabled(true);
	  		jRadioButton16.setEnabled(true);
	  		jRadioButton15.setVisible(true);
	  		jRadioButton16.setVisible(true);
	  		if(!mode.equals(altmode)) t.clean();
	  		break;
	  	case "Pfeil-Kurve":
	  		Slider.setMaximum(9);
	  		Slider.setMinimum(1);
	  		Slider.setValue(6);
	  		Slider.setVisible(true);
	  		Zeichne.setVisible(true);
	  		Start.setVisible(false);
	  		t.clean();
	  		break;
	  	case "Dreieck-Kurve":
	  		jRadioButton15.setText("A");
	  		jRadioButton16.setText("B");
	  		jRadioButton15.setVisible(true);
	  		jRadioButton16.setVisible(true);
	  		jRadioButton15.setEnabled(true);
	  		jRadioButton16.setEnabled(true);
	  		Slider.setMaximum(7);
	  		Slider.setMinimum(1);
	  		Slider.setValue(4);
	  		Slider.setVisible(true);
	  		Zeichne.setVisible(true);
	  		Start.setVisible(false);
	  		t.clean();
	  		break;
	  	case "Schwamm-Kurve":
	  		Slider.setMaximum(5);
	  		Slider.setMinimum(0);
	  		Slider.setValue(4);
	  		Slider.setVisible(true);
	  		Zeichne.setVisible(true);
	  		Start.setVisible(false);
	  		t.clean();
	  		break;
	  	case "Pythagorasbaum":
	  		Slider.setMaximum(12);
	  		Slider.setMinimum(0);
	  		Slider.setValue(6);
	  		Slider.setVisible(true);
	  		jRadioButton15.setText("α=30°");
	  		jRadioButton16.setText("α=45°");
	  		jRadioButton15.setEnabled(true);
	  		jRadioButton16.setEnabled(true);
	  		jRadioButton15.setVisible(true);
	  		jRadioButton16.setVisible(true);
	  		Zeichne.setVisible(true);
	  		Start.setVisible(false);
	  		t.clean();
	  		break;
	  	case "Sauzahn-Kurve":
	  		Slider.setMaximum(6);
	  		Slider.setMinimum(1);
	  		Slider.setValue(5);
	  		Slider.setVisible(true);
	  		Zeichne.setVisible(true);
	  		Start.setVisible(false);
	  		t.clean();
	  		break;
	  	case "Parkette":
	  		jRadioButton15.setText("Parkett");
	  		jRadioButton16.setText("Fluss");
	  		jRadioButton15.setEnabled(true);
	  		jRadioButton16.setEnabled(true);
	  		jRadioButton15.setVisible(true);
	  		jRadioButton16.setVisible(true);
	  		Slider.setMaximum(5);
	  		Slider.setMinimum(1);
	  		Slider.setValue(4);
	  		Slider.setVisible(true);
	  		Zeichne.setVisible(true);
	  		Start.setVisible(false);
	  		t.clean();
	  		break;
	  }
	  // altmode is updated after the switch, so the comparisons above see the previous shape.
	  altmode = mode;
  }
}
