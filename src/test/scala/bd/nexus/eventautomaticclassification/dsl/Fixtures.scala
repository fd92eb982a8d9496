package bd.nexus.eventautomaticclassification.dsl

import bd.nexus.eventautomaticclassification.dsl.impl.keyword.{SeqvarEventKindType, SeqvarEventKindTypes}
import com.typesafe.config.{Config, ConfigFactory}
import legacy.bd.cgh.{ChromosomeRegion, ValuedGenome, ValuedRegion}
import legacy.bd.cgh.model.{ChromosomeInfo, OrganismInfo}

/**
 * What the caller builds: the shipped settings, an organism of chr1 (index 0), chr2 and chrX, events and region lists.
 */
object Fixtures {
  val config: Config = ConfigFactory.load()
  val organism = new OrganismInfo(
    new ChromosomeInfo("chr1", 1, 1000000), new ChromosomeInfo("chr2", 1, 500000), new ChromosomeInfo("chrX", 1, 300000))
  val seqvarKinds = new SeqvarEventKindTypes(Map(1 -> new SeqvarEventKindType("MISSENSE")))

  def region(chromosome: Int, start: Double, end: Double) = new ChromosomeRegion(organism, chromosome, start, end)

  /** By default the event chr1:100-300, 201 bp long. */
  def valued(code: Int, chromosome: Int = 0, start: Double = 100, end: Double = 300) =
    new ValuedRegion[Integer](region(chromosome, start, end), code)

  def genome(regions: ValuedRegion[Integer]*) = new ValuedGenome[Integer](java.util.List.of(regions: _*))

  def classifier(isPreClassification: Boolean = false) =
    new EventClassifier(config, Array("Pathogenic", "Benign"), isPreClassification)

  /**
   * Evaluates value as the condition of a one-WHEN tree; returns it with the condition values that the keywords pushed.
   */
  def evaluate[T](c: EventClassifier)(value: => T): (T, String) = {
    var evaluated: Option[T] = None
    val result = c.classify(c.WHEN("condition")({ evaluated = Some(value); true })(c.CLASSIFY("Pathogenic"))(()))
    (evaluated.get, result.get.description.stripPrefix("Classified as Pathogenic because (condition). Given ").stripSuffix("."))
  }
}
