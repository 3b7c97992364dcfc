package com.emc.navisphere.logging;

/**
 * Logs errors to standard error.
 */
public class JNfxLog {

    //---------------------------------------------------
    public static void ERROR( String message, String location ) {
        System.err.println( "ERROR " + location + ": " + message );
    } // ERROR()

} // class JNfxLog
