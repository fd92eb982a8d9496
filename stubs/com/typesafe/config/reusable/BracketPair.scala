// Stand-in for the maker's config helper library, which cannot be had: an opening and a closing bracket read from a config block.
package com.typesafe.config.reusable

import com.typesafe.config.Config

class BracketPair(c: Config) {
  val openingBracket: String = c.getString("openingBracket")
  val closingBracket: String = c.getString("closingBracket")
}
