/*
 * One-method interface to dismiss; BetslipActions2 extends it alongside error handling.
 */
package com.welbezo.domain.betslipv2.domainactions;

public interface BetslipDismissable {
    void dismiss();
}
