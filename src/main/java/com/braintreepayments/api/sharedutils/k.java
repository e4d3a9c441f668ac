/*
 * Message-only checked exception that h.b declares it may throw.
 */
package com.braintreepayments.api.sharedutils;

public final class k extends Exception {

    public k(String message) {
        super(message);
    }
}
