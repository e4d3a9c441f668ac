package com.datadog.android.telemetry.internal;

/**
 * Defines six enum constants, DEBUG through METRIC, at ordinals zero to five.
 */
public enum k {
  DEBUG,
  ERROR,
  CONFIGURATION,
  INTERCEPTOR_SETUP,
  API_USAGE,
  METRIC
}
