/*
 * Shows the debugger dialog on the Swing event thread, then queues two runs that post the request
 * and response arguments against the same URL.
 */
import com.emc.navisphere.commapi.cimapi.*;
import javax.swing.*;

/** Plays the calling program. Arguments: URL REQUEST RESPONSE */
public class CIMDebugExample {

    public static void main( String[] args ) {
        SwingUtilities.invokeLater( () -> {
            JDialog dialog = CIMDebugDialog.getInstance();
            dialog.setDefaultCloseOperation( JDialog.DISPOSE_ON_CLOSE );
            dialog.setVisible( true );
        } );
        // invokeLater runs tasks in submission order, so the dialog is shown before the request
        // entry, and the request comes before the response.
        SwingUtilities.invokeLater( new DebugRunnable( args[0], args[1], DebugRunnable.REQUEST ) );
        SwingUtilities.invokeLater( new DebugRunnable( args[0], args[2], DebugRunnable.RESPONSE ) );
    }
}
