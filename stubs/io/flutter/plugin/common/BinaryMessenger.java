// Stand-in for Flutter's messenger (the engine is a host, not rebuilt): it keeps, per channel
// name, the handler that a MethodChannel sets there.
package io.flutter.plugin.common;

public interface BinaryMessenger {

  /** Sets the handler for calls on {@code channel}; null removes it. */
  void setMessageHandler(String channel, MethodChannel.MethodCallHandler handler);
}
