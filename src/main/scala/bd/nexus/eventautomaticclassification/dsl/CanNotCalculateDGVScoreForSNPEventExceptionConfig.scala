/*
 * Reads the short and long message texts for this exception from Typesafe Config, either from a
 * block named after the class or from a block given directly.
 */
package bd.nexus.eventautomaticclassification.dsl

import com.typesafe.config.Config

class CanNotCalculateDGVScoreForSNPEventExceptionConfig(
  val shortMessage: String,
  val longMessage: String
)

object CanNotCalculateDGVScoreForSNPEventExceptionConfig {
  /**
   * The key is the class's simple name, so renaming the class changes which config block is read.
   */
  final val topConfigKey = classOf[CanNotCalculateDGVScoreForSNPEventExceptionConfig].getSimpleName
  final val shortMessageConfigKey = "shortMessage"
  final val longMessageConfigKey = "longMessage"

  def fromTopKey(c: Config): CanNotCalculateDGVScoreForSNPEventExceptionConfig = {
    // Throws ConfigException when the named block is absent.
    apply(c.getConfig(topConfigKey))
  }

  /**
   * Both keys are required; a missing or non-string value throws ConfigException here, before any
   * exception is built.
   */
  def apply(c: Config): CanNotCalculateDGVScoreForSNPEventExceptionConfig = {
    val shortMessage: String = c.getString(shortMessageConfigKey)
    val longMessage: String = c.getString(longMessageConfigKey)
    new CanNotCalculateDGVScoreForSNPEventExceptionConfig(
      shortMessage,
      longMessage
    )
  }
}
