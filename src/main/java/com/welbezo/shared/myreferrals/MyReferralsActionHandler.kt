/*
 * Specializes InteractorActionHandler to the referrals screen's MyReferralsClientAction and
 * MyReferralsClientInput types.
 */
package com.welbezo.shared.myreferrals

import com.welbezo.shared.core.InteractorActionHandler

interface MyReferralsActionHandler : InteractorActionHandler<MyReferralsClientAction, MyReferralsClientInput>
