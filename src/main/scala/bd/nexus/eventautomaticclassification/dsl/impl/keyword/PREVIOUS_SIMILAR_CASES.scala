package bd.nexus.eventautomaticclassification.dsl.impl.keyword

import bd.nexus.eventautomaticclassification.dsl.impl.ScoreType

/**
 * The number of previous cases classified as classification that are similar to the event; unset
 * filters let every case through, and an unset similarity score takes the producer's default.
 */
case class PREVIOUS_SIMILAR_CASES(classification: String,
                                  similarityScore: Option[Double],
                                  sampleTypeFilter: Option[List[String]],
                                  includeDup: Boolean,
                                  earliestDate: Option[String]) extends ScoreType("PREVIOUS_SIMILAR_CASES")
