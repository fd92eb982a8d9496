/*
 * Maps chromosome names to chromosome values, and gives each one a number that drives comparison,
 * range building and lookup in organism data. The companion's apply turns a name such as "CHR7" or
 * "chrX" into one of the imported keyword objects. The class compares chromosomes by number,
 * builds ranges with ->, lists the names it answers to, and finds the organism's chromosome info
 * by those names.
 */
package bd.nexus.eventautomaticclassification.dsl.impl

import legacy.bd.cgh.model.OrganismInfo
import bd.nexus.eventautomaticclassification.dsl.spec
import bd.nexus.eventautomaticclassification.dsl.impl.keyword.chromosometype.uppercaselowercase._
import bd.nexus.eventautomaticclassification.dsl.impl.keyword.chromosometype.uppercaseuppercase._

object ChromosomeType {
  final val namePattern = "Chr%s"

  def apply(name: String): spec.ChromosomeType = {
    // Matching ignores case; any other name, such as "chrM" or an empty string, throws a
    // MatchError because there is no default case.
    name.toLowerCase match {
      case "chr1" => Chr1
      case "chr2" => Chr2
      case "chr3" => Chr3
      case "chr4" => Chr4
      case "chr5" => Chr5
      case "chr6" => Chr6
      case "chr7" => Chr7
      case "chr8" => Chr8
      case "chr9" => Chr9
      case "chr10" => Chr10
      case "chr11" => Chr11
      case "chr12" => Chr12
      case "chr13" => Chr13
      case "chr14" => Chr14
      case "chr15" => Chr15
      case "chr16" => Chr16
      case "chr17" => Chr17
      case "chr18" => Chr18
      case "chr19" => Chr19
      case "chr20" => Chr20
      case "chr21" => Chr21
      case "chr22" => Chr22
      case "chr23" => Chr23
      case "chr24" => Chr24
      case "chrx" => ChrX
      case "chry" => ChrY
    }
  }
}

class ChromosomeType(val number: Int) extends spec.ChromosomeType {

  override def ->(toChromosomeType: spec.ChromosomeType): spec.ChromosomesRange = new ChromosomesRange(this, toChromosomeType)
  
  override def IS(otherChromosomeTypeToCheckWith: spec.ChromosomeType): Boolean = {
    this.number == otherChromosomeTypeToCheckWith.number
  }
  
  override def names: Seq[String] = {
    val namePattern = ChromosomeType.namePattern
    // For number 23 this gives List("Chr23", "ChrX"); numbers other than 23 and 24 get only their
    // numeric name.
    var _names: List[String] = List(namePattern.format(number))
    // chromosomes 23 and 24 are also known as X and Y
    number match {
      case 23 => _names = _names :+ namePattern.format("X")
      case 24 => _names = _names :+ namePattern.format("Y")
      case _ =>
    }
    _names
  }
  
  override def is(chromosomeNameToCheckWith: String): Boolean = {
    val lowerCaseChromosomeNameToCheckWith = chromosomeNameToCheckWith.toLowerCase
    // For example, is("CHRX") on number 23 is true, because "ChrX" lowercases to "chrx".
    names.map { name => name.toLowerCase }.find { name => name.equals(lowerCaseChromosomeNameToCheckWith) }.isDefined
  }
  
  /**
   * Takes the first organism chromosome whose name matches any of names; get throws
   * NoSuchElementException if none matches.
   */
  override def chromosomeInfo(implicit organism: OrganismInfo): legacy.bd.cgh.model.ChromosomeInfo = organism.chromosomes.find { chromosomeInfo => is(chromosomeInfo.name) }.get

}
