// Stand-in for the host framework.
package net.brirodor.gui.action.text;

import java.awt.event.ActionEvent;

import javax.swing.KeyStroke;
import javax.swing.text.JTextComponent;

import net.brirodor.gui.DesktopAction;

public final class SelectAllAction extends DesktopAction {

    private final JTextComponent mText;

    public SelectAllAction(JTextComponent text) {
        super(false);
        mText = text;
        putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke("ctrl A"));
    }

    @Override
    protected void performAction(ActionEvent event) {
        mText.selectAll();
    }
}
