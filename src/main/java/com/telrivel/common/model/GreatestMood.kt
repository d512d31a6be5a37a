/*
 * Picks the strongest of seven mood scores and turns it into display resources: a mood name
 * string, a face drawable and a background drawable chosen by the score itself.
 */
package com.telrivel.common.model

import com.telrivel.common.R
import com.telrivel.common.utils.Hardcode
import java.io.Serializable

data class GreatestMood(
  @Hardcode val value: Int = 0,
  @Hardcode val moodName: Int = R.string.none,
  @Hardcode val drawableRes: Int = R.drawable.anxious_g,
  @Hardcode val backgroundRes: Int = R.color.white
) : Serializable {

  /**
   * The result depends only on the mood argument, not on this instance's fields. Null scores count
   * as 0, and the scan uses a strict greater-than in the listed order, so ties go to the earlier
   * mood: sad 4 and happy 4 yields sad with value 4.
   */
  fun calculateGreatestMood(mood: Mood?): GreatestMood {
    val moodToStringPairs = arrayOf(
      Pair(R.string.sad, mood?.sad),
      Pair(R.string.afraid, mood?.afraid),
      Pair(R.string.tired, mood?.tired),
      Pair(R.string.angry, mood?.angry),
      Pair(R.string.confused, mood?.confused),
      Pair(R.string.happy, mood?.happy),
      Pair(R.string.energetic, mood?.energetic)
    )
    val moodsMap = mapOf(*moodToStringPairs)
    // These defaults remain when no score is above 0, so a null mood gives none, value 0 and the
    // anxious_g face.
    var greatestMoodName = R.string.none
    var greatestMoodValue = 0

    moodsMap.entries.forEach {
      if ((it.value ?: 0) > greatestMoodValue) {
        greatestMoodName = it.key
        greatestMoodValue = it.value ?: 0
      }
    }

    val moodFace = when (greatestMoodName) {
      R.string.happy -> R.drawable.happy
      R.string.sad -> R.drawable.sad
      R.string.angry -> R.drawable.angry
      R.string.afraid -> R.drawable.face_afraid_3
      R.string.tired -> R.drawable.face_tired_3
      R.string.confused -> R.drawable.face_confused_3
      R.string.energetic -> R.drawable.face_energetic_3
      else -> R.drawable.anxious_g
    }

    // Only scores 1 to 10 get a background; any other value, including 0, gives 0.
    val moodBackground = when (greatestMoodValue) {
      1 -> R.drawable.face_bg_1
      2 -> R.drawable.face_bg_2
      3 -> R.drawable.face_bg_3
      4 -> R.drawable.face_bg_4
      5 -> R.drawable.face_bg_5
      6 -> R.drawable.face_bg_6
      7 -> R.drawable.face_bg_7
      8 -> R.drawable.face_bg_8
      9 -> R.drawable.face_bg_9
      10 -> R.drawable.face_bg_10
      else -> 0
    }

    return GreatestMood(greatestMoodValue, greatestMoodName, moodFace, moodBackground)
  }

}
