/*
 * Identifier type for SSN with one shared Ssn instance. Equality ignores the label, so any two
 * SsnIdentifierType objects are equal and share one fixed hash code.
 */
package com.welbezo.sportsbook.android.kyc.idcomply.core.base;

public final class SsnIdentifierType extends IdentifierType {
    public static final SsnIdentifierType Ssn = new SsnIdentifierType("SSN");

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SsnIdentifierType)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return -868916117;
    }

    @Override
    public final String toString() {
        // Returns the fixed text even if the constructor was given another label.
        return "SSN";
    }

    public SsnIdentifierType(String label) {
        super(label);
    }
}
