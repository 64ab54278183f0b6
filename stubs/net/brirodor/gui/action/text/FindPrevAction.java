// Stand-in for the host framework.
package net.brirodor.gui.action.text;

import java.awt.event.ActionEvent;

import javax.swing.text.JTextComponent;

import net.brirodor.util.TextSearchParameterImpl;

public final class FindPrevAction extends FindNextAction {

    public FindPrevAction(JTextComponent text, TextSearchParameterImpl params) {
        super(text, params, false, "shift F3");
    }

    @Override
    protected void performAction(ActionEvent event) {
        find(mText.getSelectionStart() - 1, -1);
    }
}
