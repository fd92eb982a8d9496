/*
 * Contract for a named event kind that is compared with IS.
 */
package bd.nexus.eventautomaticclassification.dsl.spec

trait EventKindType {
  def name: String
  def IS(eventKindTypeToCompareTo: EventKindType): Boolean
}
