/*
 * Returns true for null or zero length; a string of only spaces counts as non-empty.
 */
package com.kwad.devTools.util;

public final class StringUtils {

  private StringUtils() {
  }

  public static boolean isEmpty(String str) {
    return str == null || str.length() == 0;
  }
}
