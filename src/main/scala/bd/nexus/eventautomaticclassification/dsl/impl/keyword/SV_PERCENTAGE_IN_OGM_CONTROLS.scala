/*
 * Exposes an event's SV percentage in OGM controls as a Double, read from an SvPcntInOgmCtrls
 * helper built once per instance.
 */
package bd.nexus.eventautomaticclassification.dsl.impl.keyword

import bd.nexus.eventautomaticclassification.api.DtEvent
import bd.nexus.eventautomaticclassification.dsl.ConditionValuesStack
import bd.nexus.eventautomaticclassification.dsl.impl.keyword.impl.SvPcntInOgmCtrls
import bd.nexus.eventautomaticclassification.dsl.spec.keyword

class SV_PERCENTAGE_IN_OGM_CONTROLS(eventDetails: DtEvent, conditionValuesStack: ConditionValuesStack) extends keyword.SV_PERCENTAGE_IN_OGM_CONTROLS {

  /**
   * Shares the constructor's event and condition stack with the helper.
   */
  val svPcntInOgmCtrls = new SvPcntInOgmCtrls(eventDetails, conditionValuesStack)

  def SV_PERCENTAGE_IN_OGM_CONTROLS: Double = svPcntInOgmCtrls.svPcntInOgmCtrls

}
