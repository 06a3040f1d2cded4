/*
 * Exposes the trust store, password, server-authentication flag and port held in the static
 * GlobalParms fields. It uses TransactionThread's GlobalParms when one exists and otherwise loads
 * cimom.properties first.
 */
package com.ibm.cimom.tools;

import com.ibm.cimom.util.GlobalParms;
import com.ibm.http.TransactionThread;

public class SecurityProvider {

   private GlobalParms globalParms;

   /*
    * Default constructor
    */
    public SecurityProvider(){
        this.globalParms = TransactionThread.globalParms;
        if (this.globalParms == null)
          this.globalParms = new GlobalParms("cimom.properties");

    }

    public String getTrustStore() {

       return(globalParms.trustStore);

    }

    public String getPassWord() {

      return(globalParms.trustPassword);

    }

    public boolean isServerAuthNeeded() {

      return(globalParms.serverAuthentication);

    }

    public int getServerPort () {

       // A missing port gives -1, and a non-numeric port makes parseInt throw
       // NumberFormatException to the caller.
       if (globalParms.port == null)
         return(-1);
       else
         return(Integer.parseInt(globalParms.port));

    }

}
