/*
 * Builds its rows in onResume rather than onCreateView. It parses the stored records with
 * PosIdDetailActivity.parseRecords and inflates one text row per record into the kept
 * LinearLayout.
 */
package com.kwad.devTools.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.kwad.devTools.PosIdDetailActivity;
import com.kwad.devTools.R;
import com.kwad.devTools.model.PosIdRecord;
import com.kwad.devTools.util.PosIdStorage;
import com.kwad.devTools.util.StringUtils;

/** Ad positions: the stored records; a tap opens the position's detail. */
public class AdPosConfigFragment extends Fragment {

  private LinearLayout posList;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_ad_pos_config, container, false);
    // The layout is kept for onResume, which runs after onCreateView.
    posList = view.findViewById(R.id.ksad_ll_pos_list);
    return view;
  }

  @Override
  public void onResume() {
    super.onResume();
    // read again each time the page shows: the detail screen may have changed a record
    posList.removeAllViews();
    for (final PosIdRecord record : PosIdDetailActivity.parseRecords(PosIdStorage.loadRecords(getContext()))) {
      TextView row = (TextView) getLayoutInflater().inflate(R.layout.item_pos_id_config, posList, false);
      // For example, record 90010002 of type 信息流 with convertTypeName 落地页 and no material name
      // gives three lines. The first holds the id and type, the second the campaign title with
      // 落地页, and the third the material title with the select text.
      row.setText(record.posId + "  " + record.posType
          + "\n" + getString(R.string.ksad_campaign_type) + "：" + nameOrSelect(record.convertTypeName)
          + "\n" + getString(R.string.ksad_material_type) + "：" + nameOrSelect(record.materialTypeName));
      row.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          Intent intent = new Intent(getContext(), PosIdDetailActivity.class);
          // posId is a long, so the extra is a long and must be read with getLongExtra.
          intent.putExtra("key_pos_id", record.posId);
          startActivity(intent);
        }
      });
      posList.addView(row);
    }
  }

  private String nameOrSelect(String name) {
    return StringUtils.isEmpty(name) ? getString(R.string.ksad_select) : name;
  }
}
