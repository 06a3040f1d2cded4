/*
 * Runs a listener thread that receives CIM indications over HTTP or HTTPS, answers each with an
 * XML indication response and hands it to the listener manager. run picks the secure or plain
 * accept loop; each accepted connection gets an HTTPReader and a buffered output stream, and
 * requests on it are handled one after another until the thread is interrupted. For each request,
 * purge clears the response buffer, processHTTP reads the request line and headers, and
 * serverProcess parses and validates the XML body. sendIndicationResponse then writes headers and
 * the lines collected by println. The socket, streams, current line and response buffer are
 * instance fields shared by all of these steps, so one instance serves one connection at a time.
 */
package com.ibm.http;

import com.ibm.cim.CIMEvent;
import com.ibm.cim.CIMException;
import com.ibm.cim.CIMInstance;
import com.ibm.cim.CIMListenerMgr;
import com.ibm.cim.CIMProperty;
import com.ibm.cimom.util.GlobalParms;
import com.ibm.cimom.util.Utils;
import com.ibm.net.ssl.KeyManagerFactory;
import com.ibm.net.ssl.SSLContext;
import com.ibm.net.ssl.TrustManagerFactory;
import com.ibm.xml.XMLNode;

import java.io.BufferedOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.Socket;
import java.security.KeyStore;
import java.util.Vector;

import javax.net.ssl.SSLServerSocket;
import javax.net.ssl.SSLServerSocketFactory;
import javax.net.ssl.SSLSocket;

/**
* class HTTPIndServer
*/
public class HTTPIndServer extends Thread {

	/**
	 * Backlog passed to the server socket for connections waiting to be accepted.
	 */
	private final int QUEUE_DEPTH = 10;

	private HTTPClient httpclient;

	private CIMListenerMgr lmgr;
	private int serverPort;
	private String protocol;
	/**
	 * Set per request from the request line; with a Content-Length of zero it makes serverProcess
	 * skip parsing.
	 */
	private boolean http11=false;

	private int contentLength;
	private int lineCount;
	private String line;
	private boolean ssl = false;

	private Socket socket;
	private SSLSocket sslsocket = null;
	private String [] enabledSuites = null;
	private long tid = 0;

	//input/out, readers & streams
	private HTTPReader httpReader;
	private BufferedOutputStream bos;
	private OutputStream os;

	/**
	 * Source of the numeric prefix used in the Man extension header and the CIMOperation headers
	 * of each response.
	 */
	private HTTPCounter globalHeaderNumber=null;
	/**
	 * Body lines of the pending response, collected by println and written after the headers by
	 * sendIndicationResponse.
	 */
	private Vector linesToOutput; 
	/**
	 * Character count of the buffered body including line terminators, written as Content-length
	 * before the body.
	 */
	private int outputSize;

	/**
	 * CR LF terminator; unixLineTerm (LF only) is used instead when httpclient.unix is set.
	 */
	static byte[] lineTerm     = {13,10};
	static byte[] unixLineTerm = {10};

	// Constants for content-headers
	static final String CIMVERSION        = "CIMVERSION";
	static final String DTDVERSION        = "DTDVERSION";   
	static final String MSG_ID            = "ID";
	static final String PROTOCOLVERSION   = "PROTOCOLVERSION";
	static final String CIMVERSION_VALUE      = "2.0";
	static final String DTDVERSION_VALUE      = "2.0";
	static final String PROTOCOLVERSION_VALUE = "1.0";
	static final String INDICATION_TYPE   = "TYPE";

	/**
	* initialize 
	*/
	public HTTPIndServer(HTTPClient httpclient, CIMListenerMgr lmgr, int serverPort, boolean ssl){
		globalHeaderNumber = new HTTPCounter(999);
		this.httpclient = httpclient;
		this.lmgr = lmgr;
		this.serverPort = serverPort;
		this.ssl = ssl;
		linesToOutput = new Vector(); 
	}

	/**
	 * run method
	 */
	public void run() {
		httpclient.debugger.Debug("HTTPIndServer", "run", "HTTPIndServer: Indication Server started");
		try {
			if(ssl)
				SecurityServer();
			else
				StandardServer();
		} catch (Exception e) {
			httpclient.debugger.Debug("HTTPIndServer", "run", "HTTPIndServer: Exception thrown "+e);
			// Any exception escaping the accept loops, such as failure to open the server socket,
			// ends the thread after the current connection is closed.
			close();
		}
		httpclient.debugger.Debug("HTTPIndServer", "run", "HTTPIndServer: Indication Server terminated");
	}

	/**
	* The security server 
	*/
	private void SecurityServer() throws Exception {
		httpclient.debugger.Debug("HTTPIndServer", "SecurityServer", "Entry");

		SSLServerSocketFactory factory = null;
		SSLContext context = null;
		SSLServerSocket s = null;

		try{
			KeyManagerFactory keyFac = null;
			TrustManagerFactory trustFac = null;
			KeyStore trustStore = null;
			// One JKS keystore, opened with the client's password, supplies both the server's key
			// material and the trusted certificates.
			char [] passphrase = httpclient.getPassword().toCharArray();
			trustStore = KeyStore.getInstance("JKS");
			trustStore.load(new FileInputStream(httpclient.getTrustStore()), passphrase);
    			keyFac = KeyManagerFactory.getInstance("IbmX509");
       			keyFac.init(trustStore, passphrase);
    			trustFac = TrustManagerFactory.getInstance("IbmX509");
    			trustFac.init(trustStore);

    			context = SSLContext.getInstance("TLS");
    			context.init(keyFac.getKeyManagers(),trustFac.getTrustManagers(), null);

 			factory = context.getServerSocketFactory();

 			// The 15 second accept timeout makes accept throw regularly, so the loop below gets a
 			// chance to check for interruption while no sender connects.
 			s = (SSLServerSocket) factory.createServerSocket(serverPort,QUEUE_DEPTH);

        		// Set the SO_TIMEOUT to 15 sec.
        		s.setSoTimeout(15000);

        		// When set, senders must present a certificate accepted by the trust managers or
        		// the handshake fails.
        		if (GlobalParms.clientAuthentication) {
            			s.setNeedClientAuth(true);
        		}
		} catch (Exception e) {	
			// Any failure above, such as a missing keystore or a wrong password, falls back to a
			// context with a Null_Trust trust manager and no key managers, listening with backlog
			// 0.
			httpclient.debugger.Debug("HTTPIndServer", "SecurityServer", "Ran into exception "+e);
			httpclient.debugger.Debug("HTTPIndServer", "SecurityServer", "Trying NULL_Trust ");

			// See if we can defualt.
			TrustManagerFactory trustFac = TrustManagerFactory.getInstance("Null_Trust");
			trustFac.init((KeyStore)null);

			// No keymanager needed
			context = SSLContext.getInstance("TLS");
			context.init(null, trustFac.getTrustManagers(), null);

			factory = context.getServerSocketFactory();

			s = (SSLServerSocket) factory.createServerSocket(serverPort, 0);

        		// Set the SO_TIMEOUT to 15 sec.
        		s.setSoTimeout(15000);

        		if (GlobalParms.clientAuthentication) {
            			s.setNeedClientAuth(true);
        		}
		}

    		// Accept connections
		boolean done = false;
		// Each pass accepts one connection and serves it until a request throws; the catch then
		// closes that connection and the loop accepts the next one.
		while (!done){
    			try {

        			// wait up to 15 sec for the next connection, then time out
        			sslsocket = (SSLSocket) s.accept();
				sslsocket.setSoLinger(false,0);
				// The handshake runs now, so a TLS failure is caught below like a timeout, and the
				// connection is dropped before any HTTP data is read.
				sslsocket.startHandshake();
			
				os = sslsocket.getOutputStream();
				bos = new BufferedOutputStream(os, 8192);
				httpReader = new HTTPReader(sslsocket);
    				// Read and process indications until the thread is interrupted
    				do{
					// Clearing the response buffer first keeps lines left over from a failed
					// earlier response out of this one.
					purge();
					lineCount = 0;
					serverProcess();
    				} while (!Thread.interrupted());
				// Reached only when an interrupt is seen after a request completed normally.
				done = true;
   			}catch (Exception e) {
				// Thread.interrupted clears the interrupt flag when it reads it, so the flag is
				// tested only here, after a timeout or a request failure.
				close();
				httpclient.debugger.Debug("HTTPIndServer", "SecurityServer", "Exception occured. Possibly socked timed out. Trying again!");
				if (Thread.interrupted()) {
					httpclient.debugger.Debug("HTTPIndServer", "SecurityServer", "Security Server interrupted "+e);
					s.close();
					close();
					return;
				}

				if (Thread.currentThread().interrupted()) {
					httpclient.debugger.Debug("HTTPIndServer", "SecurityServer", "Security Server will be closed");
					s.close();
					close();
					return;
				}
    			}
		}
		s.close();	
		close();
		httpclient.debugger.Debug("HTTPIndServer", "SecurityServer", "Interrupted");
		return;
	}

	/**
	* The standard (non secure) server 
	*/
	private void StandardServer() throws Exception {
		httpclient.debugger.Debug("HTTPIndServer", "StandardServer", "Entry");
		ServerSocket serverSocket = null;

		try {
			// Failing to bind the port ends the thread quietly, unlike the secure server, which
			// has a fallback.
			serverSocket = new ServerSocket(serverPort,QUEUE_DEPTH);
			// Set the SO_TIMEOUT to 15 sec.
			serverSocket.setSoTimeout(15000);
		} catch (Exception e) {	
			httpclient.debugger.Debug("HTTPIndServer", "StandardServer", "Ran into Exception "+e);
			return;	  
		}   

		boolean done = false;
		while (!done) {
			try {
				// Times out after 15 seconds without a connection; the exception lands in the
				// catch below, which checks for interruption and loops.
				socket = serverSocket.accept();
				socket.setSoLinger(false,0);

				os = socket.getOutputStream();
				bos = new BufferedOutputStream(os, 8192);
				httpReader = new HTTPReader(socket);
				// Same per-connection request loop as the secure server: purge, reset the line
				// numbering, then handle one request.
				do {
					purge();
					lineCount = 0;
					serverProcess();
				} while (!Thread.interrupted());
				done = true;			
			} catch (Exception e) {
				// Reached on accept timeouts as well as on request failures; closing a socket that
				// was never opened is harmless because close swallows every exception.
				close();
				httpclient.debugger.Debug("HTTPIndServer", "StandardServer", "Exception occured. Possibly socked timed out. Trying again!");
				if (Thread.interrupted()) {
					httpclient.debugger.Debug("HTTPIndServer", "StandardServer", "StandardServer interrupted "+e);
					serverSocket.close();
					close();
					return;
				}
				if (Thread.currentThread().interrupted()) {
					httpclient.debugger.Debug("HTTPIndServer", "StandardServer", "StandardServer will be closed");
					serverSocket.close();
					close();
					return;
				}
			}
		}
		serverSocket.close();
		close();
		httpclient.debugger.Debug("HTTPIndServer", "StandardServer", "Interrupted");

		return;
    }
   
    /**
    * This is where the body of indicatoin processing, takes place.  With in a loop
    * that will continue until an exception is thrown, or indication server is closed.
    */
    private void serverProcess() throws Exception {
		httpclient.debugger.Debug("HTTPIndServer", "serverProcess", "Entry");
		httpclient.debugger.Debug("HTTPIndServer", "serverProcess", "====== Processing new indication ======");

		CIMEvent event = null;
		XMLNode xmlIndication = null;
		httpclient.debugger.Debug("");

		// Leaves the request line and headers consumed and the body length handed to httpReader,
		// so the parser below reads only the body.
		processHTTP();

		// An HTTP/1.1 request with no body, or without a Content-Length header, is not answered
		// and the connection stays open for the next request.
		if (http11 && this.contentLength==0) {
			return;
		}

		try {
			httpclient.debugger.Debug("HTTPIndServer", "serverProcess", "Parsing indication message");
			// A parse failure or timeout ends this request without a response and without an
			// exception, so the request loop continues on the same connection.
			xmlIndication = httpReader.parseRequest();
		} catch (Exception e) {
			httpclient.debugger.Debug("HTTPIndServer", "serverProcess", "Error or time out while parsing message "+e);
			//TODO. Send something back to the sender?
			return;
		}


		// GET CIM VERSION
		String attr = "";
		try{
			// Checks the CIM element's CIMVERSION and DTDVERSION against 2.0 and the MESSAGE
			// element's PROTOCOLVERSION against 1.0; any mismatch becomes the error thrown at the
			// end.
			XMLNode node = xmlIndication.mustFindElement(XMLNode.XML_ELEMENT_CIM);
			attr   = node.mustGetAttribute(CIMVERSION);
			if (!attr.equals(CIMVERSION_VALUE)) {
				httpclient.debugger.Debug("HTTPIndServer", "serverProcess", "4 Return is for CIMVERSION " + attr); 
				throw new CIMException(4, "Return is for CIMVERSION " + attr);
			}

			// GET DTDVERSION
			attr = node.mustGetAttribute(DTDVERSION);
			if (!attr.equals(DTDVERSION_VALUE)) {
				httpclient.debugger.Debug("HTTPIndServer", "serverProcess", "4 Return is for DTDVERSION " + attr);
				throw new CIMException(4, "Return is for DTDVERSION " + attr);
			}

			// GET MESSAGE
			node = node.mustChildFindElement(XMLNode.XML_ELEMENT_MESSAGE);
        		// The message ID is echoed in the response so the sender can match it to its
        		// request.
        		String messageID = node.mustGetAttribute(MSG_ID);
        		attr = node.mustGetAttribute(PROTOCOLVERSION);
			if (!attr.equals(PROTOCOLVERSION_VALUE)) {
				httpclient.debugger.Debug("HTTPIndServer", "serverProcess", "4 Return is for PROTOCOLVERSION " + attr);
				throw new CIMException(4, "Return is for PROTOCOLVERSION " + attr);
        		}
			String indicationType=null;
			XMLNode iChild=null;			
			// iChild is set to the MESSAGE node before the lookup, so if no SIMPLEIND is found the
			// fallback searches SIMPLEEXPREQ, EXPMETHODCALL and EXPPARAMVALUE from MESSAGE. If
			// SIMPLEIND exists but has no TYPE, the search starts from SIMPLEIND.
			try {
					iChild = node;
					iChild = iChild.mustChildFindElement(XMLNode.XML_ELEMENT_SIMPLEIND);	
					indicationType=iChild.mustGetAttribute(INDICATION_TYPE);
			} catch(Exception e) {

				iChild = iChild.mustChildFindElement(XMLNode.XML_ELEMENT_SIMPLEEXPREQ);

				iChild = iChild.mustChildFindElement(XMLNode.XML_ELEMENT_EXPMETHODCALL);

				iChild = iChild.mustChildFindElement(XMLNode.XML_ELEMENT_EXPPARAMVALUE);
			}

			// The first child of the chosen element must hold the indication instance.
			XMLNode currentChild  = iChild.getChild();
			if (currentChild == null) {
				httpclient.debugger.Debug("HTTPIndServer", "serverProcess", "4 No XML_ELEMENT_IRETURNVALUE (22)");
				throw new CIMException(4, "No XML_ELEMENT_IRETURNVALUE (22)");
			}

			CIMInstance indication = new CIMInstance(currentChild);
			String indicationName = indication.getClassName();

			// The response is written and flushed before listeners run, so slow listeners do not
			// delay the acknowledgement.
			sendIndicationResponse(this, messageID, indicationName);

			if (GlobalParms.debug) {
				httpclient.debugger.Debug("HTTPIndServer", "serverProcess", "> > > > Printing Indication > > > >");
				Vector props = indication.getProperties();
				for(int i = 0; i < props.size(); i++) {
					CIMProperty prop = (CIMProperty) props.elementAt(i);
					String val;
					if (prop.getValue() != null)
						val = prop.getValue().toString();
					else
						val = "null";
					httpclient.debugger.Debug("HTTPIndServer", "serverProcess", prop.getName()+"= "+val);
				}
				httpclient.debugger.Debug("HTTPIndServer", "serverProcess", "< < < < < < < < Done <  < < < < < < ");
			}

			// Create CIMEvent and callCIMListeners
			event = new CIMEvent(indication);
			// Listeners run on this server thread, and the next request is not read until they
			// return.
			lmgr.callCIMListeners(event);

		} catch (Exception e) {
			httpclient.debugger.Debug("HTTPIndServer", "serverProcess", "Exception while processing indication "+e);
			// Every failure in the validation above, including a listener exception, is reported
			// as CIMException 107, which ends this connection in the accept loop.
			throw new CIMException(107);
		}

		httpclient.debugger.Debug("HTTPIndServer", "serverProcess", "====== Processing new indication complete ======");
		httpclient.debugger.Debug("HTTPIndServer", "serverProcess", "Exit");
	}
   
    /**
    * process Http header info
    */
    private void processHTTP() throws Exception {
	httpclient.debugger.Debug("HTTPIndServer", "processHTTP", "Entry");
	httpclient.debugger.Debug("");
	// Blank lines before the request line are skipped, so separators left by a previous request do
	// not count as the start of a new one.
	ignoreLines(this);

	// A valid request line must yield exactly three tokens: method, target and protocol; any other
	// count is a bad request.
	String[] split = Utils.splitStr(line);

	
	if (split.length == 3) {
		protocol = split[2];
		if (!protocol.equalsIgnoreCase("HTTP/1.0") && !protocol.equalsIgnoreCase("HTTP/1.1")) {
			httpclient.debugger.Debug("HTTPIndServer", "processHTTP", "HTTP_ERR_ILLEGALRESPONSE "+ HttpURLConnection.HTTP_BAD_REQUEST);
			throw new HTTPException("HTTP_ERR_ILLEGALRESPONSE", HttpURLConnection.HTTP_BAD_REQUEST);
		}

		if (!split[0].equalsIgnoreCase("M-POST") && !split[0].equalsIgnoreCase("POST")) {
			httpclient.debugger.Debug("HTTPIndServer", "processHTTP", "HTTP_ERR_UNKNOWN "+ HttpURLConnection.HTTP_BAD_REQUEST);
			throw new HTTPException("HTTP_ERR_UNKNOWN", HttpURLConnection.HTTP_BAD_REQUEST); 
		}

		// Only POST and M-POST over HTTP/1.0 or 1.1 get this far.
		http11 = protocol.equalsIgnoreCase("HTTP/1.1");

		int index;
		contentLength =0;
		// readLine returns null for an empty line, so the blank line ending the headers stops this
		// loop through the null test. A closed stream throws instead.
		while ((line = readLine(this)) != null) {
			if (line.length() == 0) {
				break;
			}
			// Lines without a colon followed by a space are skipped.
			if ((index = line.indexOf(": ")) == -1)
				continue;

			String fieldName = line.substring(0, index);
			String fieldValue = line.substring(index + 2);
			// Matches any field name containing content-length regardless of case; a non-numeric
			// value throws NumberFormatException and fails the request.
			if (fieldName.toLowerCase().indexOf("content-length") != -1) {
				contentLength = Integer.parseInt(fieldValue);
				httpReader.setContentLength(fieldValue, contentLength); 
			}   
		}
	} else {
		httpclient.debugger.Debug("HTTPIndServer", "processHTTP", "TransactionThread: SC_BAD_REQUEST");
		throw new HTTPException("HTTP_ERR_UNKNOWN", HttpURLConnection.HTTP_BAD_REQUEST);		
	}

	httpclient.debugger.Debug("HTTPIndServer", "processHTTP", "Exit");
    }

    /**
    * Closing of sockets
    */
    private void close() {
	// Only the socket for the current mode is closed. A null socket, before the first accept,
	// raises an exception that is swallowed with any close error.
	try {
		if(ssl)
			sslsocket.close();
		else
			socket.close();
	} catch(Exception e) {
	}
    }

    /**
    * Skip blank lines, keeping the first non-empty one
    */
    private static void ignoreLines(HTTPIndServer srv) throws IOException{
	// Repeats until a line with content arrives, leaving it in srv.line for processHTTP to split.
	do{
		srv.line = srv.httpReader.readLine(srv.httpReader.in);
		srv.httpclient.debugger.Debug("->" + srv.line);
	} while (srv.line == null || srv.line.length() == 0);
    }

    /**
    * Read line
    */
    private static String readLine(HTTPIndServer srv)throws IOException {
	String lineStr = srv.httpReader.readLine(srv.httpReader.in);
	srv.httpclient.debugger.Debug("->" + lineStr);
	return lineStr;
    }

    /**
    * Write line
    */
    private static void writeLine(HTTPIndServer srv, String str) throws CIMException{
	try {
		// lineCount only numbers the debug trace of written lines; it is reset before each
		// request.
		srv.lineCount++;
		srv.httpclient.debugger.Debug("<-" + srv.lineCount + ":" + str);
		srv.bos.write(str.getBytes());
	        // The terminator chosen here must match the one println counted, or Content-length
	        // will not equal the bytes sent.
	        if (srv.httpclient.unix == false)
	            srv.bos.write(lineTerm);
	        else
	            srv.bos.write(unixLineTerm);     
	} catch (Exception e) {
		e.printStackTrace();
		srv.close(); 	 
		throw new CIMException(108);
	}		
    }

    /**
    * Write empty line
    */
    private static void writeLine(HTTPIndServer srv)throws CIMException {    
	try {
		srv.lineCount++;
		srv.httpclient.debugger.Debug("<-" + srv.lineCount + ": blank");
	        if (srv.httpclient.unix == false)
	            srv.bos.write(lineTerm);
	        else
	            srv.bos.write(unixLineTerm);
	} catch (Exception e) {
		e.printStackTrace();
		srv.close();
		throw new CIMException(108);
	}
    }

    /**
    * Sending out the indication response
    */
    private static void sendIndicationResponse(HTTPIndServer srv, String messageID, String indicationType) throws Exception {
	// The prefix is the counter's tens followed by its last digit: 42 gives "4" and "2", so "42";
	// 7 gives "0" and "7", so "07".
	int c = srv.globalHeaderNumber.getCounter();
	int fval = c % 10;
	int secondnumber = c/10;
	String sval = "" + secondnumber + fval;
	// The body is collected first through println, so its length is known before the
	// Content-length header is written.
	println(srv, "<?xml version=\"" + "1.0" + "\" ?>");
	println(srv, "<CIM "+CIMVERSION+"=\"" + CIMVERSION_VALUE + "\" "+ DTDVERSION+ "=\"" + DTDVERSION_VALUE + "\">");
	println(srv, "<MESSAGE "+MSG_ID+"=\"" + messageID + "\" "+ PROTOCOLVERSION+ "=\"" + PROTOCOLVERSION_VALUE  + "\">");
	println(srv, "<SIMPLERSP><INDICATIONRESPONSE "+INDICATION_TYPE+"=\"" + indicationType + "\">" + "</INDICATIONRESPONSE></SIMPLERSP></MESSAGE></CIM>");
	
	// The response always claims HTTP/1.1, whatever version the request used.
	writeLine(srv, "HTTP/1.1 200 OK");
	writeLine(srv, "Content-type: application/xml; charset=\"utf-8\"");
	// For example, the line "abc" counts 3 + 1 + 1 = 5 on non-Unix, matching "abc" followed by CR
	// LF.
	writeLine(srv, "Content-length: " + srv.outputSize);
	writeLine(srv, "Ext:");
	writeLine(srv, "Cache-Control: no-cache");
	writeLine(srv, "Man: " + "http://www.dmtf.org/cim/mapping/http/v1.0;ns=" + sval);
	writeLine(srv, sval + "-CIMOperation: IndicationResponse");
	writeLine(srv, sval + "-CIMProtocolVersion: "   + PROTOCOLVERSION_VALUE);
	writeLine(srv);

	// The blank line above ends the headers; the buffered body lines follow it.
	for(int i = 0; i < srv.linesToOutput.size(); i++)
	{
		writeLine(srv, (String)srv.linesToOutput.elementAt(i));
	}

	// Clears the buffer so the next response starts empty.
	srv.linesToOutput.removeAllElements();
        srv.outputSize    = 0;

	try {
		// Nothing reaches the sender until this flush; a flush failure is ignored and surfaces on
		// the next write or read.
		srv.bos.flush();
	} catch (Exception e) { }
    } 

    /**
    * Purges already created variables 
    */
    public void purge() {
        // Called before each request so a response abandoned by an exception is not carried into
        // the next one.
        outputSize  = 0;
	linesToOutput.removeAllElements(); 
    }

    /**
    * Adds to vector for printing
    */
    public static void println(HTTPIndServer srv, String output) {
	srv.linesToOutput.addElement(output);
        // Counts one character for the LF and one more for the CR when lines end in CR LF,
        // mirroring what writeLine sends.
        srv.outputSize    += output.length() + 1;
        if (srv.httpclient.unix == false)
            srv.outputSize  += 1;
    }
}
