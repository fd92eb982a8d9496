/*
 * Exception that carries a ClassificationResult out of the current call chain.
 */
package bd.nexus.eventautomaticclassification.dsl

class ClassificationMadeException(val classificationResult: ClassificationResult) extends Exception
