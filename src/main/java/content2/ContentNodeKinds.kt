package content2

/**
 * What kind of node a content node is. A node with a card type is a card: the reader's leaf.
 */
object ContentNodeKinds {
    fun isCardType(node: ContentNode): Boolean = node.cardType.isNullOrEmpty().not()
}
