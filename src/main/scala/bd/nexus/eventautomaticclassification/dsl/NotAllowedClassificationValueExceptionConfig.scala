/*
 * Holds the short and long message patterns for a not-allowed classification value error, read as
 * strings from a Typesafe Config block. fromTopKey first descends into the block named by
 * topConfigKey, then apply reads both keys.
 */
package bd.nexus.eventautomaticclassification.dsl

class NotAllowedClassificationValueExceptionConfig(val shortMessagePattern: String, val longMessagePattern: String)

object NotAllowedClassificationValueExceptionConfig {
  import com.typesafe.config.Config

  /**
   * The block name is the class's simple name, so renaming the class changes which config key is
   * looked up.
   */
  final val topConfigKey: String = classOf[NotAllowedClassificationValueExceptionConfig].getSimpleName()

  final val shortMessagePatternConfigKey = "shortMessagePattern"
  final val longMessagePatternConfigKey = "longMessagePattern"

  def fromTopKey(c: Config) = apply(c.getConfig(NotAllowedClassificationValueExceptionConfig.topConfigKey))

  def apply(c: Config) = {
    val shortMessagePattern = c.getString(shortMessagePatternConfigKey)
    val longMessagePattern = c.getString(longMessagePatternConfigKey)
    new NotAllowedClassificationValueExceptionConfig(shortMessagePattern, longMessagePattern)
  }
}
