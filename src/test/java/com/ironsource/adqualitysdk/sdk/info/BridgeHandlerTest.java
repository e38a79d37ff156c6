package com.ironsource.adqualitysdk.sdk.info;

import static org.junit.Assert.assertNull;

import java.util.Collections;
import java.util.List;

import org.junit.Test;

/**
 * The handlers' method names are hidden strings whose tables are empty, so no name reaches an
 * accessor here: a call by a name that matches none routes to nothing and answers null.
 */
public class BridgeHandlerTest {

    @Test
    public void bothHandlersAnswerNullForANameTheyDoNotRoute() {
        List<Object> args = Collections.<Object>singletonList("com.example.app");
        InvocationContext context = new InvocationContext() {
        };
        BridgeHandler[] handlers = {new DeviceInfoBridge(), new PayloadBuilder()};
        for (BridgeHandler handler : handlers) {
            assertNull(handler.invoke("setUnknownValue", args, context));
        }
    }
}
