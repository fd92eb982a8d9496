package bd.nexus.eventautomaticclassification.dsl.impl.keyword

import bd.nexus.eventautomaticclassification.api.SeqvarDtEvent
import legacy.bd.util.CompletionException

/**
 * Maps an event's integer value to its kind type.
 */
class SeqvarEventKindTypes(seqvarEventKindTypesByValue: Map[Int, SeqvarEventKindType]) {

  def getTypeForEvent(dtEvent: SeqvarDtEvent): SeqvarEventKindType = {

    val typeValue: Int = dtEvent.event.getValue

    seqvarEventKindTypesByValue.get(typeValue) match {
      case Some(seqvarType: SeqvarEventKindType) =>
        seqvarType

      // Values missing from the map never fall back to a default.
      case None =>
        // They fail with CompletionException, whose message names the value and the unmasked
        // region text.
        throw new CompletionException(noTypeForEventMsg(dtEvent))
    }
  }

  private def noTypeForEventMsg(dtEvent: SeqvarDtEvent): String = {
    val valuedRegion = dtEvent.event
    val typeValue = valuedRegion.getValue
    val regionText = valuedRegion.getRegion.getUnMaskedDisplayString

    s"Decision tree unable to find SeqVar event type for value $typeValue of event: $regionText"
  }

}
