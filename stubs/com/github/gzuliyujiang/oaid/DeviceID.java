// Stand-in for the OAID library (not served here): only the members that SspCuePlugin calls.
// The OAID comes from the phone maker's service, a device that is not rebuilt, so on every device
// here the request fails, and the error names the maker that offers none.
package com.github.gzuliyujiang.oaid;

import android.content.Context;
import android.os.Build;

public final class DeviceID {

  private DeviceID() {
  }

  public static void getOAID(Context context, IGetter getter) {
    getter.onOAIDGetError(new UnsupportedOperationException(
        "No OAID service on this device: " + Build.MANUFACTURER + " " + Build.MODEL));
  }
}
