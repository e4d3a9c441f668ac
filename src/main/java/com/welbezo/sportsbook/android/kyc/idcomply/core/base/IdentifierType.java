/*
 * Base for identifier kinds, holding one label string fixed at construction.
 */
package com.welbezo.sportsbook.android.kyc.idcomply.core.base;

public abstract class IdentifierType {
    public final String label;

    public IdentifierType(String label) {
        this.label = label;
    }
}
