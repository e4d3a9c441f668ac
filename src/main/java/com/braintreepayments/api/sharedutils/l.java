/*
 * Message-only checked exception among those declared by h.b.
 */
package com.braintreepayments.api.sharedutils;

public final class l extends Exception {

    public l(String message) {
        super(message);
    }
}
