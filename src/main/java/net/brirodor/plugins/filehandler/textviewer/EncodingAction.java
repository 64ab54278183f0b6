/*
 * Lets the user change a TextViewer's encoding through a dialog that is preset with the encoding
 * the last load actually used.
 */
package net.brirodor.plugins.filehandler.textviewer;

import java.awt.event.ActionEvent;

import net.brirodor.gui.DesktopAction;
import net.brirodor.gui.widget.EncodingDialog;

public final class EncodingAction extends DesktopAction {

    private static final long serialVersionUID = -3566054686492196064L;

    private final TextViewer mViewer;
    
    public EncodingAction(TextViewer viewer) {
        super(true);
        mViewer = viewer;
    }
    
    @Override
    protected void performAction(ActionEvent event) throws Exception {
        EncodingDialog encoding = new EncodingDialog(mViewer);
        encoding.setSelectedEncodingName(mViewer.getEncoding());
        encoding.setVisible(true);
        // The choice is applied only when the dialog reports valid; setEncoding only stores the
        // name, so reload is what re-reads the file with it.
        if (encoding.isValid()) {
            mViewer.setEncoding(encoding.getSelectedEncodingName());
            mViewer.reload();
        }
    }
}
