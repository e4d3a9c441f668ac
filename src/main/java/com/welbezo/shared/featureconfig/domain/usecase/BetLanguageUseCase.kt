/*
 * Declares a callable contract that turns a bonus-bet flag into a display word.
 */
package com.welbezo.shared.featureconfig.domain.usecase

internal interface BetLanguageUseCase
{
    operator fun invoke(bonusBetEnabled: Boolean): String
}
