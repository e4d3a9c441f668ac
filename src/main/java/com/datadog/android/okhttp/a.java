/*
 * Declares a final subclass of x that adds no members of its own.
 */
package com.datadog.android.okhttp;

import okhttp3.x;

public final class a extends x {
}
