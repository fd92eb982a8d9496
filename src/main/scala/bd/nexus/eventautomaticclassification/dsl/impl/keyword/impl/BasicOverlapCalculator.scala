package bd.nexus.eventautomaticclassification.dsl.impl.keyword.impl

import legacy.bd.cgh.model.ValuedRegionLists
import legacy.bd.cgh.{ChromosomeRegion, ValuedGenome, ValuedRegion}
import bd.nexus.eventautomaticclassification.dsl.ConditionValuesStack

class BasicOverlapCalculator(
    conditionValuesStack: ConditionValuesStack,
    overlapConfig: OverlapConfig) {
  
  /**
    * Emits a condition description corresponding to the overlap with the list having given
    * name in the associated Valued Genome.
    *
    * @param regionListName name of the region list.
    * @param overlapValue percentage of overlap.
    */
  def emitConditionDescription(regionListName: String, overlapValue: Double): Unit = {
    val overlapValueStr = formatOverlapValue(overlapValue)
    // This variant never includes a flank. It always uses the plain overlap pattern.
    val descr = overlapConfig.condOverlap.format(regionListName, overlapValueStr)
    conditionValuesStack.pushConditionDescription(descr)
  }
  
  def formatOverlapValue(overlapValue: Double): String = {
    // The boundary is inclusive: a value equal to condMinBigValue uses the big-value pattern.
    if (overlapValue >= overlapConfig.condMinBigValue) {
      overlapConfig.condBigValue.format(overlapValue)
    } else {
      overlapConfig.condSmallValue.format(overlapValue)
    }
  }
  
  def emitCountConditionDescription(regionListName: String, count: Int): Unit = {
    conditionValuesStack.pushConditionDescription(overlapConfig.condCount.format(regionListName,
      count))
  }

  /**
    * Calculates the percentage of overlap of the given event within the given regions.
    *
    * @param event the event.
    * @param regionList list of regions of interest.
    * @return the required percentage.
    */
  def getOverlap(event: ChromosomeRegion, regionList: ValuedGenome[_]): Double = {
    val regionForChromosome = regionList.get(event.chromosome)
    val percent = ValuedRegionLists.percentOfOverlap(regionForChromosome, event.start,
      event.end)
    // The result is scaled by 1/100, e.g. 75.0 becomes 0.75. Callers therefore receive a fraction
    // despite the "percentage" wording.
    percent / 100
  }

  /**
    * Calculates the minimum percentage of the interval where the given 'small 'event CNV overlaps
    * with the given 'big' event CNV.
    *
    * @param event the small event CNV
    * @param regionList the big event CNV
    * @return the required percentage.
    */
  def getMaxInverseOverlap(event: ValuedRegion[_], regionList: ValuedGenome[_]): Double = {
    val regionForChromosome = regionList.get(event.chromosome)
    val percent = ValuedRegionLists.inverseMaxPercentOfOverlap(regionForChromosome, event.start,
      event.end)
    // The same 1/100 scaling as getOverlap applies, e.g. 40.0 becomes 0.4.
    percent / 100
  }

  /**
    * Returns the number of affected regions that overlap with the given event.
    *
    * @param event the event.
    * @return the required overlap count.
    */
  def getOverlapCount(event: ValuedRegion[_], regionList: ValuedGenome[_]): Int = {
    val regionsForChromosome = regionList.get(event.chromosome)
    val overlappingRegionList = regionsForChromosome.getOverlapping(event.start, event.end)
    // Each overlapping region counts once, however much of the event it covers.
    overlappingRegionList.size
  }
}
