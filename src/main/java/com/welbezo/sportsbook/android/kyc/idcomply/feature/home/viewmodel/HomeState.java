/*
 * Empty abstract root for the home screen's state types.
 */
package com.welbezo.sportsbook.android.kyc.idcomply.feature.home.viewmodel;

public abstract class HomeState {
}
