/*
 * Contract for a score type identified only by its name.
 */
package bd.nexus.eventautomaticclassification.dsl.spec

trait ScoreType {
  def name: String
}
