// Stand-in for the host framework.
package net.brirodor.gui.action.text;

import java.awt.event.ActionEvent;

import javax.swing.*;
import javax.swing.text.JTextComponent;

import net.brirodor.gui.DesktopAction;
import net.brirodor.util.TextSearchParameterImpl;

public class FindNextAction extends DesktopAction {

    final JTextComponent mText;
    final TextSearchParameterImpl mParams;

    public FindNextAction(JTextComponent text, TextSearchParameterImpl params) {
        this(text, params, false, "F3");
    }

    FindNextAction(JTextComponent text, TextSearchParameterImpl params, boolean opensDialog, String accelerator) {
        super(opensDialog);
        mText = text;
        mParams = params;
        putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(accelerator));
    }

    @Override
    protected void performAction(ActionEvent event) {
        find(mText.getSelectionEnd(), 1);
    }

    // From index from on, by step (1 or -1); without a match the selection stays.
    final void find(int from, int step) {
        final String text = mText.getText();
        final String find = mParams.getText();
        final int last = text.length() - find.length();
        for (int i = step > 0 ? from : Math.min(from, last); !find.isEmpty() && i >= 0 && i <= last; i += step) {
            if (text.regionMatches(!mParams.isMatchCase(), i, find, 0, find.length())) {
                // Only a focused text shows its selection.
                mText.requestFocusInWindow();
                mText.select(i, i + find.length());
                return;
            }
        }
        UIManager.getLookAndFeel().provideErrorFeedback(mText);
    }
}
