package com.welbezo.shared.kyc.model

import com.welbezo.shared.commonui.components.ButtonWithAction
import com.welbezo.shared.commonui.components.notification.NotificationBoxViewData
import com.welbezo.shared.commonui.components.promos.CommonOfferContainerViewData
import com.welbezo.shared.commonui.model.LinkedTextViewData
import com.welbezo.shared.kyc.handler.KYCUnifiedInputAction
import com.welbezo.shared.kyc.model.terms.TermsAndConditionsViewData
import kotlinx.serialization.Serializable

/**
 * Serialized with kotlinx.serialization. Only dalratixSigmaId and offerViewData have defaults, so
 * only they may be missing from input. Under default settings, every other field, even the
 * nullable ones, must be present.
 */
@Serializable
data class KYCUnifiedViewData(
    val title: String,
    val subTitle: LinkedTextViewData,
    val sections: List<KYCSectionViewData>,
    val searchResults: List<AddressSearchResult>,
    val addressExpandButtonHtml: String?,
    val addressExpandButtonMd: String?,
    val terms: List<TermsAndConditionsViewData>,
    val errorViewData: NotificationBoxViewData?,
    val submitButton: ButtonWithAction<KYCUnifiedInputAction>,
    val supportButton: ButtonWithAction<KYCUnifiedInputAction>,
    val dalratixSigmaId: String = "",
    val offerViewData: CommonOfferContainerViewData<KYCUnifiedInputAction.PromoClicked, Long>? = null
)
