package com.welbezo.shared.kyc.domain.idcomply.model

/**
 * The ID Document model Kotlin enum class
 *
 * @property descriptor as an ID Document label
 */
@Suppress("EnumNaming")
enum class IDTypeSide(val descriptor: String) {
    FRONT("front"),
    FRONT_BACK("front+back"),
    ;

    /**
     * String templates give the descriptor, such as "front+back", rather than the constant name.
     */
    override fun toString(): String {
        return descriptor
    }

    companion object {
        /**
         * Check the i/p string against Enum class values
         *
         * @param value as a string
         *
         * @return correct Enum class instance wrapping the i/p string
         */
        fun getEnum(value: String): IDTypeSide {
            // Matching ignores case, so "FRONT+BACK" gives FRONT_BACK. A value that matches
            // nothing throws NoSuchElementException.
            return values().first { it.descriptor.equals(value, ignoreCase = true) }
        }
    }
}
