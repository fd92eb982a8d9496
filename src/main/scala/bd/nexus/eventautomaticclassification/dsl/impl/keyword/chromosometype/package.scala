/*
 * Declares an empty package object for chromosometype that adds no members.
 */
package bd.nexus.eventautomaticclassification.dsl.impl.keyword

package object chromosometype {
}
