/*
 * Wraps a Long as the left operand of a comparison, exposed through getLeftLong.
 */
package bd.nexus.eventautomaticclassification.dsl.impl

import bd.nexus.eventautomaticclassification.dsl.spec

class LongVsLongOrLongUnitValueToBooleanComparator(leftLong: Long) extends spec.LongVsLongOrLongUnitValueToBooleanComparator {
  
  override def getLeftLong = leftLong
  
}
