/*
 * Declares the my-referrals and refer-a-friend data sources as Koin singletons inside a
 * logbookModule, both backed by the FanX API and each handed a logbook looked up by the module's
 * label.
 */
package com.welbezo.shared.broker.sportsbook.casinofancashmultiplierearnrate.di

import com.welbezo.shared.api.fanx.FanXApi
import com.welbezo.shared.broker.sportsbook.referafriend.DefaultMyReferralsDataSource
import com.welbezo.shared.broker.sportsbook.referafriend.DefaultReferAFriendDataSource
import com.welbezo.shared.core.geo.IGeoStateUpdateHandler
import com.welbezo.shared.core.logging.getLogbook
import com.welbezo.shared.core.logging.logbookModule
import com.welbezo.shared.myreferrals.domain.data.source.MyReferralsDataSource
import com.welbezo.shared.referafriend.domain.data.source.ReferAFriendDataSource
import org.koin.core.module.Module

public val brokerSportsbookReferafriendKoinModule: Module =
  logbookModule("brokerSportsbook - Referafriend") {
    single<MyReferralsDataSource> {
      DefaultMyReferralsDataSource(
        get<FanXApi>(),
        get<IGeoStateUpdateHandler>(),
        getLogbook("brokerSportsbook - Referafriend"),
      )
    }
    single<ReferAFriendDataSource> {
      // Unlike the referrals source, this one takes no IGeoStateUpdateHandler, only the API and a
      // logbook.
      DefaultReferAFriendDataSource(
        get<FanXApi>(),
        getLogbook("brokerSportsbook - Referafriend"),
      )
    }
  }
