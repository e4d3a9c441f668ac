/*
 * Defines a closed, serializable set of notification actions: three object cases carry no data,
 * one carries modal content and one carries optional support contact fields.
 */
package com.welbezo.shared.notificationservice.models

import com.welbezo.shared.commonui.components.modal.ModalViewData
import kotlinx.serialization.Serializable

@Serializable
sealed class NotificationAction {

    @Serializable
    data object ShowKyc : NotificationAction()

    @Serializable
    data object ShowKycDocumentUpload : NotificationAction()

    @Serializable
    data object ShowGeoError : NotificationAction()

    @Serializable
    data class ShowDialogMessage(
        val modalViewData: ModalViewData
    ) : NotificationAction()

    /**
     * Both fields default to null, so ShowCustomSupport() with no arguments is valid.
     */
    @Serializable
    data class ShowCustomSupport(
        val email: String? = null,
        val accountId: String? = null
    ) : NotificationAction()
}
