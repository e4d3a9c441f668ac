/*
 * Defers building a log or description message about one string until invoke. The constructor
 * stores the string and an index, and each invoke passes the string to the static method that
 * index picks across three repositories.
 */
package com.welbezo.shared.betslipdatasource.domain.repository;

import kotlin.jvm.functions.Function0;

/* Supplies a message for the given string, chosen by the selector index. */
public final class BetslipRepositorySupplier implements Function0<Object> {
    public final String event;
    public final int selector;

    public BetslipRepositorySupplier(String str, int i) {
        this.selector = i;
        // A null string is stored and forwarded unchanged.
        this.event = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Indexes 0 to 2 go to DefaultBetslipDataRepository and 3 to 6 to
        // DefaultStraightRepository. Index 7, and every other value, go to
        // LegacyBetslipActionStateRepository. For example, 5 returns
        // describeAddingSelection(event).
        switch (this.selector) {
            case 0:
                return DefaultBetslipDataRepository.removeItemWithNoFallbackLogMessage(this.event);
            case 1:
                return DefaultBetslipDataRepository.removeItemLogMessage(this.event);
            case 2:
                return DefaultBetslipDataRepository.addItemLogMessage(this.event);
            case 3:
                return DefaultStraightRepository.describeRemovingSelection(this.event);
            case 4:
                return DefaultStraightRepository.describeDuplicateSelection(this.event);
            case 5:
                return DefaultStraightRepository.describeAddingSelection(this.event);
            case 6:
                return DefaultStraightRepository.describeSelectionNotFound(this.event);
            case 7:
                return LegacyBetslipActionStateRepository.formatTogglingMessage(this.event);
            default:
                return LegacyBetslipActionStateRepository.formatRemovingMessage(this.event);
        }
    }
}
