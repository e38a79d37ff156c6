package com.kwad.devTools.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's storage of what the ad SDK records: its ad positions and the conversion and material
 * type lists, each a JSON array string.
 */
public final class PosIdStorage {

  private static final String PREFS_NAME = "ksad_pos_id_config";
  private static final String KEY_RECORDS = "pos_id_records";
  private static final String KEY_MATERIAL_TYPE = "material_type_list";
  private static final String KEY_CONVERT_TYPE = "convert_type_list";

  private PosIdStorage() {
  }

  private static SharedPreferences prefs(Context context) {
    return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
  }

  public static String loadRecords(Context context) {
    return prefs(context).getString(KEY_RECORDS, "");
  }

  public static void saveRecords(Context context, String records) {
    prefs(context).edit().putString(KEY_RECORDS, records).apply();
  }

  public static String loadMaterialTypeStr(Context context) {
    return prefs(context).getString(KEY_MATERIAL_TYPE, "");
  }

  public static String loadConvertTypeStr(Context context) {
    return prefs(context).getString(KEY_CONVERT_TYPE, "");
  }
}
