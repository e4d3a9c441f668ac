/*
 * Builds the optional "Popular methods" section of the deposit method picker from remote wallet
 * config and the wallet's available deposit methods. The config supplies an on/off switch and a
 * list of entries keyed by method name, each carrying a title, subtitle and layout. The available
 * methods come from WalletDomainActions. Each available method that appears in the config with no
 * restriction becomes one tile. Its enabled state, background color and trailing icon come from
 * Venmo availability, a saved Trustly counter and a debit flag that the caller passes in.
 * Clickability and the input action are left to the two callbacks supplied with each call.
 */
package com.welbezo.shared.wallet.deposit.provider

import com.welbezo.shared.commonui.components.CommonBadge
import com.welbezo.shared.commonui.components.FontStyle
import com.welbezo.shared.commonui.components.IconDimensions
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.commonui.components.TextGroupPadding
import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.core.commonui.CommonIcon
import com.welbezo.shared.core.extensions.isNotNullOrBlank
import com.welbezo.shared.wallet.deposit.methodselction.DepositMethodSelectionInputAction
import com.welbezo.shared.wallet.deposit.methodselction.DepositTileLayoutType
import com.welbezo.shared.wallet.deposit.methodselction.PopularDepositItemViewData
import com.welbezo.shared.wallet.deposit.methodselction.PopularDepositMethodIcon
import com.welbezo.shared.wallet.deposit.methodselction.PopularDepositMethodListViewData
import com.welbezo.shared.wallet.domain.actions.WalletDomainActions
import com.welbezo.shared.wallet.domain.config.DepositTileLayout
import com.welbezo.shared.wallet.domain.ldConfig.DomainWalletConfigAccess
import com.welbezo.shared.wallet.domain.model.AvailablePaymentMethod
import com.welbezo.shared.wallet.domain.model.DepositRestrictionState
import com.welbezo.shared.wallet.domain.model.PaymentMethodType
import com.welbezo.shared.wallet.utils.getIcon

/**
 * Holds no state beyond its two dependencies, so each invoke call reads the config and the
 * available method list anew.
 */
class DefaultPopularDepositMethodsProvider(
    private val actions: WalletDomainActions,
    private val domainWalletConfigAccess: DomainWalletConfigAccess,
) : PopularDepositMethodsProvider {
    /**
     * Returns null when the config switch is off. Otherwise it returns a list whose tile order
     * follows getAvailableDepositMethods, not the order of the config entries. The counter, the
     * debit flag and the two callbacks are only read during the call and never stored.
     */
    override operator fun invoke(
        savedTrustlyCounter: Int,
        showDebitCardSupportingText: Boolean,
        isMethodClickable: (AvailablePaymentMethod.AvailableDepositMethod, Boolean) -> Boolean,
        getInputAction: (AvailablePaymentMethod.AvailableDepositMethod, Boolean) -> DepositMethodSelectionInputAction,
    ): PopularDepositMethodListViewData? {
        // Read once into a local so that the enabled check, the filter and every per-tile lookup
        // in this call work from the same config value.
        val popularDepositMethodsConfig = domainWalletConfigAccess.popularDepositMethodsConfig
        return if (popularDepositMethodsConfig.enabled) {
            // A method is kept only if its type name equals the name of some configured entry's
            // method and its state is NONE, so restricted, cooling-down or awaiting-action methods
            // never reach the tile mapping. Matching is by name string, so the config's method
            // type and PaymentMethodType only need constants with equal names.
            PopularDepositMethodListViewData(
                title =
                    TextItemViewData(
                        text = "Popular methods",
                        typography = Typography.P1_Strong,
                        textColor = "#BFFFFFFF",
                    ),
                items =
                    actions
                        .getAvailableDepositMethods()
                        .filter { availableDepositMethod ->
                            availableDepositMethod.type.name in popularDepositMethodsConfig.popularDepositMethods.map { it.method.name } &&
                                availableDepositMethod.state == DepositRestrictionState.NONE
                        }
                        .map { availableDepositMethod ->
                            val isVenmoUnavailable =
                                availableDepositMethod.type == PaymentMethodType.VENMO &&
                                    !actions.isVenmoAvailable()
                            // The Trustly wall turns on once the caller's saved counter reaches 3.
                            // A TRUSTLY method with a counter of 2 gives false, and one with 3 or
                            // 4 gives true; any other type always gives false. Both this flag and
                            // isVenmoUnavailable above are passed on to the caller's callbacks as
                            // well as used for the tile itself.
                            val isTrustlyWall =
                                availableDepositMethod.type == PaymentMethodType.TRUSTLY &&
                                    savedTrustlyCounter >= 3
                            // A tile is selectable only when none of these hold: Venmo is
                            // unavailable, the Trustly wall is up, or the method is debit while
                            // the caller asks for debit supporting text. For example, a DEBIT
                            // method with showDebitCardSupportingText true is disabled and gets
                            // the darker tile background. Debit is matched by id here, while Venmo
                            // and Trustly are matched by enum equality.
                            val isSelectable =
                                !isVenmoUnavailable &&
                                    !isTrustlyWall &&
                                    !(
                                        availableDepositMethod.type.id ==
                                            PaymentMethodType.DEBIT.id &&
                                            showDebitCardSupportingText
                                    ) &&
                                    availableDepositMethod.state ==
                                    DepositRestrictionState.NONE

                            // The tile id is the payment type's id. The enabled and
                            // tileBackgroundColor values both follow isSelectable, but clickable
                            // comes from the caller's callback. A tile can therefore show as
                            // disabled and still respond to taps if the callback allows it.
                            PopularDepositItemViewData(
                                id = availableDepositMethod.type.id,
                                title =
                                    TextItemViewData(
                                        text =
                                            popularDepositMethodsConfig.popularDepositMethods.firstOrNull {
                                                // Takes the first config entry with the same method
                                                // name. If several entries share a name, only the
                                                // first one's title, subtitle and layout are used. A
                                                // missing entry or a null title yields empty text.
                                                it.method.name == availableDepositMethod.type.name
                                            }?.title
                                                ?: "",
                                        typography = Typography.P1_Strong,
                                    ),
                                subtitle =
                                    if (!isVenmoUnavailable) {
                                        // The normal subtitle comes from the same first matching
                                        // config entry and falls back to empty text.
                                        TextItemViewData(
                                            text =
                                                popularDepositMethodsConfig.popularDepositMethods.firstOrNull {
                                                    it.method.name == availableDepositMethod.type.name
                                                }?.subtitle
                                                    ?: "",
                                            typography = Typography.P2,
                                            textColor = "#BFFFFFFF",
                                        )
                                    } else {
                                        // When Venmo is unavailable, this fixed prompt replaces
                                        // the configured subtitle, while the title still comes
                                        // from config.
                                        TextItemViewData(
                                            text = "Download to use",
                                            typography = Typography.P2,
                                            textColor = "#BFFFFFFF",
                                        )
                                    },
                                icon =
                                    when (availableDepositMethod.type) {
                                        // Trustly gets a composite icon: a bank list image
                                        // followed by "and more" text, and a "powered by" label
                                        // with the Trustly logo placed after the text.
                                        PaymentMethodType.TRUSTLY ->
                                            PopularDepositMethodIcon.TrustlyIcons(
                                                trustlyIcons =
                                                    TextGroupViewData(
                                                        startIcon =
                                                            IconViewData.Local(CommonIcon.TRUSTLY_BANKS_LIST),
                                                        text =
                                                            TextItemViewData(
                                                                text = "and more",
                                                                typography = Typography.P4,
                                                                textColor = "#8CFFFFFF",
                                                            ),
                                                    ),
                                                poweredByTrustly =
                                                    TextGroupViewData(
                                                        endIcon =
                                                            IconViewData.Local(CommonIcon.POWERED_BY_TRUSTLY),
                                                        text =
                                                            TextItemViewData(
                                                                text = "powered by",
                                                                typography = Typography.P2,
                                                                textColor = "#BFFFFFFF",
                                                            ),
                                                    ),
                                            )
                                        // Debit uses a single local card icon instead of the
                                        // generic per-type icon from getIcon.
                                        PaymentMethodType.DEBIT ->
                                            PopularDepositMethodIcon
                                                .DebitCardIcons(
                                                    icons =
                                                        IconViewData.Local(
                                                            CommonIcon.DEBIT_CARD_V2,
                                                        ),
                                                )
                                        // Every other type falls back to getIcon for its type.
                                        // This when is used as a value and has no else branch, so
                                        // it must cover every PaymentMethodType value, and a new
                                        // type needs a branch here before the code compiles.
                                        PaymentMethodType.BANK_TRANSFER,
                                        PaymentMethodType.WIRE_TRANSFER,
                                        PaymentMethodType.VENMO,
                                        PaymentMethodType.PAYPAL,
                                        PaymentMethodType.PAYSAFE,
                                        PaymentMethodType.APPLE_PAY,
                                        PaymentMethodType.SKRILL,
                                        PaymentMethodType.PAPERCHECK,
                                        PaymentMethodType.CASH_AT_RETAIL,
                                        PaymentMethodType.SAVED,
                                        PaymentMethodType.UNKNOWN,
                                        ->
                                            PopularDepositMethodIcon
                                                .StandardDepositIcon(
                                                    icon = getIcon(availableDepositMethod.type),
                                                )
                                    },
                                enabled = isSelectable,
                                trailingIcon =
                                    when {
                                        // Branches are checked in order and the first match wins,
                                        // so a debit tile with supporting text requested shows the
                                        // info icon ahead of any state-based choice.
                                        availableDepositMethod.type.id ==
                                            PaymentMethodType.DEBIT.id &&
                                            showDebitCardSupportingText
                                        -> IconViewData.Local(CommonIcon.INFO)
                                        // Restricted state maps to the same info icon as the debit
                                        // supporting-text case.
                                        availableDepositMethod.state ==
                                            DepositRestrictionState.RESTRICTED
                                        -> IconViewData.Local(CommonIcon.INFO)
                                        // Cooldown state maps to the clock icon.
                                        availableDepositMethod.state ==
                                            DepositRestrictionState.COOLDOWN
                                        -> IconViewData.Local(CommonIcon.CLOCK_V2)
                                        // Awaiting-action state maps to the orange alert icon, and
                                        // any case not matched above leaves the trailing icon
                                        // null.
                                        availableDepositMethod.state ==
                                            DepositRestrictionState.AWAITING_ACTION
                                        -> IconViewData.Local(CommonIcon.ORANGE_ALERT)
                                        else -> null
                                    },
                                selectedInput =
                                    getInputAction(
                                        availableDepositMethod,
                                        isTrustlyWall,
                                    ),
                                clickable = isMethodClickable(availableDepositMethod, isVenmoUnavailable),
                                tileBackgroundColor =
                                    if (isSelectable) {
                                        "#262626"
                                    } else {
                                        "#1A1A1A"
                                    },
                                borderColor = "#1AFFFFFF",
                                badge =
                                    availableDepositMethod.badgeInfo?.let { badgeInfo ->
                                        CommonBadge(
                                            "",
                                            badge =
                                                TextGroupViewData(
                                                    text =
                                                        TextItemViewData(
                                                            text = badgeInfo.description,
                                                            typography =
                                                                Typography.P4_Strong,
                                                            textColor = badgeInfo.textColor,
                                                            fontStyle = FontStyle.ITALICS,
                                                        ),
                                                    startIcon =
                                                        IconViewData
                                                            .Remote(
                                                                iconUrl = badgeInfo.icon,
                                                                dimensions =
                                                                    IconDimensions(10.0),
                                                            ).takeIf {
                                                            // The remote start icon, sized 10.0, is dropped when
                                                            // the badge icon URL is null or blank, which leaves
                                                            // a text-only badge.
                                                            badgeInfo.icon.isNotNullOrBlank()
                                                        },
                                                    backgroundColors =
                                                        listOf(
                                                            "#03261E",
                                                            "#084B3B",
                                                            "#10BC55",
                                                        ),
                                                    borderColors =
                                                        listOf(
                                                            "#0FB38C",
                                                            "#1C9E7F",
                                                            "#1BC39B",
                                                            "#13DC7C",
                                                        ),
                                                    backgroundPadding =
                                                        TextGroupPadding(6.0, 5.0, 2.0, 2.0),
                                                    borderWidth = 2.0,
                                                ),
                                        ).takeIf {
                                            // The whole badge is dropped when both the description
                                            // and the icon are null or blank, so a badgeInfo with
                                            // nothing to show yields no badge at all. A null
                                            // badgeInfo also yields no badge, through the let.
                                            badgeInfo.description.isNotNullOrBlank() ||
                                                badgeInfo.icon.isNotNullOrBlank()
                                        }
                                    },
                                layout =
                                    DepositTileLayoutType.entries.firstOrNull {
                                        // The config layout is turned into the view layout by
                                        // matching constant names. If the configured layout's name
                                        // has no matching DepositTileLayoutType constant, the tile
                                        // falls back to HALF_WIDTH.
                                        it.name ==
                                            (
                                                popularDepositMethodsConfig.popularDepositMethods.firstOrNull {
                                                    // With no matching config entry, the config-side
                                                    // HALF_WIDTH default is chosen before the name
                                                    // mapping, so the tile ends up HALF_WIDTH.
                                                    it.method.name == availableDepositMethod.type.name
                                                }?.layout
                                                    ?: DepositTileLayout.HALF_WIDTH
                                            )
                                                .name
                                    } ?: DepositTileLayoutType.HALF_WIDTH,
                            )
                        },
            )
        } else {
            // A disabled config hides the whole section: no tiles are built and
            // getAvailableDepositMethods is never called.
            null
        }
    }
}
