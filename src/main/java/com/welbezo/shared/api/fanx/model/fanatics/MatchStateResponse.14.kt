package com.welbezo.shared.api.fanx.model.fanatics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * The JSON "subClass" field, not the default "type" key, picks which subtype gets decoded.
 */
@Serializable
@JsonClassDiscriminator("subClass")
sealed class MatchStateResponse{

	val preMatch: Boolean = false

	var matchCompleted: Boolean = false


	/**
	 * Chosen when subClass is exactly "IcehockeySimpleMatchState", with its lowercase "h";
	 * renaming breaks decoding.
	 */
	@Serializable
	@SerialName("IcehockeySimpleMatchState")
	data class IceHockeyMatchState(
		val goalsA: Int,
		val goalsB: Int,
		val goalsFirstPeriodA: Int,
		val goalsFirstPeriodB: Int,
		val goalsSecondPeriodA: Int,
		val goalsSecondPeriodB: Int,
		val goalsThirdPeriodA: Int,
		val goalsThirdPeriodB: Int,
		val overtimeGoalsA: Int,
		val overtimeGoalsB: Int,
		val remainingTimeSecondsInPeriod: Int,
		val elapsedTimeSeconds: Int,
		val matchPeriod: List<String>? = null,
	) : MatchStateResponse()

}
