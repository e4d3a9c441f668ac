/*
 * Empty abstract root for the result screen's state types.
 */
package com.welbezo.sportsbook.android.kyc.idcomply.feature.result.viewmodel;

public abstract class ResultState {
}
