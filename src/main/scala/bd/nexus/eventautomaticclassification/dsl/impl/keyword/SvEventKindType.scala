/*
 * Structural-variant kinds and the lookup from an event's value to its kind. Codes 1 to 5 map in
 * order to DELETION, INSERTION, DUPLICATION, INVERSION and TRANSLOCATION.
 */
package bd.nexus.eventautomaticclassification.dsl.impl.keyword

import bd.nexus.eventautomaticclassification.api.SvDtEvent
import bd.nexus.eventautomaticclassification.dsl.impl.EventKindType

abstract class SvEventKindType(name: String) extends EventKindType(name)

object SvEventKindType {
  private val kindsByCode: Map[Int, SvEventKindType] =
    Map(1 -> DELETION, 2 -> INSERTION, 3 -> DUPLICATION, 4 -> INVERSION, 5 -> TRANSLOCATION)

  /**
   * Any other code throws CompletionException from EventKindTypeByCode.
   */
  def apply(sv: SvDtEvent): SvEventKindType = EventKindTypeByCode(kindsByCode, "SV", sv)
}

object DELETION extends SvEventKindType("DELETION")
object INSERTION extends SvEventKindType("INSERTION")
object DUPLICATION extends SvEventKindType("DUPLICATION")
object INVERSION extends SvEventKindType("INVERSION")
object TRANSLOCATION extends SvEventKindType("TRANSLOCATION")

/**
 * Absent from the code table, so apply never returns it.
 */
object NOT_MATCHING_SV extends SvEventKindType("NOT_MATCHING_SV")
