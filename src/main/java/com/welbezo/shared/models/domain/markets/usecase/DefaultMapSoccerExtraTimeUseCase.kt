package com.welbezo.shared.models.domain.markets.usecase

/**
 * Takes the part of the added time before the first ':'; a zero value is reported as "1".
 */
class DefaultMapSoccerExtraTimeUseCase : MapSoccerExtraTimeUseCase {

    /**
     * "03:00" gives "03", "00:45" gives "1", and text without ':' comes back whole.
     */
    override fun invoke(extraTime:String):String{
            val extraTimeStr = extraTime.split(":").firstOrNull()
        return if (extraTimeStr == "0" || extraTimeStr == "00") "1" else extraTimeStr ?: extraTime
    }
}
