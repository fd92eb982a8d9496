/*
 * Compares the event's start with a rule value. Before the value is used, it must not lie below
 * the chromosome's minStart. Otherwise ChromosomePositionBelowRangeException is raised with the
 * chromosome number, the value and the bound.
 */
package bd.nexus.eventautomaticclassification.dsl.impl.keyword.impl

import bd.nexus.eventautomaticclassification.dsl.{ChromosomePositionBelowRangeException, ChromosomePositionBelowRangeExceptionConfig}
import bd.nexus.eventautomaticclassification.dsl.impl.LongVsLongOrLongUnitValueToBooleanComparator
import bd.nexus.eventautomaticclassification.dsl.spec.ChromosomeType

class SafeChromosomeStartPositionComparator(private val chromosomeType: ChromosomeType,
                                            eventStart: Int,
                                            private val minStart: Int,
                                            private val chromosomePositionBelowRangeExceptionConfig: ChromosomePositionBelowRangeExceptionConfig) extends LongVsLongOrLongUnitValueToBooleanComparator (eventStart) {
  override def getRightLong(rightSideLong: Long): Long = {
    // The parent class resolves the right-hand operand to a Long, and only that resolved value is
    // range-checked.
    val chromosomeStartPosition: Long = super.getRightLong(rightSideLong)

    // The bound is inclusive: with minStart 1, a value of 1 is returned and 0 throws.
    if (chromosomeStartPosition < minStart) {
      throw ChromosomePositionBelowRangeException(
        chromosomeType.number,
        chromosomeStartPosition,
        minStart,
        chromosomePositionBelowRangeExceptionConfig
      )
    }

    chromosomeStartPosition
  }
}
