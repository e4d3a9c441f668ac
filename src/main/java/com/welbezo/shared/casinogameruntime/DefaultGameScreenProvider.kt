/*
 * Turns a game launch request, its launch state and wallet data into the view state of the casino
 * game screen. invoke first looks up the game item through the passed domain actions and returns a
 * Game Not Found error when there is none. Otherwise it maps the launch state to Loading, to a
 * titled error screen, or to loaded screen data. KYC failures are routed through toViewStateError.
 * The Verifying and Success states share getCasinoGameLoadingViewData, which builds the loading
 * overlay from the game's images, theme color, timeout setting, authorization text and FanCash
 * earning rate.
 */
package com.welbezo.shared.casinogameruntime

import com.welbezo.shared.authentication.domain.actions.AuthenticationDomainActions
import com.welbezo.shared.authentication.domain.models.KycRegStatus
import com.welbezo.shared.casino.model.CasinoCreditModalViewData
import com.welbezo.shared.casinocommon.domain.CasinoImageUrlBuilder
import com.welbezo.shared.casinofancashmultiplierearnrate.domain.actions.models.CasinoFancashMultiplierListDomainItem
import com.welbezo.shared.casinogameruntime.domain.actions.CasinoGameRuntimeDomainActions
import com.welbezo.shared.casinogameruntime.domain.model.GameLaunchError
import com.welbezo.shared.casinogameruntime.domain.model.GameLaunchState
import com.welbezo.shared.casinogameruntime.domain.model.GameRuntimeWalletBalance
import com.welbezo.shared.casinogameruntime.domain.usecase.GetCasinoGameAuthorizationText
import com.welbezo.shared.casinogameruntime.domain.usecase.GetGameLoadingTimeoutSeconds
import com.welbezo.shared.casinogameruntime.domain.usecase.IsCasinoFancashBalanceDisplayEnabled
import com.welbezo.shared.casinogameruntime.domain.usecase.IsCasinoQuickDepositEnabled
import com.welbezo.shared.casinogameruntime.ext.isLoadingAndNoTimeout
import com.welbezo.shared.casinogameruntime.model.CasinoGameLoadingViewData
import com.welbezo.shared.casinogameruntime.model.CasinoGameScreenErrorViewData
import com.welbezo.shared.casinogameruntime.model.CasinoGameScreenViewData
import com.welbezo.shared.casinogameruntime.model.CasinoGameViewData
import com.welbezo.shared.casinogameruntime.model.GameLaunchRequest
import com.welbezo.shared.casinogameruntime.model.toWalletBalance
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.extensions.removeHangingDecimals
import com.welbezo.shared.core.extensions.removeTrailingZeros
import com.welbezo.shared.core.toLoadedViewState
import com.welbezo.shared.models.domain.casino.CasinoContainerItem
import com.welbezo.shared.models.domain.casino.TileTypeDomainData

/**
 * Holds no mutable fields. The feature flags, loading timeout and authorization text are fetched
 * from the injected use cases on each call rather than stored here.
 */
class DefaultGameScreenProvider(
    private val authenticationDomainActions: AuthenticationDomainActions,
    private val casinoImageUrlBuilder: CasinoImageUrlBuilder,
    private val getCasinoGameAuthorizationText: GetCasinoGameAuthorizationText,
    private val getGameLoadingTimeoutSeconds: GetGameLoadingTimeoutSeconds,
    private val isCasinoQuickDepositEnabled: IsCasinoQuickDepositEnabled,
    private val isCasinoFancashBalanceDisplayEnabled: IsCasinoFancashBalanceDisplayEnabled
) : GameScreenProvider {

    /**
     * Both loaded branches convert the possibly null walletBalance with toWalletBalance and read
     * the quick-deposit and FanCash display flags again. The two loaded shapes therefore differ
     * only in the loading overlay, the game view and the credit modal.
     */
    override suspend operator fun invoke(
        gameLaunchRequest: GameLaunchRequest?,
        gameLaunchState: GameLaunchState,
        walletBalance: GameRuntimeWalletBalance?,
        domainActions: CasinoGameRuntimeDomainActions,
        casinoCreditModalViewData: CasinoCreditModalViewData?,
        casinoFancashMultiplierListDomainItem: CasinoFancashMultiplierListDomainItem?,
    ): ViewState<CasinoGameScreenViewData, CasinoGameScreenErrorViewData> {

        // A null request gives a null gameId and sourceFromAllGames false, and the lookup below
        // decides whether a game is still found.
        val gameId = gameLaunchRequest?.gameId
        val sourceFromAllGames = gameLaunchRequest?.sourceFromAllGames ?: false

        // A valid state is a non-null casinoGameDomainItem
        val casinoGameDomainItem = domainActions.getCasinoGameDomainItem(gameId, sourceFromAllGames) ?: return ViewState.Error(CasinoGameScreenErrorViewData.Generic(
            title = "Game Not Found",
            message = "This game is not available.",
            actionText = "Retry",
            action = CasinoGameScreenActionInput.ErrorScreenButton.Retry
        ))
        // The item lookup runs before this when, so a missing game hides every launch state,
        // including NotLoggedIn and KYC failures. The item itself is used only by Verifying and
        // Success.
        return when(gameLaunchState) {
            // Initial state
            GameLaunchState.None -> ViewState.Loading()
            is GameLaunchState.Failure -> {
                // These four kinds share one screen. Its code is the error type's ordinal in
                // lowercase hex, cut to the last two characters: ordinal 5 gives 5, ordinal 26
                // gives 1a, and ordinal 300 (12c) gives 2c.
                when (val error = gameLaunchState.error) {
                    is GameLaunchError.ApiError, is GameLaunchError.DebugFailure, is GameLaunchError.GameNotFound, is GameLaunchError.UnknownFailure -> ViewState.Error(
                        CasinoGameScreenErrorViewData.Generic(
                            title = "Launch Failure",
                            message = "Unexpected Error occurred while launching the game.\n\nCode: ${error.type.ordinal.toString(16).takeLast(2)}",
                            actionText = "Retry",
                            action = CasinoGameScreenActionInput.ErrorScreenButton.Retry
                        )
                    )

                    is GameLaunchError.GeoFailure -> ViewState.Error(
                        CasinoGameScreenErrorViewData.GeoFailure("Geolocation Failure")
                    )

                    is GameLaunchError.KycFailure -> {
                        // The KYC status, not the error kind, chooses the message and the button.
                        error.kycStatus.toViewStateError()
                    }

                    // Matched by equality with no is check, so NotLoggedIn is a single object that
                    // carries no data.
                    GameLaunchError.NotLoggedIn -> ViewState.Error(
                        CasinoGameScreenErrorViewData.Generic(
                            title = "Not Logged In",
                            message = "You must log in before playing.",
                            actionText = "Log in",
                            action = CasinoGameScreenActionInput.ErrorScreenButton.Login
                        )
                    )
                }
            }
            // Eligibility is being verified; show the loading screen without a game yet.
            is GameLaunchState.Verifying -> {
                // isEligible is false because the check has not passed yet. rgText is not passed,
                // so its default calls getCasinoGameAuthorizationText here.
                val loadingViewData = getCasinoGameLoadingViewData(
                    casinoGameDomainItem = casinoGameDomainItem,
                    isEligible = false,
                    casinoFancashMultiplierListDomainItem = casinoFancashMultiplierListDomainItem
                )
                // No game view exists before launch succeeds, so only the loading overlay is
                // supplied.
                val casinoGameViewData: CasinoGameViewData? = null
                // The credit modal is dropped while verifying, even when casinoCreditModalViewData
                // is non-null; only Success forwards it.
                CasinoGameScreenViewData(
                    casinoGameLoadingViewData = loadingViewData,
                    casinoGameViewData = casinoGameViewData,
                    walletBalance = walletBalance.toWalletBalance(),
                    isQuickDepositEnabled = isCasinoQuickDepositEnabled(),
                    isCasinoFancashBalanceDisplayEnabled = isCasinoFancashBalanceDisplayEnabled(),
                    casinoCreditInGameModal = null
                ).toLoadedViewState()
            }

            is GameLaunchState.Success -> {
                // Keep the loading screen while the game is still loading and hasn't timed out
                val loadingViewData = if (gameLaunchState.isLoadingAndNoTimeout()) {
                    // Success passes isEligible as true, unlike Verifying.
                    getCasinoGameLoadingViewData(
                        casinoGameDomainItem = casinoGameDomainItem,
                        isEligible = true,
                        casinoFancashMultiplierListDomainItem = casinoFancashMultiplierListDomainItem
                    )
                } else null
                // The game view is built whether or not the overlay is kept, so both are non-null
                // while loading. Once isLoadingAndNoTimeout turns false, the overlay becomes null
                // and only the game view remains.
                val casinoGameViewData = createCasinoGameViewData(
                    casinoGameDomainItem = casinoGameDomainItem,
                    stateCode = gameLaunchState.stateCode,
                    gameData = gameLaunchState.gameData,
                    shouldRecordConsoleLogs = gameLaunchState.shouldRecordConsoleLogs
                )
                CasinoGameScreenViewData(
                    casinoGameLoadingViewData = loadingViewData,
                    casinoGameViewData = casinoGameViewData,
                    walletBalance = walletBalance.toWalletBalance(),
                    isQuickDepositEnabled = isCasinoQuickDepositEnabled(),
                    isCasinoFancashBalanceDisplayEnabled = isCasinoFancashBalanceDisplayEnabled(),
                    casinoCreditInGameModal = casinoCreditModalViewData
                ).toLoadedViewState()
            }
        }
    }

    /**
     * Checks needsKYC before needsDocumentVerification, so a status with both flags set shows the
     * full verification prompt. Any other status falls through to a contact-support screen. Its
     * button carries the signed-in user's email and account id, or the button's default arguments
     * when no user is authenticated.
     */
    private fun KycRegStatus.toViewStateError(): ViewState.Error<CasinoGameScreenErrorViewData> {
        return when {
            needsKYC -> ViewState.Error(
                CasinoGameScreenErrorViewData.Generic(
                    title = "KYC Error",
                    message = "You must complete your Fanatics Sportsbook identity verification before you can place bets.",
                    actionText = "Complete Verification",
                    action = CasinoGameScreenActionInput.ErrorScreenButton.ShowKyc
                )
            )

            needsDocumentVerification -> ViewState.Error(
                CasinoGameScreenErrorViewData.Generic(
                    title = "KYC Error",
                    message = "We need more information to verify your identity.",
                    actionText = "Upload Documents",
                    action = CasinoGameScreenActionInput.ErrorScreenButton.ShowKycDocumentUpload
                )
            )

            else -> {
                // Read when the error is built, so the support button reflects the user signed in
                // at that moment.
                val authenticatedUser = authenticationDomainActions.authenticatedUser

                val actionInput = if (authenticatedUser != null) {
                    CasinoGameScreenActionInput.ErrorScreenButton.ShowCustomerSupport(
                        email = authenticatedUser.email,
                        accountId = authenticatedUser.accountId
                    )
                } else {
                    CasinoGameScreenActionInput.ErrorScreenButton.ShowCustomerSupport()
                }

                ViewState.Error(
                    CasinoGameScreenErrorViewData.Generic(
                        title = "KYC Error",
                        message = "We need more information to verify your identity. Please contact support.",
                        actionText = "Contact Support",
                        action = actionInput
                    )
                )
            }
        }
    }

    /**
     * Builds the FanCash promo line for one game, or returns null when the multiplier is missing
     * or not above zero. The rate is truncated, not rounded, to two decimals before the string
     * cleanup: 1.239 becomes 123 and then 1.23, giving "Earn 1.23x FanCash playing this game". A
     * rate of 2.5 gives 2.5 before the trailing-zero and hanging-decimal helpers run.
     */
    private fun CasinoFancashMultiplierListDomainItem.fanCashEarningRate(gameId: String): TextItemViewData? {
        val trimmedDepositBonusEarnedRate =
            this.multiplierAmount(gameId)?.toFloat()?.takeIf { it > 0f }?.let { earnedRate ->
                "Earn ${
                    ((earnedRate * 100).toInt() / 100.0).toString().removeTrailingZeros()
                        .removeHangingDecimals()
                }x FanCash playing this game"
            } ?: return null

        // Uses fixed P3 typography and white text, whatever the game's theme color is.
        return TextItemViewData(
            text = trimmedDepositBonusEarnedRate,
            typography = Typography.P3,
            textColor = "#FFFFFF"
        )
    }


    /**
     * Returns the [CasinoGameLoadingViewData] which is used to populate all the relevant information
     * while the game is loading.
     *
     * @param casinoGameDomainItem A [CasinoContainerItem.CasinoGameDomainItem] which has all the
     * fields necessary to populate the [CasinoGameLoadingViewData].
     * @param isEligible A [Boolean] to determine if the user is eligible to play the selected game.
     * @param rgText A [String] with the authorization text shown on the loading screen.
     */
    internal fun getCasinoGameLoadingViewData(
        casinoGameDomainItem: CasinoContainerItem.CasinoGameDomainItem,
        isEligible: Boolean,
        rgText: String? = getCasinoGameAuthorizationText(),
        casinoFancashMultiplierListDomainItem: CasinoFancashMultiplierListDomainItem?,
    ): CasinoGameLoadingViewData {
        // Both image URLs come from the same image set: the SMALL_MEDIUM tile type for the image
        // and HERO for the background. A missing theme primary color becomes an empty string
        // rather than null. fancashEarningRate stays null when no multiplier list is passed or the
        // game earns no positive rate.
        return CasinoGameLoadingViewData(
            gameLoadingTimeoutSeconds = getGameLoadingTimeoutSeconds(),
            isEligible = isEligible,
            title = casinoGameDomainItem.name,
            imageUrl = casinoImageUrlBuilder.getGameImageUrlByTileType(
                casinoGameDomainItem.images,
                TileTypeDomainData.SMALL_MEDIUM
            ),
            backgroundImageUrl = casinoImageUrlBuilder.getGameImageUrlByTileType(
                casinoGameDomainItem.images,
                TileTypeDomainData.HERO
            ),
            primaryColor = casinoGameDomainItem.theme.primaryColor.orEmpty(),
            rgText = rgText,
            fancashEarningRate = casinoFancashMultiplierListDomainItem?.fanCashEarningRate(
                casinoGameDomainItem.gameId
            )
        )
    }
}
