/*
 * Scores how similar an event is to the KB regions of a classification, using the similarity
 * calculation inherited from ValuedGenomeSimilarityCalculator. Each score is pushed onto the
 * shared condition stack.
 */
package bd.nexus.eventautomaticclassification.dsl.impl.keyword.impl

import bd.dnacomputation.score.KbRegionsProducer
import bd.nexus.eventautomaticclassification.api.EventType
import bd.nexus.eventautomaticclassification.dsl.ConditionValuesStack
import legacy.bd.cgh.ValuedRegion

class KbSimilarity(eventType: EventType,
                   event: ValuedRegion[Integer],
                   conditionValuesStack: ConditionValuesStack,
                   c: SimilarityConfig,
                   kbRegionsProducer: KbRegionsProducer)
    extends ValuedGenomeSimilarityCalculator(event, conditionValuesStack, c) {

  val regionsForEventType = new KbEventTypeRegionsProducer(kbRegionsProducer)

  /**
    * @param classification The KB name to lookup KB regions. e.g "Breast"
    * @return The similarity of `event` to the KB regions.
    */
  def similarity(classification: String): Double = {
    // The KB lookup runs on every call. An unsupported event type therefore throws here, before
    // any description is pushed.
    val kbVG = regionsForEventType.getKbRegions(eventType, classification)
    val similarityValue: Double = calculateSimilarity(kbVG)
    // The label gets a "KB " prefix, for example "KB Breast", which sets it apart from region-list
    // names in the descriptions.
    emitConditionDescription(s"KB $classification", similarityValue)
    similarityValue
  }
}
