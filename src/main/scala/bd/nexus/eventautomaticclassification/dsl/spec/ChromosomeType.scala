/*
 * Contract for a numbered chromosome: ranges via ->, equality via IS, matching by name, and lookup
 * of its organism info.
 */
package bd.nexus.eventautomaticclassification.dsl.spec

import legacy.bd.cgh.model.{ChromosomeInfo, OrganismInfo}

trait ChromosomeType {
  def number: Int
  def ->(toChromosomeType: ChromosomeType): ChromosomesRange
  def IS(otherChromosomeTypeToCheckWith: ChromosomeType): Boolean
  def names: Seq[String]
  def is(chromosomeNameToCheckWith: String): Boolean
  def chromosomeInfo(implicit organism: OrganismInfo): ChromosomeInfo
}
