/*
 * Stateless BetslipAction2 subtype; BetAdditionalActionHandler2 passes its static INSTANCE to
 * onBonusBetRemoved.
 */
package com.welbezo.sportsbook.android.betslip.ui;

public final class BonusBetRemovedAction extends BetslipAction2 {
    public static final BonusBetRemovedAction INSTANCE = new BonusBetRemovedAction();
}
