/*
 * Specializes InteractorActionHandler to the referrals history screen's
 * MyReferralsHistoryClientAction and MyReferralsHistoryClientInput types.
 */
package com.welbezo.shared.myreferrals

import com.welbezo.shared.core.InteractorActionHandler

interface MyReferralsHistoryActionHandler : InteractorActionHandler<MyReferralsHistoryClientAction, MyReferralsHistoryClientInput>
