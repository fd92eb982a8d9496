/*
 * Reports an event's size as the inclusive length of its region, and each read also pushes a
 * description of that size onto the shared condition stack.
 */
package bd.nexus.eventautomaticclassification.dsl.impl.keyword.impl

import bd.nexus.eventautomaticclassification.dsl.ConditionValuesStack
import legacy.bd.cgh.ValuedRegion

class EventSize(event: ValuedRegion[Integer], conditionValuesStack: ConditionValuesStack, c: EventSizeConfig) {

  def eventSize: Long = {
    val eventSize: Long = event.getRegion.inclusiveLength
    emitConditionDescription(eventSize)
    eventSize
  }

  /**
   * The size is the pattern's only format argument, so the pattern needs one integral specifier
   * such as %d.
   */
  def emitConditionDescription(eventSize: Long): Unit =
    conditionValuesStack.pushConditionDescription(
      c.conditionDescriptionPattern.format(eventSize))

}
