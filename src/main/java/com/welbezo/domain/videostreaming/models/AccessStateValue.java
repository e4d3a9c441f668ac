/*
 * Three shared instances of AccessState; the class adds no fields or equals override, so they
 * differ only by reference identity.
 */
package com.welbezo.domain.videostreaming.models;

public final class AccessStateValue extends AccessState {
    public static final AccessStateValue ALLOWED = new AccessStateValue();
    public static final AccessStateValue DENIED = new AccessStateValue();
    public static final AccessStateValue UNKNOWN = new AccessStateValue();
}
