package com.ironsource.adqualitysdk.sdk.info;

import java.util.List;

/** A handler that the SDK runtime calls by method name. */
public interface BridgeHandler {

    /** Runs the named method with its arguments; answers its result, or null. */
    Object invoke(String method, List<Object> args, InvocationContext context);
}
