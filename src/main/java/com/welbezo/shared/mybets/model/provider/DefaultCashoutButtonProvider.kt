/*
 * Maps a bet's cashout state to the view data for a single cashout button, choosing its label,
 * icon, active flag and colours. Decisions run in a fixed priority: the boolean bet flag first,
 * then a geo-verification error, then the cashout status. Every path returns a new ButtonViewData
 * with the same greedy-width, small-height layout. The caller-supplied createCashoutId function
 * only builds the button id and is invoked only when cashout data is present.
 */
package com.welbezo.shared.mybets.model.provider

import com.welbezo.shared.commonui.components.ButtonLayout
import com.welbezo.shared.commonui.components.ButtonViewData
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.core.commonui.CommonIcon
import com.welbezo.shared.core.extensions.formatToCurrency
import com.welbezo.shared.location.domain.GeoVerificationStatus
import com.welbezo.shared.mybets.domain.CashoutData
import com.welbezo.shared.mybets.domain.CashoutStatus

class DefaultCashoutButtonProvider() : CashoutButtonProvider {
    override fun invoke(
        cashoutData: CashoutData?,
        geoStatus: GeoVerificationStatus,
        createCashoutId: (CashoutData) -> String,
        isPointsbetBet: Boolean,
    ): ButtonViewData {
        // The id factory is never called for null data and the id falls back to empty. With null
        // data that empty id reaches the result only in the flag branch, because the geo error and
        // null-status paths set fixed ids of their own.
        val id: String = cashoutData?.let { createCashoutId(it) } ?: ""
        val layout = ButtonLayout.GREEDY_WIDTH_SMALL_HEIGHT
        // This is checked before geo status, so a flagged bet shows the disabled unavailable
        // button even when location verification failed or a cashout is valid.
        if (isPointsbetBet) {
            return ButtonViewData(
                id = id,
                primary = "Cashout unavailable",
                layoutInfo = layout,
                isActive = false,
                primaryColor = "#8CFFFFFF",
                borderColor = "#00FFFFFF",
                backgroundColor = "#26FFFFFF"
            )
        }
        // A geo error outranks any cashout status and uses a fixed id that does not depend on the
        // bet; every other geo status falls through to the status mapping.
        return when (geoStatus) {
            is GeoVerificationStatus.GeoVerificationWithStateCode.Error -> {
                ButtonViewData(
                    id = "geoErrorBtn",
                    primary = "Verify location",
                    layoutInfo = layout,
                    isActive = false,
                    primaryColor = "#8CFFFFFF",
                    borderColor = "#00FFFFFF",
                    backgroundColor = "#26FFFFFF"
                )
            }

            else -> {
                // Null cashoutData yields a null status and lands in the else branch, so a matched
                // branch implies non-null data and can read cashoutValue and showPrice directly.
                when (cashoutData?.status) {
                    is CashoutStatus.Valid -> {
                        // The status is re-cast with as? and each flag defaults to false. Increase
                        // is tested first, so if both flags were true the green up caret would
                        // win; with neither set the icon is NONE.
                        val priceIncrease =
                            (cashoutData.status as? CashoutStatus.Valid)?.priceIncrease ?: false
                        val priceDecrease =
                            (cashoutData.status as? CashoutStatus.Valid)?.priceDecrease ?: false
                        val updatedIconType: CommonIcon = when {
                            priceIncrease -> CommonIcon.GREEN_UP_CARET
                            priceDecrease -> CommonIcon.RED_DOWN_CARET
                            else -> CommonIcon.NONE
                        }

                        val icon = IconViewData.Local(icon = updatedIconType)
                        // Besides Pending, this is the only active button. With showPrice false
                        // the label hides the amount and reads Show Cashout Offer; otherwise the
                        // value is formatted as currency.
                        ButtonViewData(
                            id = id,
                            primary = (if (cashoutData.showPrice) "Cashout ${
                                cashoutData.cashoutValue.formatToCurrency()
                            }" else "Show Cashout Offer"),
                            layoutInfo = layout,
                            iconViewData = icon,
                            isActive = true,
                            borderColor = "#26FFFFFF",
                            backgroundColor = "#00FFFFFF",
                            primaryColor = "#FFFFFF"
                        )
                    }

                    // The label is empty and the loading icon carries the state; the button is
                    // inactive.
                    CashoutStatus.FetchingPrice -> {
                        val icon = IconViewData.Local(
                            icon = CommonIcon.LOADING
                        )
                        ButtonViewData(
                            id = id,
                            primary = "",
                            layoutInfo = layout,
                            iconViewData = icon,
                            isActive = false,
                            borderColor = "#26FFFFFF",
                            backgroundColor = "#26FFFFFF",
                            primaryColor = "#8CFFFFFF"
                        )
                    }

                    // Shows Confirm Cashout with the same formatted value in a solid style, and
                    // stays active, unlike the loading and final states.
                    CashoutStatus.Pending -> {
                        val upperCasePendingState = "Confirm Cashout ${
                            cashoutData.cashoutValue.formatToCurrency()
                        }"
                        ButtonViewData(
                            id = id,
                            primary = upperCasePendingState,
                            layoutInfo = layout,
                            isActive = true,
                            borderColor = "#FFFFFF",
                            backgroundColor = "#FFFFFF",
                            primaryColor = "#000000"
                        )
                    }

                    // Like the fetching state this uses a loading icon and an empty label, but its
                    // border and text colours differ.
                    CashoutStatus.Processing -> {
                        ButtonViewData(
                            id = id,
                            primary = "",
                            layoutInfo = layout,
                            iconViewData = IconViewData.Local(
                                icon = CommonIcon.LOADING
                            ),
                            isActive = false,
                            borderColor = "#00FFFFFF",
                            backgroundColor = "#26FFFFFF",
                            primaryColor = "#00FFFFFF"
                        )
                    }

                    CashoutStatus.Unavailable -> {
                        ButtonViewData(
                            id = id,
                            primary = "Cashout unavailable",
                            layoutInfo = layout,
                            isActive = false,
                            borderColor = "#00FFFFFF",
                            backgroundColor = "#26FFFFFF",
                            primaryColor = "#8CFFFFFF"
                        )
                    }

                    // Cashed out shows a check icon and is inactive.
                    CashoutStatus.CashedOut -> {
                        ButtonViewData(
                            id = id, primary = "Cashout Successful",
                            layoutInfo = layout,
                            iconViewData = IconViewData.Local(
                                icon = CommonIcon.CHECK
                            ),
                            isActive = false,
                            borderColor = "#00FFFFFF",
                            backgroundColor = "#26FFFFFF",
                            primaryColor = "#8CFFFFFF"
                        )
                    }

                    // Suspended and any Failed instance share one button. The id gets a
                    // :cashoutFailed suffix, so an id of abc becomes abc:cashoutFailed, which
                    // differs from the id used in the other states.
                    CashoutStatus.Suspended, is CashoutStatus.Failed -> {
                        ButtonViewData(
                            id = "${id}:cashoutFailed",
                            primary = "Cashout suspended",
                            layoutInfo = layout,
                            isActive = false,
                            borderColor = "#26FFFFFF",
                            backgroundColor = "#26FFFFFF",
                            primaryColor = "#8CFFFFFF"
                        )
                    }

                    else -> {
                        // Covers null cashout data and any status not listed above, using a fixed
                        // id instead of the computed one.
                        ButtonViewData(
                            id = "none",
                            primary = "Cashout unavailable",
                            layoutInfo = layout,
                            isActive = false,
                            borderColor = "#00FFFFFF",
                            backgroundColor = "#26FFFFFF",
                            primaryColor = "#8CFFFFFF"
                        )
                    }
                }
            }
        }
    }
}
