/*
 * Supplies an SV event's quality to a classification condition, recording it as a description on
 * the shared ConditionValuesStack before returning it; a BasicDtEvent raises
 * IllegalArgumentException.
 */
package bd.nexus.eventautomaticclassification.dsl.impl.keyword.impl

import bd.nexus.eventautomaticclassification.api._
import bd.nexus.eventautomaticclassification.dsl.ConditionValuesStack

class SvQuality(details: DtEvent, conditionValuesStack: ConditionValuesStack) {

  /**
   * Quality exists only on SV events. Any other BasicDtEvent throws IllegalArgumentException.
   */
  def svQuality: Double = {
    details match {
      case d: SvDtEvent =>
        val quality = d.quality
        this.conditionValuesStack.pushConditionDescription(s"SV quality is $quality")
        quality
      // A DtEvent that matches neither case raises scala.MatchError.
      case event: BasicDtEvent => throw new IllegalArgumentException("SV_QUALITY requires SV event type but is " + event.eventType)
    }
  }

}
