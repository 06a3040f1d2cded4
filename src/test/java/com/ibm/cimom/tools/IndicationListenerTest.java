/*
 * Runs the listener end to end through main, with a temp directory as its root directory and
 * parameter files written there. Requests go as raw bytes over plain or TLS sockets. Each response
 * is read up to its Content-length, and delivery is checked by polling cimclient.log for up to
 * about five seconds. All tests share one HTTP listener and one log, so each test sends its own
 * class name to tell its lines apart.
 */
package com.ibm.cimom.tools;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.net.ConnectException;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManagerFactory;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Starts the program through its main and sends it indications on plain sockets.
 * The HTTP listener starts first, so the HTTPS test re-reading the parameters leaves it as it is.
 */
class IndicationListenerTest {

  @TempDir
  static Path dir;
  static int httpPort;

  @BeforeAll
  static void start() throws Exception {
    // This is set before main runs, and the tests rely on it to find cimclient.log in the temp
    // directory.
    System.setProperty("cimclient.rootdir", dir.toString());
    httpPort = freePort();
    IndicationListener.main(new String[] { parms("http.properties", "indicationport=" + httpPort, "indicationcommunication=HTTP") });
  }

  @Test
  void exportIndicationIsAnsweredAndLogged() throws Exception {
    String response = post(connect(httpPort), "M-POST /cimom HTTP/1.1", export("CIM_AlertIndication"));

    // Lines end in LF here because response() rejoins the header lines with \n, whatever line end
    // the server sent.
    assertTrue(response.startsWith("HTTP/1.1 200 OK\n"), response);
    assertTrue(response.contains("<INDICATIONRESPONSE TYPE=\"CIM_AlertIndication\">"), response);
    // The Man header must carry a namespace of two or more digits, e.g. ns=73, and the
    // CIMOperation header must use the same prefix, as in 73-CIMOperation.
    Matcher ns = Pattern.compile("\nMan: \\S+;ns=(\\d\\d+)\n").matcher(response);
    assertTrue(ns.find(), response);
    assertTrue(response.contains("\n" + ns.group(1) + "-CIMOperation: IndicationResponse\n"), response);
    // The log is written on the server's side after the response, so it is polled rather than read
    // once.
    awaitLog("Indication received: CIM_AlertIndication");
    awaitLog("Description=Disk failed");
    // The array property is logged as a Vector's toString.
    awaitLog("Names=[a, b]");
  }

  @Test
  void pipelinedIndicationsAreEachAnswered() throws Exception {
    try (Socket socket = connect(httpPort)) {
      socket.setSoTimeout(10000);
      // Both requests go in one write, so the server must end each body at its Content-Length and
      // read the next request from the same connection.
      socket.getOutputStream().write((new String(request("POST /cimom HTTP/1.1", export("CIM_First")))
          + new String(request("POST /cimom HTTP/1.1", export("CIM_Second")))).getBytes());
      BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream()));

      // The answers must come back in request order on one reader.
      assertTrue(response(in).contains("TYPE=\"CIM_First\""));
      assertTrue(response(in).contains("TYPE=\"CIM_Second\""));
    }
  }

  @Test
  void simpleIndicationIsDelivered() throws Exception {
    String response = post(connect(httpPort), "POST /cimom HTTP/1.1", message("<SIMPLEIND TYPE=\"CIM_ProcessIndication\">"
        + "<INSTANCE CLASSNAME=\"CIM_ProcessIndication\"><PROPERTY NAME=\"Empty\" TYPE=\"string\"/></INSTANCE></SIMPLEIND>"));

    assertTrue(response.contains("<INDICATIONRESPONSE TYPE=\"CIM_ProcessIndication\">"), response);
    awaitLog("Indication received: CIM_ProcessIndication");
    // The PROPERTY with no VALUE must be logged as null.
    awaitLog("Empty=null");
  }

  @Test
  void refusedRequestsAreNotDeliveredAndTheNextIsTaken() throws Exception {
    try (Socket socket = connect(httpPort)) {
      // GET is refused; this socket closes without reading any answer.
      socket.getOutputStream().write(request("GET /cimom HTTP/1.1", export("CIM_RefusedMethod")));
    }
    try (Socket socket = connect(httpPort)) {
      socket.setSoTimeout(10000);
      socket.getOutputStream().write(request("POST /cimom HTTP/1.1",
          export("CIM_RefusedVersion").replace("CIMVERSION=\"2.0\"", "CIMVERSION=\"1.0\"")));
      // -1 means the server closed the connection without sending a response for CIMVERSION 1.0; a
      // silent server would instead time out and fail the test.
      assertEquals(-1, socket.getInputStream().read());
    }

    // A later good request shows that the refusals left the listener running.
    post(connect(httpPort), "POST /cimom HTTP/1.1", export("CIM_AfterRefusal"));

    awaitLog("Indication received: CIM_AfterRefusal");
    // Neither refused class name may appear anywhere in the shared log.
    assertFalse(log().contains("CIM_Refused"), log());
  }

  @Test
  void indicationOverSslIsAnsweredAndLogged() throws Exception {
    // listener.jks from the test class path is both the server's truststore parameter and the
    // source of the client's trust anchors.
    String store = Path.of(getClass().getResource("/listener.jks").toURI()).toString();
    int port = freePort();
    IndicationListener.main(new String[] { parms("https.properties", "indicationport=" + port,
        "indicationcommunication=HTTPS", "truststore=" + store, "trustpassword=changeit") });

    KeyStore keys = KeyStore.getInstance("JKS");
    keys.load(new FileInputStream(store), "changeit".toCharArray());
    TrustManagerFactory trust = TrustManagerFactory.getInstance("PKIX");
    trust.init(keys);
    SSLContext context = SSLContext.getInstance("TLS");
    context.init(null, trust.getTrustManagers(), null);
    // TLS is layered over an already connected plain socket, so connect's retries cover the
    // server's start; autoClose true closes that socket together with the TLS one.
    SSLSocket socket = (SSLSocket) context.getSocketFactory().createSocket(connect(port), "localhost", port, true);
    String response = post(socket, "M-POST /cimom HTTP/1.1", export("CIM_SecureIndication"));

    assertTrue(response.startsWith("HTTP/1.1 200 OK\n"), response);
    assertTrue(response.contains("<INDICATIONRESPONSE TYPE=\"CIM_SecureIndication\">"), response);
    awaitLog("Indication received: CIM_SecureIndication");
  }

  @Test
  void sslListenerWithoutItsKeyStoreStillAcceptsConnections() throws Exception {
    int port = freePort();
    IndicationListener.main(new String[] { parms("nostore.properties", "indicationport=" + port,
        "indicationcommunication=HTTPS", "truststore=" + dir.resolve("missing.jks"), "trustpassword=changeit") });

    // The retried plain connect shows that the port opens even though the key store file does not
    // exist.
    Socket plain = connect(port);
    plain.setSoTimeout(10000);
    // The default context is not set up to trust this listener, and the test expects the handshake
    // to fail with SSLHandshakeException rather than with a refused connection.
    SSLSocket socket = (SSLSocket) SSLContext.getDefault().getSocketFactory().createSocket(plain, "localhost", port, true);
    assertThrows(SSLHandshakeException.class, socket::startHandshake);
  }

  static String message(String body) {
    // Wraps a body in CIM and MESSAGE elements with CIMVERSION 2.0, which the refusal test
    // rewrites to 1.0.
    return "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<CIM CIMVERSION=\"2.0\" DTDVERSION=\"2.0\">"
        + "<MESSAGE ID=\"1001\" PROTOCOLVERSION=\"1.0\">" + body + "</MESSAGE></CIM>";
  }

  static String export(String className) {
    // Builds one ExportIndication request for the named class, with the string property
    // Description and the two-element array property Names.
    return message("<SIMPLEEXPREQ><EXPMETHODCALL NAME=\"ExportIndication\"><EXPPARAMVALUE NAME=\"NewIndication\">\n"
        + "<INSTANCE CLASSNAME=\"" + className + "\">\n"
        + "<PROPERTY NAME=\"Description\" TYPE=\"string\"><VALUE>Disk failed</VALUE></PROPERTY>\n"
        + "<PROPERTY.ARRAY NAME=\"Names\" TYPE=\"string\"><VALUE.ARRAY><VALUE>a</VALUE><VALUE>b</VALUE></VALUE.ARRAY></PROPERTY.ARRAY>\n"
        + "</INSTANCE></EXPPARAMVALUE></EXPMETHODCALL></SIMPLEEXPREQ>");
  }

  static byte[] request(String requestLine, String body) {
    // Content-Length counts the body's chars, which equals its bytes only for ASCII bodies like
    // these, since getBytes uses the default charset.
    return (requestLine + "\r\nContent-Type: application/xml\r\nContent-Length: " + body.length() + "\r\n\r\n" + body).getBytes();
  }

  /**
   * Sends the request and returns its response.
   */
  static String post(Socket socket, String requestLine, String body) throws Exception {
    // A try statement on an existing variable closes the socket once the response has been read.
    try (socket) {
      socket.setSoTimeout(10000);
      socket.getOutputStream().write(request(requestLine, body));
      return response(new BufferedReader(new InputStreamReader(socket.getInputStream())));
    }
  }

  /**
   * Reads one response: its header lines, a blank line and exactly Content-length characters of body.
   */
  static String response(BufferedReader in) throws Exception {
    StringBuilder response = new StringBuilder();
    int length = 0;
    // The header is matched case-sensitively as Content-length; substring(16) skips exactly
    // "Content-length: ".
    for (String line; (line = in.readLine()) != null && !line.isEmpty(); response.append(line).append('\n'))
      if (line.startsWith("Content-length: "))
        length = Integer.parseInt(line.substring(16));
    // If there is no Content-length header, length stays 0 and the substring check below throws.
    char[] content = new char[length];
    // read may return fewer chars than asked for, so the loop goes on until it has length chars or
    // reaches the end of the stream.
    for (int n = 0, read; n < length && (read = in.read(content, n, length - n)) > 0; n += read);
    String text = new String(content);
    assertEquals("<?xml", text.substring(0, 5));
    // The trailing CRLF after </CIM> must be counted in Content-length.
    assertTrue(text.endsWith("</CIM>\r\n"), text);
    return response.append('\n').append(text).toString();
  }

  static Socket connect(int port) throws Exception {
    // Retries a refused connect every 100 ms, up to 51 attempts (about five seconds), because the
    // server may not yet be accepting when main returns.
    for (int i = 0; ; i++) {
      try {
        return new Socket("localhost", port);
      } catch (ConnectException e) {
        if (i == 50)
          throw e;
        Thread.sleep(100);
      }
    }
  }

  static void awaitLog(String text) throws Exception {
    // Waits up to 50 times 100 ms; the final check shows the whole log in its failure message.
    for (int i = 0; i < 50 && !log().contains(text); i++)
      Thread.sleep(100);
    assertTrue(log().contains(text), log());
  }

  static String log() throws Exception {
    return Files.readString(dir.resolve("cimclient.log"));
  }

  static String parms(String name, String... lines) throws Exception {
    // Writes one key=value line per argument and returns the file path, which main takes as its
    // argument.
    return Files.write(dir.resolve(name), List.of(lines)).toString();
  }

  static int freePort() throws Exception {
    // Port 0 asks the system for a free port, and the socket is closed again so that the listener
    // can bind it.
    try (ServerSocket socket = new ServerSocket(0)) {
      return socket.getLocalPort();
    }
  }
}
