/*
 * Message-only checked exception; h.b names it in its throws clause.
 */
package com.braintreepayments.api.sharedutils;

public final class m extends Exception {

    public m(String message) {
        super(message);
    }
}
