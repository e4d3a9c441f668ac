/*
 * Accepts a BetslipErrorData to report; BetslipActions2 inherits this method.
 */
package com.welbezo.domain.betslipv2.domainactions;

import com.welbezo.shared.betslipdatasource.domain.repository.BetslipErrorData;

public interface BetslipErrorHandler {
    void reportError(BetslipErrorData error);
}
