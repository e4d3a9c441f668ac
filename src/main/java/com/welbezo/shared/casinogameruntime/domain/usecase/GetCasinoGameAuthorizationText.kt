/*
 * Contract returning the casino game authorization text, which may be null.
 */
package com.welbezo.shared.casinogameruntime.domain.usecase

interface GetCasinoGameAuthorizationText {
    operator fun invoke(): String?
}
