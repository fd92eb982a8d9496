/*
 * Contract for a span of chromosome types that tests membership.
 */
package bd.nexus.eventautomaticclassification.dsl.spec

trait ChromosomesRange {
  def contains(isThisChromosomeInRange: ChromosomeType): Boolean
}
