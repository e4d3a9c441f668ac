/*
 * Parses version strings such as "1.2.3-rc" into comparable major, minor and patch numbers,
 * falling back to a caller default or zero when parsing fails.
 */
package com.welbezo.shared.casino.f2p.wheelspin.model

/**
 * Container for an app version matching SemVer format of MAJOR.MINOR.PATCH.
 */
data class AppVersion(val major: Int, val minor: Int, val patch: Int) : Comparable<AppVersion> {

    override fun compareTo(other: AppVersion): Int {
        // Compares major first, then minor, then patch, so 1.10.0 sorts above 1.9.5.
        return compareValuesBy(this, other, AppVersion::major, AppVersion::minor, AppVersion::patch)
    }

    companion object {
        internal val ZERO = AppVersion(0, 0, 0)

        fun of(version: String): AppVersion {
            // Everything from the first hyphen on is dropped, and a non-numeric part throws; "2"
            // yields 2.0.0.
            val versionNumbers = version.substringBefore("-").split(".").map { it.toInt() }
            return AppVersion(versionNumbers[0], versionNumbers.getOrElse(1) { 0 }, versionNumbers.getOrElse(2) { 0 })
        }

        /**
         * Any exception thrown by of is caught.
         */
        fun ofOrDefault(version: String, default: () -> AppVersion) = runCatching { of(version) }.getOrElse { default() }

        fun ofOrZero(version: String) = ofOrDefault(version) { ZERO }
    }
}
