/*
 * Contract: does an event overlap this range by a given fraction?
 */
package bd.nexus.eventautomaticclassification.dsl.spec

import legacy.bd.cgh.ValuedRegion

trait ChromosomeRange {
  def isInRange(event: ValuedRegion[Int], overlapFraction: Double): Boolean
}
