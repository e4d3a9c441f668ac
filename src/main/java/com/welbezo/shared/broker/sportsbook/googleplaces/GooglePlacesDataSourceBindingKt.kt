/*
 * Fetches DefaultGooglePlacesDataSource from Koin's global container on every read, so Koin must
 * already be started.
 */
package com.welbezo.shared.broker.sportsbook.googleplaces

import com.welbezo.shared.googleplaces.domain.data.GooglePlacesDataSource
import org.koin.core.context.GlobalContext

inline val defaultGooglePlacesDataSource: GooglePlacesDataSource get() =
    GlobalContext.get().get<DefaultGooglePlacesDataSource>()
