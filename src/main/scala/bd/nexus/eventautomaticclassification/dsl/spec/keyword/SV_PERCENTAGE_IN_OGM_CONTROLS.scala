/*
 * Contract that exposes SV_PERCENTAGE_IN_OGM_CONTROLS as a Double.
 */
package bd.nexus.eventautomaticclassification.dsl.spec.keyword

trait SV_PERCENTAGE_IN_OGM_CONTROLS {
  def SV_PERCENTAGE_IN_OGM_CONTROLS: Double
}
