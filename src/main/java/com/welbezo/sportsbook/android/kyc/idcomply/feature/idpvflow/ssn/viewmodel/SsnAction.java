/*
 * Two distinct shared instances, first and second, told apart by identity.
 */
package com.welbezo.sportsbook.android.kyc.idcomply.feature.idpvflow.ssn.viewmodel;

public final class SsnAction extends SsnState {
    public static final SsnAction first = new SsnAction();
    public static final SsnAction second = new SsnAction();
}
