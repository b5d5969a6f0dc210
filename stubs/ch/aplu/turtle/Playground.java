// Stand-in for Playground of the turtle library ch.aplu.turtle, which no registry here serves.
// Written from Rekutur's calls only: a panel that keeps what its turtles draw and paints it
// on its background colour, each visible turtle on top. Turtle coordinates: origin at the
// centre, x to the right, y upward.
package ch.aplu.turtle;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.geom.Line2D;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

public class Playground extends JPanel
{
	private final List<Turtle> turtles = new ArrayList<Turtle>();
	private BufferedImage trace;

	public void add(Turtle turtle)
	{
		turtle.playground = this;
		turtles.add(turtle);
		repaint();
	}

	void drawLine(double x1, double y1, double x2, double y2, Color color)
	{
		if (trace == null) trace = new BufferedImage(getWidth(), getHeight(), BufferedImage.TYPE_INT_ARGB);
		Graphics2D g = trace.createGraphics();
		g.setColor(color);
		g.draw(new Line2D.Double(pixelX(x1), pixelY(y1), pixelX(x2), pixelY(y2)));
		g.dispose();
	}

	void clear()
	{
		trace = null;
		repaint();
	}

	double pixelX(double x)
	{
		return getWidth() / 2.0 + x;
	}

	double pixelY(double y)
	{
		return getHeight() / 2.0 - y;
	}

	protected void paintComponent(Graphics g)
	{
		g.setColor(getBackground());
		g.fillRect(0, 0, getWidth(), getHeight());
		if (trace != null) g.drawImage(trace, 0, 0, null);
		for (Turtle turtle : turtles) turtle.paintSprite((Graphics2D) g);
	}
}
