/*
 * Runs one sample decision tree over three events. Configuration, organism, region lists and kind
 * tables are built once and shared. classify makes a fresh EventClassifier per event and builds
 * that event's keyword objects on the classifier's conditionValuesStack before running the tree.
 * The tree splits copy-number gains by their overlap with a listed region, and splits other events
 * by SV length.
 */
package example

import bd.nexus.eventautomaticclassification.api._
import bd.nexus.eventautomaticclassification.dsl.EventClassifier
import bd.nexus.eventautomaticclassification.dsl.impl.keyword.{GAIN, SV_LENGTH, SeqvarEventKindType, SeqvarEventKindTypes}
import bd.nexus.eventautomaticclassification.dsl.impl.keyword.impl._
import bd.nexus.eventautomaticclassification.dsl.spec.unit.LengthUnit.kbp
import bd.nexus.eventautomaticclassification.dsl.spec.unit.LongUnitValue
import com.typesafe.config.ConfigFactory
import legacy.bd.cgh.{ChromosomeRegion, ValuedGenome, ValuedRegion}
import legacy.bd.cgh.model.{ChromosomeInfo, OrganismInfo}

/**
 * Plays the host application: builds three events, runs one decision tree for each and prints the results.
 */
object ClassifyEvents {
  private val config = ConfigFactory.load()
  private val organism = new OrganismInfo(
    new ChromosomeInfo("chr1", 1, 248956422), new ChromosomeInfo("chr2", 1, 242193529), new ChromosomeInfo("chrX", 1, 156040895))

  private def region(chromosome: Int, start: Double, end: Double) = new ChromosomeRegion(organism, chromosome, start, end)
  private def valued(chromosome: Int, start: Double, end: Double, code: Int) =
    new ValuedRegion[Integer](region(chromosome, start, end), code)

  private val regionLists = new RegionListNameToValuedGenomeConverter {
    // Every region-list name resolves to this one genome, a single region from 1,000,000 to
    // 1,400,000 with value 1. Fusion lists are always empty.
    private val knownPathogenicCnvs = new ValuedGenome[Integer](java.util.List.of(valued(0, 1000000, 1400000, 1)))
    def getValuedGenome(regionListName: String): ValuedGenome[_] = knownPathogenicCnvs
    def getFusionList(fusionListName: String): FusionList = new FusionList(Nil)
  }
  private val seqvarKinds = new SeqvarEventKindTypes(Map(1 -> new SeqvarEventKindType("MISSENSE")))
  private val cnEventKindConfig = CnEventKindConfig.fromTopKey(config)
  private val snpEventKindConfig = SnpEventKindConfig.fromTopKey(config)
  private val overlapConfig = OverlapConfig.fromTopKey(config)

  def classify(dtEvent: BasicDtEvent): Unit = {
    // A new classifier per call gives each event its own stacks, and the keyword objects below are
    // bound to its conditionValuesStack.
    val classifier = new EventClassifier(config, Array("Pathogenic", "Likely pathogenic", "Uncertain significance", "Likely benign"), false)
    import classifier._
    val cnKind = new CnEventKind(dtEvent, conditionValuesStack, cnEventKindConfig, snpEventKindConfig, seqvarKinds)
    val svKind = new SvEventKind(dtEvent, conditionValuesStack, cnEventKindConfig, snpEventKindConfig, seqvarKinds)
    val overlap = new Overlap(dtEvent.event, regionLists, conditionValuesStack, overlapConfig)
    val svLength = new SV_LENGTH(dtEvent, conditionValuesStack)

    val result = classifier.classify {
      WHEN("CN event kind IS GAIN")(cnKind.cnEventKind() IS GAIN) {
        WHEN("overlap with known pathogenic CNVs >= 0.5")(overlap.overlap("known pathogenic CNVs", 0) >= 0.5) {
          CLASSIFY("Pathogenic")
        } {
          CLASSIFY("Uncertain significance")
        }
      } {
        // && short-circuits, so SV_LENGTH is read only when anySvEventKind holds.
        // LongUnitValue(50, kbp) is 50 × 1000 = 50,000 bp.
        WHEN("SV_LENGTH >= 50 kbp")(svKind.anySvEventKind && svLength.SV_LENGTH >= LongUnitValue(50, kbp)) {
          CLASSIFY("Likely pathogenic")
        } {
          CLASSIFY("Likely benign")
        }
      }
    }
    // Prints nothing when no branch classified, because classify then returns None.
    result.foreach(r => println(s"${dtEvent.event.getRegion.getUnMaskedDisplayString}: ${r.classification}\n  ${r.description}"))
  }

  def main(args: Array[String]): Unit = {
    // Code 1 is GAIN in the CN kind table, and the span 1,100,000 to 1,300,000 lies inside the
    // listed 1,000,000 to 1,400,000.
    classify(new CnDtEvent(valued(0, 1100000, 1300000, 1)))
    // Its length of 120,000 is above the 50,000 bp threshold.
    classify(new SvDtEvent(valued(1, 5000000, 5120000, 1), List(region(1, 5000000, 5120000)), 120000, 0.45, 30.5, 12, 0.0))
    classify(new SnpDtEvent(valued(2, 2000000, 2000500, 1)))
  }
}
