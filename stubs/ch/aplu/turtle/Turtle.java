// Stand-in for Turtle of the turtle library ch.aplu.turtle, which no registry here serves.
// Written from Rekutur's calls only. Position in pixels from the playground's centre, y upward;
// heading in degrees, 0 pointing up, growing clockwise. Drawing is immediate.
package ch.aplu.turtle;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Polygon;

public class Turtle
{
	Playground playground;
	private double x, y, heading;
	private int width, height;
	private Color penColor = Color.yellow;
	private boolean penDown = true;
	private boolean visible = true;

	public void fd(double distance)
	{
		double newX = x + distance * Math.sin(Math.toRadians(heading));
		double newY = y + distance * Math.cos(Math.toRadians(heading));
		if (penDown) playground.drawLine(x, y, newX, newY, penColor);
		setPos(newX, newY); // repaints the playground, the new line with it
	}

	public void bk(double distance)
	{
		fd(-distance);
	}

	public void right(double angle)
	{
		setH(heading + angle);
	}

	public void left(double angle)
	{
		setH(heading - angle);
	}

	public void setH(double heading)
	{
		this.heading = heading;
		playground.repaint();
	}

	public void heading(double heading)
	{
		setH(heading);
	}

	public double heading()
	{
		return heading;
	}

	public void setPos(double x, double y)
	{
		this.x = x;
		this.y = y;
		playground.repaint();
	}

	public void setX(double x)
	{
		setPos(x, y);
	}

	public void setY(double y)
	{
		setPos(x, y);
	}

	public double getX()
	{
		return x;
	}

	public double getY()
	{
		return y;
	}

	public void penUp()
	{
		penDown = false;
	}

	public void penDown()
	{
		penDown = true;
	}

	public void setPenColor(Color color)
	{
		penColor = color;
	}

	public void clean()
	{
		playground.clear();
	}

	public void setVisible(boolean visible)
	{
		this.visible = visible;
		playground.repaint();
	}

	// places the sprite's box in the playground's pixels; the turtle stands at its centre
	public void setBounds(int x, int y, int width, int height)
	{
		this.width = width;
		this.height = height;
		setPos(x + width / 2.0 - playground.getWidth() / 2.0, playground.getHeight() / 2.0 - y - height / 2.0);
	}

	void paintSprite(Graphics2D g)
	{
		if (!visible) return;
		// a triangle pointing along the heading, turned about the turtle's place
		Graphics2D sprite = (Graphics2D) g.create();
		sprite.translate(playground.pixelX(x), playground.pixelY(y));
		sprite.rotate(Math.toRadians(heading));
		sprite.setColor(Color.cyan);
		sprite.fill(new Polygon(new int[] {0, width / 2, -width / 2}, new int[] {-height / 2, height / 2, height / 2}, 3));
		sprite.dispose();
	}
}
