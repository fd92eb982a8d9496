/*
 * Length units with their size in base pairs: 1, 1,000 and 1,000,000.
 */
package bd.nexus.eventautomaticclassification.dsl.spec.unit

enum LengthUnit(val basePairs: Long) {
  case bp extends LengthUnit(1L)
  case kbp extends LengthUnit(1000L)
  case Mbp extends LengthUnit(1000000L)
}
