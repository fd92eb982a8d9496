/*
 * Relates an event's region to a named region list in three ways: overlap with a flank, maximum
 * inverse overlap, and count of overlapping regions. Each method resolves the list through the
 * converter on every call, computes the value with the inherited calculator, pushes a description
 * and returns the value.
 */
package bd.nexus.eventautomaticclassification.dsl.impl.keyword.impl

import bd.nexus.eventautomaticclassification.api.RegionListNameToValuedGenomeConverter
import bd.nexus.eventautomaticclassification.dsl.ConditionValuesStack
import bd.nexus.eventautomaticclassification.dsl.spec.unit.LongUnitValue
import legacy.bd.cgh.ValuedRegion

class Overlap(event: ValuedRegion[Integer],
              regionListNameToVg: RegionListNameToValuedGenomeConverter,
              conditionValuesStack: ConditionValuesStack,
              c: OverlapConfig)
    extends AbstractOverlapCalculator(conditionValuesStack, c) {
  /**
   * The description shows the raw flank, so its wording depends on the flank value passed in.
   */
  override def overlap(regionListName: String, flank: Long): Double = {
    val overlapValue: Double = getOverlap(regionListName, flank)
    emitConditionDescription(regionListName, flank, overlapValue)
    overlapValue
  }

  /**
   * The search uses flankUnitValue.value, while the description receives the whole unit value, so
   * the text can show the unit the caller wrote.
   */
  override def overlap(regionListName: String, flankUnitValue: LongUnitValue): Double = {
    val overlapValue: Double = getOverlap(regionListName, flankUnitValue.value)
    emitConditionDescription(regionListName, flankUnitValue, overlapValue)
    overlapValue
  }

  /**
   * Only the overlap methods widen the event region by the flank. inverseOverlap and count work on
   * the unflanked event.
   */
  private def getOverlap(regionListName: String, flank: Long): Double = {
    val queryRegion = AbstractOverlapCalculator.withFlankingRegions(event.getRegion, flank)
    val regionListVg = regionListNameToVg.getValuedGenome(regionListName)
    super.getOverlap(queryRegion, regionListVg)
  }

  /**
    * @return The maximum inverse overlap of the Event with the regions of the specified list.
    */
  def inverseOverlap(regionListName: String): Double = {
    val regionListVg = regionListNameToVg.getValuedGenome(regionListName)
    val overlapValue: Double = getMaxInverseOverlap(event, regionListVg)
    emitConditionDescription(regionListName, overlapValue)
    overlapValue
  }

  /**
   * The count comes from getOverlapCount on the raw event and is reported through the separate
   * count description.
   */
  def count(regionListName: String): Int = {
    val regionListVg = regionListNameToVg.getValuedGenome(regionListName)
    val count: Int = getOverlapCount(event, regionListVg)
    emitCountConditionDescription(regionListName, count)
    count
  }
}
