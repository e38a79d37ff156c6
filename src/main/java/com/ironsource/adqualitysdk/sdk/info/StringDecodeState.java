package com.ironsource.adqualitysdk.sdk.info;

/** The lock and running state of PayloadBuilder's byte-table decoder. */
final class StringDecodeState {

    static final Object lock = new Object();
    static int length;
    static int key;
    static char current;
    static char previous;
    static int counter;

    private StringDecodeState() {
    }
}
