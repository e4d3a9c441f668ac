package com.welbezo.sportsbook.android.bonusbets

import com.welbezo.shared.authentication.domain.actions.AuthenticationDomainActions
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.kyc.domain.actions.KycDomainActions
import com.welbezo.shared.kyc.domain.model.KycAddressData
import com.welbezo.shared.kyc.domain.model.KycDomainData
import com.welbezo.shared.kyc.domain.model.KycVariant
import com.welbezo.shared.kyc.domain.model.SSNData
import com.welbezo.shared.walletbalance.domain.actions.WalletBalanceDomainActions
import com.welbezo.sportsbook.android.bottomnav.SportsHost
import kotlinx.coroutines.runBlocking
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * A bonus bet, logged in: the $5 bonus bet the account holds is offered on the betslip's straight (the streaming socket's
 * bonus eligibility, the offers service's bonus); switched on, it is the wager, and the bet placed with it stakes the bonus
 * bet, not the cash.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h914dp")
class BonusBetThroughBetslipTest {
    private val host = SportsHost()

    @After
    fun stop() {
        host.stop()
    }

    @Test
    fun aHeldBonusBetIsOfferedOnTheBetslipAndStaked() = with(host) {
        // The account holds the cash and the bonus bet when its user logs in (the app reads its bonuses as it logs in).
        val screen = mainScreen("fan@example.com") { email ->
            server.adjust(email, "CASH", 50.0)
            server.adjust(email, "BONUS", 5.0)
        }
        runBlocking {
            val person = KycDomainData("Fan", "Example", "07041990", "5555550100", KycAddressData("1 Main St", "", "Newark", "NJ", "07102"), SSNData("1234"))
            assertTrue(GlobalContext.get().get<KycDomainActions>().confirmKYC(person, "", null, KycVariant.SINGLE_PAGE) is DataResult.Success)
            GlobalContext.get().get<AuthenticationDomainActions>().updateRegistrationStatus()
        }
        click(node(screen, "+124")!!)
        // The first bet shows in the betslip's bar; the bar, tapped, opens the betslip with the Bills' card, which offers the
        // bonus bet (its amount) with its switch, off.
        step { "1 bet" in texts(screen) }
        click(node(screen, "1 bet")!!)
        val offered = { texts(screen).containsAll(listOf("Bonus Bet", "\$5.00")) && nodes(screen).any { it.config.getOrNull(SemanticsProperties.ToggleableState) == ToggleableState.Off } }
        step { offered() }
        assertTrue(texts(screen).toString(), offered())
        // Switched on, the bonus bet is the wager ($5, its amount): it wins $6.20 (5 x 1.24 - 5: a bonus bet's stake is not paid back).
        click(nodes(screen).first { SemanticsProperties.ToggleableState in it.config })
        val staked = listOf("Place bet \$5.00", "Total payout \$6.20")
        step { texts(screen).containsAll(staked) }
        assertTrue(texts(screen).toString(), texts(screen).containsAll(staked) && nodes(screen).any { it.config.getOrNull(SemanticsProperties.ToggleableState) == ToggleableState.On })
        click(node(screen, "Place bet \$5.00")!!)
        step { texts(screen).containsAll(listOf("1 bet placed", "\$6.20", "Bet ID: 1")) }
        assertTrue(texts(screen).toString(), texts(screen).containsAll(listOf("1 bet placed", "\$6.20", "Bet ID: 1")))
        // The bonus bet was staked, not the cash.
        val wallet = runBlocking { GlobalContext.get().get<WalletBalanceDomainActions>().requestNewWalletBalanceData() }
        assertTrue(wallet.toString(), (wallet as DataResult.Success).data.let { it.bonusBalance == 0.0 && it.withdrawalBalance == 50.0 })
    }
}
