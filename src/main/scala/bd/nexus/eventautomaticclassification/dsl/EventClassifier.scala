package bd.nexus.eventautomaticclassification.dsl

import bd.nexus.eventautomaticclassification.dsl.impl.keyword.impl.Classify
import com.typesafe.config.Config

/**
 * Runs a decision tree for one event. The caller hands conditionValuesStack to the keyword objects
 * it builds for the event, then calls classify with a tree of WHENs that end in CLASSIFY.
 */
class EventClassifier(config: Config, allowedClassifications: Array[String], isPreClassification: Boolean) {

  val conditionValuesStack = new ConditionValuesStack(ConditionValuesStackConfig.fromTopKey(config))

  private val classificationDescriptionStack =
    new ClassificationDescriptionStack(ClassificationDescriptionStackConfig.fromTopKey(config), conditionValuesStack)

  private val ifThenElseStack = new IfThenElseStack

  private val classifier = new Classify(allowedClassifications, isPreClassification, classificationDescriptionStack,
    NotAllowedClassificationValueExceptionConfig.fromTopKey(config))

  /**
   * Runs thenBranch when the condition holds and elseBranch when it does not; WHENs nest inside
   * either branch. conditionSourceCode is the text the description shows for the condition. A branch
   * that ends without classifying takes its condition and values off the stacks.
   */
  def WHEN(conditionSourceCode: String)(condition: => Boolean)(thenBranch: => Unit)(elseBranch: => Unit): Unit = {
    conditionValuesStack.pushStartOfNewCondition
    ifThenElseStack.startOfNewCondition(condition, conditionSourceCode)
    if (ifThenElseStack.canThenBeExecuted) {
      conditionValuesStack.pushStartOfThenOrElseOrCase
      classificationDescriptionStack.pushPositiveClassificationDescription(conditionSourceCode)
      thenBranch
      classificationDescriptionStack.popClassificationDescription()
      conditionValuesStack.popCondition
      ifThenElseStack.thenFinished
    }
    if (ifThenElseStack.canElseBeExecuted) {
      conditionValuesStack.pushStartOfThenOrElseOrCase
      classificationDescriptionStack.pushNegativeClassificationDescription(conditionSourceCode)
      elseBranch
      classificationDescriptionStack.popClassificationDescription()
      conditionValuesStack.popCondition
      ifThenElseStack.elseFinished
    }
  }

  def CLASSIFY(classification: String): Unit = classifier.classify(classification)

  /**
   * The result of the first CLASSIFY the tree reaches, or None when no branch classifies. The stacks
   * are emptied afterwards, so a later tree starts from none of this one's conditions.
   */
  def classify(decisionTree: => Unit): Option[ClassificationResult] =
    try {
      decisionTree
      None
    } catch {
      case made: ClassificationMadeException => Some(made.classificationResult)
    } finally {
      conditionValuesStack.stack.clear()
      classificationDescriptionStack.stack.clear()
      ifThenElseStack.stack.clear()
    }
}
