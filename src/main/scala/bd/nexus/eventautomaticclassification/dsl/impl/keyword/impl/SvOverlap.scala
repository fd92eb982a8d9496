package bd.nexus.eventautomaticclassification.dsl.impl.keyword.impl

import bd.nexus.eventautomaticclassification.api.RegionListNameToValuedGenomeConverter
import AbstractOverlapCalculator.eachWithFlankingRegions
import bd.nexus.eventautomaticclassification.dsl.ConditionValuesStack
import bd.nexus.eventautomaticclassification.dsl.spec.unit.LongUnitValue
import legacy.bd.cgh.ChromosomeRegion

class SvOverlap(regions: Iterable[ChromosomeRegion], regionListNameToVg: RegionListNameToValuedGenomeConverter,
                conditionValuesStack: ConditionValuesStack, overlapConfig: OverlapConfig)
  extends AbstractOverlapCalculator(conditionValuesStack, overlapConfig) {

  /**   Overlap for an event is a total length of all regions at “–--flank” distance from the original event overlapping region set,
    * divided by the sum of lengths of all regions at “–-flank” distance around the event
    */
  override def overlap(regionListName: String, flank: Long): Double = {
    // The description reflects the same flank that was used for the calculation.
    val ret: Double = getOverlap(regions, regionListName, flank)
    emitConditionDescription(regionListName, flank, ret)
    ret
  }

  override def overlap(regionListName: String, flankUnitValue: LongUnitValue): Double = {
    // Only the numeric part of the flank is used here. The full unit value is passed on for the
    // description.
    val ret: Double = getOverlap(regions, regionListName, flankUnitValue.value)
    emitConditionDescription(regionListName, flankUnitValue, ret)
    ret
  }

  /**
   * This is a length-weighted mean of per-region overlap fractions. Example: a region of 100 at
   * 0.5 and one of 300 at 0.1 give (50 + 30) / 400 = 0.2.
   */
  def getOverlap(regions: Iterable[ChromosomeRegion], regionListName: String, flank: Long): Double = {
    val regionListVg = regionListNameToVg.getValuedGenome(regionListName)
    val queryRegions: Iterable[ChromosomeRegion] = eachWithFlankingRegions(regions, flank)
    val totalOverlapLength = queryRegions.map(queryRegion => super[AbstractOverlapCalculator].getOverlap(queryRegion, regionListVg)
      * queryRegion.inclusiveLength()).sum
    val totalEventLength = queryRegions.map(queryRegion => queryRegion.inclusiveLength).sum
    totalOverlapLength / totalEventLength
  }
}
