/*
 * Builds, once at class load, a table from each h constant's ordinal to a fixed case number:
 * DATADOG 1, B3 2, B3MULTI 3, TRACECONTEXT 4.
 */
package com.datadog.android.okhttp.trace;

public abstract class b {
  public static final int[] $SwitchMap$com$datadog$android$trace$h;

  static {
    // Sized from values(), so every current ordinal indexes in range; unfilled slots stay 0.
    int[] ordinals = new int[com.datadog.android.trace.h.values().length];
    // Each entry is guarded alone, so a constant absent at run time skips only its slot.
    try {
      ordinals[com.datadog.android.trace.h.DATADOG.ordinal()] = 1;
    } catch (NoSuchFieldError e) {
    }
    try {
      ordinals[com.datadog.android.trace.h.B3.ordinal()] = 2;
    } catch (NoSuchFieldError e) {
    }
    try {
      ordinals[com.datadog.android.trace.h.B3MULTI.ordinal()] = 3;
    } catch (NoSuchFieldError e) {
    }
    try {
      ordinals[com.datadog.android.trace.h.TRACECONTEXT.ordinal()] = 4;
    } catch (NoSuchFieldError e) {
    }
    $SwitchMap$com$datadog$android$trace$h = ordinals;
  }
}
