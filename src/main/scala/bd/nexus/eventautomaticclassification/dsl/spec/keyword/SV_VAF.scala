/*
 * Contract that exposes SV_VAF as a Double.
 */
package bd.nexus.eventautomaticclassification.dsl.spec.keyword

trait SV_VAF {
  def SV_VAF: Double
}
