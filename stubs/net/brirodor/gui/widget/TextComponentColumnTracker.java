// Stand-in for the host framework.
package net.brirodor.gui.widget;

import javax.swing.JLabel;
import javax.swing.text.*;

/** Shows the caret's column, counted from 1. */
public class TextComponentColumnTracker extends JLabel {

    public TextComponentColumnTracker(JTextComponent text) {
        super("1", CENTER);
        text.addCaretListener(event -> {
            final Element lines = text.getDocument().getDefaultRootElement();
            final int dot = event.getDot();
            setText(String.valueOf(dot - lines.getElement(lines.getElementIndex(dot)).getStartOffset() + 1));
        });
    }
}
