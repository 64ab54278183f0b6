// Stand-in for the host framework.
package net.brirodor.gui.widget;

import java.awt.Component;
import java.io.File;

import javax.swing.JScrollPane;

import net.brirodor.gui.DesktopApplication;

public abstract class FileHandlerBase {

    private Component mComponent;

    // The host's flag, unread here.
    protected FileHandlerBase(boolean flag) {
    }

    public boolean needsScrollPane() {
        return true;
    }

    public void saveSettings() {
    }

    protected DialogPropertyRegistry getDialogSettings() {
        return DesktopApplication.getDesktopInstance().getDialogSettings();
    }

    protected abstract Component buildUserInterface();

    protected abstract void setFileIntoControls(File file, FileType fileType) throws FileHandlerNotSupportedException;

    public Component getComponent() {
        if (mComponent == null) {
            final Component view = buildUserInterface();
            mComponent = needsScrollPane() ? new JScrollPane(view) : view;
        }
        return mComponent;
    }

    public void setFile(File file, FileType fileType) throws FileHandlerNotSupportedException {
        setFileIntoControls(file, fileType);
    }
}
