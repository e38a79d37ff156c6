/*
 * These are package-private constants in two groups: facts about the app and device, then slot
 * names that carry only an order, plus payload.
 */
package com.ironsource.adqualitysdk.sdk.info;

/** The keys of the JSON that the bridge handlers build and read. */
final class JsonKeys {

    /**
     * These name facts about the app, the device build, and the user's time zone, locale and
     * carrier.
     */
    static final String BUNDLE_ID = "bundleId";
    static final String USER_AGENT = "userAgent";
    static final String MANUFACTURER = "manufacturer";
    static final String DEVICE_MODEL = "deviceModel";
    static final String OS_VERSION = "osVersion";
    static final String APP_NAME = "appName";
    static final String TIMEZONE = "timeZone";
    static final String LOCALE = "locale";
    static final String NETWORK_OPERATOR = "networkOperator";

    /**
     * The slot names say nothing but their position; payload closes the set.
     */
    static final String PRIMARY = "primary";
    static final String SECONDARY = "secondary";
    static final String FIRST_LIST = "first";
    static final String SECOND_LIST = "second";
    static final String THIRD_LIST = "third";
    static final String FOURTH_LIST = "fourth";
    static final String FIFTH_LIST = "fifth";
    static final String SIXTH = "sixth";
    static final String PAYLOAD = "payload";

    private JsonKeys() {
    }
}
