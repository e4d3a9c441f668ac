/*
 * Single-method callback handed an Exception together with a String named integration.
 */
package com.braintreepayments.api.sharedutils;

public interface g {
    void e(Exception error, String integration);
}
