/*
 * Seeds the shared preferences that PosIdStorage reads, then starts ToolsActivity through
 * Robolectric's full setup. It clicks each tab in turn, lets the main looper run, and prints the
 * tab's state with the text of its page. Afterwards it lists the ad position rows, taps the first
 * to capture the intent it starts, and taps back.
 */
package com.kwad.devTools;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.kwad.devTools.util.PosIdStorage;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the debug tools as the launcher does, after writing into the app's storage what the ad
 * SDK records (two ad positions and the type lists), and prints what each page shows.
 * Run: mvn -B test -Dtest=ToolsExample
 */
@RunWith(RobolectricTestRunner.class)
public class ToolsExample {

  /** Plays the ad SDK: writes its type lists and two ad positions where PosIdStorage reads them. */
  public static void writeSdkStorage(Context context) {
    // This uses the same file and keys as PosIdStorage. commit writes before returning, so the
    // activity can read these lists at once.
    context.getSharedPreferences("ksad_pos_id_config", Context.MODE_PRIVATE).edit()
        .putString("convert_type_list", "[{\"type\":1,\"name\":\"应用下载\"},{\"type\":2,\"name\":\"落地页\"},"
            + "{\"type\":3,\"name\":\"小程序\"}]")
        .putString("material_type_list", "[{\"type\":1,\"name\":\"竖版视频\"},{\"type\":2,\"name\":\"横版视频\"},"
            + "{\"type\":3,\"name\":\"单图\"},{\"type\":4,\"name\":\"三图\"}]")
        .commit();
    // Only the second record carries convertTypeName, and neither has materialTypeName, so rows
    // show the select placeholder wherever a name is missing.
    PosIdStorage.saveRecords(context, "[{\"posId\":90010001,\"posType\":\"激励视频\",\"typeList\":[1,2]},"
        + "{\"posId\":90010002,\"posType\":\"信息流\",\"typeList\":[3,4],"
        + "\"convertType\":2,\"convertTypeName\":\"落地页\"}]");
  }

  @Test
  public void run() {
    writeSdkStorage(RuntimeEnvironment.getApplication());
    ActivityController<ToolsActivity> controller = Robolectric.buildActivity(ToolsActivity.class).setup();
    ToolsActivity activity = controller.get();
    ViewPager pager = activity.findViewById(R.id.ksad_view_pager);
    ViewGroup tabs = activity.findViewById(R.id.ksad_tab_layout);
    for (int i = 0; i < tabs.getChildCount(); i++) {
      tabs.getChildAt(i).performClick();
      // This runs what the click posted, so the pager's current item and the tab's selected state
      // are settled before printing.
      ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
      TextView tab = (TextView) tabs.getChildAt(i);
      System.out.println("== tab " + tab.getText() + " (selected " + tab.isSelected() + ", page " + pager.getCurrentItem() + ")");
      Fragment page = ((ToolsPagerAdapter) pager.getAdapter()).getItem(i);
      View content = page.getView().findViewById(R.id.ksad_tv_content);
      // A page whose view has no ksad_tv_content prints only its header line.
      if (content != null) {
        System.out.println(((TextView) content).getText());
      }
    }
    ViewGroup posList = activity.findViewById(R.id.ksad_ll_pos_list);
    for (int i = 0; i < posList.getChildCount(); i++) {
      // Each row spans three lines; newlines become spaces so each row prints on one line.
      System.out.println("-- " + ((TextView) posList.getChildAt(i)).getText().toString().replace('\n', ' '));
    }
    posList.getChildAt(0).performClick();
    // The first row starts PosIdDetailActivity with key_pos_id 90010001 as a long extra.
    Intent next = shadowOf(activity).getNextStartedActivity();
    System.out.println("tap on the first position opens " + next.getComponent().getShortClassName()
        + " with key_pos_id " + next.getLongExtra("key_pos_id", 0));
    activity.findViewById(R.id.ksad_iv_back).performClick();
    System.out.println("back: finishing " + activity.isFinishing());
  }
}
