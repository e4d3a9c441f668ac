/*
 * Maps the bonus-bet flag to a display label: true yields the BONUS string and false the FREE
 * string.
 */
package com.welbezo.shared.featureconfig.domain.usecase

internal class DefaultBetLanguageUseCase : BetLanguageUseCase
{
    override operator fun invoke(bonusBetEnabled: Boolean): String
    {
        return when (bonusBetEnabled) {
            true -> FreeBetLanguageStrings.BONUS.userString
            false -> FreeBetLanguageStrings.FREE.userString
        }
    }
}
