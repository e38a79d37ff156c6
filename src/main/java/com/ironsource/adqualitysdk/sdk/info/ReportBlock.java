package com.ironsource.adqualitysdk.sdk.info;

import org.json.JSONException;
import org.json.JSONObject;

/** A block of a report, made from the code that the runtime hands in. */
final class ReportBlock {

    private final int code;

    private ReportBlock(int code) {
        this.code = code;
    }

    static ReportBlock of(int code) {
        return new ReportBlock(code);
    }

    JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("code", code);
        } catch (JSONException e) {
            return json;
        }
        return json;
    }
}
