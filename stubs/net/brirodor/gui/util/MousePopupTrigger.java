// Stand-in for the host framework.
package net.brirodor.gui.util;

import java.awt.event.*;

import javax.swing.*;

public abstract class MousePopupTrigger extends MouseAdapter {

    private final JComponent mComponent;

    protected MousePopupTrigger(JComponent component) {
        mComponent = component;
    }

    protected abstract JPopupMenu handlePopup(MouseEvent event);

    @Override
    public void mousePressed(MouseEvent event) {
        mouseReleased(event);
    }

    @Override
    public void mouseReleased(MouseEvent event) {
        if (event.isPopupTrigger()) {
            handlePopup(event).show(mComponent, event.getX(), event.getY());
        }
    }
}
