package com.ironsource.adqualitysdk.sdk.info;

/** The lock and running state of DeviceInfoBridge's table decoder. */
final class DecodeTables {

    static final Object lock = new Object();
    static int length;
    static int position;

    private DecodeTables() {
    }
}
