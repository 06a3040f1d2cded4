/*
 * Loads client settings into public static fields that the whole process shares. Each constructor
 * call applies its directory and file names, then readFromFile parses name=value lines from the
 * parameter file under rootDir, and readFromSystem lets a few JVM system properties override them.
 * Because every field is static, each new instance rewrites the same values that earlier instances
 * and other classes see. A missing file leaves the current values untouched, and many boolean
 * flags are only ever switched one way by the file, so a later read cannot undo an earlier one.
 */
package com.ibm.cimom.util;

import java.io.File;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * This class holds the global client parameters. They are read from the parameter file
 * and then from the system properties.
 */
public class GlobalParms {
  public static String parmFile = "cimclient.properties"; // CIMOM Properties file name
  public static String debugFile = "cimclient.debug"; // Debug file name
  public static String logName = "cimclient.log";  // CIMOM Log file name
  public static String securityLogName = "security.log"; // CIMOM Security Log file name
  public static String logProperties = "logger.properties"; // Java Logger File name
  public static String logMessages = "com.ibm.cim.CimomMessages";
  public static String rootDir = ".";               // CIMOM default path for the files

 
  /**
   * Set only to true, by clientauthentication=On.
   */
  public static boolean clientAuthentication = false;
  /**
   * Cleared by any serverauthentication value other than On, including an absent value; nothing
   * here sets it back to true.
   */
  public static boolean serverAuthentication = true;
  /**
   * Set true by servercommunication=HTTPS.
   */
  public static boolean communicationSSL = false;

  /**
   * Replaced by an empty Vector at the start of each successful file read, then given one entry
   * per serviceprovider line, so repeated lines give repeated entries.
   */
  public static Vector serviceProviders = new Vector();

  // Initialize default debugging to OFF
  public static boolean debug = false;  // Start or stop debug
  public static boolean http = true;
  public static boolean https = false;
  /**
   * Cleared by indicationcommunication=HTTPS.
   */
  public static boolean indicationHTTP = true;

  /**
   * Kept as text; it stays null unless a port line is read, and a port line with no value also
   * sets it to null.
   */
  public static String port = null;
  public static boolean digestAuthentication = false;
  public static boolean logOnly = false;

  public static boolean authorization = false;
  public static String indicationPort = null;
  public static String trustStore = null;
  public static String trustPassword = null;
  public static int pollInterval = 300;
  public static int maxRetry = 2;
  public static int retryInterval = 0;
  public static int updatePause = 0;
  public static String authModule = "com.ibm.cimom.DefaultAuthModule";
  public static boolean logTransactions = true;
  public static int RefreshESCONInterval=3600;
  public static int cleanupPerformanceInterval=7200000; //2 hours in milliseconds
  public static int retainPerformanceInterval=7200000; //2 hours in milliseconds
  public static String iPToRegisterWithSLP ="Off";
  public static boolean initializeSVC = false;
  /**
   * Rebuilt like serviceProviders on each file read and holds Integer objects.
   */
  public static Vector perfPorts = new Vector();

    /**
     * Serves both as the floor that a cliTimeOut value must exceed and as the fallback for
     * non-numeric text.
     */
    private static long DEFAULT_TIMEOUT=30000L;
  public static long cliTimeOut=DEFAULT_TIMEOUT;
  public static int niConnectionPool = 5;
  public static String ConsoleIP ="Off";
  //directory for persistent content
  public static String persistentDir = "." ;
  
/**
 * Constructor that sets the directories and reads the parameters
 */
  public GlobalParms (String theRootDir, String parmFile) {
    // rootDir is static, so a non-null argument changes the directory for every later file read;
    // null keeps the current one.
    if (theRootDir != null) rootDir = theRootDir;
    // this.parmFile names the static field, so the name also carries over to later constructions.
    if (parmFile != null) this.parmFile = parmFile;
    // Runs before the file is read, so a rootdir line can still replace persistentDir; with
    // rootDir /opt/cim and the default "." the result is /opt/cim/. where the separator is '/'.
    setPersistentDir(rootDir,persistentDir);
    readParms();
  }

  public GlobalParms (String parmFile) {
    this(null, parmFile);
  }

/**
 * This method reads information from the property file and the system.
 */
  private void readParms(){
    // System properties are read second, so they override the file's debug and logonly values.
    readFromFile();
    readFromSystem();
  }

/**
 * Absolute paths are kept unchanged, and a relative path is joined to root with the platform
 * separator; e.g. root /opt/cim and data give /opt/cim/data on a '/' system.
 */
private void setPersistentDir(String root, String persDir){
    //relative or absolute ?
    if ( (new File(persDir).isAbsolute()) || root == null ) 
        persistentDir=persDir;
    else  //relative and we have a root
        persistentDir = root + File.separatorChar + persDir;
}

/**
 * This method reads the information from the parameter file.
 */
  private void readFromFile(){

    String [] lines;
    String token = null;
    try{
      FileReaderWriter outWriter = new FileReaderWriter(rootDir);
      lines = outWriter.readLines(parmFile);// Read in lines from file
    } catch (Exception e) {
      // Any read failure returns before the Vectors are reset, so every static keeps its current
      // value.
      return;  // no property file
    }
    // otherwise go through the lines and pull out any stuff.
    serviceProviders = new Vector(); // empty out from last pass
    perfPorts = new Vector();
    for (int i = 0; i < lines.length; i++) {  // Goes through each line
      // Splits on '=' only; "truststore = keys.jks" gives token truststore and object keys.jks
      // after trimming, "a=b=c" keeps only b, and a line with no '=' leaves object null. Empty
      // lines give no token and are skipped.
      StringTokenizer st = new StringTokenizer(lines[i], "=");
      String object = null;
      if (st.hasMoreTokens()) {   // a new parameter exist
        token = st.nextToken().trim(); // Get the object type
        // Only this assignment depends on a second token; the case-insensitive key chain below
        // runs either way, with object null for a bare key.
        if (st.hasMoreTokens())
          object = st.nextToken().trim();
          if (token.equalsIgnoreCase("port")) {
            port = object;
          }
          else if (token.equalsIgnoreCase("log")) {
            logName = object;
          }
          else if (token.equalsIgnoreCase("securityLog")) {
            securityLogName = object;
          }
          else if (token.equalsIgnoreCase("logProperties")) {
             logProperties = object;
          }
          else if (token.equalsIgnoreCase("logMessages")) {
             logMessages = object;
          }
          else if (token.equalsIgnoreCase("servercommunication")) {
            // Other values leave communicationSSL as it was, so a later read cannot turn it off.
            if ("HTTPS".equalsIgnoreCase(object)) {
               communicationSSL = true;
            }
          }
          else if (token.equalsIgnoreCase("clientauthentication")) {
            if ("On".equalsIgnoreCase(object)) {   // Only look for string On
              clientAuthentication = true;
           }
          }
          else if (token.equalsIgnoreCase("serverauthentication")) {
            // The test is negated: any value but On, or no value at all, turns server
            // authentication off.
            if (!"On".equalsIgnoreCase(object)) {
              serverAuthentication = false;
            }
          }
          else if (token.equalsIgnoreCase("indicationcommunication")) {
            if ("HTTPS".equalsIgnoreCase(object)) {
               indicationHTTP = false;
            }
          }
          else if (token.equalsIgnoreCase("debug")) {
            if ("On".equalsIgnoreCase(object)) {   // Only look for string On
              debug = true;
            }
         }
         else if (token.equalsIgnoreCase("serviceprovider")) {
           ServiceProvider sp = new ServiceProvider(object);
           serviceProviders.addElement(sp);
         }
         else if (token.equalsIgnoreCase("digestauthentication")) {
           if ("true".equalsIgnoreCase(object)) {
             digestAuthentication = true;
           }
         }
         else if (token.equalsIgnoreCase("logonly")) {
           if ("true".equalsIgnoreCase(object)) {
             logOnly = true;
           }
         }
         else if (token.equalsIgnoreCase("rootdir")) {
           // Sets persistentDir only, not rootDir, joining a relative value to the current
           // rootDir.
           if (object != null)
             setPersistentDir(rootDir, object);
         }
         else if (token.equalsIgnoreCase("authorization")) {
           if ("true".equalsIgnoreCase(object)) {
             authorization = true;
           }
         }
         else if (token.equalsIgnoreCase("indicationport")) {
           indicationPort = object;
         }
         else if (token.equalsIgnoreCase("truststore")) {
           trustStore = object;
         }
         else if (token.equalsIgnoreCase("pollInterval")) {
           // Zero or negative numbers are ignored and the previous value is kept, while
           // non-numeric or missing text (parseInt throws on null) sets Integer.MAX_VALUE.
           try {
             int temp = Integer.parseInt(object);
             if (temp > 0) {
               pollInterval = temp;
             }
           }catch (NumberFormatException e) {
             pollInterval = Integer.MAX_VALUE;
           }
         }
         else if (token.equalsIgnoreCase("maxRetry")) {
           try {
             int temp = Integer.parseInt(object);
             if (temp > 0) {
               maxRetry = temp;
             }
           }catch (NumberFormatException e) {
             // Unlike pollInterval, bad text restores the default 2, while zero or negative keeps
             // the previous value.
             maxRetry = 2;
           }
         }
         else if (token.equalsIgnoreCase("retryInterval")) {
           try {
             int temp = Integer.parseInt(object);
             if (temp > 0) {
               retryInterval = temp;
             }
           }catch (NumberFormatException e) {
             // Bad text resets the value to 0, although a number of 0 or less is ignored.
             retryInterval = 0;
           }
         }
         else if (token.equalsIgnoreCase("updatePause")) {
           try {
             int temp = Integer.parseInt(object);
             if (temp > 0) {
               updatePause = temp;
             }
           }catch (NumberFormatException e) {
             // Same rule as retryInterval: bad text gives 0 and non-positive numbers are ignored.
             updatePause = 0;
           }
         }
         else if (token.equalsIgnoreCase("trustpassword")) {
           trustPassword = object;
         }
         else if (token.equalsIgnoreCase("authmodule")) {
           authModule = object;
         }
         else if (token.equalsIgnoreCase("logtransactions")) {
           // Values other than true or false leave the setting unchanged.
           if ("true".equalsIgnoreCase(object)) {
              logTransactions = true;
           }
           else if ("false".equalsIgnoreCase(object)) {
             logTransactions = false;
           }
         }
         else if (token.equalsIgnoreCase("ESSNIRefreshESCONConnectivityInterval")) {
           try {
             // Any integer is accepted here, zero or negative included; only unparseable text
             // restores 3600.
             RefreshESCONInterval = Integer.parseInt(object); //in seconds
           }catch (NumberFormatException e) {
             RefreshESCONInterval = 3600; //default to 1 hour
           }
         }
         else if (token.equalsIgnoreCase("cleanupPerformanceInterval")) {
           try {
             int tempInt = Integer.parseInt(object); //in milliseconds
             // Only positive values count; e.g. -5 keeps the previous interval, while abc restores
             // 7200000.
             if (tempInt > 0)
                 cleanupPerformanceInterval = tempInt;
           }catch (NumberFormatException e) {
             cleanupPerformanceInterval = 7200000; //default to 2 hour
           }
         }
         else if (token.equalsIgnoreCase("retainPerformanceInterval")) {
           try {
             int tempInt = Integer.parseInt(object); //in milliseconds
             // Same rule as cleanupPerformanceInterval.
             if (tempInt > 0)
                 retainPerformanceInterval = tempInt;
           }catch (NumberFormatException e) {
             retainPerformanceInterval = 7200000; //default to 2 hour
           }
         }
         else if (token.equalsIgnoreCase("IPToRegisterWithSLP")) {
              // Stored as given, which is null for a bare key.
              iPToRegisterWithSLP=object;
         }
         else if (token.equalsIgnoreCase("InitializeSVC")) {
              if("True".equalsIgnoreCase(object))
                  initializeSVC=true;
         }
              
         else if (token.equalsIgnoreCase("PerfPorts")) { //comma separated port numbers
             if ((object != null) && !object.equals("")) {
                 // Each comma-separated entry, trimmed, must parse as an integer, e.g. "5990, 5991" adds 5990
                 // and 5991.
                 StringTokenizer stPerfPorts=new StringTokenizer(object, ",");
                 while (stPerfPorts.hasMoreTokens())
                     perfPorts.add(Integer.valueOf(stPerfPorts.nextToken().trim()));
             }
         }
         
        else if (token.equalsIgnoreCase("cliTimeOut")) {
           try {
             long tempTimeOut = Long.parseLong(object); //in milliseconds
             // Only values above 30000 take effect; e.g. 20000 keeps the current timeout, 60000
             // replaces it, and bad text resets it to 30000.
             if (tempTimeOut > DEFAULT_TIMEOUT) cliTimeOut = tempTimeOut;
           }catch (NumberFormatException e) {
             cliTimeOut = DEFAULT_TIMEOUT; //default to 30 sec
           }
          }
              else if (token.equalsIgnoreCase("niConnectionPool")) {
             try {
                 int tempPoolSize = Integer.parseInt(object);
                 // Positive sizes replace the pool size, but unparseable text sets 0 rather than
                 // the default 5.
                 if (tempPoolSize > 0) niConnectionPool = tempPoolSize;
             }catch (NumberFormatException e) {
                 niConnectionPool = 0;
             }
           } 
     }
    }
  }

/**
 * This method reads in information from the system.
 */
  private void readFromSystem(){
    String sysvalue = System.getProperty("cimclient.debug");
    String sysvalueFile = System.getProperty("cimclient.debugfile");
    String sysvalueLogOnly = System.getProperty("cimclient.logonly");
    String sysvalueRootDir = System.getProperty("cimclient.rootdir");

    if (sysvalue != null) { // Debug stuff here
      // Boolean.valueOf yields true only for "true" in any case, so a property such as yes turns
      // debug off even if the file set it on.
      debug = Boolean.valueOf(sysvalue).booleanValue();
    }
    // The debug file name comes only from this property, because the file has no key for it.
    if (sysvalueFile != null)
      debugFile = sysvalueFile;
    if (sysvalueLogOnly != null)
      logOnly = Boolean.valueOf(sysvalueLogOnly).booleanValue();

    // Applied after the file was already read from the old rootDir and after persistentDir was
    // computed, so it affects only later reads that use rootDir.
    if (sysvalueRootDir != null)
      rootDir = sysvalueRootDir;

  }




}
