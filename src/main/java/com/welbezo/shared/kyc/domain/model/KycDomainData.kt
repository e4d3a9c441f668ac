package com.welbezo.shared.kyc.domain.model

import kotlinx.serialization.Serializable

/**
 * Every constructor field has a default, so kotlinx.serialization can decode input that lacks any
 * key; the id fields default to null rather than an empty string.
 */
@Serializable
data class KycDomainData(
    val firstName: String = "",
    val lastName: String = "",
    val dateOfBirth: String = "",
    val phoneNumber: String = "",
    val address: KycAddressData = KycAddressData(),
    val ssn: SSNData = SSNData(),
    val dalratixDeviceId: String = "",
    val idExternalReference: String? = null,
    val idCountry: String? = null,
    val idExpiryDate: String? = null,
    val idIssueDate: String? = null,
    val idType: String? = null,
) {
    // Parts of dateOfBirth (MMDDYYYY); serialized but not part of equals/hashCode/toString/copy
    val dobMonth: String = try { dateOfBirth.substring(0, 2) } catch (e: Exception) { "" }
    /**
     * If dateOfBirth is shorter than 4 characters, substring throws and the day becomes empty;
     * "07041990" gives "04".
     */
    val dobDay: String = try { dateOfBirth.substring(2, 4) } catch (e: Exception) { "" }
    /**
     * For "07041990" this gives "1990". A 4-character date gives "" without throwing, and anything
     * past index 4 is kept whole.
     */
    val dobYear: String = try { dateOfBirth.substring(4) } catch (e: Exception) { "" }
}
