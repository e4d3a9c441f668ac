/*
 * Sealed, serializable choice between showing a modal and doing nothing.
 */
package com.welbezo.shared.mybets

import com.welbezo.shared.commonui.components.modal.ModalViewData
import kotlinx.serialization.Serializable

@Serializable
sealed class MyBetsAdditionalBetAction {
    @Serializable
    internal data class ShowModal(
        val viewData: ModalViewData,
    ) : MyBetsAdditionalBetAction()

    /**
     * Plain class, not object: two None instances are never equal.
     */
    @Serializable
    internal class None : MyBetsAdditionalBetAction()
}
