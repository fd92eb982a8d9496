/*
 * Loads the short message and long message pattern used by OverlapValueException from the config
 * block named after this class's simple name. apply parses that block with
 * ChromosomePositionOutOfRangeExceptionConfig and copies its two fields.
 */
package bd.nexus.eventautomaticclassification.dsl

class OverlapValueExceptionConfig(
                                   val shortMessage: String,
                                   val longMessagePattern: String
                                 ) {
}

object OverlapValueExceptionConfig {
  import com.typesafe.config.Config

  final val topConfigKey = classOf[OverlapValueExceptionConfig].getSimpleName()

  def fromTopKey(c: Config) = apply(c.getConfig(OverlapValueExceptionConfig.topConfigKey))

  def apply(c: Config) = {
    val config = ChromosomePositionOutOfRangeExceptionConfig(c)
    new OverlapValueExceptionConfig(config.shortMessage, config.longMessagePattern)
  }
}
