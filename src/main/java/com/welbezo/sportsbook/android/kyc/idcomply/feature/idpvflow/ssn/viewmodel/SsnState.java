/*
 * Empty abstract root for the SSN entry screen's state types.
 */
package com.welbezo.sportsbook.android.kyc.idcomply.feature.idpvflow.ssn.viewmodel;

public abstract class SsnState {
}
