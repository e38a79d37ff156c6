/*
 * Holds one ad position and converts it to and from a JSONObject under the same seven keys, so
 * parseJson reads the form that toJson writes.
 */
package com.kwad.devTools.model;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** An ad position that the ad SDK recorded, with the conversion and material types chosen for it. */
public class PosIdRecord {

  private static final String KEY_POS_ID = "posId";
  private static final String KEY_POS_TYPE = "posType";
  private static final String KEY_CONVERT_TYPE = "convertType";
  private static final String KEY_CONVERT_TYPE_NAME = "convertTypeName";
  private static final String KEY_MATERIAL_TYPE = "materialType";
  private static final String KEY_MATERIAL_TYPE_NAME = "materialTypeName";
  private static final String KEY_TYPE_LIST = "typeList";

  public long posId;
  public String posType;
  public int convertType;
  public String convertTypeName;
  public int materialType;
  public String materialTypeName;
  /**
   * The list starts empty, so a record that was never parsed still serializes an empty array.
   */
  public ArrayList<Integer> typeList = new ArrayList<>();

  /**
   * Missing keys fall back to the opt defaults: 0 for the numbers and an empty string for the
   * names.
   */
  public void parseJson(JSONObject jsonObject) {
    posId = jsonObject.optLong(KEY_POS_ID);
    posType = jsonObject.optString(KEY_POS_TYPE);
    convertType = jsonObject.optInt(KEY_CONVERT_TYPE);
    convertTypeName = jsonObject.optString(KEY_CONVERT_TYPE_NAME);
    materialType = jsonObject.optInt(KEY_MATERIAL_TYPE);
    materialTypeName = jsonObject.optString(KEY_MATERIAL_TYPE_NAME);
    // A new list is made on each call, so parsing twice into one record does not append the same
    // types twice.
    typeList = new ArrayList<>();
    JSONArray types = jsonObject.optJSONArray(KEY_TYPE_LIST);
    if (types != null) {
      for (int i = 0; i < types.length(); i++) {
        // optInt gives 0 for an entry that can't be read as a number, rather than failing.
        typeList.add(types.optInt(i));
      }
    }
  }

  public JSONObject toJson() {
    JSONObject jsonObject = new JSONObject();
    try {
      jsonObject.put(KEY_POS_ID, posId);
      jsonObject.put(KEY_POS_TYPE, posType);
      jsonObject.put(KEY_CONVERT_TYPE, convertType);
      jsonObject.put(KEY_CONVERT_TYPE_NAME, convertTypeName);
      jsonObject.put(KEY_MATERIAL_TYPE, materialType);
      jsonObject.put(KEY_MATERIAL_TYPE_NAME, materialTypeName);
      // Wrapping typeList in a JSONArray writes it as a JSON array, the form parseJson reads back
      // with optJSONArray.
      jsonObject.put(KEY_TYPE_LIST, new JSONArray(typeList));
    } catch (JSONException e) {
      // do nothing
    }
    return jsonObject;
  }
}
