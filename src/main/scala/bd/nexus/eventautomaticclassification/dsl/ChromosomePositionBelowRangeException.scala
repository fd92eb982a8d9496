/*
 * Builds the DSL's below-range position exception from a config by formatting its long message
 * from a pattern and passing every value to the API exception it extends. The constructor is
 * private, so the companion apply is the only way to create one, and the long message therefore
 * always comes from the config pattern.
 */
package bd.nexus.eventautomaticclassification.dsl

import bd.nexus.eventautomaticclassification.api.{
  ChromosomePositionBelowRangeException => ChromosomePositionBelowRangeExceptionApi
}
import bd.nexus.eventautomaticclassification.dsl.spec.keyword._

object ChromosomePositionBelowRangeException {
  def apply(chromosomeNumber: Int,
            badPosition: Long,
            minimalAllowedPosition: Long,
            c: ChromosomePositionBelowRangeExceptionConfig
           ): ChromosomePositionBelowRangeException = {
    // The pattern gets four arguments in this order: chromosome number, bad position, minimal
    // allowed position, then the CHR_START keyword name. Its placeholders must fit these, or
    // format throws.
    val longMessage: String = c.longMessagePattern
      .format(chromosomeNumber, badPosition, minimalAllowedPosition, CHR_START.keywordName)
    new ChromosomePositionBelowRangeException(
      chromosomeNumber = chromosomeNumber,
      badPosition = badPosition,
      minimalAllowedPosition = minimalAllowedPosition,
      shortMessage = c.shortMessage,
      longMessage = longMessage
    )
  }
}

class ChromosomePositionBelowRangeException private(chromosomeNumber: Int,
                                                    badPosition: Long,
                                                    minimalAllowedPosition: Long,
                                                    shortMessage: String,
                                                    longMessage: String
                                                   ) extends ChromosomePositionBelowRangeExceptionApi(
  chromosomeNumber = chromosomeNumber,
  badPosition = badPosition,
  minimalAllowedPosition = minimalAllowedPosition,
  shortMessage = shortMessage,
  longMessage = longMessage
) {}
