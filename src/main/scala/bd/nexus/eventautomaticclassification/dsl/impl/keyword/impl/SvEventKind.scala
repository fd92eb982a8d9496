/*
 * Answers the SV event kind keyword for one event. An SV event yields its SvEventKindType or true.
 * Any other kind yields NOT_MATCHING_SV or false. In every branch a condition description goes
 * onto the shared ConditionValuesStack, so the explanation names the event's real kind even when
 * the test fails. Non-SV events hand that description to a CnEventKind, SnpEventKind or
 * SeqvarEventKind built from the same stack and configs.
 */
package bd.nexus.eventautomaticclassification.dsl.impl.keyword.impl

import bd.nexus.eventautomaticclassification.api._
import bd.nexus.eventautomaticclassification.dsl.ConditionValuesStack
import bd.nexus.eventautomaticclassification.dsl.impl.keyword.{SvEventKindType, _}

class SvEventKind(details: DtEvent, conditionValuesStack: ConditionValuesStack,
                  cnEventKindConfig: CnEventKindConfig,
                  snpEventKindConfig: SnpEventKindConfig,
                  seqvarEventKindTypes: SeqvarEventKindTypes) {

  /**
   * Returns NOT_MATCHING_SV for CN, SNP and seqvar events rather than throwing. A DtEvent subtype
   * not listed here raises a MatchError.
   */
  def svEventKind: SvEventKindType = {
    details match {
      case dt: SvDtEvent =>
        val svEventKindType = SvEventKindType(dt)
        emitConditionDescription(svEventKindType)
        svEventKindType
      case dt: CnDtEvent =>
        emitConditionDescriptionForCnEvent(dt)
        NOT_MATCHING_SV
      case dt: SnpDtEvent =>
        emitConditionDescriptionForSnpEvent(dt)
        NOT_MATCHING_SV
      case dt: SeqvarDtEvent =>
        emitConditionDescriptionForSeqvarEvent(dt)
        NOT_MATCHING_SV
    }
  }

  /**
   * This is the Boolean form of svEventKind, with the same description side effects.
   */
  def anySvEventKind: Boolean = {
    details match {
      case dt: SvDtEvent =>
        val svEventKindType = SvEventKindType(dt)
        emitConditionDescription(svEventKindType)
        true
      case dt: SeqvarDtEvent =>
        emitConditionDescriptionForSeqvarEvent(dt)
        false
      case dt: CnDtEvent =>
        emitConditionDescriptionForCnEvent(dt)
        false
      case dt: SnpDtEvent =>
        emitConditionDescriptionForSnpEvent(dt)
        false
    }
  }

  /**
   * The SV kind name is formatted with the CN config's pattern, so that pattern must accept one
   * string argument.
   */
  def emitConditionDescription(svEventKindType: SvEventKindType): Unit = {
    this.conditionValuesStack.pushConditionDescription(cnEventKindConfig.conditionDescriptionPattern.format(svEventKindType.name) )
  }

  def emitConditionDescriptionForCnEvent(regDet: CnDtEvent): Unit = {
    new CnEventKind(regDet, conditionValuesStack, cnEventKindConfig, snpEventKindConfig, seqvarEventKindTypes).emitConditionDescription(CnEventKindType(regDet))
  }

  def emitConditionDescriptionForSnpEvent(regDet: SnpDtEvent): Unit = {
    // SnpEventKind takes the SNP config before the CN config, the reverse of the CnEventKind and
    // SeqvarEventKind calls.
    new SnpEventKind(regDet, conditionValuesStack, snpEventKindConfig, cnEventKindConfig, seqvarEventKindTypes).emitConditionDescription(SnpEventKindType(regDet))
  }

  def emitConditionDescriptionForSeqvarEvent(regDet: SeqvarDtEvent): Unit = {
    // Unlike CN and SNP, the seqvar kind is looked up in seqvarEventKindTypes rather than built
    // directly from the event.
    val seqvarEventKindType: SeqvarEventKindType = seqvarEventKindTypes.getTypeForEvent(regDet)
    new SeqvarEventKind(regDet, conditionValuesStack, cnEventKindConfig, snpEventKindConfig, seqvarEventKindTypes).emitConditionDescription(seqvarEventKindType)
  }

}
