/*
 * Contract that exposes SV_QUALITY as a Double.
 */
package bd.nexus.eventautomaticclassification.dsl.spec.keyword

trait SV_QUALITY {
  def SV_QUALITY: Double
}
