package com.ironsource.adqualitysdk.sdk.info;

/** The lock and running state of DeviceInfoBridge's key-stream decoder. */
final class DecodeState {

    static final Object lock = new Object();
    static int position;
    static char value;

    private DecodeState() {
    }
}
