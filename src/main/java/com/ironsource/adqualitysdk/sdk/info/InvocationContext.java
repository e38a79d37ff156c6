package com.ironsource.adqualitysdk.sdk.info;

/** The context in which the SDK runtime calls a bridge handler. */
public interface InvocationContext {
}
