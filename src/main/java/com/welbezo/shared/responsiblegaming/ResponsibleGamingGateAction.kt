/*
 * Closed set of outcomes a gate handler can report to its consumer.
 */
package com.welbezo.shared.responsiblegaming

sealed class ResponsibleGamingGateAction {
    object None : ResponsibleGamingGateAction()
    /**
     * Failure is split so callers can tell invalid inputs from other errors.
     */
    sealed class SubmitLimitsFailure: ResponsibleGamingGateAction() {
        object InvalidInputs : SubmitLimitsFailure()
        object Unknown : SubmitLimitsFailure()
    }
    object SubmitLimitsSuccess : ResponsibleGamingGateAction()
    object OnLogout : ResponsibleGamingGateAction()
}
