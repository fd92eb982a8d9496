/*
 * Wraps one description string as a ClassificationDescriptionElement; only its type separates it
 * from NegativeClassificationDescription in pattern matches.
 */
package bd.nexus.eventautomaticclassification.dsl

case class PositiveClassificationDescription
  (override val classificationDescription: String) extends ClassificationDescriptionElement(classificationDescription)
