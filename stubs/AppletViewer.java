// Stand-in for an applet viewer (a browser's Java plug-in or appletviewer), which does not run here.
// It does the host's part alone: one window holding each applet named, side by side, each with the
// name=value arguments that follow it as its parameters. It also sets the page's origin, as other
// code on the page would.
// Usage: java AppletViewer ORIGIN CLASS name=value ... [CLASS name=value ...]
import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.URL;
import java.util.Hashtable;

public class AppletViewer implements AppletStub {
	private Hashtable parameters = new Hashtable(8);

	public static void main(String[] args) throws Exception {
		//Any other word is an unknown origin, which the popups show as US
		new Origin().set(args[0].equals("US") ? Origin.US : args[0].equals("UK") ? Origin.UK
				: args[0].equals("NZ") ? Origin.NZ : -1);

		Frame frame = new Frame("AppletViewer");
		frame.setLayout(new GridLayout(1, 0));
		AppletViewer stub = null;

		for (int i = 1; i < args.length; i++) {
			int equals = args[i].indexOf('=');
			if (equals < 0) {
				Applet applet = (Applet) Class.forName(args[i]).newInstance();
				stub = new AppletViewer();
				applet.setStub(stub);
				frame.add(applet);
			} else {
				stub.parameters.put(args[i].substring(0, equals), args[i].substring(equals + 1));
			}
		}

		frame.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				System.exit(0);
			}
		});
		frame.setSize(220 * frame.getComponentCount(), 160);
		for (int i = 0; i < frame.getComponentCount(); i++) {
			((Applet) frame.getComponent(i)).init();
		}
		frame.setVisible(true);
		for (int i = 0; i < frame.getComponentCount(); i++) {
			((Applet) frame.getComponent(i)).start();
		}
	}

	public String getParameter(String name) {
		return (String) parameters.get(name);
	}

	public boolean isActive() {
		return true;
	}

	public URL getDocumentBase() {
		return null;
	}

	public URL getCodeBase() {
		return null;
	}

	/**
	 * This stub gives null, unlike appletviewer, which gives each applet a context for showing
	 * documents and status.
	 */
	public AppletContext getAppletContext() {
		return null;
	}

	public void appletResize(int width, int height) {
	}
}
