package com.ibm.cimom.util;

import java.util.Calendar;
import java.util.GregorianCalendar;

/*
 * Writes time-stamped debug messages to a debug file and, unless logOnly is set,
 * to System.out while debugging is active.
 */
public class Debugger {
   private String rootDir;  // Root directory
   private String debugFile; // Debug file name set by constructor
   private boolean debugActive = false; // indicates if debugging has been active
   private FileReaderWriter outWriter; // Debug File Writer
   private boolean logOnly; // Indicates if system that log file only is set
/**
 * The constructor sets the input parms to local instance variables
 * @param rootDir - the directory of the debug file
 * @param debugFile - the debug file name
 * @param logOnly - indicates if only a log is to be produced
 */
   public Debugger(String rootDir, String debugFile, boolean logOnly) {
      this.debugFile = debugFile;
      this.logOnly = logOnly;
      outWriter = new FileReaderWriter(rootDir);
   }

/**
 * This method activates the debugger and writes a message to system.out and the debug log
 */
    public synchronized void activate() {
      // The timestamp is taken before the active check, so a repeated call costs a clock read but
      // writes nothing.
      String aTimeStamp = getTimeStamp();
      if (debugActive)  // debug is active, do nothing
        return;
      try {
       // debugActive is set only after the log opens, so a failed open leaves debugging off and a
       // later activate() tries again.
       outWriter.openLog(debugFile);
       debugActive = true;
       System.out.println(aTimeStamp+" DEBUGGER: Debugging activated");
       outWriter.writeLog(aTimeStamp+" DEBUGGER: Debugging activated");
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
/**
 * This method deactivates the debugger and writes a message to system.out and the debug log
 */
    public synchronized void deactivate() {

      String aTimeStamp = getTimeStamp();
      if (!debugActive)  // debug is not active, do nothing
        return;

      System.out.println(aTimeStamp+" DEBUGGER: Debugging deactivated");
      try {
        outWriter.writeLog(aTimeStamp+" DEBUGGER: Debugging deactivated");
      } catch (Exception e) {
      }
      // Cleared before closing so no Debug call can write to a closed log while the lock is held.
      debugActive = false;
      outWriter.closeLog();

    }
/**
 * This method writes a debug message
 * @param message - the message text
 */
    public synchronized void Debug(String message){
      // Messages are dropped when debugging is inactive; logOnly suppresses only the console copy,
      // never the file copy.
      if (debugActive) {  // Prints out message if debugging is started
        String aTimeStamp = getTimeStamp();
        try {
          if (!logOnly)
            System.out.println(aTimeStamp+" DEBUG "+message);
          outWriter.writeLog(aTimeStamp+" DEBUG "+message);
         } catch (Exception e) {
      e.printStackTrace();
      }
     }
    }
/**
 * This method writes a debug message
 * @param message1 - the first part of the message text (ie. object name)
 * @param message2 - the second part of the message text (ie. variable information)
 */
     public synchronized void Debug(String message1, String message2){
      if (debugActive) {  // Prints out message if debugging is started
        String aTimeStamp = getTimeStamp();
        try {
          if (!logOnly)
            System.out.println(aTimeStamp+" DEBUG "+message1+" "+message2);
          outWriter.writeLog(aTimeStamp+" DEBUG "+message1+" "+message2);
         } catch (Exception e) {
      e.printStackTrace();
      }
     }
    }
/**
 * This method writes a debug message
 * @param message1 - the first part of the message text (ie. object name)
 * @param functionName - the function where the debugger is called
 * @param message2 - the second part of the message text (ie. variable information)
 */
    public synchronized void Debug(String message1, String functionName, String message2){
      if (debugActive) {  // Prints out message if debugging is started
        String aTimeStamp = getTimeStamp();
        try {
          if (!logOnly)
            System.out.println(aTimeStamp+" DEBUG "+message1+" "+functionName+"()"+message2);
          // No space separates "()" from message2, so ("Foo","run","x=1") prints "Foo run()x=1".
          outWriter.writeLog(aTimeStamp+" DEBUG "+message1+" "+functionName+"()"+message2);
         } catch (Exception e) {
      e.printStackTrace();
      }
     }
    }
    public String getTimeStamp() {

        GregorianCalendar currentTimeStamp = new GregorianCalendar();
        String returnValue;
        // Adding 100 and dropping the leading digit zero-pads to two digits: March gives 3+100 =
        // "103", then "03".
        String monthString = (currentTimeStamp.get(Calendar.MONTH)+1+100)+"";
        String dateString = (currentTimeStamp.get(Calendar.DATE)+100)+"";
        // Adding 10000 and keeping four digits pads the year to four places; a four-digit year is
        // unchanged.
        String yearString = (currentTimeStamp.get(Calendar.YEAR)+10000)+"";
        String hourString = (currentTimeStamp.get(Calendar.HOUR_OF_DAY)+100)+"";
        String minuteString = (currentTimeStamp.get(Calendar.MINUTE)+100)+"";
        String secondString = (currentTimeStamp.get(Calendar.SECOND)+100)+"";
        // Adding 1000 pads to three digits: 7 ms gives "1007", then "007".
        String millisecondString = (currentTimeStamp.get(Calendar.MILLISECOND)+1000)+"";
        String dbmonthString = monthString.substring(1,3);
        String dbdateString = dateString.substring(1,3);
        String dbyearString = yearString.substring(1,5);
        String dbhourString = hourString.substring(1,3);
        String dbminuteString = minuteString.substring(1,3);
        String dbsecondString = secondString.substring(1,3);
        String dbmillisecondString = millisecondString.substring(1,4);

        // The result has the form yyyy-MM-dd HH:mm:ss,SSS in the local time zone.
        returnValue = dbyearString+"-"+dbmonthString+"-"+dbdateString+" "+dbhourString+":"+dbminuteString+":"+dbsecondString+","+dbmillisecondString;
        return returnValue;
   }

}
