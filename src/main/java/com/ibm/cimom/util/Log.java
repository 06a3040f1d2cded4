/*
 * Writes log messages to System.out, unless logOnly is set, and to a log file through
 * FileReaderWriter. Keyed messages are looked up in a given ResourceBundle, or in the default
 * bundle loaded at construction, then filled in with MessageFormat. Each file line is prefixed
 * with a local timestamp, the zone offset in minutes and a severity letter. Failures to open or
 * write the file print a warning rather than throw.
 */
package com.ibm.cimom.util;

import java.text.DateFormat;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class Log {


   private String rootDir;
   private Locale locale;       // message locale
   private String logFile;
   private boolean logOnly;
   private FileReaderWriter outWriter;
   private DateFormat      df ;              // generic DateFormat instance for formatting times and dates
   /**
    * Captured once at construction; only its zone offset is read later.
    */
   private Calendar        timeStamp;        // current time
   /**
    * Set after the first write failure so the console warning appears once per instance.
    */
   private boolean warning;

   /* message severity */
   public static final String SEV_INFORMATIONAL = "I";
   public static final String SEV_WARNING = "W";
   public static final String SEV_ERROR = "E";
   public static final String SEV_SEVERE = "S";


   private static String defaultBundleName = "com.ibm.cim.CimomResourceBundle";
   private ResourceBundle defaultResourceBundle = null;



  /**
   * Failure to open the file only prints a warning; the default bundle is loaded afterwards either
   * way.
   */
  public Log(String rootDir, String logFile, Locale locale, boolean logOnly) {

      this.logFile = logFile;
      this.logOnly = logOnly;
      this.locale = locale;
      this.df     = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM);
      this.timeStamp = Calendar.getInstance();
      this.outWriter = new FileReaderWriter(rootDir);
      this.warning = false;
      try {
        outWriter.openLog(logFile);
      }  catch (Exception e) {
          System.out.println("Warning: cannot create log file "+logFile);
      }

      // load the default resource bundle
      defaultResourceBundle = getBundle(defaultBundleName);

  }

  public Log(String rootDir, String logFile, boolean logOnly) {
       this(rootDir, logFile, new Locale("en","US"), logOnly);
  }


  private synchronized ResourceBundle getBundle(String bundleName)
  {
      ResourceBundle bundle = null;

  try {
      // Returns null instead of throwing when the bundle is missing or the name or locale is null.
      bundle = ResourceBundle.getBundle(bundleName, locale);
  }
  catch (MissingResourceException exc)
  {
  }
  catch (NullPointerException exc)
  {
  }

  return bundle;
  }

  private String getFormattedDate(){
    NumberFormat nf = NumberFormat.getInstance();
    nf.setMinimumIntegerDigits(3);
    nf.setMaximumIntegerDigits(3);
    String retString;
    SimpleDateFormat formatter = new SimpleDateFormat ("yyyyMMddHHmmss"); 
    String dateString = formatter.format(new Date()); 
    // Raw zone offset in minutes from UTC, without daylight saving, printed as three digits after
    // a sign: UTC+1 gives +060 and UTC-5 gives -300, following the 14-digit yyyyMMddHHmmss local
    // time.
    int tz = timeStamp.get(Calendar.ZONE_OFFSET)/60000;  // minute offset 
    if (tz >= 0)
       retString = dateString+'+'+nf.format(Math.abs(tz));
    else
       retString = dateString+'-'+nf.format(Math.abs(tz)); 
   return retString;
   }


    public String translate(ResourceBundle bundle, String messageKey, Object[] args)
    {
        // A null bundle falls back to the default; if that failed to load, getString below throws
        // NullPointerException, and an unknown key throws MissingResourceException.
        if (bundle == null) {
          bundle = defaultResourceBundle;
        }

            MessageFormat formatter = new MessageFormat("");
            formatter.setLocale(locale);
            formatter.applyPattern(bundle.getString(messageKey));
            // With null args, as passed by writeLogI and the other short forms, placeholders such
            // as {0} stay in the text unchanged.
            return formatter.format(args);

    }

    public synchronized void writeLog(String messageKey, ResourceBundle bundle, String severity, Object[] args) {

      printLog(translate(bundle, messageKey, args), severity);

     }


   public void writeLogI(String messageKey, ResourceBundle bundle) {
      writeLog(messageKey, bundle, SEV_INFORMATIONAL, null);
      }

   public void writeLogW(String messageKey, ResourceBundle bundle) {
      writeLog(messageKey, bundle, SEV_WARNING, null);
      }

   public void writeLogE(String messageKey, ResourceBundle bundle) {
      writeLog(messageKey, bundle, SEV_ERROR, null);
      }

   public void writeLogS(String messageKey, ResourceBundle bundle) {
      writeLog(messageKey, bundle, SEV_SEVERE, null);
      }


   public void writeLog(String messageKey, ResourceBundle bundle, String severity) {
      writeLog(messageKey, bundle, severity, null);

      }

   public void writeLog(String messageKey, String messageText, ResourceBundle bundle, String severity) {
      // Wraps the text as the single argument {0} of the keyed pattern.
      Object[] insert = new Object[1];
      insert[0] = messageText;
      writeLog(messageKey, bundle, severity, insert);
      }

   /**
    * Skips the bundle lookup and logs the text as informational.
    */
   public void writeLog(String message) {
      printLog(message, SEV_INFORMATIONAL);
      }

   private synchronized void printLog(String messageText, String severity) {
      try {
        // The console copy has no timestamp or severity; only the file line carries them.
        if (!logOnly) System.out.println(messageText);
        outWriter.writeLog(getFormattedDate()+" "+severity+" "+messageText);
        } catch (Exception e) {
          if (warning == false) {
              System.out.println("Warning: cannot write to log file "+logFile);
              warning = true;
           }
        }
   }



}
