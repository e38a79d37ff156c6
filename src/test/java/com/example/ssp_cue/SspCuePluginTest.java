/*
 * Checks each answer the ssp_cue channel gives against the device state that
 * SspCueExample.preparePhone stages, which is staged again before every test. Calls go through a
 * DartExecutor with a reply callback that records success values and maps notImplemented to a
 * private sentinel, so a test can tell an unimplemented method from a null result. Several tests
 * change shadow state midway to walk through fallbacks: location providers, cellular class versus
 * Wi-Fi, operator codes and charging.
 */
package com.example.ssp_cue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.BatteryManager;
import android.telephony.TelephonyManager;

import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.embedding.engine.plugins.FlutterPlugin.FlutterPluginBinding;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.time.Duration;
import java.util.Collections;
import java.util.Map;
import java.util.TimeZone;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
public class SspCuePluginTest {

  /**
   * The sentinel is a fresh object equal only to itself, so it can't match any value the plugin
   * returns, null included.
   */
  private static final Object NOT_IMPLEMENTED = new Object();

  private Application app;
  private SspCuePlugin plugin;
  private DartExecutor messenger;
  private FlutterPluginBinding binding;

  @Before
  public void attach() {
    app = RuntimeEnvironment.getApplication();
    SspCueExample.preparePhone(app);
    SspCuePlugin.setContext(app);
    plugin = new SspCuePlugin();
    messenger = new DartExecutor();
    binding = new FlutterPluginBinding(app, messenger);
    plugin.onAttachedToEngine(binding);
  }

  private Object call(String method, Map<String, Object> arguments) {
    // A one-slot array lets the anonymous callback hand its value out.
    final Object[] answer = new Object[1];
    messenger.send("ssp_cue", new MethodCall(method, arguments), new MethodChannel.Result() {
      @Override
      public void success(Object result) {
        answer[0] = result;
      }

      @Override
      public void notImplemented() {
        answer[0] = NOT_IMPLEMENTED;
      }
    });
    // The slot is read right after send returns, so a reply delivered later would leave null here.
    return answer[0];
  }

  private Object call(String method) {
    return call(method, null);
  }

  private TelephonyManager telephony() {
    return (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
  }

  @Test
  public void channelAnswersKnownMethodsUntilDetached() {
    // The expected version is the Android release with "Android " in front.
    assertEquals("Android " + android.os.Build.VERSION.RELEASE, call("getPlatformVersion"));
    assertEquals(NOT_IMPLEMENTED, call("getNetworkSpeed"));
    plugin.onDetachedFromEngine(binding);
    assertEquals(NOT_IMPLEMENTED, call("getPlatformVersion"));
  }

  @Test
  public void identityComesFromTheDeviceAndNoOaidServiceGivesEmpty() {
    assertEquals("5f3c9a1e7b2d4086", call("getAndroidId"));
    // initDeviceIdentifier reports true, yet with no OAID service on the shadow phone getOaid
    // answers an empty string.
    assertEquals(true, call("initDeviceIdentifier"));
    assertEquals("", call("getOaid"));
  }

  @Test
  public void locationPrefersNetworkThenGpsAndIsEmptyWithoutOne() {
    assertEquals("39.9042,116.4074,1765951200000", call("getLocation"));

    SspCueExample.putLocation(app, LocationManager.GPS_PROVIDER, 31.2304, 121.4737, 1765951300000L);
    // A later GPS fix does not win while the network provider is enabled. The format is latitude,
    // longitude, then time in milliseconds.
    assertEquals("39.9042,116.4074,1765951200000", call("getLocation"));
    LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
    shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
    assertEquals("31.2304,121.4737,1765951300000", call("getLocation"));

    shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
    shadowOf(locations).setProviderEnabled(LocationManager.PASSIVE_PROVIDER, false);
    // With passive disabled as well, no enabled provider remains, so the answer is empty.
    assertEquals("", call("getLocation"));
  }

  /**
   * 广告 is six UTF-8 bytes, padded to one 16-byte AES block, so the answer is 32 hex digits.
   */
  @Test
  public void signParamIsAesOfUtf8BytesAsUpperCaseHex() {
    // openssl enc -aes-128-ecb -K hex("YOUR_AES_KEY_16B") of the UTF-8 bytes of 广告
    assertEquals("017F567067C4D2B69BDCCD64A4F90F3F",
        call("getSignParam", Collections.<String, Object>singletonMap("param", "广告")));
  }

  @Test
  public void systemFactsComeFromTheDevice() {
    assertEquals(TimeZone.getDefault().getID(), call("getTimeZone"));
    assertEquals("3221225472", call("getMemory"));
    // This is total storage, 16777216 blocks of 4096 bytes, not the free or available counts.
    assertEquals("68719476736", call("getHardDisk"));
    assertEquals(Runtime.getRuntime().availableProcessors(), call("getCpuNum"));
    // The answer must be an Integer, since a Long would not equal the boxed int.
    assertEquals(1759276800, call("getUpgradeTime"));
    // Deep sleep advances elapsedRealtime without advancing uptime, so the two clocks now differ
    // by an hour.
    ShadowSystemClock.simulateDeepSleep(Duration.ofHours(1));
    // Boot time in seconds is now minus elapsedRealtime. The tolerance of one covers the two
    // separate truncating divisions.
    long bootSeconds = System.currentTimeMillis() / 1000 - android.os.SystemClock.elapsedRealtime() / 1000;
    assertTrue(Math.abs(bootSeconds - (Integer) call("getStartUpTime")) <= 1);
    // Only the shape is checked: a non-empty boot mark and a clock speed of zero or more.
    assertTrue(((String) call("getBootMark")).length() > 0);
    assertTrue((Integer) call("getClockSpeed") >= 0);
  }

  @Test
  public void operatorCodesMapToCarrierNumbers() {
    // 46000, 46002 and 46007 give 1; 46001, 46006 and 46009 give 3; 46003, 46005 and 46011 give 2.
    // Any other code gives 99, and no operator gives 0. All answers are strings.
    String[][] cases = {
      {"46000", "1"}, {"46002", "1"}, {"46007", "1"},
      {"46001", "3"}, {"46006", "3"}, {"46009", "3"},
      {"46003", "2"}, {"46005", "2"}, {"46011", "2"},
      {"31026", "99"}, {null, "0"},
    };
    for (String[] operator : cases) {
      shadowOf(telephony()).setSimOperator(operator[0]);
      // The operator code serves as the failure message, so a failing case names itself.
      assertEquals(operator[0], operator[1], call("getOperatorName"));
    }
  }

  @Test
  public void networkTypeClassesYieldToWifiAndGive999OnError() {
    ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
    NetworkInfo wifi = connectivity.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
    // Wi-Fi is removed first, because connected Wi-Fi makes getCt answer 100 whatever the cellular
    // type.
    shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_WIFI, null);
    // 2G types give 2, 3G types give 3, LTE and NR both give 4, and unknown gives 0.
    int[][] cases = {
      {TelephonyManager.NETWORK_TYPE_EDGE, 2}, {TelephonyManager.NETWORK_TYPE_CDMA, 2},
      {TelephonyManager.NETWORK_TYPE_UMTS, 3}, {TelephonyManager.NETWORK_TYPE_HSPAP, 3},
      {TelephonyManager.NETWORK_TYPE_LTE, 4}, {TelephonyManager.NETWORK_TYPE_NR, 4},
      {TelephonyManager.NETWORK_TYPE_UNKNOWN, 0},
    };
    for (int[] type : cases) {
      shadowOf(telephony()).setNetworkType(type[0]);
      assertEquals("type " + type[0], type[1], call("getCt"));
    }
    shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_WIFI, wifi);
    // Once the saved Wi-Fi info is restored, the answer is 100 with any cellular type.
    assertEquals(100, call("getCt"));
    shadowOf(telephony()).setNetworkType(TelephonyManager.NETWORK_TYPE_LTE);
    assertEquals(100, call("getCt"));
    shadowOf(telephony()).setReadPhoneStatePermission(false);
    // Without phone-state permission the answer is 999, even though Wi-Fi is still connected.
    assertEquals(999, call("getCt"));
  }

  @Test
  public void wifiInfoIsMacRssiAndSsid() {
    assertEquals("02:1a:11:f0:6b:3c,-58,\"office-5g\"", call("getWifiInfo"));
  }

  @Test
  public void batteryGivesPercentAndChargingFlag() {
    assertEquals(76, call("getBatteryPower"));
    // Charging maps to 1 and not charging to 0, while getBatteryPower gives the capacity property
    // directly.
    assertEquals(1, call("getBatteryStatus"));
    shadowOf((BatteryManager) app.getSystemService(Context.BATTERY_SERVICE)).setIsCharging(false);
    assertEquals(0, call("getBatteryStatus"));
  }
}
