package bd.nexus.eventautomaticclassification.dsl.impl.keyword

import bd.nexus.eventautomaticclassification.api.SeqvarDtEvent

/**
 * Maps an event's integer value to its kind type.
 */
class SeqvarEventKindTypes(seqvarEventKindTypesByValue: Map[Int, SeqvarEventKindType]) {

  /**
   * An event value missing from the map never falls back to a default: it fails with
   * CompletionException, whose message names the value and the unmasked region text.
   */
  def getTypeForEvent(dtEvent: SeqvarDtEvent): SeqvarEventKindType =
    EventKindTypeByCode(seqvarEventKindTypesByValue, "SeqVar", dtEvent)

}
