// Stand-in for the host framework.
package net.brirodor.gui.widget;

import java.awt.Component;
import java.nio.charset.Charset;

import javax.swing.*;

public class EncodingDialog extends JDialog {

    private final JComboBox<String> mNames = new JComboBox<>(Charset.availableCharsets().keySet().toArray(new String[0]));
    private final JOptionPane mPane = new JOptionPane(mNames, JOptionPane.PLAIN_MESSAGE, JOptionPane.OK_CANCEL_OPTION);

    public EncodingDialog(Component owner) {
        super(SwingUtilities.getWindowAncestor(owner), "Encoding", ModalityType.APPLICATION_MODAL);
        mNames.setEditable(true);
        setContentPane(mPane);
        // OK and Cancel set the value; closing the window leaves it unset.
        mPane.addPropertyChangeListener(JOptionPane.VALUE_PROPERTY, event -> dispose());
        pack();
        setLocationRelativeTo(owner);
    }

    // Readers name charsets such as UTF8; the list holds UTF-8.
    public void setSelectedEncodingName(String name) {
        if (name != null) {
            mNames.setSelectedItem(Charset.forName(name).name());
        }
    }

    public String getSelectedEncodingName() {
        return mNames.getEditor().getItem().toString().trim();
    }

    // True only after OK on a supported name; JDialog asks it before mPane is set.
    @Override
    public boolean isValid() {
        try {
            return mPane != null && Integer.valueOf(JOptionPane.OK_OPTION).equals(mPane.getValue()) && Charset.isSupported(getSelectedEncodingName());
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
