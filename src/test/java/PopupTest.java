/*
 * Tests the popups by launching AppletViewer.main with an origin and applet arguments, then
 * reading each applet's getText lines or painting it to an image. Each test takes the newest
 * frame, casts its components in argument order to PopupText, and disposes that frame afterwards.
 * Origin is set through main's first argument or directly with new Origin().set, and later getText
 * calls reflect a changed origin.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Frame;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;

import org.junit.After;
import org.junit.Test;

public class PopupTest {
	private Frame frame;

	//Starts the page as the README does and returns its popups: PopupRates, then PopupTravel
	private PopupText[] start(String origin) throws Exception {
		return start(origin, "PopupRates", "data=US,80,120,300,UK,50,75,190,NZ,110,160,400", "numrates=3",
				"PopupTravel", "data=US,5,UK,11,NZ,13");
	}

	private PopupText[] start(String... args) throws Exception {
		AppletViewer.main(args);
		Frame[] frames = Frame.getFrames();
		// Takes the last frame returned by Frame.getFrames as the window that main just built.
		frame = frames[frames.length - 1];
		PopupText[] popups = new PopupText[frame.getComponentCount()];
		System.arraycopy(frame.getComponents(), 0, popups, 0, popups.length);
		return popups;
	}

	@After
	public void close() {
		frame.dispose();
	}

	@Test
	public void ratesShowDailyTariffsForOrigin() throws Exception {
		assertArrayEquals(new String[] {"Daily tariff (\u00A3UK)", "", "Economy: \u00A350", "Luxury: \u00A375",
				"Presidential: \u00A3190"}, start("UK")[0].getText());
	}

	@Test
	public void missingParametersShowOnlyTheHeaderOrTheDefaults() throws Exception {
		// Three applets are started here: the first PopupRates gets no parameters, the second gets
		// only numrates=3, and PopupTravel gets none.
		PopupText[] popups = start("US", "PopupRates", "PopupRates", "numrates=3", "PopupTravel");
		assertArrayEquals(new String[] {"Daily tariff ($US)", null, null, null, null}, popups[0].getText());
		assertEquals("Economy: $-", popups[1].getText()[2]);
		assertEquals("Approx. - hours", popups[2].getText()[2]);
	}

	@Test
	public void travelShowsHoursFromOrigin() throws Exception {
		assertArrayEquals(new String[] {"From nearest NZ airport:", "", "Approx. 13 hours"},
				start("NZ")[1].getText());
	}

	@Test
	public void originIsSharedAndUnknownShowsUS() throws Exception {
		new Origin().set(Origin.NZ);
		PopupText[] popups = start("XX");
		assertEquals("Daily tariff ($US)", popups[0].getText()[0]);
		assertEquals("Approx. 5 hours", popups[1].getText()[2]);

		new Origin().set(Origin.UK);
		assertEquals("Economy: \u00A350", popups[0].getText()[2]);
		assertEquals("Approx. 11 hours", popups[1].getText()[2]);
	}

	@Test
	public void linesAreDrawnOnlyWhileMouseIsOver() throws Exception {
		PopupText rates = start("US")[0];
		assertFalse(drawn(rates));
		// Dispatching the event runs the listener added in init at once, and drawn then calls
		// paint directly instead of waiting for repaint.
		rates.dispatchEvent(new MouseEvent(rates, MouseEvent.MOUSE_ENTERED, 0, 0, 1, 1, 0, false));
		assertTrue(drawn(rates));
		rates.dispatchEvent(new MouseEvent(rates, MouseEvent.MOUSE_EXITED, 0, 0, 1, 1, 0, false));
		assertFalse(drawn(rates));
	}

	private boolean drawn(PopupText popup) {
		BufferedImage image = new BufferedImage(200, 100, BufferedImage.TYPE_INT_RGB);
		popup.paint(image.getGraphics());
		for (int x = 0; x < image.getWidth(); x++) {
			for (int y = 0; y < image.getHeight(); y++) {
				// A new TYPE_INT_RGB image starts all zero, which getRGB reports as opaque black,
				// so any other pixel means paint drew text.
				if (image.getRGB(x, y) != 0xFF000000) {
					return true;
				}
			}
		}
		return false;
	}
}
