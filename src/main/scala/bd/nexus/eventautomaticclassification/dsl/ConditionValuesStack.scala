package bd.nexus.eventautomaticclassification.dsl

import scala.collection.mutable.Stack

/**
 * Pre-condition: each value in this stack must have unique value of descriptionString inside ConditionValueDescription.
 * Stack of objects of case class ConditionValueDescription - see description for this case class.
 */
class ConditionValuesStack(c: ConditionValuesStackConfig) {

  /**
   * All public methods which change the state of this instance must keep the invariant.
   */
  val stack = new Stack[ConditionValueDescriptionElement]()

  /**
   * Marks the start of a new WHEN. If the previous WHEN evaluated to false, its collected conditions are removed first.
   */
  def pushStartOfNewCondition = {
    if (stack.size > 0) {
      stack.top match {
        case StartOfThenOrElseOrCase => // do nothing, because WHEN returned true -> THEN/ELSE/CASE is going to be performed. This WHEN expression was already added to the stack, even if it is composed of more atomic conditions.
        // Any top other than StartOfThenOrElseOrCase means the previous WHEN failed, so its
        // conditions and its marker go before the new marker is pushed.
        case _ => { // then this WHEN/ELSEWHEN returned false, because otherwise the top most element on stack would be 'start_of_then_or_else', which is pushed just before any THEN or ELSE or CASE.
          // So WHEN evaluated to false (if none of atomic conditions were added) or any atomic condition (without the whole WHEN expression) evaluated to false. In this case we need to remove all collected atomic conditions of this WHEN to avoid them to be taken into account for WHEN from beginning, which is going to be evaluated for this classification.
          popCondition
        }
      }    }
    stack.push(StartOfNewCondition)
  } // end of method

  /**
   * THEN or ELSE or CASE will be now evaluated
   */
  def pushStartOfThenOrElseOrCase = {
    stack.push(StartOfThenOrElseOrCase)
  } // end of method
  
  /**
   * Description of condition 'WHEN fieldName(subfieldName) = 'conditionValueLiteral'', e.g. WHEN dbXRef(id) = '1109403'  
   * Only atomic condition is allowed, e.g. when you want :
   * 
   * WHEN dbXRef(id) = 'http://db.example/ddd/2389326' AND 9606 IN {
   *   
   * 	{
   * 		dbXRef(id) = 'http://db.example/ddd/2389326' AND 9606 AND dbXRef(db) = '9606'
   * 	}
   *  
   * 	{
   * 		dbXRef(id) = 'http://db.example/ddd/2389326' AND 9606 AND dbXRef(db) <> '9606'
   * 	}
   * }
   * This prohibition is forced by method implementation.
   */
  def pushConditionDescription(conditionDescription: String) : Unit = {
    // Calling top on an empty Stack throws, so pushStartOfNewCondition must run before any
    // condition is pushed.
    stack.top match {
      case StartOfThenOrElseOrCase => throw new IllegalStateException("Can not push on stack after " + StartOfThenOrElseOrCase.getClass.getSimpleName + " (that means after starting execution of THEN, ELSE or CASE). You can push on this stack only after " + StartOfNewCondition.getClass.getSimpleName + " and before " + StartOfThenOrElseOrCase.getClass.getSimpleName + ".")
      case _ => // fine
    }
    // Markers carry a null description, so they are filtered out before equals is called on them.
    // The duplicate check spans every condition still on the stack, not just the current WHEN.
    if (stack.filter(p => p != StartOfNewCondition).filter( p => p != StartOfThenOrElseOrCase).find(p => p.classificationDescription.equals(conditionDescription)) == None) { 
      stack.push(ConditionValueDescription(conditionDescription))
    } else () // if there is exactly same condition in the stack already then do not add - pre-condition would be violated and would not matter, because the same statement A AND A has exactly same meaning as A    
  } // end of method
  
  /**
   * Removes top elements, until recent condition is removed completely
   */
  def popCondition = {
    if (stack.size > 0) {
      var x = stack.pop
      // Pops up to and including the nearest StartOfNewCondition. With no marker left, this
      // empties the stack.
      while (stack.size > 0 && x != StartOfNewCondition) {
        x = stack.pop
      }
    } else ()
  } // end of method
  
  def getConditionsDescription : Option[String] = {
    if (stack.size > 0) {
      stack.top match {
        case StartOfThenOrElseOrCase => // fine
        case _ => throw new IllegalStateException("Can not generate description if " + StartOfThenOrElseOrCase.getClass.getSimpleName + " is not top most.") 
      }
      // Reversing gives push order, so with separator " AND " and conditions A then B the joined
      // text is "A AND B".
      val filteredStack = stack.reverse.filter(p => p != StartOfNewCondition)
      .filter( p => p != StartOfThenOrElseOrCase)
      .map(p => p.classificationDescription) 
      
      if (filteredStack.size > 0) { 
        // The pattern gets the joined text as its only format argument.
        val result = c.descriptionSentencePattern.format(filteredStack.mkString(c.elementSeparator))
        // The stack is cleared only when a description is produced. If only markers remain, None
        // is returned and the stack is left as it is.
        stack.clear
        Some(result)
      } else None
    } else None
  }
} // end of class
