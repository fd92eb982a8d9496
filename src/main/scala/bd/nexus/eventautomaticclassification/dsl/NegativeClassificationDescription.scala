/*
 * Wraps one description string as a ClassificationDescriptionElement; only its type separates it
 * from PositiveClassificationDescription in pattern matches.
 */
package bd.nexus.eventautomaticclassification.dsl

case class NegativeClassificationDescription
  (override val classificationDescription: String) extends ClassificationDescriptionElement(classificationDescription)
