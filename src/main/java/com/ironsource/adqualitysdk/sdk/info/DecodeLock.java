package com.ironsource.adqualitysdk.sdk.info;

/** The lock and running index of PayloadBuilder's char-table decoder. */
final class DecodeLock {

    static final Object lock = new Object();
    static int index;

    private DecodeLock() {
    }
}
