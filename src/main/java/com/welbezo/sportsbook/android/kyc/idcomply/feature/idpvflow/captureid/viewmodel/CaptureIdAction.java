/*
 * Two distinct shared instances, front and back, told apart by identity because equals isn't
 * overridden.
 */
package com.welbezo.sportsbook.android.kyc.idcomply.feature.idpvflow.captureid.viewmodel;

public final class CaptureIdAction extends CaptureIdState {
    public static final CaptureIdAction front = new CaptureIdAction();
    public static final CaptureIdAction back = new CaptureIdAction();
}
