/*
 * String identifiers for the five casino API clients, one for each provider in this package;
 * internal keeps them within this module.
 */
package com.welbezo.shared.casino.data.di

internal const val CASINO_CMS_API_CLIENT = "casino_cms_api_client"
internal const val CASINO_F2P_API_CLIENT = "casino_f2p_api_client"
internal const val CASINO_GAME_HISTORY_API_CLIENT = "casino_game_history_api_client"
internal const val CASINO_GAME_RUNTIME_API_CLIENT = "casino_game_runtime_api_client"
internal const val CASINO_GAMES_API_CLIENT = "casino_games_api_client"
