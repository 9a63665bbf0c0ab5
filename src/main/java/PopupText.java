import java.applet.Applet;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

public abstract class PopupText extends Applet {
	private boolean shown; //True while the mouse is over the applet

	public void init() {
		addMouseListener(new MouseAdapter() {
			public void mouseEntered(MouseEvent e) {
				shown = true;
				repaint();
			}

			public void mouseExited(MouseEvent e) {
				shown = false;
				repaint();
			}
		});
	}

	public void paint(Graphics g) {
		if (!shown) {
			return;
		}

		//Asked each time, so a change of Origin shows the next time the popup opens
		String lines[] = getText();
		FontMetrics metrics = g.getFontMetrics();

		for (int i = 0; i < lines.length; i++) {
			if (lines[i] != null) {
				g.drawString(lines[i], 4, metrics.getAscent() + i * metrics.getHeight());
			}
		}
	}

	protected abstract String[] getText();
}
