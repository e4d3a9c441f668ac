package com.welbezo.shared.kyc.domain.idcomply.model

/**
 * Represent "User Data Holder" class to hold user document images, ssn, etc.
 *
 * @property idFront document front photo
 * @property idBack document back side photo
 * @property selfie user's photo
 * @property ssn user's SSN
 */
data class KMUserDataHolder(
    var idFront: ByteArray? = null,
    var idBack: ByteArray? = null,
    var selfie: ByteArray? = null,
    var ssn: String? = null,
) {
    /** Compares the image arrays by content. */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as KMUserDataHolder

        // The properties are var, so each is copied to a local first. This allows the null smart
        // cast and compares one stable value.
        val front = idFront
        if (front != null) {
            val otherFront = other.idFront ?: return false
            if (!front.contentEquals(otherFront)) return false
        } else if (other.idFront != null) {
            return false
        }
        val back = idBack
        if (back != null) {
            val otherBack = other.idBack ?: return false
            if (!back.contentEquals(otherBack)) return false
        } else if (other.idBack != null) {
            return false
        }
        val selfiePhoto = selfie
        if (selfiePhoto != null) {
            val otherSelfie = other.selfie ?: return false
            if (!selfiePhoto.contentEquals(otherSelfie)) return false
        } else if (other.selfie != null) {
            return false
        }
        if (ssn != other.ssn) return false

        return true
    }

    /**
     * Content hashes keep this consistent with equals: two holders whose separate arrays hold
     * equal bytes get the same hash. The generated data-class hash would not give that.
     */
    override fun hashCode(): Int {
        var result = idFront?.contentHashCode() ?: 0
        result = 31 * result + (idBack?.contentHashCode() ?: 0)
        result = 31 * result + (selfie?.contentHashCode() ?: 0)
        result = 31 * result + (ssn?.hashCode() ?: 0)
        return result
    }
}
