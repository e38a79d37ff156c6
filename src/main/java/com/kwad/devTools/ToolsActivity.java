/*
 * Hosts a three-page tabbed debug screen: basic-info, global-config and ad-position-config
 * fragments in a ViewPager, with a KsTabLayout wired straight to the pager's titles and
 * page-change events. onCreate builds the pages and checks that the title array matches the page
 * count. It then links the tab layout and finally warns with a toast when the ad SDK version
 * differs from the expected one.
 */
package com.kwad.devTools;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.kwad.devTools.fragment.AdPosConfigFragment;
import com.kwad.devTools.fragment.BasicInfoFragment;
import com.kwad.devTools.fragment.GlobalConfigFragment;
import com.kwad.devTools.widget.KsTabLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ToolsActivity extends FragmentActivity {

  /**
   * Titles are matched to fragments by index, so this order must follow the fragments.add calls
   * below.
   */
  private final String[] titles = {"基础信息", "全局配置", "广告位配置"};
  private final List<Fragment> fragments = new ArrayList<>();

  private void checkVersion() {
    // Compares the SDK's reported version string with a fixed one. A mismatch only shows a long
    // toast; the screen keeps working.
    if (!"3.3.32".equals(AdSdkHelper.getSdkVersion())) {
      Toast.makeText(this, "测试工具版本与广告sdk版本不匹配，建议改用版本匹配的调试工具", Toast.LENGTH_LONG).show();
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_tools);
    findViewById(R.id.ksad_iv_back).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        finish();
      }
    });

    ViewPager viewPager = findViewById(R.id.ksad_view_pager);
    KsTabLayout tabLayout = findViewById(R.id.ksad_tab_layout);

    fragments.add(new BasicInfoFragment());
    fragments.add(new GlobalConfigFragment());
    fragments.add(new AdPosConfigFragment());
    viewPager.setAdapter(new ToolsPagerAdapter(getSupportFragmentManager(), fragments));

    // bind the tab layout to the pager and its titles
    if (viewPager == null || viewPager.getAdapter() == null) {
      throw new IllegalStateException("viewPager or viewPager adapter cannot be null");
    }
    if (titles == null || titles.length == 0) {
      throw new IllegalStateException("titles cannot be empty");
    }
    // A count mismatch throws, so tabs can never point at pages that do not exist.
    if (titles.length != viewPager.getAdapter().getCount()) {
      throw new IllegalStateException("titles length must be the same as page count");
    }
    tabLayout.viewPager = viewPager;
    tabLayout.titles.clear();
    Collections.addAll(tabLayout.titles, titles);
    // Removing the listener before adding it keeps the tab layout registered only once, even if
    // this wiring runs again.
    tabLayout.viewPager.removeOnPageChangeListener(tabLayout);
    tabLayout.viewPager.addOnPageChangeListener(tabLayout);
    tabLayout.refreshTabs();
    checkVersion();
  }
}
