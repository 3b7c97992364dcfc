/*
 * Keeps one lazily created debugger window with a read-only text area and a log path field.
 * Callers append entries and separators to the text area and read the path field as a log file
 * path. getInstance builds the window on its first call and returns that same object on every
 * later call.
 */
package com.emc.navisphere.commapi.cimapi;

import javax.swing.*;

/**
 * The CIM debugger dialog and its CIMXML log file path.
 */
public class CIMDebugDialog extends JDialog {

    private static CIMDebugDialog _instance = null;

    /**
     * These fields are package-private, so code in the same package, such as the tests, can read
     * and reset the text and path directly.
     */
    JTextArea  _text = new JTextArea( 30, 80 );
    JTextField _logPath = new JTextField();

    //---------------------------------------------------
    private CIMDebugDialog() {
        setTitle( "CIM Debugger" );
        _text.setEditable( false );
        add( new JScrollPane( _text ) );
        Box bottom = Box.createHorizontalBox();
        bottom.add( new JLabel( "CIMXML log file: " ) );
        bottom.add( _logPath );
        add( bottom, "South" );
        pack();
    } // CIMDebugDialog()

    //---------------------------------------------------
    public static CIMDebugDialog getInstance() {
        if ( _instance == null ) {
            _instance = new CIMDebugDialog();
        }
        return _instance;
    } // getInstance()

    //---------------------------------------------------
    public void addSeparator() {
        _text.append( "--------------------\n" );
    } // addSeparator()

    //---------------------------------------------------
    public void addData( String data ) {
        _text.append( data );
    } // addData()

    //---------------------------------------------------
    public String getCIMXMLLogPath() {
        // Returns the field text as typed, with no trimming; an empty string means no path was
        // entered.
        return _logPath.getText();
    } // getCIMXMLLogPath()

} // class CIMDebugDialog
