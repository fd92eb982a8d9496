package bd.nexus.eventautomaticclassification.dsl.spec

/**
 * A sample attribute as a condition sees it, compared as text or as a number.
 */
trait Attribute {
  def ==(value: String): Boolean
  def !=(value: String): Boolean

  def ==(value: Double): Boolean
  def !=(value: Double): Boolean
  def >(value: Double): Boolean
  def >=(value: Double): Boolean
  def <(value: Double): Boolean
  def <=(value: Double): Boolean

  def ==(value: Long): Boolean
  def !=(value: Long): Boolean
  def >(value: Long): Boolean
  def >=(value: Long): Boolean
  def <(value: Long): Boolean
  def <=(value: Long): Boolean
}
