package bd.nexus.eventautomaticclassification.api

import legacy.bd.cgh.{ChromosomeRegion, ValuedRegion}

/**
 * An event handed to a decision tree.
 */
trait DtEvent {
  def eventType: EventType
}

/**
 * The event's integer value is its type code, e.g. 1 for a copy-number gain.
 */
abstract class BasicDtEvent(val event: ValuedRegion[Integer], val eventType: EventType) extends DtEvent

class CnDtEvent(event: ValuedRegion[Integer]) extends BasicDtEvent(event, CnEventType)

class SnpDtEvent(event: ValuedRegion[Integer]) extends BasicDtEvent(event, SnpEventType)

class SeqvarDtEvent(event: ValuedRegion[Integer],
                    val affectedGenes: Iterable[String],
                    val transcriptId: String) extends BasicDtEvent(event, SeqvarEventType)

class SvDtEvent(event: ValuedRegion[Integer],
                val regions: Iterable[ChromosomeRegion],
                val length: Long,
                val svVaf: Double,
                val quality: Double,
                val molCount: Integer,
                val pcntBng: Double) extends BasicDtEvent(event, SvEventType)
