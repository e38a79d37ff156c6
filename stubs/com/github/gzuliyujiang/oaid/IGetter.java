// Stand-in for the OAID library (not served here): only the members that SspCuePlugin calls.
package com.github.gzuliyujiang.oaid;

public interface IGetter {

  void onOAIDGetComplete(String oaid);

  void onOAIDGetError(Exception error);
}
