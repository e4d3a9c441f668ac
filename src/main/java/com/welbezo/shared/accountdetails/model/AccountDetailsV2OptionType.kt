/*
 * Defines the account option entries, each taking its title from an OPTION_* constant in
 * AccountDetailsV2Constants.
 */
package com.welbezo.shared.accountdetails.model

import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization encodes these entries by constant name, not by title, so renaming an entry
 * changes its serialized form.
 */
@Serializable
enum class AccountDetailsV2OptionType(val title: String) {
    ACCOUNT_ACTIVITY(AccountDetailsV2Constants.OPTION_ACCOUNT_ACTIVITY),
    NOTIFICATIONS(AccountDetailsV2Constants.OPTION_NOTIFICATIONS),
    SECURITY(AccountDetailsV2Constants.OPTION_SECURITY),
    BETTING_ODDS(AccountDetailsV2Constants.OPTION_BETTING_ODDS),
    TAX_DOCUMENTS(AccountDetailsV2Constants.OPTION_TAX_DOCUMENTS),
    HELP_CENTER(AccountDetailsV2Constants.OPTION_HELP_CENTER),
    EDIT_PROFILE(AccountDetailsV2Constants.OPTION_EDIT_PROFILE),
    CLOSE_ACCOUNT(AccountDetailsV2Constants.OPTION_CLOSE_ACCOUNT)
}
