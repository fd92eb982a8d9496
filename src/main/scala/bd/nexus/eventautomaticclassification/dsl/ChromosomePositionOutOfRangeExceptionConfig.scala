/*
 * Reads the short message and long message pattern that both the above-range and below-range
 * exception configs reuse. fromTopKey first selects the sub-block named after this class, while
 * apply reads the two keys straight from the block it is given and throws if either is missing.
 */
package bd.nexus.eventautomaticclassification.dsl

import com.typesafe.config.Config

object ChromosomePositionOutOfRangeExceptionConfig {

  final val topConfigKey: String = classOf[ChromosomePositionOutOfRangeExceptionConfig].getSimpleName

  final val shortMessageConfigKey = "shortMessage"

  final val longMessagePatternConfigKey = "longMessagePattern"

  def fromTopKey(c: Config): ChromosomePositionOutOfRangeExceptionConfig = {
    apply(
      c.getConfig(topConfigKey)
    )
  }

  def apply(c: Config): ChromosomePositionOutOfRangeExceptionConfig = {
    val shortMessage: String = c.getString(shortMessageConfigKey)
    val longMessagePattern: String = c.getString(longMessagePatternConfigKey)
    new ChromosomePositionOutOfRangeExceptionConfig(
      shortMessage = shortMessage,
      longMessagePattern = longMessagePattern
    )
  }

}

class ChromosomePositionOutOfRangeExceptionConfig private(val shortMessage: String,
                                                          val longMessagePattern: String
                                                         ) {
}
