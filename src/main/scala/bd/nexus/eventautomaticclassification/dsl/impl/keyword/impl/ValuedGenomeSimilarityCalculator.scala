/*
 * Scores how similar an event region and its value are to a region list's valued genome using
 * EventSimilarity. Subclasses pair that score with emitConditionDescription, which picks a wording
 * by the score's size.
 */
package bd.nexus.eventautomaticclassification.dsl.impl.keyword.impl

import bd.dnacomputation.score.EventSimilarity
import bd.nexus.eventautomaticclassification.dsl.ConditionValuesStack
import legacy.bd.cgh.{ValuedGenome, ValuedRegion}

abstract class ValuedGenomeSimilarityCalculator(event: ValuedRegion[Integer],
                                                conditionValuesStack: ConditionValuesStack,
                                                c: SimilarityConfig ) {

  val eventSimilarity = new EventSimilarity

  def calculateSimilarity(regionList: ValuedGenome[_]): Double = {
    eventSimilarity.score(regionList, event.getRegion, event.getValue)
  }

  def emitConditionDescription(regionListName: String, similarityValue: Double): Unit = {
    // The threshold is inclusive. With a threshold of 0.8, a score of 0.8 or 0.9 picks the
    // big-values pattern and 0.79 picks the small one.
    val conditionDescriptionPattern = if (similarityValue >= c.conditionDescriptionBigValuesStartsFrom)
      c.conditionDescriptionForBigValuesPattern
    else
      c.conditionDescriptionForSmallValuesPattern
    // Both patterns receive the region list name first and then the Double score, so their format
    // specifiers must follow that order.
    conditionValuesStack.pushConditionDescription(conditionDescriptionPattern.format(regionListName, similarityValue))
  }
}
