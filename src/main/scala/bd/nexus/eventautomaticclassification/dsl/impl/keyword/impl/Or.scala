package bd.nexus.eventautomaticclassification.dsl.impl.keyword.impl

/**
  * Implements the 'or' keyword of the classification DSL.
  *
  */
object Or {
  /**
    * Both operands are by-name, so the right one is only evaluated when the left one is false.
    */
  def apply(leftBooleanFunction: => Boolean,
            rightBooleanFunction: => Boolean): Boolean =
    // Descriptions pushed by the right operand appear only when the left operand is false.
    leftBooleanFunction || rightBooleanFunction

}
