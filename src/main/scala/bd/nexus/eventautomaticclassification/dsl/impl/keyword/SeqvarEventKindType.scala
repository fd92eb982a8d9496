package bd.nexus.eventautomaticclassification.dsl.impl.keyword

import bd.nexus.eventautomaticclassification.dsl.impl.EventKindType

/**
 * Sequence-variant kinds are built by the caller and handed in through SeqvarEventKindTypes.
 */
class SeqvarEventKindType(name: String) extends EventKindType(name)

object NOT_MATCHING_SEQVAR extends SeqvarEventKindType("NOT_MATCHING_SEQVAR")
