/*
 * Fills the text page with two titled sections read from PosIdStorage and parsed by
 * PosIdConfigListActivity.parseConfigs.
 */
package com.kwad.devTools.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.kwad.devTools.PosIdConfigListActivity;
import com.kwad.devTools.R;
import com.kwad.devTools.model.PosIdConfig;
import com.kwad.devTools.util.PosIdStorage;

/** Global config: the stored conversion and material type lists. */
public class GlobalConfigFragment extends Fragment {

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_text_page, container, false);
    StringBuilder text = new StringBuilder();
    // Conversion types come first and material types second, each under its own title line.
    appendConfigs(text, R.string.ksad_campaign_type, PosIdStorage.loadConvertTypeStr(getContext()));
    appendConfigs(text, R.string.ksad_material_type, PosIdStorage.loadMaterialTypeStr(getContext()));
    ((TextView) view.findViewById(R.id.ksad_tv_content)).setText(text);
    return view;
  }

  /**
   * Writes the title, then one indented line per entry: two spaces, type, two spaces, name. For
   * example, type 1 named 应用下载 gives "  1  应用下载".
   */
  private void appendConfigs(StringBuilder text, int titleId, String jsonArray) {
    text.append(getString(titleId)).append('\n');
    for (PosIdConfig config : PosIdConfigListActivity.parseConfigs(jsonArray)) {
      text.append("  ").append(config.type).append("  ").append(config.name).append('\n');
    }
  }
}
