package com.ibm.cimom.util;

/**
 * A service provider named by a serviceprovider= line of the parameter file.
 */
public class ServiceProvider {
  private String value;

  public ServiceProvider(String value) {
    this.value = value;
  }

  public String toString() {
    return value;
  }
}
