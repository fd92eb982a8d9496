/*
 * Reads an SV event's length for the SV_LENGTH keyword and records the value as a condition
 * description before returning it.
 */
package bd.nexus.eventautomaticclassification.dsl.impl.keyword.impl

import bd.nexus.eventautomaticclassification.api._
import bd.nexus.eventautomaticclassification.dsl.ConditionValuesStack

class SvLength(details: DtEvent, conditionValuesStack: ConditionValuesStack) {

  def svLength: Long = {
    details match {
      case d: SvDtEvent =>
        val svLength = d.length
        this.conditionValuesStack.pushConditionDescription(s"SV length is $svLength")
        svLength
      // Any non-SV BasicDtEvent is rejected with its eventType in the message, so a rule applying
      // SV_LENGTH to other kinds fails.
      case event: BasicDtEvent => throw new IllegalArgumentException("SV_LENGTH requires SV event type but is " + event.eventType)
    }
  }
}
