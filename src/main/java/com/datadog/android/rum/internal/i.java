package com.datadog.android.rum.internal;

/**
 * Declares a public interface with no methods, so implementers take on no obligations.
 */
public interface i {
}
