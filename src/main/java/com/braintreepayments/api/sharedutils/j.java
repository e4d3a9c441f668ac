/*
 * Single-method callback given an f value and an Exception.
 */
package com.braintreepayments.api.sharedutils;

public interface j {
    void a(f me, Exception exc);
}
