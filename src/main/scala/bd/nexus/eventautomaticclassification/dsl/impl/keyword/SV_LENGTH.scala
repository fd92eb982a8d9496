/*
 * Exposes an event's SV length to rules as a comparator, implementing the spec trait
 * keyword.SV_LENGTH.
 */
package bd.nexus.eventautomaticclassification.dsl.impl.keyword

import bd.nexus.eventautomaticclassification.api.DtEvent
import bd.nexus.eventautomaticclassification.dsl.ConditionValuesStack
import bd.nexus.eventautomaticclassification.dsl.impl.keyword.impl.SvLength
import bd.nexus.eventautomaticclassification.dsl.impl.{LongVsLongOrLongUnitValueToBooleanComparator => LongVsLongOrLongUnitValueToBooleanComparatorImpl}
import bd.nexus.eventautomaticclassification.dsl.spec.{LongVsLongOrLongUnitValueToBooleanComparator, keyword}

class SV_LENGTH(eventDetails: DtEvent, conditionValuesStack: ConditionValuesStack) extends keyword.SV_LENGTH {

  /**
   * Built once per keyword instance from the constructor's event and condition stack.
   */
  val svLength = new SvLength(eventDetails, conditionValuesStack)

  /**
   * Returns a new comparator on each access, seeded with the helper's svLength.
   */
  def SV_LENGTH: LongVsLongOrLongUnitValueToBooleanComparator = new LongVsLongOrLongUnitValueToBooleanComparatorImpl(svLength.svLength)

}
