package com.ibm.cimom.util;

public class Utils {

/**
 * Splits a string at white space, e.g. "POST /cimom HTTP/1.1" gives three parts.
 */
  public static String[] splitStr(String str) {
    return str.trim().split("\\s+");
  }
}
