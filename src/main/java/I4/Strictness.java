package I4;

/**
 * Defines how strictly JSON is parsed.
 */
public enum Strictness {
  /**
   * Declaration order fixes each constant's ordinal() and its compareTo result.
   */
  LENIENT,
  LEGACY_STRICT,
  STRICT,
}
