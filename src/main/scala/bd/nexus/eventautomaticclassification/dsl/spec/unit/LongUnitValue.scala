package bd.nexus.eventautomaticclassification.dsl.spec.unit

/**
 * A length as written in a rule, e.g. 50 kbp; value is the length in base pairs.
 */
case class LongUnitValue(bareValue: Long, unit: LengthUnit) {
  def value: Long = bareValue * unit.basePairs
}
