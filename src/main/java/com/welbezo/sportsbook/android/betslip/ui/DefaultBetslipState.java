/*
 * The two static instances are distinct objects, so instance == emptyInstance is false.
 */
package com.welbezo.sportsbook.android.betslip.ui;

public final class DefaultBetslipState extends BetslipAction2 {

    public static final DefaultBetslipState instance = new DefaultBetslipState();
    public static final DefaultBetslipState emptyInstance = new DefaultBetslipState();
}
