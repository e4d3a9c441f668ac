/*
 * Defines an enum with a single constant, MethodCalled, at ordinal zero.
 */
package com.datadog.android.core.metrics;

public enum b {
  MethodCalled
}
