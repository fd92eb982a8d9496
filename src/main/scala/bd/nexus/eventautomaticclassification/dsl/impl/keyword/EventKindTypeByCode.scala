package bd.nexus.eventautomaticclassification.dsl.impl.keyword

import bd.nexus.eventautomaticclassification.api.BasicDtEvent
import legacy.bd.util.CompletionException

private[keyword] object EventKindTypeByCode {
  /**
   * The kind whose code is the event's value; an unknown code throws CompletionException.
   */
  def apply[K](kindsByCode: Map[Int, K], eventTypeName: String, dtEvent: BasicDtEvent): K = {
    val typeValue: Int = dtEvent.event.getValue
    kindsByCode.getOrElse(typeValue, throw new CompletionException(
      s"Decision tree unable to find $eventTypeName event type for value $typeValue of event: ${dtEvent.event.getRegion.getUnMaskedDisplayString}"))
  }
}
