/*
 * Resolves the chromosome of the event's region through the organism info into a ChromosomeType,
 * and pushes a condition description for it onto the shared ConditionValuesStack.
 */
package bd.nexus.eventautomaticclassification.dsl.impl.keyword.impl

import legacy.bd.cgh.ValuedRegion
import legacy.bd.cgh.model.OrganismInfo
import bd.nexus.eventautomaticclassification.dsl.{ConditionValuesStack, spec}
import bd.nexus.eventautomaticclassification.dsl.impl.ChromosomeType

class Chr(
  event: ValuedRegion[Integer],
  organism: OrganismInfo,
  conditionValuesStack: ConditionValuesStack,
  chrConfig: ChrConfig) {
  
  def emitConditionDescription(): Unit = {
    val chr = ChromosomeType(organism.getChromosome(event.chromosome).name)
    emitConditionDescription(chr)
  }

  /**
   * Formats the pattern with only the first of the type's names, so an empty names list makes head
   * throw.
   */
  def emitConditionDescription(chr: spec.ChromosomeType): Unit = {
    conditionValuesStack.pushConditionDescription(
      chrConfig.conditionDescriptionPattern.format(chr.names.head))
  }

  /**
   * Each call pushes a description as a side effect, so calling it twice pushes two entries.
   */
  def chromosomeType: spec.ChromosomeType = {
    // Returns the same type it described, so callers get the value and the record in one step.
    val chr = ChromosomeType(organism.getChromosome(event.chromosome).name)
    emitConditionDescription(chr)
    chr
  }
}
