/*
 * Empty abstract root for the selfie screen's state types.
 */
package com.welbezo.sportsbook.android.kyc.idcomply.feature.idpvflow.selfie.viewmodel;

public abstract class SelfieState {
}
