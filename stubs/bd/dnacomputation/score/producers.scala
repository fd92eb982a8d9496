// Stand-in for the maker's bd.dnacomputation.score library, which cannot be had: the producers that the caller hands in.
package bd.dnacomputation.score

import legacy.bd.cgh.{ChromosomeRegion, ValuedGenome, ValuedRegion}

trait EventSapProducer {
  def getCnSapScore(event: ValuedRegion[Integer]): Double
  def getSnpSapScore(event: ValuedRegion[Integer]): Double
  def getSeqVarSapScore(affectedGenes: Iterable[String]): Double
  def getSvSapScore(regions: Iterable[ChromosomeRegion]): Double
}

trait AcmgScoreProducer {
  def getCnvAcmgScore(value: Integer, region: ChromosomeRegion): Double
}

trait KbRegionsProducer {
  def getCnvKbRegions(classification: String): ValuedGenome[_]
  def getSnpKbRegions(classification: String): ValuedGenome[_]
}

/** A case classified before; gainOrLoss is "gain" or "loss", date is yyyy-MM-dd. */
case class PreviousCase(region: ChromosomeRegion, classification: String, gainOrLoss: String,
                        sampleType: String, duplicate: Boolean, date: String)

trait OverlappingClassificationProducer {
  def similarityScoreDefault: Double
  /** The previously classified cases that overlap the region. */
  def previousCases(region: ChromosomeRegion): Iterable[PreviousCase]
}
