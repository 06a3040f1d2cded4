/*
 * Calls each listener with the same event, in the order it was added, on the caller's thread; a
 * listener added twice is called twice.
 */
package com.ibm.cim;

import java.util.Vector;

/**
 * Hands each indication on to every registered CIMListener.
 */
public class CIMListenerMgr {

	private Vector listeners = new Vector();

	public void addCIMListener(CIMListener listener) {
		listeners.addElement(listener);
	}

	public void callCIMListeners(CIMEvent event) {
		for (int i = 0; i < listeners.size(); i++)
			((CIMListener) listeners.elementAt(i)).indicationOccurred(event);
	}
}
