/*
 * Compares the event's end with a rule value. Before the value is used, it must not exceed the
 * chromosome's maxEnd. Otherwise ChromosomePositionAboveRangeException is raised with the
 * chromosome number, the value and the bound.
 */
package bd.nexus.eventautomaticclassification.dsl.impl.keyword.impl

import bd.nexus.eventautomaticclassification.dsl.{ChromosomePositionAboveRangeException, ChromosomePositionAboveRangeExceptionConfig}
import bd.nexus.eventautomaticclassification.dsl.impl.LongVsLongOrLongUnitValueToBooleanComparator
import bd.nexus.eventautomaticclassification.dsl.spec.ChromosomeType

class SafeChromosomeEndPositionComparator(private val chromosomeType: ChromosomeType,
                                          eventEnd: Int,
                                          private val maxEnd: Int,
                                          private val chromosomePositionAboveRangeExceptionConfig: ChromosomePositionAboveRangeExceptionConfig) extends LongVsLongOrLongUnitValueToBooleanComparator(eventEnd) {
  override def getRightLong(rightSideLong: Long): Long = {
    // The parent class resolves the rule's right-hand value to a Long first, and the bound is
    // applied to that resolved number.
    val chromosomeEndPosition: Long = super.getRightLong(rightSideLong)

    // maxEnd widens to Long for the comparison; with maxEnd 1000, a value of 1000 passes and 1001
    // throws.
    if (chromosomeEndPosition > maxEnd) {
      throw ChromosomePositionAboveRangeException(
        chromosomeType.number,
        chromosomeEndPosition,
        maxEnd,
        chromosomePositionAboveRangeExceptionConfig
      )
    }

    chromosomeEndPosition
  }
}
