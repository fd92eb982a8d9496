/*
 * Decides whether any fusion that involves an event matches a named fusion list after its
 * breakends are flanked, and records each answer on the shared condition stack. Both public
 * fusionMatch overloads run searchEachFusion first and then push one formatted description that
 * includes the result. So every call adds exactly one stack entry, whether it matches or not. The
 * LongUnitValue overload searches with its value and describes it with its bare value and unit.
 */
package bd.nexus.eventautomaticclassification.dsl.impl.keyword.impl

import bd.nexus.eventautomaticclassification.api.{DtSvFusion, RegionListNameToValuedGenomeConverter}
import bd.nexus.eventautomaticclassification.dsl.ConditionValuesStack
import bd.nexus.eventautomaticclassification.dsl.spec.unit.LongUnitValue

/**
  * @param eventFusions Fusions involving an Event
  */
class FusionMatchCalculator(eventFusions: Iterable[DtSvFusion],
                            regionListNameToVg: RegionListNameToValuedGenomeConverter,
                            conditionValuesStack: ConditionValuesStack,
                            config: FusionConfig) {
  private def emitConditionDescription(regionListName: String, flank: Long, matchResult: Boolean): Unit =
    // A flank of exactly 0 selects the pattern without a distance. Any other value, negatives
    // included, selects the within pattern: flank 500 with a match formats (name, 500, true).
    if (flank == 0) {
      val descr = config.condFusionMatch.format(regionListName, matchResult)
      conditionValuesStack.pushConditionDescription(descr)
    } else {
      val descr = config.condFusionMatchWithin.format(regionListName, flank, matchResult)
      conditionValuesStack.pushConditionDescription(descr)
    }

  /**
   * This overload always uses the unit pattern, even when the value is zero, so a unit flank never
   * falls back to the plain pattern.
   */
  private def emitConditionDescription(regionListName: String, flankUnitValue: LongUnitValue, matchResult: Boolean): Unit = {
    val descr = config.condFusionMatchWithinUnit.format(regionListName, flankUnitValue.bareValue, flankUnitValue.unit, matchResult)
    conditionValuesStack.pushConditionDescription(descr)
  }

  def fusionMatch(regionListName: String, flank: Long): Boolean = {
    val result: Boolean = searchEachFusion(regionListName, eventFusions, flank)
    emitConditionDescription(regionListName, flank, result)
    result
  }

  def fusionMatch(regionListName: String, flankUnitValue: LongUnitValue): Boolean = {
    val result: Boolean = searchEachFusion(regionListName, eventFusions, flankUnitValue.value)
    emitConditionDescription(regionListName, flankUnitValue, result)
    result
  }

  /**
    * @return True if the flanked breakends of any of `queryFusions` match the fusion list `regionListName`.
    */
  private def searchEachFusion(regionListName: String,
                       queryFusions: Iterable[DtSvFusion],
                       flank: Long): Boolean = {
    // The list is fetched before iterating, so it is looked up even when eventFusions is empty. In
    // that case exists returns false.
    val fusionList = regionListNameToVg.getFusionList(regionListName)
    // exists stops at the first fusion whose breakends match, so later fusions are not flanked or
    // checked.
    queryFusions.exists( fusion => {
      val queryBreakends =
        AbstractOverlapCalculator.eachWithFlankingRegions(fusion.breakends, flank).toList
      fusionList.anyMatch(queryBreakends)
    })
  }

}
