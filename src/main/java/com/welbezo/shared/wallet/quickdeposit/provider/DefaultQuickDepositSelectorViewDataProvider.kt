/*
 * Builds the quick-deposit selection sheet from wallet actions, wallet and feature config, the
 * wallet balance and the deposit amount repository. Each call to invoke reads the configured
 * title, the quick-deposit methods, the debit-card limit and the current balance. It then turns
 * the non-hidden methods into selectable rows and marks the one the repository holds as chosen. It
 * also adds a button that opens the full deposit flow, plus a warning box when debit cards exceed
 * the limit or some are hidden. The class keeps no state of its own, so each call reflects the
 * data at that moment.
 */
package com.welbezo.shared.wallet.quickdeposit.provider

import com.welbezo.shared.commonflags.domain.config.ldConfig.DomainCommonFlagsConfigAccess
import com.welbezo.shared.commonui.components.ButtonTemplates
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.components.notification.ColoredNotificationBoxViewData
import com.welbezo.shared.commonui.components.withAction
import com.welbezo.shared.core.commonui.CommonIcon
import com.welbezo.shared.core.extensions.formatToCurrency
import com.welbezo.shared.core.extensions.ifNullOrBlankThen
import com.welbezo.shared.core.extensions.isCardDateValid
import com.welbezo.shared.wallet.deposit.methodselction.DepositItemViewData
import com.welbezo.shared.wallet.deposit.repository.DepositAmountViewDataRepository
import com.welbezo.shared.wallet.domain.actions.WalletDomainActions
import com.welbezo.shared.wallet.domain.ldConfig.DomainWalletConfigAccess
import com.welbezo.shared.wallet.domain.model.WalletMethod
import com.welbezo.shared.wallet.quickdeposit.QuickDepositScreenInputActions
import com.welbezo.shared.wallet.quickdeposit.model.CurrentBalanceViewData
import com.welbezo.shared.wallet.quickdeposit.model.QuickDepositScreenData.QuickDepositSelectionScreen
import com.welbezo.shared.wallet.quickdeposit.model.QuickDepositScreenType
import com.welbezo.shared.wallet.utils.getIcon
import com.welbezo.shared.wallet.utils.getSubtitle
import com.welbezo.shared.wallet.utils.getTitle
import com.welbezo.shared.walletbalance.domain.actions.WalletBalanceDomainActions

/**
 * Holds only injected collaborators; every screen build queries them again rather than reusing
 * earlier results.
 */
class DefaultQuickDepositSelectorViewDataProvider(
    private val actions: WalletDomainActions,
    private val dataRepository: DepositAmountViewDataRepository,
    private val walletBalanceDomainActions: WalletBalanceDomainActions,
    private val domainWalletConfigAccess: DomainWalletConfigAccess,
    private val domainFeatureConfigConfigAccess: DomainCommonFlagsConfigAccess,
) : QuickDepositSelectorViewDataProvider {
    /**
     * Produces one complete selection screen per call; the title falls back to "Deposit" when the
     * configured title is null or blank.
     */
    override fun invoke(): QuickDepositSelectionScreen {
        val config = domainFeatureConfigConfigAccess.quickDepositsConfig
        // Hidden methods stay in this list because both notification checks need them; only the
        // rows built below drop them.
        val quickDepositMethodsList = actions.getQuickDepositMethods()
        // -1 means no limit on debit cards
        val maxCards = domainWalletConfigAccess.maximumAllowedDebitCards.takeUnless { it == -1 }
            ?: Int.MAX_VALUE
        // True when at least one debit card is hidden; it only drives the second, location-related
        // notification.
        val hasHiddenDebitCards =
            quickDepositMethodsList.any { it is WalletMethod.DebitCard && it.hidden }

        // Hidden and visible debit cards are counted together: with a limit of 3 and four saved
        // cards, 4 > 3 shows the notice, while with no limit the count can never exceed
        // Int.MAX_VALUE.
        val notificationVisible =
            quickDepositMethodsList.filterIsInstance<WalletMethod.DebitCard>().size > maxCards

        // The balance shows playableBalance formatted as currency, or "$0.00" when either the
        // balance or its playable amount is null; canDismissSheet is read from the repository
        // once, at build time.
        return QuickDepositSelectionScreen(
            title =
                TextItemViewData(
                    text = config.title.ifNullOrBlankThen("Deposit"),
                    typography = Typography.H5_Strong,
                ),
            currentBalanceViewData =
                CurrentBalanceViewData(
                    label =
                        TextItemViewData(
                            text = "Current Balance",
                            typography = Typography.P3,
                            textColor = "#BFFFFFFF",
                        ),
                    amount =
                        TextItemViewData(
                            text =
                                walletBalanceDomainActions.getCurrentWalletBalance()?.playableBalance?.formatToCurrency()
                                    ?: "$0.00",
                            typography = Typography.P3,
                        ),
                ),
            screenType = QuickDepositScreenType.SELECTION_SCREEN,
            canDismissSheet = dataRepository.canDismissQuickDepositSheet.value,
            depositMethods =
                quickDepositMethodsList
                    .filter { !it.hidden }
                    .map { method ->
                        DepositItemViewData(
                            id = method.id,
                            title = getTitle(method),
                            subtitle = getSubtitle(method, actions),
                            icon = getIcon(method.type, method),
                            iconUrl = (method as? WalletMethod.Trustly)?.iconUrl,
                            enabled = method.enabled,
                            isExpired = method is WalletMethod.DebitCard && !method.expiration.isCardDateValid(),
                            trailingIcon =
                                if (method.id == dataRepository.quickDepositMethodId) {
                                    // Rows exclude hidden methods, and a check appears on any row
                                    // whose id equals the repository's quickDepositMethodId.
                                    // isExpired is set only for debit cards whose expiration fails
                                    // isCardDateValid, iconUrl only for Trustly methods, and
                                    // disabled methods still show but cannot be clicked.
                                    CommonIcon.CHECK
                                } else {
                                    null
                                },
                            trailingIconTint = "#FFFFFF",
                            quickDepositInput = QuickDepositScreenInputActions.DepositMethodSelected(depositMethodId = method.id),
                            clickable = method.enabled,
                        )
                    },
            openFullDepositFlowButton =
                ButtonTemplates()
                    .textOnlyActive(
                        text = "Use a different deposit method",
                        iconViewData = IconViewData.Local(CommonIcon.PLUS),
                    ).copy(primaryColor = "#FFFFFF")
                    .withAction(QuickDepositScreenInputActions.GoToFullDepositFlowPressed),
            notificationData =
                if (notificationVisible) {
                    // The over-limit notice wins: it is shown whenever debit cards exceed the
                    // limit, even if some are also hidden.
                    ColoredNotificationBoxViewData(
                        title =
                            TextGroupViewData(
                                text =
                                    TextItemViewData(
                                        text = "Some of your saved methods may not be available",
                                        typography = Typography.P2,
                                        textColor = "#8CFFFFFF",
                                    ),
                            ),
                        startColor = "#FFAB48",
                        backgroundColor = "#CC2E333E",
                    )
                } else if (hasHiddenDebitCards) {
                    // Reached only when debit cards are within the limit but at least one is
                    // hidden.
                    ColoredNotificationBoxViewData(
                        title =
                            TextGroupViewData(
                                text =
                                    TextItemViewData(
                                        text = "Some of your saved methods may not be available due to your location",
                                        typography = Typography.P2,
                                        textColor = "#8CFFFFFF",
                                    ),
                            ),
                        startColor = "#FFAB48",
                        backgroundColor = "#CC2E333E",
                    )
                } else {
                    // No notification when debit cards are within the limit and none are hidden.
                    null
                },
        )
    }
}
