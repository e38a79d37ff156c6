/*
 * Shows a selectable list of type configs parsed from a JSON string in the launching Intent and
 * returns the chosen one to the caller on back. onCreate uses the material-type string, filtered
 * by an allowed type list, or otherwise the conversion-type string. bindAdapter hands that list to
 * the adapter with a listener that keeps a single selection in selectedType. onBackPressed places
 * that selection in the result Intent under "key_type_selected".
 */
package com.kwad.devTools;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.kwad.devTools.adapter.PosIdAdapter;
import com.kwad.devTools.model.PosIdConfig;
import com.kwad.devTools.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PosIdConfigListActivity extends FragmentActivity {

  private List<PosIdConfig> convTypeConfigs;
  private String pageTitle;
  private PosIdConfig selectedType;

  /**
   * Returns an empty list for empty input. Array elements that are not JSON objects are skipped,
   * and a JSONException returns whatever was collected before it.
   */
  public static List<PosIdConfig> parseConfigs(String jsonArray) {
    List<PosIdConfig> configs = new ArrayList<>();
    if (!StringUtils.isEmpty(jsonArray)) {
      try {
        JSONArray array = new JSONArray(jsonArray);
        if (array.length() > 0) {
          for (int i = 0; i < array.length(); i++) {
            JSONObject jsonObject = array.optJSONObject(i);
            if (jsonObject != null) {
              PosIdConfig config = new PosIdConfig();
              config.parseJson(jsonObject);
              configs.add(config);
            }
          }
        }
      } catch (JSONException e) {
        // do nothing
      }
    }
    return configs;
  }

  private void bindAdapter(final PosIdAdapter adapter, final List<PosIdConfig> configs) {
    adapter.setData(configs);
    // Single-choice behaviour: the identity comparison marks only the tapped config selected and
    // clears all others, then the list redraws.
    adapter.listener = new PosIdAdapter.OnItemSelectListener() {
      @Override
      public void onItemSelected(PosIdConfig config) {
        for (PosIdConfig posIdConfig : configs) {
          posIdConfig.selected = posIdConfig == config;
        }
        selectedType = config;
        adapter.notifyDataSetChanged();
      }
    };
  }

  @Override
  public void onBackPressed() {
    // Always answers RESULT_OK. selectedType is null when nothing was tapped, and the caller
    // treats a null extra as no choice.
    Intent intent = new Intent();
    intent.putExtra("key_type_selected", selectedType);
    setResult(Activity.RESULT_OK, intent);
    super.onBackPressed();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_pos_id_config_list);

    pageTitle = getIntent().getStringExtra("key_page_title");
    String materialTypeStr = getIntent().getStringExtra("key_material_type_str");
    String convTypeStr = getIntent().getStringExtra("key_conv_type_str");
    // Material mode wins when both strings are present. Only configs whose type appears in
    // key_type_list are kept, so a missing or empty list yields an empty page.
    if (!TextUtils.isEmpty(materialTypeStr)) {
      ArrayList<Integer> typeList = getIntent().getIntegerArrayListExtra("key_type_list");
      List<PosIdConfig> configs = parseConfigs(materialTypeStr);
      materialTypeConfigs = new ArrayList<>();
      if (typeList != null && typeList.size() > 0) {
        for (PosIdConfig config : configs) {
          if (typeList.contains(config.type)) {
            materialTypeConfigs.add(config);
          }
        }
      }
    } else if (!TextUtils.isEmpty(convTypeStr)) {
      convTypeConfigs = parseConfigs(convTypeStr);
    }

    ((TextView) findViewById(R.id.ksad_tv_page_title)).setText(pageTitle);
    findViewById(R.id.ksad_iv_back).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        onBackPressed();
      }
    });

    RecyclerView rvConfigList = findViewById(R.id.ksad_rv_configs);
    PosIdAdapter adapter = new PosIdAdapter(this);
    rvConfigList.setAdapter(adapter);

    // The branches above set at most one of the two lists, so at most one bindAdapter call runs.
    if (convTypeConfigs != null) {
      bindAdapter(adapter, convTypeConfigs);
    }
    if (materialTypeConfigs != null) {
      bindAdapter(adapter, materialTypeConfigs);
    }
    adapter.notifyDataSetChanged();
  }

  private List<PosIdConfig> materialTypeConfigs;

}
