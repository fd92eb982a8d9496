/*
 * Tracks, for each thread, how far execution has got through nested if/then/else blocks, keeping
 * each block's condition result and source text. A block's element moves from
 * ConditionEvaluationResult to ThenStarted and then ThenFinished when the condition holds, or to
 * ElseStarted when it does not. canElseBeExecuted pops a finished then-branch, and elseFinished
 * pops a finished else-branch. A then-branch with no else leaves ThenFinished on top, which the
 * next startOfNewCondition pops before it pushes. Calls made out of this order end in a cast
 * failure or an IllegalStateException.
 */
package bd.nexus.eventautomaticclassification.dsl

import scala.collection.mutable.Stack

class IfThenElseStack {
  // each thread keeps its own stack of if/then/else states
  private val threadLocalStack = new ThreadLocal[Stack[IfThenElseStackElement]]()
  /**
   * Creates the calling thread's stack on first use, so each thread works on its own states.
   */
  def stack: Stack[IfThenElseStackElement] = {
    if(threadLocalStack.get() == null) {
      threadLocalStack.set(new Stack[IfThenElseStackElement]())
    }
    threadLocalStack.get()
  }

  def getConditionSourceCode():String = {
    stack.top.conditionSourceCode
  }

  /**
   * An empty stack or an open then/else branch accepts the new condition and nests it, while a
   * pending ConditionEvaluationResult on top is rejected.
   */
  def startOfNewCondition(conditionResult: Boolean, conditionSourceCode:String): Unit = {
    if(stack.isEmpty){
      pushConditionEvaluationResult(conditionResult, conditionSourceCode)
    }else{
      stack.top match {
        case thenFinished:ThenFinished => {
          stack.pop()
          pushConditionEvaluationResult(conditionResult, conditionSourceCode)
        }
        case thenStarted:ThenStarted =>{
          pushConditionEvaluationResult(conditionResult, conditionSourceCode)
        }
        case elseStarted:ElseStarted => {
          pushConditionEvaluationResult(conditionResult, conditionSourceCode)
        }
        case _ =>{
          throw new IllegalStateException(s"Can't push on stack when top most is ${stack.top.getClass.getSimpleName}.")
        }
      }
    }
  }

  /**
   * Expects a ConditionEvaluationResult on top; when the condition is false that element stays in
   * place so canElseBeExecuted can turn it into ElseStarted.
   */
  def canThenBeExecuted:Boolean = {
    val conditionEvaluationResult = stack.top.asInstanceOf[ConditionEvaluationResult]
    if(conditionEvaluationResult.conditionResult){
      stack.pop()
      stack.push(new ThenStarted(conditionEvaluationResult.conditionResult, conditionEvaluationResult.conditionSourceCode))
      true
    }else{
      false
    }
  }

  def thenFinished: Unit ={
    val thenStarted = stack.pop().asInstanceOf[ThenStarted]
    stack.push(new ThenFinished(thenStarted.conditionResult, thenStarted.conditionSourceCode))
  }

  def canElseBeExecuted:Boolean={
    // The then-branch already ran, so the else is skipped and the block's element is removed.
    if(stack.top.isInstanceOf[ThenFinished]){
      stack.pop()
      false
    }else{
      stack.top match {
        case cer:ConditionEvaluationResult =>
        case _ =>{
          throw new IllegalStateException(s"Can't determinate if you can start ELSE when top most is ${stack.top.getClass.getSimpleName}.")
        }
      }
      val conditionEvaluationResult = stack.pop().asInstanceOf[ConditionEvaluationResult]
      stack.push(new ElseStarted(conditionEvaluationResult.conditionResult, conditionEvaluationResult.conditionSourceCode))
      true
    }
  }

  /**
   * Ends the block by discarding its ElseStarted element; any other element on top throws
   * ClassCastException.
   */
  def elseFinished={
    val started = stack.pop().asInstanceOf[ElseStarted]
  }

  private def pushConditionEvaluationResult(conditionResult: Boolean, conditionSourceCode:String ): Unit ={
    stack.push(new ConditionEvaluationResult(conditionResult, conditionSourceCode))
  }

}

sealed abstract class IfThenElseStackElement( val conditionResult: Boolean, val conditionSourceCode:String)

class ConditionEvaluationResult(conditionResult: Boolean, conditionSourceCode:String ) extends IfThenElseStackElement(conditionResult, conditionSourceCode)

class ThenStarted(conditionResult: Boolean, conditionSourceCode:String ) extends IfThenElseStackElement(conditionResult, conditionSourceCode)

class ThenFinished(conditionResult: Boolean, conditionSourceCode:String ) extends IfThenElseStackElement(conditionResult, conditionSourceCode)

class ElseStarted(conditionResult: Boolean, conditionSourceCode:String ) extends IfThenElseStackElement(conditionResult, conditionSourceCode)
