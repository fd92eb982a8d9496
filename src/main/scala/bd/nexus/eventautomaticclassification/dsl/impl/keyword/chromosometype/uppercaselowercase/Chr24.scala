package bd.nexus.eventautomaticclassification.dsl.impl.keyword.chromosometype.uppercaselowercase

import bd.nexus.eventautomaticclassification.dsl.impl.ChromosomeType

/**
 * Singleton chromosome type built on chromosome number 24.
 */
object Chr24 extends ChromosomeType(24)
