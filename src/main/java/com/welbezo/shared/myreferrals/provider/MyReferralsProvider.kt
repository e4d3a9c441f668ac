package com.welbezo.shared.myreferrals.provider

import kotlinx.coroutines.flow.Flow

/**
 * The flow's element type is a star projection and is not fixed here.
 */
interface MyReferralsProvider {
    operator fun invoke(): Flow<*>
}
