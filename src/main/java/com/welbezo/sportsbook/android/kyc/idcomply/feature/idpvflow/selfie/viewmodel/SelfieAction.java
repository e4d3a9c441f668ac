/*
 * Single shared instance, which is also a SelfieState through inheritance.
 */
package com.welbezo.sportsbook.android.kyc.idcomply.feature.idpvflow.selfie.viewmodel;

public final class SelfieAction extends SelfieState {
    public static final SelfieAction instance = new SelfieAction();
}
