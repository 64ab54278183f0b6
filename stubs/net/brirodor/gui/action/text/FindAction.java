// Stand-in for the host framework.
package net.brirodor.gui.action.text;

import java.awt.event.ActionEvent;

import javax.swing.*;
import javax.swing.text.JTextComponent;

import net.brirodor.util.TextSearchParameterImpl;

public final class FindAction extends FindNextAction {

    public FindAction(JTextComponent text, TextSearchParameterImpl params) {
        super(text, params, true, "ctrl F");
    }

    @Override
    protected void performAction(ActionEvent event) {
        final JTextField find = new JTextField(mParams.getText(), 20);
        final JCheckBox matchCase = new JCheckBox("Match case", mParams.isMatchCase());
        final Object[] fields = {find, matchCase};
        // An empty text starts no search.
        if (JOptionPane.showConfirmDialog(mText, fields, "Find", JOptionPane.OK_CANCEL_OPTION) == JOptionPane.OK_OPTION && !find.getText().isEmpty()) {
            mParams.setText(find.getText());
            mParams.setMatchCase(matchCase.isSelected());
            find(mText.getCaretPosition(), 1);
        }
    }
}
