/*
 * Finds an event's SNP kind and pushes a condition description onto the shared
 * ConditionValuesStack, whatever the event's concrete type turns out to be. snpEventKind and
 * anySnpEventKind match on the DtEvent subtype. An SnpDtEvent has its kind derived directly by
 * SnpEventKindType.apply, and that kind's description is pushed. CN, sequence-variant and SV
 * events are handed to their own kind class, built on the same stack and configs, and the result
 * is then NOT_MATCHING_SNP or false.
 */
package bd.nexus.eventautomaticclassification.dsl.impl.keyword.impl

import bd.nexus.eventautomaticclassification.api.{CnDtEvent, DtEvent, SeqvarDtEvent, SnpDtEvent, SvDtEvent}
import bd.nexus.eventautomaticclassification.dsl.impl.keyword.{CnEventKindType, NOT_MATCHING_SNP, SeqvarEventKindTypes, SnpEventKindType, SvEventKindType}
import bd.nexus.eventautomaticclassification.dsl.ConditionValuesStack

class SnpEventKind(details: DtEvent, conditionValuesStack: ConditionValuesStack, snpEventKindConfig: SnpEventKindConfig,
                   cnEventKindConfig: CnEventKindConfig, seqvarEventKindTypes: SeqvarEventKindTypes):
  def emitConditionDescription(e: SnpEventKindType):Unit =
    // Unlike SeqvarEventKind, this formats the kind's name with the SNP config's own pattern.
    conditionValuesStack.pushConditionDescription(snpEventKindConfig.conditionDescriptionPattern.format(e.name))
  end emitConditionDescription

  def emitConditionDescriptionForCnEvent(regDet: CnDtEvent): Unit =
    CnEventKind(regDet, conditionValuesStack, cnEventKindConfig, snpEventKindConfig, seqvarEventKindTypes).emitConditionDescription(CnEventKindType.apply(regDet))
  end emitConditionDescriptionForCnEvent

  def emitConditionDescriptionForSeqvarEvent(regDet: SeqvarDtEvent): Unit =
    // A sequence variant's kind needs the lookup table, whereas the other kinds come from their
    // type's apply.
    val seqvarEventType = seqvarEventKindTypes.getTypeForEvent(regDet)
    // SeqvarEventKind takes the CN config before the SNP config, the reverse of this class. Its
    // description is formatted with the CN pattern.
    SeqvarEventKind(regDet, conditionValuesStack, cnEventKindConfig, snpEventKindConfig, seqvarEventKindTypes).emitConditionDescription(seqvarEventType)
  end emitConditionDescriptionForSeqvarEvent

  def emitConditionDescriptionForSvEvent(svDet: SvDtEvent): Unit =
    SvEventKind(svDet, conditionValuesStack, cnEventKindConfig, snpEventKindConfig, seqvarEventKindTypes).emitConditionDescription(SvEventKindType.apply(svDet))
  end emitConditionDescriptionForSvEvent

  def snpEventKind: SnpEventKindType =
    details match
    case snpDet: SnpDtEvent =>
      // The description is pushed before the kind is returned, so the stack records the match even
      // when the caller only tests the value.
      val snpEventKindType = SnpEventKindType.apply(snpDet)
      emitConditionDescription(snpEventKindType)
      snpEventKindType
    case cnDet: CnDtEvent =>
      emitConditionDescriptionForCnEvent(cnDet)
      NOT_MATCHING_SNP
    case seqvarDet: SeqvarDtEvent =>
      emitConditionDescriptionForSeqvarEvent(seqvarDet)
      NOT_MATCHING_SNP
    case svDet: SvDtEvent =>
      emitConditionDescriptionForSvEvent(svDet)
      NOT_MATCHING_SNP
  end snpEventKind

  /**
   * This routes the event the same way as snpEventKind but returns only whether it is an SNP.
   * Every branch pushes a description, so calling both methods on one event pushes twice.
   */
  def anySnpEventKind: Boolean =
    details match
    case snpDet: SnpDtEvent =>
      val snpEventKindType = SnpEventKindType.apply(snpDet)
      emitConditionDescription(snpEventKindType)
      true
    case cnDet: CnDtEvent =>
      emitConditionDescriptionForCnEvent(cnDet)
      false
    case seqvarDet: SeqvarDtEvent =>
      emitConditionDescriptionForSeqvarEvent(seqvarDet)
      false
    case svDet: SvDtEvent =>
      emitConditionDescriptionForSvEvent(svDet)
      false
  end anySnpEventKind
end SnpEventKind
