/*
 * Keeps a set of distinct integers in an unbalanced binary search tree, with smaller values down
 * left links and larger ones down right links. Add and contains walk down from the private root by
 * comparison, while min and max follow one kind of link to its end. Get lists every value in
 * ascending order by briefly rewriting right links and restoring them as it goes. Remove finds the
 * node and unlinks it, or replaces its value with its in-order successor's. All methods share and
 * mutate the root and the node links.
 */
package com.usercentrics.tcf.core.model

import kotlinx.serialization.Serializable

@Serializable
class BinarySearchTree {
    /**
     * Null means the tree is empty; remove assigns it directly when the matched node has no
     * parent.
     */
    private var root: TreeNode? = null

    fun isEmpty(): Boolean {
        return root == null
    }

    fun add(value: Int) {
        val newNode = TreeNode(value, null, null)

        if (isEmpty()) {
            root = newNode
            return
        }

        var currentNode = root
        // Descends until an empty child slot fits the value; an equal value ends the walk, so a
        // value is stored at most once.
        while (true) {
            // The non-null assertion holds because the root was checked and the walk only moves to
            // non-null children.
            if (value < currentNode!!.value) {
                when {
                    currentNode.left == null -> {
                        currentNode.left = newNode
                        return
                    }
                    else -> currentNode = currentNode.left
                }
            } else if (value > currentNode.value) {
                when {
                    currentNode.right == null -> {
                        currentNode.right = newNode
                        return
                    }
                    else -> currentNode = currentNode.right
                }
            } else {
                // value already exists
                return
            }
        }
    }

    /**
     * For the tree 5(3,8), looking up 8 goes from 5 to the right child 8 and returns true, while
     * looking up 6 falls off 8's left and returns false.
     */
    fun contains(value: Int): Boolean {
        var currentNode = root
        while (currentNode != null) {
            when {
                currentNode.value == value -> {
                    return true
                }
                value > currentNode.value -> {
                    currentNode = currentNode.right
                }
                value < currentNode.value -> {
                    currentNode = currentNode.left
                }
            }
        }
        return false
    }

    /**
     * Returns the leftmost value under currentNode, or null when it is null; remove passes a right
     * subtree here to find a successor.
     */
    fun min(currentNode: TreeNode? = root): Int? {
        var node = currentNode
        var n: Int? = null
        while (node != null) {
            if (node.left != null) {
                node = node.left
            } else {
                n = node.value
                node = null
            }
        }
        return n
    }

    /**
     * Mirrors min: returns the rightmost value, or null for an empty subtree.
     */
    fun max(currentNode: TreeNode? = root): Int? {
        var node = currentNode
        var n: Int? = null
        while (node != null) {
            if (node.right != null) {
                node = node.right
            } else {
                n = node.value
                node = null
            }
        }
        return n
    }

    // In-order traversal without a stack, temporarily threading right links back to ancestors
    fun get(): List<Int> {
        val list = mutableListOf<Int>()

        var currentNode = root
        while (currentNode != null) {
            if (currentNode.left == null) {
                list.add(currentNode.value)
                currentNode = currentNode.right
            } else {
                // Finds the in-order predecessor: the rightmost node of the left subtree, stopping
                // early at a right link already threaded back to currentNode.
                var prevNode = currentNode.left
                while (prevNode?.right != null && prevNode.right != currentNode) {
                    prevNode = prevNode.right
                }

                // A thread back means the left subtree is finished, so the thread is cut to
                // restore the tree before the value is recorded. For 5(3,8), 3 is threaded to 5,
                // then 3, 5 and 8 are added in turn.
                if (prevNode?.right == currentNode) {
                    prevNode.right = null
                    list.add(currentNode.value)
                    currentNode = currentNode.right
                } else {
                    // This is the first visit, so the predecessor is threaded to currentNode to
                    // return here after the left subtree.
                    prevNode?.right = currentNode
                    currentNode = currentNode.left
                }
            }
        }

        return list
    }

    /**
     * Tracks the parent and the side the node hangs on; a value that is not found leaves the tree
     * unchanged.
     */
    fun remove(value: Int, currentNode: TreeNode? = root) {
        var parent: TreeNode? = null
        var node = currentNode
        // Read only when parent is non-null.
        var direction = "left"

        while (node != null) {
            if (value < node.value) {
                parent = node
                direction = "left"
                node = node.left
            } else if (value > node.value) {
                parent = node
                direction = "right"
                node = node.right
            } else {
                if (node.left == null && node.right == null) {
                    when {
                        parent != null -> {
                            when (direction) {
                                "left" -> parent.left = null
                                "right" -> parent.right = null
                            }
                        }
                        else -> root = null
                    }
                } else if (node.left == null) {
                    // With only a right child, that child takes the node's place.
                    when {
                        parent != null -> {
                            when (direction) {
                                "left" -> parent.left = node.right
                                "right" -> parent.right = node.right
                            }
                        }
                        else -> root = node.right
                    }
                } else if (node.right == null) {
                    when {
                        parent != null -> {
                            when (direction) {
                                "left" -> parent.left = node.left
                                "right" -> parent.right = node.left
                            }
                        }
                        else -> root = node.left
                    }
                } else {
                    // With two children, the smallest value in the right subtree replaces this
                    // node's value and its node is removed. For 5(3,8(7,9)), removing 5 takes out
                    // 7 from under 8 and leaves 7(3,8(-,9)).
                    val nextLargest = min(node.right)!!
                    // the right child itself is the successor: unlink it here, the recursive call has no parent for it
                    if (node.right!!.left == null) {
                        node.right = node.right!!.right
                    } else {
                        remove(nextLargest, node.right)
                    }
                    node.value = nextLargest
                }

                // Ends the loop after a single removal.
                node = null
            }
        }
    }
}
