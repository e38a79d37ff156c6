/*
 * Serializes records into a JSONArray in list order through each record's toJson; an empty list
 * gives an empty array.
 */
package com.kwad.devTools.util;

import com.kwad.devTools.model.PosIdRecord;

import java.util.List;

import org.json.JSONArray;

public final class JsonUtils {

  private JsonUtils() {
  }

  public static JSONArray toJsonArray(List<PosIdRecord> records) {
    JSONArray array = new JSONArray();
    for (PosIdRecord record : records) {
      array.put(record.toJson());
    }
    return array;
  }
}
