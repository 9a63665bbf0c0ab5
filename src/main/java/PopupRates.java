import java.util.Hashtable;
import java.util.StringTokenizer;

public class PopupRates extends PopupText {

	private Hashtable ratesTable;
	private final int numOrigins = 3; //Number of supported origin countries
	private String data = "US,-,-,-,UK,-,-,-,NZ,-,-,-";
	private Origin origin;

	//Data is a comma separated list: origin name followed by numRates rates, per origin
	private void initRatesTable(String data, String numRatesStr) {
		int numRates;

		try {
			// Parsing stops on a bad count and drops the table, so getText shows only the header.
			numRates = Integer.parseInt(numRatesStr, 10);
		} catch (NumberFormatException e) {
			numRates = 0;
			ratesTable = null;
			return;
		}

		if (data == null) {
			data = this.data; //No data parameter: the "-" defaults
		}
		StringTokenizer strTok = new StringTokenizer(data, ",");
		String originStr;
		String[] rates;
		int i = 0;
		// Reads exactly numOrigins groups; fewer tokens in data throws NoSuchElementException.
		do {
			// A fresh array per origin, since the table keeps a reference to each one.
			rates = new String[numRates]; 
			originStr = strTok.nextToken(); //Get Origin country name
			for (int j = 0; j < numRates; j++) {
				rates[j] = strTok.nextToken();
			}
			ratesTable.put(originStr, rates);
		} while (++i < numOrigins);
	}

	public void init() {
		super.init();
		ratesTable = new Hashtable(8);
		initRatesTable(getParameter("data"), getParameter("numrates"));
		origin = new Origin();
	}

	protected String[] getText() {
		char currencySymbol; //Dollar vs. pound symbols
		String originStr;

		switch (origin.get()) {
			case Origin.UK :
				currencySymbol = '\u00A3';
				originStr = "UK";
				break;
			case Origin.NZ :
				currencySymbol = '$';
				originStr = "NZ";
				break;
			case Origin.US :
			// Any unknown origin value falls back to US.
			default :
				currencySymbol = '$';
				originStr = "US";
				break;

		}

		StringBuffer line = new StringBuffer("Daily tariff (");
		// With a null table, lines 1 to 4 stay null and only the header is set.
		String lines[] = new String[5]; //Header, spacing and 3 lines of info

		line.append(currencySymbol + originStr + ")");
		lines[0] = line.toString();

		if (ratesTable != null) {
			lines[1] = ""; //An empty line for spacing
			// Needs at least three rates per origin, e.g. numrates of 3, or indexing fails.
			lines[2] = "Economy: " + currencySymbol + ((String[]) ratesTable.get(originStr))[0];
			lines[3] = "Luxury: " + currencySymbol + ((String[]) ratesTable.get(originStr))[1];
			lines[4] = "Presidential: " + currencySymbol + ((String[]) ratesTable.get(originStr))[2];
		}

		return lines;

	}
}
