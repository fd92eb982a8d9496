/*
 * Contract that exposes SV_LENGTH as a comparator against Longs or unit lengths.
 */
package bd.nexus.eventautomaticclassification.dsl.spec.keyword

import bd.nexus.eventautomaticclassification.dsl.spec.LongVsLongOrLongUnitValueToBooleanComparator

trait SV_LENGTH {
  def SV_LENGTH: LongVsLongOrLongUnitValueToBooleanComparator
}
