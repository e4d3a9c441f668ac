/*
 * Message-only checked exception, also listed in the throws clause of h.b.
 */
package com.braintreepayments.api.sharedutils;

public final class b extends Exception {

    public b(String message) {
        super(message);
    }
}
