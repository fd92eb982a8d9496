/*
 * Reads the wording settings for classification descriptions from a Typesafe Config block: two
 * sentence patterns, the and/not keywords, the text used when no condition was defined, and a
 * bracket pair for description elements. fromTopKey looks up the sub-block named after this
 * class's simple name and passes it to apply, which reads each fixed key. A missing key or a value
 * of the wrong type makes the Config getters throw instead of producing a partly filled object.
 */
package bd.nexus.eventautomaticclassification.dsl

import com.typesafe.config.Config
import com.typesafe.config.reusable.BracketPair

class ClassificationDescriptionStackConfig (val preClassificationDescriptionSentencePattern: String,
                                            val classificationDescriptionSentencePattern: String,
                                            val andKeyword: String,
                                            val notKeyword: String,
                                            val noConditionWasDefined: String,
                                            val openingAndClosingBracketForDescriptionElement: BracketPair)

object ClassificationDescriptionStackConfig{
  /**
   * The top key is the simple class name, so the config must hold a block named
   * ClassificationDescriptionStackConfig, and renaming the class changes that path.
   */
  final val topConfigKey = classOf[ClassificationDescriptionStackConfig].getSimpleName
  final val preClassificationDescriptionSentencePatternConfigKey = "preClassificationDescriptionSentencePattern"
  final val classificationDescriptionSentencePatternConfigKey = "classificationDescriptionSentencePattern"
  final val andKeywordConfigKey = "andKeyword"
  final val notKeywordConfigKey = "notKeyword"
  final val noConditionWasDefinedConfigKey = "noConditionWasDefined"
  final val openingAndClosingBracketForDescriptionElementConfigKey = "openingAndClosingBracketForDescriptionElement"

  def fromTopKey(c: Config): ClassificationDescriptionStackConfig = ClassificationDescriptionStackConfig(c.getConfig(topConfigKey))

  def apply(c: Config): ClassificationDescriptionStackConfig = {
    val preClassificationDescriptionSentencePattern = c.getString(preClassificationDescriptionSentencePatternConfigKey)
    val classificationDescriptionSentencePattern = c.getString(classificationDescriptionSentencePatternConfigKey)
    val andKeyword = c.getString(andKeywordConfigKey)
    val notKeyword = c.getString(notKeywordConfigKey)
    val noConditionWasDefined = c.getString(noConditionWasDefinedConfigKey)
    // The bracket pair is read from a nested config object and built by BracketPair, not from a
    // plain string.
    val openingAndClosingBracketForDescriptionElement = BracketPair(c.getConfig(openingAndClosingBracketForDescriptionElementConfigKey))
    new ClassificationDescriptionStackConfig(preClassificationDescriptionSentencePattern,
      classificationDescriptionSentencePattern,
      andKeyword,
      notKeyword,
      noConditionWasDefined,
      openingAndClosingBracketForDescriptionElement)
  }

}
