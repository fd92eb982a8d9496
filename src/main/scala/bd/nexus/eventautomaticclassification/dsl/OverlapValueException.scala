/*
 * Builds an IllegalArgumentException for an invalid overlap value. apply fills the config's long
 * pattern with the value, uses the result as the exception message, and passes the short message
 * along unchanged.
 */
package bd.nexus.eventautomaticclassification.dsl

class OverlapValueException protected (
                                       overlapValue: Double,
                                       shortMessage: String,
                                       longMessage: String) extends IllegalArgumentException(longMessage) {
}

object OverlapValueException {
  def apply(overlapValue: Double, config: OverlapValueExceptionConfig): OverlapValueException = {
    val longMessage = config.longMessagePattern.format(overlapValue)
    new OverlapValueException(overlapValue, config.shortMessage, longMessage)
  }
}
