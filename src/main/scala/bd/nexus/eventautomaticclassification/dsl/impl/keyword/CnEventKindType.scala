/*
 * Copy-number event kinds and the lookup from an event's integer value to its kind. The codes are
 * 1 GAIN, -1 LOSS, 2 HIGH_COPY_GAIN and -2 HOMOZYGOUS_COPY_LOSS.
 */
package bd.nexus.eventautomaticclassification.dsl.impl.keyword

import bd.nexus.eventautomaticclassification.api.CnDtEvent
import bd.nexus.eventautomaticclassification.dsl.impl.EventKindType

abstract class CnEventKindType(name: String) extends EventKindType(name)

object CnEventKindType {
  private val kindsByCode: Map[Int, CnEventKindType] =
    Map(1 -> GAIN, -1 -> LOSS, 2 -> HIGH_COPY_GAIN, -2 -> HOMOZYGOUS_COPY_LOSS)

  /**
   * Any other value throws CompletionException from EventKindTypeByCode.
   */
  def apply(cn: CnDtEvent): CnEventKindType = EventKindTypeByCode(kindsByCode, "CN", cn)
}

object GAIN extends CnEventKindType("GAIN")
object LOSS extends CnEventKindType("LOSS")
object HIGH_COPY_GAIN extends CnEventKindType("HIGH_COPY_GAIN")
object HOMOZYGOUS_COPY_LOSS extends CnEventKindType("HOMOZYGOUS_COPY_LOSS")

/**
 * Has no code in the table, so apply never returns it.
 */
object NOT_MATCHING_CN extends CnEventKindType("NOT_MATCHING_CN")
