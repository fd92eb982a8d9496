package bd.nexus.eventautomaticclassification.api

/**
 * The kind of genomic event a decision tree classifies.
 */
sealed trait EventType

case object CnEventType extends EventType
case object SnpEventType extends EventType
case object SeqvarEventType extends EventType
case object SvEventType extends EventType
