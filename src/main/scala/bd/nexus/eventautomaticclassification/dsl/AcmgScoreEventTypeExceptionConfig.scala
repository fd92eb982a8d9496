/*
 * Holds the single message pattern for this exception, read from Typesafe Config either from a
 * block keyed by this class's simple name or from a config already scoped to that block.
 */
package bd.nexus.eventautomaticclassification.dsl

import com.typesafe.config.Config

class AcmgScoreEventTypeExceptionConfig(
  val messagePattern: String
)

object AcmgScoreEventTypeExceptionConfig {
  /**
   * Equals the class's simple name, so renaming the class changes the config key that fromTopKey
   * looks for.
   */
  final val topConfigKey = classOf[AcmgScoreEventTypeExceptionConfig].getSimpleName
  final val messagePatternConfigKey = "messagePattern"

  def fromTopKey(c: Config): AcmgScoreEventTypeExceptionConfig = {
    apply(c.getConfig(topConfigKey))
  }

  def apply(c: Config): AcmgScoreEventTypeExceptionConfig = {
    val messagePattern: String = c.getString(messagePatternConfigKey)
    new AcmgScoreEventTypeExceptionConfig(
      messagePattern
    )
  }
}
