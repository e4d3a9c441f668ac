/*
 * Holds the user-facing words used for bonus and free bet labels.
 */
package com.welbezo.shared.featureconfig.domain.usecase

internal enum class FreeBetLanguageStrings(val userString: String)
{
    BONUS("Bonus"),
    FREE("Free");
}
