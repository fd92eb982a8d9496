/*
 * Answers the cnEventKind and anyCnEventKind keywords for one event. It matches the event's
 * DtEvent subtype. For a CN event it builds the kind and formats its name into the configured
 * pattern. Other subtypes return NOT_MATCHING_CN or false, but still push a description through
 * their own kind emitter. One call therefore pushes exactly one description onto the shared stack.
 */
package bd.nexus.eventautomaticclassification.dsl.impl.keyword.impl

import bd.nexus.eventautomaticclassification.api.{CnDtEvent, DtEvent, SeqvarDtEvent, SnpDtEvent, SvDtEvent}
import bd.nexus.eventautomaticclassification.dsl.impl.keyword.{CnEventKindType, NOT_MATCHING_CN, SeqvarEventKindTypes, SnpEventKindType, SvEventKindType}
import bd.nexus.eventautomaticclassification.dsl.ConditionValuesStack

class CnEventKind(details: DtEvent,
                  conditionValuesStack: ConditionValuesStack,
                  cnEventKindConfig: CnEventKindConfig,
                  snpEventKindConfig: SnpEventKindConfig,
                  seqvarEventKindTypes: SeqvarEventKindTypes
                 ) {
  /**
   * The pattern is applied with String.format, so a pattern like "kind %s" and a kind named X give
   * "kind X".
   */
  def emitConditionDescription(cnEventKindType: CnEventKindType): Unit = {
    conditionValuesStack.pushConditionDescription(
      cnEventKindConfig.conditionDescriptionPattern.format(cnEventKindType.name)
    )
  }

  /**
   * The SNP emitter takes the SNP config before the CN config, unlike the seqvar and sv emitters
   * below.
   */
  def emitConditionDescriptionForSnpEvent(regDet: SnpDtEvent): Unit = {
    val emitter = new SnpEventKind(
      regDet,
      conditionValuesStack,
      snpEventKindConfig,
      cnEventKindConfig,
      seqvarEventKindTypes
    )

    emitter.emitConditionDescription(SnpEventKindType(regDet))
  }

  def emitConditionDescriptionForSeqvarEvent(regDet: SeqvarDtEvent): Unit = {
    // The seqvar kind is resolved from seqvarEventKindTypes, not built directly from the event as
    // the SNP and SV kinds are.
    val seqvarEventType = seqvarEventKindTypes.getTypeForEvent(regDet)
    val emitter = new SeqvarEventKind(
      regDet,
      conditionValuesStack,
      cnEventKindConfig,
      snpEventKindConfig,
      seqvarEventKindTypes
    )

    emitter.emitConditionDescription(seqvarEventType)
  }

  def emitConditionDescriptionForSvEvent(svDet: SvDtEvent): Unit = {
    val emitter = new SvEventKind(
      svDet,
      conditionValuesStack,
      cnEventKindConfig,
      snpEventKindConfig,
      seqvarEventKindTypes
    )

    emitter.emitConditionDescription(SvEventKindType(svDet))
  }

  /**
   * Returns the CN kind for CN events, so a rule can compare it, and NOT_MATCHING_CN for SNP,
   * seqvar and SV events.
   */
  def cnEventKind(): CnEventKindType = {

    details match {
      case cn: CnDtEvent =>
        val cnEventKindType = CnEventKindType (cn)

        emitConditionDescription (cnEventKindType)

        cnEventKindType

      case snp: SnpDtEvent =>
        emitConditionDescriptionForSnpEvent (snp)
        NOT_MATCHING_CN

      case seqvar: SeqvarDtEvent =>
        emitConditionDescriptionForSeqvarEvent (seqvar)
        NOT_MATCHING_CN

      case sv: SvDtEvent =>
        emitConditionDescriptionForSvEvent (sv)
        NOT_MATCHING_CN
    }
  }

  /**
   * Follows the same dispatch as cnEventKind, but yields true only for CnDtEvent.
   */
  def anyCnEventKind(): Boolean = {
    details match {
      case cn: CnDtEvent =>
        val cnEventKindType = CnEventKindType (cn)

        emitConditionDescription(cnEventKindType)
        true

      case snp: SnpDtEvent =>
        emitConditionDescriptionForSnpEvent(snp)
        false

      case seqvar: SeqvarDtEvent =>
        emitConditionDescriptionForSeqvarEvent (seqvar)
        false

      case sv: SvDtEvent =>
        emitConditionDescriptionForSvEvent (sv)
        false
    }
  }
}
