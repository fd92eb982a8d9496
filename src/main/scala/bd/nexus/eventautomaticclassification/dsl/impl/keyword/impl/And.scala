/*
 * Lazily conjoins two boolean thunks; the right one runs only when the left returns true.
 */
package bd.nexus.eventautomaticclassification.dsl.impl.keyword.impl

object And {
  def apply(leftBooleanFunction: () => Boolean,
    rightBooleanFunction: () => Boolean): () => Boolean = {
    () => leftBooleanFunction() && rightBooleanFunction()
  }
}
