/*
 * Wraps one named event attribute, held as a string, so that rule expressions can compare it with
 * strings, doubles and longs. String operators compare the raw text, while numeric operators parse
 * the text on every call and pass both numbers to a comparison lambda. Double operators throw
 * BadAttributeTypeException when parsing fails. Long operators first try an exact long comparison
 * and, when that throws, retry through the matching double operator.
 */
package bd.nexus.eventautomaticclassification.dsl.impl

import bd.nexus.eventautomaticclassification.dsl.BadAttributeTypeException
import bd.nexus.eventautomaticclassification.dsl.BadAttributeTypeExceptionConfig

import scala.util.Failure
import scala.util.Success
import scala.util.Try

/**
 * attributeName and c are only used to build the exception raised when the value cannot be parsed
 * as a number.
 */
class Attribute(
    attributeName: String,
    attributeValue: String,
    c: BadAttributeTypeExceptionConfig
) extends bd.nexus.eventautomaticclassification.dsl.spec.Attribute {

  /**
   * Exact, case-sensitive text equality, with no numeric parsing, so "5.0" == "5" is false.
   */
  override def ==(value: String) = attributeValue.equals(value)
  override def !=(value: String) = !attributeValue.equals(value)

  /**
   * Each double operator differs only in its lambda and the operator text passed along for the
   * error message.
   */
  override def ==(value: Double) =
    executeOperationOnDouble((x: Double, y: Double) => x == y, value, "==")

  override def !=(value: Double) =
    executeOperationOnDouble((x: Double, y: Double) => x != y, value, "!=")

  override def >(value: Double) =
    executeOperationOnDouble((x: Double, y: Double) => x > y, value, ">")

  override def >=(value: Double) =
    executeOperationOnDouble((x: Double, y: Double) => x >= y, value, ">=")

  override def <(value: Double) =
    executeOperationOnDouble((x: Double, y: Double) => x < y, value, "<")

  override def <=(value: Double) =
    executeOperationOnDouble((x: Double, y: Double) => x <= y, value, "<=")

  // Long comparisons fall back to the double comparison when the attribute is not a valid long
  override def ==(value: Long) = {
    // For attribute "3.5" and value 3L, parseLong fails, so the recover below evaluates 3.5 > 3.0
    // instead.
    val resultTry =
      Try(executeOperationOnLong((x: Long, y: Long) => x == y, value, "=="))
        .recover { case _: Exception =>
          this == value.doubleValue()
        }

    // If the double fallback also throws, recover stores that exception as a Failure, and get
    // rethrows it here.
    resultTry.get
  }

  override def !=(value: Long) = {
    val resultTry =
      Try(executeOperationOnLong((x: Long, y: Long) => x != y, value, "!="))
        .recover { case _: Exception =>
          this != value.doubleValue()
        }

    resultTry.get
  }

  override def >(value: Long) = {
    val resultTry =
      Try(executeOperationOnLong((x: Long, y: Long) => x > y, value, ">"))
        .recover { case _: Exception =>
          this > value.doubleValue()
        }

    resultTry.get
  }

  override def >=(value: Long) = {
    val resultTry =
      Try(executeOperationOnLong((x: Long, y: Long) => x >= y, value, ">="))
        .recover { case _: Exception =>
          this >= value.doubleValue()
        }

    resultTry.get
  }

  override def <(value: Long) = {
    val resultTry =
      Try(executeOperationOnLong((x: Long, y: Long) => x < y, value, "<"))
        .recover { case _: Exception =>
          this < value.doubleValue()
        }

    resultTry.get
  }

  override def <=(value: Long) = {
    val resultTry =
      Try(executeOperationOnLong((x: Long, y: Long) => x <= y, value, "<="))
        .recover { case _: Exception =>
          this <= value.doubleValue()
        }

    resultTry.get
  }

  def executeOperationOnDouble(
      fd: (Double, Double) => Boolean,
      value: Double,
      operationSignature: String
  ) = {
    // Parsed again on every comparison; nothing is cached between calls.
    val attributeValueTry = Try(java.lang.Double.parseDouble(attributeValue))

    attributeValueTry match {
      case Success(d) => fd(d, value)
      case Failure(e) =>
        // The parse error is kept as the cause, and the operator text is kept as
        // operationSignature.
        throw BadAttributeTypeException(
          attributeName,
          attributeValue,
          value.toString(),
          operationSignature,
          e
        )(c)
    }
  }

  def executeOperationOnLong(
      fl: (Long, Long) => Boolean,
      value: Long,
      operationSignature: String
  ) = {
    // parseLong rejects decimals, exponents and surrounding spaces, so values like "3.0" reach the
    // double fallback.
    val attributeValueTry = Try(java.lang.Long.parseLong(attributeValue))

    attributeValueTry match {
      case Success(l) => fl(l, value)
      case Failure(e) =>
        throw BadAttributeTypeException(
          attributeName,
          attributeValue,
          value.toString(),
          operationSignature,
          e
        )(c)
    }
  }
}
