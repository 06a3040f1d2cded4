/*
 * Checks the three log writers on files in a temp directory. Log writes one time-stamped line with
 * a severity letter and the message text for its key. Debugger writes only between activate and
 * deactivate. LogFormatter gives a date, time and zone line with no line end.
 */
package com.ibm.cimom.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.LogRecord;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class LoggingTest {

  @TempDir
  Path dir;

  @Test
  void logWritesATimeStampedSeverityMarkedLine() throws Exception {
    new Log(dir.toString(), "test.log", true).writeLog("LISTENING", "5990", null, Log.SEV_WARNING);

    List<String> lines = Files.readAllLines(dir.resolve("test.log"));
    assertEquals(1, lines.size());
    // The line must hold 14 digits, a sign and three digits, then W for SEV_WARNING and the
    // LISTENING message text carrying the port.
    assertTrue(lines.get(0).matches("\\d{14}[+-]\\d{3} W Indication listener listening on port 5990"), lines.get(0));
  }

  @Test
  void debuggerWritesOnlyWhileActive() throws Exception {
    Debugger debugger = new Debugger(dir.toString(), "test.debug", true);
    debugger.Debug("before");
    debugger.activate();
    debugger.Debug("HTTPIndServer", "run", "while active");
    debugger.deactivate();
    debugger.Debug("after");

    String text = Files.readString(dir.resolve("test.debug"));
    // The three-argument form is expected to write the class, the method followed by (), and then
    // the text with no space before it.
    assertTrue(text.contains(" DEBUG HTTPIndServer run()while active"), text);
    assertFalse(text.contains("before"), text);
    assertFalse(text.contains("after"), text);
  }

  @Test
  void logFormatterGivesDateTimeZoneAndMessageWithNoLineEnd() {
    String line = new LogFormatter().format(new LogRecord(Level.INFO, "indication received"));

    assertTrue(line.matches("\\d{4}:\\d\\d:\\d\\d \\d\\d\\.\\d\\d\\.\\d\\d,\\S+ indication received"), line);
  }
}
