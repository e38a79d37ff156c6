/*
 * Fills the shared fragment_text_page layout with one line: the ksad_sdk_version string, formatted
 * with the version AdSdkHelper reports.
 */
package com.kwad.devTools.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.kwad.devTools.AdSdkHelper;
import com.kwad.devTools.R;

/** Basic info: the ad SDK's version. */
public class BasicInfoFragment extends Fragment {

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // This is the same layout GlobalConfigFragment uses, so both pages expose ksad_tv_content.
    View view = inflater.inflate(R.layout.fragment_text_page, container, false);
    ((TextView) view.findViewById(R.id.ksad_tv_content))
        .setText(getString(R.string.ksad_sdk_version, AdSdkHelper.getSdkVersion()));
    return view;
  }
}
