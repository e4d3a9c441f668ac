/*
 * Defines four constants, each storing a header-type string equal to its own name, which
 * getHeaderType returns unchanged.
 */
package com.datadog.android.trace;

import org.jetbrains.annotations.NotNull;

public enum h {
  DATADOG("DATADOG"),
  B3("B3"),
  B3MULTI("B3MULTI"),
  TRACECONTEXT("TRACECONTEXT");

  @NotNull private final String headerType;

  h(String headerTypeString) {
    this.headerType = headerTypeString;
  }

  @NotNull
  public final String getHeaderType() {
    return this.headerType;
  }
}
