/*
 * Edits the conversion type and material type of one stored ad-position record, identified by the
 * "key_pos_id" extra. onCreate loads the stored record list and both config strings from
 * PosIdStorage and shows the current type names. Tapping a type row opens PosIdConfigListActivity
 * for a result; onActivityResult then copies the chosen config into the in-memory record and
 * persists it with saveRecord. The clear button wipes both types on screen and in storage. Every
 * write reparses the whole stored JSON array, edits entries matched by posId and writes the whole
 * array back.
 */
package com.kwad.devTools;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.kwad.devTools.model.PosIdConfig;
import com.kwad.devTools.model.PosIdRecord;
import com.kwad.devTools.util.JsonUtils;
import com.kwad.devTools.util.PosIdStorage;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PosIdDetailActivity extends FragmentActivity implements View.OnClickListener {

  /**
   * Parses tolerantly, like the config list: empty input or bad JSON gives an empty or partial
   * list, and non-object elements are skipped.
   */
  public static List<PosIdRecord> parseRecords(String jsonArray) {
    List<PosIdRecord> records = new ArrayList<>();
    try {
      if (!TextUtils.isEmpty(jsonArray)) {
        JSONArray array = new JSONArray(jsonArray);
        if (array.length() > 0) {
          for (int i = 0; i < array.length(); i++) {
            JSONObject jsonObject = array.optJSONObject(i);
            if (jsonObject != null) {
              PosIdRecord record = new PosIdRecord();
              record.parseJson(jsonObject);
              records.add(record);
            }
          }
        }
      }
    } catch (JSONException e) {
      // do nothing
    }
    return records;
  }

  private void saveRecord(PosIdRecord item) {
    String recordListStr = PosIdStorage.loadRecords(this);
    // If storage holds no list, nothing is written and the clear button keeps its current state.
    if (TextUtils.isEmpty(recordListStr)) {
      return;
    }
    List<PosIdRecord> records = parseRecords(recordListStr);
    // Replaces only the first stored record with the same posId. If none matches, the list is
    // rewritten unchanged.
    for (int i = 0; i < records.size(); i++) {
      PosIdRecord record = records.get(i);
      if (record.posId == item.posId) {
        records.set(i, item);
        break;
      }
    }
    JSONArray jsonArray = JsonUtils.toJsonArray(records);
    PosIdStorage.saveRecords(this, jsonArray.toString());
    updateClearButton(true);
  }

  private void updateClearButton(boolean enable) {
    // Changes only the colour and selected state, so the button still receives clicks while shown
    // as disabled.
    clearButton.setTextColor(ContextCompat.getColor(this, enable ? R.color.ksad_white : R.color.ksad_gray_bf));
    clearButton.setSelected(enable);
  }

  private void clearRecord(PosIdRecord item) {
    String recordListStr = PosIdStorage.loadRecords(this);
    if (TextUtils.isEmpty(recordListStr)) {
      return;
    }
    List<PosIdRecord> records = parseRecords(recordListStr);
    // Resets every stored entry with a matching posId, not just the first one.
    for (PosIdRecord record : records) {
      if (record.posId == item.posId) {
        record.materialType = 0;
        record.materialTypeName = "";
        record.convertType = 0;
        record.convertTypeName = "";
      }
    }
    // Here record is the activity's field, because the loop variable is out of scope. Resetting it
    // stops a later pick, which saves the whole record, from restoring the cleared type.
    record.materialType = 0;
    record.materialTypeName = "";
    record.convertType = 0;
    record.convertTypeName = "";

    JSONArray jsonArray = JsonUtils.toJsonArray(records);
    PosIdStorage.saveRecords(this, jsonArray.toString());
    updateClearButton(false);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
    super.onActivityResult(requestCode, resultCode, intent);
    if (resultCode == Activity.RESULT_OK && intent != null) {
      // Request code 1 is the conversion-type picker and 2 is the material-type picker, matching
      // onClick. A null config means the user went back without choosing.
      if (requestCode == 1) {
        PosIdConfig config = (PosIdConfig) intent.getSerializableExtra("key_type_selected");
        if (config != null) {
          convertTypeText.setText(config.name);
          record.convertType = config.type;
          record.convertTypeName = config.name;
          saveRecord(record);
        }
      } else if (requestCode == 2) {
        PosIdConfig config = (PosIdConfig) intent.getSerializableExtra("key_type_selected");
        if (config != null) {
          materialTypeText.setText(config.name);
          record.materialType = config.type;
          record.materialTypeName = config.name;
          saveRecord(record);
        }
      }
    }
  }

  @Override
  public void onClick(View v) {
    Intent intent = null;
    // -1 marks "no picker". The back and clear branches leave intent null, so no activity is
    // started.
    int requestCode = -1;
    if (v.equals(backButton)) {
      this.onBackPressed();
    } else if (v.equals(convertTypeLayout)) {
      intent = new Intent(this, PosIdConfigListActivity.class);
      intent.putExtra("key_page_title", getString(R.string.ksad_campaign_type));
      intent.putExtra("key_conv_type_str", convertTypeStr);
      requestCode = 1;
    } else if (v.equals(materialTypeLayout)) {
      intent = new Intent(this, PosIdConfigListActivity.class);
      intent.putExtra("key_page_title", getString(R.string.ksad_material_type));
      intent.putExtra("key_material_type_str", materialTypeStr);
      // typeList limits which material configs the picker offers.
      intent.putExtra("key_type_list", record.typeList);
      requestCode = 2;
    } else if (v.equals(clearButton)) {
      // Resets both labels to the placeholder text before storage is cleared.
      materialTypeText.setText(getString(R.string.ksad_select));
      convertTypeText.setText(getString(R.string.ksad_select));
      clearRecord(record);
    }

    if (intent != null && requestCode != -1) {
      startActivityForResult(intent, requestCode);
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_pos_detail);
    long posId = getIntent().getLongExtra("key_pos_id", 0);
    // A missing or zero ID shows a toast and returns before any view is bound, leaving the layout
    // without click listeners.
    if (posId == 0) {
      Toast.makeText(this, "未知异常", Toast.LENGTH_SHORT).show();
      return;
    }

    String recordListStr = PosIdStorage.loadRecords(this);
    PosIdRecord record = null;
    if (!TextUtils.isEmpty(recordListStr)) {
      List<PosIdRecord> records = parseRecords(recordListStr);
      // Takes the first stored record whose posId matches. record stays null if none matches or
      // storage is empty.
      for (PosIdRecord exist : records) {
        if (exist.posId == posId) {
          record = exist;
          break;
        }
      }
    }
    this.record = record;
    this.materialTypeStr = PosIdStorage.loadMaterialTypeStr(this);
    this.convertTypeStr = PosIdStorage.loadConvertTypeStr(this);

    ((TextView) findViewById(R.id.ksad_tv_pos_id)).setText(String.valueOf(record.posId));
    ((TextView) findViewById(R.id.ksad_tv_pos_type)).setText(record.posType);
    convertTypeText = findViewById(R.id.ksad_tv_convert_type);
    materialTypeText = findViewById(R.id.ksad_tv_material_type);

    // The clear button starts out enabled when either type already has a name.
    boolean finished = false;
    if (!TextUtils.isEmpty(record.convertTypeName)) {
      convertTypeText.setText(record.convertTypeName);
      finished = true;
    }
    if (!TextUtils.isEmpty(record.materialTypeName)) {
      materialTypeText.setText(record.materialTypeName);
      finished = true;
    }

    this.backButton = findViewById(R.id.ksad_iv_back);
    convertTypeLayout = findViewById(R.id.ksad_ll_convert_type);
    materialTypeLayout = findViewById(R.id.ksad_ll_material_type);
    clearButton = findViewById(R.id.ksad_tv_clear);
    View[] clicks = new View[] {backButton, convertTypeLayout, materialTypeLayout, clearButton};
    for (View view : clicks) {
      view.setOnClickListener(this);
    }
    updateClearButton(finished);
  }

  /**
   * Working copy of the stored record: the pickers edit it, and saveRecord writes it back.
   */
  private PosIdRecord record;
  private ImageView backButton;
  private LinearLayout convertTypeLayout;
  private LinearLayout materialTypeLayout;

  private TextView convertTypeText;
  private TextView materialTypeText;

  private TextView clearButton;

  /**
   * Raw JSON config arrays, passed unparsed to the picker, which does its own parsing.
   */
  private String materialTypeStr;
  private String convertTypeStr;
}
