package bd.nexus.eventautomaticclassification.api

/**
 * Handed in by the caller: the sample's attributes by name.
 */
trait SampleFactorMapProducer {
  def getFactorMap: java.util.Map[String, String]
}
