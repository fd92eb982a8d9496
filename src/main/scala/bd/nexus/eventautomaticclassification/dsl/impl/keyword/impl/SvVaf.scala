/*
 * Returns an SV event's variant allele frequency for the SV_VAF keyword and logs it as a condition
 * description.
 */
package bd.nexus.eventautomaticclassification.dsl.impl.keyword.impl

import bd.nexus.eventautomaticclassification.api._
import bd.nexus.eventautomaticclassification.dsl.ConditionValuesStack

class SvVaf(details: DtEvent, conditionValuesStack: ConditionValuesStack) {

  def svVaf: Double = {
    details match {
      case d: SvDtEvent =>
        val svVaf = d.svVaf
        this.conditionValuesStack.pushConditionDescription(s"SV variant allele frequency is $svVaf")
        svVaf
      // Non-SV events throw instead of yielding a default frequency, so no description is pushed
      // for them.
      case event: BasicDtEvent => throw new IllegalArgumentException("SV_VAF requires SV event type but is " + event.eventType)
    }
  }

}
