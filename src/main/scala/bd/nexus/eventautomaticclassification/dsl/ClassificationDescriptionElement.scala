/*
 * Base type for a condition element that carries its description text.
 */
package bd.nexus.eventautomaticclassification.dsl

abstract class ClassificationDescriptionElement(val classificationDescription: String) {}
