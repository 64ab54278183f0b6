/*
 * Shows a file read-only in a monospaced text area inside a scroll pane, with a toolbar and a
 * context menu wired to shared action objects. setFile records the file and calls reload, which
 * decodes it through StreamTool with the explicit encoding, if any, and remembers the encoding the
 * reader really used. getEncoding returns that used encoding, so the encoding dialog is preset
 * with what was applied rather than what was requested. The find actions share one search
 * parameter object from the dialog registry, which saveSettings writes back.
 */
package net.brirodor.plugins.filehandler.textviewer;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JToolBar;
import javax.swing.ScrollPaneConstants;

import net.brirodor.gui.DesktopApplication;
import net.brirodor.gui.action.text.FindAction;
import net.brirodor.gui.action.text.FindNextAction;
import net.brirodor.gui.action.text.FindPrevAction;
import net.brirodor.gui.action.text.SelectAllAction;
import net.brirodor.gui.action.text.SelectNoneAction;
import net.brirodor.gui.action.text.SelectionCopyAction;
import net.brirodor.gui.util.MousePopupTrigger;
import net.brirodor.gui.widget.DialogPropertyRegistry;
import net.brirodor.gui.widget.LineNumberScrollPaneHeaderView;
import net.brirodor.gui.widget.TextComponentColumnTracker;
import net.brirodor.util.ArgumentTool;
import net.brirodor.util.StreamTool;
import net.brirodor.util.TextSearchParameterImpl;

public class TextViewer extends JPanel {

    private static final long serialVersionUID = 3166572186594148702L;
    /**
     * Single instance shared by Find, FindNext and FindPrev so they search with the same terms;
     * taken from the registry in the constructor and stored back by saveSettings.
     */
    private final TextSearchParameterImpl mSearchParams;

    /* The TextArea with the loaded Content */
    private final JTextArea mTextView;
    /**
     * Null until setFile is called; reload does nothing while it is null.
     */
    private File mSourceFile;
    /**
     * Null means no explicit encoding.
     */
    private String mEncoding;
    /* The name the reader really used in the last load */
    private String mUsedEncoding;

    public TextViewer(DialogPropertyRegistry dialogProperties) {
        mTextView = new JTextArea();
        mTextView.setEditable(false);
        mTextView.setFont(Font.decode("Monospaced-PLAIN-12"));
        mTextView.setCursor(Cursor.getPredefinedCursor(Cursor.TEXT_CURSOR));

        // 
        // Initialize Actions
        // --------------------------------------------------
        final ReloadAction reloadAction = new ReloadAction(this);
        final EncodingAction encodingAction = new EncodingAction(this);
        mSearchParams = dialogProperties.getTextSearchParameter();
        final FindAction findAction = new FindAction(mTextView, mSearchParams);
        final FindNextAction findNextAction = new FindNextAction(mTextView, mSearchParams);
        final FindPrevAction findPrevAction = new FindPrevAction(mTextView, mSearchParams);
        final SelectionCopyAction selectionCopyAction = new SelectionCopyAction(mTextView);
        final SelectAllAction selectAllAction = new SelectAllAction(mTextView);
        final SelectNoneAction selectNoneAction = new SelectNoneAction(mTextView);

        // Add Hotkeys
        reloadAction.attachToInputMapOf(mTextView, "Reload", KeyEvent.VK_F5, 0);
        selectAllAction.attachToInputMapOf(mTextView, "SelectAll");
        findAction.attachToInputMapOf(mTextView, "Find");
        findNextAction.attachToInputMapOf(mTextView, "FindNext");
        findPrevAction.attachToInputMapOf(mTextView, "FindPrev");
        // Context Menu
        mTextView.addMouseListener(new MousePopupTrigger(mTextView) {
            @Override
            protected JPopupMenu handlePopup(MouseEvent event) {
                // A fresh menu is built on every popup trigger but reuses the action objects
                // created above.
                final JPopupMenu rc = new JPopupMenu();
                rc.add(selectionCopyAction);
                rc.addSeparator();
                rc.add(selectAllAction);
                rc.add(selectNoneAction);
                return rc;
            }
        });

        //
        // User Interface
        // --------------------------------------------------
        JToolBar toolbar = new JToolBar();
        toolbar.setFloatable(false);
        toolbar.setRollover(true);
        toolbar.add(new JButton(reloadAction));
        toolbar.add(new JButton(encodingAction));
        toolbar.addSeparator();
        toolbar.add(new JButton(findAction));
        toolbar.add(new JButton(findNextAction));
        toolbar.add(new JButton(findPrevAction));
        DesktopApplication.getDesktopInstance().displayHelpTextInStatusbarForActionItemsOf(toolbar);

        // The Scrollpane with a text view
        JScrollPane textPane = new JScrollPane(mTextView, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
        // Long lines stay unwrapped, as JTextArea does not wrap by default, so the horizontal
        // scrollbar is always shown.
        textPane.setRowHeaderView(new LineNumberScrollPaneHeaderView(mTextView));
        textPane.setCorner(ScrollPaneConstants.LOWER_LEFT_CORNER, new TextComponentColumnTracker(mTextView));

        setLayout(new BorderLayout());
        add(toolbar, BorderLayout.NORTH);
        add(textPane, BorderLayout.CENTER);
    }

    /**
     * Copies the shared search parameters back into the registry so a viewer later built from it
     * starts with the last search.
     */
    public void saveSettings(DialogPropertyRegistry dialogProperties) {
        // Store the current search parameters in the user properties
        dialogProperties.setTextSearchParameter(mSearchParams);
    }

    /**
     * Returns the encoding the reader used in the last load, which may differ from the one set;
     * null before any file has been loaded.
     */
    public final String getEncoding() {
        return mUsedEncoding;
    }

    /**
     * Only stores the normalised name in mEncoding; nothing is re-read here, and the value takes
     * effect at the next reload.
     */
    public final void setEncoding(String encoding) {
        mEncoding = ArgumentTool.nonEmptyWhenTrimmedOrNull(encoding);
    }

    /**
     * Replaces the file and loads it at once; on an IOException the new file stays recorded, so a
     * later reload retries it.
     */
    public void setFile(File file) throws IOException {
        mSourceFile = file;
        reload();
    }

    public void reload() throws IOException {
        if (null == mSourceFile) {
            return;
        }
        //
        // Try to open and read the file
        // --------------------------------------------------
        final FileInputStream ins = new FileInputStream(mSourceFile);
        try {
            final InputStreamReader reader = StreamTool.autoDetectEncodingFromUnicodeByteOrderMark(ins, mEncoding);
            // Recorded before reading, so if read throws, the used encoding already reflects this
            // attempt while the area still shows the old text, since read builds a new document
            // and installs it only after the whole file is read.
            mUsedEncoding = reader.getEncoding();
            mTextView.read(reader, null);
        } finally {
            ins.close();
        }
    }
}
