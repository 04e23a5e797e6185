package aichat

/**
 * Who wrote a chat message; value is the role name the chat service expects.
 */
enum class ChatRole(val value: String) {
    USER("user"),
    ASSISTANT("assistant"),
}
