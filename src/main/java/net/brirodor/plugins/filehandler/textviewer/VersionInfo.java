package net.brirodor.plugins.filehandler.textviewer;

import net.brirodor.util.VersionInfoBase;

/**
 * A small class showing build information for this project. 
 * 
 * <pre>
 * Version: 0.16.645
 * Status : alpha
 * Created: 2016-07-10 04:17:46
 * </pre>
 */
public final class VersionInfo extends VersionInfoBase {

	/**
	 * Singleton instance
	 */
	public static final VersionInfo INSTANCE = new VersionInfo();

    public static final String COMPANY = "Jane Doe (private), Switzerland";
    public static final String VERSION = "0.16.645";
    public static final String STATUS = "alpha";
    public static final String CREATED = "2016-07-10 04:17:46";

	/**
	 * print build information
	 * @param args command line arguments
	 */
	public static void main(final String[] args) {
		// Prints the build information through the singleton and passes the arguments on
		// unchanged.
		INSTANCE.doMain(args);
	}

	/**
	 * Constructor
	 */
	private VersionInfo() {
		// The constants are handed to the base, which produces the output for main.
		super(COMPANY, VERSION, STATUS, CREATED);
	}
}
