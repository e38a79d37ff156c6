/*
 * Robolectric tests for the position detail screen. Before each test the example SDK storage is
 * written, and a test opens the detail activity for a position id passed as the "key_pos_id"
 * extra, then checks view texts and selected states. A type is chosen through choose: a row click
 * starts PosIdConfigListActivity for a result, and the test builds that list from the started
 * intent and clicks items. It then presses back and hands the list's result code and intent to the
 * detail screen, which is the step that updates the detail's text and storage. stored reads back
 * what was persisted through the activity's own parser.
 */
package com.kwad.devTools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.kwad.devTools.model.PosIdConfig;
import com.kwad.devTools.model.PosIdRecord;
import com.kwad.devTools.util.PosIdStorage;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PosIdDetailActivityTest {

  private Application app;

  @Before
  public void writeSdkStorage() {
    // Runs before every test, so each test starts from the same example positions, 90010001 and
    // 90010002 among them.
    app = RuntimeEnvironment.getApplication();
    ToolsExample.writeSdkStorage(app);
  }

  private PosIdDetailActivity open(long posId) {
    Intent intent = new Intent(app, PosIdDetailActivity.class);
    // A zero id puts no extra at all, so open(0) shows how the screen behaves with no position id.
    if (posId != 0) {
      intent.putExtra("key_pos_id", posId);
    }
    // setup() drives create, start, postCreate, resume and visible, so the views are filled when
    // the activity is returned.
    return Robolectric.buildActivity(PosIdDetailActivity.class, intent).setup().get();
  }

  private static String text(Activity activity, int id) {
    return ((TextView) activity.findViewById(id)).getText().toString();
  }

  private PosIdRecord stored(long posId) {
    // The saved JSON string goes through PosIdDetailActivity.parseRecords, so asserts see the same
    // records the screen itself would read.
    for (PosIdRecord record : PosIdDetailActivity.parseRecords(PosIdStorage.loadRecords(app))) {
      if (record.posId == posId) {
        return record;
      }
    }
    // Failing here names the missing id, instead of passing null on to the asserts.
    throw new AssertionError("no record " + posId);
  }

  /** Taps a type row, opens the list it starts, taps the given items in turn, goes back. */
  private PosIdConfigListActivity choose(PosIdDetailActivity detail, int rowId, int... items) {
    detail.findViewById(rowId).performClick();
    // Robolectric records the startActivityForResult call, and its intent, with whatever the
    // detail screen put in it, is reused to build the list.
    ShadowActivity.IntentForResult request = shadowOf(detail).getNextStartedActivityForResult();
    PosIdConfigListActivity list =
        Robolectric.buildActivity(PosIdConfigListActivity.class, request.intent).setup().get();
    RecyclerView configs = list.findViewById(R.id.ksad_rv_configs);
    for (int item : items) {
      // Indexes count the list's laid-out rows. Idling after each click runs posted work, so the
      // selection settles before the next click.
      configs.getChildAt(item).performClick();
      ShadowLooper.idleMainLooper();
    }
    list.onBackPressed();
    // receiveResult matches the request intent to its request code and delivers the list's result
    // to the detail's onActivityResult.
    shadowOf(detail).receiveResult(request.intent, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
    return list;
  }

  @Test
  public void showsThePositionWithItsChosenNames() {
    // 90010002 already has a convert type but no material type, and its clear button is selected
    // because a choice exists.
    PosIdDetailActivity detail = open(90010002);
    assertEquals("90010002", text(detail, R.id.ksad_tv_pos_id));
    assertEquals("信息流", text(detail, R.id.ksad_tv_pos_type));
    assertEquals("落地页", text(detail, R.id.ksad_tv_convert_type));
    assertEquals("请选择", text(detail, R.id.ksad_tv_material_type));
    assertTrue(detail.findViewById(R.id.ksad_tv_clear).isSelected());

    // 90010001 has no convert type yet, so its clear button is not selected.
    PosIdDetailActivity unchosen = open(90010001);
    assertEquals("请选择", text(unchosen, R.id.ksad_tv_convert_type));
    assertFalse(unchosen.findViewById(R.id.ksad_tv_clear).isSelected());
  }

  @Test
  public void withoutPosIdOnlyAToast() {
    PosIdDetailActivity detail = open(0);
    // With no id, the screen shows this toast and leaves the position text empty.
    assertEquals("未知异常", ShadowToast.getTextOfLatestToast());
    assertEquals("", text(detail, R.id.ksad_tv_pos_id));
  }

  @Test
  public void chosenConvertTypeIsSelectedAloneShownAndSaved() {
    PosIdDetailActivity detail = open(90010001);
    // Tapping item 2 and then item 0 leaves only item 0 selected, so the list keeps a single
    // choice. Item 0 is type 1, "应用下载".
    PosIdConfigListActivity list = choose(detail, R.id.ksad_ll_convert_type, 2, 0);
    assertEquals("转化类型", text(list, R.id.ksad_tv_page_title));
    RecyclerView configs = list.findViewById(R.id.ksad_rv_configs);
    assertEquals(3, configs.getChildCount());
    assertTrue(configs.getChildAt(0).isSelected());
    assertFalse(configs.getChildAt(2).isSelected());
    assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());

    assertEquals("应用下载", text(detail, R.id.ksad_tv_convert_type));
    assertTrue(detail.findViewById(R.id.ksad_tv_clear).isSelected());
    PosIdRecord saved = stored(90010001);
    assertEquals(1, saved.convertType);
    assertEquals("应用下载", saved.convertTypeName);
    // The saved record carries a typeList of [1, 2] alongside the new choice.
    assertEquals(Arrays.asList(1, 2), saved.typeList);
    // only the matching position is replaced
    assertEquals("落地页", stored(90010002).convertTypeName);
  }

  @Test
  public void materialListHoldsOnlyTheRecordsTypes() {
    PosIdDetailActivity detail = open(90010002);
    // For 90010002 the material list shows two entries, "单图" first. Tapping index 1 returns type
    // 4, shown as "三图".
    PosIdConfigListActivity list = choose(detail, R.id.ksad_ll_material_type, 1);
    assertEquals("素材类型", text(list, R.id.ksad_tv_page_title));
    RecyclerView configs = list.findViewById(R.id.ksad_rv_configs);
    assertEquals(2, configs.getChildCount());
    assertEquals("单图", ((TextView) configs.getChildAt(0)).getText().toString());
    // The chosen PosIdConfig comes back as a Serializable extra under "key_type_selected".
    PosIdConfig chosen = (PosIdConfig) shadowOf(list).getResultIntent().getSerializableExtra("key_type_selected");
    assertEquals(4, chosen.type);

    assertEquals("三图", text(detail, R.id.ksad_tv_material_type));
    assertEquals(4, stored(90010002).materialType);
  }

  @Test
  public void clearResetsBothChoicesOnScreenAndInStorage() {
    PosIdDetailActivity detail = open(90010002);
    choose(detail, R.id.ksad_ll_material_type, 0);
    // Clear resets both types to 0 and both names to the empty string, on screen and in storage.
    detail.findViewById(R.id.ksad_tv_clear).performClick();
    assertEquals("请选择", text(detail, R.id.ksad_tv_convert_type));
    assertEquals("请选择", text(detail, R.id.ksad_tv_material_type));
    assertFalse(detail.findViewById(R.id.ksad_tv_clear).isSelected());
    PosIdRecord cleared = stored(90010002);
    assertEquals(0, cleared.convertType);
    assertEquals("", cleared.convertTypeName);
    assertEquals(0, cleared.materialType);
    assertEquals("", cleared.materialTypeName);
  }

  @Test
  public void unparsableJsonGivesEmptyLists() {
    // A truncated JSON array and text that is not JSON both yield empty lists rather than an
    // exception.
    assertTrue(PosIdDetailActivity.parseRecords("[{\"posId\":1},").isEmpty());
    assertTrue(PosIdConfigListActivity.parseConfigs("not json").isEmpty());
  }
}
