/*
 * A mutable, serializable tree node that holds one integer and links to its two children.
 */
package com.usercentrics.tcf.core.model

import kotlinx.serialization.Serializable

@Serializable
class TreeNode(
    var value: Int,
    var right: TreeNode?,
    var left: TreeNode?
)
