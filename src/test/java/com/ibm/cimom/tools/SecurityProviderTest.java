/*
 * Checks that SecurityProvider answers from whichever GlobalParms set is in
 * TransactionThread.globalParms. A file without a port line gives -1 along with the trust store
 * and password it names. A provider made after a set with port=5989 is published gives 5989.
 */
package com.ibm.cimom.tools;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ibm.cimom.util.GlobalParms;
import com.ibm.http.TransactionThread;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SecurityProviderTest {

  @TempDir
  Path dir;

  @Test
  void answersFromThePublishedParameterSet() throws Exception {
    Files.write(dir.resolve("noport.properties"), List.of("truststore=keys.jks", "trustpassword=secret"));
    Files.write(dir.resolve("port.properties"), List.of("port=5989"));

    TransactionThread.globalParms = new GlobalParms(dir.toString(), "noport.properties");
    SecurityProvider provider = new SecurityProvider();
    assertEquals(-1, provider.getServerPort());
    assertEquals("keys.jks", provider.getTrustStore());
    assertEquals("secret", provider.getPassWord());

    TransactionThread.globalParms = new GlobalParms(dir.toString(), "port.properties");
    assertEquals(5989, new SecurityProvider().getServerPort());
  }
}
