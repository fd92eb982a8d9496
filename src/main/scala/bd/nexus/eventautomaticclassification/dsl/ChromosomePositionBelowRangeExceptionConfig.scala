/*
 * Loads the message settings for the below-range exception by reusing the out-of-range config
 * reader, so it needs the same two keys, shortMessage and longMessagePattern.
 */
package bd.nexus.eventautomaticclassification.dsl

import com.typesafe.config.Config

object ChromosomePositionBelowRangeExceptionConfig {

  final val topConfigKey: String = classOf[ChromosomePositionBelowRangeExceptionConfig].getSimpleName

  def fromTopKey(c: Config): ChromosomePositionBelowRangeExceptionConfig = {
    apply(
      c.getConfig(topConfigKey)
    )
  }

  def apply(c: Config): ChromosomePositionBelowRangeExceptionConfig = {
    // Delegating keeps the key names and checks in one place; the values are then wrapped in this
    // separate type.
    val config: ChromosomePositionOutOfRangeExceptionConfig = ChromosomePositionOutOfRangeExceptionConfig(c)
    new ChromosomePositionBelowRangeExceptionConfig(
      shortMessage = config.shortMessage,
      longMessagePattern = config.longMessagePattern
    )
  }

}

class ChromosomePositionBelowRangeExceptionConfig private(val shortMessage: String,
                                                          val longMessagePattern: String
                                                         ) {
}
