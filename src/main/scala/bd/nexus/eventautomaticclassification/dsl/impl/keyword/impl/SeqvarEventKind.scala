/*
 * Finds an event's sequence-variant kind and pushes a condition description onto the shared
 * ConditionValuesStack, whatever the event's concrete type turns out to be. seqvarEventKind and
 * anySeqvarEventKind both match on the DtEvent subtype. A SeqvarDtEvent has its kind looked up in
 * seqvarEventKindTypes, and that kind's description is pushed. SNP, CN and SV events are handed to
 * their own kind class, built on the same stack and configs, so that class pushes its own
 * description. The result is then NOT_MATCHING_SEQVAR or false.
 */
package bd.nexus.eventautomaticclassification.dsl.impl.keyword.impl

import bd.nexus.eventautomaticclassification.api.{CnDtEvent, DtEvent, SeqvarDtEvent, SnpDtEvent, SvDtEvent}
import bd.nexus.eventautomaticclassification.dsl.impl.keyword.{CnEventKindType, NOT_MATCHING_SEQVAR, SeqvarEventKindType, SeqvarEventKindTypes, SnpEventKindType, SvEventKindType}
import bd.nexus.eventautomaticclassification.dsl.ConditionValuesStack

class SeqvarEventKind(details: DtEvent, conditionValuesStack: ConditionValuesStack,
                     cnEventKindConfig: CnEventKindConfig, snpEventKindConfig: SnpEventKindConfig,
                     seqvarEventKindTypes: SeqvarEventKindTypes):
  def emitConditionDescription(e: SeqvarEventKindType):Unit =
    // The pattern comes from cnEventKindConfig, and the kind's name fills its format placeholder,
    // so changing the CN pattern also changes the text pushed for sequence variants.
    conditionValuesStack.pushConditionDescription(cnEventKindConfig.conditionDescriptionPattern.format(e.name))
  end emitConditionDescription

  def emitConditionDescriptionForCnEvent(regDet: CnDtEvent): Unit =
    // The stack is shared, so the CN description lands where the caller will read it. CnEventKind
    // takes the CN config before the SNP config.
    CnEventKind(regDet, conditionValuesStack, cnEventKindConfig, snpEventKindConfig, seqvarEventKindTypes).emitConditionDescription(CnEventKindType.apply(regDet))
  end emitConditionDescriptionForCnEvent

  def emitConditionDescriptionForSnpEvent(regDet: SnpDtEvent): Unit =
    // SnpEventKind takes its configs in the reverse order (SNP before CN), so the arguments here
    // are deliberately swapped compared with the other constructions.
    SnpEventKind(regDet, conditionValuesStack, snpEventKindConfig, cnEventKindConfig, seqvarEventKindTypes).emitConditionDescription(SnpEventKindType.apply(regDet))
  end emitConditionDescriptionForSnpEvent

  def emitConditionDescriptionForSvEvent(svDet: SvDtEvent): Unit =
    SvEventKind(svDet, conditionValuesStack, cnEventKindConfig, snpEventKindConfig, seqvarEventKindTypes).emitConditionDescription(SvEventKindType.apply(svDet))
  end emitConditionDescriptionForSvEvent

  def seqvarEventKind: SeqvarEventKindType =
    details match
    case det: SeqvarDtEvent =>
      // The kind is pushed before it is returned, so callers read the description even when the
      // kind is used only as a value.
      val seqvarEventKindType = seqvarEventKindTypes.getTypeForEvent(det)
      emitConditionDescription(seqvarEventKindType)
      seqvarEventKindType
    case snpDet: SnpDtEvent =>
      emitConditionDescriptionForSnpEvent(snpDet)
      NOT_MATCHING_SEQVAR
    case regDet: CnDtEvent =>
      emitConditionDescriptionForCnEvent(regDet)
      NOT_MATCHING_SEQVAR
    case svDet: SvDtEvent =>
      emitConditionDescriptionForSvEvent(svDet)
      NOT_MATCHING_SEQVAR
  end seqvarEventKind

  /**
   * This routes the event the same way as seqvarEventKind but returns only whether it is a
   * sequence variant. Both outcomes push a description, so calling both methods on one event
   * pushes twice.
   */
  def anySeqvarEventKind: Boolean =
    details match
    case det: SeqvarDtEvent =>
      val seqvarEventKindType = seqvarEventKindTypes.getTypeForEvent(det)
      emitConditionDescription(seqvarEventKindType)
      true
    case regDet: CnDtEvent =>
      emitConditionDescriptionForCnEvent(regDet)
      false
    case snpDet: SnpDtEvent =>
      emitConditionDescriptionForSnpEvent(snpDet)
      false
    case svDet: SvDtEvent =>
      emitConditionDescriptionForSvEvent(svDet)
      false
  end anySeqvarEventKind
end SeqvarEventKind
