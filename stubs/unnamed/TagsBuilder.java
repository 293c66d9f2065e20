package unnamed;

/**
 * Stand-in for the LINE SDK's builder of login parameters (no registry serves the SDK): the
 * scopes and bot prompt that the login screens set, and the tags and category that
 * CategorizedTags takes from it. Kind and flag are not kept.
 */
public class TagsBuilder {
    public Object scopes;
    public Object botPrompt;
    public Object tags;
    public Object category;

    public TagsBuilder(int kind, boolean flag) {
    }
}
