/*
 * JUnit tests for sample attributes read from a fixed factor map. They cover text and numeric
 * comparisons, the condition values that comparisons record, and the exceptions for a missing name
 * or a non-numeric value.
 */
package bd.nexus.eventautomaticclassification.dsl

import bd.nexus.eventautomaticclassification.api.SampleFactorMapProducer
import bd.nexus.eventautomaticclassification.dsl.Fixtures._
import bd.nexus.eventautomaticclassification.dsl.impl.keyword.impl.{Attribute, AttributeConfig}
import bd.nexus.eventautomaticclassification.dsl.spec.{Attribute => SpecAttribute}
import org.junit.jupiter.api.Assertions._
import org.junit.jupiter.api.Test

class AttributeTest {
  private val sample = new SampleFactorMapProducer {
    // tissue is text, age is an integer and ratio is a decimal, which covers each comparison path
    // tested below.
    def getFactorMap: java.util.Map[String, String] = java.util.Map.of("tissue", "blood", "age", "42", "ratio", "3.7")
  }

  /**
   * The attribute records its values on the given classifier's stack.
   */
  private def attribute(c: EventClassifier, name: String): SpecAttribute =
    new Attribute(AttributeConfig.fromTopKey(config)).attribute(name, sample, c.conditionValuesStack,
      AttributeNotFoundExceptionConfig.fromTopKey(config), BadAttributeTypeExceptionConfig.fromTopKey(config))

  @Test def comparesAsTextOrAsNumberAndPushesTheValue(): Unit = {
    val c = classifier()
    val (results, values) = evaluate(c) {
      val tissue = attribute(c, "tissue")
      val age = attribute(c, "age")
      // With age 42: 42 > 41.5 is true, 42 <= 41.5 false, 42 == 42 true, and 42 >= 43 false.
      Seq(tissue == "blood", tissue != "blood", age > 41.5, age <= 41.5, age == 42L, age >= 43L)
    }
    assertEquals(Seq(true, false, true, false, true, false), results)
    // Only the two attributes read appear, each once, joined by "and".
    assertEquals("tissue is blood and age is 42", values)
  }

  @Test def aLongComparisonFallsBackToDoubleForADecimalValue(): Unit = {
    val c = classifier()
    val (results, _) = evaluate(c) {
      val ratio = attribute(c, "ratio")
      // ratio 3.7 is compared as a Double: above 3, below 4, and not equal to 3.
      Seq(ratio > 3L, ratio < 4L, ratio == 3L, ratio != 3L)
    }
    assertEquals(Seq(true, true, false, true), results)
  }

  @Test def aMissingAttributeIsReported(): Unit = {
    val c = classifier()
    val e = assertThrows(classOf[AttributeNotFoundException], () => evaluate(c)(attribute(c, "weight")))
    assertEquals("The sample has no attribute 'weight'.", e.getMessage)
  }

  @Test def aNumericComparisonOfTextIsReported(): Unit = {
    val c = classifier()
    val onDouble = assertThrows(classOf[BadAttributeTypeException], () => evaluate(c)(attribute(c, "tissue") > 3.5))
    assertEquals("Sample attribute 'tissue' is 'blood', which is not a number, so tissue > 3.5 can not be evaluated.",
      onDouble.getMessage)
    assertInstanceOf(classOf[NumberFormatException], onDouble.getCause)
    // A second classifier gives the Long case its own stacks.
    val c2 = classifier()
    val onLong = assertThrows(classOf[BadAttributeTypeException], () => evaluate(c2)(attribute(c2, "tissue") >= 3L))
    // The message shows the Long 3 as 3.0, so it was compared as a Double.
    assertEquals("Sample attribute 'tissue' is 'blood', which is not a number, so tissue >= 3.0 can not be evaluated.",
      onLong.getMessage)
  }
}
