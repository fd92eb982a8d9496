/*
 * Contract that exposes the molecule count as a boxed Integer.
 */
package bd.nexus.eventautomaticclassification.dsl.spec.keyword

trait SV_MOLECULE_COUNT {
  def SV_MOLECULE_COUNT: Integer
}
