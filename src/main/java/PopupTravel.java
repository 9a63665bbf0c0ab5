import java.util.Hashtable;
import java.util.StringTokenizer;

public class PopupTravel extends PopupText {
	private Hashtable timesTable;
	private final int numOrigins = 3; //Number of supported origin countries
	private String data = "US,-,UK,-,NZ,-";
	private Origin origin;

	//Data is a comma separated list of origin name and travel time pairs
	private void initTimesTable(String data) {
		if (data == null) {
			data = this.data; //No data parameter: the "-" defaults
		}
		StringTokenizer strTok = new StringTokenizer(data, ",");
		String originStr;
		int i = 0;
		// Expects strict name,time pairs, e.g. "US,5,UK,11,NZ,13"; a missing token throws
		// NoSuchElementException.
		do {
			originStr = strTok.nextToken(); //Get Origin country name
			timesTable.put(originStr, strTok.nextToken());
		} while (++i < numOrigins);
	}

	public void init() {
		super.init();
		timesTable = new Hashtable(8);
		initTimesTable(getParameter("data"));
		origin = new Origin();
	}

	protected String[] getText() {
		String originStr;

		switch (origin.get()) {
			case Origin.UK :
				originStr = "UK";
				break;
			case Origin.NZ :
				originStr = "NZ";
				break;
			case Origin.US :
			// Unknown origin values are shown as US.
			default :
				originStr = "US";
				break;
		}

		StringBuffer line = new StringBuffer("From nearest ");
		String lines[] = new String[3]; //Header, spacing and 1 line of info

		line.append(originStr + " airport:");
		lines[0] = line.toString();

		// An origin absent from the table gives "Approx. null hours".
		if (timesTable != null) {
			lines[1] = ""; //An empty line for spacing
			lines[2] = "Approx. " + timesTable.get(originStr) + " hours";
		}

		return lines;

	}
}
