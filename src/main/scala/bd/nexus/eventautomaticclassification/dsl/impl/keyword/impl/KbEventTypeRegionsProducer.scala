/*
 * Wraps a KbRegionsProducer in a value class and picks its CNV or SNP KB regions for a
 * classification according to the event type.
 */
package bd.nexus.eventautomaticclassification.dsl.impl.keyword.impl

import bd.dnacomputation.score.KbRegionsProducer
import bd.nexus.eventautomaticclassification.api.{CnEventType, EventType, SnpEventType}
import legacy.bd.cgh.ValuedGenome

final class KbEventTypeRegionsProducer(val kbRegionsProducer: KbRegionsProducer) extends AnyVal {
  def getKbRegions(eventType: EventType, classification: String): ValuedGenome[_] = eventType match {
    case CnEventType => kbRegionsProducer.getCnvKbRegions(classification)
    case SnpEventType => kbRegionsProducer.getSnpKbRegions(classification)
    // Any other EventType fails here with an IllegalArgumentException that carries no message.
    case _ => throw new IllegalArgumentException()
  }
}
