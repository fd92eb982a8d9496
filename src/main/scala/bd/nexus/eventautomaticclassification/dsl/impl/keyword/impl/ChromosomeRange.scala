/*
 * Builds a chromosomeRange value for a rule's chromosome, start and end. It binds those three
 * arguments to the event, organism, exception configs, condition stack and range config that this
 * keyword object holds. It passes start, end and type straight into the impl ChromosomeRange
 * without checking them here, so any check of start against end or against the chromosome's bounds
 * happens inside that class.
 */
package bd.nexus.eventautomaticclassification.dsl.impl.keyword.impl

import bd.nexus.eventautomaticclassification.dsl.impl.{ChromosomeRange => ImplChromosomeRange}
import bd.nexus.eventautomaticclassification.dsl.{ChromosomePositionAboveRangeExceptionConfig, ChromosomePositionBelowRangeExceptionConfig, ConditionValuesStack, OverlapValueExceptionConfig}
import bd.nexus.eventautomaticclassification.dsl.impl.ChromosomeRangeConfig
import bd.nexus.eventautomaticclassification.dsl.spec.ChromosomeType
import legacy.bd.cgh.ValuedRegion
import legacy.bd.cgh.model.OrganismInfo

class ChromosomeRange(event: ValuedRegion[Integer],
                      organism: OrganismInfo,
                      chromosomePositionBelowRangeExceptionConfig: ChromosomePositionBelowRangeExceptionConfig,
                      chromosomePositionAboveRangeExceptionConfig : ChromosomePositionAboveRangeExceptionConfig,
                      overlapValueExceptionConfig: OverlapValueExceptionConfig,
                      conditionValuesStack: ConditionValuesStack,
                      chromosomeRangeConfig: ChromosomeRangeConfig,
                     ) {
  /**
   * Each call returns a fresh range object; all of them share the same conditionValuesStack
   * instance captured by this class.
   */
  def chromosomeRange (start: Long, end: Long, chromosomeType: ChromosomeType): bd.nexus.eventautomaticclassification.dsl.spec.ChromosomeRange = {
    new ImplChromosomeRange (
      start,
      end,
      chromosomeType,
      event,
      organism,
      chromosomePositionBelowRangeExceptionConfig,
      chromosomePositionAboveRangeExceptionConfig,
      overlapValueExceptionConfig,
      conditionValuesStack,
      chromosomeRangeConfig
    )
  }
}
