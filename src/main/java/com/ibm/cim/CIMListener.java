package com.ibm.cim;

/**
 * Receives the indications that a CIMListenerMgr hands on.
 */
public interface CIMListener {

	void indicationOccurred(CIMEvent event);
}
