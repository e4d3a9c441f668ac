/*
 * Builds the wire-transfer deposit page from a WireTransferConfig and returns it already wrapped
 * as a loaded view state. Bank name, account name and the two bank numbers come from the config,
 * while the reference row uses the signed-in user's email. The routing-number and bank-number rows
 * get copy icons and selection ids from the handler, so taps on them can return to the handler as
 * CopyString actions. The config's additional-info strings become numbered items under an
 * "Important" section.
 */
package com.welbezo.shared.wallet.provider

import com.welbezo.shared.authentication.domain.actions.AuthenticationDomainActions
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.toLoadedViewState
import com.welbezo.shared.wallet.WireTransferScreenActions
import com.welbezo.shared.wallet.domain.config.WireTransferConfig
import com.welbezo.shared.wallet.model.WireTransferAdditionalInfoItemViewData
import com.welbezo.shared.wallet.model.WireTransferAdditionalInfoViewData
import com.welbezo.shared.wallet.model.WireTransferIcon
import com.welbezo.shared.wallet.model.WireTransferInfoItemViewData
import com.welbezo.shared.wallet.model.WireTransferInfoViewData
import com.welbezo.shared.wallet.model.WireTransferPageViewData

public class DefaultWireTransferPageViewDataProvider(
    private val actions: AuthenticationDomainActions,
) : WireTransferPageViewDataProvider {
    /**
     * Never suspends and never yields a loading or error state. For example, a minimumDeposit of
     * "5000" gives the subtitle "This service is for deposits of 5000 or more...". Row ids are
     * fixed from 0 to 4 in display order. A missing authenticated user, or one with no email,
     * leaves the Reference row empty. Additional-info items are numbered by their list index
     * starting at 0, so an empty list produces an Important section with no items.
     */
    override fun invoke(
        config: WireTransferConfig,
        handler: WireTransferActionHandler,
    ): ViewState<WireTransferPageViewData, Unit> = WireTransferPageViewData(
        title = TITLE,
        subtitle = SUBTITLE.replace("%s1", config.minimumDeposit),
        information = WireTransferInfoViewData(
            title = INFORMATION,
            items = listOf(
                WireTransferInfoItemViewData(
                    title = RECEIVING_BANK_NAME,
                    content = config.bankName,
                    id = 0,
                ),
                WireTransferInfoItemViewData(
                    title = RECEIVING_ACCOUNT_NAME,
                    content = config.accountName,
                    id = 1,
                ),
                WireTransferInfoItemViewData(
                    title = RECEIVING_ROUTING_NUMBER,
                    content = config.routingNumber,
                    icon = WireTransferIcon.COPY,
                    selectionId = handler.createId(WireTransferScreenActions.CopyString(config.routingNumber)),
                    id = 2,
                ),
                WireTransferInfoItemViewData(
                    title = RECEIVING_BANK_NUMBER,
                    content = config.bankNumber,
                    icon = WireTransferIcon.COPY,
                    selectionId = handler.createId(WireTransferScreenActions.CopyString(config.bankNumber)),
                    id = 3,
                ),
                WireTransferInfoItemViewData(
                    title = REFERENCE,
                    content = actions.authenticatedUser?.email.orEmpty(),
                    id = 4,
                ),
            ),
        ),
        additionalInfo = WireTransferAdditionalInfoViewData(
            title = IMPORTANT,
            items = config.additionalInfo.mapIndexed { position, item ->
                WireTransferAdditionalInfoItemViewData(position, item)
            },
        ),
    ).toLoadedViewState()

    /**
     * Only SUBTITLE carries a placeholder; every other constant is used unchanged as a heading or
     * row title.
     */
    public companion object Constants {
        public const val TITLE: String = "Wire Transfer"
        // The literal token "%s1" is what invoke replaces with config.minimumDeposit, so changing
        // the token here also means changing the replace call.
        public const val SUBTITLE: String = "This service is for deposits of %s1 or more. If you're transferring less than this amount, please choose another deposit method"
        public const val INFORMATION: String = "This information is required when you initiate a wire transfer"
        public const val RECEIVING_BANK_NAME: String = "Receiving Bank Name"
        public const val RECEIVING_ACCOUNT_NAME: String = "Receiving Name of Account"
        public const val RECEIVING_ROUTING_NUMBER: String = "Receiving Bank's Routing Number"
        public const val RECEIVING_BANK_NUMBER: String = "Receiving Bank's Number"
        public const val REFERENCE: String = "Reference"
        public const val IMPORTANT: String = "Important"
    }
}
