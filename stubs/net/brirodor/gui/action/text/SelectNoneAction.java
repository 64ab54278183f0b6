// Stand-in for the host framework.
package net.brirodor.gui.action.text;

import java.awt.event.ActionEvent;

import javax.swing.text.JTextComponent;

import net.brirodor.gui.DesktopAction;

public final class SelectNoneAction extends DesktopAction {

    private final JTextComponent mText;

    public SelectNoneAction(JTextComponent text) {
        super(false);
        mText = text;
    }

    @Override
    protected void performAction(ActionEvent event) {
        mText.setCaretPosition(mText.getCaretPosition());
    }
}
