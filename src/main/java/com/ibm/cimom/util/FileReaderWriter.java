package com.ibm.cimom.util;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.nio.file.Files;

/**
 * Reads files and appends lines to a log file, both relative to a root directory
 * (a name that is already absolute is taken as it is).
 */
public class FileReaderWriter {
  private String rootDir;
  private Writer log = null;

  public FileReaderWriter(String rootDir) {
    this.rootDir = rootDir;
  }

  private File getFile(String name) {
    File file = new File(name);
    return file.isAbsolute() ? file : new File(rootDir, name);
  }

/**
 * Opens the named file for appending, creating it when it does not exist.
 */
  public void openLog(String name) throws IOException {
    log = new FileWriter(getFile(name), true);
  }

/**
 * Appends the line and a line end to the open log, and flushes it.
 */
  public void writeLog(String line) throws IOException {
    if (log == null)
      throw new IOException("log file not open");
    log.write(line + System.lineSeparator());
    log.flush();
  }

  public void closeLog() {
    try {
      if (log != null)
        log.close();
    } catch (IOException e) {
    }
    log = null;
  }

/**
 * Returns the lines of the named file.
 */
  public String[] readLines(String name) throws IOException {
    return Files.readAllLines(getFile(name).toPath()).toArray(new String[0]);
  }
}
