package com.welbezo.shared.core.wallet

class DepositSuccessListener(
    private val delegates: List<DepositRequestDelegate>,
) {
    fun depositRequested(result: DepositResult) {
        // Delegates run in list order. If one throws, the later ones are skipped.
        delegates.forEach {
            it(result)
        }
    }

    /**
     * A deposit completed outside the request flow (e.g. a finished bank transfer).
     */
    fun depositSucceeded() = depositRequested(DepositResult.Success)
}
