/*
 * Wraps a socket's input stream in an InputStream with its own 8192 byte buffer, shared by header
 * line reading and by the XML parser that reads the body. readLine fills the buffer while headers
 * are read, so body bytes that arrived with them are handed out first by the read methods. Once
 * setContentLength is called, the read methods stop at that many bytes and return -1, so the
 * parser sees the end of one message, not the end of the connection.
 */
package com.ibm.http;

import com.ibm.cimom.util.GlobalParms;
import com.ibm.xml.XMLNode;
import com.ibm.xml.XMLParse;

import java.io.IOException;
import java.io.InputStream;
import java.net.Socket;

import javax.net.ssl.SSLSocket;

/**
* A HTTPReader to read back an intercept the header information
*/
public class HTTPReader extends InputStream {

    //Variables
    public InputStream in = null;

    private XMLParse xml;
    private boolean ssl = false;
    /**
     * Body bytes still allowed once a content length is set; decremented by every read.
     */
    private int length = 0;

    /**
     * bufSize is the count of unread bytes in inputBuf starting at bufPos.
     */
    private int bufSize = 0;
    private int bufPos  = 0;
    private int maxBufSize = 8192;
    private byte[] inputBuf = new byte[maxBufSize];
    public static int copyBufferSize = 8192;
    /**
     * Holds the bytes of the line readLine is building; its size is the longest header line
     * accepted.
     */
    public byte [] copyBuffer = new byte[copyBufferSize];

    /**
     * Non-null only after setContentLength; selects between unbounded and length-bounded reads.
     */
    String contentLength = null;

    /**
    * ssl init
    */
    public HTTPReader(SSLSocket t) {
        try {
		in = t.getInputStream();
        } catch (Exception e) {
        }
	ssl=true;
	// The parser reads through this object, so it sees the buffering and the length limit.
	xml = new XMLParse(this);
    }

    /**
    * non ssl init
    */
    public HTTPReader(Socket t) {
        try {
	   in = t.getInputStream();
        } catch (Exception e) {
	}
	xml = new XMLParse(this);
    }
 
    /**
    * sets the content length
    */
    public void setContentLength(String value, int len) {
       // Called once per Content-Length header, so the last such header wins.
       length = len;
       contentLength = value;
    }

    /**
    * parse a Request http data
    * @return XMLNode
    */
    public XMLNode parseRequest() {
	return xml.parse();
    }

    /**
    * Read method
    * @param bytearray - destination buffer
    * @param off - offset
    * @param max - total to read
    */
    public int read(byte[] bytearray, int off, int max) throws IOException {

        int result;
        if (GlobalParms.debug) {
            System.out.println("HTTPReader: read off=" + off + ", len=" + max + ", bufSize=" + bufSize +
				", contentLength=" + contentLength);
        }
        // Without a content length, buffered bytes are returned first and later calls go straight
        // to the socket.
        if (contentLength == null) {
          if (bufSize > 0) {
            int count = max;
            if (count > bufSize)
                count = bufSize;
            int copied = 0;
            int pos = bufPos;
            
            while (copied < count)
                bytearray[off + copied++] = inputBuf[pos++];
            
            result = copied;
            bufSize -= result;
            bufPos = pos;
            return result;
          } 

          if (GlobalParms.debug)
            System.out.println("actual read, off=" + off + ", len=" + max); 
          result = in.read(bytearray, off, max);
        } else {          
          // With a content length, requests are capped to the bytes left: with 10 left, a request
          // for 8192 reads at most 10, and once 0 remain the call returns -1.
          if (max > length)
              max = length;
          if (max == 0)
              return - 1;
          if (bufSize > 0) {
            int count = max;
            if (count > bufSize)
                count = bufSize;
            int copied = 0;
            int pos = bufPos;
            while (copied < count)
                bytearray[off + copied++] = inputBuf[pos++];
            
            result = copied;
            bufSize -= result;
            bufPos = pos;
	    // Bytes taken from the buffer count against the content length just like bytes read from
	    // the socket.
	    length -= result;
            return result;
          }
          if (GlobalParms.debug)
              System.out.println("actual read, off=" + off + ", len=" + max);
          result = in.read(bytearray, off, max);
          if (result < 0)
              return result;
          length -= result;
        }
        return result;
    }  

    /**
    * available bytes
    */
    public int available() throws IOException {
	// Counts bytes still buffered here as well as those the socket can supply without blocking.
	return (in.available() + bufSize);
    }

    /**
     * Does nothing, so closing this reader leaves the socket's stream open for the next request.
     */
    public void close() throws IOException {
    }

    public synchronized void mark(int readlimit) {
    }

    public boolean markSupported() {
	return false;
    } 

    public int read() throws IOException {
        // Returns end of stream once the content length is used up, even if more bytes are
        // buffered.
        if (contentLength != null && length <= 0)
            return -1;
        if (bufSize > 0) {
            bufSize--;
	    length--; 
            return inputBuf[bufPos++] & 0xff;
        } else {
            // An empty buffer is refilled from the socket, and end of stream there raises an
            // IOException from readIntoBuffer.
            readIntoBuffer(in);
            if (bufSize == 0)
                return -1;
            bufSize--;
	    length--;
            return inputBuf[bufPos++] & 0xff;
        }
    } 

    public synchronized void reset() throws IOException {
    }

    public long skip(long byteamount) throws IOException {
	return byteamount;
    }

    /**
    * HELPER METHODS
    */

    /**
    * reads info into Buffer
    */
    private void readIntoBuffer(InputStream is) throws IOException {
        bufPos = 0;
        if (GlobalParms.debug)
            System.out.println("readIntoBuffer, bufSize=" + bufSize + ", maxBufSize=" + maxBufSize);
        // Blocks until at least one byte arrives; a negative count means the peer closed the
        // connection.
        bufSize = is.read(inputBuf, 0, maxBufSize);
        if (bufSize < 0) {
            bufSize = 0;
            throw new IOException("IO terminated in HTTP headers");
        }
    }

    /**
    * Reads a line from the inputstream, dropping CR characters
    * @return String, or null for an empty line
    */
    public String readLine(InputStream is) throws IOException {
	char q;
	int count = 0;
        for (boolean endOfLine = false ; !endOfLine; ){
            if (bufSize == 0) {
                readIntoBuffer(is);
                if (bufSize == 0) {
                    endOfLine = true;
                    continue;
                }
            }
            
            // The byte-to-char cast sign-extends bytes from 0x80 up, and the cast back to byte
            // below restores the original value, so non-ASCII bytes pass through unchanged.
            q = (char) inputBuf[bufPos++];
            bufSize--;
            
            if (q == '\n') {
                endOfLine = true;
            } 
            else if (q == '\r') {
            } 
            else {
		// A line longer than copyBuffer (8192 bytes) fails instead of being cut short.
		if (count >= copyBuffer.length)
		    throw new IOException("HTTP header line too long");
		copyBuffer[count++] = (byte) q;
            } 
        } 
        
        // An empty line, or one with only a CR, comes back as null; callers treat null as a blank
        // line.
        if (count == 0)
            return null;
        
        return new String(copyBuffer, 0, count);
    }   
}
