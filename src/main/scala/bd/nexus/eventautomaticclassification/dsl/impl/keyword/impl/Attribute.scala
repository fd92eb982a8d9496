/*
 * Resolves a named attribute from a factor map. When the name is found, it pushes a description
 * onto the condition stack and returns an attribute built from the name, the value and the
 * bad-type config. When the name is missing, it throws. The producer overload wraps the producer's
 * Java factor map as a mutable Scala map and hands it to the map overload.
 */
package bd.nexus.eventautomaticclassification.dsl.impl.keyword.impl

import scala.collection.JavaConverters.mapAsScalaMap
import scala.collection.mutable.{ Map => MMap }
import bd.nexus.eventautomaticclassification.api.SampleFactorMapProducer
import bd.nexus.eventautomaticclassification.dsl.{AttributeNotFoundException, AttributeNotFoundExceptionConfig, BadAttributeTypeExceptionConfig}
import bd.nexus.eventautomaticclassification.dsl.spec.{Attribute => SpecAttribute}
import bd.nexus.eventautomaticclassification.dsl.impl.{Attribute => ImplAttribute}
import bd.nexus.eventautomaticclassification.dsl.ConditionValuesStack

class Attribute(attributeConfig: AttributeConfig) {

  def emitConditionDescription(
    conditionValuesStack: ConditionValuesStack,
    attributeName: String,
    attributeValue: String): Unit = {
      // The pattern gets two format arguments: the attribute name first, then its value.
      conditionValuesStack.pushConditionDescription(
        attributeConfig.conditionDescriptionPattern.format(
          attributeName,
          attributeValue))
  }
  
  def attribute(
    attributeName: String,
    sampleFactorMapProducer: SampleFactorMapProducer,
    conditionValuesStack: ConditionValuesStack,
    notFoundConfig: AttributeNotFoundExceptionConfig,
    badTypeConfig: BadAttributeTypeExceptionConfig): SpecAttribute = {
    attribute(
      attributeName,
      mapAsScalaMap(sampleFactorMapProducer.getFactorMap),
      conditionValuesStack,
      notFoundConfig,
      badTypeConfig)
  }

  def attribute(
    attributeName: String,
    factoryMap: MMap[String, String],
    conditionValuesStack: ConditionValuesStack,
    notFoundConfig: AttributeNotFoundExceptionConfig,
    badTypeConfig: BadAttributeTypeExceptionConfig): SpecAttribute = {
    factoryMap.get(attributeName) match {
      case Some(attributeValue) =>
        // The description is pushed before the attribute is built.
        emitConditionDescription(conditionValuesStack, attributeName, attributeValue)
        new ImplAttribute(attributeName, attributeValue, badTypeConfig)
      // A missing name throws before anything is pushed, so the condition stack is left unchanged.
      case None =>
        throw AttributeNotFoundException(attributeName)(notFoundConfig)
    }
  }
}
