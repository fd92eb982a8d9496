/*
 * Loads the message settings for the above-range exception by reusing the out-of-range config
 * reader, so it needs the same two keys, shortMessage and longMessagePattern.
 */
package bd.nexus.eventautomaticclassification.dsl

import com.typesafe.config.Config

object ChromosomePositionAboveRangeExceptionConfig {

  final val topConfigKey: String = classOf[ChromosomePositionAboveRangeExceptionConfig].getSimpleName

  def fromTopKey(c: Config): ChromosomePositionAboveRangeExceptionConfig = {
    apply(
      c.getConfig(topConfigKey)
    )
  }

  def apply(c: Config): ChromosomePositionAboveRangeExceptionConfig = {
    // Delegating keeps the key names and checks in one place; the values are then wrapped in this
    // separate type.
    val config: ChromosomePositionOutOfRangeExceptionConfig = ChromosomePositionOutOfRangeExceptionConfig(c)
    new ChromosomePositionAboveRangeExceptionConfig(
      shortMessage = config.shortMessage,
      longMessagePattern = config.longMessagePattern
    )
  }

}

class ChromosomePositionAboveRangeExceptionConfig private(val shortMessage: String,
                                                          val longMessagePattern: String
                                                         ) {
}
