/*
 * Abstract score type that carries only a name given at construction.
 */
package bd.nexus.eventautomaticclassification.dsl.impl

import bd.nexus.eventautomaticclassification.dsl.spec

abstract class ScoreType(val name: String) extends spec.ScoreType {
  
}
