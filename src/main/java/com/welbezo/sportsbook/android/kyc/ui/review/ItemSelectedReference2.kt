/*
 * Turns a BonusRewardsInteractor into a plain callback by returning a reference to its
 * itemSelected method.
 */
package com.welbezo.sportsbook.android.kyc.ui.review

import com.welbezo.shared.bonusrewards.BonusRewardsInputAction
import com.welbezo.shared.bonusrewards.BonusRewardsInteractor

fun ItemSelectedReference2(receiver: BonusRewardsInteractor): (BonusRewardsInputAction) -> Unit = receiver::itemSelected
