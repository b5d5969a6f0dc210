/*
 * Tests Rekutur's window by reaching its private fields through reflection, pressing its buttons
 * and reading the playground back as an image. Each test picks a figure in group jBG1 and clicks
 * Start. It may then set the slider depth and an option in jBG2, and finally clicks Zeichne and
 * paints the playground into a BufferedImage. Pixel checks count only the four pen colours in
 * PENS, so any other colour is ignored. A new Rekutur is built before each test and disposed after
 * it, so no drawing or selection carries from one test to the next.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JSlider;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;
import org.junit.jupiter.params.provider.ValueSource;

// Drives Rekutur as main() builds it, under a display (xvfb-run on machines without one)
class RekuturTest
{
	/**
	 * RGB values are compared whole, so a pixel counts only if it matches one pen colour exactly.
	 */
	private static final List<Integer> PENS = Arrays.asList(Color.yellow.getRGB(), Color.green.getRGB(),
			Color.LIGHT_GRAY.getRGB(), Color.red.getRGB());
	private Rekutur r;

	@BeforeEach
	void open()
	{
		r = new Rekutur("Rekutur");
	}

	@AfterEach
	void close()
	{
		r.dispose();
	}

	@ParameterizedTest
	@CsvSource({"Koch-Kurve, 0, 6, 4, , ", "Hilbert-Kurve, 1, 7, 5, mit Löschen, ohne Löschen",
			"Schneeflocke, 0, 5, 3, links, rechts", "Pythagorasbaum, 0, 12, 6, α=30°, α=45°"})
	void rechentiefeSetsTheFigureUp(String figure, int min, int max, int value, String option1, String option2) throws Exception
	{
		rechentiefe(figure);
		for (AbstractButton b : buttons("jBG1")) assertFalse(b.isEnabled(), b.getText());
		JSlider slider = field("Slider");
		assertTrue(slider.isVisible());
		// Putting minimum, maximum and value in one list lets a failure show all three at once.
		assertEquals(Arrays.asList(min, max, value), Arrays.asList(slider.getMinimum(), slider.getMaximum(), slider.getValue()));
		assertTrue(this.<JButton>field("Zeichne").isVisible());
		List<AbstractButton> options = buttons("jBG2");
		for (AbstractButton b : options) assertEquals(option1 != null, b.isVisible());
		if (option1 != null) assertEquals(Arrays.asList(option1, option2), Arrays.asList(options.get(0).getText(), options.get(1).getText()));
	}

	@ParameterizedTest
	@ValueSource(strings = {"Pythagorasbaum", "Schneeflocke", "Zacken-Kurve", "Schnabel-Kurve", "Drachen-Kurve",
			"Hilbert-Kurve", "Sierpinski-Kurve", "Pfeil-Kurve", "C-Kurve", "Dreieck-Kurve", "Schwamm-Kurve",
			"Koch-Kurve", "Sauzahn-Kurve", "Parkette"})
	void zeichneDrawsEachFigure(String figure) throws Exception
	{
		rechentiefe(figure);
		// After Start the playground must hold no pen-coloured pixel, so any pixels counted next
		// come from Zeichne; the threshold of 100 only rules out a nearly empty drawing.
		assertEquals(0, lit(picture()));
		int drawn = lit(zeichne());
		assertTrue(drawn > 100, "lit pixels: " + drawn);
		for (AbstractButton b : buttons("jBG1")) assertTrue(b.isEnabled(), b.getText());
		assertTrue(this.<JButton>field("Start").isVisible());
		assertFalse(this.<JButton>field("Zeichne").isVisible());
	}

	@ParameterizedTest
	@CsvSource({"Schneeflocke, links, rechts", "Pythagorasbaum, α=30°, α=45°", "Dreieck-Kurve, A, B"})
	void theOptionsDrawDifferentFigures(String figure, String option1, String option2) throws Exception
	{
		rechentiefe(figure);
		option(option1);
		BufferedImage first = zeichne();
		rechentiefe(figure);
		option(option2);
		BufferedImage second = zeichne();
		// The two drawings differ if even one pixel differs.
		assertFalse(Arrays.equals(pixels(first), pixels(second)));
	}

	// At depth 1 the edge from (140,-140) to (140,140) becomes five sides of squares: both options go
	// (140,-140) (28,-84) (-84,-28) (-28,84) and end (84,28) (140,140); Parkett comes to (84,28) from
	// (-28,84), Fluss from (28,-84). The points are the sides' midpoints.
	@ParameterizedTest
	@CsvSource({"Parkett, 28, 56, 56, -28", "Fluss, 56, -28, 28, 56"})
	void parketteDrawsTheFiveSidesOfItsOption(String label, int x, int y, int otherX, int otherY) throws Exception
	{
		rechentiefe("Parkette");
		// Depth 1 is the case the side midpoints above are worked out for; at other depths those
		// points do not apply.
		this.<JSlider>field("Slider").setValue(1);
		option(label);
		BufferedImage picture = zeichne();
		for (int[] side : new int[][] {{84, -112}, {-28, -56}, {-56, 28}, {x, y}, {112, 84}})
			assertTrue(yellowNear(picture, side[0], side[1]), side[0] + "," + side[1]);
		assertFalse(yellowNear(picture, otherX, otherY));
	}

	@Test
	void hilbertOhneLoeschenKeepsTheEarlierDrawingMitLoeschenClearsIt() throws Exception
	{
		rechentiefe("Hilbert-Kurve");
		option("mit Löschen");
		// This first drawing uses the slider value that Start sets, which is 5 in the Hilbert row
		// of the first test.
		int[] earlier = pixels(zeichne());
		rechentiefe("Hilbert-Kurve");
		this.<JSlider>field("Slider").setValue(4);
		option("ohne Löschen");
		// Without clearing, every pen pixel of the depth-5 drawing must still be lit after drawing
		// depth 4; with clearing, at least one of them must be gone.
		assertTrue(keeps(pixels(zeichne()), earlier));
		rechentiefe("Hilbert-Kurve");
		this.<JSlider>field("Slider").setValue(4);
		option("mit Löschen");
		assertFalse(keeps(pixels(zeichne()), earlier));
	}

	@ParameterizedTest
	@ValueSource(ints = {0, 4})
	void kochCurveEnds600ToTheRightOfItsStart(int depth) throws Exception
	{
		rechentiefe("Koch-Kurve");
		this.<JSlider>field("Slider").setValue(depth);
		zeichne();
		ch.aplu.turtle.Turtle t = field("t");
		// Both depths must end at the same point: x is -305 + 600 = 295 and y is -100.
		assertEquals(-305 + 600, t.getX(), 1e-6);
		assertEquals(-100, t.getY(), 1e-6);
	}

	private void rechentiefe(String figure) throws Exception
	{
		// Buttons are matched by text; a name that matches no button leaves the earlier selection
		// in place.
		for (AbstractButton b : buttons("jBG1")) if (b.getText().equals(figure)) b.setSelected(true);
		this.<JButton>field("Start").doClick();
	}

	private void option(String label) throws Exception
	{
		for (AbstractButton b : buttons("jBG2")) if (b.getText().equals(label)) b.setSelected(true);
	}

	private BufferedImage zeichne() throws Exception
	{
		this.<JButton>field("Zeichne").doClick();
		return picture();
	}

	// the playground as the user sees it
	private BufferedImage picture() throws Exception
	{
		JComponent playground = field("playground1");
		BufferedImage image = new BufferedImage(playground.getWidth(), playground.getHeight(), BufferedImage.TYPE_INT_RGB);
		Graphics g = image.getGraphics();
		// paint(g) draws the component and its children into the off-screen image, whether or not
		// the window is shown on screen.
		playground.paint(g);
		g.dispose();
		return image;
	}

	private static int[] pixels(BufferedImage image)
	{
		// The array is row-major: pixel (x, y) sits at index y * width + x.
		return image.getRGB(0, 0, image.getWidth(), image.getHeight(), null, 0, image.getWidth());
	}

	// pixels in the colours Rekutur draws with
	private static int lit(BufferedImage image)
	{
		int n = 0;
		for (int p : pixels(image)) if (PENS.contains(p)) n++;
		return n;
	}

	// a yellow pixel at most one pixel from the turtle's point (x, y)
	private static boolean yellowNear(BufferedImage image, int x, int y)
	{
		for (int dx = -1; dx <= 1; dx++)
			for (int dy = -1; dy <= 1; dy++)
				if (image.getRGB(image.getWidth() / 2 + x + dx, image.getHeight() / 2 - y + dy) == Color.yellow.getRGB()) return true;
		return false;
	}

	private static boolean keeps(int[] now, int[] earlier)
	{
		// Both arrays must come from images of the same size, so the same index means the same
		// pixel.
		for (int i = 0; i < now.length; i++) if (PENS.contains(earlier[i]) && !PENS.contains(now[i])) return false;
		return true;
	}

	private List<AbstractButton> buttons(String group) throws Exception
	{
		// The list keeps the group's order, which the first test relies on when it reads
		// options.get(0) and get(1).
		return Collections.list(this.<ButtonGroup>field(group).getElements());
	}

	@SuppressWarnings("unchecked")
	private <T> T field(String name) throws Exception
	{
		// getDeclaredField finds only fields declared in Rekutur itself, not inherited ones, and
		// setAccessible opens private fields. A wrong T shows up as a ClassCastException where the
		// caller assigns the result.
		Field f = Rekutur.class.getDeclaredField(name);
		f.setAccessible(true);
		return (T) f.get(r);
	}
}
