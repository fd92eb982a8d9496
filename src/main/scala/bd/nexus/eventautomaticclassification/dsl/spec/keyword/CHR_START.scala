/*
 * Holds the keyword name CHR_START as a compile-time string constant.
 */
package bd.nexus.eventautomaticclassification.dsl.spec.keyword

object CHR_START {
  final val keywordName = "CHR_START"
}
