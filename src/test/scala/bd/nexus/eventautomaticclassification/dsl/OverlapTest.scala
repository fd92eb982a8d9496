/*
 * Checks the keywords that compare an event with a named region or fusion list and push the result
 * as text rounded to two decimals. Lists come through RegionListNameToValuedGenomeConverter, and
 * knowledge-base regions for an event type come through KbRegionsProducer. Fractions are covered
 * bases over the event's length, after widening the event by an optional flank that stops at the
 * chromosome's start. Similarity takes the best reciprocal overlap with a listed region of the
 * same direction. A fusion matches when every listed breakend lies within the flank.
 */
package bd.nexus.eventautomaticclassification.dsl

import bd.dnacomputation.score.KbRegionsProducer
import bd.nexus.eventautomaticclassification.api.{CnEventType, DtSvFusion, FusionList, RegionListNameToValuedGenomeConverter, SvEventType}
import bd.nexus.eventautomaticclassification.dsl.Fixtures._
import bd.nexus.eventautomaticclassification.dsl.impl.keyword.impl._
import bd.nexus.eventautomaticclassification.dsl.spec.unit.LengthUnit.kbp
import bd.nexus.eventautomaticclassification.dsl.spec.unit.LongUnitValue
import legacy.bd.cgh.ValuedGenome
import org.junit.jupiter.api.Assertions._
import org.junit.jupiter.api.Test

class OverlapTest {
  /** The event is chr1:100-300; the list's first two gains overlap each other and cover 100-249 of it. */
  private val listed = genome(valued(1, 0, 100, 199), valued(1, 0, 150, 249), valued(1, 0, 400, 499))
  private val knownFusions = new FusionList(List(new DtSvFusion(List(region(0, 990, 995), region(1, 5000, 5010)))))
  /**
   * The converter ignores the name: every region list is listed and every fusion list is
   * knownFusions.
   */
  private val regionLists = new RegionListNameToValuedGenomeConverter {
    def getValuedGenome(regionListName: String): ValuedGenome[_] = listed
    def getFusionList(fusionListName: String): FusionList = knownFusions
  }
  private val kb = new KbRegionsProducer {
    // Any classification yields one CNV gain exactly over the event, and no SNP regions.
    def getCnvKbRegions(classification: String): ValuedGenome[_] = genome(valued(1, 0, 100, 300))
    def getSnpKbRegions(classification: String): ValuedGenome[_] = genome()
  }
  private def overlap(c: EventClassifier) = new Overlap(valued(1), regionLists, c.conditionValuesStack, OverlapConfig.fromTopKey(config))

  @Test def overlapIsTheCoveredFractionOfTheEventWithItsFlanks(): Unit = {
    val c = classifier()
    // The 400-499 region adds 1 bp at flank 100 (position 400) and 100 bp at 1 kbp; the text
    // rounds 0.746, 0.378 and 0.192.
    val (results, values) = evaluate(c)(
      Seq(overlap(c).overlap("list", 0), overlap(c).overlap("list", 100), overlap(c).overlap("list", LongUnitValue(1, kbp))))
    // 150 of 201 bp; 151 of 1-400, clamped at the chromosome's start; 250 of 1-1300
    assertArrayEquals(Array(150.0 / 201, 151.0 / 400, 250.0 / 1300), results.toArray, 1e-12)
    assertEquals("overlap with list is 0.75 and overlap with list within 100 bp is 0.38 and overlap with list within 1 kbp is 0.19", values)
  }

  @Test def inverseOverlapAndCountLookAtTheListedRegions(): Unit = {
    val c = classifier()
    // The two listed regions that overlap chr1:100-300 lie wholly inside it, giving 1.0; 400-499
    // does not overlap, so the count is 2.
    assertEquals((Seq(1.0, 2.0), "overlap with list is 1.00 and list has 2 regions overlapping the event"),
      evaluate(c)(Seq(overlap(c).inverseOverlap("list"), overlap(c).count("list").toDouble)))
  }

  @Test def svOverlapWeighsEachRegionByItsLength(): Unit = {
    val c = classifier()
    // 100 of the 400 bp in the two regions are covered: 100-199 fully by the list, 1000-1299 not
    // at all, so the overlap is 100 / 400 = 0.25.
    val sv = new SvOverlap(List(region(0, 100, 199), region(0, 1000, 1299)), regionLists, c.conditionValuesStack, OverlapConfig.fromTopKey(config))
    assertEquals((0.25, "overlap with list is 0.25"), evaluate(c)(sv.overlap("list", 0)))
  }

  @Test def aNegativeFlankIsRefused(): Unit = {
    val c = classifier()
    // A flank of -1 is refused before any list is read.
    val e = assertThrows(classOf[IllegalArgumentException], () => evaluate(c)(overlap(c).overlap("list", -1)))
    assertEquals("Size of flanking region must be non-negative but is -1", e.getMessage)
  }

  @Test def kbOverlapAndSimilarityUseTheKbRegionsOfTheEventType(): Unit = {
    val c = classifier()
    // The event 100-199 lies inside the KB gain 100-300: overlap 1.0, while inverse overlap and
    // similarity are both 100 / 201.
    val kbOverlap = new KbOverlap(CnEventType, valued(1, 0, 100, 199), c.conditionValuesStack, OverlapConfig.fromTopKey(config), kb)
    val kbSimilarity = new KbSimilarity(CnEventType, valued(1, 0, 100, 199), c.conditionValuesStack, SimilarityConfig.fromTopKey(config), kb)
    assertEquals((Seq(1.0, 100.0 / 201, 100.0 / 201), "overlap with KB Breast is 1.00 and overlap with KB Breast is 0.50 and similarity to KB Breast is 0.50"),
      evaluate(c)(Seq(kbOverlap.overlap("Breast"), kbOverlap.inverseOverlap("Breast"), kbSimilarity.similarity("Breast"))))
    val sv = new KbOverlap(SvEventType, valued(1), c.conditionValuesStack, OverlapConfig.fromTopKey(config), kb)
    // An SV event type gets no KB regions here, so the overlap throws IllegalArgumentException.
    assertThrows(classOf[IllegalArgumentException], () => sv.overlap("Breast"))
  }

  @Test def similarityIsTheBestReciprocalOverlapOfTheSameDirection(): Unit = {
    val c = classifier()
    val similarity = new Similarity(valued(1), regionLists, c.conditionValuesStack, SimilarityConfig.fromTopKey(config))
    // Both overlapping listed gains share 100 bp with the event, and the longer region is the 201
    // bp event in each, so the best is 100 / 201.
    assertEquals((100.0 / 201, "similarity to list is 0.50"), evaluate(c)(similarity.similarity("list")))
  }

  @Test def fusionMatchNeedsEachListedBreakendWithinTheFlank(): Unit = {
    val c = classifier()
    // The breakend at chr1:1000 lies 5 bp past the listed 990-995 and misses at flank 0, but
    // matches at 10 bp; chr2:5000 lies within 5000-5010 at every flank.
    val fusions = new FusionMatchCalculator(List(new DtSvFusion(List(region(0, 1000, 1000), region(1, 5000, 5000)))),
      regionLists, c.conditionValuesStack, FusionConfig.fromTopKey(config))
    assertEquals((Seq(false, true, true),
      "fusion list known matches: false and fusion list known matches within 10 bp: true and fusion list known matches within 1 kbp: true"),
      evaluate(c)(Seq(fusions.fusionMatch("known", 0), fusions.fusionMatch("known", 10), fusions.fusionMatch("known", LongUnitValue(1, kbp)))))
  }
}
