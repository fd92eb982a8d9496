/*
 * Wraps one description string as a case-class ConditionValueDescriptionElement, overriding the
 * parent's field with the same value.
 */
package bd.nexus.eventautomaticclassification.dsl

case class ConditionValueDescription
  (override val classificationDescription: String) extends ConditionValueDescriptionElement(classificationDescription)
