/*
 * Holds the short and long messages for the evidence-score exception, read from Typesafe Config
 * either from a block keyed by this class's simple name or from a config already scoped to it.
 * Both keys are required.
 */
package bd.nexus.eventautomaticclassification.dsl

import com.typesafe.config.Config

class CanOnlyCalculateEvidenceScoreForCNEventExceptionConfig(
  val shortMessage: String,
  val longMessage: String
)

object CanOnlyCalculateEvidenceScoreForCNEventExceptionConfig {
  /**
   * Tracks the class's simple name, so renaming the class moves the expected config block.
   */
  final val topConfigKey = classOf[CanOnlyCalculateEvidenceScoreForCNEventExceptionConfig].getSimpleName
  final val shortMessageConfigKey = "shortMessage"
  final val longMessageConfigKey = "longMessage"

  def fromTopKey(c: Config): CanOnlyCalculateEvidenceScoreForCNEventExceptionConfig = {
    apply(c.getConfig(topConfigKey))
  }

  def apply(c: Config): CanOnlyCalculateEvidenceScoreForCNEventExceptionConfig = {
    // getString throws if either key is missing, so both messages must be present for construction
    // to succeed.
    val shortMessage: String = c.getString(shortMessageConfigKey)
    val longMessage: String = c.getString(longMessageConfigKey)
    new CanOnlyCalculateEvidenceScoreForCNEventExceptionConfig(
      shortMessage,
      longMessage
    )
  }
}
