package bd.nexus.eventautomaticclassification.dsl.spec

import bd.nexus.eventautomaticclassification.dsl.spec.unit.LongUnitValue

/**
 * Compares a left-hand Long with a right-hand Long, or with a value in base pairs. Every right-hand
 * value passes through getRightLong, which subclasses override to refuse values.
 */
trait LongVsLongOrLongUnitValueToBooleanComparator {
  def getLeftLong: Long

  def getRightLong(rightSideLong: Long): Long = rightSideLong

  def <(right: Long): Boolean = getLeftLong < getRightLong(right)
  def <=(right: Long): Boolean = getLeftLong <= getRightLong(right)
  def >(right: Long): Boolean = getLeftLong > getRightLong(right)
  def >=(right: Long): Boolean = getLeftLong >= getRightLong(right)
  def ==(right: Long): Boolean = getLeftLong == getRightLong(right)
  def !=(right: Long): Boolean = getLeftLong != getRightLong(right)

  def <(right: LongUnitValue): Boolean = this < right.value
  def <=(right: LongUnitValue): Boolean = this <= right.value
  def >(right: LongUnitValue): Boolean = this > right.value
  def >=(right: LongUnitValue): Boolean = this >= right.value
  def ==(right: LongUnitValue): Boolean = this == right.value
  def !=(right: LongUnitValue): Boolean = this != right.value
}
