// Stand-in for the host framework.
package net.brirodor.gui;

import java.awt.event.ActionEvent;

import javax.swing.*;

public abstract class DesktopAction extends AbstractAction {

    // FindNextAction is named "Find Next"; one that opens a dialog gets "..." too.
    protected DesktopAction(boolean opensDialog) {
        final String name = getClass().getSimpleName().replaceFirst("Action$", "").replaceAll("(?<=[a-z])(?=[A-Z])", " ");
        putValue(NAME, opensDialog ? name + "..." : name);
        putValue(SHORT_DESCRIPTION, getValue(NAME));
    }

    protected abstract void performAction(ActionEvent event) throws Exception;

    @Override
    public final void actionPerformed(ActionEvent event) {
        try {
            performAction(event);
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, e, "Error", JOptionPane.ERROR_MESSAGE);
        }
    }

    public void attachToInputMapOf(JComponent component, String key, int keyCode, int modifiers) {
        component.getInputMap().put(KeyStroke.getKeyStroke(keyCode, modifiers), key);
        component.getActionMap().put(key, this);
    }

    public void attachToInputMapOf(JComponent component, String key) {
        final KeyStroke accelerator = (KeyStroke) getValue(ACCELERATOR_KEY);
        attachToInputMapOf(component, key, accelerator.getKeyCode(), accelerator.getModifiers());
    }
}
