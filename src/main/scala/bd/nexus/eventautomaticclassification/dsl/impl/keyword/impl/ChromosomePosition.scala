/*
 * Turns the chrStart and chrEnd keywords into comparators for the current event. Each first pushes
 * a condition description for the event's whole chromosome, then returns a comparator. The
 * comparator's left side is the event's start or end, and its right side, the rule's value, is
 * checked against that chromosome's first or last position. The description comes from an impl
 * ChromosomeRange built over the chromosome's minStart to maxEnd, which receives every config this
 * class holds. Each call pushes one more description onto the shared conditionValuesStack.
 */
package bd.nexus.eventautomaticclassification.dsl.impl.keyword.impl

import bd.nexus.eventautomaticclassification.dsl.impl.{ChromosomeRange => ImplChromosomeRange}
import bd.nexus.eventautomaticclassification.dsl.impl.ChromosomeType
import bd.nexus.eventautomaticclassification.dsl.{ChromosomePositionAboveRangeExceptionConfig, ChromosomePositionBelowRangeExceptionConfig, ConditionValuesStack, OverlapValueExceptionConfig}
import bd.nexus.eventautomaticclassification.dsl.impl.ChromosomeRangeConfig
import bd.nexus.eventautomaticclassification.dsl.spec.LongVsLongOrLongUnitValueToBooleanComparator
import legacy.bd.cgh.ValuedRegion
import legacy.bd.cgh.model.OrganismInfo

import scala.math.convert.DoubleToIntConverter._

class ChromosomePosition(event: ValuedRegion[Integer],
                         organism: OrganismInfo,
                         chromosomePositionBelowRangeExceptionConfig: ChromosomePositionBelowRangeExceptionConfig,
                         chromosomePositionAboveRangeExceptionConfig : ChromosomePositionAboveRangeExceptionConfig,
                         overlapValueExceptionConfig: OverlapValueExceptionConfig,
                         conditionValuesStack: ConditionValuesStack,
                         chromosomeRangeConfig: ChromosomeRangeConfig,
                        ) {

  /**
   * The range spans the event's own chromosome from minStart to maxEnd, so it is never refused; the
   * description it pushes shows the event's chromosome, start and end.
   */
  def emitConditionDescription(): Unit = {
    // The event's chromosome is looked up in the organism and mapped to a ChromosomeType by its
    // name; chromosomeInfo then supplies the bounds for that type.
    val chromosomeType = ChromosomeType (organism.getChromosome (event.chromosome () ).name)
    val chromosomeInfo = chromosomeType.chromosomeInfo (organism)

    // Both bounds are narrowed with intValue, so the range is built from Int positions.
    val minStart = chromosomeInfo.minStart.intValue()
    val maxEnd = chromosomeInfo.maxEnd.intValue()

    val chromosomeRange = new ImplChromosomeRange(minStart,
      maxEnd,
      chromosomeType,
      event,
      organism,
      chromosomePositionBelowRangeExceptionConfig,
      chromosomePositionAboveRangeExceptionConfig,
      overlapValueExceptionConfig,
      conditionValuesStack,
      chromosomeRangeConfig
    )

    chromosomeRange.emitConditionDescription
  }

  def chrStart(): LongVsLongOrLongUnitValueToBooleanComparator = {
    // The lower bound is read straight from the organism's chromosome rather than through
    // chromosomeInfo. The description is pushed on every call, whether or not the returned
    // comparator is ever applied.
    val minStart = organism.getChromosome(event.chromosome()).minStart.intValue()
    emitConditionDescription()

    new SafeChromosomeStartPositionComparator(
      ChromosomeType(organism.getChromosome (event.chromosome () ).name),
      event.start(),
      minStart,
      chromosomePositionBelowRangeExceptionConfig)
  }

  def chrEnd(): LongVsLongOrLongUnitValueToBooleanComparator = {

    // Same order as chrStart: read maxEnd, push the description, then wrap event.end() with the
    // upper-bound check.
    val maxEnd = organism.getChromosome (event.chromosome () ).maxEnd.intValue()
    emitConditionDescription()

    new SafeChromosomeEndPositionComparator(
      ChromosomeType (organism.getChromosome(event.chromosome()).name),
      event.end(),
      maxEnd,
      chromosomePositionAboveRangeExceptionConfig)
  }
}
