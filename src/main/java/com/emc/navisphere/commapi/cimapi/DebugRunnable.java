package com.emc.navisphere.commapi.cimapi;

import com.emc.navisphere.logging.JNfxLog;

import java.io.BufferedWriter;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;

/**
 * This class is used to display request
 * and response data in the CIM debugger.
 * 
 */
public class DebugRunnable implements Runnable {
    
    public final static int REQUEST = 0;
    public final static int RESPONSE = 1;
    
    private String _urlString = null;
    private String _data = null;
    private int    _type = REQUEST;
    
    //---------------------------------------------------
    /**
     * Constructor
     */
    public DebugRunnable(String urlString, 
                         String data,
                         int    type ) {
        
        _urlString = urlString;
        _data = data;
        _type = type;
        
    } // DebugRunnable()
    
    //---------------------------------------------------
    /**
     * print the data to the CIMDebugDialog
     */
    public void print() {
        
        CIMDebugDialog.getInstance().addSeparator();
        
        // Add in the request type description
        StringBuffer prefix = new StringBuffer( 500 );
        // Any type other than REQUEST is labelled as a response.
        if ( _type == REQUEST ) {
            prefix.append( "Request to: " );
        } else {
            prefix.append( "Response from: " );
        }
        prefix.append( _urlString );
        prefix.append( "\n" );
        prefix.append( _data );
        prefix.append( "\n" );
        
        CIMDebugDialog.getInstance().addData( prefix.toString() );

        String cimxmlLogPath = CIMDebugDialog.getInstance().getCIMXMLLogPath();
        // An empty path turns off file logging; the path must not be null, since its length is
        // read.
        if( cimxmlLogPath.length() > 0 ) {
            // The file opens in append mode, so each entry adds to the log file instead of
            // replacing it.
            try ( FileOutputStream file = new FileOutputStream( cimxmlLogPath, true );
                  BufferedWriter out = new BufferedWriter( new OutputStreamWriter( file ) ) ) {
                out.write( prefix.toString() );
            }
            catch ( IOException iof ) {
                // A failed file write is only logged; the dialog already holds the entry.
                JNfxLog.ERROR( 
                    "Caught exception while writing to file.",
                    "DebugRunnable.print()" );
            }
         }
        prefix = null;
        
    } // print()
    
    //---------------------------------------------------
    public void run() {
        // Running just prints, so the entry can be handed to anything that takes a Runnable.
        print();
    } // run()

} // class DebugRunnable
