/*
 * Wraps ten static message getters behind a zero-argument function, choosing one by the kind
 * number given at construction. Kinds 0 to 2 call three separate helper classes, kinds 3 to 8 call
 * PersistLoginBootstrapDelegate itself, and any other value calls persistedLoginDisabledMessage.
 * The getter runs only when invoke is called, and again on every call, since nothing besides kind
 * is stored.
 */
package com.welbezo.shared.authentication.domain.delegates;

import kotlin.jvm.functions.Function0;

public final class PersistLoginBootstrapSupplier implements Function0 {
    /**
     * Set at construction with no range check, so 9, 10 or a negative value all pick the default
     * getter.
     */
    public final int kind;

    public PersistLoginBootstrapSupplier(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object noPersistedLoginMessage;
        // Example: kind 5 returns stepUpCheckMessage(), and kind 8 returns
        // noPersistedLoginMessage(). Each branch returns at once, so exactly one getter runs per
        // call.
        switch (this.kind) {
            case 0:
                noPersistedLoginMessage = PersistLoginBootstrapDelegate$invoke$3$4.kycStatusFailureMessage();
                return noPersistedLoginMessage;
            case 1:
                noPersistedLoginMessage = PersistLoginBootstrapDelegate$invoke$3$6.stepUpRegionMessage();
                return noPersistedLoginMessage;
            case 2:
                noPersistedLoginMessage = PersistLoginBootstrapDelegate$invoke$3$7.stepUpFailureMessage();
                return noPersistedLoginMessage;
            case 3:
                noPersistedLoginMessage = PersistLoginBootstrapDelegate.checkingPersistedLoginMessage();
                return noPersistedLoginMessage;
            case 4:
                noPersistedLoginMessage = PersistLoginBootstrapDelegate.persistedLoginFoundMessage();
                return noPersistedLoginMessage;
            case 5:
                noPersistedLoginMessage = PersistLoginBootstrapDelegate.stepUpCheckMessage();
                return noPersistedLoginMessage;
            case 6:
                noPersistedLoginMessage = PersistLoginBootstrapDelegate.sessionValidMessage();
                return noPersistedLoginMessage;
            case 7:
                noPersistedLoginMessage = PersistLoginBootstrapDelegate.sessionInvalidMessage();
                return noPersistedLoginMessage;
            case 8:
                noPersistedLoginMessage = PersistLoginBootstrapDelegate.noPersistedLoginMessage();
                return noPersistedLoginMessage;
            default:
                noPersistedLoginMessage = PersistLoginBootstrapDelegate.persistedLoginDisabledMessage();
                return noPersistedLoginMessage;
        }
    }
}
