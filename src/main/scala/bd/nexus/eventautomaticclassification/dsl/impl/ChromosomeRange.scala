/*
 * Checks whether an event's span overlaps a chromosome range by at least a given fraction and lies
 * on a matching chromosome type. Construction rejects ranges outside the chromosome's bounds for
 * the organism. Each isInRange call first pushes a readable description of the event onto the
 * shared ConditionValuesStack. It then compares the inclusive overlap of the two spans with the
 * event's length.
 */
package bd.nexus.eventautomaticclassification.dsl.impl

import bd.nexus.eventautomaticclassification.dsl.ChromosomePositionAboveRangeException
import bd.nexus.eventautomaticclassification.dsl.ChromosomePositionAboveRangeExceptionConfig
import bd.nexus.eventautomaticclassification.dsl.ChromosomePositionBelowRangeException
import bd.nexus.eventautomaticclassification.dsl.ChromosomePositionBelowRangeExceptionConfig
import bd.nexus.eventautomaticclassification.dsl.ConditionValuesStack
import bd.nexus.eventautomaticclassification.dsl.OverlapValueException
import bd.nexus.eventautomaticclassification.dsl.OverlapValueExceptionConfig

import scala.math.{max, min}
import scala.math.convert.DoubleToIntConverter.convertDoubleToInt

import legacy.bd.cgh.ValuedRegion
import legacy.bd.cgh.model.OrganismInfo

import bd.nexus.eventautomaticclassification.dsl.spec.{ChromosomeRange => SpecChromosomeRange}
import bd.nexus.eventautomaticclassification.dsl.spec.{ChromosomeType => SpecChromosomeType}

class ChromosomeRange(
  start: Long, end: Long,
  val chromosomeType: SpecChromosomeType,
  event: ValuedRegion[Integer], organism: OrganismInfo,
  chromosomePositionBelowRangeExceptionConfig: ChromosomePositionBelowRangeExceptionConfig,
  chromosomePositionAboveRangeExceptionConfig: ChromosomePositionAboveRangeExceptionConfig,
  overlapValueExceptionConfig: OverlapValueExceptionConfig,
  conditionValuesStack: ConditionValuesStack,
  c: ChromosomeRangeConfig) extends SpecChromosomeRange {
  import ChromosomeType.{apply => classify}

  // The range must lie within the chromosome's bounds
  {
    // Bounds come from the organism's chromosome info. A start below minStart or an end above
    // maxEnd throws the matching exception, so an out-of-range instance is never created.
    val chromosomeInfo = chromosomeType.chromosomeInfo(organism)

    val minStart = chromosomeInfo.minStart
    val maxEnd = chromosomeInfo.maxEnd

    if (start < minStart) {
      throw ChromosomePositionBelowRangeException(chromosomeType.number, start, minStart,
        chromosomePositionBelowRangeExceptionConfig)
    }

    if (end > maxEnd) {
      throw ChromosomePositionAboveRangeException(chromosomeType.number, end, maxEnd,
        chromosomePositionAboveRangeExceptionConfig)
    }
  }
  
  override def isInRange(event: ValuedRegion[Int], overlapFraction: Double): Boolean =
    isInRange(convertDoubleToInt(event.start), convertDoubleToInt(event.end), overlapFraction)
  
  def isInRange(eventStart: Int, eventEnd: Int, minOverlapFraction: Double): Boolean = {
    // Fractions outside 0 to 1 inclusive throw before any description is pushed.
    if ((minOverlapFraction < 0.0) || (minOverlapFraction > 1.0)) {
      throw OverlapValueException(minOverlapFraction, overlapValueExceptionConfig)
    }

    // The description is pushed on every valid call, whether or not the event turns out to be in
    // range.
    emitConditionDescription
    
    val overlapStart = max(start, eventStart)
    val overlapEnd = min(end, eventEnd)
    // Both ends count as inclusive, so range 100–200 and event 150–250 give
    // (1+200−150)/(1+250−150)=51/101≈0.505. Disjoint spans give a negative value, which fails
    // every allowed minimum.
    val overlapFraction = (1.0 + overlapEnd - overlapStart) / (1.0 + eventEnd - eventStart)
    // The chromosome is taken from the constructor's event, not from the coordinates passed in.
    val currentChromosomeType = classify(organism.getChromosome(event.chromosome).name)
    overlapFraction >= minOverlapFraction && chromosomeType.IS(currentChromosomeType)
  }

  def emitConditionDescription: Unit = {
    val currentChromosomeType = classify(organism.getChromosome(event.chromosome).name)
    // Coordinates are rounded to whole numbers with grouping separators, so 1234567.0 becomes
    // 1,234,567 in an English locale.
    val eventStart = "%,.0f".format(event.start)
    val eventEnd = "%,.0f".format(event.end)
    // The pattern receives the chromosome type's first name, then start, then end.
    val conditionDescription = c.conditionDescriptionPattern.format(currentChromosomeType.names.head, eventStart, eventEnd)
    conditionValuesStack.pushConditionDescription(conditionDescription)
  }
}
