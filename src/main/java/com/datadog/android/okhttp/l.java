/*
 * Defines a two-constant enum, All at ordinal zero and Sampled at one.
 */
package com.datadog.android.okhttp;

public enum l {
  All,
  Sampled
}
