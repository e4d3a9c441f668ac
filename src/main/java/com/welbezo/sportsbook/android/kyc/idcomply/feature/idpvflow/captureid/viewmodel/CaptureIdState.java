/*
 * Empty abstract root for the ID capture screen's state types.
 */
package com.welbezo.sportsbook.android.kyc.idcomply.feature.idpvflow.captureid.viewmodel;

public abstract class CaptureIdState {
}
