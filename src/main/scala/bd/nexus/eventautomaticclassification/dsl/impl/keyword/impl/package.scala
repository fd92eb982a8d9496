/*
 * Declares type aliases that label what a String or Double holds. They are plain aliases, so any
 * String is accepted as a GeneName or FileTag.
 */
package bd.nexus.eventautomaticclassification.dsl.impl.keyword

package object impl {

  type SimilarityConfidence = Double

  type RegionListRelativePath = String
  type RegionListName = String

  type ChromosomeName = String

  type OccurenceInPopulationPercentage = Double
  type GeneName = String

  type PubMedArticleId = String

  type FileName = String
  type FileTag = String
}
