// Stand-in for the maker's helper library, which cannot be had: converts a whole-number position held as a Double to Int.
package scala.math.convert

import scala.language.implicitConversions

object DoubleToIntConverter {
  implicit def convertDoubleToInt(d: Double): Int = d.toInt
}
