/*
 * Reads an SV event's molecule count for the SV_MOLECULE_COUNT keyword and pushes a description of
 * it onto the condition stack.
 */
package bd.nexus.eventautomaticclassification.dsl.impl.keyword.impl

import bd.nexus.eventautomaticclassification.api._
import bd.nexus.eventautomaticclassification.dsl.ConditionValuesStack

class SvMoleculeCount(details: DtEvent, conditionValuesStack: ConditionValuesStack) {

  /**
   * Returns a boxed Integer. The description is pushed before returning, and nothing is pushed
   * when the event is not SV.
   */
  def svMoleculeCount: Integer = {
    details match {
      case d: SvDtEvent =>
        val molCount = d.molCount
        this.conditionValuesStack.pushConditionDescription(s"SV molecule count is $molCount")
        molCount
      case event: BasicDtEvent => throw new IllegalArgumentException("SV_MOLECULE_COUNT requires SV event type but is " + event.eventType)
    }
  }

}
