/*
 * Models a stream's trial state as four serializable cases: an expired trial carrying a message, a
 * running trial with its remaining time and a timestamp, and two stateless objects for full
 * eligibility and for no eligibility. Each case has an explicit serial name, so the discriminator
 * that kotlinx.serialization writes stays the same string even if a class is renamed or moved. The
 * two classes with fields define equality and hashing over all of those fields.
 */
package com.welbezo.domain.videostreaming.actions

import kotlin.time.Duration
import kotlinx.datetime.Instant
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public sealed class TrialData {
  @Serializable
  @SerialName(value = "com.welbezo.domain.videostreaming.actions.TrialData.Expired")
  public class Expired(
    public val cta: String,
  ) : TrialData() {
    /**
     * The no-argument constructor fills cta with the default preview-ended message.
     */
    public constructor() : this("Your 10 minute free preview has ended.\n Place a bet of any amount on this event to keep watching.")

    override fun toString(): String = """Expired(cta=$cta)"""

    override fun hashCode(): Int = cta.hashCode()

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Expired) return false

      if (cta != other.cta) return false

      return true
    }
  }

  @Serializable
  @SerialName(value = "com.welbezo.domain.videostreaming.actions.TrialData.FullStreamEligible")
  public data object FullStreamEligible : TrialData()

  @Serializable
  @SerialName(value = "com.welbezo.domain.videostreaming.actions.TrialData.NotTrialEligible")
  public data object NotTrialEligible : TrialData()

  @Serializable
  @SerialName(value = "com.welbezo.domain.videostreaming.actions.TrialData.ValidTrial")
  public class ValidTrial(
    public val remainingTime: Duration,
    public val timestamp: Instant,
  ) : TrialData() {
    override fun toString(): String = "ValidTrial(remainingTime=$remainingTime, timestamp=$timestamp)"

    /**
     * Combines both fields with the usual 31 multiplier, so values that are equal hash alike.
     */
    override fun hashCode(): Int {
      var result = remainingTime.hashCode()
      result = 31 * result + timestamp.hashCode()
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ValidTrial) return false

      if (remainingTime != other.remainingTime) return false
      if (timestamp != other.timestamp) return false

      return true
    }
  }
}
