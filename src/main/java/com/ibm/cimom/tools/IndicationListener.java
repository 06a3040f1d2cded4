/*
 * Runs the indication listener. It reads and publishes the parameter set, opens the debug and
 * message logs, and registers one listener that logs each indication's class name and then each
 * property as name=value. Last, it starts an indication server on the configured port with that
 * listener manager.
 */
package com.ibm.cimom.tools;

import com.ibm.cim.CIMEvent;
import com.ibm.cim.CIMInstance;
import com.ibm.cim.CIMListener;
import com.ibm.cim.CIMListenerMgr;
import com.ibm.cim.CIMProperty;
import com.ibm.cimom.util.Debugger;
import com.ibm.cimom.util.GlobalParms;
import com.ibm.cimom.util.Log;
import com.ibm.http.HTTPClient;
import com.ibm.http.HTTPIndServer;
import com.ibm.http.TransactionThread;

import java.util.Vector;

/**
 * The indication listener program: takes CIM indications on the indication port and logs each one.
 * Its one optional argument names the parameter file (default cimclient.properties).
 */
public class IndicationListener {

  public static void main(String[] args) {
    // This must come first: the constructor fills the static GlobalParms fields that every later
    // line reads, and a null name selects the default parameter file.
    TransactionThread.globalParms = new GlobalParms(args.length > 0 ? args[0] : null);

    Debugger debugger = new Debugger(GlobalParms.rootDir, GlobalParms.debugFile, GlobalParms.logOnly);
    if (GlobalParms.debug)
      debugger.activate();
    final Log log = new Log(GlobalParms.rootDir, GlobalParms.logName, GlobalParms.logOnly);

    CIMListenerMgr lmgr = new CIMListenerMgr();
    lmgr.addCIMListener(new CIMListener() {
      public void indicationOccurred(CIMEvent event) {
        CIMInstance indication = event.getIndication();
        log.writeLog("INDICATION", indication.getClassName(), null, Log.SEV_INFORMATIONAL);
        Vector props = indication.getProperties();
        for (int i = 0; i < props.size(); i++) {
          CIMProperty prop = (CIMProperty) props.elementAt(i);
          // An array value prints as its Vector, e.g. Names=[a, b], and a missing value prints as
          // null.
          log.writeLog("INDICATION_PROPERTY", prop.getName() + "=" + prop.getValue(), null, Log.SEV_INFORMATIONAL);
        }
      }
    });

    // If indicationport is not a number, this throws NumberFormatException before any server
    // starts.
    int port = Integer.parseInt(GlobalParms.indicationPort);
    // The last argument is true when indicationHTTP is false, which the tests set with
    // indicationcommunication=HTTPS.
    new HTTPIndServer(new HTTPClient(debugger), lmgr, port, !GlobalParms.indicationHTTP).start();
    log.writeLog("LISTENING", GlobalParms.indicationPort, null, Log.SEV_INFORMATIONAL);
  }
}
