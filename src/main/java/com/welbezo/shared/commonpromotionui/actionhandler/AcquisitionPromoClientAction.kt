/*
 * Defines the outputs a promo handler emits; its single subtype, Navigate, carries a destination
 * path.
 */
package com.welbezo.shared.commonpromotionui.actionhandler

import com.welbezo.shared.commonui.navigation.NavigationPath
import kotlinx.serialization.Serializable

@Serializable
sealed class AcquisitionPromoClientAction {

    data class Navigate(
        val path: NavigationPath,
    ) : AcquisitionPromoClientAction()
}
