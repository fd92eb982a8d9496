/*
 * Loads the settings for a similarity condition from Typesafe Config: two description patterns and
 * a numeric threshold. fromTopKey selects the "SimilarityConfig" section and apply reads the three
 * keys from it. Every key is required, and a missing key or a value of the wrong type makes the
 * getter throw. The resulting object is what Similarity passes to its
 * ValuedGenomeSimilarityCalculator parent.
 */
package bd.nexus.eventautomaticclassification.dsl.impl.keyword.impl

import com.typesafe.config.Config

object SimilarityConfig:
  val topConfigKey = classOf[SimilarityConfig].getSimpleName

  def conditionDescriptionBigValuesStartsFromConfigKey = "conditionDescriptionBigValuesStartsFrom"
  def conditionDescriptionForBigValuesPatternConfigKey = "conditionDescriptionForBigValuesPattern"
  def conditionDescriptionForSmallValuesPatternConfigKey = "conditionDescriptionForSmallValuesPattern"

  def fromTopKey(c: Config): SimilarityConfig =
    apply(c.getConfig(topConfigKey))

  def apply(c: Config): SimilarityConfig =
    val conditionDescriptionForBigValuesPattern = c.getString (conditionDescriptionForBigValuesPatternConfigKey)
    val conditionDescriptionForSmallValuesPattern = c.getString (conditionDescriptionForSmallValuesPatternConfigKey)
    // getDouble also accepts integer literals, so writing 5 gives 5.0.
    val conditionDescriptionBigValuesStartsFrom = c.getDouble (conditionDescriptionBigValuesStartsFromConfigKey)

    new SimilarityConfig(conditionDescriptionForBigValuesPattern, conditionDescriptionForSmallValuesPattern, conditionDescriptionBigValuesStartsFrom)
end SimilarityConfig

/**
 * The fields are plain vals with no validation; any string or double read by apply is accepted as
 * it is.
 */
class SimilarityConfig(
  val conditionDescriptionForBigValuesPattern: String,
  val conditionDescriptionForSmallValuesPattern: String,
  val conditionDescriptionBigValuesStartsFrom: Double
)
