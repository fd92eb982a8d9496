/*
 * Exposes an event's SV quality as a Double by delegating to an SvQuality helper created with the
 * instance.
 */
package bd.nexus.eventautomaticclassification.dsl.impl.keyword

import bd.nexus.eventautomaticclassification.api.DtEvent
import bd.nexus.eventautomaticclassification.dsl.ConditionValuesStack
import bd.nexus.eventautomaticclassification.dsl.impl.keyword.impl.SvQuality
import bd.nexus.eventautomaticclassification.dsl.spec.keyword

class SV_QUALITY(eventDetails: DtEvent, conditionValuesStack: ConditionValuesStack) extends keyword.SV_QUALITY {

  val svQuality = new SvQuality(eventDetails, conditionValuesStack)

  /**
   * Each access reads svQuality from the helper.
   */
  def SV_QUALITY: Double = svQuality.svQuality

}
