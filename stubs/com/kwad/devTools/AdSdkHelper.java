package com.kwad.devTools;

/**
 * Stand-in for the ad SDK that these debug tools inspect: the SDK is an ad service and is not
 * rebuilt here. It answers the version of the SDK that these tools match.
 */
public final class AdSdkHelper {

  /** The SDK's version; a test may set another to see the mismatch warning. */
  static String sdkVersion = "3.3.32";

  private AdSdkHelper() {
  }

  public static String getSdkVersion() {
    return sdkVersion;
  }
}
