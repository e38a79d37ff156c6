/*
 * Drives the ssp_cue plugin the way a Flutter host would, but inside Robolectric. preparePhone
 * stages fixed device state through shadows. The plugin then gets the application as its context
 * and is attached to a fresh DartExecutor. Each method name is sent on the channel, and its answer
 * is printed. preparePhone and putLocation are public and static because SspCuePluginTest reuses
 * them, so the values set here are the ones that test expects back. The run ends by detaching and
 * sending one more call, which shows how the channel answers once the plugin is detached.
 */
package com.example.ssp_cue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.os.Environment;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.embedding.engine.plugins.FlutterPlugin.FlutterPluginBinding;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.Collections;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowSystemProperties;
import org.robolectric.shadows.ShadowWifiInfo;

/**
 * The host's part, as a Flutter app does it, on Robolectric's phone: sets the plugin's context,
 * attaches the plugin, sends every method on channel ssp_cue, prints each result, detaches.
 * Run: mvn -B test -Dtest=SspCueExample
 */
@RunWith(RobolectricTestRunner.class)
public class SspCueExample {

  /**
   * These are the eighteen methods sent with null arguments. getSignParam needs a param map and
   * getNetworkSpeed is expected to be unimplemented, so run sends those two on their own.
   */
  static final String[] METHODS = {
    "getPlatformVersion", "getAndroidId", "initDeviceIdentifier", "getOaid", "getLocation",
    "getBootMark", "getStartUpTime", "getUpgradeTime", "getTimeZone", "getMemory", "getHardDisk",
    "getCpuNum", "getClockSpeed", "getOperatorName", "getCt", "getWifiInfo", "getBatteryPower",
    "getBatteryStatus",
  };

  /** Turns the provider on and gives it a last known location. */
  public static void putLocation(Application app, String provider, double latitude, double longitude, long time) {
    LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
    Location location = new Location(provider);
    location.setLatitude(latitude);
    location.setLongitude(longitude);
    location.setTime(time);
    // Enabling the provider matters as much as the fix: SspCuePluginTest shows that a disabled
    // provider is passed over even while it still holds a last known location.
    shadowOf(locations).setProviderEnabled(provider, true);
    shadowOf(locations).setLastKnownLocation(provider, location);
  }

  /** Puts on Robolectric's phone what a phone holds, and grants the manifest's permissions. */
  public static void preparePhone(Application app) {
    // These cover location, phone state, network and Wi-Fi. SspCuePluginTest expects getCt to
    // answer 999 once phone-state access is taken away.
    shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_PHONE_STATE,
        Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.ACCESS_WIFI_STATE);
    Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5f3c9a1e7b2d4086");

    TelephonyManager telephony = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
    // SspCuePluginTest expects getOperatorName to turn operator code 46000 into "1".
    shadowOf(telephony).setSimOperator("46000");
    // LTE alone would make getCt answer 4, but the connected Wi-Fi staged below makes it answer
    // 100.
    shadowOf(telephony).setNetworkType(TelephonyManager.NETWORK_TYPE_LTE);

    putLocation(app, LocationManager.NETWORK_PROVIDER, 39.9042, 116.4074, 1765951200000L);

    WifiInfo wifiInfo = ShadowWifiInfo.newInstance();
    shadowOf(wifiInfo).setMacAddress("02:1a:11:f0:6b:3c");
    shadowOf(wifiInfo).setRssi(-58);
    // getWifiInfo joins MAC, RSSI and this SSID with commas, and the SSID comes back wrapped in
    // double quotes.
    shadowOf(wifiInfo).setSSID("office-5g");
    shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(wifiInfo);
    shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setNetworkInfo(
        ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
            ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));

    ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
    // 3 × 1024³ = 3221225472 bytes, which getMemory returns as a decimal string.
    memoryInfo.availMem = 3L * 1024 * 1024 * 1024;
    shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(memoryInfo);
    // 4 KiB blocks: 64 GiB in all
    ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 16777216, 8388608, 8388608);

    // This is the build time in epoch seconds; getUpgradeTime hands it back as the integer
    // 1759276800.
    ShadowSystemProperties.override("ro.build.date.utc", "1759276800");

    BatteryManager battery = (BatteryManager) app.getSystemService(Context.BATTERY_SERVICE);
    // getBatteryPower returns capacity 76, and the charging flag makes getBatteryStatus answer 1
    // (0 when not charging).
    shadowOf(battery).setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 76);
    shadowOf(battery).setIsCharging(true);
  }

  /** Sends one call on the channel and prints its answer. */
  static void send(DartExecutor messenger, final String method, Map<String, Object> arguments) {
    // The callback keeps the method name, so each printed line says which call it answers; after
    // detaching, replies arrive through notImplemented.
    messenger.send("ssp_cue", new MethodCall(method, arguments), new MethodChannel.Result() {
      @Override
      public void success(Object result) {
        System.out.println(method + " -> " + result);
      }

      @Override
      public void notImplemented() {
        System.out.println(method + " -> notImplemented");
      }
    });
  }

  @Test
  public void run() {
    Application app = RuntimeEnvironment.getApplication();
    // Device state and context come first so that every call after attaching sees the staged
    // values.
    preparePhone(app);
    SspCuePlugin.setContext(app);
    SspCuePlugin plugin = new SspCuePlugin();
    DartExecutor messenger = new DartExecutor();
    FlutterPluginBinding binding = new FlutterPluginBinding(app.getApplicationContext(), messenger);
    // From here until onDetachedFromEngine, calls on the messenger's ssp_cue channel reach the
    // plugin.
    plugin.onAttachedToEngine(binding);
    for (String method : METHODS) {
      send(messenger, method, null);
    }
    // The string to sign travels under the key param; SspCuePluginTest checks that the answer is
    // AES output as upper-case hex.
    send(messenger, "getSignParam", Collections.<String, Object>singletonMap("param", "appid=1001&ts=1765951200"));
    send(messenger, "getNetworkSpeed", null);
    plugin.onDetachedFromEngine(binding);
    System.out.println("detached");
    // Sent after detaching, this call prints notImplemented rather than a version.
    send(messenger, "getPlatformVersion", null);
  }
}
