/*
 * Describes the data behind each page of a KYC flow as a closed set of page types, each holding a
 * title, a footer and its input fields, so a `when` over a page can cover every case exhaustively.
 */
package com.welbezo.shared.kyc.model

import com.welbezo.shared.commonui.model.InputFieldViewData
import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization encodes a sealed class polymorphically, using each subclass's qualified
 * name as the default type discriminator, so renaming or moving a subclass changes its serialized
 * form.
 */
@Serializable
sealed class KYCPageViewData {
    abstract val title: KYCTitleViewData
    abstract val footer: KYCFooterViewData
    abstract val inputs: List<InputFieldViewData>

    @Serializable
    data class KYCNameViewData(
        override val title: KYCTitleViewData,
        override val footer: KYCFooterViewData,
        override val inputs: List<InputFieldViewData>
    ) : KYCPageViewData()

    @Serializable
    data class KYCDobViewData(
        override val title: KYCTitleViewData,
        override val footer: KYCFooterViewData,
        override val inputs: List<InputFieldViewData>
    ) : KYCPageViewData()

    @Serializable
    data class KYCSSNViewData(
        override val title: KYCTitleViewData,
        override val footer: KYCFooterViewData,
        override val inputs: List<InputFieldViewData>
    ) : KYCPageViewData()

    /**
     * Only the address page carries extra state: the address search results and a flag choosing
     * the legacy layout.
     */
    @Serializable
    data class KYCAddressViewData(
        override val title: KYCTitleViewData,
        override val footer: KYCFooterViewData,
        override val inputs: List<InputFieldViewData>,
        val searchResults: List<AddressSearchResult>,
        val isLegacyUI: Boolean
    ) : KYCPageViewData()


    @Serializable
    data class KYCPhoneNumberViewData(
        override val title: KYCTitleViewData,
        override val footer: KYCFooterViewData,
        override val inputs: List<InputFieldViewData>,
    ) : KYCPageViewData()
}
