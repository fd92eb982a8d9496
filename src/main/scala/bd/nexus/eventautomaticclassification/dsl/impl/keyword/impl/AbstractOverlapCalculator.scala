package bd.nexus.eventautomaticclassification.dsl.impl.keyword.impl

import legacy.bd.cgh.ChromosomeRegion
import bd.nexus.eventautomaticclassification.dsl.ConditionValuesStack
import bd.nexus.eventautomaticclassification.dsl.spec.unit.LongUnitValue

/**
  * Abstract valued region overlap calculator.
  */
abstract class AbstractOverlapCalculator(condStack: ConditionValuesStack, config: OverlapConfig)
  extends BasicOverlapCalculator(condStack, config) {

  /**
    * Emits a condition description corresponding to the overlap with the list having given
    * name in the associated Valued Genome.
    *
    * @param regionListName name of the region list.
    * @param flank size of chromosome region flanks.
    * @param overlapValue percentage of overlap.
    */
  def emitConditionDescription(regionListName: String, flank: Long, overlapValue: Double): Unit = {
    val overlapValueStr = formatOverlapValue(overlapValue)
    // A zero flank uses the plain overlap pattern with no flank argument. Any other flank uses the
    // "within" pattern, which takes the flank as its second argument. The argument order must
    // match each configured pattern.
    val descr = if (flank == 0)
      config.condOverlap.format(regionListName, overlapValueStr)
    else
      config.condOverlapWithin.format(regionListName, flank, overlapValueStr)
    condStack.pushConditionDescription(descr)
  }

  /**
    * Emits a condition description corresponding to the overlap with the list having given
    * name in the associated Valued Genome.
    *
    * @param regionListName name of the region list.
    * @param flankUnitValue size of chromosome region flanks.
    * @param overlapValue percentage of overlap.
    */
  def emitConditionDescription(regionListName: String, flankUnitValue: LongUnitValue, overlapValue: Double): Unit = {
    val overlapValueStr = formatOverlapValue(overlapValue)
    // The within-unit pattern is always used here, even when the bare value is zero. It takes four
    // arguments: name, bare value, unit and formatted overlap.
    val descr = config.condOverlapWithinUnit.format(regionListName, flankUnitValue.bareValue,
      flankUnitValue.unit, overlapValueStr)
    condStack.pushConditionDescription(descr)
  }

  /**
    * Calculates the minimimum percentual overlap of events with regions of the list with given
    * name in the associated Valued Genome. The overlap is calculated taking in count flanks of
    * given size around the affected regions.
    */
  def overlap(regionListName: String, flank: Long): Double

  /**
    * Calculates the minimimum percentual overlap of events with regions of the list with given
    * name in the associated Valued Genome. The overlap is calculated taking in count flanks of
    * unitary size around the affected regions.
    */
  def overlap(regionListName: String, flank: LongUnitValue): Double
}

object AbstractOverlapCalculator {
  /**
    * Returns a new chromosome region enlarged by the given size of flanking regions at each side.
    * This method enforces that the returned region is within the chromosome and adjust its limits
    * accordingly if that is not the case.
    *
    * @param reg region to be enlarged.
    * @param flank size of flanking region (at each side) to be iincorporated into the region.
    * @return a new `ChromosomeRegion` representing the requested region.
    * @throws IllegalArgumentException if the given flank size is less than zero.
    */
  def withFlankingRegions(reg: ChromosomeRegion, flank: Long): ChromosomeRegion = {
    // A negative flank is rejected before the zero shortcut, so -1 never reaches region
    // construction.
    if (flank < 0) {
      throw new IllegalArgumentException("Size of flanking region must be non-negative " +
        s"but is $flank")
    } else if (flank == 0) {
      // A zero flank returns the given instance itself, not a new region.
      reg
    } else {
      // A region 1000-2000 with flank 500 requests 500-2500. Limits past the chromosome ends are
      // adjusted by createWithinChromosome, as documented above.
      ChromosomeRegion.createWithinChromosome(reg.getOrganism, reg.chromosome,
        reg.start - flank, reg.end + flank)
    }
  }

  /**
    * Returns each of the chromosome regions in the given collection enlarged by the given size of
    * flanking regions at each side. This method enforces that the returned regions are within the
    * respective chromosomes and adjust their limits accordingly if that is not the case.
    *
    * @param regions regions to be enlarged.
    * @param flank   size of flanking region (at each side) to be iincorporated into the region.
    * @return an `Iterable[ChromosomeRegion]` with new regions representing the requested enlarged
    *         regions.
    * @throws IllegalArgumentException if the given flank size is less than zero.
    */
  def eachWithFlankingRegions(
      regions: Iterable[ChromosomeRegion],
      flank: Long): Iterable[ChromosomeRegion] = {
    // A zero flank returns the input collection unchanged. A negative flank only throws if there
    // is at least one region to map.
    if (flank == 0) {
      regions
    } else {
      regions.map(r => withFlankingRegions(r, flank))
    }
  }
}
