/*
 * Describes one version-two geolocation error screen as serializable data: the title, the button
 * carrying GeoLocationClientInput and the error status are required, while the description,
 * active-states text, error list and fix steps default to null and may be absent.
 */
package com.welbezo.shared.location.error

import com.welbezo.shared.commonui.components.ButtonWithAction
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.location.domain.usecase.GeoLocationErrorV2ScreenStatus
import kotlinx.serialization.Serializable

@Serializable
data class GeoLocationErrorV2ScreenData(
    val title: TextItemViewData,
    val descriptionHtml: String? = null,
    val activeStatesText: TextItemViewData? = null,
    val errorList: GeoLocationErrorV2ErrorList? = null,
    val fixSteps: GeoLocationErrorV2FixStepsList? = null,
    val button: ButtonWithAction<GeoLocationClientInput>,
    val errorType: GeoLocationErrorV2ScreenStatus,
)
