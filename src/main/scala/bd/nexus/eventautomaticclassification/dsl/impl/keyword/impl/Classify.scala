/*
 * Carries out a rule's classify action, and signals its outcome only by throwing. A value outside
 * allowedClassifications raises NotAllowedClassificationValueException. An allowed value raises
 * ClassificationMadeException carrying the result.
 */
package bd.nexus.eventautomaticclassification.dsl.impl.keyword.impl

import bd.nexus.eventautomaticclassification.dsl.{ClassificationDescriptionStack, ClassificationMadeException, ClassificationResult, NotAllowedClassificationValueException, NotAllowedClassificationValueExceptionConfig}

class Classify(allowedClassifications: Array[String],
                isPreClassification: Boolean,
                classificationDescriptionStack: ClassificationDescriptionStack,
                notAllowedClassificationValueExceptionConfig: NotAllowedClassificationValueExceptionConfig) {
  def classify(classification: String): Unit = {
    // The match is exact String equality, so letter case and spaces must agree; an empty allowed
    // array rejects every value.
    if (allowedClassifications.find(_.equals(classification)).isEmpty) {
      throw NotAllowedClassificationValueException(classification, allowedClassifications, notAllowedClassificationValueExceptionConfig)
    }
    val description = classificationDescriptionStack.getClassificationDescription(classification, isPreClassification)
    val classificationResult = new ClassificationResult(classification, description)
    // Throwing here always ends the rule's evaluation; classify never returns normally.
    throw new ClassificationMadeException(classificationResult)
  }
}
