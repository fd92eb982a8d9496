/*
 * SNP event kinds and the lookup from an event's value to its kind: 1 is LOH and 2 is
 * ALLELIC_IMBALANCE.
 */
package bd.nexus.eventautomaticclassification.dsl.impl.keyword

import bd.nexus.eventautomaticclassification.api.SnpDtEvent
import bd.nexus.eventautomaticclassification.dsl.impl.EventKindType

abstract class SnpEventKindType(name: String) extends EventKindType(name)

object SnpEventKindType {
  private val kindsByCode: Map[Int, SnpEventKindType] = Map(1 -> LOH, 2 -> ALLELIC_IMBALANCE)

  /**
   * Any other value throws CompletionException.
   */
  def apply(snp: SnpDtEvent): SnpEventKindType = EventKindTypeByCode(kindsByCode, "SNP", snp)
}

object LOH extends SnpEventKindType("LOH")
object ALLELIC_IMBALANCE extends SnpEventKindType("ALLELIC_IMBALANCE")

/**
 * Has no code, so apply never yields it.
 */
object NOT_MATCHING_SNP extends SnpEventKindType("NOT_MATCHING_SNP")
