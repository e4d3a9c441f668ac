/*
 * Actions emitted to the screen; None is the interactor's starting action.
 */
package com.welbezo.shared.acquisitionoffer

sealed class AcquisitionOfferScreenActions {
    data object GoToKYC : AcquisitionOfferScreenActions()
    data object NoOfferAvailable : AcquisitionOfferScreenActions()
    data object None : AcquisitionOfferScreenActions()
}
