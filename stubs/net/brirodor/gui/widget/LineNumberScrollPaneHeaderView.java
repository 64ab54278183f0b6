// Stand-in for the host framework.
package net.brirodor.gui.widget;

import javax.swing.JTextArea;

/** Numbers the lines in a text area of the same font, so each number is level with its line. */
public class LineNumberScrollPaneHeaderView extends JTextArea {

    public LineNumberScrollPaneHeaderView(JTextArea text) {
        setEnabled(false);
        setFont(text.getFont());
        number(text);
        // The viewer's text only changes when JTextArea.read sets a new Document.
        text.addPropertyChangeListener("document", event -> number(text));
    }

    private void number(JTextArea text) {
        final String format = "%" + String.valueOf(text.getLineCount()).length() + "d ";
        final StringBuilder numbers = new StringBuilder(String.format(format, 1));
        for (int line = 2; line <= text.getLineCount(); line++) {
            numbers.append('\n').append(String.format(format, line));
        }
        setText(numbers.toString());
    }
}
