/*
 * Exposes a Flutter method channel named "ssp_cue" whose handler answers each call name with one
 * device or environment reading, or with a hex string of AES-encrypted text. onAttachedToEngine
 * stores the engine's application context and registers the handler. The static setContext must
 * also be called with the Application, because the location, telephony, connectivity, memory,
 * Wi-Fi, battery and device-identifier calls all read that static field. Most readers query a
 * system service or read a kernel file, log the value and return it, falling back to an empty
 * string, zero or a fixed code when the reading fails. Unknown method names get notImplemented.
 */
package com.example.ssp_cue;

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
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.os.SystemClock;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.github.gzuliyujiang.oaid.DeviceID;
import com.github.gzuliyujiang.oaid.DeviceIdentifier;
import com.github.gzuliyujiang.oaid.IGetter;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.MethodChannel.MethodCallHandler;
import io.flutter.plugin.common.MethodChannel.Result;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.TimeZone;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

/** SspCuePlugin */
public class SspCuePlugin implements FlutterPlugin, MethodCallHandler {
  /// The MethodChannel that will the communication between Flutter and native Android
  ///
  /// This local reference serves to register the plugin with the Flutter Engine and unregister it
  /// when the Flutter Engine is detached from the Activity
  private MethodChannel channel;
  /**
   * Context taken from the engine binding. The Android ID and OAID calls use it, so those two work
   * even before setContext is called.
   */
  private Context applicationContext;
  /**
   * Static, so every plugin instance shares it and it outlives engine re-attachment. It stays null
   * until setContext runs.
   */
  private static Application application;

  /**
   * ECB mode with PKCS5 padding needs no IV. Ciphertext length is the input length rounded up to
   * the next multiple of 16 bytes, with a whole extra block when the input is already a multiple.
   */
  private static final String algorithmStr = "AES/ECB/PKCS5Padding";
  /**
   * Key text for encrypt. getKey turns it into raw bytes, and that byte length must be an AES key
   * size (16, 24 or 32), or cipher init throws InvalidKeyException.
   */
  private static String winakey = "YOUR_AES_KEY_16B";

  @Override
  public void onAttachedToEngine(@NonNull FlutterPluginBinding flutterPluginBinding) {
    // The channel name must match the one used on the Dart side, or no calls arrive.
    channel = new MethodChannel(flutterPluginBinding.getBinaryMessenger(), "ssp_cue");
    applicationContext = flutterPluginBinding.getApplicationContext();
    channel.setMethodCallHandler(this);
  }

  /**
   * Must run before any channel call that goes through the static application field; until then
   * those calls would dereference null.
   */
  public static void setContext(Application app) {
    application = app;
  }

  @Override
  public void onMethodCall(@NonNull MethodCall call, @NonNull final Result result) {
    // Dispatches on the method name. Each branch answers result once, either synchronously or, for
    // getOaid, later from a callback.
    if (call.method.equals("getPlatformVersion")) {
      result.success("Android " + Build.VERSION.RELEASE);
    } else if (call.method.equals("getAndroidId")) {
      String androidId = Settings.Secure.getString(applicationContext.getContentResolver(), Settings.Secure.ANDROID_ID);
      Log.e("++++++++","++++++androidId androidId:"+androidId);
      result.success(androidId);
    } else if (call.method.equals("initDeviceIdentifier")) {
      // Registers the OAID helper with the Application from setContext and acknowledges with true.
      DeviceIdentifier.register(application);
      result.success(true);
    } else if(call.method.equals("getOaid")){
      // Answered asynchronously from whichever callback fires, which is why result is final. A
      // lookup failure is reported as an empty string, not as a channel error.
      DeviceID.getOAID(applicationContext, new IGetter() {
        @Override
        public void onOAIDGetComplete(@NonNull String oaid) {
          result.success(oaid);
        }
        @Override
        public void onOAIDGetError(@NonNull Exception error) {
          result.success("");
        }
      });
    }else if(call.method.equals("getLocation")){
      LocationManager locationManager = (LocationManager) application.getSystemService(Context.LOCATION_SERVICE);

      // Only enabled providers are listed. The checks below prefer network, then GPS, then
      // passive, and only the first one present is asked for its cached last fix; no new location
      // request is made.
      List<String> providers = locationManager.getProviders(true);
      Location location = null;

      if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
        location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
      } else if (providers.contains(LocationManager.GPS_PROVIDER)) {
        location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
      } else if (providers.contains(LocationManager.PASSIVE_PROVIDER)) {
        location = locationManager.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER);
      }

      if (location != null) {
        // Reply format is "latitude,longitude,time", where time is the fix time in milliseconds.
        // An empty string means no cached fix was found.
        result.success(location.getLatitude() + "," + location.getLongitude()+","+location.getTime());
      } else {
        result.success("");
      }
    }else if (call.method.equals("getSignParam")) {
      // The "param" argument is encrypted and returned as uppercase hex.
      String dataStr = call.argument("param");
      result.success(encode(dataStr));
    }else if (call.method.equals("getBootMark")) {
      result.success(getBootId());
    }else if (call.method.equals("getOperatorName")) {
      result.success(getOperatorName());
    } else if (call.method.equals("getCt")) {
      result.success(getCt());
    } else if(call.method.equals("getStartUpTime")){
      // The long seconds value is converted to an int through its decimal string before being
      // sent.
      result.success(Integer.parseInt( ""+getStartUpTime()));
    } else if(call.method.equals("getUpgradeTime")){
      result.success(Integer.parseInt( ""+getUpgradeTime()));
    } else if(call.method.equals("getTimeZone")){
      result.success(getTimeZone());
    } else if(call.method.equals("getMemory")){
      result.success(getMemory());
    } else if(call.method.equals("getHardDisk")){
      // StatFs.getTotalBytes needs API 18, so older devices get "0" instead.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
        result.success(getHardDisk());
      } else{
        result.success("0");
      }
    } else if(call.method.equals("getCpuNum")){
      result.success(getCpuNum());
    } else if(call.method.equals("getClockSpeed")){
      result.success(getClockSpeed());
    } else if(call.method.equals("getWifiInfo")){
      result.success(getWifiInfo());
    } else if(call.method.equals("getBatteryPower")){
      result.success(getBatteryPower());
    } else if(call.method.equals("getBatteryStatus")){
      result.success(getBatteryStatus());
    }else {
      result.notImplemented();
    }
  }

  @Override
  public void onDetachedFromEngine(@NonNull FlutterPluginBinding binding) {
    // Stops call delivery only; the channel and both contexts stay referenced.
    channel.setMethodCallHandler(null);
  }

  /**
   * Returns the key string's bytes in the platform default charset. A null key yields a new
   * 24-byte array, which is a valid AES-192 length.
   */
  private static byte[] getKey(String winakey) {
    byte[] winakeybyte;
    if (winakey != null) {
      winakeybyte = winakey.getBytes();
    } else {
      winakeybyte = new byte[24];
    }
    return winakeybyte;
  }

  /**
   * Masks each byte to 0..255 and writes it as two uppercase hex digits, so the output is twice
   * the input length. For example, byte -1 becomes "FF", and byte 10 gives "a", padded to "0A".
   */
  public static String parseByte2HexStr(byte buf[]) {
    StringBuffer sb = new StringBuffer();
    for (int i = 0; i < buf.length; i++) {
      String hex = Integer.toHexString(buf[i] & 0xFF);
      if (hex.length() == 1) {
        hex = '0' + hex;
      }
      sb.append(hex.toUpperCase());
    }
    return sb.toString();
  }

  /**
   * Encrypts, then hex-encodes. A 5-byte UTF-8 string pads to one 16-byte block, giving 32 hex
   * characters.
   */
  public static String encode(String dataStr) {
    return parseByte2HexStr(encrypt(dataStr));
  }

  /**
   * A new Cipher is built on every call. Any of the caught exceptions is printed and null is
   * returned instead of ciphertext.
   */
  private static byte[] encrypt(String dataStr) {
    try {
      SecretKey key = new SecretKeySpec(getKey(winakey), "AES");
      Cipher aesECB = Cipher.getInstance(algorithmStr);
      byte[] dataByte = dataStr.getBytes("utf-8");
      aesECB.init(Cipher.ENCRYPT_MODE, key);
      return aesECB.doFinal(dataByte);
    } catch (NoSuchAlgorithmException e) {
      e.printStackTrace();
    } catch (NoSuchPaddingException e) {
      e.printStackTrace();
    } catch (InvalidKeyException e) {
      e.printStackTrace();
    } catch (UnsupportedEncodingException e) {
      e.printStackTrace();
    } catch (IllegalBlockSizeException e) {
      e.printStackTrace();
    } catch (BadPaddingException e) {
      e.printStackTrace();
    }
    return null;
  }

  // 获取引导启动标识
  public String getBootId() {
    // Reads the first line of the kernel's boot_id file, which changes on every boot. An
    // IOException leaves the empty string as the result.
    String bootId = "";
    try {
      BufferedReader reader = new BufferedReader(new FileReader("/proc/sys/kernel/random/boot_id"));
      bootId = reader.readLine();
      reader.close();
    } catch (IOException e) {
      e.printStackTrace();
    }
    return bootId;
  }
  // 获取运营商代码并映射为运营商编号
  public  String getOperatorName() {
    TelephonyManager telephonyManager = (TelephonyManager) application.getSystemService(Context.TELEPHONY_SERVICE);
    String simOperator = telephonyManager.getSimOperator(); // 获取运营商代码 (MCC+MNC)

    Log.d("getOperatorName: ", simOperator);

    // Maps the SIM's MCC+MNC string to a code. The three fixed groups give "1", "3" or "2", any
    // other non-null value gives "99", and null gives "0". For example, "46001" maps to "3".
    if (simOperator != null) {
      if (simOperator.equals("46000") || simOperator.equals("46002") || simOperator.equals("46007")) {
        return "1";
      } else if (simOperator.equals("46001") || simOperator.equals("46006") || simOperator.equals("46009")) {
        return "3";
      } else if (simOperator.equals("46003") || simOperator.equals("46005") || simOperator.equals("46011")) {
        return "2";
      }
      return "99";
    } else{
      return "0";
    }
  }

  // 获取网络类型
  public int getCt() {
    // Any exception thrown here, such as a missing telephony service, makes the method return 999.
    try {
      TelephonyManager telephonyManager = (TelephonyManager) application.getSystemService(Context.TELEPHONY_SERVICE);
      int networkType = telephonyManager.getNetworkType();
      int connectionType = 0;
      // Radio types map to 2, 3 or 4 for the 2G, 3G and 4G families, with NR grouped into 4.
      // Unlisted types, including unknown, stay 0.
      switch (networkType) {
        case TelephonyManager.NETWORK_TYPE_1xRTT: // 2G - CDMA
        case TelephonyManager.NETWORK_TYPE_CDMA:
        case TelephonyManager.NETWORK_TYPE_EDGE:
        case TelephonyManager.NETWORK_TYPE_IDEN:
        case TelephonyManager.NETWORK_TYPE_GPRS:
          connectionType = 2; // 2G
          break;
        case TelephonyManager.NETWORK_TYPE_EVDO_0:
        case TelephonyManager.NETWORK_TYPE_EVDO_A:
        case TelephonyManager.NETWORK_TYPE_EVDO_B:
        case TelephonyManager.NETWORK_TYPE_HSDPA:
        case TelephonyManager.NETWORK_TYPE_HSPA:
        case TelephonyManager.NETWORK_TYPE_HSUPA:
        case TelephonyManager.NETWORK_TYPE_UMTS:
        case TelephonyManager.NETWORK_TYPE_EHRPD:
        case TelephonyManager.NETWORK_TYPE_HSPAP:
          connectionType = 3; // 3G
          break;
        case TelephonyManager.NETWORK_TYPE_LTE:
        case TelephonyManager.NETWORK_TYPE_NR:
          connectionType = 4; // 4G
          break;
        default:
          break;

      }
      ConnectivityManager connectivityManager = (ConnectivityManager) application.getSystemService(Context.CONNECTIVITY_SERVICE);
      // A connected Wi-Fi network overrides the cellular code with 100, so LTE plus Wi-Fi gives
      // 100.
      if (connectivityManager != null) {
        NetworkInfo wifiNetwork = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if (wifiNetwork != null && wifiNetwork.isConnected()) {
          connectionType = 100; // Wifi
        }
      }

      Log.d("Network Type: ", "" + connectionType);
      return connectionType;
    } catch (Exception e) {
      return 999;
    }
  }

  //获取开机后的时间参考
  public long getStartUpTime(){
    long currentTimeMillis = System.currentTimeMillis();
    long elapsedRealtimeMillis = SystemClock.elapsedRealtime();

    // Wall-clock now minus time since boot gives the wall-clock time of boot. For example, now =
    // 5,000,000 ms and 3,000,000 ms since boot means boot at 2,000,000 ms, returned as 2000
    // seconds.
    long startupTimeMillis = currentTimeMillis - elapsedRealtimeMillis;

    Log.d("System elapsed time: ", ""+Integer.parseInt(String.valueOf(startupTimeMillis/1000)));
    return startupTimeMillis/1000;
  }

  //获取系统最后升级时间
  public Long getUpgradeTime() {
    String lastUpdateTimeString = null;
    long lastUpdateTime = 0;

    try {
      // SystemProperties is not public API, so its static get(key, default) is reached by
      // reflection. Because get is static, the first invoke argument is not used as a receiver.
      Class systemProperties = Class.forName("android.os.SystemProperties");
      Method getProperty = systemProperties.getDeclaredMethod("get", new Class<?>[]{String.class, String.class});
      // Reads the build's UTC timestamp property; if the property is missing, the "" default comes
      // back.
      lastUpdateTimeString = (String) getProperty.invoke(systemProperties, new Object[]{"ro.build.date.utc", ""});
    } catch (Exception e) {
      e.printStackTrace();
    }

    // An empty, unreachable or non-numeric property leaves the result at 0.
    if (!TextUtils.isEmpty(lastUpdateTimeString)) {
      try {
        lastUpdateTime = Long.parseLong(lastUpdateTimeString);
        Log.d("Last Update Time: ", "" + lastUpdateTime);
      } catch (NumberFormatException e) {
        e.printStackTrace();
      }
    }

    return lastUpdateTime;
  }
  //获取时区数据
  public String getTimeZone() {
    TimeZone defaultTimeZone = TimeZone.getDefault();
    String timezoneID = defaultTimeZone.getID(); // 获取当前时区的ID, 如："Asia/Shanghai"

    Log.d("Time Zone: ", timezoneID);

    return timezoneID;
  }
  //获取内存数据 得到的是可用内存
  public String getMemory(){
    ActivityManager activityManager = (ActivityManager) application.getSystemService(Context.ACTIVITY_SERVICE);
    ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
    activityManager.getMemoryInfo(memoryInfo);
    // availMem is in bytes and is returned as a decimal string.
    long availableMemory = memoryInfo.availMem; // 可用内存

    Log.d("Available Memory: ", String.valueOf(availableMemory));
    return String.valueOf(availableMemory);
  }
  //获取硬盘数据以总共字节数呈现
  @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
  public String getHardDisk() {

    // Measures the primary external storage volume. Only total bytes are returned; available bytes
    // are just logged.
    StatFs statFs = new StatFs(Environment.getExternalStorageDirectory().getPath());

    long totalSize = statFs.getTotalBytes();
    long availableSize = statFs.getAvailableBytes();

    Log.d("Total size: ", String.valueOf(totalSize));
    Log.d("Available size: ", String.valueOf(availableSize));

    return String.valueOf(totalSize);
  }

  //获取CPU核数
  public int getCpuNum(){
    // Counts processors currently available to the VM, which can be fewer than the device's
    // physical cores.
    int cpuNum = Runtime.getRuntime().availableProcessors();

    Log.d("CPU Cores: ", String.valueOf(cpuNum));
    return cpuNum;
  }

  //获取CPU时钟频率
  public int getClockSpeed(){
    int cpuClockSpeed = 0;
    try {
      // Reads cpu0's maximum frequency in kHz; dividing by 1000 gives MHz, so 2,016,000 becomes
      // 2016. An IOException leaves the result at 0.
      FileReader fileReader = new FileReader("/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_max_freq");
      BufferedReader bufferedReader = new BufferedReader(fileReader);
      String clockSpeedString = bufferedReader.readLine();
      cpuClockSpeed = Integer.parseInt(clockSpeedString) / 1000; // 转换为 MHz
      bufferedReader.close();
    } catch (IOException e) {
    }

    Log.d("CPU Clock Speed: ", "" + cpuClockSpeed);
    return cpuClockSpeed;
  }

  //获取当前连接 Wi-Fi 的信息
  public String getWifiInfo() {
    WifiManager wifiManager = (WifiManager) application.getApplicationContext()
            .getSystemService(Context.WIFI_SERVICE);

    if (wifiManager != null) {
      WifiInfo wifiInfo = wifiManager.getConnectionInfo();
      String macAddress = wifiInfo.getMacAddress(); // 获取mac地址
      String rssi = String.valueOf(wifiInfo.getRssi()); // 信号强度
      // Reply format is "mac,rssi,ssid". If WifiManager is null, the reply is an empty string.
      return macAddress+ "," + rssi+ "," + wifiInfo.getSSID();
    }
    return "";
  }

  //获取电池电量信息
  public int getBatteryPower() {
    BatteryManager batteryManager = (BatteryManager) application.getSystemService(Context.BATTERY_SERVICE);

    // Devices below API 21 always reply 50, because the capacity property is read only from API 21
    // on. Newer devices reply with the current percentage.
    int batteryLevel = 50;
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      batteryLevel = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
    }

    Log.d("Battery Info", "Battery Level: " + batteryLevel + "%");

    return batteryLevel;
  }

  //获取电池充电状态
  public int  getBatteryStatus() {

    BatteryManager batteryManager = (BatteryManager) application.getSystemService(Context.BATTERY_SERVICE);

    boolean isCharging = false;
    // isCharging needs API 23, so older devices always report 0 (not charging).
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      isCharging = batteryManager.isCharging();
    }

    Log.d("Battery Info", "Is Charging: " + isCharging);

    return isCharging?1:0;
  }
}
