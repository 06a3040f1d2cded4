/*
 * Checks that GlobalParms reads a parameter file, given by directory and name, into static fields,
 * and that a cimclient.* system property takes precedence over the file's line.
 */
package com.ibm.cimom.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class GlobalParmsTest {

  @TempDir
  Path dir;

  @AfterEach
  void clearSystemProperty() {
    // System properties are JVM-wide, so clearing this keeps cimclient.debug=false from leaking
    // into the other tests.
    System.clearProperty("cimclient.debug");
  }

  @Test
  void readsTheFileThenSystemPropertiesOverrideIt() throws Exception {
    Files.write(dir.resolve("parms.properties"), List.of("port=5989", "indicationcommunication=HTTPS",
        "pollInterval=0", "maxRetry=5", "serviceprovider=sp1", "serviceprovider = sp2", "debug=On"));
    System.setProperty("cimclient.debug", "false");

    new GlobalParms(dir.toString(), "parms.properties");

    assertEquals("5989", GlobalParms.port);
    assertFalse(GlobalParms.indicationHTTP);
    // pollInterval=0 is expected to come out as 300.
    assertEquals(300, GlobalParms.pollInterval);
    assertEquals(5, GlobalParms.maxRetry);
    assertEquals("[sp1, sp2]", GlobalParms.serviceProviders.toString());
    // The file says debug=On; the expected false comes from the system property.
    assertFalse(GlobalParms.debug);
  }

  @Test
  void emptyValuesAndSpacedPortListsAreRead() throws Exception {
    // Empty values for debug, serverauthentication and rootdir must not throw, and a
    // comma-separated port list with a space must give two entries.
    Files.write(dir.resolve("parms.properties"), List.of("debug=", "serverauthentication=", "rootdir=", "PerfPorts=5990, 5991"));

    new GlobalParms(dir.toString(), "parms.properties");

    assertFalse(GlobalParms.serverAuthentication);
    assertEquals("[5990, 5991]", GlobalParms.perfPorts.toString());
  }
}
