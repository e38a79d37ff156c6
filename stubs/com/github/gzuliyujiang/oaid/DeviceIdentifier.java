// Stand-in for the OAID library (not served here): only the members that SspCuePlugin calls.
package com.github.gzuliyujiang.oaid;

import android.app.Application;

public final class DeviceIdentifier {

  private DeviceIdentifier() {
  }

  /** Registers the library with the application: no maker's service here, so nothing to prepare. */
  public static void register(Application application) {
  }
}
