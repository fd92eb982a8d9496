/*
 * Exposes an event's SV molecule count to rules, delegating to an SvMoleculeCount built from the
 * event and condition stack.
 */
package bd.nexus.eventautomaticclassification.dsl.impl.keyword

import bd.nexus.eventautomaticclassification.api.DtEvent
import bd.nexus.eventautomaticclassification.dsl.ConditionValuesStack
import bd.nexus.eventautomaticclassification.dsl.impl.keyword.impl.SvMoleculeCount
import bd.nexus.eventautomaticclassification.dsl.spec.keyword

class SV_MOLECULE_COUNT(eventDetails: DtEvent, conditionValuesStack: ConditionValuesStack) extends keyword.SV_MOLECULE_COUNT {

  val svMoleculeCount = new SvMoleculeCount(eventDetails, conditionValuesStack)

  /**
   * Returns a boxed java.lang.Integer, unlike the Double-valued SV keywords.
   */
  def SV_MOLECULE_COUNT: Integer = svMoleculeCount.svMoleculeCount

}
