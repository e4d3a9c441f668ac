package com.welbezo.shared.api.fanx.model.fanatics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * The JSON "subClass" field selects the subtype, so each subclass's SerialName must match the
 * value the payload sends.
 */
@Serializable
@JsonClassDiscriminator("subClass")
sealed class MatchStateResponse {
	/**
	 * Every field defaults to null, so a payload missing any count still decodes.
	 */
	@Serializable
	@SerialName("CricketSimpleMatchState")
	data class CricketSimpleMatchState(
	    val balls: Int? = null,
	    val ballsA: Int? = null,
	    val ballsB: Int? = null,
	    val extra: Int? = null,
	    val extrasA: Int? = null,
	    val extrasB: Int? = null,
	    val oversA: Int? = null,
	    val oversB: Int? = null,
	    val overs: Int? = null,
	    val runsA: Int? = null,
	    val runsB: Int? = null,
	    val runs4A: Int? = null,
	    val runs4B: Int? = null,
	    val runs6A: Int? = null,
	    val runs6B: Int? = null,
	    val wicket: Int? = null,
	    val wicketsA: Int? = null,
	    val wicketsB: Int? = null,

	    val inning: Int? = null,
	    val bat: String? = null
	) : MatchStateResponse()
}
