/*
 * Declares a public interface with no methods, so implementers take on no obligations.
 */
package com.datadog.android.core.constraints;

public interface a {
}
