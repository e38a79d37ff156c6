/*
 * Robolectric tests for the main tools screen: three tabs over a ViewPager, a version check
 * against AdSdkHelper, and a positions page that opens the detail screen. Before each test the
 * example storage is written and the activity is set up through a kept controller, so a test can
 * later drive it through pause and resume. showPage clicks a tab and idles the main looper before
 * a page's views are read.
 */
package com.kwad.devTools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.kwad.devTools.util.PosIdStorage;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ToolsActivityTest {

  /**
   * Kept so a test can run the activity through stop and restart after setup.
   */
  private ActivityController<ToolsActivity> controller;
  private ToolsActivity activity;
  private ViewPager pager;
  private ViewGroup tabs;

  @Before
  public void start() {
    ToolsExample.writeSdkStorage(RuntimeEnvironment.getApplication());
    controller = Robolectric.buildActivity(ToolsActivity.class).setup();
    activity = controller.get();
    pager = activity.findViewById(R.id.ksad_view_pager);
    tabs = activity.findViewById(R.id.ksad_tab_layout);
  }

  private void assertSelectedTab(int position) {
    for (int i = 0; i < tabs.getChildCount(); i++) {
      // Each tab's selected state must equal whether its index is the given position, so exactly
      // one tab is selected.
      assertEquals("tab " + i, i == position, tabs.getChildAt(i).isSelected());
    }
  }

  private void showPage(int position) {
    tabs.getChildAt(position).performClick();
    // Advances the main looper clock by one second, running work posted within it, so the page
    // change and its views settle.
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
  }

  private String pageText(int position) {
    showPage(position);
    return ((TextView) ((ToolsPagerAdapter) pager.getAdapter()).getItem(position).getView()
        .findViewById(R.id.ksad_tv_content)).getText().toString();
  }

  private String positionRow(int index) {
    ViewGroup rows = activity.findViewById(R.id.ksad_ll_pos_list);
    return ((TextView) rows.getChildAt(index)).getText().toString();
  }

  @Test
  public void tabsAndPagerFollowEachOtherAndBackCloses() {
    String[] titles = {"基础信息", "全局配置", "广告位配置"};
    assertEquals(titles.length, tabs.getChildCount());
    for (int i = 0; i < titles.length; i++) {
      assertEquals(titles[i], ((TextView) tabs.getChildAt(i)).getText().toString());
    }
    assertSelectedTab(0);
    showPage(2);
    assertEquals(2, pager.getCurrentItem());
    assertSelectedTab(2);
    // Moving the pager directly also moves the tab selection, so the link works both ways.
    pager.setCurrentItem(1);
    assertSelectedTab(1);
    // With the matching version, 3.3.32, no toast is shown.
    assertNull(ShadowToast.getLatestToast());

    activity.findViewById(R.id.ksad_iv_back).performClick();
    assertTrue(activity.isFinishing());
  }

  @Test
  public void otherSdkVersionShowsAToast() {
    // A different version shows the mismatch toast. The finally block puts the static value back
    // so later tests see the matching version.
    AdSdkHelper.sdkVersion = "3.3.40";
    try {
      Robolectric.buildActivity(ToolsActivity.class).setup();
      assertEquals("测试工具版本与广告sdk版本不匹配，建议改用版本匹配的调试工具", ShadowToast.getTextOfLatestToast());
    } finally {
      AdSdkHelper.sdkVersion = "3.3.32";
    }
  }

  @Test
  public void pagesShowVersionTypeListsAndPositions() {
    assertTrue(pageText(0).contains("3.3.32"));
    String global = pageText(1);
    // The global page lists each type number and its name, separated by two spaces.
    assertTrue(global, global.contains("3  小程序") && global.contains("4  三图"));
    showPage(2);
    assertTrue(positionRow(0).startsWith("90010001  激励视频"));
    assertTrue(positionRow(1).contains("落地页"));

    ((ViewGroup) activity.findViewById(R.id.ksad_ll_pos_list)).getChildAt(1).performClick();
    Intent next = shadowOf(activity).getNextStartedActivity();
    assertEquals(PosIdDetailActivity.class.getName(), next.getComponent().getClassName());
    // Clicking row 1 starts the detail screen with 90010002 as a long "key_pos_id" extra.
    assertEquals(90010002L, next.getLongExtra("key_pos_id", 0));
  }

  @Test
  public void positionsAreReadAgainWhenThePageShowsAgain() {
    showPage(2);
    // This replaces the stored positions with a single record. After the restart the page shows
    // only that record, so the list is read again when the screen returns.
    PosIdStorage.saveRecords(activity, "[{\"posId\":90010001,\"posType\":\"激励视频\",\"materialTypeName\":\"横版视频\"}]");
    controller.pause().stop().restart().start().resume();
    assertTrue(positionRow(0).contains("横版视频"));
    assertEquals(1, ((ViewGroup) activity.findViewById(R.id.ksad_ll_pos_list)).getChildCount());
  }
}
