/*
 * Inclusive range compared by number, so Chr3 -> Chr5 contains 3, 4 and 5. A start above the end
 * contains nothing.
 */
package bd.nexus.eventautomaticclassification.dsl.impl

import bd.nexus.eventautomaticclassification.dsl.spec

class ChromosomesRange(val startChromosome: spec.ChromosomeType, val endChromosome: spec.ChromosomeType) extends spec.ChromosomesRange {
 
  override def contains(isThisChromosomeInRange: spec.ChromosomeType): Boolean = {
    isThisChromosomeInRange.number >= startChromosome.number && isThisChromosomeInRange.number <= endChromosome.number
  }
}
