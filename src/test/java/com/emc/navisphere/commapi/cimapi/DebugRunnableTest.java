/*
 * Runs DebugRunnable synchronously on the Swing event thread and checks the shared singleton
 * dialog. Each entry must appear as a separator, a header line and the data. Entries are appended
 * to the log file without separators, and only while a path is set. A failed write must be
 * reported on standard error while the on-screen entry is kept.
 */
package com.emc.navisphere.commapi.cimapi;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.Files;
import javax.swing.SwingUtilities;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class DebugRunnableTest {

    @Rule public TemporaryFolder _tmp = new TemporaryFolder();

    CIMDebugDialog _dialog = CIMDebugDialog.getInstance();

    void run( String data, int type ) throws Exception {
        // invokeAndWait blocks until the run finishes, so the assertions see its output.
        SwingUtilities.invokeAndWait( new DebugRunnable( "url", data, type ) );
    }

    @Before
    public void clear() {
        // The dialog is a singleton shared by every test, so its text and path are reset before
        // each test.
        _dialog._text.setText( "" );
        _dialog._logPath.setText( "" );
    }

    @Test
    public void showsRequestThenResponse() throws Exception {
        run( "a", DebugRunnable.REQUEST );
        run( "b", DebugRunnable.RESPONSE );
        assertTrue( _dialog._text.getText().matches(
            "-+\nRequest to: url\na\n-+\nResponse from: url\nb\n" ) );
    }

    @Test
    public void appendsToLogFileUnlessPathEmpty() throws Exception {
        File log = _tmp.newFile();
        _dialog._logPath.setText( log.getPath() );
        run( "a", DebugRunnable.REQUEST );
        run( "b", DebugRunnable.RESPONSE );
        _dialog._logPath.setText( "" );
        run( "c", DebugRunnable.REQUEST );
        assertEquals( "Request to: url\na\nResponse from: url\nb\n",
                      new String( Files.readAllBytes( log.toPath() ) ) );
    }

    @Test
    public void reportsFailedWriteAndKeepsEntry() throws Exception {
        // A directory path cannot be opened as a file, so the write is forced to fail.
        _dialog._logPath.setText( _tmp.getRoot().getPath() );
        ByteArrayOutputStream err = new ByteArrayOutputStream();
        PrintStream old = System.err;
        System.setErr( new PrintStream( err ) );
        run( "a", DebugRunnable.REQUEST );
        System.setErr( old );
        assertTrue( err.toString().contains( "DebugRunnable.print(): Caught exception while writing to file." ) );
        assertTrue( _dialog._text.getText().endsWith( "url\na\n" ) );
    }
}
