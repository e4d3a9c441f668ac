/*
 * Specializes InteractorActionHandler for the account details v2 action and input types.
 */
package com.welbezo.shared.accountdetails

import com.welbezo.shared.core.InteractorActionHandler

interface AccountDetailsV2ActionHandler : InteractorActionHandler<AccountDetailsV2ClientAction, AccountDetailsV2ClientInput>
