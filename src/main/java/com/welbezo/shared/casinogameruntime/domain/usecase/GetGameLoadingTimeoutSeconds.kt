/*
 * Contract supplying the game loading timeout as an Int count of seconds.
 */
package com.welbezo.shared.casinogameruntime.domain.usecase

interface GetGameLoadingTimeoutSeconds {
    operator fun invoke(): Int
}
