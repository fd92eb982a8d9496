/*
 * Computes one chosen kind of score for a single event and, as a side effect, pushes a formatted
 * description of the result onto the shared condition-values stack. The score method dispatches on
 * the score type. The DGV, previous-similar-cases, evidence and ACMG CNV scores accept only
 * copy-number events and throw a configured exception for any other event. The SAP score handles
 * several event kinds. Every calculation formats its value through createScoreDescription, which
 * picks one of two patterns by comparing the value with a configured threshold.
 */
package bd.nexus.eventautomaticclassification.dsl.impl.keyword.impl

import bd.dnacomputation.score.{AcmgScoreProducer, DGVSimilarity, EventSapProducer, OverlappingClassificationProducer, PreviousSimilarCasesScore}
import bd.nexus.eventautomaticclassification.api.{CnDtEvent, DtEvent, SeqvarDtEvent, SnpDtEvent, SvDtEvent}
import bd.nexus.eventautomaticclassification.dsl.impl.keyword.{ACMG_CNV, DGV, EVIDENCE, PREVIOUS_SIMILAR_CASES, SAP}
import bd.nexus.eventautomaticclassification.dsl.spec.ScoreType
import bd.nexus.eventautomaticclassification.dsl.{AcmgScoreEventTypeExceptionConfig, CanNotCalculateDGVScoreForSNPEventException, CanNotCalculateDGVScoreForSNPEventExceptionConfig, CanOnlyCalculateEvidenceScoreForCNEventException, CanOnlyCalculateEvidenceScoreForCNEventExceptionConfig, CanOnlyCalculateSimilarCasesForCNEventException, CanOnlyCalculateSimilarCasesForCNEventExceptionConfig, ConditionValuesStack, ImplAcmgScoreEventTypeException}
import legacy.bd.cgh.{ChromosomeRegion, ValuedGenome, ValuedRegion}
import legacy.bd.nexus.data.AnnotatedRegions.RegionData

class Score(dtEvent: DtEvent,
            repeatableCNVs: ValuedGenome[RegionData],
            canNotCalculateDGVScoreForSNPEventExceptionConfig: CanNotCalculateDGVScoreForSNPEventExceptionConfig,
            canOnlyCalculateSimilarCasesForCNExceptionConfig: CanOnlyCalculateSimilarCasesForCNEventExceptionConfig,
            canOnlyCalculateEvidenceScoreForCNExceptionConfig: CanOnlyCalculateEvidenceScoreForCNEventExceptionConfig,
            conditionValuesStack: ConditionValuesStack,
            scoreConfig: ScoreConfig,
            overlappingClassificationProducer: OverlappingClassificationProducer,
            evidenceScoreFunction: Option[ChromosomeRegion=>Long],
            eventSapProducer: EventSapProducer,
            acmgScoreProducer: AcmgScoreProducer,
            acmgScoreEventTypeExceptionConfig: AcmgScoreEventTypeExceptionConfig) {

  val dgvSimilarity: DGVSimilarity = new DGVSimilarity
  private val previousSimilarCasesScore = new PreviousSimilarCasesScore

  /**
   * Public helper that formats a name and value and records the result on the condition stack.
   */
  def emitConditionDescription(scoreName: String, scoreValue: Double): Unit = {
    val conditionDescription = createScoreDescription(scoreName, scoreValue)
    conditionValuesStack.pushConditionDescription(conditionDescription)
  }

  private def emitSeqVarConditionDescription(scoreName: String, scoreValue: Double, transcriptId: String): Unit = {
    val scoreDescription = createScoreDescription(scoreName, scoreValue)
    val conditionDescription =
      // The transcript suffix is added only when an id is present, so an empty id yields the plain
      // description.
      if (transcriptId.nonEmpty)
        scoreDescription + " using transcript " + transcriptId
      else scoreDescription

    conditionValuesStack.pushConditionDescription(conditionDescription)
  }

  private def createScoreDescription(scoreName: String, scoreValue: Double): String = {
    // The threshold is inclusive. With a threshold of 0.5, a value of 0.5 uses the big-values
    // pattern and 0.49 uses the small-values pattern.
    val conditionDescriptionPattern = if (scoreValue >= scoreConfig.conditionDescriptionBigValuesStartsFrom)
      scoreConfig.conditionDescriptionForBigValuesPattern
    else
      scoreConfig.conditionDescriptionForSmallValuesPattern
    // The patterns are applied with String.format, getting the name first and the value second, so
    // their placeholders must accept a string followed by a double.
    conditionDescriptionPattern.format(scoreName, scoreValue)
  }

  def score(scoreType: ScoreType): Double = scoreType match {
    case DGV => calculateDGVScoreValue()
    // Only this case carries parameters, so the whole instance is bound and passed on for its
    // fields to be read.
    case t@PREVIOUS_SIMILAR_CASES(_, _, _,_,_) => calculatePreviousSimilarCasesScore(t)
    // The evidence calculation returns a Long, which is widened to Double here.
    case EVIDENCE => calculateEvidenceScore()
    case SAP => calculateSapScore()
    case ACMG_CNV => calculateAcmgCnvScore()
  }

  private def calculateDGVScoreValue(): Double = {
    dtEvent match {
      case e:CnDtEvent =>
        val eventVr: ValuedRegion[java.lang.Integer] = e.event
        // The score is the largest adjusted overlap between the event's region and value and the
        // repeatable CNVs.
        val score = dgvSimilarity.score(repeatableCNVs, eventVr.getRegion, eventVr.getValue).maxAdjustedOverlap()
        emitConditionDescription(DGV.name, score)
        score
      case _ =>
        throw CanNotCalculateDGVScoreForSNPEventException(canNotCalculateDGVScoreForSNPEventExceptionConfig)
    }
  }

  /**
   * Maps the sign of a copy-number value to a label. A zero value raises the same exception used
   * for non-copy-number events.
   */
  private def gainOrLoss(value: Int): String = {
    if(value > 0)
      "gain"
    else if(value < 0)
      "loss"
    else
      throw CanOnlyCalculateSimilarCasesForCNEventException(canOnlyCalculateSimilarCasesForCNExceptionConfig)
  }

  private def calculatePreviousSimilarCasesScore(previousSimilarCases: PREVIOUS_SIMILAR_CASES): Double = {
    dtEvent match {
      case e:CnDtEvent =>
        val eventVr: ValuedRegion[java.lang.Integer] = e.event
        // Omitted optional parameters fall back to the producer's default similarity score, an
        // empty sample-type filter and an empty earliest-date string.
        val result = previousSimilarCasesScore.score(
          eventVr.getRegion,
          previousSimilarCases.classification,
          gainOrLoss(eventVr.getValue.intValue()),
          previousSimilarCases.similarityScore.getOrElse(overlappingClassificationProducer.similarityScoreDefault),
          previousSimilarCases.sampleTypeFilter.getOrElse(List.empty),
          previousSimilarCases.includeDup,
          previousSimilarCases.earliestDate.getOrElse(""),
          overlappingClassificationProducer
        )
        // This description is labelled with the requested classification rather than with a
        // keyword name.
        emitConditionDescription(previousSimilarCases.classification, result)
        result
      case _ =>
        throw CanOnlyCalculateSimilarCasesForCNEventException(canOnlyCalculateSimilarCasesForCNExceptionConfig)
    }
  }

  private def calculateEvidenceScore(): Long = {
    dtEvent match {
      case e:CnDtEvent =>
        val eventVr: ValuedRegion[java.lang.Integer] = e.event
        // When no evidence function is configured, the score is 0.
        val result = evidenceScoreFunction.map(f => f(eventVr.getRegion)).getOrElse(0L)
        emitConditionDescription(EVIDENCE.name, result)
        result
      case _ =>
        throw CanOnlyCalculateEvidenceScoreForCNEventException(canOnlyCalculateEvidenceScoreForCNExceptionConfig)
    }
  }

  private def calculateSapScore(): Double = {
    // Each supported event kind is routed to its own producer method. Any other event kind gets
    // 1.0.
    val scoreValue: Double = dtEvent match {
      case e: CnDtEvent =>
        eventSapProducer.getCnSapScore(e.event)
      case e: SnpDtEvent =>
        eventSapProducer.getSnpSapScore(e.event)
      case e: SeqvarDtEvent =>
        eventSapProducer.getSeqVarSapScore(e.affectedGenes)
      case e: SvDtEvent =>
        eventSapProducer.getSvSapScore(e.regions)
      case _ => 1.0
    }

    // Sequence-variant events get a description that names the transcript. All other events use
    // the plain form.
    dtEvent match {
      case e: SeqvarDtEvent =>
        emitSeqVarConditionDescription(SAP.name, scoreValue, e.transcriptId)
      case _ =>
        emitConditionDescription(SAP.name, scoreValue)
    }

    scoreValue
  }

  private def calculateAcmgCnvScore(): Double = {
    dtEvent match {
      case e:CnDtEvent =>
        // todo: is it CN event or VR can be of value type?
        val eventVr: ValuedRegion[java.lang.Integer] = e.event
        // The producer takes the copy-number value first and the region second.
        val score = acmgScoreProducer.getCnvAcmgScore(eventVr.getValue, eventVr.getRegion)
        emitConditionDescription(ACMG_CNV.name, score)
        score
      case _ =>
        // The exception carries the event's type as text.
        throw ImplAcmgScoreEventTypeException(dtEvent.eventType.toString, acmgScoreEventTypeExceptionConfig)
    }
  }
}
