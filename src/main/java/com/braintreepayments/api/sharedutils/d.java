/*
 * Checked exception carrying nothing beyond the message it passes to Exception.
 */
package com.braintreepayments.api.sharedutils;

public final class d extends Exception {

    public d(String message) {
        super(message);
    }
}
