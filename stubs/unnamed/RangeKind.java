package unnamed;

/**
 * Stand-in for Compose text's AnnotationType: what an annotated range holds.
 */
public enum RangeKind {
    Paragraph, Span, VerbatimTts, Url, String
}
