/*
 * Memberless abstract base type that BonusBetRemovedAction extends.
 */
package com.welbezo.sportsbook.android.betslip.ui;

public abstract class BetslipAction2 {}
