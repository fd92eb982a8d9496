/*
 * Reads the pcntBng value of an SV event for a classification condition, first pushing a readable
 * description onto the shared ConditionValuesStack; a BasicDtEvent throws instead.
 */
package bd.nexus.eventautomaticclassification.dsl.impl.keyword.impl

import bd.nexus.eventautomaticclassification.api._
import bd.nexus.eventautomaticclassification.dsl.ConditionValuesStack

class SvPcntInOgmCtrls(details: DtEvent, conditionValuesStack: ConditionValuesStack) {

  /**
   * Returns d.pcntBng. Non-SV events throw instead of yielding a default percentage.
   */
  def svPcntInOgmCtrls: Double = {
    details match {
      case d: SvDtEvent =>
        val pcntInOgmCtrls = d.pcntBng
        // The description is pushed before the value is returned, so a pcntBng of 12.5 is recorded
        // as "SV percent in OGM controls is 12.5".
        this.conditionValuesStack.pushConditionDescription(s"SV percent in OGM controls is $pcntInOgmCtrls")
        pcntInOgmCtrls
      case event: BasicDtEvent => throw new IllegalArgumentException("SV_PERCENTAGE_IN_OGM_CONTROLS requires SV event type but is " + event.eventType)
    }
  }

}
