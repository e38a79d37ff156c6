package com.ironsource.adqualitysdk.sdk.info;

import org.json.JSONObject;

/** Turns a JSON object handed in by the runtime into the payload that PayloadBuilder holds. */
final class JsonConverter {

    private JsonConverter() {
    }

    static JSONObject convert(JSONObject json) {
        return json != null ? json : new JSONObject();
    }
}
