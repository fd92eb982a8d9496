/*
 * Named event kind whose IS simply tests == against another event kind.
 */
package bd.nexus.eventautomaticclassification.dsl.impl

import bd.nexus.eventautomaticclassification.dsl.spec

abstract class EventKindType(val name: String) extends spec.EventKindType {
  
  def IS(eventKindTypeToCompareTo: spec.EventKindType): Boolean = this == eventKindTypeToCompareTo
  
}
