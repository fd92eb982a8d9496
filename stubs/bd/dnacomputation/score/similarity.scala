// Stand-in for the maker's bd.dnacomputation.score library, which cannot be had: similarity of an event to regions and cases.
package bd.dnacomputation.score

import legacy.bd.cgh.{ChromosomeRegion, ValuedGenome}
import legacy.bd.nexus.data.AnnotatedRegions.RegionData

import scala.jdk.CollectionConverters._

/** Shared length of two regions over the longer one's length: 1.0 for the same region, 0.0 when apart. */
private[score] def reciprocalOverlap(a: ChromosomeRegion, b: ChromosomeRegion): Double =
  if (a.chromosome != b.chromosome) 0.0
  else math.max(0.0, math.min(a.end, b.end) - math.max(a.start, b.start) + 1) / math.max(a.inclusiveLength, b.inclusiveLength)

/** Reciprocal overlaps of the region with each listed region whose value is a change in the same direction. */
private[score] def sameDirectionOverlaps(genome: ValuedGenome[_], region: ChromosomeRegion, value: Integer): Seq[Double] =
  genome.get(region.chromosome).getOverlapping(region.start, region.end).asScala.toSeq
    .filter(r => (r.getValue match {
      case d: RegionData => d.getValue
      case n: Number => n.intValue
    }).sign == value.intValue.sign)
    .map(r => reciprocalOverlap(region, r.getRegion))

class EventSimilarity {
  /** The best reciprocal overlap of the event with a same-direction region of the genome, 0.0 when none. */
  def score(genome: ValuedGenome[_], region: ChromosomeRegion, value: Integer): Double =
    sameDirectionOverlaps(genome, region, value).maxOption.getOrElse(0.0)
}

class DGVSimilarityResult(adjustedOverlaps: Seq[Double]) {
  def maxAdjustedOverlap(): Double = adjustedOverlaps.maxOption.getOrElse(0.0)
}

class DGVSimilarity {
  def score(repeatableCNVs: ValuedGenome[RegionData], region: ChromosomeRegion, value: Integer): DGVSimilarityResult =
    new DGVSimilarityResult(sameDirectionOverlaps(repeatableCNVs, region, value))
}

class PreviousSimilarCasesScore {
  /** The number of previous cases that pass every filter; empty filters and an empty date let every case through. */
  def score(region: ChromosomeRegion, classification: String, gainOrLoss: String, similarityScore: Double,
            sampleTypeFilter: List[String], includeDup: Boolean, earliestDate: String,
            producer: OverlappingClassificationProducer): Double =
    producer.previousCases(region).count(c =>
      c.classification == classification && c.gainOrLoss == gainOrLoss &&
        reciprocalOverlap(region, c.region) >= similarityScore &&
        (sampleTypeFilter.isEmpty || sampleTypeFilter.contains(c.sampleType)) &&
        (includeDup || !c.duplicate) && c.date >= earliestDate
    ).toDouble
}
