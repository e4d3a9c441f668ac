/*
 * Message-only checked exception, one of the failures h.b may throw.
 */
package com.braintreepayments.api.sharedutils;

public final class a extends Exception {

    public a(String message) {
        super(message);
    }
}
