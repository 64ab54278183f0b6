/*
 * Re-reads the viewer's current file when triggered; TextViewer binds it to F5 and a toolbar
 * button, and it does nothing until a file is set.
 */
package net.brirodor.plugins.filehandler.textviewer;

import java.awt.event.ActionEvent;

import net.brirodor.gui.DesktopAction;

public final class ReloadAction extends DesktopAction {

    private static final long serialVersionUID = 4560802192657835511L;
    private final TextViewer mViewer;

    public ReloadAction(TextViewer viewer) {
        super(false);
        mViewer = viewer;
    }

    @Override
    protected void performAction(ActionEvent event) throws Exception {
        mViewer.reload();
    }
}
