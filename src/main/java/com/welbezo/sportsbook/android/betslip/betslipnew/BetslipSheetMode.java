/*
 * Sheet modes; BetslipPreviewAction sets INITIAL when leaving quick bet.
 */
package com.welbezo.sportsbook.android.betslip.betslipnew;

public enum BetslipSheetMode {INITIAL, PREVIEW, OFF}
