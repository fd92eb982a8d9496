/*
 * Loads the settings for a score condition from Typesafe Config into an immutable holder of two
 * description patterns and one numeric threshold. fromTopKey selects the sub-section named after
 * the class and hands it to apply, which reads the three keys. All three keys are required: a
 * missing key or a value of the wrong type makes the Config getter throw.
 */
package bd.nexus.eventautomaticclassification.dsl.impl.keyword.impl

import com.typesafe.config.Config

object ScoreConfig:
  /**
   * getSimpleName makes this "ScoreConfig", so renaming the class also renames the config section
   * that is read.
   */
  val topConfigKey = classOf[ScoreConfig].getSimpleName
  
  def conditionDescriptionBigValuesStartsFromConfigKey = "conditionDescriptionBigValuesStartsFrom"
  def conditionDescriptionForBigValuesPatternConfigKey = "conditionDescriptionForBigValuesPattern"
  def conditionDescriptionForSmallValuesPatternConfigKey = "conditionDescriptionForSmallValuesPattern"

  def fromTopKey(c: Config): ScoreConfig =
    apply(c.getConfig(topConfigKey))

  def apply(c: Config): ScoreConfig =
    val conditionDescriptionForBigValuesPattern = c.getString (conditionDescriptionForBigValuesPatternConfigKey)
    val conditionDescriptionForSmallValuesPattern = c.getString (conditionDescriptionForSmallValuesPatternConfigKey)
    // getDouble also accepts integer literals, so a threshold written as 10 is read as 10.0.
    val conditionDescriptionBigValuesStartsFrom = c.getDouble (conditionDescriptionBigValuesStartsFromConfigKey)

    new ScoreConfig(conditionDescriptionForBigValuesPattern, conditionDescriptionForSmallValuesPattern, conditionDescriptionBigValuesStartsFrom)
end ScoreConfig

class ScoreConfig(
  val conditionDescriptionForBigValuesPattern: String,
  val conditionDescriptionForSmallValuesPattern: String,
  val conditionDescriptionBigValuesStartsFrom: Double
)
