package com.ibm.cim;

/**
 * An indication, as handed to each CIMListener.
 */
public class CIMEvent {

	private CIMInstance indication;

	public CIMEvent(CIMInstance indication) {
		this.indication = indication;
	}

	public CIMInstance getIndication() {
		return indication;
	}
}
