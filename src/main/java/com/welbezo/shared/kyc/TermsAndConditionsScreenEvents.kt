/*
 * Outcomes of a terms submission: no action yet, close the screen, or show an error modal.
 */
package com.welbezo.shared.kyc

import com.welbezo.shared.commonui.components.modal.ModalViewData

sealed class TermsAndConditionsScreenEvents {
    object NoAction: TermsAndConditionsScreenEvents()
    object DismissScreen: TermsAndConditionsScreenEvents()
    class ShowError(val modal: ModalViewData): TermsAndConditionsScreenEvents()
}
