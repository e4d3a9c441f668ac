package com.welbezo.shared.accountdetails

import com.welbezo.shared.accountdetails.model.AccountDetailsV2ViewData
import com.welbezo.shared.core.ActionScreenInteractor

/**
 * Defines the interactor for the AccountDetails screen.
 * This is responsible for figuring out what action to take when events occur.
 */
interface AccountDetailsV2InteractorContract :
    ActionScreenInteractor<AccountDetailsV2ViewData, Unit, AccountDetailsV2ClientAction>
