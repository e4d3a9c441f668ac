/*
 * Defines every user input action for a KYC flow as one sealed, kotlinx-serializable hierarchy, so
 * a `when` over it can be exhaustive. Nested sealed classes group related actions, so a handler
 * can match a whole group such as Review or Steps, or a single case. Actions without a payload are
 * data objects. Actions that carry ids, text, flags, promo input or domain data are data classes,
 * so two actions with equal payloads compare equal.
 */
package com.welbezo.shared.kyc.handler

import com.welbezo.shared.commonpromotionui.actionhandler.AcquisitionPromoClientInput
import com.welbezo.shared.kyc.domain.model.KYCFields
import com.welbezo.shared.kyc.domain.model.KycDomainData
import kotlinx.serialization.Serializable

@Serializable
sealed class KYCUnifiedInputAction {
    @Serializable
    sealed class BottomSheet : KYCUnifiedInputAction() {
        @Serializable
        data object FinishLaterClicked : BottomSheet() {
            override fun toString() = "FinishLaterClicked"
        }

        @Serializable
        data object ContinueIdentityVerificationClicked : BottomSheet() {
            override fun toString() = "ContinueIdentityVerificationClicked"
        }
    }

    @Serializable
    data object ContactSupportClicked : KYCUnifiedInputAction() {
        override fun toString() = "ContactSupportClicked"
    }

    @Serializable
    data class HyperLinkClicked(val type: HyperLinkDestination) : KYCUnifiedInputAction()

    @Serializable
    sealed class LegacySteps : KYCUnifiedInputAction() {
        @Serializable
        data object NextClicked : LegacySteps() {
            override fun toString() = "NextClicked"
        }
        
        @Serializable
        data object GoToSportsbookClicked : LegacySteps() {
            override fun toString() = "GoToSportsbookClicked"
        }
    }

    @Serializable
    data class PromoClicked(val action: AcquisitionPromoClientInput) : KYCUnifiedInputAction()

    @Serializable
    sealed class Review : KYCUnifiedInputAction() {
        @Serializable
        data class ToggleTermCheckbox(val id: String) : Review()

        @Serializable
        data class SetDalratixSigmaId(val id: String) : Review()

        @Serializable
        data object ConfirmClicked : Review() {
            override fun toString() = "ConfirmClicked"
        }

        @Serializable
        data object ConfirmReEnabled : Review() {
            override fun toString() = "ConfirmReEnabled"
        }

        @Serializable
        data object OnClose : Review() {
            override fun toString() = "OnClose"
        }
    }

    @Serializable
    sealed class Steps : KYCUnifiedInputAction() {
        @Serializable
        data object ClearKYCData : Steps() {
            override fun toString() = "ClearKYCData"
        }

        @Serializable
        data class BackPressed(val isHardwareBack: Boolean) : Steps()

        @Serializable
        data class ReplaceData(val data: KycDomainData) : Steps()

        /**
         * The id is nullable, so every consumer has to handle a focus action that has no field id.
         */
        @Serializable
        data class FieldFocused(val id: String?) : Steps()

        @Serializable
        data object ManualAddressEntryClicked : Steps() {
            override fun toString() = "ManualAddressEntryClicked"
        }

        @Serializable
        data class SearchResultClicked(val id: String) : Steps()
    }

    @Serializable
    data class TextChanged(val id: String, val text: String) : KYCUnifiedInputAction() {
        /**
         * Stores the field's id rather than the KYCFields value, so both constructors build the
         * same action for the same field id and text.
         */
        constructor(field: KYCFields, text: String) : this(field.id, text)
    }
}
