/*
 * Builds a lazy check that is true once any predicate accepts the overlap fraction.
 */
package bd.nexus.eventautomaticclassification.dsl.impl.keyword.impl

object Position {
  def apply(overlapFraction: Double, items: Seq[Double => Boolean]):()=>Boolean = {
    () => items.find(b => b(overlapFraction)).isDefined
  }
}
