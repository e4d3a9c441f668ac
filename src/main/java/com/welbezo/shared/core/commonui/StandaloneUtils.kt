/*
 * Returns "Casino" when the app config's isCasino flag is set, otherwise "Sportsbook".
 */
package com.welbezo.shared.core.commonui

import com.welbezo.shared.core.config.AppConfig

fun getCasinoStandaloneWording(): String =
    if (AppConfig.get().isCasino) "Casino" else "Sportsbook"
