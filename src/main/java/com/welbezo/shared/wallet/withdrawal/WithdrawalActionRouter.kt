/*
 * Adapts the interactor into a one-argument function. The routeKind given at construction fixes
 * which callback every call reaches, and the incoming value is cast to the type that callback
 * needs.
 */
package com.welbezo.shared.wallet.withdrawal

/** Routes a value to one of the interactor's callbacks, chosen by the index it's constructed with. */
class WithdrawalActionRouter(
    private val interactor: WithdrawalInteractor,
    private val routeKind: Int
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        // 0 forwards screen data, 1 wraps the value as a Trustly return, and any other number,
        // negatives included, wraps it as a cancellation. A value of the wrong type makes the cast
        // throw.
        return when (routeKind) {
            0 -> WithdrawalInteractor.handleScreenData(interactor, value as WithdrawalScreenData)
            1 -> {
                interactor.itemSelected(
                    WithdrawalScreenInputActions.OnTrustlyReturn(value as Map<String, String>)
                )
                // Yields Unit so the function still has a non-null result.
                Unit
            }
            else -> {
                interactor.itemSelected(
                    WithdrawalScreenInputActions.TrustlyCanceled(value as Map<String, String>)
                )
                Unit
            }
        }
    }
}
