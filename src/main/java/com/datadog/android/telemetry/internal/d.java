package com.datadog.android.telemetry.internal;

/**
 * Defines a two-constant enum, OpenTelemetry at ordinal zero and OpenTracing at one.
 */
public enum d {
  OpenTelemetry,
  OpenTracing
}
