package com.welbezo.shared.kyc.model

import com.welbezo.shared.commonui.components.ButtonWithAction
import com.welbezo.shared.commonui.components.notification.NotificationBoxViewData
import com.welbezo.shared.commonui.components.promos.CommonOfferContainerViewData
import com.welbezo.shared.commonui.model.LinkedTextViewData
import com.welbezo.shared.kyc.handler.KYCUnifiedInputAction
import com.welbezo.shared.kyc.model.terms.TermsAndConditionsViewData
import kotlinx.serialization.Serializable
import com.welbezo.shared.commonui.model.InputFieldViewData
import com.welbezo.shared.kyc.domain.model.KYCFields
import com.welbezo.shared.kyc.domain.model.KycAddressData
import com.welbezo.shared.kyc.domain.model.KycDomainData
import com.welbezo.shared.kyc.domain.model.SSNData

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

/**
 * Sections are searched in list order, and within a section the first field with that id wins, so
 * duplicate ids resolve to the earliest occurrence; returns null when no section holds the id.
 */
fun List<KYCSectionViewData>.findField(fieldId: String): InputFieldViewData? =
    this.filter { section -> section.fields.any { it.id == fieldId } }
        .map { section -> section.fields.firstOrNull { it.id == fieldId } }
        .firstOrNull()

/**
 * The first id whose field exists decides the result even if that field's value is empty, so later
 * ids are tried only when earlier fields are absent; no match gives an empty string.
 */
fun List<KYCSectionViewData>.findValueOf(vararg fieldIds: String): String =
    fieldIds.firstNotNullOfOrNull { findField(it) }?.value.orEmpty()

// With split fields the date of birth is joined as month, day, year.
private fun KYCUnifiedViewData.getDateOfBirth(dobSplitFieldsEnabled: Boolean): String =
    if (dobSplitFieldsEnabled) {
        // The parts are joined with no separator and a missing part adds nothing, e.g. "04", "09",
        // "1990" give "04091990".
        sections.findValueOf(KYCFields.DOB_MONTH.id) +
            sections.findValueOf(KYCFields.DOB_DAY.id) +
            sections.findValueOf(KYCFields.DOB_YEAR.id)
    } else {
        sections.findValueOf(KYCFields.DOB.id)
    }

/**
 * Arguments are passed by position, and an absent field becomes an empty string rather than
 * failing.
 */
fun KYCUnifiedViewData.toDomain(dobSplitFieldsEnabled: Boolean): KycDomainData =
    KycDomainData(
        sections.findValueOf(KYCFields.FIRST_NAME.id),
        sections.findValueOf(KYCFields.LAST_NAME.id),
        getDateOfBirth(dobSplitFieldsEnabled),
        sections.findValueOf(KYCFields.PHONE_NUMBER.id),
        KycAddressData(
            // Falls back to the single-line address field when the split one is absent.
            sections.findValueOf(KYCFields.ADDRESS_LINE_1.id, KYCFields.ADDRESS_LINE_1_SINGLE.id),
            sections.findValueOf(KYCFields.ADDRESS_LINE_2.id),
            sections.findValueOf(KYCFields.CITY.id),
            sections.findValueOf(KYCFields.STATE.id),
            sections.findValueOf(KYCFields.ZIP_CODE.id),
        ),
        SSNData(sections.findValueOf(KYCFields.SSN_LAST_FOUR.id)),
        dalratixSigmaId,
    )
