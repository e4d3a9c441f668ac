/*
 * Holds the login screen's mutable view state and decides whether acquisition promos are shown.
 * resetState clears the password and button, sets the checkbox from biometrics, and recomputes the
 * promo flag. Without choose-your-own-offers, that check reads a first-seen timestamp keyed per
 * email, falling back to a shared key. The lookup also sets hasPromosFirstSeenData, which
 * setPromosFirstDateSeen reads, so it writes only after a lookup found no date.
 */
package com.welbezo.shared.authenticationV2.login.repository

import com.welbezo.shared.authentication.domain.ldConfig.DomainAuthenticationConfigAccess
import com.welbezo.shared.biometrics.domain.actions.BiometricsDomainActions
import com.welbezo.shared.chooseyourownoffer.domain.actions.ChooseYourOwnOfferDomainActions
import com.welbezo.shared.commonui.components.ButtonState
import com.welbezo.shared.core.cache.CacheStore
import com.welbezo.shared.core.cache.getItemOrNull
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant

internal class DefaultLoginScreenViewDataRepository(
    private val authenticationConfigAccess: DomainAuthenticationConfigAccess,
    private val biometricsDomainActions: BiometricsDomainActions,
    private val chooseYourOwnOfferDomainActions: ChooseYourOwnOfferDomainActions,
    private val cacheStore: CacheStore,
) : LoginScreenViewDataRepository {

    companion object {

        private const val PROMOS_FIRST_SEEN_DATE_KEY = "login_acq_promos_first_seen_date"

        /**
         * Appends the email's hash code, so a hash of 42 yields
         * "login_acq_promos_first_seen_date_42".
         */
        private fun String.toUniqueKey(email: String): String =
            "${this}_${email.hashCode()}"
    }

    override var checkboxToggled: Boolean = false
    override var fromLandingPage: Boolean = false
    override var shouldShowAcqPromos: Boolean = false
    /**
     * Starts true so setPromosFirstDateSeen writes nothing until a lookup finds no per-email
     * entry; copying the shared date into a per-email entry sets it back to true.
     */
    private var hasPromosFirstSeenData: Boolean = true
    override var buttonState: ButtonState = ButtonState.INACTIVE
    override var emailBanner: String = ""
    override var password: String = ""

    private fun getPromosFirstSeenDate(email: String): Long? {
        var promosFirstSeenDate: Long? =
            cacheStore.getItemOrNull<Long>(
                PROMOS_FIRST_SEEN_DATE_KEY.toUniqueKey(email)
            )
        // Falls back to the shared key. If that exists, a per-email entry holding the shared
        // date is written, and this call returns the shared value.
        if (promosFirstSeenDate == null) {
            hasPromosFirstSeenData = false
            promosFirstSeenDate =
                cacheStore.getItemOrNull<Long>(
                    PROMOS_FIRST_SEEN_DATE_KEY
                )
            if (promosFirstSeenDate != null) {
                cacheStore.putItem(
                    item = promosFirstSeenDate,
                    cacheId = PROMOS_FIRST_SEEN_DATE_KEY.toUniqueKey(email),
                    cacheLengthMs = Long.MAX_VALUE
                )
                hasPromosFirstSeenData = true
            }
        }
        return promosFirstSeenDate
    }

    private fun shouldShowAcqPromos(email: String): Boolean {
        val config = authenticationConfigAccess.singleRegLoginConfig
        // On this path the first-seen date is neither read nor written, so hasPromosFirstSeenData
        // keeps its previous value.
        return if (config.chooseYourOwnOffers) {
            val cachedSelectedOffers = chooseYourOwnOfferDomainActions.cachedSelectedOffers
            config.newOffers && cachedSelectedOffers.isNotEmpty()
        } else {
            val firstSeenDate = getPromosFirstSeenDate(email = email)
            val today = Clock.System.now()
            // With newOffersDays 7, a date 3 days old shows promos (3 < 7) and one 7 days old
            // hides them. inWholeDays truncates, so 6.9 days counts as 6. No stored date also
            // shows promos.
            config.newOffers &&
                    (firstSeenDate == null ||
                            (today - Instant.fromEpochMilliseconds(firstSeenDate)).inWholeDays < config.newOffersDays)
        }
    }

    override fun resetState(email: String) {
        checkboxToggled = biometricsDomainActions.isBiometricsLoginEnabled()
        buttonState = ButtonState.INACTIVE
        password = ""
        // Recomputed on every reset; this call also updates the flag that setPromosFirstDateSeen
        // reads.
        shouldShowAcqPromos = shouldShowAcqPromos(email = email)
    }

    override fun setPromosFirstDateSeen(email: String) {
        // An existing date is never overwritten here, so the first time seen stays fixed.
        if (!hasPromosFirstSeenData) {
            val now = Clock.System.now()
            cacheStore.putItem(
                item = now.toEpochMilliseconds(),
                cacheId = PROMOS_FIRST_SEEN_DATE_KEY.toUniqueKey(email),
                cacheLengthMs = Long.MAX_VALUE
            )
        }
    }
}
