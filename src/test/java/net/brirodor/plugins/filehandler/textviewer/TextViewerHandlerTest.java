/*
 * Tests the text viewer plugin by driving its handler the way a host would: open writes the given
 * bytes to a temporary file, fetches the handler's component, digs the JTextArea out of it and
 * then sets the file. press runs the action bound to a key stroke in the area's own input and
 * action maps, so tests exercise the real key bindings without synthesizing events. All tests
 * share the application singleton's dialog registry, and tests that need search parameters call
 * search before open so the viewer starts with them.
 */
package net.brirodor.plugins.filehandler.textviewer;

import static java.nio.charset.StandardCharsets.*;
import static org.junit.Assert.*;

import java.io.*;
import java.nio.charset.Charset;
import java.nio.file.Files;

import javax.swing.*;

import org.junit.Test;

import net.brirodor.gui.DesktopApplication;
import net.brirodor.gui.widget.*;
import net.brirodor.util.TextSearchParameterImpl;

public class TextViewerHandlerTest {

    /**
     * Singleton state: values set here outlive a test and are seen by the next one.
     */
    private final DialogPropertyRegistry mSettings = DesktopApplication.getDesktopInstance().getDialogSettings();
    private final TextViewerHandler mHandler = new TextViewerHandler();
    private TextViewer mViewer;
    private JTextArea mArea;

    // Joins the handler as the host does.
    private File open(byte[] content) throws Exception {
        final File file = File.createTempFile("view", null);
        file.deleteOnExit();
        Files.write(file.toPath(), content);
        mViewer = (TextViewer) mHandler.getComponent();
        // Child 1 of the viewer must be the scroll pane holding the text area; the casts break if
        // the viewer's layout changes.
        mArea = (JTextArea) ((JScrollPane) mViewer.getComponent(1)).getViewport().getView();
        mHandler.setFile(file, null);
        return file;
    }

    private void press(String key) {
        // A key with no binding yields a null action, so the test fails with a
        // NullPointerException.
        mArea.getActionMap().get(mArea.getInputMap().get(KeyStroke.getKeyStroke(key))).actionPerformed(null);
    }

    private void search(String text) {
        final TextSearchParameterImpl params = new TextSearchParameterImpl();
        params.setText(text);
        mSettings.setTextSearchParameter(params);
    }

    @Test
    public void showsTheFileInItsOwnScrollPane() throws Exception {
        open("one\ntwo".getBytes());
        assertEquals("one\ntwo", mArea.getText());
        assertSame(mViewer, mHandler.getComponent());
    }

    @Test
    public void f5ReloadsAndNothingBeforeAFileIsSet() throws Exception {
        // A viewer with no file yet must reload without throwing.
        new TextViewer(mSettings).reload();
        Files.writeString(open("old".getBytes()).toPath(), "new");
        press("F5");
        assertEquals("new", mArea.getText());
    }

    @Test
    public void chosenEncodingDecodesButAByteOrderMarkWins() throws Exception {
        // A UTF-8 byte order mark followed by a; the chosen Latin-1 must lose to it, and the mark
        // must not show in the text.
        final File file = open("\ufeffa".getBytes(UTF_8));
        mViewer.setEncoding("ISO-8859-1");
        mViewer.reload();
        assertEquals("a", mArea.getText());
        // Compared through Charset.forName, so any alias of UTF-8 passes.
        assertEquals(UTF_8, Charset.forName(mViewer.getEncoding()));
        // Without a mark, the chosen ISO-8859-1 stays in force across setFile.
        Files.write(file.toPath(), "\u00e9".getBytes(ISO_8859_1));
        mHandler.setFile(file, null);
        assertEquals("\u00e9", mArea.getText());
        // A blank name must fall back to the platform default.
        mViewer.setEncoding(" ");
        mViewer.reload();
        assertEquals(Charset.defaultCharset(), Charset.forName(mViewer.getEncoding()));
    }

    @Test
    public void findIgnoresCaseAndKeepsTheSelectionWithoutAMatch() throws Exception {
        search("AB");
        open("ab ab".getBytes());
        final String[] keys = {"F3", "F3", "F3", "shift F3", "shift F3"};
        final int[] starts = {0, 3, 3, 0, 0};
        // Searching AB without match case in ab ab: F3 selects at 0, then at 3, then finds nothing
        // past 5 and keeps 3; shift F3 goes back to 0, then finds nothing before it and keeps 0.
        for (int i = 0; i < keys.length; i++) {
            press(keys[i]);
            assertEquals(starts[i], mArea.getSelectionStart());
            assertEquals("ab", mArea.getSelectedText());
        }
    }

    @Test
    public void saveSettingsWritesTheViewersSearchBack() throws Exception {
        search("kept");
        open(new byte[0]);
        // Empties the shared registry, so kept can only come back from the viewer's own search
        // parameters.
        mSettings.clear();
        mHandler.saveSettings();
        assertEquals("kept", mSettings.getTextSearchParameter().getText());
    }

    @Test
    public void aMissingFileIsNotSupported() throws Exception {
        open(new byte[0]);
        // open ran first, so the handler already has its component.
        final Exception e = assertThrows(FileHandlerNotSupportedException.class, () -> mHandler.setFile(new File("missing"), null));
        assertTrue(e.getCause() instanceof IOException);
    }

    @Test
    public void versionInfoPrintsTheBuild() {
        final PrintStream out = System.out;
        final ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed));
        VersionInfo.main(null);
        System.setOut(out);
        // %n matches the line separator that println writes on this platform.
        assertTrue(printed.toString().contains(String.format("Version: 0.16.645%nStatus : alpha%nCreated: 2016-07-10 04:17:46")));
    }
}
