// Stand-in for the host framework.
package net.brirodor.gui;

import java.awt.*;
import java.awt.event.*;
import java.io.*;

import javax.swing.*;

import net.brirodor.gui.widget.*;

// main(handler class, file) plays the host.
public final class DesktopApplication {

    private static final DesktopApplication INSTANCE = new DesktopApplication();
    private final DialogPropertyRegistry mDialogSettings = new DialogPropertyRegistry();
    private final JLabel mStatusbar = new JLabel(" ");

    private DesktopApplication() {
    }

    public static DesktopApplication getDesktopInstance() {
        return INSTANCE;
    }

    public DialogPropertyRegistry getDialogSettings() {
        return mDialogSettings;
    }

    public void displayHelpTextInStatusbarForActionItemsOf(Container container) {
        for (final Component item : container.getComponents()) {
            if (item instanceof AbstractButton button) {
                // The model is in rollover while the mouse is over the button, whose tool tip is
                // its action's help text.
                button.setRolloverEnabled(true);
                button.getModel().addChangeListener(event -> mStatusbar.setText(button.getModel().isRollover() ? button.getToolTipText() : " "));
            }
        }
    }

    public static void main(String[] args) throws Exception {
        final File settings = new File(System.getProperty("user.home"), ".textviewer-dialogs.properties");
        if (settings.isFile()) {
            try (FileReader in = new FileReader(settings)) {
                INSTANCE.mDialogSettings.load(in);
            }
        }
        final FileHandlerBase handler = (FileHandlerBase) Class.forName(args[0]).getConstructor().newInstance();
        final JFrame frame = new JFrame(args[1]);
        frame.add(handler.getComponent());
        frame.add(INSTANCE.mStatusbar, BorderLayout.SOUTH);
        handler.setFile(new File(args[1]), null);
        // The listener runs before EXIT_ON_CLOSE ends the program.
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent event) {
                handler.saveSettings();
                try (FileWriter out = new FileWriter(settings)) {
                    INSTANCE.mDialogSettings.store(out, null);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
        frame.setSize(800, 600);
        frame.setVisible(true);
    }
}
