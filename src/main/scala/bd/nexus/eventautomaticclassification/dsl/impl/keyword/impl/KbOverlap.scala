package bd.nexus.eventautomaticclassification.dsl.impl.keyword.impl

import bd.dnacomputation.score.KbRegionsProducer
import bd.nexus.eventautomaticclassification.api.EventType
import bd.nexus.eventautomaticclassification.dsl.ConditionValuesStack
import legacy.bd.cgh.ValuedRegion

class KbOverlap(eventType: EventType,
                event: ValuedRegion[_],
                conditionValuesStack: ConditionValuesStack,
                c: OverlapConfig,
                kbRegionsProducer: KbRegionsProducer)
    extends BasicOverlapCalculator(conditionValuesStack, c) {

  val regionsForEventType = new KbEventTypeRegionsProducer(kbRegionsProducer)

  /**
    * @param classification The KB name to lookup KB regions. e.g "Breast"
    * @return The overlap of the Event region with the KB regions of the specified classification.
    */
  def overlap(classification: String): Double = {
    // Throws for event types other than CN or SNP, before any description is pushed.
    val kbVG = regionsForEventType.getKbRegions(eventType, classification)
    // No flank is applied here; the bare event region is compared.
    val overlapValue: Double = getOverlap(event.getRegion, kbVG)
    // The label is "KB " plus the classification, e.g. "KB Breast".
    emitConditionDescription(s"KB $classification", overlapValue)
    overlapValue
  }

  /**
    * @return The maximum inverse overlap of the Event with the KB regions of the specified classification.
    */
  def inverseOverlap(classification: String): Double = {
    val kbVG = regionsForEventType.getKbRegions(eventType, classification)
    // The whole valued event is passed here, not just its region as in overlap.
    val overlapValue: Double = getMaxInverseOverlap(event, kbVG)
    emitConditionDescription(s"KB $classification", overlapValue)
    overlapValue
  }

}
