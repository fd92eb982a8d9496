/*
 * Builds the DSL's above-range position exception from a config by formatting its long message
 * from a pattern and passing every value to the API exception it extends. The constructor is
 * private, so the companion apply is the only way to create one, and the long message therefore
 * always comes from the config pattern.
 */
package bd.nexus.eventautomaticclassification.dsl

import bd.nexus.eventautomaticclassification.api.{
  ChromosomePositionAboveRangeException => ChromosomePositionAboveRangeExceptionApi
}
import bd.nexus.eventautomaticclassification.dsl.spec.keyword._

object ChromosomePositionAboveRangeException {
  def apply(chromosomeNumber: Int,
            badPosition: Long,
            maximalAllowedPosition: Long,
            c: ChromosomePositionAboveRangeExceptionConfig
           ): ChromosomePositionAboveRangeException = {
    // The pattern gets four arguments in this order: chromosome number, bad position, maximal
    // allowed position, then the CHR_END keyword name. Its placeholders must fit these, or format
    // throws.
    val longMessage: String = c.longMessagePattern
      .format(chromosomeNumber, badPosition, maximalAllowedPosition, CHR_END.keywordName)
    new ChromosomePositionAboveRangeException(
      chromosomeNumber = chromosomeNumber,
      badPosition = badPosition,
      maximalAllowedPosition = maximalAllowedPosition,
      shortMessage = c.shortMessage,
      longMessage = longMessage
    )
  }
}

class ChromosomePositionAboveRangeException private(chromosomeNumber: Int,
                                                    badPosition: Long,
                                                    maximalAllowedPosition: Long,
                                                    shortMessage: String,
                                                    longMessage: String
                                                   ) extends ChromosomePositionAboveRangeExceptionApi(
  chromosomeNumber = chromosomeNumber,
  badPosition = badPosition,
  maximalAllowedPosition = maximalAllowedPosition,
  shortMessage = shortMessage,
  longMessage = longMessage
) {}
