package unnamed;

/**
 * Stand-in for Compose's EditCommand (androidx.compose.ui.text.input): one edit that the text
 * input service applies to an editing buffer.
 */
public interface TextEdit {
}
