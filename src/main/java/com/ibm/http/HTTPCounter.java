package com.ibm.http;

/**
 * A counter that gives 1, 2, ... max, then starts again at 1.
 */
public class HTTPCounter {

	private int max;
	private int counter = 0;

	public HTTPCounter(int max) {
		this.max = max;
	}

	public synchronized int getCounter() {
		counter = counter % max + 1;
		return counter;
	}
}
