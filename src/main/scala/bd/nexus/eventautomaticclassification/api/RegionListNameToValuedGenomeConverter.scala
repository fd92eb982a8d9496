package bd.nexus.eventautomaticclassification.api

import legacy.bd.cgh.ValuedGenome

/**
 * Handed in by the caller: resolves the region and fusion lists that conditions name.
 */
trait RegionListNameToValuedGenomeConverter {
  def getValuedGenome(regionListName: String): ValuedGenome[_]
  def getFusionList(fusionListName: String): FusionList
}
