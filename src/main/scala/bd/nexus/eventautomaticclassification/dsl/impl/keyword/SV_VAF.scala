/*
 * Exposes an event's SV VAF as a Double, delegating to an SvVaf helper built from the event and
 * condition stack.
 */
package bd.nexus.eventautomaticclassification.dsl.impl.keyword

import bd.nexus.eventautomaticclassification.api.DtEvent
import bd.nexus.eventautomaticclassification.dsl.ConditionValuesStack
import bd.nexus.eventautomaticclassification.dsl.impl.keyword.impl.SvVaf
import bd.nexus.eventautomaticclassification.dsl.spec.keyword

class SV_VAF(eventDetails: DtEvent, conditionValuesStack: ConditionValuesStack) extends keyword.SV_VAF {

  val svVaf = new SvVaf(eventDetails, conditionValuesStack)

  /**
   * Reads the value from the helper on each access.
   */
  def SV_VAF: Double = svVaf.svVaf

}
