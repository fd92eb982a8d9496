/*
 * Supports the rule check that the event lies on one of a span of chromosomes. chromosomesRange
 * packs two chromosome types into an impl ChromosomesRange.
 * isCurrentEventChromosomeTypeInChromosomeTypesRange pushes the event's chromosome description and
 * then asks that range whether it contains the event's chromosome type.
 */
package bd.nexus.eventautomaticclassification.dsl.impl.keyword.impl

import bd.nexus.eventautomaticclassification.dsl.ConditionValuesStack
import bd.nexus.eventautomaticclassification.dsl.impl.ChromosomeType
import bd.nexus.eventautomaticclassification.dsl.impl.{ChromosomesRange => ImplChromosomesRange}
import bd.nexus.eventautomaticclassification.dsl.spec.{ChromosomesRange => SpecChromosomesRange, ChromosomeType => SpecChromosomeType}

import legacy.bd.cgh.ValuedRegion
import legacy.bd.cgh.model.OrganismInfo

class ChromosomesRange(event: ValuedRegion[Integer],
                       organism: OrganismInfo,
                       conditionValuesStack: ConditionValuesStack,
                       chrConfig: ChrConfig
                      ) {
  def chromosomesRange (startChromosome: SpecChromosomeType, endChromosome: SpecChromosomeType): SpecChromosomesRange = {
    new ImplChromosomesRange(startChromosome, endChromosome)
  }

  def isCurrentEventChromosomeTypeInChromosomeTypesRange(
                                                          chromosomeTypesRangeToCheckWith: SpecChromosomesRange
                                                        ): Boolean = {
    // The description is pushed before the check, so it lands on the stack whether the answer is
    // true or false; chrConfig is used only here.
    new Chr(event, organism, conditionValuesStack, chrConfig).emitConditionDescription ()
    val chromosomeType = ChromosomeType (organism.getChromosome (event.chromosome () ).name)

    // Membership is decided entirely by the range's contains, given the type derived from the
    // organism's chromosome name.
    chromosomeTypesRangeToCheckWith.contains(chromosomeType)
  }
}
