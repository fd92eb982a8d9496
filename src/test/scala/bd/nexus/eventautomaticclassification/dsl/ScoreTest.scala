/*
 * Checks Score, which computes the DGV, previous-similar-cases, evidence, SAP and ACMG_CNV scores
 * of one event and pushes a "<type> score is" text. It draws on the region data, function and
 * producers that it is given. The producers here return fixed or counted numbers, so each score
 * can be traced by hand. Scores that need a CN event throw typed exceptions for other events.
 * Those exceptions carry a short getMessage and a longer longMessage.
 */
package bd.nexus.eventautomaticclassification.dsl

import bd.dnacomputation.score.{AcmgScoreProducer, EventSapProducer, OverlappingClassificationProducer, PreviousCase}
import bd.nexus.eventautomaticclassification.api.{CnDtEvent, DtEvent, SeqvarDtEvent, SnpDtEvent, SvDtEvent}
import bd.nexus.eventautomaticclassification.dsl.Fixtures._
import bd.nexus.eventautomaticclassification.dsl.impl.keyword.{ACMG_CNV, DGV, EVIDENCE, PREVIOUS_SIMILAR_CASES, SAP}
import bd.nexus.eventautomaticclassification.dsl.impl.keyword.impl.{Score, ScoreConfig}
import bd.nexus.eventautomaticclassification.dsl.spec.ScoreType
import legacy.bd.cgh.{ChromosomeRegion, ValuedGenome, ValuedRegion}
import legacy.bd.nexus.data.AnnotatedRegions.RegionData
import org.junit.jupiter.api.Assertions._
import org.junit.jupiter.api.Test

class ScoreTest {
  private val cnGain = new CnDtEvent(valued(1))
  private val snp = new SnpDtEvent(valued(1))

  /** A gain covering half of a 400 bp region, and a loss over the event that a gain must not count. */
  private val repeatableCnvs = new ValuedGenome[RegionData](java.util.List.of(
    new ValuedRegion(region(0, 100, 499), new RegionData(1)), new ValuedRegion(region(0, 100, 300), new RegionData(-1))))

  private val previousCases = new OverlappingClassificationProducer {
    // The producer's similarity default is 0.9.
    def similarityScoreDefault: Double = 0.9
    // Both cases cover exactly the queried region, so their reciprocal overlap is 1.0; they differ
    // only in gain or loss.
    def previousCases(region: ChromosomeRegion): Iterable[PreviousCase] = List(
      PreviousCase(region, "Pathogenic", "gain", "blood", duplicate = false, "2021-05-01"),
      PreviousCase(region, "Pathogenic", "loss", "blood", duplicate = false, "2021-05-01"))
  }

  private val sap = new EventSapProducer {
    def getCnSapScore(event: ValuedRegion[Integer]): Double = 0.25
    def getSnpSapScore(event: ValuedRegion[Integer]): Double = 0.5
    // 0.35 for each affected gene: two genes give 0.7.
    def getSeqVarSapScore(affectedGenes: Iterable[String]): Double = 0.35 * affectedGenes.size
    // One point for each SV region.
    def getSvSapScore(regions: Iterable[ChromosomeRegion]): Double = regions.size
  }

  private val acmg = new AcmgScoreProducer {
    // 0.45 times the event's code, so a gain with code 1 scores 0.45.
    def getCnvAcmgScore(value: Integer, region: ChromosomeRegion): Double = 0.45 * value
  }

  /**
   * Each call builds a fresh classifier, so a score's text never carries values from another call;
   * evidence is None unless given.
   */
  private def score(dtEvent: DtEvent, scoreType: ScoreType, evidence: Option[ChromosomeRegion => Long] = None): (Double, String) = {
    val c = classifier()
    evaluate(c)(new Score(dtEvent, repeatableCnvs,
      CanNotCalculateDGVScoreForSNPEventExceptionConfig.fromTopKey(config),
      CanOnlyCalculateSimilarCasesForCNEventExceptionConfig.fromTopKey(config),
      CanOnlyCalculateEvidenceScoreForCNEventExceptionConfig.fromTopKey(config),
      c.conditionValuesStack, ScoreConfig.fromTopKey(config), previousCases, evidence, sap, acmg,
      AcmgScoreEventTypeExceptionConfig.fromTopKey(config)).score(scoreType))
  }

  @Test def dgvScoreIsTheBestOverlapWithARepeatableCnvOfTheSameDirection(): Unit = {
    // The gain 100-300 shares 201 bp with the gain 100-499, whose 400 bp is the longer length,
    // giving 0.5025; the loss is left out by its sign.
    assertEquals((201.0 / 400, "DGV score is 0.50"), score(cnGain, DGV))
  }

  @Test def previousSimilarCasesCountsTheCasesOfTheClassificationAndDirection(): Unit = {
    // Only the gain case has the Pathogenic classification, and it passes the 0.5 similarity,
    // blood sample, no-duplicate and date filters, so the count is 1.
    assertEquals((1.0, "Pathogenic score is 1.00"),
      score(cnGain, PREVIOUS_SIMILAR_CASES("Pathogenic", Some(0.5), Some(List("blood")), includeDup = false, Some("2020-01-01"))))
    // No case is Benign, so the count is 0 even with every filter open.
    assertEquals(0.0, score(cnGain, PREVIOUS_SIMILAR_CASES("Benign", None, None, includeDup = true, None))._1)
  }

  @Test def evidenceScoreComesFromTheFunctionOrIsZero(): Unit = {
    // The given function returns the region's inclusive length, 201; with no function the score is
    // 0.
    assertEquals((201.0, "EVIDENCE score is 201"), score(cnGain, EVIDENCE, Some(_.inclusiveLength)))
    assertEquals((0.0, "EVIDENCE score is 0.00"), score(cnGain, EVIDENCE))
  }

  @Test def sapScoreComesFromTheProducerOfTheEventsKind(): Unit = {
    assertEquals((0.25, "SAP score is 0.25"), score(cnGain, SAP))
    // A seqvar event's text also names its transcript.
    assertEquals((0.7, "SAP score is 0.70 using transcript NM_000546"),
      score(new SeqvarDtEvent(valued(1), List("TP53", "MDM2"), "NM_000546"), SAP))
    // One SV region gives 1.0.
    assertEquals((1.0, "SAP score is 1.00"), score(new SvDtEvent(valued(1), List(region(0, 1, 2)), 2, 0, 0, 0, 0), SAP))
  }

  @Test def acmgCnvScoreNeedsACnEvent(): Unit = {
    assertEquals((0.45, "ACMG_CNV score is 0.45"), score(cnGain, ACMG_CNV))
    // ACMG_CNV on an SNP event throws ImplAcmgScoreEventTypeException naming the event's type.
    val e = assertThrows(classOf[ImplAcmgScoreEventTypeException], () => score(snp, ACMG_CNV))
    assertEquals("An ACMG CNV score needs a CN event, not an event of type SnpEventType.", e.getMessage)
  }

  @Test def cnOnlyScoresRefuseOtherEventsWithAShortAndALongMessage(): Unit = {
    val dgv = assertThrows(classOf[CanNotCalculateDGVScoreForSNPEventException], () => score(snp, DGV))
    assertEquals("A DGV score needs a CN event.", dgv.getMessage)
    val evidence = assertThrows(classOf[CanOnlyCalculateEvidenceScoreForCNEventException], () => score(snp, EVIDENCE))
    assertEquals("An evidence score needs a CN event.", evidence.getMessage)
    // toExceptionWithLongMessage carries longMessage as its message.
    assertEquals(evidence.longMessage, evidence.toExceptionWithLongMessage.getMessage)
    val noChange = new CnDtEvent(valued(0))
    // A CN event with code 0 is neither a gain nor a loss, so previous similar cases refuse it as
    // they refuse an SNP event.
    for (e <- Seq(snp, noChange)) {
      val similar = assertThrows(classOf[CanOnlyCalculateSimilarCasesForCNEventException],
        () => score(e, PREVIOUS_SIMILAR_CASES("Pathogenic", None, None, includeDup = true, None)))
      assertEquals("Previous similar cases need a CN gain or loss.", similar.getMessage)
      assertEquals("Previous similar cases can only be counted for a copy-number (CN) event that is a gain or a loss.",
        similar.toExceptionWithLongMessage.getMessage)
    }
  }
}
