/*
 * Holds the keyword name CHR_END as a compile-time string constant.
 */
package bd.nexus.eventautomaticclassification.dsl.spec.keyword

object CHR_END {
  final val keywordName = "CHR_END"
}
