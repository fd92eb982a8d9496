package bd.nexus.eventautomaticclassification.dsl

import scala.collection.mutable

/**
  * Builds a description of the condition that was matched for the current classification.
  *
  * For example if the "condition" part of the definition for class 1 in the classification configuration file is like
  * this:
  * {{{
  * "condition": ANY(
  *   "50kbp <= SV_LENGTH <= 100kbp",
  *   ALL("50 <= PERCENTAGE_OF_ACGT <= 70", "SV_LENGTH <=9999")
  *  )
  * }}}
  *
  * If we suppose, for the sake of this example, that the values above appear as they are in both the classification
  * configuration file and in the output:
  *
  * {{{
  * when the condition is matched due to 50kpb <= SV_LENGTH <= 100kbp, then the description is
  *  "classified as 1 because (50kbp <= SV_LENGTH <= 100kbp)"
  *
  * when the condition is matched due to 50kbp <= PERCENTAGE_OF_ACGT <= 70 AND SV_LENGTH <=9999, then the description is
  *  "classified as 1 because (50 <= PERCENTAGE_OF_ACGT <= 70 AND SV_LENGTH <=9999)"
  * }}}
  *
  */
class ClassificationDescriptionStack private[dsl](c: ClassificationDescriptionStackConfig,
                                                  conditionValuesStack: ConditionValuesStack
                                                 ) {

  /**
   * Each element becomes one bracketed clause of the description, and the top of the stack is the
   * most recent push.
   */
  val stack: mutable.Stack[ClassificationDescriptionElement] = mutable.Stack[ClassificationDescriptionElement]()

  private[dsl] def pushPositiveClassificationDescription(classificationDescription: String): Unit = {
    stack.push(PositiveClassificationDescription(classificationDescription))
    ()
  }

  private[dsl] def pushNegativeClassificationDescription(negativeClassificationDescription: String): Unit = {
    stack.push(NegativeClassificationDescription(negativeClassificationDescription))
    ()
  }

  /**
   * Popping an empty stack throws, so each pop must follow a matching push.
   */
  private[dsl] def popClassificationDescription(): Unit = {
    val _ = stack.pop()
  }

  private[dsl] def getClassificationDescription(classificationThatWasMade: String,
                                                isPreClassification: Boolean
                                               ): String = {
    val concatenatedDescriptionElements: String =
      // With nothing pushed, the sentence still gets a bracketed clause, built from
      // noConditionWasDefined.
      if (stack.isEmpty) {
        s"${c.openingAndClosingBracketForDescriptionElement.openingBracket}${c.noConditionWasDefined}${c.openingAndClosingBracketForDescriptionElement.closingBracket}"
      } else {
        // The stack iterates from the top, so reversing turns the clauses back into push order.
        // For example, with brackets "(" and ")", andKeyword " AND " and notKeyword "NOT ",
        // pushing positive "A" and then negative "B" gives "(A) AND NOT (B)".
        stack.reverse
          .map({
            case PositiveClassificationDescription(classificationDescription) =>
              s"${c.openingAndClosingBracketForDescriptionElement.openingBracket}${classificationDescription}${c.openingAndClosingBracketForDescriptionElement.closingBracket}"
            case NegativeClassificationDescription(classificationDescription) =>
              s"${c.notKeyword}${c.openingAndClosingBracketForDescriptionElement.openingBracket}${classificationDescription}${c.openingAndClosingBracketForDescriptionElement.closingBracket}"
          })
          .mkString(c.andKeyword)
      }
    val conditionValuesDescription = conditionValuesStack.getConditionsDescription
    // A pre-classification ignores the element stack and uses only the condition values, with a
    // leading space. The normal sentence appends the capitalized values after the formatted
    // pattern. When there are no values, nothing is added.
    if (isPreClassification) {
      c.preClassificationDescriptionSentencePattern
        .format(classificationThatWasMade, conditionValuesDescription.map(s => s" $s").getOrElse(""))
    } else c.classificationDescriptionSentencePattern
      .format(classificationThatWasMade, concatenatedDescriptionElements) + conditionValuesDescription.map(s => s" ${s.capitalize}").getOrElse("")
  }

}
