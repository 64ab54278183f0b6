/*
 * Plugs the TextViewer into the file handler framework: buildUserInterface creates the viewer,
 * setFileIntoControls loads files into it, and saveSettings passes its search settings back to the
 * dialog settings.
 */
package net.brirodor.plugins.filehandler.textviewer;

import java.awt.Component;
import java.io.File;
import java.io.IOException;

import net.brirodor.gui.widget.FileHandlerBase;
import net.brirodor.gui.widget.FileHandlerNotSupportedException;
import net.brirodor.gui.widget.FileType;
import net.brirodor.util.Logger;

/**
 * plugin bootstrap class
 */
public final class TextViewerHandler extends FileHandlerBase {

	private static final Logger LOG = Logger.getLogger(TextViewerHandler.class);
	private TextViewer viewer;

	/**
	 * required public constructor
	 */
	public TextViewerHandler() {
		super(true);
	}

	@Override
	public boolean needsScrollPane() {
		// TextViewer already holds its text in its own scroll pane.
		return false;
	}

	@Override
	public void saveSettings() {
		super.saveSettings();
		if (viewer != null) {
			viewer.saveSettings(getDialogSettings());
		}
	}
	@Override
	protected Component buildUserInterface() {
		viewer = new TextViewer(getDialogSettings());
		return viewer;
	}

	@Override
	protected void setFileIntoControls(File file, FileType fileType) throws FileHandlerNotSupportedException {
		try {
		    // Assumes buildUserInterface has already run; viewer is null otherwise.
		    viewer.setFile(file);
		} catch (IOException e) {
			// Logged, then rethrown wrapped as the exception type this method declares.
			LOG.warn("error loading file into controls: " + e, e);
			throw new FileHandlerNotSupportedException(e);
		}
	}
}
